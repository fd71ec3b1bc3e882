/*
 * Draws the value labels of a line chart. Each visible point gets a rounded box filled with the
 * value's color and a white label above it, plus the entry's icon if icons are on. For each data
 * set, the visible index range from mXBounds drives both the pixel positions and the entry lookup.
 * Two scratch rectangles are reused for every label.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineValueRenderer2 extends LineChartRenderer {
    /**
     * Scratch rectangles reused for every label: textBounds takes the label's text extent and
     * valueRect the padded background box.
     */
    private Rect textBounds = new Rect();
    private RectF valueRect = new RectF();

    public LineValueRenderer2(LineDataProvider dataProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(dataProvider, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {

        if (isDrawingValuesAllowed(this.mChart)) {

            List<ILineDataSet> dataSets = this.mChart.getLineData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {

                ILineDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1)
                    continue;

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

                // make sure the values do not interfear with the circles
                int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);

                if (!dataSet.isDrawCirclesEnabled())
                    valOffset = valOffset / 2;

                // mXBounds gives the range of entry indices visible for this set, and both the
                // positions and the entry lookup below are based on its min.
                this.mXBounds.set(this.mChart, dataSet);

                final float phaseX = mAnimator.getPhaseX();
                final float phaseY = mAnimator.getPhaseY();

                // positions holds x,y pixel pairs for the entries from min to max, so pair j / 2
                // maps back to entry j / 2 + min.
                float[] positions = trans.generateTransformedValuesLine(dataSet, phaseX, phaseY,this.mXBounds.min,this.mXBounds.max);

                ValueFormatter formatter = dataSet.getValueFormatter();

                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                // The icon offset is converted from dp to pixels here. The pooled instance is
                // returned with recycleInstance after the point loop.
                iconsOffset.y=Utils.convertDpToPixel(iconsOffset.y);
                iconsOffset.x=Utils.convertDpToPixel(iconsOffset.x);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // Once a point lies past the right edge, the rest of this set is not drawn.
                    // Points left of the view or outside the vertical range are only skipped.
                    if (!this.mViewPortHandler.isInBoundsRight(x))
                        break;

                    if (!this.mViewPortHandler.isInBoundsLeft(x))
                        continue;

                    if (!this.mViewPortHandler.isInBoundsY(y))
                        continue;

                    Entry entry = dataSet.getEntryForIndex(j / 2 + this.mXBounds.min);

                    if (dataSet.isDrawValuesEnabled()) {
                        // Corner radius of 3 dp and padding of 5 dp, converted to pixels through
                        // the app context for each point.
                        int vRadius = ContextUtils.dpToPx(App.context(),3);
                        int vPadding = ContextUtils.dpToPx(App.context(),5);
                        int color = dataSet.getValueTextColor(dataSet.getEntryIndex(entry));

                        int alpha = Color.alpha(color);

                        // A fully transparent value color draws neither the box nor the label.
                        if (alpha != 0) {
                            // rounded background in the value color behind the label
                            mValuePaint.getTextBounds(formatter.getPointLabel(entry), 0, formatter.getPointLabel(entry).length(), textBounds);
                            // textBounds is measured from the text origin. Offsetting by x minus
                            // half the width centers the box on the point, and the negative inset
                            // grows it by vPadding on every side. For example, width 40 at x = 100
                            // spans 80 to 120, and after the inset 75 to 125.
                            valueRect.set(textBounds);
                            valueRect.offset(x - valueRect.width() / 2, y - valOffset - vPadding);
                            valueRect.inset(-vPadding, -vPadding);
                            mValuePaint.setColor(color);
                            c.drawRoundRect(valueRect,vRadius,vRadius, mValuePaint);

                            // The label uses the same baseline as the box, so the white text sits
                            // on the colored background.
                            drawValue(c, formatter.getPointLabel(entry), x, y - valOffset - vPadding, Color.WHITE);
                        }
                    }

                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                        Drawable icon = entry.getIcon();

                        // Icons are placed at the point plus the converted offset, at their
                        // intrinsic size, whether or not a value label was drawn.
                        Utils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    }
                }

                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }
}
