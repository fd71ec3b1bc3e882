/*
 * Reserves a fixed-height band above each item the callback marks as a group head and paints a
 * gray header with a bold title in it. getItemOffsets makes the space while the list lays out;
 * onDrawOver then fills that space for each attached child, over the item content. Dimensions and
 * colours are resolved from resources once in the constructor and one Paint is reused for
 * background and text.
 */
package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.measure.heartrate.bloodpressure.R;

public class GroupHeadTitleView extends RecyclerView.ItemDecoration {
    private final int headerHeight;
    private RectF headerRect;
    /**
     * Decides which adapter positions start a group and supplies their titles; when null, no space
     * is reserved and nothing is drawn.
     */
    private GroupHeadCallback callback;
    private Paint paint;

    private final int textOffset;
    private final int textSize;
    private final int textColor;
    private final int backgroundColor;

    public GroupHeadTitleView(Context context, GroupHeadCallback callback) {
        // Header band is 36 dp tall; text baselines sit 12 dp above the band's bottom edge.
        headerHeight = ContextUtils.dpToPx(context,36.0F);
        textOffset = ContextUtils.dpToPx(context,12.0F);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_sp18);
        textColor = context.getResources().getColor(R.color.text_color);
        backgroundColor = context.getResources().getColor(R.color.gray_color);

        headerRect = new RectF();
        this.callback = callback;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setTextSize(textSize);
        paint.setTypeface(TypefaceProvider.getBoldTypeface());
    }

    /**
     * Positions passed in come from getChildAdapterPosition and can be RecyclerView.NO_POSITION
     * for views being removed, so implementations should handle that value.
     */
    public interface GroupHeadCallback {
        boolean isGroupHead(int childAdapterPosition);
        boolean isGroupEnd(int pos);
        String getTitle(int childAdapterPosition);
    }

    private void reset() {

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (callback == null) {
            return;
        }

        if (callback.isGroupHead(parent.getChildAdapterPosition(view))) {
                // Only the top offset is changed, so other sides keep what the base class set.
                outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (callback == null) {
            return;
        }
        // Only attached children are visited, so a group head scrolled off screen gets no header
        // even though its space was reserved.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (callback.isGroupHead(pos)) {
                String title = callback.getTitle(pos);
                // Heads with an empty or null title keep their reserved space but are left undrawn
                // there.
                if (!TextUtils.isEmpty(title)) {
                    int left = parent.getPaddingLeft();
                    int right = parent.getWidth() - parent.getPaddingRight();
                    int bottom = child.getTop();
                    // The band is the reserved gap just above the child, from its top minus
                    // headerHeight to its top, between the list's horizontal paddings.
                    int top = bottom - headerHeight;

                    headerRect.set(left, top, right, bottom);
                    paint.setColor(backgroundColor);
                    c.drawRect(headerRect, paint);

                    StringDecryptor.decrypt("","");
                    String temp1=StringDecryptor.decrypt("","");
                    temp1 += left;
                    String temp2=StringDecryptor.decrypt("","");
                    temp1 = temp1 + temp2+top;
                    String temp3=StringDecryptor.decrypt("","");
                    temp1 = temp1 + temp3+right;
                    String temp4=StringDecryptor.decrypt("","");
                    temp1 = temp1 + temp4+bottom;
                    String temp5=StringDecryptor.decrypt("","");
                    temp1 = temp1 + temp5+headerHeight;

                    paint.setColor(textColor);
                    // The title starts at x 0 rather than at the left padding, and its baseline is
                    // textOffset above the child's top.
                    c.drawText(callback.getTitle(pos), 0, bottom - textOffset, paint);

                }
            }
        }
    }
}
