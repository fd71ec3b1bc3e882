/*
 * Draws a circular progress ring: a full track circle with a sweep-gradient arc on top, both
 * starting at 12 o'clock. The constructor reads the colors and an optional stroke width.
 * onSizeChanged derives the stroke width, radius and shader from the size. The setters store state
 * and call invalidate, and onDraw reads that state. One Paint is shared, so onDraw resets its
 * color and shader before each drawing step.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.measure.heartrate.bloodpressure.R;

public class GradientCircleProgressView extends View {

    private float viewWidth;
    private float viewHeight;
    private float radius;
    private float strokeWidth;
    /**
     * In percent: onDraw multiplies it by 3.6, so 25 gives a 90-degree arc and 100 a full circle.
     */
    private float progress = 0;
    private Paint paint;
    private int progressColor = Color.WHITE;
    private int trackColor = 0x80FFFFFF;
    private Shader gradient;
    private int endColor = Color.WHITE;
    /**
     * Zero means onSizeChanged derives the stroke from the view size instead.
     */
    private int customStrokeWidth;
    /**
     * A floor in degrees for the sweep, so with round caps a small dot still shows at zero
     * progress.
     */
    private float minProgress = 0.1F; // Minimum arc angle

    public GradientCircleProgressView(Context context) {
        this(context, null);
    }

    public GradientCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientCircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                    .GradientCircleProgressView);
            // Attributes are read by position in the styleable; without attrs the field defaults
            // above stay in place.
            trackColor = typedArray.getColor(
                    2,
                    0x80FFFFFF); // Default translucent white
            progressColor = typedArray.getColor(
                    1,
                    Color.WHITE); // Default white
            endColor = typedArray.getColor(
                    0,
                    Color.WHITE); // Default white
            customStrokeWidth = typedArray.getDimensionPixelSize(
                    3,
                    0); // Default 0 (calculated based on size)
            typedArray.recycle();
        }
        initView(context);
    }

    private void initView(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps give the arc rounded ends; the stroke width waits for onSizeChanged, when the
        // size is known.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setGradientColors(int gradientStartColor, int gradientEndColor) {
        // Kept in fields so that onSizeChanged rebuilds the shader with these colors after a
        // resize.
        this.progressColor = gradientStartColor;
        this.endColor = gradientEndColor;
        int[] gradientColors = new int[]{gradientStartColor, gradientEndColor, gradientStartColor};
        // Start color at 0, end color at 90 percent, then back to the start color at 360 degrees,
        // so the gradient closes without a hard seam. The center uses the current size, which is 0
        // until onSizeChanged runs.
        float[] gradientPositions = new float[]{0f, 0.9f, 1f};
        // Ensure gradient's start and end are at 12 o'clock position
        gradient = new SweepGradient(viewWidth / 2, viewHeight / 2, gradientColors, gradientPositions);
        invalidate(); // Redraw the view
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rotate the canvas, start drawing from 12 o'clock position
        canvas.rotate(-90, viewWidth / 2, viewHeight / 2);
        //Draw background arc
        paint.setColor(trackColor);
        // Without this, the gradient left on the shared Paint by the previous frame's arc would
        // color the track.
        paint.setShader(null); // Ensure gradient is not applied to the background
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);

        //Draw progress arc
        paint.setColor(Color.WHITE);
        // The opaque white keeps the paint's alpha at full while the shader supplies the colors.
        paint.setShader(gradient);
        float left = viewWidth / 2 - radius;
        float top = viewHeight / 2 - radius;
        float right = viewWidth / 2 + radius;
        float bottom = viewHeight / 2 + radius;

        // Calculate the sweep angle to ensure the minimum arc is displayed
        float sweepAngle = progress * 3.6f;
        // After the rotation, angle 0 is 12 o'clock; progress 0 still sweeps max(0.1, 0) = 0.1
        // degrees.
        canvas.drawArc(left, top, right, bottom, 0, Math.max(minProgress, sweepAngle), false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        float min = Math.min(viewWidth, viewHeight);
        // E.g. 240 × 300: min 240, stroke 240 / 12 = 20, radius 120 − 10 = 110, so the stroke's
        // outer edge meets the shorter side.
        strokeWidth = customStrokeWidth != 0 ? customStrokeWidth : min / 12f;
        radius = min / 2 - strokeWidth / 2;
        // Set stroke width for paint
        paint.setStrokeWidth(strokeWidth);

        // The end color stops at 0.9 so the start and end stay clearly visible
        int[] gradientColors = new int[]{progressColor, endColor, progressColor};
        float[] gradientPositions = new float[]{0f, 0.9f, 1f};
        // Rebuilt on every resize because a SweepGradient fixes its center when it is constructed.
        gradient = new SweepGradient(viewWidth / 2, viewHeight / 2, gradientColors,
                gradientPositions);
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
