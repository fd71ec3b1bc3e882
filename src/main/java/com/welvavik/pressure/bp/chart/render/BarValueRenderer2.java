package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.vellaria.ad.util.LogUtils;

import java.util.List;

public class BarValueRenderer2 extends BarChartRenderer {


    public BarValueRenderer2(BarDataProvider dataProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(dataProvider, animator, viewPortHandler);
    }



    @Override
    public void f(Canvas c) {

        if (isDrawingValuesAllowed(h)) {

            List<IBarDataSet> dataSets = h.getBarData().q();

            final float valueOffsetPlus = Utils.e(4.5f);
            float posOffset;
            float negOffset;
            final boolean drawValueAboveBar = h.b();

            for (int i = 0; i < h.getBarData().m(); i++) {

                IBarDataSet dataSet = dataSets.get(i);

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

                // get the buffer
                AbstractBuffer buffer = j[i];

                final float phaseY = b_4.i();

                ValueFormatter formatter = dataSet.t();

                MPPointF iconsOffset = MPPointF.d(dataSet.h1());
                iconsOffset.c = Utils.e(iconsOffset.c);
                iconsOffset.d = Utils.e(iconsOffset.d);

                // if only single values are drawn (sum)
                if (!dataSet.c1()) {
                    for (int j = 0; j < buffer.b.length * b_4.h(); j += 4) {

                        float x = (buffer.b[j] + buffer.b[j + 2]) / 2f;

                        if (!this.a_5.J(x))
                            break;

                        if (!a_5.M(buffer.b[j + 1]) || !a_5.I(x))
                            continue;

                        BarEntry entry = dataSet.v(j / 4);
                        float val = entry.getY();

                        if (dataSet.R()) {
                            //单个 sum
                            String formattedValue = formatter.getBarLabel(entry);

                            if (val >= 0) {
                                drawValue(c, formattedValue, x, buffer.b[j + 1] + posOffset, dataSet.D(j / 4));
                            } else {
                                drawValue(c, formattedValue, x, buffer.b[j + 3] + negOffset, dataSet.D(j / 4));
                            }
                        }


                        if (entry.getIcon() != null && dataSet.p0()) {

                            Drawable icon = entry.getIcon();

                            if (val >= 0) {
                                Utils.drawImage(c, icon, (int) (x + iconsOffset.c), (int) (buffer.b[j + 1] + posOffset + iconsOffset.d), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            } else {
                                Utils.drawImage(c, icon, (int) (x + iconsOffset.c), (int) (buffer.b[j + 3] + negOffset + iconsOffset.d), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }

                } else { // if each value of a potential stack should be drawn

                    Transformer trans = this.h.a(dataSet.T());

                    int bufferIndex = 0;
                    int index = 0;

                    while (index < dataSet.g1() * b_4.h()) {

                        BarEntry entry = dataSet.v(index);

                        float[] vals = entry.getYVals();
                        float x = (buffer.b[bufferIndex] + buffer.b[bufferIndex + 2]) / 2f;

                        int color = dataSet.D(index);

                        // we still draw stacked bars, but there is one
                        // non-stacked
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

                                String formattedValue = formatter.getBarLabel(entry);

                                drawValue(c, formattedValue, x, buffer.b[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset), color);
                            }

                            if (entry.getIcon() != null && dataSet.p0()) {

                                Drawable icon = entry.getIcon();

                                Utils.drawImage(c, icon, (int) (x + iconsOffset.c), (int) (buffer.b[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset) + iconsOffset.d),
                                        icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }

                        } else { // draw stack values

                            float[] transformed = new float[vals.length * 2];

                            for (int ii = 0, idx = 0; ii < transformed.length; ii += 2, idx++) {
                                transformed[ii + 1] = vals[idx] * phaseY;
                            }

                            trans.o(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                int idx = k / 2;
                                float value = vals[idx];

                                // the first stack value takes the negative offset, the others the positive one
                                float y = transformed[k + 1] + (idx == 0 ? negOffset : posOffset);

                                if (!a_5.J(x))
                                    break;

                                if (!a_5.M(y) || !a_5.I(x))
                                    continue;

                                if (dataSet.R()) {
                                    drawValue(c, formatter.getBarStackedLabel(value, entry), x, y, color);
                                }

                                if (entry.getIcon() != null && dataSet.p0()) {

                                    Drawable icon = entry.getIcon();

                                    Utils.drawImage(c, icon, (int) (x + iconsOffset.c), (int) (y + iconsOffset.d),
                                            icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }
                            }
                        }

                        if (vals == null) {
                            bufferIndex += 4;
                        } else {
                            bufferIndex += vals.length * 4;
                        }

                        index++;
                    }
                }

                MPPointF.h(iconsOffset);
            }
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

            final float phaseX = b_4.h();
            final float phaseY = b_4.i();

            // initialize the buffer
            BarBuffer buffer = j[index];

            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(h.getBarData().Q());
            buffer.setInverted(h.d(dataSet.T()));
            buffer.feed(dataSet);

            trans.o(buffer.b);

            for (int j = 0; j < buffer.f(); j += 8) {

                if (!a_5.I(buffer.b[j + 2]))
                    continue;

                if (!this.a_5.J(buffer.b[j]))
                    return;

                float left = buffer.b[j];
                float top = buffer.b[j + 1];
                float right = buffer.b[j + 2];
                float bottom = buffer.b[j + 3];

                // top and bottom of the paired bar that follows this one
                float nextTop = buffer.b[j + 4 + 1];
                float nextBottom = buffer.b[j + 4 + 3];

                int color = dataSet.F0(j / 8);
                this.c.setColor(color);

                float r = (right - left) / 2;

                // draw the height difference to the paired bar on top of this bar
                c.drawRoundRect(left, top - (nextBottom - nextTop - (bottom - top)), right, top, r, r, this.c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
