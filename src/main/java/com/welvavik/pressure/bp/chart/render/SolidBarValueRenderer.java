/*
 * Draws bar charts with MPAndroidChart. drawDataSet walks the bars two at a time and paints, above
 * the first bar of each pair, a round-ended bar as tall as the height by which the second bar
 * exceeds it. drawValues places each entry's value label and icon above or below its bar.
 * drawValues reads the same mBarBuffers that drawDataSet filled with pixel rectangles, so it
 * relies on that pass having run for the current frame.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.vellaria.ad.util.LogUtils;

import java.util.List;

/**
 * Keeps no state of its own; it works on the inherited chart, animator, paints and bar buffers.
 */
public class SolidBarValueRenderer extends BarChartRenderer {


    public SolidBarValueRenderer(BarDataProvider dataProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(dataProvider, animator, viewPortHandler);
    }



    @Override
    public void drawValues(Canvas c) {

        // All labels are skipped when the base renderer reports that drawing values is not allowed
        // for this chart.
        if (isDrawingValuesAllowed(mChart)) {

            List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();

            // A 4.5 dp gap between a bar edge and its label, converted to pixels for the screen
            // density.
            final float valueOffsetPlus = Utils.convertDpToPixel(4.5f);
            float posOffset;
            float negOffset;
            final boolean drawValueAboveBar = mChart.isDrawValueAboveBarEnabled();

            for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {

                IBarDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                boolean isInverted = mChart.isInverted(dataSet.getAxisDependency());

                // calculate the correct offset depending on the draw position of the value
                float valueTextHeight = Utils.calcTextHeight(mValuePaint, StringDecryptor.decrypt("", ""));
                // Example with a gap of 9 px and a text height of 20 px. With labels above bars,
                // posOffset is -9, lifting the label over the top edge, and negOffset is 29,
                // dropping it below the bottom edge. With labels inside, the two swap roles.
                posOffset = (drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus);
                negOffset = (drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus);

                // On an inverted axis both offsets are flipped and shifted by the text height. In
                // the example above, posOffset becomes 9-20 = -11 and negOffset becomes -29-20 =
                // -49.
                if (isInverted) {
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                // get the buffer
                AbstractBuffer buffer = mBarBuffers[i];

                // phaseY scales the raw stack values below so labels follow the bars while they
                // grow during animation.
                final float phaseY = mAnimator.getPhaseY();

                ValueFormatter formatter = dataSet.getValueFormatter();

                // This pooled point copies the data set's icon offset and is converted from dp to
                // pixels; it is recycled at the end of each data set pass.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                // if only single values are drawn (sum)
                if (!dataSet.isStacked()) {
                    // Each bar takes four floats (left, top, right, bottom), and multiplying by
                    // phaseX limits the loop to bars already revealed. For example, 10 bars (40
                    // floats) at phase 0.5 give j = 0, 4, 8, 12 and 16, which is five bars.
                    for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {

                        // The label is centred horizontally on the bar.
                        float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                        // The first bar whose centre lies past the right edge ends the loop, so
                        // bars after it are not checked.
                        if (!this.mViewPortHandler.isInBoundsRight(x))
                            break;

                        // Bars off screen vertically or left of the view get no label but do not
                        // stop the loop.
                        if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1]) || !mViewPortHandler.isInBoundsLeft(x))
                            continue;

                        // j/4 is the bar's index, used to fetch both its entry and its text
                        // colour.
                        BarEntry entry = dataSet.getEntryForIndex(j / 4);
                        float val = entry.getY();

                        if (dataSet.isDrawValuesEnabled()) {
                            //单个 sum
                            String formattedValue = formatter.getBarLabel(entry);

                            // A non-negative value is labelled from the bar's top edge with
                            // posOffset, and a negative one from its bottom edge with negOffset.
                            if (val >= 0) {
                                drawValue(c, formattedValue, x, buffer.buffer[j + 1] + posOffset, dataSet.getValueTextColor(j / 4));
                            } else {
                                drawValue(c, formattedValue, x, buffer.buffer[j + 3] + negOffset, dataSet.getValueTextColor(j / 4));
                            }
                        }


                        if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.getIcon();

                            if (val >= 0) {
                                Utils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (buffer.buffer[j + 1] + posOffset + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            } else {
                                Utils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (buffer.buffer[j + 3] + negOffset + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }

                } else { // if each value of a potential stack should be drawn

                    // The transformer is needed to turn raw stack values into pixel heights.
                    Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

                    int bufferIndex = 0;
                    int index = 0;

                    // The loop counts entries, not floats, because a stacked entry spans several
                    // rectangles in the buffer.
                    while (index < dataSet.getEntryCount() * mAnimator.getPhaseX()) {

                        BarEntry entry = dataSet.getEntryForIndex(index);

                        float[] vals = entry.getYVals();
                        // bufferIndex points at the entry's first rectangle; for a stacked entry
                        // that is its first segment, which shares the bar's left and right edges.
                        float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;

                        int color = dataSet.getValueTextColor(index);

                        // we still draw stacked bars, but there is one
                        // non-stacked
                        // in between
                        if (vals == null) {

                            if (!mViewPortHandler.isInBoundsRight(x))
                                break;

                            // When an entry is skipped, bufferIndex and index must still advance
                            // together, or later entries would read another bar's rectangle.
                            if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1])
                                    || !mViewPortHandler.isInBoundsLeft(x)) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            if (dataSet.isDrawValuesEnabled()) {

                                String formattedValue = formatter.getBarLabel(entry);

                                drawValue(c, formattedValue, x, buffer.buffer[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset), color);
                            }

                            if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                Drawable icon = entry.getIcon();

                                Utils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (buffer.buffer[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset) + iconsOffset.y),
                                        icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }

                        } else { // draw stack values

                            // Holds x,y pairs, of which only the y half is filled; x stays 0 and
                            // is ignored after conversion.
                            float[] transformed = new float[vals.length * 2];

                            for (int ii = 0, idx = 0; ii < transformed.length; ii += 2, idx++) {
                                // Each stack value is scaled by phaseY, matching the animated bar
                                // height.
                                transformed[ii + 1] = vals[idx] * phaseY;
                            }

                            // Converts the pairs to pixels in place, so transformed[k + 1] is then
                            // a screen y.
                            trans.pointValuesToPixel(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                int idx = k / 2;
                                float value = vals[idx];

                                // the first stack value takes the negative offset, the others the positive one
                                float y = transformed[k + 1] + (idx == 0 ? negOffset : posOffset);

                                if (!mViewPortHandler.isInBoundsRight(x))
                                    break;

                                if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(x))
                                    continue;

                                if (dataSet.isDrawValuesEnabled()) {
                                    drawValue(c, formatter.getBarStackedLabel(value, entry), x, y, color);
                                }

                                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                    Drawable icon = entry.getIcon();

                                    Utils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y),
                                            icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }
                            }
                        }

                        // A plain entry takes one rectangle (4 floats), and a stacked one takes a
                        // rectangle per value; for example, 3 stack values take 12 floats.
                        if (vals == null) {
                            bufferIndex += 4;
                        } else {
                            bufferIndex += vals.length * 4;
                        }

                        index++;
                    }
                }

                // The pooled offset is returned once the data set is done.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    /**
     * Only delegates, so the bar buffers are created by the base class.
     */
    @Override
    public void initBuffers() {
        super.initBuffers();
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        // Any exception while drawing this data set is printed and ends its drawing; the remaining
        // data sets still get their own call.
        try {
            // Without buffers there is nothing to draw, so the method logs and returns.
            if (mBarBuffers == null) {
                LogUtils.logDebug(StringDecryptor.decrypt("", ""));
                return;
            }

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            final float phaseX = mAnimator.getPhaseX();
            final float phaseY = mAnimator.getPhaseY();

            // initialize the buffer
            BarBuffer buffer = mBarBuffers[index];

            // Phases, data set index, bar width and inversion must be set before feed, because
            // feed uses them to build the rectangles in value units.
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(mChart.getBarData().getBarWidth());
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.feed(dataSet);

            // Converts every rectangle to pixels in place; drawValues later reads these pixel
            // values.
            trans.pointValuesToPixel(buffer.buffer);

            // Steps eight floats at a time, so each pass handles one pair of bars: the first is
            // drawn on, and the second only supplies its height.
            for (int j = 0; j < buffer.size(); j += 8) {

                // A pair whose first bar ends left of the view is skipped, while one starting past
                // the right edge ends the whole data set.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    return;

                float left = buffer.buffer[j];
                float top = buffer.buffer[j + 1];
                float right = buffer.buffer[j + 2];
                float bottom = buffer.buffer[j + 3];

                // top and bottom of the paired bar that follows this one
                float nextTop = buffer.buffer[j + 4 + 1];
                float nextBottom = buffer.buffer[j + 4 + 3];

                // j/8 is the pair's index, so each pair takes one colour from the data set.
                int color = dataSet.getColor(j / 8);
                this.mRenderPaint.setColor(color);

                // A radius of half the width gives fully rounded ends. For example, if this bar
                // spans y 100 to 200 and the next spans 50 to 200, the difference is 150-100 = 50,
                // so the rect runs from y 50 to 100, directly above this bar.
                float r = (right - left) / 2;

                // draw the height difference to the paired bar on top of this bar
                c.drawRoundRect(left, top - (nextBottom - nextTop - (bottom - top)), right, top, r, r, this.mRenderPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
