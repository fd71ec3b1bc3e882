/*
 * Draws a horizontal ruler of ticks that the user drags or flings under a fixed centre marker to
 * pick a value, with a short vibration as it moves. The scale's position is offset plus the
 * uncommitted dragDelta, both in pixels and kept at most 0, where 0 puts minValue under the
 * marker. dispatchTouchEvent changes them, and a fling animates offset through the OverScroller,
 * which onDraw polls each frame. setValue picks one of four ranges and turns the value into a
 * starting offset. Every onDraw reports the value under the marker to the callback, so it fires
 * during drags, flings and plain redraws alike.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.measure.heartrate.bloodpressure.R;

public class WaterValueView extends View {

    private float lineTop;

    private float viewWidth;

    private float viewHeight;

    private Paint paint;

    /**
     * minValue to maxValue is the selectable span, rangeMin to rangeMax is the drawn span, which
     * may extend past it, and valuePerTick is the value between adjacent ticks.
     */
    private int minValue = 10;

    private int maxValue = 10000;

    private int rangeMin = 0;
    private int rangeMax = 10000;

    private float valuePerTick = 0.5f;

    /**
     * Committed scroll position in pixels: 0 puts minValue under the marker, and each tickSpacing
     * further negative adds valuePerTick.
     */
    private float offset;

    /**
     * Displacement of the current drag from downX, already clamped; it is added to offset on
     * release or cancel.
     */
    private float dragDelta;

    private float downX;

    private final Rect textBounds = new Rect();

    private final float tickStroke = ContextUtils.dpToPx(App.context(), 2F);

    private final float longTickLength = ContextUtils.dpToPx(App.context(), 25F);

    private OverScroller scroller;

    /**
     * Scroll bounds, recomputed on every touch event from the current range: maxScrollX is 0 and
     * minScrollX puts maxValue under the marker.
     */
    private float minScrollX;

    private float maxScrollX;

    private final float tickSpacing = ContextUtils.dpToPx(App.context(), 8F);

    private VelocityTracker velocityTracker;

    private final int minFlingVelocity;

    private final int maxFlingVelocity;

    /**
     * Copies the fling position into offset while the scroller still runs; postInvalidate
     * schedules another frame, so onDraw keeps polling until the fling ends.
     */
    private void updateScroll() {
        if (scroller != null && scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            postInvalidate();
        }
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTypeface(TypefaceProvider.getLightTypeface());
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }

    /**
     * A release slower than the system minimum leaves the position where the finger left it.
     * Otherwise the fling is bounded to the drag range, and the redraw starts the polling in
     * onDraw.
     */
    private void fling(int velocityX) {
        if (scroller != null && Math.abs(velocityX) >= minFlingVelocity) {
            scroller.fling((int) offset, 0, velocityX, 0,
                    (int) minScrollX, (int) maxScrollX, 0, 0);
            invalidate();
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Last haptic step index; a move vibrates only when the index differs.
     */
    private int lastTick = 0;

    /**
     * Consumes every event. For the metric range with goal false (10 to 500, 10 per tick),
     * minScrollX is -49 tick spacings.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getY();
        int x = (int) event.getX();
        maxScrollX = 0;
        minScrollX = -(maxValue - minValue) / valuePerTick * ContextUtils.dpToPx(getContext(), 8F);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parent scrolling containers from taking the horizontal drag, and stops a
                // running fling so the finger takes over from its current offset.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
            // ACTION_DOWN falls through here with x equal to downX, so dragDelta starts at 0.
            case MotionEvent.ACTION_MOVE:
                // Clamp the drag so the scale stays between its first and last value
                float offsetNew = x - downX + offset;
                // Past either end, dragDelta is chosen so that offset + dragDelta lands exactly on
                // 0 or minScrollX.
                if (offsetNew > 0) {
                    dragDelta = -offset;
                } else if (offsetNew < minScrollX) {
                    dragDelta = minScrollX - offset;
                } else {
                    dragDelta = x - downX;
                }
                // The step index changes each time the position moves by about a fifth of
                // tickSpacing.
                int tick = (int) ((offset + dragDelta) / tickSpacing * 5 + 0.5f);
                if (tick != lastTick) {
                    lastTick = tick;
                    ThreadUtils.execute(WaterValueView::vibrateTick);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // Release commits the drag before flinging, so the fling starts where the finger
                // left.
                offset += dragDelta;
                dragDelta = 0;
                // Velocity in pixels per second, capped at the system maximum; it is read before
                // this UP event is added to the tracker below.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                fling(velocityX);
                break;
            // Cancel commits the drag without a fling.
            case MotionEvent.ACTION_CANCEL:
                offset += dragDelta;
                dragDelta = 0;
                invalidate();
                break;
        }
        // Movements are recorded after the switch; the tracker is released at the end of each
        // gesture and obtained again on the next event.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        return true;
    }

    private static void vibrateTick() {
        ContextUtils.vibrate(20L);
    }

    public WaterValueView(Context context) {
        this(context, null);
    }

    /**
     * A running fling is stopped first, or updateScroll would overwrite the new offset on the next
     * frame. Goal ranges start drawing at minValue, while the others draw from 0 with spare ticks
     * past maxValue. Imperial ranges convert the millilitre input with UnitUtils.mlToFlOz and use
     * half-unit ticks. Example, metric with goal false and 250: offset = -(250 - 10) / 10 *
     * tickSpacing = -24 spacings, and onDraw reports 10 + 24 * 10 = 250.
     */
    public void setValue(float valueMl, boolean goal, boolean metricUnit) {
        scroller.abortAnimation();
        if (goal) {
            if (metricUnit) {
                minValue = 500;
                maxValue = 10000;
                rangeMin = 500;
                rangeMax = 10000;
                valuePerTick = 10;
            } else {
                minValue = 20;
                maxValue = 350;
                rangeMin = 20;
                rangeMax = 350;
                valuePerTick = 0.5f;
                valueMl = UnitUtils.mlToFlOz(valueMl);
            }
        } else {
            if (metricUnit) {
                minValue = 10;
                maxValue = 500;
                rangeMin = 0;
                rangeMax = 510;
                valuePerTick = 10;
            } else {
                minValue = 1;
                maxValue = 20;
                rangeMin = 0;
                rangeMax = 25;
                valuePerTick = 0.5f;
                valueMl = UnitUtils.mlToFlOz(valueMl);
            }
        }
        // Out-of-range input is clamped to minValue..maxValue before it becomes an offset.
        valueMl = Math.max(valueMl, minValue);
        valueMl = Math.min(valueMl, maxValue);
        offset = -(valueMl - minValue) / valuePerTick * tickSpacing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScroll();

        float x1, y1, x2, y2;
        // startX is where the rangeMin tick falls, (minValue - rangeMin) / valuePerTick ticks left
        // of minValue's position; in the metric non-goal range that is one tick, so the 0 tick
        // shows left of 10.
        float startX = offset + dragDelta + viewWidth / 2 - (minValue - rangeMin) / valuePerTick * tickSpacing;
        paint.setAlpha(50);
        paint.setStrokeWidth(tickStroke);
        // Ticks cover rangeMin to rangeMax inclusive, for example 52 ticks for 0 to 510 at 10 per
        // tick, and every tenth tick is twice as long.
        for (int i = 0; i <= ((float) rangeMax - rangeMin) / valuePerTick; i++) {
            x1 = x2 = startX + i * tickSpacing;
            if (i % 10 == 0) {
                y1 = lineTop + tickStroke / 2f;
                y2 = lineTop + longTickLength * 2 - tickStroke / 2f;
            } else {
                y1 = lineTop + tickStroke / 2f;
                y2 = lineTop + longTickLength - tickStroke / 2f;
            }
            canvas.drawLine(x1, y1, x2, y2, paint);
        }
        paint.setAlpha(80);
        for (int i = 0; i <= ((float) rangeMax - rangeMin) / valuePerTick; i++) {
            float x;
            x = startX + i * tickSpacing;
            if (i % 10 == 0) {
                // Labels go under long ticks only, and the int cast prints whole numbers; at 0.5
                // per tick, tick 10 prints rangeMin + 5.
                String valueText = String.valueOf(rangeMin + (int) (i * valuePerTick));
                paint.getTextBounds(valueText, 0, valueText.length(), textBounds);
                canvas.drawText(
                        valueText,
                        x - textBounds.width() / 2f,
                        (lineTop + longTickLength * 2 + textBounds.height() + tickStroke * 2),
                        paint);
            }
        }
        // The centre marker is a thicker blue line spanning the long-tick height, and the colour
        // is restored afterwards so the next frame's ticks and labels use the base colour.
        paint.setColor(getResources().getColor(R.color.blue_color));
        paint.setAlpha(255);
        paint.setStrokeWidth(tickStroke * 2);
        x1 = x2 = viewWidth / 2;
        canvas.drawLine(x1, lineTop + tickStroke, x2, lineTop + longTickLength * 2 - tickStroke, paint);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        if (callback != null) {
            // Inverse of the setValue formula, giving the unrounded value under the marker.
            callback.onValueChanged(minValue - (offset + dragDelta) / tickSpacing * valuePerTick);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Ticks hang down from lineTop, 85 dp above the bottom: long ticks reach 50 dp, short
        // ticks 25 dp, and labels sit below the long ones.
        lineTop = viewHeight - ContextUtils.dpToPx(getContext(), 85F);
    }

    public interface ValueCallback {

        void onValueChanged(float value);
    }

    private ValueCallback callback;

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }

    public WaterValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Fling thresholds come from the system view configuration, and the scroller exists from
     * construction on, which setValue and ACTION_DOWN rely on.
     */
    public WaterValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

}
