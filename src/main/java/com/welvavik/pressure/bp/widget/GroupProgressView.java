/*
 * Draws a row of equal pill-shaped segments with fixed gaps, filling them with progressColor over
 * trackColor according to a current segment index and a fraction within that segment. The colors,
 * segment count and fill mode come from XML attributes. onSizeChanged sets the size and the gap,
 * and updateGroupState changes the count, index and fraction and then redraws. In mode 0 the
 * earlier segments are drawn full. Mode 1 leaves them as track and fills only the one before the
 * index and, once all segments are done, the first one.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.measure.heartrate.bloodpressure.R;

public class GroupProgressView extends View {

    private float viewWidth;
    private float viewHeight;
    private float itemSpacing;
    private Paint paint;
    private int progressColor;
    private int trackColor;
    /**
     * Without attrs this field and both colors stay 0. Nothing is drawn until updateGroupState
     * sets a count, and the colors stay transparent.
     */
    private int totalItem;
    /**
     * 1 selects the alternate fill for finished segments; any other value behaves as mode 0.
     */
    private int fillMode;
    private int currentGroupIndex;
    /**
     * A fraction of one segment's width, e.g. 0.5 fills half of it.
     */
    private float currentGroupProgress;

    public GroupProgressView(Context context) {
        this(context, null);
    }

    public GroupProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                    .GroupProgressView);
            trackColor = typedArray.getColor(
                    3,
                    0x80FFFFFF); // default semi-transparent white
            progressColor = typedArray.getColor(
                    0,
                    Color.WHITE); // default white
            totalItem = typedArray.getInt(
                    1,
                    10); // default 10
            fillMode = typedArray.getInt(2, 0); // default mode 0
            typedArray.recycle();
        }
        initView(context);
    }

    private void initView(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void updateGroupState(int totalItem, int currentGroupIndex, float currentGroupProgress) {
        this.totalItem = totalItem;
        this.currentGroupIndex = currentGroupIndex;
        this.currentGroupProgress = currentGroupProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Calculate the width of each item progress bar, considering spacing
        float itemWidth = (viewWidth + itemSpacing) / totalItem - itemSpacing;
        // Start drawing from x position 0
        float startX = 0;

        // itemWidth makes n segments plus n − 1 gaps fill the width: with width 250, gap 10 and n
        // 4 it is 260 / 4 − 10 = 55, and 4 × 55 + 3 × 10 = 250.
        for (int i = 0; i < totalItem; i++) {
            // Each segment is finished (before the index), pending (after it) or current; an index
            // at or past totalItem leaves no segment current.
            if (i < currentGroupIndex) {
                // If it's a completed group bar
                if (fillMode == 1) {
                    // Fill mode 1
                    paint.setColor(trackColor); // use trackColor first
                    // Corner radii equal to the height are scaled down to fit the rect, which
                    // gives the bars semicircular ends.
                    canvas.drawRoundRect(startX, 0, startX + itemWidth, viewHeight, viewHeight,
                            viewHeight, paint);
                    // Only the segment just before the current one gets a fill, drawn from the
                    // fraction point to its right end, so the fill shrinks as the fraction grows.
                    // Fraction 0.25 with width 55 covers 13.75 to 55.
                    if (i == currentGroupIndex - 1) {
                        paint.setColor(progressColor);
                        float progress = startX + currentGroupProgress * itemWidth;
                        canvas.drawRoundRect(progress, 0, startX + itemWidth, viewHeight, viewHeight,
                                viewHeight, paint);
                    } else {
                        // When every segment is finished, the first one also fills from its left
                        // edge by the fraction; the other finished segments stay track-colored.
                        if (i == 0 && currentGroupIndex == totalItem) {
                            paint.setColor(progressColor);
                            float progress = startX + currentGroupProgress * itemWidth;
                            canvas.drawRoundRect(startX, 0, progress, viewHeight, viewHeight,
                                    viewHeight, paint);
                        }
                    }
                } else {
                    // Use default mode
                    paint.setColor(progressColor);
                    canvas.drawRoundRect(startX, 0, startX + itemWidth, viewHeight, viewHeight,
                            viewHeight, paint);
                }
            } else if (i > currentGroupIndex) {
                // If it's a group bar after the current group
                paint.setColor(trackColor);
                canvas.drawRoundRect(startX, 0, startX + itemWidth, viewHeight, viewHeight,
                        viewHeight, paint);
            } else {
                // If it's the current group
                paint.setColor(trackColor);
                // Track first, then the fill over it, so the unfilled remainder shows the track
                // color.
                canvas.drawRoundRect(startX, 0, startX + itemWidth, viewHeight, viewHeight,
                        viewHeight, paint);
                paint.setColor(progressColor);
                float currentProgress = startX + currentGroupProgress * itemWidth;
                canvas.drawRoundRect(startX, 0, currentProgress, viewHeight, viewHeight,
                        viewHeight, paint);

            } // Move the starting position of each item
            startX += itemWidth + itemSpacing;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The gap is 1/25 of the width, e.g. 10 px for a width of 250, and is recomputed on each
        // resize.
        itemSpacing = this.viewWidth / 25;// Set spacing between each item
    }
}
