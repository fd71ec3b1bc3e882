/*
 * Draws each bar data set as a rounded gradient column with a solid dot at its top, then writes
 * each bar's value text and icon next to it. drawDataSet feeds the inherited buffer for one data
 * set, converts it to pixels and paints pairs of bar rectangles. drawValues later reads the same
 * mBarBuffers by data set index to find each bar's center and ends, so it relies on those buffers
 * having been fed and converted in the current drawing pass. For stacked data sets, the entry
 * counter and buffer position advance separately, because each entry uses four floats per stack
 * value.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.util.LogUtils;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarValueRenderer extends BarChartRenderer {

    public BarValueRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (isDrawingValuesAllowed(mChart)) {

            List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = mChart.getBarData().getDataSets();

            // Gap in pixels between a bar end and its value text, taken from 4.5dp so the spacing
            // scales with screen density.
            final float valueOffsetPlus = Utils.convertDpToPixel(4.5f);
            float posOffset = 0f;
            float negOffset = 0f;
            boolean drawValueAboveBar = mChart.isDrawValueAboveBarEnabled();

            for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {

                com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                boolean isInverted = mChart.isInverted(dataSet.getAxisDependency());

                // calculate the correct offset depending on the draw position of the value
                float valueTextHeight = Utils.calcTextHeight(mValuePaint, StringDecryptor.decrypt("", ""));
                // Canvas y grows downward, so a negative offset moves text up. With values above
                // the bars, a positive bar's text rises by the gap and a negative bar's text drops
                // below its bottom by text height plus gap. Drawing inside the bar swaps these.
                // Example: text height 30px and gap 9px drawn above give pos -9 and neg 39.
                posOffset = (drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus);
                negOffset = (drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus);

                // On an inverted axis, bars grow the other way, so each offset is mirrored and the
                // text height is subtracted because text is placed by its baseline. Example: pos
                // -9 with height 30 becomes 9 - 30 = -21.
                if (isInverted) {
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                // Buffer i belongs to data set i and holds left, top, right and bottom in pixels
                // for each bar, as written by drawDataSet.
                final AbstractBuffer buffer = mBarBuffers[i];

                final float phaseY = mAnimator.getPhaseY();

                ValueFormatter formatter = dataSet.getValueFormatter();

                // Pooled copy of the data set's icon offset, converted from dp to pixels. It is
                // returned to the pool after the data set is done.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                // if only single values are drawn (sum)
                if (!dataSet.isStacked()) {

                    // Steps four floats per bar. Multiplying the length by phaseX limits drawing
                    // to the animated share; for example, 10 bars are 40 floats, and phaseX 0.5
                    // stops the loop at j = 20, after 5 bars.
                    for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {


                        float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                        // Stops at the first bar center past the right edge, treating every later
                        // bar as lying further right.
                        if (!mViewPortHandler.isInBoundsRight(x))
                            break;

                        if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1])
                                || !mViewPortHandler.isInBoundsLeft(x))
                            continue;

                        // Each bar uses four floats, so j / 4 maps the buffer position back to its
                        // entry index.
                        BarEntry entry = dataSet.getEntryForIndex(j / 4);
                        float val = entry.getY();


                        if (dataSet.isDrawValuesEnabled()) {

                            String valueText = formatter.getBarLabel(entry);

                            // Positive values are placed from the bar's top (j+1) and negative
                            // values from its bottom (j+3), each shifted by the matching offset.
                            float valueY = val >= 0
                                    ? (buffer.buffer[j + 1] + posOffset)
                                    : (buffer.buffer[j + 3] + negOffset);

                            int color = dataSet.getValueTextColor(j / 4);

                            drawValue(c, valueText, x, valueY, color);
                        }

                        if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.getIcon();

                            float px = x;

                            float py = val >= 0
                                    ? (buffer.buffer[j + 1] + posOffset)
                                    : (buffer.buffer[j + 3] + negOffset);

                            px += iconsOffset.x;
                            py += iconsOffset.y;

                            Utils.drawImage(
                                    c,
                                    icon,
                                    (int) px,
                                    (int) py,
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }

                    }

                    // if we have stacks
                } else {

                    // Transformer used below to convert each stack value into a pixel y.
                    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                    int bufferIndex = 0;
                    int index = 0;

                    // index counts entries while bufferIndex counts floats in the buffer. Stacked
                    // entries use more than four floats, so the two cannot be derived from each
                    // other.
                    while (index < dataSet.getEntryCount() * mAnimator.getPhaseX()) {

                        BarEntry entry = dataSet.getEntryForIndex(index);

                        float[] vals = entry.getYVals();
                        // x is the center of this entry's first rectangle in the buffer. Every
                        // label in the stack shares it.
                        float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;

                        int color = dataSet.getValueTextColor(index);

                        // we still draw stacked bars, but there is one non-stacked
                        // in between
                        if (vals == null) {

                            if (!mViewPortHandler.isInBoundsRight(x))
                                break;

                            // This continue skips the shared advance at the end of the loop, so
                            // both counters are moved here. Otherwise later entries would read the
                            // wrong bar.
                            if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1])
                                    || !mViewPortHandler.isInBoundsLeft(x)) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            if (dataSet.isDrawValuesEnabled()) {
                                String valueText = formatter.getBarLabel(entry);
                                float py = (buffer.buffer[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset));
                                drawValue(c, valueText, x, py, color);
                            }

                            if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                Drawable icon = entry.getIcon();

                                float py = buffer.buffer[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);

                                Utils.drawImage(
                                        c,
                                        icon,
                                        (int) (x + iconsOffset.x),
                                        (int) (py + iconsOffset.y),
                                        icon.getIntrinsicWidth(),
                                        icon.getIntrinsicHeight());
                            }

                            // draw stack values
                        } else {

                            // Holds interleaved x,y pairs for pointValuesToPixel. The x slots stay
                            // 0 because only the converted y values are used.
                            float[] transformed = new float[vals.length * 2];

                            // fill the array with the animated stack values
                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {
                                // Each stack value is scaled by the vertical animation phase
                                // before conversion.
                                transformed[k + 1] = vals[idx] * phaseY;
                            }

                            // Converts the pairs to pixels in place, so transformed[k+1] becomes a
                            // screen y.
                            trans.pointValuesToPixel(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                int idx = k / 2;
                                float val = vals[idx];
                                // the first stack value takes the negative offset, the others the positive one
                                float y = transformed[k + 1] + (idx == 0 ? negOffset : posOffset);

                                // This break only ends the stack loop for the current entry. The
                                // outer loop still moves to the next entry.
                                if (!mViewPortHandler.isInBoundsRight(x))
                                    break;

                                if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(x))
                                    continue;

                                if (dataSet.isDrawValuesEnabled()) {

                                    String valueText = formatter.getBarStackedLabel(val, entry);
                                    drawValue(c, valueText, x, y, color);
                                }

                                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                    Drawable icon = entry.getIcon();

                                    Utils.drawImage(
                                            c,
                                            icon,
                                            (int) (x + iconsOffset.x),
                                            (int) (y + iconsOffset.y),
                                            icon.getIntrinsicWidth(),
                                            icon.getIntrinsicHeight());
                                }
                            }
                        }

                        // A plain entry uses 4 floats and a stacked one uses 4 per value. For
                        // example, an entry with 3 stack values moves bufferIndex forward by 12.
                        bufferIndex = vals == null ? bufferIndex + 4 : bufferIndex + 4 * vals.length;
                        index++;
                    }
                }

                // Returns the pooled offset point taken earlier for this data set.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    public void initBuffers() {
        super.initBuffers();
    }

    /**
     * Paints one data set. It fills mBarBuffers[index] with bar corners, converts them to pixels,
     * and draws a gradient column and a dot for each pair of consecutive rectangles.
     */
    @Override
    protected void drawDataSet(Canvas c, com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet, int index) {
        try {
            // With no buffers created by initBuffers yet, nothing is drawn for this data set.
            if (mBarBuffers == null) {
                LogUtils.logDebug(StringDecryptor.decrypt("", ""));
                return;
            }

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();

            BarBuffer buffer = mBarBuffers[index];

            // Phases, data set index, bar width and inversion must be set before feed, because
            // feed uses them while writing four value-space floats per bar.
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(mChart.getBarData().getBarWidth());
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.feed(dataSet);

            // Converts every buffered corner from chart values to screen pixels in place.
            trans.pointValuesToPixel(buffer.buffer);

            // Steps eight floats. Each iteration reads one bar (j to j+3) and the next one (j+4 to
            // j+7), whose height sets how tall the column is drawn.
            for (int j = 0; j < buffer.size(); j += 8) {


                // Skips bars whose right edge is left of the viewport.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    continue;
                }

                // Stops the whole data set once a bar's left edge is past the right edge.
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                    return;
                }

                float left = buffer.buffer[j];
                float top = buffer.buffer[j + 1];
                float right = buffer.buffer[j + 2];
                float bottom = buffer.buffer[j + 3];
                float topNext = buffer.buffer[j + 4 + 1];
                float bottomNext = buffer.buffer[j + 4 + 3];

                // Half the bar width, so the column's rounded ends are semicircles and the dot
                // fits inside the bar.
                float radius = (right - left) / 2.0f;

                // Color index j / 8 counts drawn pairs, not single bars.
                int color = dataSet.getColor(j / 8);
                int a = Color.alpha(color);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);

                // The gradient runs from 12% of the color's alpha at the column top to 30% at the
                // bar top. Example: alpha 255 gives 30 and 76.
                int topColor = Color.argb((int) (0.12f * a), r, g, b);
                int bottomColor = Color.argb((int) (0.3f * a), r, g, b);

                // Extends the column above this bar's top by how much taller the next bar is.
                // Example: this bar spans 200 to 300 (height 100) and the next spans 100 to 300
                // (height 200), so targetTop = 200 - (200 - 100) = 100.
                float targetTop = top - ((bottomNext - topNext) - (bottom - top));
                this.mRenderPaint.setShader(new LinearGradient(0f, targetTop, 0f, top, new int[]{topColor, bottomColor}, null, Shader.TileMode.CLAMP));
                // The rectangle begins one radius below targetTop, so its rounded cap sits inside
                // the gradient span.
                c.drawRoundRect(left, targetTop + radius, right, top, radius, radius, this.mRenderPaint);
                // The shader is cleared so the dot below is painted in solid color.
                this.mRenderPaint.setShader(null);
                //画实心圆
                this.mRenderPaint.setColor(color);
                // The dot is centered one radius below the bar top, with 70% of the bar's half
                // width. Example: width 20 gives a dot of radius 7.
                c.drawCircle(left + radius, top + radius, radius * 0.7f, this.mRenderPaint);
            }
        } catch (Exception e) {
            // Any exception ends drawing for this data set and only prints the stack trace.
            e.printStackTrace();
        }
    }
}
