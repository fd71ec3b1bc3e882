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

    public BarValueRenderer(v0.a_2 chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void f(Canvas c) {

        // if values are drawn
        if (k(h)) {

            List<w0.a_2> dataSets = h.getBarData().q();

            final float valueOffsetPlus = Utils.e(4.5f);
            float posOffset = 0f;
            float negOffset = 0f;
            boolean drawValueAboveBar = h.b();

            for (int i = 0; i < h.getBarData().m(); i++) {

                w0.a_2 dataSet = dataSets.get(i);

                if (!m(dataSet))
                    continue;

                // apply the text-styling defined by the DataSet
                a(dataSet);

                boolean isInverted = h.d(dataSet.T());

                // calculate the correct offset depending on the draw position of the value
                float valueTextHeight = Utils.a(f_3, StringDecryptor.decrypt("", ""));
                posOffset = (drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus);
                negOffset = (drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus);

                if (isInverted) {
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                final AbstractBuffer buffer = j[i];

                final float phaseY = b_4.i();

                ValueFormatter formatter = dataSet.t();

                MPPointF iconsOffset = MPPointF.d(dataSet.h1());
                iconsOffset.c = Utils.e(iconsOffset.c);
                iconsOffset.d = Utils.e(iconsOffset.d);

                // if only single values are drawn (sum)
                if (!dataSet.c1()) {

                    for (int j = 0; j < buffer.b.length * b_4.h(); j += 4) {


                        float x = (buffer.b[j] + buffer.b[j + 2]) / 2f;

                        if (!a_5.J(x))
                            break;

                        if (!a_5.M(buffer.b[j + 1])
                                || !a_5.I(x))
                            continue;

                        BarEntry entry = dataSet.v(j / 4);
                        float val = entry.getY();


                        if (dataSet.R()) {

                            String valueText = formatter.d(entry);

                            float skc = val >= 0
                                    ? (buffer.b[j + 1] + posOffset)
                                    : (buffer.b[j + 3] + negOffset);

                            int color = dataSet.D(j / 4);

                            e(c, valueText, x, skc, color);
                        }

                        if (entry.getIcon() != null && dataSet.p0()) {

                            Drawable icon = entry.getIcon();

                            float px = x;

                            float py = val >= 0
                                    ? (buffer.b[j + 1] + posOffset)
                                    : (buffer.b[j + 3] + negOffset);

                            px += iconsOffset.c;
                            py += iconsOffset.d;

                            Utils.k(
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

                    Transformer trans = h.a(dataSet.T());

                    int bufferIndex = 0;
                    int index = 0;

                    while (index < dataSet.g1() * b_4.h()) {

                        BarEntry entry = dataSet.v(index);

                        float[] vals = entry.getYVals();
                        float x = (buffer.b[bufferIndex] + buffer.b[bufferIndex + 2]) / 2f;

                        int color = dataSet.D(index);

                        // we still draw stacked bars, but there is one non-stacked
                        // in between
                        if (vals == null) {

                            if (!a_5.J(x))
                                break;

                            if (!a_5.M(buffer.b[bufferIndex + 1])
                                    || !a_5.I(x)) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            if (dataSet.R()) {
                                String valueText = formatter.d(entry);
                                float py = (buffer.b[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset));
                                e(c, valueText, x, py, color);
                            }

                            if (entry.getIcon() != null && dataSet.p0()) {

                                Drawable icon = entry.getIcon();

                                float py = buffer.b[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);

                                Utils.k(
                                        c,
                                        icon,
                                        (int) (x + iconsOffset.c),
                                        (int) (py + iconsOffset.d),
                                        icon.getIntrinsicWidth(),
                                        icon.getIntrinsicHeight());
                            }

                            // draw stack values
                        } else {

                            float[] transformed = new float[vals.length * 2];

                            // fill the array with the animated stack values
                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {
                                transformed[k + 1] = vals[idx] * phaseY;
                            }

                            trans.o(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                int idx = k / 2;
                                float val = vals[idx];
                                // the first stack value takes the negative offset, the others the positive one
                                float y = transformed[k + 1] + (idx == 0 ? negOffset : posOffset);

                                if (!a_5.J(x))
                                    break;

                                if (!a_5.M(y) || !a_5.I(x))
                                    continue;

                                if (dataSet.R()) {

                                    String valueText = formatter.e(val, entry);
                                    e(c, valueText, x, y, color);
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
                        }

                        bufferIndex = vals == null ? bufferIndex + 4 : bufferIndex + 4 * vals.length;
                        index++;
                    }
                }

                MPPointF.h(iconsOffset);
            }
        }
    }

    @Override
    public void initBuffers() {
        super.initBuffers();
    }

    @Override
    protected void drawDataSet(Canvas c, w0.a_2 dataSet, int index) {
        try {
            if (j == null) {
                LogUtils.logDebug(StringDecryptor.decrypt("", ""));
                return;
            }

            Transformer trans = h.a(dataSet.T());

            float phaseX = b_4.h();
            float phaseY = b_4.i();

            BarBuffer buffer = j[index];

            buffer.e(phaseX, phaseY);
            buffer.j(index);
            buffer.i(h.getBarData().Q());
            buffer.k(h.d(dataSet.T()));
            buffer.a(dataSet);

            trans.o(buffer.b);

            for (int j = 0; j < buffer.f(); j += 8) {


                if (!a_5.I(buffer.b[j + 2])) {
                    continue;
                }

                if (!a_5.J(buffer.b[j])) {
                    return;
                }

                float left = buffer.b[j];
                float top = buffer.b[j + 1];
                float right = buffer.b[j + 2];
                float bottom = buffer.b[j + 3];
                float topNext = buffer.b[j + 4 + 1];
                float bottomNext = buffer.b[j + 4 + 3];

                float radius = (right - left) / 2.0f;

                int color = dataSet.F0(j / 8);
                int a = Color.alpha(color);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);

                int topColor = Color.argb((int) (0.12f * a), r, g, b);
                int bottomColor = Color.argb((int) (0.3f * a), r, g, b);

                float targetTop = top - ((bottomNext - topNext) - (bottom - top));
                this.c.setShader(new LinearGradient(0f, targetTop, 0f, top, new int[]{topColor, bottomColor}, null, Shader.TileMode.CLAMP));
                c.drawRoundRect(left, targetTop + radius, right, top, radius, radius, this.c);
                this.c.setShader(null);
                //画实心圆
                this.c.setColor(color);
                c.drawCircle(left + radius, top + radius, radius * 0.7f, this.c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
