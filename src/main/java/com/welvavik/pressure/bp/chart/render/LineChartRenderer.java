/*
 * Extends the MPAndroidChart line renderer to change how value labels and entry circles are drawn.
 * drawValues draws each visible entry's label as white text on a rounded rectangle filled with the
 * data set's value text color, followed by any entry icon. drawCircles keeps one CircleBitmapCache
 * per data set, rebuilds its bitmaps only when needsRebuild reports a change in circle colors, and
 * draws the bitmaps centered on each transformed point. textBounds, textRect and pointBuffer are
 * fields reused across calls.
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
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LineChartRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {

    private Rect textBounds = new Rect();
    private RectF textRect = new RectF();

    public LineChartRenderer(com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {
        if (isDrawingValuesAllowed(this.mChart)) {
            List<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = this.mChart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet = dataSets.get(i);
                if (shouldDrawValues(dataSet) && dataSet.getEntryCount() >= 1) {
                    applyValueTextStyle(dataSet);
                    com.github.mikephil.charting.utils.Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());


                    // Example: a circle radius of 4 gives an offset of 7, and without circles the
                    // integer halving leaves 3.
                    int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);
                    if (!dataSet.isDrawCirclesEnabled()) {
                        valOffset /= 2;
                    }

                    // The visible index range starts at mXBounds.min, so point j/2 in valuePoints
                    // is entry j/2 + min.
                    mXBounds.set(this.mChart, dataSet);

                    float phaseX = mAnimator.getPhaseX();
                    float phaseY = mAnimator.getPhaseY();

                    float[] valuePoints = trans.generateTransformedValuesLine(dataSet, phaseX, phaseY, mXBounds.min, mXBounds.max);

                    com.github.mikephil.charting.formatter.ValueFormatter formatter = dataSet.getValueFormatter();
                    com.github.mikephil.charting.utils.MPPointF iconsOffset = com.github.mikephil.charting.utils.MPPointF.getInstance(dataSet.getIconsOffset());
                    iconsOffset.x = com.github.mikephil.charting.utils.Utils.convertDpToPixel(iconsOffset.x);
                    iconsOffset.y = com.github.mikephil.charting.utils.Utils.convertDpToPixel(iconsOffset.y);

                    for (int j = 0; j < valuePoints.length; j += 2) {
                        float x = valuePoints[j];
                        float y = valuePoints[j + 1];

                        // The loop stops at the first point past the right edge, relying on
                        // entries being in ascending x order. Points off the left edge or outside
                        // the vertical bounds are only skipped.
                        if (!mViewPortHandler.isInBoundsRight(x)) {
                            break;
                        }

                        if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                            continue;
                        }

                        Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);
                        if (dataSet.isDrawValuesEnabled()) {
                            // The 5 dp gap and 4 dp corner radius are converted to pixels from the
                            // App context for each entry.
                            int labelGap = ContextUtils.dpToPx(App.context(), 5f);
                            int cornerRadius = ContextUtils.dpToPx(App.context(), 4f);
                            // A fully transparent value color suppresses both the background and
                            // the text, but not the icon.
                            int color = dataSet.getValueTextColor(dataSet.getEntryIndex(entry));
                            int alpha = Color.alpha(color);

                            // value label on a rounded background in the entry's color
                            if (alpha != 0) {
                                // The text bounds are moved so the text is centered on x with its
                                // baseline at y - valOffset - labelGap. A negative inset then pads
                                // every side by half the text height. Example: text 20 wide and 10
                                // tall at x = 100 first spans 90 to 110, and after padding spans
                                // 85 to 115.
                                mValuePaint.getTextBounds(formatter.getPointLabel(entry), 0, formatter.getPointLabel(entry).length(), textBounds);
                                textRect.set(textBounds);
                                textRect.offset(x - textRect.width() / 2f, y - valOffset - labelGap);
                                textRect.inset(-textRect.height() / 2f, -textRect.height() / 2f);
                                // The paint takes the entry color for the background first, and
                                // drawValue then draws the text itself in white.
                                mValuePaint.setColor(color);
                                c.drawRoundRect(textRect, cornerRadius, cornerRadius, mValuePaint);

                                drawValue(c, formatter.getPointLabel(entry), x, y - valOffset - labelGap, Color.WHITE);
                            }
                        }

                        if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                            Drawable icon = entry.getIcon();
                            com.github.mikephil.charting.utils.Utils.drawImage(
                                    c,
                                    icon,
                                    (int) (x + iconsOffset.x),
                                    (int) (y + iconsOffset.y),
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }
                    }

                    // Returns the pooled offset point once all entries of this data set are drawn.
                    com.github.mikephil.charting.utils.MPPointF.recycleInstance(iconsOffset);
                }
            }
        }
    }

    // circle bitmaps cached per data set
    private HashMap<com.github.mikephil.charting.interfaces.datasets.IDataSet, CircleBitmapCache> bitmapCache = new HashMap<>();
    /**
     * Holds one x,y pair and is overwritten for each entry in drawCircles.
     */
    private float[] pointBuffer = new float[2];

    /**
     * Holds one bitmap per circle color of a data set. needsRebuild must run before buildBitmaps
     * because it allocates the array that buildBitmaps fills. getBitmap cycles through the colors
     * by entry index.
     */
    private class CircleBitmapCache {

        private List<Integer> colors = new ArrayList<>();

        private Bitmap[] bitmaps;

        private Path circlePath = new Path();

        protected void buildBitmaps(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, boolean drawTransparentCircleHole, boolean drawCircleHole) {

            int size = dataSet.getCircleColorCount();
            float radius = dataSet.getCircleRadius();
            float holeRadius = dataSet.getCircleHoleRadius();

            for (int i = 0; i < size; i++) {
                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                // The bitmap side is 2.1 times the radius, leaving a margin past the circle's 2r
                // width; a radius of 10 gives a 21 by 21 px bitmap.
                Bitmap circleBitmap = Bitmap.createBitmap((int) (radius * 2.1), (int) (radius * 2.1), conf);

                Canvas canvas = new Canvas(circleBitmap);
                bitmaps[i] = circleBitmap;

                int color = dataSet.getCircleColor(i);
                boolean noHole = false;
                // A fully transparent circle color takes the no-hole branch, unless a transparent
                // hole is requested.
                if (Color.alpha(color) == 0) {
                    noHole = true;
                    color = Color.argb(0, Color.red(color), Color.blue(color), Color.green(color));
                }
                mRenderPaint.setColor(color);
                // The outer circle is clockwise and the inner one counter-clockwise, so under the
                // default nonzero fill the inner disk stays empty and the chart shows through the
                // hole.
                if (drawTransparentCircleHole) {
                    circlePath.reset();
                    circlePath.addCircle(radius, radius, radius, Path.Direction.CW);
                    circlePath.addCircle(radius, radius, holeRadius, Path.Direction.CCW);
                    canvas.drawPath(circlePath, mRenderPaint);
                } else if (noHole) {
                    // The radius lies midway between the circle and hole radii; a radius of 8 and
                    // a hole radius of 4 give 6.
                    canvas.drawCircle(radius, radius, radius / 2f + holeRadius / 2f, mRenderPaint);
                } else {
                    // The hole uses mCirclePaintInner, whose color drawCircles sets for this data
                    // set before building.
                    canvas.drawCircle(radius, radius, radius, mRenderPaint);
                    if (drawCircleHole) {
                        canvas.drawCircle(radius, radius, holeRadius, mCirclePaintInner);
                    }
                }
            }

        }

        protected Bitmap getBitmap(int index) {
            // The index wraps so colors repeat across entries; with 3 bitmaps, entry 7 uses bitmap
            // 1.
            return bitmaps[index % bitmaps.length];
        }

        // true when the bitmap array was recreated or the circle colors changed
        protected boolean needsRebuild(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet) {
            // A new array is allocated when none exists or the color count changed. Otherwise the
            // stored colors are compared one by one. Any change records the current colors for the
            // next comparison.
            int size = dataSet.getCircleColorCount();

            boolean createNewCache = false;

            if (bitmaps == null) {
                bitmaps = new Bitmap[size];
                createNewCache = true;
            } else if ((bitmaps.length != size)) {
                bitmaps = new Bitmap[size];
                createNewCache = true;
            } else {
                int colorIndex = 0;
                for (; colorIndex < dataSet.getCircleColorCount(); colorIndex++) {
                    // The stored Integer is unboxed against the int, so the comparison is by
                    // value.
                    if (colors.get(colorIndex) != dataSet.getCircleColor(colorIndex)) {
                        createNewCache = true;
                        break;
                    }
                }
            }

            if (createNewCache) {
                colors.clear();
                int colorIndex = 0;
                for (; colorIndex < dataSet.getCircleColorCount(); colorIndex++) {
                    colors.add(dataSet.getCircleColor(colorIndex));
                }
            }

            return createNewCache;
        }
    }

    @Override
    protected void drawCircles(Canvas c) {

        this.mRenderPaint.setStyle(Paint.Style.FILL);

        float phaseY = mAnimator.getPhaseY();

        pointBuffer[0] = 0f;
        pointBuffer[1] = 0f;
        List<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = this.mChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet = dataSets.get(i);

            // Hidden data sets, data sets without circles and empty data sets are skipped before
            // any cache work.
            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0)
                continue;

            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

            com.github.mikephil.charting.utils.Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

            mXBounds.set(this.mChart, dataSet);

            float circleRadius = dataSet.getCircleRadius();
            float circleHoleRadius = dataSet.getCircleHoleRadius();
            // A hole is drawn only when enabled and 0 < hole radius < circle radius; a radius of 4
            // with a hole radius of 4 draws no hole.
            boolean drawCircleHole = dataSet.isDrawCircleHoleEnabled() && circleHoleRadius < circleRadius && circleHoleRadius > 0.f;
            // A transparent hole is used only when the hole color equals exactly the constant
            // compared here.
            boolean drawTransparentCircleHole = drawCircleHole &&
                    dataSet.getCircleHoleColor() == 1122867;

            CircleBitmapCache cache;

            // Caches are keyed by data set through HashMap lookup, so bitmaps survive between draw
            // calls.
            if (bitmapCache.containsKey(dataSet)) {
                cache = bitmapCache.get(dataSet);
            } else {
                cache = new CircleBitmapCache();
                bitmapCache.put(dataSet, cache);
            }

            if (cache.needsRebuild(dataSet)) {
                cache.buildBitmaps(dataSet, drawTransparentCircleHole, drawCircleHole);
            }

            // The loop bound is inclusive; min 2 and range 5 visit indices 2 through 7.
            int count = mXBounds.range + mXBounds.min;

            for (int j = mXBounds.min; j <= count; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) break;

                pointBuffer[0] = e.getX();
                // Only y is scaled by the animation phase, so circles rise into place while x
                // stays fixed.
                pointBuffer[1] = e.getY() * phaseY;

                trans.pointValuesToPixel(pointBuffer);

                if (!mViewPortHandler.isInBoundsRight(pointBuffer[0])) {
                    break;
                }

                if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0]) || !mViewPortHandler.isInBoundsY(pointBuffer[1])) {
                    continue;
                }

                // The bitmap follows the absolute entry index, so each entry keeps the same color
                // when the view scrolls.
                Bitmap bitmap = cache.getBitmap(j);

                if (bitmap != null) {
                    // Each bitmap has the circle's center at (radius, radius), so subtracting the
                    // radius centers it on the point.
                    c.drawBitmap(bitmap, pointBuffer[0] - circleRadius, pointBuffer[1] - circleRadius, null);
                }
            }


        }
    }

}
