/*
 * An abstract horizontal level bar. Subclasses supply one colour per segment and, optionally,
 * upper thresholds as fractions. The view draws equal rounded segments across its width and a
 * taller, white-framed marker at the position given by progress, from 0 to 1. getColors and
 * getThresholds are called during the base constructor, before subclass fields are initialised, so
 * their results cannot depend on those fields. onDraw needs a colour array, and no more thresholds
 * than colours, because colors[sweepIdx] is read.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.common.utils.ContextUtils;

public abstract class BaseBarView extends View {
    private Paint paint;
    private int[] colors;
    /**
     * The marker width, also used as the inset at each end of the bar. Segment width is computed
     * separately in onDraw.
     */
    private float barWidth;
    private float activeHeight;
    private float normalHeight;
    private float gap;

    private float viewWidth;
    private float viewHeight;

    private float progress;
    private float[] thresholds;

    public BaseBarView(Context context) {
        this(context, null);
    }

    public BaseBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initDimens(context);
    }

    private void initDimens(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barWidth = ContextUtils.dpToPx(context, 8);
        activeHeight = ContextUtils.dpToPx(context, 22);
        normalHeight = ContextUtils.dpToPx(context, 6);
        gap = ContextUtils.dpToPx(context, 2);

        colors = getColors();
        thresholds = getThresholds();
        // Default thresholds split progress evenly. For 6 colours they are 1/6, 2/6 and so on up
        // to 1.
        if (colors != null && thresholds == null) {
            thresholds = new float[colors.length];
            for (int i = 0; i < thresholds.length; i++)
                thresholds[i] = (i + 1f) / colors.length;
        }
    }

    public abstract int[] getColors();
    public abstract float[] getThresholds();

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        int barsCount = colors.length;
        // Taking a density of 1, a 300 px width with 6 segments gives 300 − 4 − 4 − 2 × 5 = 282,
        // so each segment is 47 px.
        float totalBarsWidth = viewWidth - this.barWidth / 2f - this.barWidth / 2f - gap * (barsCount - 1);
        float barWidth = totalBarsWidth / barsCount;

        for (int i = 0; i < barsCount; i++) {
            // Segment i starts at 4 + 49 × i in that example: the inset plus a segment and a gap
            // per earlier segment.
            float left = this.barWidth / 2f + (gap + barWidth) * i;
            float right = left + barWidth;
            paint.setColor(colors[i]);
            canvas.drawRoundRect(left, (viewHeight - normalHeight) / 2f,
                    right, (viewHeight + normalHeight) / 2f,
                    normalHeight / 2f, normalHeight / 2f, paint);
        }

        // The marker is drawn only when progress falls within one of the thresholds
        int sweepIdx = 0;
        // The first threshold at or above progress picks the segment. With even thresholds for 6
        // colours, progress 0.25 is above 1/6 and at most 2/6, so the index is 1.
        for (; sweepIdx < this.thresholds.length; sweepIdx++) {
            if (progress <= this.thresholds[sweepIdx]) break;
        }
        if (sweepIdx >= this.thresholds.length) return;
        // One gap is added per earlier segment so the marker lines up with the drawn segments. In
        // the example, x = 4 + 2 + 282 × 0.25 = 76.5, which lies inside segment 1 (53 to 100).
        float x = this.barWidth / 2f + gap * sweepIdx + totalBarsWidth * progress;

        paint.setColor(Color.WHITE);
        // The white outer pill is the marker's full width. The inner pill below it is half as wide
        // and inset by a quarter width, leaving a white border around the segment's colour.
        canvas.drawRoundRect(x - this.barWidth / 2f, (viewHeight - activeHeight) / 2f,
                x + this.barWidth / 2f, (viewHeight + activeHeight) / 2f,
                this.barWidth / 2f, this.barWidth / 2f, paint);
        paint.setColor(colors[sweepIdx]);

        canvas.drawRoundRect(x - this.barWidth / 4f, (viewHeight - activeHeight) / 2f + this.barWidth / 4f,
                x + this.barWidth / 4f, (viewHeight + activeHeight) / 2f - this.barWidth / 4f,
                this.barWidth / 4f, this.barWidth / 4f, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw uses these sizes, so nothing is laid out until the view has been sized.
        viewWidth = w;
        viewHeight = h;
    }
}
