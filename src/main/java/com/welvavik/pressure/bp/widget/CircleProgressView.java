/*
 * Draws a full ring as the track and, over it, a clockwise arc from the top at 3.6 degrees per
 * percent of progress. onSizeChanged derives the stroke width and radius from the smaller side, so
 * the ring fits inside the view, and onDraw centers it. Each setter stores its value and requests
 * a redraw.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress 0..100 drawn clockwise from 12 o'clock over a translucent track (sleep-sound timers; the base
 * of SoundsCircleProgressView). setMinProgress sets the smallest arc drawn, in degrees.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = 0;
    /**
     * Measured in degrees of sweep; with the round cap, progress 0 still draws a small dot.
     */
    private float minProgress = 0.1F;
    private float radius;
    private int trackColor = 0x80FFFFFF;
    private int progressColor = Color.WHITE;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped to the ring's range: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: in a 120x96 view, min is 96, the stroke is 8 and the radius is 44, so the
        // stroke's outer edge sits at 48, exactly half the shorter side.
        float min = Math.min(w, h);
        float strokeWidth = min / 12f;
        radius = min / 2 - strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(trackColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(progressColor);
        // -90 starts the arc at 12 o'clock; progress 25 sweeps 90 degrees, to 3 o'clock.
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90,
                Math.max(minProgress, progress * 3.6f), false, paint);
    }
}
