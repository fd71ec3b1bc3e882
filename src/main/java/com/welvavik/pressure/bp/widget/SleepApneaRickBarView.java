/*
 * Draws a horizontal four-segment risk bar (green, yellow, orange, red, each a quarter of the
 * width) with a label under each segment, plus an optional round marker over the segment for the
 * current risk type. onSizeChanged records the width that onDraw divides into segments, and
 * setProgressType picks the marker's position and colour and then requests a redraw. Bar, divider
 * and marker sizes are converted from dp once at construction.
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

public class SleepApneaRickBarView extends View {
    private Paint barPaint;
    private Paint textPaint;
    private float barHeight;
    private float dividerWidth;
    private float indicatorRadius;
    /**
     * Fraction of viewWidth where the marker's centre is drawn; any value not above 0 hides the
     * marker.
     */
    private float progress = 0.0f; // 0 to 1
    private float viewWidth;
    private float viewHeight;
    private float innerInset; // 内圈的内缩距离
    private int indicatorColor; // 当前类型对应的颜色

    // 颜色常量 (ARGB)
    private int colorLow = 0xFF4FC127;
    private int colorMild = 0xFFFFD027;
    private int colorMedium = 0xFFF68240;
    private int colorSevere = 0xFFF34D4D;

    // 用于测量文字的宽度（居中）
    private Rect textBounds = new Rect();

    public SleepApneaRickBarView(Context context) {
        this(context, null);
    }

    public SleepApneaRickBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepApneaRickBarView(Context context, AttributeSet attrs, int defStyle) {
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

        // Centres the bar on the marker: with the 9dp radius and 10dp bar, the bar spans 4dp to
        // 14dp and the marker centre sits at 9dp.
        float topY = indicatorRadius - barHeight / 2; // 进度条顶部Y

        // 计算各段坐标
        float greenEnd = viewWidth * 1.0f / 4;
        // Boundaries sit at quarter points: for a 400px width green ends at 100, yellow at 200 and
        // orange at 300.
        float yellowEnd = viewWidth * 1.0f / 2;
        float orangeEnd = viewWidth * 3.0f / 4;

        // ---------- 绘制绿色块（带圆角） ----------
        barPaint.setColor(colorLow);
        float greenBlockWidth = greenEnd ;
        // The rounded green block extends barHeight / 2 past greenEnd so its right rounded corner
        // is later covered by the square yellow block, leaving only the outer end rounded.
        canvas.drawRoundRect(0, topY, greenBlockWidth+barHeight / 2, topY + barHeight, barHeight / 2, barHeight / 2, barPaint);
        // 绿色块文字
        String lowText = getResources().getString(R.string.low);
        textPaint.getTextBounds(lowText, 0, lowText.length(), textBounds);
        float lowTextX = greenBlockWidth / 2 - textBounds.width() / 2.0f;
        // The baseline is one bar height below the bar's bottom plus this label's own measured
        // height, so each label's position depends on its measured bounds.
        float lowTextY = topY + barHeight + barHeight + textBounds.height(); // 文字基线
        canvas.drawText(lowText, lowTextX, lowTextY, textPaint);

        // ---------- 绘制红色块（带圆角） ----------
        barPaint.setColor(colorSevere);
        float redBlockWidth = viewWidth - orangeEnd;
        // Same overlap on the right: the red block starts barHeight / 2 before orangeEnd and the
        // orange block drawn afterwards hides its rounded left corner.
        canvas.drawRoundRect(orangeEnd - barHeight / 2, topY, viewWidth, topY + barHeight, barHeight / 2, barHeight / 2, barPaint);
        // 红色块文字
        String severeText = getResources().getString(R.string.severe);
        textPaint.getTextBounds(severeText, 0, severeText.length(), textBounds);
        // Centres the label on the red segment's midpoint; with width 400 that is 400 - 50 = 350,
        // minus half the text width.
        float severeTextX = viewWidth  - redBlockWidth / 2 - textBounds.width() / 2.0f;
        float severeTextY = topY + barHeight + barHeight + textBounds.height();
        canvas.drawText(severeText, severeTextX, severeTextY, textPaint);

        // ---------- 绘制黄色块（无圆角） ----------
        barPaint.setColor(colorMild);
        // The square middle blocks are drawn after both rounded ends; drawing them first would let
        // the rounded end blocks bulge into the yellow and orange segments.
        canvas.drawRect(greenEnd, topY, yellowEnd, topY + barHeight, barPaint);
        // 黄色块文字
        String mildText = getResources().getString(R.string.mild);
        textPaint.getTextBounds(mildText, 0, mildText.length(), textBounds);
        float mildTextX = (yellowEnd - greenEnd) / 2 + greenEnd - textBounds.width() / 2.0f;
        float mildTextY = topY + barHeight + barHeight + textBounds.height();
        canvas.drawText(mildText, mildTextX, mildTextY, textPaint);

        // ---------- 绘制橙色块（无圆角） ----------
        barPaint.setColor(colorMedium);
        canvas.drawRect(yellowEnd, topY, orangeEnd, topY + barHeight, barPaint);
        // 橙色块文字
        String mediumText = getResources().getString(R.string.medium);
        textPaint.getTextBounds(mediumText, 0, mediumText.length(), textBounds);
        float mediumTextX = (orangeEnd - yellowEnd) / 2 + yellowEnd - textBounds.width() / 2.0f;
        float mediumTextY = topY + barHeight + barHeight + textBounds.height();
        canvas.drawText(mediumText, mediumTextX, mediumTextY, textPaint);

        // ---------- 绘制分隔线（白色） ----------
        barPaint.setColor(Color.WHITE);
        // 在绿色与黄色之间
        canvas.drawRect(greenEnd, topY, greenEnd + dividerWidth, topY + barHeight, barPaint);
        // 黄色与橙色之间
        canvas.drawRect(yellowEnd, topY, yellowEnd + dividerWidth, topY + barHeight, barPaint);
        // 橙色与红色之间
        canvas.drawRect(orangeEnd - dividerWidth, topY, orangeEnd, topY + barHeight, barPaint);


        // 绘制进度指示器
        if (progress > 0) {

            // The outer circle relies on barPaint still being white from the divider step, so the
            // dividers must be drawn before the marker.
            float indicatorX = viewWidth * progress;
            float indicatorY = indicatorRadius;

            // 白色外圈
            canvas.drawCircle(indicatorX, indicatorY, indicatorRadius, barPaint);

            // 内圈（当前类型颜色）
            barPaint.setColor(indicatorColor);
            // Inner disc radius is 9dp - 4dp = 5dp, leaving a 4dp white ring; barPaint is left in
            // indicatorColor, but the next onDraw sets a colour before each shape.
            canvas.drawCircle(indicatorX, indicatorY, indicatorRadius - innerInset, barPaint);

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width is only known here; before the first call viewWidth is 0 and every segment
        // collapses to zero width.
        viewWidth = w;
        viewHeight = h;
    }

    public void setProgressType(int sleepApneaRiskType) {
        // Preset to -1 so a type outside 0..3 hides the marker; indicatorColor then keeps its
        // previous value.
        progress = -1;
        if (sleepApneaRiskType == 0) {
            // Each position is its quarter's start plus 0.12, so the marker lands inside its
            // segment: type 2 at 0.62 of a 400px width is x = 248, inside orange's 200..300.
            progress = 0.12f;
            indicatorColor = colorLow;
        } else if (sleepApneaRiskType == 1) {
            progress = 0.37f;
            indicatorColor = colorMild;
        } else if (sleepApneaRiskType == 2) {
            progress = 0.62f;
            indicatorColor = colorMedium;
        } else if (sleepApneaRiskType == 3) {
            progress = 0.87f;
            indicatorColor = colorSevere;
        }
        // invalidate only schedules onDraw, so the new position appears on the next frame.
        invalidate();
    }
}
