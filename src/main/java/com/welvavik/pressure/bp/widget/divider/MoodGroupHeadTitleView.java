/*
 * Reserves a 30 dp band above each item the callback marks as a group head and paints a white
 * header with a bold, centred title in it. getItemOffsets makes the space during layout and
 * onDrawOver fills it for each attached child over the item content. Colours, sizes and one shared
 * Paint are set up once in the constructor.
 */
package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.measure.heartrate.bloodpressure.R;

public class MoodGroupHeadTitleView extends RecyclerView.ItemDecoration {
    int index;
    private final int headerHeight;
    private RectF headerRect;
    /**
     * Decides which positions start a group and gives their titles; when null, no space is
     * reserved and nothing is drawn.
     */
    private MoodGroupHeadCallback callback;
    private Paint paint;

    private final int textOffset;
    private final int textSize;
    private final int textColor;
    private final int backgroundColor;
    private Paint.FontMetrics fontMetrics;

    public MoodGroupHeadTitleView(Context context, MoodGroupHeadCallback callback) {
        headerHeight = ContextUtils.dpToPx(context,30.0F);
        // Zero, so the baseline falls exactly on the band's vertical centre and the glyphs sit
        // mostly above it.
        textOffset = 0;
        textSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_sp18);
        textColor = context.getResources().getColor(R.color.text_color);
        backgroundColor = context.getResources().getColor(R.color.white);

        headerRect = new RectF();
        this.callback = callback;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setTextSize(textSize);
        paint.setTypeface(TypefaceProvider.getBoldTypeface());
        // With CENTER alignment the x passed to drawText is the text's midpoint, so centerX
        // centres the title in the band.
        paint.setTextAlign(Paint.Align.CENTER); // 水平居中对齐
        fontMetrics = paint.getFontMetrics();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (callback == null) {
            return;
        }

        if (callback.isGroupHead(parent.getChildAdapterPosition(view))) {
            // Set replaces all four sides, so any other offset on a group head is reset to zero.
            outRect.set(0, headerHeight, 0, 0);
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
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);

            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            // Only attached children are checked; a head scrolled out of view gets no header.
            if (callback.isGroupHead(pos)) {
                final int bottom = child.getTop();
                // The band is the reserved gap above the child, between the list's horizontal
                // paddings.
                final int top = bottom - headerHeight;

                headerRect.set(left, top, right, bottom);
                paint.setColor(backgroundColor);
                c.drawRect(headerRect, paint);

                // Titles are drawn without an emptiness check, so every group head needs a
                // non-null title.
                paint.setColor(textColor);
                // 绘制分组标题文本
                c.drawText(callback.getTitle(pos), headerRect.centerX(), headerRect.centerY() + textOffset, paint);
            }
        }
    }

    public interface MoodGroupHeadCallback {
        boolean isGroupHead(int adapterPosition);
        boolean isGroupEnd(int pos);
        String getTitle(int adapterPosition);
    }
}
