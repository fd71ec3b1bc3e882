package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class DrawableXAxisRenderer extends com.github.mikephil.charting.renderer.q_2 {
    private float iconOffset = 15f;
    private ArchiveCheck listener;
    private Drawable[] drawables;

    public DrawableXAxisRenderer(com.github.mikephil.charting.utils.l_2 viewPortHandler,
                                 com.github.mikephil.charting.components.j_2 xAxis,
                                 com.github.mikephil.charting.utils.i_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public DrawableXAxisRenderer(com.github.mikephil.charting.utils.l_2 viewPortHandler,
                                 com.github.mikephil.charting.components.j_2 xAxis,
                                 com.github.mikephil.charting.utils.i_2 trans,
                                 Drawable[] drawable, ArchiveCheck listener) {
        super(viewPortHandler, xAxis, trans);
        this.listener = listener;
        this.drawables = drawable;
    }


    @Override
    public void g(Canvas c) {
        if (h.f() && app.notification.P()) {
            float xoffset = h.e();

            e.setTypeface(h.c());
            e.setTextSize(h.b());
            e.setColor(h.a());

            com.github.mikephil.charting.utils.g pointF = com.github.mikephil.charting.utils.g.c(0f, 0f);
            if (h.w0() == com.github.mikephil.charting.components.j_2.a_2.TOP) {
                pointF.c = 0.5f;
                pointF.d = 1f;
                n(c, a_5.j() - xoffset, pointF);
            } else if (h.w0() == com.github.mikephil.charting.components.j_2.a_2.TOP_INSIDE) {
                pointF.c = 0.5f;
                pointF.d = 1f;
                n(c, a_5.j() + xoffset + app.notification.M, pointF);
            } else if (h.w0() == com.github.mikephil.charting.components.j_2.a_2.BOTTOM) {
                pointF.c = 0.5f;
                pointF.d = 0f;
                n(c, a_5.f() + xoffset, pointF);
            } else if (h.w0() == com.github.mikephil.charting.components.j_2.a_2.BOTTOM_INSIDE) {
                pointF.c = 0.5f;
                pointF.d = 0.0f;
                n(c, a_5.f() - xoffset - app.notification.M, pointF);
            } else {
                pointF.c = 0.5f;
                pointF.d = 1.0f;
                n(c, a_5.j() - xoffset, pointF);
                pointF.c = 0.5f;
                pointF.d = 0.0f;
                n(c, a_5.f() + xoffset, pointF);
            }

            com.github.mikephil.charting.utils.g.h(pointF);
        }
    }

    @Override
    protected void n(Canvas c, float y, com.github.mikephil.charting.utils.g anchor) {
        float labelRotationAngleDegrees = h.v0();
        boolean centeringEnabled = app.notification.L();

        float[] positions = new float[h.n * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = h.m[i / 2];
            } else {
                positions[i] = h.l[i / 2];
            }
        }

        this.c.o(positions);

        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];

            if (a_5.L(x)) {
                float value = h.l[i / 2];
                String label = app.notification.H().c(value, h);
                if (h.x0()) {
                    if (i / 2 == h.n - 1 && h.n > 1) {
                        // avoid clipping of the last
                        float width = com.github.mikephil.charting.utils.k_2.d(e, label);

                        if (width > a_5.Q() * 2 && x + width > a_5.o())
                            x -= width / 2;

                    } else if (i == 0) {
                        // avoid clipping of the first
                        float width = com.github.mikephil.charting.utils.k_2.d(e, label);
                        x += width / 2f;
                    }
                }
                m(c, label, x, y, anchor, labelRotationAngleDegrees);

                if (!TextUtils.isEmpty(label)) {
                    float maxHeight = com.github.mikephil.charting.utils.k_2.a(e, label);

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
            int iconOffsetY = drawable.getIntrinsicHeight() / 2;
            com.github.mikephil.charting.utils.k_2.k(canvas, drawable, (int) x, (int) (y + iconOffsetY + iconOffset), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public interface ArchiveCheck {
        boolean isArchived(int index);
    }
}
