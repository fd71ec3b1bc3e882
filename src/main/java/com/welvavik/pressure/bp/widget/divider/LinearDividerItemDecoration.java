/*
 * Draws a flat-coloured divider between the items of a RecyclerView and makes room for it in each
 * item's offsets. With VERTICAL it places a line under each item; with HORIZONTAL a line to the
 * right of each item. getItemOffsets reserves the gap while the list lays out, and onDraw paints a
 * rectangle there for each attached child. The orientation passed in is checked by setOrientation,
 * which every constructor calls.
 */
package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecryptor;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * HORIZONTAL draws vertical lines to the right of items; VERTICAL draws horizontal lines under
     * them.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    // LinearLayoutManager的方向
    private int orientation;
    // 分割线大小
    private float dividerSize = 2;
    // 分割线
    private TextPaint dividerPaint;
    // 分割线颜色
    private int dividerColor = Color.parseColor(StringDecryptor.decrypt("",""));
    private Context context;

    /**
     * When true, the first item in a vertical list gets no bottom gap; only the five-argument
     * constructor sets it.
     */
    private boolean showTopLine = false;

    public LinearDividerItemDecoration(Context context, int orientation, int listDividerSize) {
        this.context = context;
        dividerPaint = new TextPaint();
        dividerPaint.setColor(dividerColor);
        dividerSize = listDividerSize;
        setOrientation(orientation);

    }

    public LinearDividerItemDecoration(Context context, int orientation, int listDividerSize, int listDividerColor) {
        this.context = context;
        dividerPaint = new TextPaint();
        dividerColor = listDividerColor;
        dividerPaint.setColor(dividerColor);
        dividerSize = listDividerSize;
        this.showTopLine = false;
        setOrientation(orientation);

    }

    public LinearDividerItemDecoration(Context context, int orientation, int listDividerSize, int listDividerColor, boolean isTopLineDisplay) {
        this.context = context;
        dividerPaint = new TextPaint();
        dividerColor = listDividerColor;
        dividerPaint.setColor(dividerColor);
        dividerSize = listDividerSize;
        this.showTopLine = isTopLineDisplay;
        setOrientation(orientation);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == VERTICAL) {

            if ( parent.getChildAdapterPosition(view) == 0 && showTopLine ) {
                // Set replaces all four sides, so this also clears any offsets the base class
                // gave.
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, (int) dividerSize);
            }
            return ;

        } else {
            // 需要自己确定分隔条间距值
            if ( parent.getChildAdapterPosition(view)==0){
                // The first item gets a full divider width of space on its left and half on its
                // right; others get half on the right only. E.g. size 3 gives left 3, right 1,
                // since the int division drops the fraction.
                outRect.set((int) dividerSize, 0, (int) dividerSize / 2, 0);
                return ;
            }
            outRect.set(0, 0, (int) dividerSize / 2, 0);
        }
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        // The base class's three-argument onDraw calls this two-argument form, which is how this
        // override is reached on each frame.
        super.onDraw(canvas, parent);
        // 如果是竖直的RecyclerView，就选用水平的分割线
        if (orientation == HORIZONTAL) {
            drawHorizontal(canvas, parent);
        } else {
            drawVertical(canvas, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // 获得Top和Bottom
        final int top = parent.getPaddingTop();
        final int bot = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // 画每一个列表项目右侧的分割线
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Starts past the child's right margin so the line sits outside the item's own layout
            // area.
            final float left = child.getRight() + params.rightMargin;
            final float right = left + dividerSize;
            c.drawRect(left, top, right, bot, dividerPaint);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // 获得分割线的绘制边界
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            //  画每一个列表项目下面的分割线
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Starts past the child's bottom margin and spans the list's width inside its
            // paddings.
            final float top = child.getBottom() + params.bottomMargin;
            final float bot = top + dividerSize;
            c.drawRect(left, top, right, bot, dividerPaint);
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            // Rejects any value other than the two constants, so an unknown orientation fails at
            // construction.
            throw new IllegalArgumentException(StringDecryptor.decrypt("",""));
        }
        this.orientation = orientation;
    }
}
