/*
 * Customizes line chart drawing in three ways. Values appear as white text on a rounded box filled
 * with the value color above each point. Circles are stamped from bitmaps cached per data set.
 * Cubic curves place their control points at the horizontal midpoint between points.
 * drawCubicBezier shares the inherited cubicFillPath between data sets: the data set at index 0
 * stores its curve there, and each later one appends its own curve in reverse and fills the band
 * between them. The fill therefore depends on data sets being drawn in index order. drawCircles
 * keeps one LineRadialDataSetData per data set in dataSetCaches and rebuilds its bitmaps only when
 * needsUpdate reports a change.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvavik.pressure.bp.chart.render.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LineValueRenderer extends LineChartRenderer {

    /**
     * Reused for every label, so drawing values does not allocate new rectangles.
     */
    private Rect textBounds = new Rect();
    private RectF textRect = new RectF();
    /**
     * One reused x,y pair that drawCircles converts to pixels for each entry.
     */
    private float[] mCirclesBuffer = new float[2];

    public LineValueRenderer(com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider chart, ChartAnimator animator,
                             ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (isDrawingValuesAllowed(this.mChart)) {

            List<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = this.mChart.getLineData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {

                com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1)
                    continue;

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

                // Label distance above the point is 1.75 times the circle radius, halved when
                // circles are hidden. Example: radius 4 gives 7, or 3 after integer halving.
                int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);

                if (!dataSet.isDrawCirclesEnabled()) valOffset = valOffset / 2;

                // Limits the work to the entries inside the visible x range.
                mXBounds.set(this.mChart, dataSet);

                // Interleaved pixel x,y pairs for the entries from mXBounds.min to mXBounds.max.
                float[] positions = trans.generateTransformedValuesLine(
                        dataSet,
                        mAnimator.getPhaseX(),
                        mAnimator.getPhaseY(),
                        mXBounds.min,
                        mXBounds.max
                );

                ValueFormatter formatter = dataSet.getValueFormatter();

                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    if (!mViewPortHandler.isInBoundsRight(x))
                        break;

                    if (!mViewPortHandler.isInBoundsLeft(x))
                        continue;

                    if (!mViewPortHandler.isInBoundsY(y))
                        continue;

                    // Pair j / 2 is counted from mXBounds.min, so the offset is added back to get
                    // the entry index.
                    Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);

                    if (dataSet.isDrawValuesEnabled()) {

                        int labelGap = ContextUtils.dpToPx(App.context(), 5f);
                        int cornerRadius = ContextUtils.dpToPx(App.context(), 4f);
                        int valueColor = dataSet.getValueTextColor(dataSet.getEntryIndex(entry));

                        // A fully transparent value color hides both the label and its box.
                        if (Color.alpha(valueColor) != 0) {
                            //draw bk rect for text
                            mValuePaint.getTextBounds(formatter.getPointLabel(entry), 0, formatter.getPointLabel(entry).length(), textBounds);
                            textRect.set(textBounds);
                            textRect.offset(x - (textRect.width() / 2f), y - valOffset - labelGap);
                            textRect.inset(-textRect.height() / 2f, -textRect.height() / 2f);
                            // The box takes the value color. The text drawn over it is passed as
                            // white.
                            mValuePaint.setColor(valueColor);
                            c.drawRoundRect(textRect, cornerRadius, cornerRadius, mValuePaint);


                            drawValue(c, formatter.getPointLabel(entry), x,
                                    y - valOffset - labelGap, Color.WHITE);
                        }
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

                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    protected void drawCircles(Canvas c) {

        // Fill style for drawing the cached circle bitmaps.
        this.mRenderPaint.setStyle(Paint.Style.FILL);

        float phaseY = mAnimator.getPhaseY();

        mCirclesBuffer[0] = 0f;
        mCirclesBuffer[1] = 0f;

        List<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = this.mChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet = dataSets.get(i);

            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0)
                continue;

            this.mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

            Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

            mXBounds.set(this.mChart, dataSet);

            float circleRadius = dataSet.getCircleRadius();
            float circleHoleRadius = dataSet.getCircleHoleRadius();
            // A hole is drawn only when enabled and its radius lies strictly between 0 and the
            // circle radius.
            boolean drawCircleHole = dataSet.isDrawCircleHoleEnabled() &&
                    circleHoleRadius < circleRadius &&
                    circleHoleRadius > 0.f;
            // The hole is cut out of the circle instead of painted over when the hole color equals
            // the fixed value 1122867.
            boolean drawTransparentCircleHole = drawCircleHole &&
                    (dataSet.getCircleHoleColor() == 1122867);

            // Creates the bitmap cache for a data set the first time it is drawn and reuses it
            // afterward.
            LineRadialDataSetData iconCache = null;
            if (dataSetCaches.containsKey(dataSet)) {
                iconCache = dataSetCaches.get(dataSet);
            } else {
                iconCache = new LineRadialDataSetData();
                dataSetCaches.put(dataSet, iconCache);
            }

            // needsUpdate must run before getBitmap, because it allocates the bitmap array that
            // createBitmaps then fills.
            if (iconCache.needsUpdate(dataSet)) {
                iconCache.createBitmaps(dataSet, drawCircleHole, drawTransparentCircleHole);
            }

            // Index of the last visible entry. The loop includes it.
            int boundsRangeCount = mXBounds.range + mXBounds.min;

            for (int j = mXBounds.min; j <= boundsRangeCount; j++) {

                Entry e = dataSet.getEntryForIndex(j);

                // A missing entry ends the loop for this data set.
                if (e == null)
                    break;

                mCirclesBuffer[0] = e.getX();
                // Scales y by the vertical animation phase so circles follow the animated line.
                mCirclesBuffer[1] = e.getY() * phaseY;

                trans.pointValuesToPixel(mCirclesBuffer);

                if (!mViewPortHandler.isInBoundsRight(mCirclesBuffer[0]))
                    break;

                if (!mViewPortHandler.isInBoundsLeft(mCirclesBuffer[0]) ||
                        !mViewPortHandler.isInBoundsY(mCirclesBuffer[1])) {
                    continue;
                }

                // Picks a bitmap by entry index, cycling through the data set's circle colors.
                Bitmap circleBitmap = iconCache.getBitmap(j);

                if (circleBitmap != null) {
                    // The circle is drawn at (radius, radius) inside its bitmap, so subtracting
                    // the radius centers it on the point.
                    c.drawBitmap(circleBitmap, mCirclesBuffer[0] - circleRadius, mCirclesBuffer[1] - circleRadius, null);
                }
            }
        }
    }


    @Override
    protected void drawCubicFill(Canvas c, com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        // Converts the fill path to pixels in place. A fill drawable, if set, takes precedence
        // over the fill color.
        trans.pathValueToPixel(spline);

        final Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, spline, drawable);
        } else {
            drawFilledPath(c, spline, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    @Override
    protected void drawCubicBezier(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet) {

        float phaseY = mAnimator.getPhaseY();

        LineData lineData = this.mChart.getLineData();

        Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

        mXBounds.set(this.mChart, dataSet);

        cubicPath.reset();

        // A curve needs at least two visible entries, which means a range of at least 1.
        if (mXBounds.range >= 1) {

            Entry cur = dataSet.getEntryForIndex(mXBounds.min);


            // let the spline start

            cubicPath.moveTo(cur.getX(), cur.getY() * phaseY);

            for (int j = mXBounds.min + 1; j <= mXBounds.range + mXBounds.min; j++) {

                Entry next = dataSet.getEntryForIndex(j);

                float curX = cur.getX();
                float nextX = next.getX();

                float curY = cur.getY();
                float nextY = next.getY();


                // Both control points sit at the horizontal midpoint: the first at the current y
                // and the second at the next y. Example: (0,10) to (4,20) uses controls (2,10) and
                // (2,20).
                float mid = curX + (nextX - curX) / 2.0f;

                cubicPath.cubicTo(mid, curY * phaseY, mid, nextY * phaseY, nextX, nextY * phaseY);

                cur = next;
            }

            // every data set after the first one closes the fill area back along its own curve
            if (lineData.getIndexOfDataSet(dataSet) != 0) {
                // Starts from the last visible entry and walks back to mXBounds.min. This adds the
                // curve in reverse, closing the band opened by the first data set's curve.
                Entry last = dataSet.getEntryForIndex(mXBounds.min + mXBounds.range);
                // Joins the end of the path already stored in cubicFillPath to this curve's last
                // point.
                cubicFillPath.lineTo(last.getX(), last.getY() * phaseY);

                for (int j = mXBounds.min + mXBounds.range - 1; j >= mXBounds.min; j--) {

                    final Entry preEnt = dataSet.getEntryForIndex(j);

                    float curX = last.getX();
                    float nextX = preEnt.getX();

                    float curY = last.getY();
                    float nextY = preEnt.getY();


                    float mid = curX + (nextX - curX) / 2.0f;

                    cubicFillPath.cubicTo(mid, curY * phaseY, mid, nextY * phaseY, nextX, nextY * phaseY);

                    last = preEnt;
                }
            }
        }

        if (dataSet.isDrawFilledEnabled()) {

            // The first data set only stores its curve, still in value space because cubicPath is
            // converted only later. No fill is drawn for it.
            if (lineData.getIndexOfDataSet(dataSet) == 0) {
                cubicFillPath.reset();
                cubicFillPath.addPath(cubicPath);
            } else {
                // The fill is drawn before the stroke, so the line appears on top of the band.
                drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
            }
        }

        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);

        trans.pathValueToPixel(cubicPath);

        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);

        // Clears any path effect left on the shared paint.
        mRenderPaint.setPathEffect(null);
    }

    /**
     * One circle bitmap cache per data set, kept across draws.
     */
    private HashMap<com.github.mikephil.charting.interfaces.datasets.IDataSet, LineRadialDataSetData> dataSetCaches = new HashMap<>();

    /**
     * A class that encapsulates the cache (bitmap) and prerendering mechanism (bitmap setup) for drawing
     * circles (which can have holes and the like).
     */
    private class LineRadialDataSetData {
        /**
         * The path object used for creating the circles.
         */
        private Path mCirclePathBuffer = new Path();

        /**
         * Bitmap for drawing the circle.
         */
        private Bitmap[] mCircleBitmaps;

        /**
         * Circle colors used for the last bitmap build. needsUpdate compares against them.
         */
        private List<Integer> colorRemember = new ArrayList<>(); //记录上次的颜色

        /**
         * Creates the cached bitmaps for drawing the circles.
         *
         * @param dataSet                        The DataSet to create the bitmap icons for.
         * @param drawCircleHole                 Should a hole be draw into the circles?
         * @param drawTransparentCircleHole      Should the hole be cut out of the circle (transparent)?
         */
        protected void createBitmaps(
                com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet,
                boolean drawCircleHole,
                boolean drawTransparentCircleHole) {

            final int colorCount = dataSet.getCircleColorCount();
            float holeRadius = dataSet.getCircleHoleRadius();
            float radius = dataSet.getCircleRadius();


            for (int i = 0; i < colorCount; i++) {

                // The bitmap side is 2.1 times the radius, leaving a small margin around the
                // circle. Example: radius 10 gives 21px.
                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                int w = (int) (radius * 2.1d);
                Bitmap circleBitmap = Bitmap.createBitmap(w, w, conf);
                Canvas circleCanvas = new Canvas(circleBitmap);
                // Stored in the array before drawing. getBitmap returns this same object.
                mCircleBitmaps[i] = circleBitmap;

                int circleColor = dataSet.getCircleColor(i);
                // A fully transparent circle color is replaced with opaque white.
                if (Color.alpha(circleColor) == 0) {
                    circleColor = Color.argb(0xFF, 0xFF, 0xFF, 0xFF);
                }

                //画外圈
                LineValueRenderer.this.mRenderPaint.setColor(circleColor);

                //画内部缺口

                if (drawTransparentCircleHole) {
                    // Begin path for circle with hole
                    mCirclePathBuffer.reset();

                    // The outer circle runs clockwise and the inner one counterclockwise. Under
                    // the default nonzero fill rule, the inner area becomes a transparent hole.
                    mCirclePathBuffer.addCircle(
                            radius,
                            radius,
                            radius,
                            Path.Direction.CW);

                    // Cut hole in path
                    mCirclePathBuffer.addCircle(
                            radius,
                            radius,
                            holeRadius,
                            Path.Direction.CCW);

                    // Fill in-between
                    circleCanvas.drawPath(mCirclePathBuffer, LineValueRenderer.this.mRenderPaint);
                } else {

                    circleCanvas.drawCircle(
                            radius,
                            radius,
                            radius,
                            LineValueRenderer.this.mRenderPaint);

                    // An opaque hole is painted over the circle using the inner paint's hole
                    // color.
                    if (drawCircleHole) {
                        circleCanvas.drawCircle(
                                radius,
                                radius,
                                holeRadius,
                                LineValueRenderer.this.mCirclePaintInner);
                    }
                }
            }
        }

        /**
         * Returns the cached Bitmap at the given index.
         */
        protected Bitmap getBitmap(int index) {
            // Cycles through the cached bitmaps. Example: with 3 colors, entry 7 uses bitmap 1.
            return mCircleBitmaps[index % mCircleBitmaps.length];
        }

        /**
         * A new, empty array is allocated whenever the array is missing or the color count has
         * changed, so a true result must be followed by createBitmaps.
         */
        protected boolean needsUpdate(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet) {
            int colorCount = dataSet.getCircleColorCount();
            boolean needsUpdate = false;

            if (mCircleBitmaps == null) {
                mCircleBitmaps = new Bitmap[colorCount];
                needsUpdate = true;

            } else if (mCircleBitmaps.length != colorCount) {
                mCircleBitmaps = new Bitmap[colorCount];
                needsUpdate = true;
            }

            // With the array size unchanged, any differing circle color still forces a rebuild.
            if (!needsUpdate) {
                for (int i = 0; i < dataSet.getCircleColorCount(); i++) {
                    if (colorRemember.get(i) != dataSet.getCircleColor(i)) {
                        needsUpdate = true;
                        break;
                    }
                }
            }


            // Records the current colors so the next call compares against this build.
            if (needsUpdate) {
                colorRemember.clear();
                for (int i = 0; i < dataSet.getCircleColorCount(); i++) {
                    colorRemember.add(dataSet.getCircleColor(i));
                }
            }

            return needsUpdate;
        }
    }

}
