/*
 * Draws a three-segment efficiency bar (red, yellow, green) with a label under each segment and an
 * optional marker for the current efficiency type. The segments are unequal, with boundaries at
 * fixed fractions of the width recorded by onSizeChanged. setProgressType sets the marker's
 * fraction and colour and requests a redraw; onDraw paints the rounded end blocks, then the square
 * middle block, the dividers and finally the marker.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.measure.heartrate.bloodpressure.R;

/**
 * 自定义View，绘制带圆角的进度条和带圆边的指示器。
 * 下部带刻度文字
 */
public class SleepEfficiencyBarView extends View {

    private Paint barPaint;
    private Paint textPaint;
    private float barHeight;
    private float dividerWidth;
    private float indicatorRadius;
    /**
     * Fraction of viewWidth for the marker centre; values not above 0 suppress the marker.
     */
    private float progress = 0.0f; // 0 to 1
    private float viewWidth;
    private float viewHeight;
    private float innerInset; // 内圈缩进量
    private int indicatorColor; // 当前类型对应的内圈颜色

    // 颜色常量 (ARGB)
    private int colorPoor = 0xFFF34D4D;      // 红色块颜色
    private int colorNormal = 0xFFFFD027;    // 黄色块颜色
    private int colorGood = 0xFF4FC127;     // 绿色块颜色

    // 用于测量文字的宽度（居中）
    private Rect textBounds = new Rect();

    public SleepEfficiencyBarView(Context context) {
        this(context, null);
    }

    public SleepEfficiencyBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepEfficiencyBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        initPaints(context);
    }


    private void initPaints(Context context) {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceProvider.getRegularTypeface());
        textPaint.setColor(getResources().getColor(R.color.transparent_50p));
        textPaint.setTextSize(ContextUtils.dpToPx(context, 14));

        barHeight = ContextUtils.dpToPx(context, 10); // 进度条高度
        dividerWidth = ContextUtils.dpToPx(context, 2); // 分隔线宽度
        indicatorRadius = ContextUtils.dpToPx(context, 9);
        innerInset = ContextUtils.dpToPx(context, 4); // 内圈缩进
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bar is centred vertically on the marker centre at y = indicatorRadius.
        float topY = indicatorRadius - barHeight / 2; // 进度条顶部Y
        // For a 1000px width the poor block ends near 479 and the normal block near 809, so the
        // three segments are about 479, 330 and 191 px wide.
        float poorEnd = viewWidth * 0.47916666f;
        float normalEnd = viewWidth * 0.8090278f;

        // ---------- 绘制红色块（带圆角） ----------
        barPaint.setColor(colorPoor);
        float poorBlockWidth = poorEnd ;
        // Extending the red block barHeight / 2 past poorEnd lets the yellow block, drawn later,
        // cover its right rounded corner.
        canvas.drawRoundRect(0, topY, poorBlockWidth + barHeight / 2, topY + barHeight, barHeight / 2, barHeight / 2, barPaint);
        // 红色块文字
        String poorText = getResources().getString(R.string.poor);
        textPaint.getTextBounds(poorText, 0, poorText.length(), textBounds);
        float poorTextX = poorBlockWidth / 2 - textBounds.width() / 2.0f;
        float poorTextY = topY + barHeight + barHeight + textBounds.height(); // 文字基线
        canvas.drawText(poorText, poorTextX, poorTextY, textPaint);

        // ---------- 绘制绿色块（带圆角） ----------
        barPaint.setColor(colorGood);
        float goodBlockWidth = viewWidth - normalEnd;
        // The green block starts barHeight / 2 before normalEnd for the same reason; drawing
        // yellow after both ends keeps the joins square.
        canvas.drawRoundRect(normalEnd - barHeight / 2, topY, viewWidth, topY + barHeight, barHeight / 2, barHeight / 2, barPaint);
        // 绿色块文字
        String goodText = getResources().getString(R.string.good);
        textPaint.getTextBounds(goodText, 0, goodText.length(), textBounds);
        // Centres the label on the green segment: with width 1000 its midpoint is about 1000 -
        // 95.5 ≈ 904.
        float goodTextX = viewWidth - goodBlockWidth / 2 - textBounds.width() / 2.0f;
        float goodTextY = topY + barHeight + barHeight + textBounds.height();
        canvas.drawText(goodText, goodTextX, goodTextY, textPaint);

        // ---------- 绘制黄色块（无圆角） ----------
        barPaint.setColor(colorNormal);
        canvas.drawRect(poorEnd, topY, normalEnd, topY + barHeight, barPaint);
        // 黄色块文字
        String normalText = getResources().getString(R.string.normal);
        textPaint.getTextBounds(normalText, 0, normalText.length(), textBounds);
        // Midpoint of the yellow segment, about (479 + 809) / 2 ≈ 644 for width 1000, minus half
        // the label width.
        float normalTextX = (normalEnd - poorEnd) / 2 + poorEnd - textBounds.width() / 2.0f;
        float normalTextY = topY + barHeight + barHeight + textBounds.height();
        canvas.drawText(normalText, normalTextX, normalTextY, textPaint);


        // ---------- 绘制白色分隔线 ----------
        barPaint.setColor(Color.WHITE);
        // 红色与黄色之间的分隔线
        canvas.drawRect(poorEnd, topY, poorEnd + dividerWidth, topY + barHeight, barPaint);
        // 黄色与绿色之间的分隔线
        canvas.drawRect(normalEnd - dividerWidth, topY, normalEnd, topY + barHeight, barPaint);


        // ---------- 绘制指示器（根据progress和indicatorColor）----------
        if (progress > 0) {
            // The outer circle is drawn with barPaint still white from the divider step, which
            // gives the marker its white rim.
            float indicatorX = viewWidth * progress;
            float indicatorY = indicatorRadius;
            // 白色外圈
            canvas.drawCircle(indicatorX, indicatorY, indicatorRadius, barPaint);
            // 内圈（当前类型颜色）
            barPaint.setColor(indicatorColor);
            // Leaves a ring innerInset wide; barPaint stays in indicatorColor, but the next onDraw
            // sets a colour before each shape.
            canvas.drawCircle(indicatorX, indicatorY, indicatorRadius - innerInset, barPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // viewWidth stays 0 until the first size change, so nothing visible is drawn before
        // layout.
        viewWidth = w;
        viewHeight = h;
    }

    public void setProgressType(int efficiencyType) {
        // Any type other than 0, 1 or 2 leaves progress at -1 and hides the marker, keeping the
        // previous indicatorColor.
        progress = -1;
        if (efficiencyType == 0) {
            // Each position falls inside its segment: 0.25, 0.6 and 0.9 of width 1000 are 250, 600
            // and 900, within 0..479, 479..809 and 809..1000.
            progress = 0.25f;
            indicatorColor = colorPoor;
        } else if (efficiencyType == 1) {
            progress = 0.6f;
            indicatorColor = colorNormal;
        } else if (efficiencyType == 2) {
            progress = 0.9f;
            indicatorColor = colorGood;
        }
        invalidate();
    }
}
