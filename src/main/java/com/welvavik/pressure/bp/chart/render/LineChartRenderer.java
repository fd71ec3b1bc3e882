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

public class LineChartRenderer extends com.github.mikephil.charting.renderer.j_2 {

    private Rect textBounds = new Rect();
    private RectF textRect = new RectF();

    public LineChartRenderer(v0.g chart, com.github.mikephil.charting.animation.a_2 animator, com.github.mikephil.charting.utils.l_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void f(Canvas c) {
        if (k(this.i)) {
            List<w0.f> dataSets = this.i.getLineData().q();
            for (int i = 0; i < dataSets.size(); i++) {
                w0.f dataSet = dataSets.get(i);
                if (m(dataSet) && dataSet.g1() >= 1) {
                    a(dataSet);
                    com.github.mikephil.charting.utils.i_2 trans = this.i.a(dataSet.T());


                    int valuesToHighlight = (int) (dataSet.B0() * 1.75f);
                    if (!dataSet.i1()) {
                        valuesToHighlight /= 2;
                    }

                    g_3.a(this.i, dataSet);

                    float phaseX = b_4.h();
                    float phaseY = b_4.i();

                    float[] valuePoints = trans.c(dataSet, phaseX, phaseY, g_3.a, g_3.b);

                    com.github.mikephil.charting.formatter.l_2 formatter = dataSet.t();
                    com.github.mikephil.charting.utils.g iconsOffset = com.github.mikephil.charting.utils.g.d(dataSet.h1());
                    iconsOffset.c = com.github.mikephil.charting.utils.k_2.e(iconsOffset.c);
                    iconsOffset.d = com.github.mikephil.charting.utils.k_2.e(iconsOffset.d);

                    for (int j = 0; j < valuePoints.length; j += 2) {
                        float x = valuePoints[j];
                        float y = valuePoints[j + 1];

                        if (!a_5.J(x)) {
                            break;
                        }

                        if (!a_5.I(x) || !a_5.M(y)) {
                            continue;
                        }

                        Entry entry = dataSet.v(j / 2 + g_3.a);
                        if (dataSet.R()) {
                            int paddingHorizontal = ContextUtils.dpToPx(App.context(), 5f);
                            int paddingVertical = ContextUtils.dpToPx(App.context(), 4f);
                            int color = dataSet.D(dataSet.g(entry));
                            int alpha = Color.alpha(color);

                            // value label on a rounded background in the entry's color
                            if (alpha != 0) {
                                f_3.getTextBounds(formatter.j(entry), 0, formatter.j(entry).length(), textBounds);
                                textRect.set(textBounds);
                                textRect.offset(x - textRect.width() / 2f, y - valuesToHighlight - paddingHorizontal);
                                textRect.inset(-textRect.height() / 2f, -textRect.height() / 2f);
                                f_3.setColor(color);
                                c.drawRoundRect(textRect, paddingVertical, paddingVertical, f_3);

                                e(c, formatter.j(entry), x, y - valuesToHighlight - paddingHorizontal, Color.WHITE);
                            }
                        }

                        if (entry.getIcon() != null && dataSet.p0()) {
                            Drawable icon = entry.getIcon();
                            com.github.mikephil.charting.utils.k_2.k(
                                    c,
                                    icon,
                                    (int) (x + iconsOffset.c),
                                    (int) (y + iconsOffset.d),
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }
                    }

                    com.github.mikephil.charting.utils.g.h(iconsOffset);
                }
            }
        }
    }

    // circle bitmaps cached per data set
    private HashMap<w0.e_2, CircleBitmapCache> bitmapCache = new HashMap<>();
    private float[] pointBuffer = new float[2];

    private class CircleBitmapCache {

        private List<Integer> colors = new ArrayList<>();

        private Bitmap[] bitmaps;

        private Path circlePath = new Path();

        protected void buildBitmaps(w0.f dataSet, boolean isDrawTransparent, boolean isDrawTran) {

            int size = dataSet.d0();
            float radius = dataSet.B0();
            float holeRadius = dataSet.k1();

            for (int i = 0; i < size; i++) {
                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                Bitmap circleBitmap = Bitmap.createBitmap((int) (radius * 2.1), (int) (radius * 2.1), conf);

                Canvas canvas = new Canvas(circleBitmap);
                bitmaps[i] = circleBitmap;

                int color = dataSet.f1(i);
                boolean noHole = false;
                if (Color.alpha(color) == 0) {
                    noHole = true;
                    color = Color.argb(0, Color.red(color), Color.blue(color), Color.green(color));
                }
                c.setColor(color);
                if (isDrawTransparent) {
                    circlePath.reset();
                    circlePath.addCircle(radius, radius, radius, Path.Direction.CW);
                    circlePath.addCircle(radius, radius, holeRadius, Path.Direction.CCW);
                    canvas.drawPath(circlePath, c);
                } else if (noHole) {
                    canvas.drawCircle(radius, radius, radius / 2f + holeRadius / 2f, c);
                } else {
                    canvas.drawCircle(radius, radius, radius, c);
                    if (isDrawTran) {
                        canvas.drawCircle(radius, radius, holeRadius, j);
                    }
                }
            }

        }

        protected Bitmap getBitmap(int index) {
            return bitmaps[index % bitmaps.length];
        }

        // true when the bitmap array was recreated or the circle colors changed
        protected boolean needsRebuild(w0.f dataSet) {
            int size = dataSet.d0();

            boolean createNewCache = false;

            if (bitmaps == null) {
                bitmaps = new Bitmap[size];
                createNewCache = true;
            } else if ((bitmaps.length != size)) {
                bitmaps = new Bitmap[size];
                createNewCache = true;
            } else {
                int dataSetIndex = 0;
                for (; dataSetIndex < dataSet.d0(); dataSetIndex++) {
                    if (colors.get(dataSetIndex) != dataSet.f1(dataSetIndex)) {
                        createNewCache = true;
                        break;
                    }
                }
            }

            if (createNewCache) {
                colors.clear();
                int dataSetIndexNew = 0;
                for (; dataSetIndexNew < dataSet.d0(); dataSetIndexNew++) {
                    colors.add(dataSet.f1(dataSetIndexNew));
                }
            }

            return createNewCache;
        }
    }

    @Override
    protected void r(Canvas c) {

        this.c.setStyle(Paint.Style.FILL);

        float phaseY = b_4.i();

        pointBuffer[0] = 0f;
        pointBuffer[1] = 0f;
        List<w0.f> dataSets = this.i.getLineData().q();

        for (int i = 0; i < dataSets.size(); i++) {

            w0.f dataSet = dataSets.get(i);

            if (!dataSet.isVisible() || !dataSet.i1() || dataSet.g1() == 0)
                continue;

            j.setColor(dataSet.n());

            com.github.mikephil.charting.utils.i_2 trans = this.i.a(dataSet.T());

            g_3.a(this.i, dataSet);

            float circleRadius = dataSet.B0();
            float circleHoleRadius = dataSet.k1();
            boolean isDrawTransparentCircleEnabled = dataSet.r1() && circleHoleRadius < circleRadius && circleHoleRadius > 0.f;
            boolean isDrawTransparent = isDrawTransparentCircleEnabled &&
                    dataSet.n() == 1122867;

            CircleBitmapCache cache;

            if (bitmapCache.containsKey(dataSet)) {
                cache = bitmapCache.get(dataSet);
            } else {
                cache = new CircleBitmapCache();
                bitmapCache.put(dataSet, cache);
            }

            if (cache.needsRebuild(dataSet)) {
                cache.buildBitmaps(dataSet, isDrawTransparent, isDrawTransparentCircleEnabled);
            }

            int count = g_3.c + g_3.a;

            for (int j = g_3.a; j <= count; j++) {
                Entry e = dataSet.v(j);
                if (e == null) break;

                pointBuffer[0] = e.getX();
                pointBuffer[1] = e.getY() * phaseY;

                trans.o(pointBuffer);

                if (!a_5.J(pointBuffer[0])) {
                    break;
                }

                if (!a_5.I(pointBuffer[0]) || !a_5.M(pointBuffer[1])) {
                    continue;
                }

                Bitmap bitmap = cache.getBitmap(j);

                if (bitmap != null) {
                    c.drawBitmap(bitmap, pointBuffer[0] - circleRadius, pointBuffer[1] - circleRadius, null);
                }
            }


        }
    }

}
