/*
 * Draws a sleep chart in which each segment is a rounded bar in one of three rows (awake on top,
 * light in the middle, deep at the bottom), with vertical connector lines where the stage changes.
 * Each bar's horizontal extent comes from start and end bounds stored in thousandths of the chart
 * width. Callers supply the span with setTotal, the axis labels with setTimeRange and the segments
 * with setItems. Only setItems triggers a redraw, so the other two should be set first.
 * onSizeChanged fixes the chart size that both onDraw and onTouchEvent use, and a tap selects the
 * segment that onDraw then marks with a cursor line and its time range.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.sleep.SleepStage;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class SleepStateView extends View {

    /**
     * Sizes are converted from dp once per instance; sidePadding is reserved on both the left and
     * the right of the chart, and the same value is reused as the top padding.
     */
    final float sidePadding = ContextUtils.dpToPx(getContext(), 24f);
    final float topPadding = sidePadding;
    final float strokeWidth = ContextUtils.dpToPx(getContext(), 1f);
    final float barHeight = ContextUtils.dpToPx(getContext(), 24f);
    final float barGap = ContextUtils.dpToPx(getContext(), 12f);
    private Paint fillPaint, linePaint, textPaint;
    /**
     * onDraw and onTouchEvent read this list without a null check, so setItems must be called
     * before the view is drawn or touched.
     */
    private List<SleepSegment> segments;
    /**
     * Span used only to space the vertical grid lines; bar positions come from each segment's
     * thousandths, not from this value.
     */
    private int total;
    private String startTime, endTime;
    /**
     * chartWidth is the view width minus both side paddings, and chartHeight is the full view
     * height; both are set only in onSizeChanged.
     */
    private float chartWidth, chartHeight;
    private SleepSegment selectedSegment;

    private final Rect textBounds = new Rect(0, 0, 0, 0);
    /**
     * Scratch x positions reused during onDraw: cursorX first holds the selection midpoint and
     * then each segment's right edge, and segmentStartX holds each segment's left edge.
     */
    private float cursorX = 0;
    private float segmentStartX = 0;

    int tickStep = 0;

    public SleepStateView(Context context) {
        super(context);
        init(context);
    }

    public SleepStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SleepStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceProvider.getLightTypeface());
        textPaint.setColor(getResources().getColor(R.color.transparent_50p));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp10));


    }

    public void setTimeRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Picks the grid spacing from the span, for example 480 gives 60, 240 gives 240 / 60 * 10
        // = 40, and 120 gives 30.
        if (total > 360) {
            tickStep = 60;
        } else if (total > 180) {
            tickStep = total / 60 * 10;
        } else {
            tickStep = 30;
        }

        // Spans under 30 get a single line at the left edge; otherwise 480 with a step of 60 gives
        // 8 lines.
        int lineNum = total < 30 ? 1 : total / tickStep;
        linePaint.setColor(getResources().getColor(R.color.transparent_10p));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < lineNum; i++) {
            canvas.drawLine(sidePadding + chartWidth / total * i * tickStep, topPadding, sidePadding + chartWidth / total * i * tickStep, chartHeight - topPadding, linePaint);
        }
        canvas.drawLine(chartWidth - strokeWidth, topPadding, chartWidth - strokeWidth, chartHeight - topPadding, linePaint);

        if (selectedSegment != null) {
            // Midpoint of the selected segment, because the sum of two thousandths bounds is
            // divided by 2000. For example, bounds 200 and 400 give 600 / 2000 = 0.3 of the chart
            // width.
            cursorX = (selectedSegment.getStartPercent() + selectedSegment.getPercent()) / 2000f * chartWidth + sidePadding;

            // A stage outside these three leaves linePaint in the faint grid color set above.
            if (selectedSegment.stages == SleepStage.AWAKE) {
                linePaint.setColor(getResources().getColor(R.color.sleep_awake));
            } else if (selectedSegment.stages == SleepStage.LIGHT) {
                linePaint.setColor(getResources().getColor(R.color.sleep_light_sleep));
            } else if (selectedSegment.stages == SleepStage.DEEP) {
                linePaint.setColor(getResources().getColor(R.color.sleep_deep_sleep));
            }

            String text = selectedSegment.getStartTimeStr() + StringDecryptor.decrypt("", "") + selectedSegment.getEndTimeStr();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);

            // The cursor runs from the label's height down to the bottom padding, so it does not
            // cross the text drawn at the top.
            canvas.drawLine(cursorX, textBounds.height(), cursorX, chartHeight - topPadding, linePaint);

            // Centres the label on the cursor but shifts it so that it never starts left of the
            // chart or ends past its right edge.
            float tx = cursorX - textBounds.width() / 2f;
            if (cursorX - textBounds.width() / 2f < sidePadding) {
                tx = sidePadding;
            } else if (cursorX + textBounds.width() / 2f > chartWidth + sidePadding) {
                tx = chartWidth + sidePadding - textBounds.width();
            }
            // Using the text height as the baseline places the label's top at roughly the top of
            // the view.
            canvas.drawText(text, tx, textBounds.height(), textPaint);
        }

        // Each segment's stage picks both its row and its color, and the connector drawn at its
        // right edge leads to the row of the next segment.
        for (int i = 0; i < segments.size(); i++) {
            cursorX = segments.get(i).getPercent() / 1000f * chartWidth + sidePadding;
            // Keeps an end bound above 1000 from drawing past the chart's right edge.
            if (cursorX > chartWidth + sidePadding) cursorX = chartWidth + sidePadding;
            segmentStartX = segments.get(i).getStartPercent() / 1000f * chartWidth + sidePadding;

            if (segments.get(i).stages == SleepStage.AWAKE) {
                fillPaint.setColor(getResources().getColor(R.color.sleep_awake));
                linePaint.setColor(getResources().getColor(R.color.sleep_awake));
                // The first bar always begins at the chart's left edge, whatever its start bound.
                canvas.drawRoundRect(i == 0 ? sidePadding : segmentStartX, topPadding, cursorX, topPadding + barHeight, strokeWidth * 2, strokeWidth * 2, fillPaint);
                if (i < segments.size() - 1) {
                    // Awake is the top row, so any change of stage continues downward through the
                    // gap below this bar; the last segment gets no connector.
                    canvas.drawLine(cursorX, topPadding + barHeight, cursorX, topPadding + barHeight + barGap, linePaint);
                }
            } else if (segments.get(i).stages == SleepStage.LIGHT) {
                fillPaint.setColor(getResources().getColor(R.color.sleep_light_sleep));
                linePaint.setColor(getResources().getColor(R.color.sleep_light_sleep));
                canvas.drawRoundRect(i == 0 ? sidePadding : segmentStartX, topPadding + barHeight + barGap, cursorX, topPadding + barHeight + barHeight + barGap, strokeWidth * 2, strokeWidth * 2, fillPaint);
                if (i < segments.size() - 1) {
                    // Joins this row to the top row when the next segment is awake, or to the deep
                    // row through the gap below when it is deep.
                    if (segments.get(i + 1).stages == SleepStage.AWAKE) {
                        canvas.drawLine(cursorX, topPadding + barHeight + barGap, cursorX, topPadding + barHeight, linePaint);
                    } else if (segments.get(i + 1).stages == SleepStage.DEEP) {
                        canvas.drawLine(cursorX, topPadding + barHeight + barHeight + barGap, cursorX, topPadding + barHeight + barHeight + barGap + barGap, linePaint);
                    }
                }
            } else if (segments.get(i).stages == SleepStage.DEEP) {
                fillPaint.setColor(getResources().getColor(R.color.sleep_deep_sleep));
                linePaint.setColor(getResources().getColor(R.color.sleep_deep_sleep));
                // Deep bars occupy the third row, below two bars and two gaps.
                canvas.drawRoundRect(i == 0 ? sidePadding : segmentStartX, topPadding + barHeight * 2 + barGap * 2, cursorX, topPadding + barHeight + barHeight * 2 + barGap * 2, strokeWidth * 2, strokeWidth * 2, fillPaint);
                if (i < segments.size() - 1) {
                    if (segments.get(i + 1).stages == SleepStage.AWAKE) {
                        // From the top of the deep bar, the connector runs up to the bottom of the
                        // awake row or of the light row, depending on the next stage.
                        canvas.drawLine(cursorX, topPadding + barHeight * 2 + barGap * 2, cursorX, topPadding + barHeight, linePaint);
                    } else if (segments.get(i + 1).stages == SleepStage.LIGHT) {
                        canvas.drawLine(cursorX, topPadding + barHeight * 2 + barGap * 2, cursorX, topPadding + barHeight + barHeight + barGap, linePaint);
                    }
                }

            }
        }

        if (!TextUtils.isEmpty(startTime)) {
            textPaint.getTextBounds(startTime, 0, startTime.length(), textBounds);

            // The start label sits half a padding from the left, lifted by its own height above
            // the bottom.
            canvas.drawText(startTime, sidePadding / 2, chartHeight - textBounds.height(), textPaint);
        }

        if (!TextUtils.isEmpty(endTime)) {
            textPaint.getTextBounds(endTime, 0, endTime.length(), textBounds);

            // The end label is right-aligned so that it ends half a padding before the view's
            // right edge, since chartWidth + 2 * sidePadding equals the view width.
            canvas.drawText(endTime, chartWidth + sidePadding * 2 - sidePadding / 2 - textBounds.width(), chartHeight - textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartWidth = w - sidePadding * 2;
        chartHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int act = event.getActionMasked();

        if (act == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            // A tap in either side padding clears the selection.
            if (x < sidePadding || x > chartWidth + sidePadding) {
                selectedSegment = null;
                invalidate();
                return true;
            }

            // Segment bounds are stored in thousandths of the chart width
            float p = (x - sidePadding) * 1000f / chartWidth;

            // Converts the tap to thousandths and picks the first segment with start <= p < end.
            // For example, width 1000 and x = 500 + sidePadding gives p = 500. If no segment
            // matches, the previous selection stays.
            for (int i = 0; i < segments.size(); i++) {
                if (p >= segments.get(i).getStartPercent() && p < segments.get(i).getPercent()) {
                    selectedSegment = segments.get(i);
                    invalidate();
                    break;
                }
            }
        }

        // Every event is consumed, including moves and lifts, so parent views never receive
        // touches that start here.
        return true;

    }

    /**
     * The list is kept by reference rather than copied.
     */
    public void setItems(List<SleepSegment> items) {
        this.segments = items;
        invalidate();
    }

    /**
     * Does not redraw; the new span takes effect on the next draw.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One stretch of a single sleep stage, with its horizontal bounds in thousandths of the chart
     * width and its times kept both as raw values and as formatted text.
     */
    public static class SleepSegment {
        private SleepStage stages;
        /**
         * percent is the end bound and startPercent the start bound, both out of 1000; drawing and
         * hit testing treat the range as start-inclusive and end-exclusive.
         */
        private int percent, startPercent;
        private long startTime;
        private long endTime;
        private String startTimeStr, endTimeStr;

        public long getEndTime() {
            return endTime;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public int getPercent() {
            return percent;
        }

        public SleepStage getStages() {
            return stages;
        }

        public int getStartPercent() {
            return startPercent;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        /**
         * Setting the raw time also regenerates endTimeStr through DateUtils, so a later
         * setEndTimeStr call overrides the formatted text.
         */
        public void setEndTime(long endTime) {
            this.endTime = endTime;
            setEndTimeStr(DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", "")));
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setStages(SleepStage stages) {
            this.stages = stages;
        }

        public void setStartPercent(int startPercent) {
            this.startPercent = startPercent;
        }

        /**
         * Like setEndTime, this regenerates startTimeStr; the selection label in onDraw reads the
         * two formatted strings, not the raw times.
         */
        public void setStartTime(long startTime) {
            this.startTime = startTime;
            setStartTimeStr(DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", "")));
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }
    }
}
