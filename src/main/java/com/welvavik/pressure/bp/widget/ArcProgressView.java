/*
 * Draws a two-layer progress ring. First the whole arc is drawn in normalColor, then an arc in
 * activeColor on top of it, sweeping progress percent of sweepAngle. Radius, stroke width, colours
 * and angles can come from styled attributes. A radius or stroke left at -1 is worked out from the
 * view size in onSizeChanged. The defaults (start 270, sweep 360) give a full circle that starts
 * at the top.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.measure.heartrate.bloodpressure.R;

public class ArcProgressView extends View {
    private PointF center;
    private Paint paint;

    /**
     * -1 marks these as unset; onSizeChanged replaces any value that is not positive.
     */
    private float arcRadius = -1, strokeWidth = -1;
    private int normalColor = 0x80FFFFFF, activeColor = Color.WHITE,
            startAngle = 270, sweepAngle = 360;
    private float progress = 0;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The numeric indexes refer to attribute positions within the ArcProgressView
            // styleable.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView);
            arcRadius = a.getDimension(2, arcRadius);
            strokeWidth = a.getDimension(5, strokeWidth);
            normalColor = a.getColor(1, normalColor);
            activeColor = a.getColor(0, activeColor);
            startAngle = a.getColor(3, startAngle);
            sweepAngle = a.getColor(4, sweepAngle);
            a.recycle();
        }
        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        center = new PointF();
    }

    public void setColors(int normal, int active) {
        // Sets both colours with a single redraw.
        this.normalColor = normal;
        this.activeColor = active;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(normalColor);
        canvas.drawArc(center.x - arcRadius, center.y - arcRadius, center.x + arcRadius,
                center.y + arcRadius, startAngle, sweepAngle, false, paint);

        paint.setColor(activeColor);
        canvas.drawArc(center.x - arcRadius, center.y - arcRadius, center.x + arcRadius,
                center.y + arcRadius, startAngle, Math.max(.1F, sweepAngle * progress / 100), false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int longerSide = Math.max(w, h);
        // The stroke is set first, so the radius below uses the new width. On a 240×240 view with
        // no attributes, the stroke is 20 and the radius 120 − 10 = 110, so the stroke's outer
        // edge meets the view edge. The values are positive afterwards, so later size changes keep
        // them.
        this.strokeWidth = strokeWidth > 0 ? strokeWidth : longerSide / 12F;
        this.arcRadius = arcRadius > 0 ? arcRadius : longerSide / 2F - strokeWidth / 2;
        center.set(longerSide / 2F, longerSide / 2F);
    }

    public void setActiveColor(@ColorInt int activeColor) {
        this.activeColor = activeColor;
        invalidate();
    }

    public void setNormalColor(@ColorInt int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setProgress(float progress) {
        // The value is not clamped, so values above 100 sweep past sweepAngle.
        this.progress = progress;
        invalidate();
    }
}
