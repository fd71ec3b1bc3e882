/*
 * Draws bar chart bars and their highlights as rounded rectangles, using one corner radius given
 * at construction. drawDataSet reconfigures the buffer for a set, converts it to pixels and draws
 * each visible bar. Each bar can have its own color, a gradient shader and a border.
 * drawHighlighted rebuilds the rectangle of each highlighted bar and rounds it with the same
 * radius. drawDataSet does nothing while mBarBuffers is null, so initBuffers has to create the
 * buffers first.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.vellaria.ad.util.LogUtils;

public class RoundedBarRenderer extends BarChartRenderer {

    /**
     * Corner radius passed straight to drawRoundRect for both the x and y radii of bars and
     * highlights.
     */
    private float radius;

    public RoundedBarRenderer(BarDataProvider chart,
                              ChartAnimator animator, ViewPortHandler viewPortHandler,
                              float radius) {
        super(chart, animator, viewPortHandler);
        this.radius = radius;
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();

        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            // Highlights whose set is missing or has highlighting turned off are skipped.
            if (set == null || !set.isHighlightEnabled())
                continue;
            // The entry is looked up by the highlight's x and y. Entries outside the visible x
            // range get no highlight shape.
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;
            // Draw your custom highlight shape
            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            // A stack index of 0 or more on a stacked entry selects stack values. Otherwise the
            // highlight spans from the entry's value down to zero.
            boolean isStack = (high.getStackIndex() >= 0 && e.isStacked()) ? true : false;
            float y1;
            float y2;
            if (isStack) {
                // A full-bar highlight covers the whole stack, from its positive sum to its
                // negated negative sum. A single-segment highlight uses that segment's range.
                if (mChart.isHighlightFullBarEnabled()) {
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();
                } else {
                    Range range = e.getRanges()[high.getStackIndex()];
                    y1 = range.from;
                    y2 = range.to;
                }
            } else {
                y1 = e.getY();
                y2 = 0.f;
            }
            // prepareBarHighlight takes half the bar width. A bar width of 0.8 in x units
            // therefore spans x - 0.4 to x + 0.4 before the transform to pixels.
            float barWidth = barData.getBarWidth() / 2;
            prepareBarHighlight(e.getX(), y1, y2, barWidth, trans);

            // The highlight's draw position is stored before drawing, and the shape gets the same
            // rounded corners as the bars.
            setHighlightDrawPos(high, mBarRect);
            c.drawRoundRect(mBarRect, radius, radius, mHighlightPaint);
        }
    }

    @Override
    public void initBuffers() {

        super.initBuffers();

    }



    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        try {

            // Without buffers there is nothing to feed, so the set is left undrawn.
            if (mBarBuffers == null) {
                LogUtils.logDebug(StringDecryptor.decrypt("", ""));
                return;
            }

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            mBarBorderPaint.setColor(dataSet.getBarBorderColor());
            // The border width is stored in dp and converted here. A width of 0 turns off the
            // border pass.
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
            final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

            final float phaseX = mAnimator.getPhaseX();
            final float phaseY = mAnimator.getPhaseY();

            // initialize the buffer
            BarBuffer buffer = mBarBuffers[index];
            // Animation phases, inversion and bar width are set on the buffer at every draw. feed
            // then writes four values per bar, and pointValuesToPixel turns them into pixels in
            // place.
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.setBarWidth(mChart.getBarData().getBarWidth());
            buffer.feed(dataSet);
            trans.pointValuesToPixel(buffer.buffer);

            // With a single color, the paint color is set once for the whole set. Otherwise each
            // bar takes color j / 4 from the set's list.
            final boolean isSingleColor = dataSet.getColors().size() == 1;

            if (isSingleColor) {
                this.mRenderPaint.setColor(dataSet.getColor());
            }

            // Each bar holds left, top, right and bottom at j to j + 3, so j / 4 is the bar index.
            // For example, j = 8 is the third bar.
            for (int j = 0; j < buffer.size(); j += 4) {

                // A bar whose right edge lies left of the view is skipped. The first bar whose
                // left edge lies past the right edge ends drawing for the set.
                if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    return;

                if (!isSingleColor) {
                    // Set the color for the currently drawn value.
                    this.mRenderPaint.setColor(dataSet.getColor(j / 4));
                }

                // The gradient runs along the bar's left x, from the y at j + 3 to the y at j + 1.
                // A per-bar gradient list is applied after it, so its shader replaces this one.
                if (dataSet.getGradientColor() != null) {
                    GradientColor gradient = dataSet.getGradientColor();
                    this.mRenderPaint.setShader(
                            new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j],
                                    buffer.buffer[j + 1], gradient.getStartColor(), gradient.getEndColor(),
                                    Shader.TileMode.MIRROR));
                }

                if (dataSet.getGradientColors() != null) {
                    this.mRenderPaint.setShader(
                            new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j],
                                    buffer.buffer[j + 1], dataSet.getGradientColor(j / 4).getStartColor(), dataSet.getGradientColor(j / 4).getEndColor(),
                                    Shader.TileMode.MIRROR));
                }

                c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], radius, radius, this.mRenderPaint);

                if (drawBorder) {
                    // The border reuses the fill rectangle and radius and is drawn after the fill,
                    // so it lies on top.
                    c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                            buffer.buffer[j + 3], radius, radius,mBarBorderPaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
