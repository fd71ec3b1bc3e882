/*
 * Horizontal ruler picker for body height, built like BloodSugarValueView. A non-positive pixel
 * offset, where 0 centres minValue, changes through drags and OverScroller flings. onDraw reports
 * the centred value to ValueChangeListener on every frame. setValue chooses a centimetre scale or
 * a foot scale and positions the ruler. pendingOffset holds a drag in progress and is added into
 * offset on lift or cancel. The defaults use the foot range with 2 ticks per unit, and they apply
 * only until setValue runs.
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
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

/**
 * @Description: 身高标尺滑动视图
 */
public class BodyHeightValueView extends View {
    /**
     * Labels go on every tenth tick: with 2 ticks per unit that is every 5 units, and with 20 it
     * is every 0.5 unit.
     */
    private int ticksPerUnit = 2; // 每单位的刻度数
    private int minValue = 1;
    private int maxValue = 8;
    /**
     * valueOffset is the value of tick 0, and tickCount is the value of the last drawn tick.
     * minValue and maxValue bound the selectable range inside them.
     */
    private int valueOffset = 0;
    private int tickCount = 10; // 刻度尺上限
    /**
     * Both bounds are recomputed on every touch event, and maxOffset is always 0.
     */
    private float minOffset; // 最小偏移量
    private float maxOffset; // 最大偏移量
    private final Rect textBounds = new Rect();
    private Paint paint; // 用于绘制的画笔
    private float offset; // 水平偏移量
    private float pendingOffset; // 待处理偏移量
    private float width; // 视图宽度
    private float height; // 视图高度
    private float downX; // 按下事件的X坐标
    private float baselineY; // 基线Y坐标
    private VelocityTracker velocityTracker; // 用于跟踪滑动速度
    private final float strokeWidth = ContextUtils.dpToPx(App.context(), 2.0f); // 线宽
    private final float tickLength = ContextUtils.dpToPx(App.context(), 25.0f); // 刻度线长度
    private final float tickSpacing = ContextUtils.dpToPx(App.context(), 8.0f); // 刻度间隔
    /**
     * Last haptic step index; each change during a drag triggers one vibration.
     */
    private int lastTick = 0; // 上一次记录的刻度值，初始化为0
    private OverScroller scroller; // 滚动控制器
    private final int minFlingVelocity; // 允许滚动的最小速度
    private final int maxFlingVelocity; // 允许滚动的最大速度
    private ValueChangeListener callback;


    public BodyHeightValueView(Context context) {
        this(context, null);
    }

    /**
     * 初始化视图，包括设置画笔和获取最小/最大滚动速度
     */
    public BodyHeightValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyHeightValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context); // 初始化画笔等
        ViewConfiguration configuration = ViewConfiguration.get(context); // 获取配置信息
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity(); // 获取最小速度
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity(); // 获取最大速度
        scroller = new OverScroller(getContext()); // 创建滚动器
    }

    /**
     * 更新滚动状态，如果滚动器已初始化并且在计算偏移量时返回true，
     * 则更新当前偏移量并重绘视图
     */
    private void updateScroll() {
        // This runs from onDraw. postInvalidate requests further frames until the fling finishes.
        if (scroller != null && scroller.computeScrollOffset()) { // 检查滚动器是否正在计算偏移量
            offset = scroller.getCurrX(); // 更新当前X坐标
            postInvalidate(); // 安排重绘
        }
    }

    /**
     * 初始化画笔等
     */
    private void init(Context context) {
        initPaint(context); // 初始化画笔
    }

    /**
     * 初始化画笔
     */
    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 创建画笔并设置抗锯齿标志
        paint.setColor(getResources().getColor(R.color.text_sub_color)); // 设置画笔颜色
        paint.setStrokeCap(Paint.Cap.ROUND); // 设置线条端点样式为圆角
        paint.setTypeface(TypefaceProvider.getLightTypeface()); // 获取并设置字体类型
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16)); // 设置文字大小，使用资源文件中的尺寸
    }

    private static void vibrateTick() {
        ContextUtils.vibrate(20L);
    }

    /**
     * 如果滚动速度大于等于最小滚动速度，则启动滚动动画
     */
    private void fling(int velocityX) {
        // Slow releases stop where the drag ended, and flings stay inside [minOffset, 0].
        if (scroller != null && Math.abs(velocityX) >= minFlingVelocity) { // 检查速度是否足够大且滚动器初始化成功
            scroller.fling((int) offset, 0, velocityX, 0, (int) minOffset, (int) maxOffset, 0, 0); // 执行滚动动画
            invalidate(); // 重绘视图
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed); // 调用父类方法分发滚动事件
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY(); // 获取Y坐标
        int x = (int) event.getX(); // 转换X坐标为整数
        maxOffset = 0;
        // For the centimetre scale this is -(250 - 1) * 2 = -498 tick spacings.
        minOffset = -(maxValue - minValue) * ticksPerUnit * tickSpacing;
        // 初始化或获取速度跟踪器
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 请求父视图不要拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // 如果滚动器未结束，则中止动画
                if (!scroller.isFinished()) {
                    // A running fling stops at the offset onDraw last copied from the scroller.
                    scroller.abortAnimation();
                }
                downX = x; // 记录按下的X坐标
                // 按下后继续按移动处理偏移量
            case MotionEvent.ACTION_MOVE:
                // The branches clamp offset + pendingOffset to [minOffset, 0]. ACTION_DOWN falls
                // through with x equal to downX, so pendingOffset starts at 0.
                float dx = x - downX + offset;
                if (dx > 0) {
                    pendingOffset = -offset;
                } else if (dx < minOffset) {
                    pendingOffset = minOffset - offset;
                } else {
                    pendingOffset = x - downX;
                }

                // Rounded step index that changes every fifth of a tick spacing, whatever
                // ticksPerUnit is.
                int tick = (int) ((offset + pendingOffset) / tickSpacing * 5 + 0.5f); // 计算刻度值
                if (tick != lastTick) { // 如果刻度值发生变化
                    lastTick = tick; // 更新上一次刻度值
                    ThreadUtils.execute(BodyHeightValueView::vibrateTick); // 触发振动反馈
                }
                invalidate(); // 重绘视图
                break;
            case MotionEvent.ACTION_UP:
                // The drag is committed first, so the fling starts from the released position.
                offset += pendingOffset; // 累加待处理偏移量到总偏移量
                pendingOffset = 0;
                // 使用预定义的最大滚动速度计算速度跟踪器
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // 启动滚动动画
                fling((int) velocityTracker.getXVelocity());
                break;
            case MotionEvent.ACTION_CANCEL:
                offset += pendingOffset; // 累加待处理偏移量到总偏移量
                pendingOffset = 0;
                invalidate(); // 重绘视图
                break;
        }

        // 记录当前移动事件
        if (velocityTracker != null) {
            // The UP event is added only after its velocity was computed. The tracker is recycled
            // on UP or CANCEL and obtained again on the next event.
            velocityTracker.addMovement(event);
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        // Every event is consumed; other actions only feed the velocity tracker.
        return true; // 返回true以表示事件已被处理
    }

    /**
     * 设置值并更新滚动器的偏移量。
     *
     * @param value 要设置的值
     * @param isCm  是否为厘米单位
     */
    public void setValue(float value, boolean isCm) {
        // 中止当前的滚动动画
        scroller.abortAnimation();

        // The abort above keeps a running fling from overwriting the new offset on the next frame.
        if (isCm) {
            // 设置厘米相关参数
            ticksPerUnit = 2; // 每单位tick数
            // Ticks run from 0 to 255 with one tick per half unit and a label every 5 units.
            // Example: 170 gives an offset of -(170 - 1) * 2 = -338 tick spacings.
            minValue = 1; // 最小值
            maxValue = 250; // 最大值
            valueOffset = 0; // 值的偏移量
            tickCount = 255; // 刻度尺上限
            // 计算新的偏移量
            offset = -(Math.min(Math.max(value, minValue), maxValue) - minValue) * ticksPerUnit * tickSpacing;
        } else {
            // 设置英尺相关参数
            ticksPerUnit = 20; // 每单位tick数
            // The value goes through UnitUtils.cmToFoot and is clamped to 1..8. Ticks run from 0
            // to 10, with a short tick every 0.1 unit and a label every 0.5 unit.
            minValue = 1; // 最小值
            maxValue = 8; // 最大值
            valueOffset = 0; // 值的偏移量
            tickCount = 10; // 刻度尺上限
            // 将值从厘米转换为英尺后计算新的偏移量
            offset = -(Math.min(Math.max(UnitUtils.cmToFoot(value), minValue), maxValue) - minValue) * ticksPerUnit * tickSpacing;
        }

        // 重新绘制视图
        invalidate();
    }


    /**
     * 重写onDraw方法，绘制刻度和标签
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas); // 调用父类方法进行基本绘制

        updateScroll(); // 更新滚动状态，确保视图跟随滚动器更新

        // 计算起始绘制位置
         float x = offset + pendingOffset + width / 2 - (minValue-valueOffset) * ticksPerUnit * tickSpacing;

        // 绘制刻度线
        paint.setAlpha(50);
        paint.setStrokeWidth(strokeWidth); // 设置刻度线宽度
        int start = 0;
        // The loop draws all (tickCount - valueOffset) * ticksPerUnit + 1 ticks, 511 on the
        // centimetre scale, including off-screen ones.
        for (int i = start; i <= (tickCount - valueOffset) * ticksPerUnit; i++) {
            float tick = x + tickSpacing * i; // 计算每一条刻度线的X坐标
            // With more than 10 ticks per unit, only even ticks get a short line; otherwise every
            // tick does.
            if (i % 10 == 0) { // 每十条绘制一条长刻度线
                canvas.drawLine(tick, baselineY + strokeWidth / 2, tick, baselineY + tickLength * 2 - strokeWidth / 2, paint); // 绘制刻度线
            } else if (ticksPerUnit > 10) {
                if (i % 2 == 0) {
                    canvas.drawLine(tick, baselineY + strokeWidth / 2, tick, baselineY + tickLength - strokeWidth / 2, paint); // 绘制刻度线
                }
            } else {
                canvas.drawLine(tick, baselineY + strokeWidth / 2, tick, baselineY + tickLength - strokeWidth / 2, paint); // 绘制刻度线
            }
        }

        // 绘制文字
        paint.setAlpha(80);
        for (int i = start; i <= (tickCount - valueOffset) * ticksPerUnit; i++) {
            float tick = x + tickSpacing * i; // 计算每一条刻度线的X坐标
            if (i % 10 == 0) {
                String text = String.valueOf(valueOffset + i / ticksPerUnit);
                // Fine scales format a float because their labels fall on half units.
                if (ticksPerUnit > 10) {
                    float value = valueOffset + (float) i / ticksPerUnit;
                    text = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
                paint.getTextBounds(text, 0, text.length(), textBounds);
                // The label is centred under its tick, two stroke widths below the long tick.
                canvas.drawText(text, tick - textBounds.width() / 2f, baselineY + tickLength * 2 + textBounds.height() + strokeWidth * 2, paint); // 绘制标签
            }
        }

        paint.setColor(getResources().getColor(R.color.blue_color)); // 设置指示线颜色
        paint.setAlpha(255);
        paint.setStrokeWidth(strokeWidth * 2); // 设置线条宽度
        canvas.drawLine(width / 2, baselineY + strokeWidth, width / 2, baselineY + tickLength * 2 - strokeWidth, paint); // 绘制中心指示线
        // The paint is shared with the next frame's ticks, so its colour is restored here.
        paint.setColor(getResources().getColor(R.color.text_sub_color)); // 重置画笔颜色

        // 触发回调
        if (callback != null) {
            // Inverse of setValue: 1 - (-338 * tickSpacing) / tickSpacing / 2 = 170. It fires
            // every frame, including during flings, and the value is not rounded.
            callback.onValueChanged(minValue - (offset + pendingOffset) / tickSpacing / ticksPerUnit); // 通知值改变
        }
    }

    /**
     * 在视图大小变化时调用。重新计算尺寸和基线Y坐标。
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Ticks start 85 dp above the bottom edge, and the labels fill the space below them.
        baselineY = height - ContextUtils.dpToPx(getContext(), 85.0f);
    }

    public interface ValueChangeListener {
        void onValueChanged(float val);
    }

    public void setCallback(ValueChangeListener callback) {
        this.callback = callback;
    }
}
