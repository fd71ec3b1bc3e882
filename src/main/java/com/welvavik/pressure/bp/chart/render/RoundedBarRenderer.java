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

    private float radius;

    public RoundedBarRenderer(BarDataProvider chart,
                              ChartAnimator animator, ViewPortHandler viewPortHandler,
                              float radius) {
        super(chart, animator, viewPortHandler);
        this.radius = radius;
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = h.getBarData();

        for (Highlight high : indices) {
            IBarDataSet set = barData.k(high.d());

            if (set == null || !set.j1())
                continue;
            BarEntry e = set.n0(high.h(), high.j());

            if (!isInBoundsX(e, set))
                continue;
            // Draw your custom highlight shape
            Transformer trans = h.a(set.T());

            d.setColor(set.e1());
            d.setAlpha(set.X0());

            boolean isStack = (high.g() >= 0 && e.isStacked()) ? true : false;
            float y1;
            float y2;
            if (isStack) {
                if (h.c()) {
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();
                } else {
                    Range range = e.getRanges()[high.g()];
                    y1 = range.a;
                    y2 = range.b;
                }
            } else {
                y1 = e.getY();
                y2 = 0.f;
            }
            float barWidth = barData.Q() / 2;
            prepareBarHighlight(e.getX(), y1, y2, barWidth, trans);

            setHighlightDrawPos(high, i);
            c.drawRoundRect(i, radius, radius, d);
        }
    }

    @Override
    public void j() {

        super.j();

    }



    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        try {

            if (j == null) {
                LogUtils.logDebug(StringDecryptor.decrypt("", ""));
                return;
            }

            Transformer trans = h.a(dataSet.T());

            l.setColor(dataSet.j());
            l.setStrokeWidth(Utils.e(dataSet.r0()));
            final boolean drawBorder = dataSet.r0() > 0.f;

            final float phaseX = b_4.h();
            final float phaseY = b_4.i();

            // initialize the buffer
            BarBuffer buffer = j[index];
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setInverted(h.d(dataSet.T()));
            buffer.setBarWidth(h.getBarData().Q());
            buffer.feed(dataSet);
            trans.o(buffer.b);

            final boolean isSingleColor = dataSet.H().size() == 1;

            if (isSingleColor) {
                this.c.setColor(dataSet.X());
            }

            for (int j = 0; j < buffer.f(); j += 4) {

                if (!this.a_5.I(buffer.b[j + 2]))
                    continue;

                if (!this.a_5.J(buffer.b[j]))
                    return;

                if (!isSingleColor) {
                    // Set the color for the currently drawn value.
                    this.c.setColor(dataSet.F0(j / 4));
                }

                if (dataSet.u0() != null) {
                    GradientColor gradient = dataSet.u0();
                    this.c.setShader(
                            new LinearGradient(buffer.b[j], buffer.b[j + 3], buffer.b[j],
                                    buffer.b[j + 1], gradient.b(), gradient.a(),
                                    Shader.TileMode.MIRROR));
                }

                if (dataSet.O() != null) {
                    this.c.setShader(
                            new LinearGradient(buffer.b[j], buffer.b[j + 3], buffer.b[j],
                                    buffer.b[j + 1], dataSet.m1(j / 4).b(), dataSet.m1(j / 4).a(),
                                    Shader.TileMode.MIRROR));
                }

                c.drawRoundRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3], radius, radius, this.c);

                if (drawBorder) {
                    c.drawRoundRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                            buffer.b[j + 3], radius, radius,l);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
