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

    private Rect textBounds = new Rect();
    private RectF textRect = new RectF();
    private float[] mCirclesBuffer = new float[2];

    public LineValueRenderer(v0.g chart, ChartAnimator animator,
                             ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void f(Canvas c) {

        // if values are drawn
        if (k(this.i)) {

            List<w0.f> dataSets = this.i.getLineData().q();

            for (int i = 0; i < dataSets.size(); i++) {

                w0.f dataSet = dataSets.get(i);

                if (!m(dataSet) || dataSet.g1() < 1)
                    continue;

                // apply the text-styling defined by the DataSet
                a(dataSet);

                Transformer trans = this.i.a(dataSet.T());

                int valOffset = (int) (dataSet.B0() * 1.75f);

                if (!dataSet.i1()) valOffset = valOffset / 2;

                g_3.a(this.i, dataSet);

                float[] positions = trans.c(
                        dataSet,
                        b_4.h(),
                        b_4.i(),
                        g_3.a,
                        g_3.b
                );

                ValueFormatter formatter = dataSet.t();

                MPPointF iconsOffset = MPPointF.d(dataSet.h1());
                iconsOffset.c = Utils.e(iconsOffset.c);
                iconsOffset.d = Utils.e(iconsOffset.d);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    if (!a_5.J(x))
                        break;

                    if (!a_5.I(x))
                        continue;

                    if (!a_5.M(y))
                        continue;

                    Entry entry = dataSet.v(j / 2 + g_3.a);

                    if (dataSet.R()) {

                        int borderRadius = ContextUtils.dpToPx(App.context(), 5f);
                        int borderSize = ContextUtils.dpToPx(App.context(), 4f);
                        int valueColor = dataSet.D(dataSet.g(entry));

                        if (Color.alpha(valueColor) != 0) {
                            //draw bk rect for text
                            f_3.getTextBounds(formatter.j(entry), 0, formatter.j(entry).length(), textBounds);
                            textRect.set(textBounds);
                            textRect.offset(x - (textRect.width() / 2f), y - valOffset - borderRadius);
                            textRect.inset(-textRect.height() / 2f, -textRect.height() / 2f);
                            f_3.setColor(valueColor);
                            c.drawRoundRect(textRect, borderSize, borderSize, f_3);


                            e(c, formatter.j(entry), x,
                                    y - valOffset - borderRadius, Color.WHITE);
                        }
                    }

                    if (entry.getIcon() != null && dataSet.p0()) {

                        Drawable icon = entry.getIcon();

                        Utils.k(
                                c,
                                icon,
                                (int) (x + iconsOffset.c),
                                (int) (y + iconsOffset.d),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                    }
                }

                MPPointF.h(iconsOffset);
            }
        }
    }

    @Override
    protected void r(Canvas c) {

        this.c.setStyle(Paint.Style.FILL);

        float phaseY = b_4.i();

        mCirclesBuffer[0] = 0f;
        mCirclesBuffer[1] = 0f;

        List<w0.f> dataSets = this.i.getLineData().q();

        for (int i = 0; i < dataSets.size(); i++) {

            w0.f dataSet = dataSets.get(i);

            if (!dataSet.isVisible() || !dataSet.i1() || dataSet.g1() == 0)
                continue;

            this.j.setColor(dataSet.n());

            Transformer trans = this.i.a(dataSet.T());

            g_3.a(this.i, dataSet);

            float circleRadius = dataSet.B0();
            float circleHoleRadius = dataSet.k1();
            boolean drawCircleHole = dataSet.r1() &&
                    circleHoleRadius < circleRadius &&
                    circleHoleRadius > 0.f;
            boolean drawTransparentCircleHole = drawCircleHole &&
                    (dataSet.n() == 1122867);

            LineRadialDataSetData iconCache = null;
            if (dataSetCaches.containsKey(dataSet)) {
                iconCache = dataSetCaches.get(dataSet);
            } else {
                iconCache = new LineRadialDataSetData();
                dataSetCaches.put(dataSet, iconCache);
            }

            if (iconCache.needsUpdate(dataSet)) {
                iconCache.createBitmaps(dataSet, drawCircleHole, drawTransparentCircleHole);
            }

            int boundsRangeCount = g_3.c + g_3.a;

            for (int j = g_3.a; j <= boundsRangeCount; j++) {

                Entry e = dataSet.v(j);

                if (e == null)
                    break;

                mCirclesBuffer[0] = e.getX();
                mCirclesBuffer[1] = e.getY() * phaseY;

                trans.o(mCirclesBuffer);

                if (!a_5.J(mCirclesBuffer[0]))
                    break;

                if (!a_5.I(mCirclesBuffer[0]) ||
                        !a_5.M(mCirclesBuffer[1])) {
                    continue;
                }

                Bitmap circleBitmap = iconCache.getBitmap(j);

                if (circleBitmap != null) {
                    c.drawBitmap(circleBitmap, mCirclesBuffer[0] - circleRadius, mCirclesBuffer[1] - circleRadius, null);
                }
            }
        }
    }


    @Override
    protected void drawCubicFill(Canvas c, w0.f dataSet, Path spline, Transformer trans, XBounds bounds) {
        trans.l(spline);

        final Drawable drawable = dataSet.s();
        if (drawable != null) {
            q(c, spline, drawable);
        } else {
            p(c, spline, dataSet.e0(), dataSet.e());
        }
    }

    @Override
    protected void v(w0.f dataSet) {

        float phaseY = b_4.i();

        LineData lineData = this.i.getLineData();

        Transformer trans = this.i.a(dataSet.T());

        g_3.a(this.i, dataSet);

        n.reset();

        if (g_3.c >= 1) {

            Entry cur = dataSet.v(g_3.a);


            // let the spline start

            n.moveTo(cur.getX(), cur.getY() * phaseY);

            for (int j = g_3.a + 1; j <= g_3.c + g_3.a; j++) {

                Entry next = dataSet.v(j);

                float cur2 = cur.getX();
                float next2 = next.getX();

                float curY = cur.getY();
                float nextY = next.getY();


                float mid = cur2 + (next2 - cur2) / 2.0f;

                n.cubicTo(mid, curY * phaseY, mid, nextY * phaseY, next2, nextY * phaseY);

                cur = next;
            }

            // every data set after the first one closes the fill area back along its own curve
            if (lineData.v(dataSet) != 0) {
                Entry last = dataSet.v(g_3.a + g_3.c);
                o.lineTo(last.getX(), last.getY() * phaseY);

                for (int j = g_3.a + g_3.c - 1; j >= g_3.a; j--) {

                    final Entry preEnt = dataSet.v(j);

                    float cur2 = last.getX();
                    float next2 = preEnt.getX();

                    float curY = last.getY();
                    float nextY = preEnt.getY();


                    float mid = cur2 + (next2 - cur2) / 2.0f;

                    o.cubicTo(mid, curY * phaseY, mid, nextY * phaseY, next2, nextY * phaseY);

                    last = preEnt;
                }
            }
        }

        if (dataSet.C0()) {

            if (lineData.v(dataSet) == 0) {
                o.reset();
                o.addPath(n);
            } else {
                drawCubicFill(l, dataSet, o, trans, g_3);
            }
        }

        c.setColor(dataSet.X());
        c.setStyle(Paint.Style.STROKE);

        trans.l(n);

        l.drawPath(n, c);

        c.setPathEffect(null);
    }

    private HashMap<w0.e_2, LineRadialDataSetData> dataSetCaches = new HashMap<>();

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

        private List<Integer> colorRemember = new ArrayList<>(); //记录上次的颜色

        /**
         * Creates the cached bitmaps for drawing the circles.
         *
         * @param dataSet                        The DataSet to create the bitmap icons for.
         * @param drawCircleHole                 Should a hole be draw into the circles?
         * @param drawTransparentCircleHole      Should the hole be cut out of the circle (transparent)?
         */
        protected void createBitmaps(
                w0.f dataSet,
                boolean drawCircleHole,
                boolean drawTransparentCircleHole) {

            final int colorCount = dataSet.d0();
            float holeRadius = dataSet.k1();
            float radius = dataSet.B0();


            for (int i = 0; i < colorCount; i++) {

                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                int w = (int) (radius * 2.1d);
                Bitmap circleBitmap = Bitmap.createBitmap(w, w, conf);
                Canvas circleCanvas = new Canvas(circleBitmap);
                mCircleBitmaps[i] = circleBitmap;

                int circleColor = dataSet.f1(i);
                if (Color.alpha(circleColor) == 0) {
                    circleColor = Color.argb(0xFF, 0xFF, 0xFF, 0xFF);
                }

                //画外圈
                LineValueRenderer.this.c.setColor(circleColor);

                //画内部缺口

                if (drawTransparentCircleHole) {
                    // Begin path for circle with hole
                    mCirclePathBuffer.reset();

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
                    circleCanvas.drawPath(mCirclePathBuffer, LineValueRenderer.this.c);
                } else {

                    circleCanvas.drawCircle(
                            radius,
                            radius,
                            radius,
                            LineValueRenderer.this.c);

                    if (drawCircleHole) {
                        circleCanvas.drawCircle(
                                radius,
                                radius,
                                holeRadius,
                                LineValueRenderer.this.j);
                    }
                }
            }
        }

        /**
         * Returns the cached Bitmap at the given index.
         */
        protected Bitmap getBitmap(int index) {
            return mCircleBitmaps[index % mCircleBitmaps.length];
        }

        protected boolean needsUpdate(w0.f dataSet) {
            int colorCount = dataSet.d0();
            boolean needsUpdate = false;

            if (mCircleBitmaps == null) {
                mCircleBitmaps = new Bitmap[colorCount];
                needsUpdate = true;

            } else if (mCircleBitmaps.length != colorCount) {
                mCircleBitmaps = new Bitmap[colorCount];
                needsUpdate = true;
            }

            if (!needsUpdate) {
                for (int i = 0; i < dataSet.d0(); i++) {
                    if (colorRemember.get(i) != dataSet.f1(i)) {
                        needsUpdate = true;
                        break;
                    }
                }
            }


            if (needsUpdate) {
                colorRemember.clear();
                for (int i = 0; i < dataSet.d0(); i++) {
                    colorRemember.add(dataSet.f1(i));
                }
            }

            return needsUpdate;
        }
    }

}
