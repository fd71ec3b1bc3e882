/*
 * Draws the horizontal grid lines of an MPAndroidChart Y axis, leaving out the line at the first
 * axis entry, and then the optional zero line. It replaces the library's grid pass and uses the
 * parent renderer's positions, shared line path and grid paint.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class AxisLimitRenderer extends YAxisRenderer {
    public AxisLimitRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderGridLines(Canvas c) {
        // A disabled axis draws neither grid lines nor the zero line.
        if (!mYAxis.isEnabled()) {
            return;
        }

        // 1. Draw the Grid Lines
        if (mYAxis.isDrawGridLinesEnabled()) {
            // The clip keeps grid lines inside the content area. restoreToCount removes it again,
            // so the zero line is drawn without this clip.
            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            // positions holds x,y pixel pairs, one pair per axis entry, so the loop's start index
            // of 2 is the second entry.
            float[] positions = getTransformedPositions();

            this.mGridPaint.setColor(mYAxis.getGridColor());
            this.mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            this.mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            this.mGridPaint.setStrokeCap(Paint.Cap.ROUND);

            Path gridLinePath = this.mRenderGridLinesPath;
            gridLinePath.reset();

            // draw the grid, skipping the first line
            for (int i = 2; i < positions.length; i += 2) {

                // linePath fills the shared path for the entry at index i. Resetting after each
                // draw keeps earlier lines from piling up in the path.
                c.drawPath(linePath(gridLinePath, i, positions), this.mGridPaint);

                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);
        }

        // draw the zero line
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }
}
