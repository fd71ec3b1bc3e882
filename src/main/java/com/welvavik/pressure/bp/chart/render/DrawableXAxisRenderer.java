/*
 * MPAndroidChart x-axis renderer that draws each visible label and then one of two drawables under
 * it. The drawable is chosen by a callback that reports whether the label's x value is archived.
 * renderAxisLabels sets up the label paint and picks the y position and anchor from the axis
 * position. drawLabels turns entry values into pixel x positions, applies first and last clipping
 * shifts, draws the text and then calls drawIcon, which places the drawable below the label.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class DrawableXAxisRenderer extends com.github.mikephil.charting.renderer.XAxisRenderer {
    /**
     * This extra gap in pixels is added under each icon, on top of half the icon's height.
     */
    private float iconOffset = 15f;
    private ArchiveCheck listener;
    /**
     * Index 0 is drawn for archived values and index 1 for others. With fewer than two drawables,
     * or with the three-argument constructor that leaves this null, only labels are drawn.
     */
    private Drawable[] drawables;

    public DrawableXAxisRenderer(com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler,
                                 com.github.mikephil.charting.components.XAxis xAxis,
                                 com.github.mikephil.charting.utils.Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public DrawableXAxisRenderer(com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler,
                                 com.github.mikephil.charting.components.XAxis xAxis,
                                 com.github.mikephil.charting.utils.Transformer trans,
                                 Drawable[] drawable, ArchiveCheck listener) {
        super(viewPortHandler, xAxis, trans);
        this.listener = listener;
        this.drawables = drawable;
    }


    @Override
    public void renderAxisLabels(Canvas c) {
        // When the axis or its labels are disabled, nothing is drawn at all.
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float yoffset = mXAxis.getYOffset();

            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());

            // The point comes from a pool and is recycled after drawing, so it must not be kept.
            // An anchor y of 1 places the label above the given y, and 0 places it below.
            com.github.mikephil.charting.utils.MPPointF pointF = com.github.mikephil.charting.utils.MPPointF.getInstance(0f, 0f);
            if (mXAxis.getPosition() == com.github.mikephil.charting.components.XAxis.XAxisPosition.TOP) {
                pointF.x = 0.5f;
                pointF.y = 1f;
                drawLabels(c, mViewPortHandler.contentTop() - yoffset, pointF);
            } else if (mXAxis.getPosition() == com.github.mikephil.charting.components.XAxis.XAxisPosition.TOP_INSIDE) {
                pointF.x = 0.5f;
                pointF.y = 1f;
                drawLabels(c, mViewPortHandler.contentTop() + yoffset + mXAxis.mLabelRotatedHeight, pointF);
            } else if (mXAxis.getPosition() == com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM) {
                pointF.x = 0.5f;
                pointF.y = 0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yoffset, pointF);
            } else if (mXAxis.getPosition() == com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE) {
                pointF.x = 0.5f;
                pointF.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() - yoffset - mXAxis.mLabelRotatedHeight, pointF);
            } else {
                pointF.x = 0.5f;
                pointF.y = 1.0f;
                drawLabels(c, mViewPortHandler.contentTop() - yoffset, pointF);
                pointF.x = 0.5f;
                pointF.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yoffset, pointF);
            }

            com.github.mikephil.charting.utils.MPPointF.recycleInstance(pointF);
        }
    }

    @Override
    protected void drawLabels(Canvas c, float y, com.github.mikephil.charting.utils.MPPointF anchor) {
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Positions are interleaved x,y pairs because pointValuesToPixel transforms pairs. Only
        // the x slots are filled and the y slots stay 0; for example, 3 entries give 6 floats.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        this.mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];

            // Labels whose pixel x falls outside the content area horizontally are skipped
            // entirely, icon included.
            if (mViewPortHandler.isInBoundsX(x)) {
                // The value is read from mEntries and is later truncated to int for the archive
                // check; for example, 4.7 is checked as 4.
                float value = mXAxis.mEntries[i / 2];
                String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    // The last label moves left by half its width only when it is wider than twice
                    // the right offset and would run past the chart width.
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        // avoid clipping of the last
                        float width = com.github.mikephil.charting.utils.Utils.calcTextWidth(mAxisLabelPaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                    } else if (i == 0) {
                        // avoid clipping of the first
                        float width = com.github.mikephil.charting.utils.Utils.calcTextWidth(mAxisLabelPaint, label);
                        // The first label moves right by half its width so its left edge starts at
                        // the tick.
                        x += width / 2f;
                    }
                }
                drawLabel(c, label, x, y, anchor, labelRotationAngleDegrees);

                // An empty label gets no icon.
                if (!TextUtils.isEmpty(label)) {
                    float maxHeight = com.github.mikephil.charting.utils.Utils.calcTextHeight(mAxisLabelPaint, label);

                    // icon goes below the label
                    float iconY = y + maxHeight;
                    boolean isArchived = listener != null && listener.isArchived((int) value);
                    drawIcon(c, x, iconY, isArchived);
                }
            }
        }

    }

    protected void drawIcon(Canvas canvas, float x, float y, boolean archived) {
        if (drawables != null && drawables.length > 1) {
            Drawable drawable = archived ? drawables[0] : drawables[1];
            // Example: a 40 px tall icon at y = 530 is drawn at 530 + 20 + 15 = 565.
            int iconOffsetY = drawable.getIntrinsicHeight() / 2;
            com.github.mikephil.charting.utils.Utils.drawImage(canvas, drawable, (int) x, (int) (y + iconOffsetY + iconOffset), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /**
     * Receives the axis value truncated to int, and returns true to select the archived drawable.
     */
    public interface ArchiveCheck {
        boolean isArchived(int index);
    }
}
