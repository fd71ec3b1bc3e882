// Stand-in for BubbleLayout (com.daasuu.bl, daasuu): not the real library, written from the app's callers
// (the root of layout_sample_popup.xml). A FrameLayout drawn as a white speech bubble with its arrow on the left.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mArrowWidth;
    private final float mArrowHeight;
    private final float mArrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores the XML bubble attributes and always draws a white fill with a
     * square-cornered body, a left arrow and fixed 8/12 dp sizes, unlike the library, which reads
     * these from the attributes.
     */
    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mArrowWidth = 8 * density;
        mArrowHeight = 8 * density;
        mArrowPosition = 12 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
        setPadding(getPaddingLeft() + (int) mArrowWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(mArrowWidth, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRect(mRect, Path.Direction.CW);
        mPath.moveTo(mArrowWidth, mArrowPosition);
        mPath.lineTo(0, mArrowPosition + mArrowHeight / 2f);
        mPath.lineTo(mArrowWidth, mArrowPosition + mArrowHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
