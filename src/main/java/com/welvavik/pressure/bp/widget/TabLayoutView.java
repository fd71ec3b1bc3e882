/*
 * Draws a row of text tabs on a translucent strip with rounded top corners. The selected tab sits
 * on a raised solid shape with slanted inner sides, and its title is drawn bold with a short
 * rounded bar beneath it. onSizeChanged derives every size from the view height and builds the
 * strip path, and computeTabBounds (run from there and from setTabs) measures each title in both
 * styles. onDraw lays the tabs out from those measurements and writes each tab's right edge into
 * tabEdges, which dispatchTouchEvent then hit-tests. A tab is selected only when press and release
 * land on the same unselected tab, and the listener then hears the new index.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.measure.heartrate.bloodpressure.R;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;

public class TabLayoutView extends View {

    /**
     * Colour of the small rounded bar drawn under the selected title.
     */
    private int selectedColor;

    /**
     * Fill of the full-width strip, which defaults to half-alpha white; selectedBgColor fills the
     * raised shape of the selected tab.
     */
    private int bgNormalColor;
    private int selectedBgColor;

    private int normalTextColor;
    private int selectedTextColor;

    /**
     * Defaults are 32 for unselected titles and 28 for the selected one, and XML dimensions
     * replace both.
     */
    private float normalTextSize, selectedTextSize;

    /**
     * Set to three tenths of the height; it places both title baselines and the bar under the
     * selected title, and gives that bar's width.
     */
    private float indicatorSize;

    private Paint fillPaint;

    private Paint textPaint;

    /**
     * Last size from onSizeChanged, zero until the first layout.
     */
    private float viewWidth, viewHeight;

    /**
     * Top of the strip at a fifth of the height, so the selected shape, which reaches y 0, stands
     * above it.
     */
    private float tabTop;

    /**
     * Two fifths of the height; it rounds the strip's top corners, the outer corner of an end
     * tab's raised shape and the bar's ends.
     */
    private float cornerRadius;

    /**
     * bgPath is rebuilt only on size changes, while selectedPath is reset and rebuilt on every
     * draw because it follows the selection.
     */
    private Path bgPath;
    private Path selectedPath;

    /**
     * Tab taken by the last accepted ACTION_DOWN, or -1 before any press; a release selects only
     * when it lands on this same tab.
     */
    private int pendingIndex;

    /**
     * Index of the raised tab, starting at 0 as the int default.
     */
    private int selectedIndex;

    // Horizontal tab boundaries used for hit testing, updated while drawing
    private float[] tabEdges;

    /**
     * Title bounds in the light normal-size style and in the bold selected-size style; every slot
     * is sized from the bold width so the layout does not shift when the selection moves.
     */
    private Rect[] normalTextBounds;
    private Rect[] selectedTextBounds;

    /**
     * Inset at both ends, set equal to tabTop.
     */
    private float sidePadding;

    private String[] tabTitles;

    /**
     * Measures every title once in each style, leaving textPaint in the bold style, and
     * reallocates tabEdges. Only the two outer edges are filled here and onDraw writes the rest.
     * When setTabs runs before layout, width and inset are still zero, so the edges come right
     * when onSizeChanged calls this again.
     */
    private void computeTabBounds() {
        if (tabTitles == null) {
            return;
        }
        int count = tabTitles.length;
        textPaint.setTypeface(TypefaceProvider.getLightTypeface());
        textPaint.setTextSize(normalTextSize);
        normalTextBounds = new Rect[count];
        for (int i = 0; i < count; i++) {
            normalTextBounds[i] = new Rect();
            textPaint.getTextBounds(tabTitles[i], 0, tabTitles[i].length(), normalTextBounds[i]);
        }
        textPaint.setTypeface(TypefaceProvider.getBoldTypeface());
        textPaint.setTextSize(selectedTextSize);
        selectedTextBounds = new Rect[count];
        for (int i = 0; i < count; i++) {
            selectedTextBounds[i] = new Rect();
            textPaint.getTextBounds(tabTitles[i], 0, tabTitles[i].length(), selectedTextBounds[i]);
        }
        // count + 1 entries: tab i spans tabEdges[i] to tabEdges[i + 1].
        tabEdges = new float[count + 1];
        tabEdges[0] = sidePadding;
        tabEdges[count] = viewWidth - tabEdges[0];
        invalidate();
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPath = new Path();
        selectedPath = new Path();
    }

    public TabLayoutView(Context context) {
        this(context, null);
    }

    /**
     * A press on an unselected tab records it and consumes the event. Comparisons are strict, so a
     * touch exactly on an edge or inside the end insets matches no tab, and such events go to the
     * default handling, as do moves and presses on the selected tab.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < tabEdges.length - 1; i++) {
                if (x > tabEdges[i] && x < tabEdges[i + 1] && selectedIndex != i) {
                    pendingIndex = i;
                    return true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < tabEdges.length - 1; i++) {
                // Requiring pendingIndex == i ties the release to the tab that took the press, so
                // sliding from one tab to another selects nothing.
                if (x > tabEdges[i] && x < tabEdges[i + 1] && selectedIndex != i && pendingIndex == i) {
                    selectedIndex = i;
                    if (tabListener != null) {
                        tabListener.onTabSelected(i);
                    }
                    invalidate();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillPaint.setColor(bgNormalColor);
        canvas.drawPath(bgPath, fillPaint);
        // The strip is drawn even with no titles; only the tabs are skipped.
        if (tabTitles == null) {
            return;
        }
        int count = tabTitles.length;
        int tabWidth = 0;
        for (int i = 0; i < count; i++) {
            tabWidth += selectedTextBounds[i].width();
        }
        // gap is height times √3 / 2. Each slanted side spans gap horizontally in three thirds,
        // and its straight middle third rises h/2 over gap/3, a slope of √3, or 60 degrees; with h
        // = 100, gap ≈ 86.6.
        float gap = viewHeight / (float) Math.sqrt(3) * 3 / 2;
        // Spare width is shared out as two paddings per unselected slot. Example: width 1000, h =
        // 100, three titles of total bold width 300 gives (1000 - 40 - 300 - 86.6) / 4 ≈ 143.4.
        // The slots then add up to width minus sidePadding, which matches the last edge set in
        // computeTabBounds.
        float paddingWidth = (viewWidth - sidePadding * 2 - tabWidth - gap) / (2 * count - 2);
        selectedPath.reset();
        // startPosition steps over unselected slots using the same slot widths as the text loop
        // below, so the shape lands under its title.
        float startPosition = sidePadding;
        // Build the raised background of the selected tab; inner sides are slanted curves
        for (int i = 0; i < count; i++) {
            if (selectedIndex == i) {
                float barWidth = selectedTextBounds[selectedIndex].width() + gap / 2 + gap / 2;
                // The first tab's shape starts at the left view edge (startPosition - sidePadding
                // is 0), rises with a rounded outer corner to y 0 and slopes down only on its
                // right.
                if (selectedIndex == 0) {
                    selectedPath.moveTo(startPosition - sidePadding, viewHeight);
                    selectedPath.rLineTo(0, cornerRadius - viewHeight);
                    selectedPath.rQuadTo(0, -cornerRadius, cornerRadius, -cornerRadius);
                    selectedPath.rLineTo(barWidth - gap / 3 - cornerRadius, 0);
                    selectedPath.rQuadTo(gap / 6, 0, gap / 3, viewHeight / 4);
                    selectedPath.rLineTo(gap / 3, viewHeight / 2);
                    selectedPath.rQuadTo(gap / 6, viewHeight / 4, gap / 3, viewHeight / 4);
                    selectedPath.close();
                } else if (selectedIndex == count - 1) {
                    selectedPath.moveTo(startPosition - gap / 3, viewHeight);
                    selectedPath.rQuadTo(gap / 6, 0, gap / 3, -viewHeight / 4);
                    selectedPath.rLineTo(gap / 3, -viewHeight / 2f);
                    selectedPath.rQuadTo(gap / 6, -viewHeight / 4, gap / 3, -viewHeight / 4);
                    selectedPath.rLineTo(barWidth - 0.6666666F * gap - cornerRadius + sidePadding, 0);
                    selectedPath.rQuadTo(cornerRadius, 0, cornerRadius, cornerRadius);
                    selectedPath.rLineTo(0, viewHeight - cornerRadius);
                    selectedPath.close();
                } else {
                    selectedPath.moveTo(startPosition - gap / 3, viewHeight);
                    selectedPath.rQuadTo(gap / 6, 0, gap / 3, -viewHeight / 4);
                    selectedPath.rLineTo(gap / 3, -viewHeight / 2f);
                    selectedPath.rQuadTo(gap / 6, -viewHeight / 4, gap / 3, -viewHeight / 4);
                    selectedPath.rLineTo(barWidth - 1.3333333F * gap, 0);
                    selectedPath.rQuadTo(gap / 6, 0, gap / 3, viewHeight / 4);
                    selectedPath.rLineTo(gap / 3, viewHeight / 2);
                    selectedPath.rQuadTo(gap / 6, viewHeight / 4, gap / 3, viewHeight / 4);
                    selectedPath.close();
                }
                fillPaint.setColor(selectedBgColor);
                canvas.drawPath(selectedPath, fillPaint);
                // Only one tab is raised, so the loop stops once its shape is drawn.
                break;
            } else {
                startPosition += selectedTextBounds[i].width() + paddingWidth + paddingWidth;
            }
        }

        // This second pass draws the titles and records each slot's right edge into tabEdges, so
        // hit testing follows the latest frame's layout.
        float offset = sidePadding;
        for (int i = 0; i < count; i++) {
            float barWidth;
            if (selectedIndex == i) {
                textPaint.setColor(selectedTextColor);
                textPaint.setTypeface(TypefaceProvider.getBoldTypeface());
                textPaint.setTextSize(selectedTextSize);
                barWidth = selectedTextBounds[i].width() + gap / 2 + gap / 2;
                // Title centred in its slot; end tabs are pushed sidePadding outward, toward the
                // view edge their raised shape reaches.
                float x = offset + barWidth / 2 - selectedTextBounds[i].width() / 2f;
                if (selectedIndex == 0) {
                    x -= sidePadding;
                } else if (selectedIndex == count - 1) {
                    x += sidePadding;
                }
                // With h = 100 the selected baseline sits at y 64 and the bar spans y 76 to 82, 60
                // wide and centred under the title; unselected baselines sit at y 70.
                canvas.drawText(
                        tabTitles[i],
                        x,
                        viewHeight - indicatorSize / 5 * 6,
                        textPaint);
                float dotWidth = 2 * indicatorSize;
                float dotLeft = x + selectedTextBounds[i].width() / 2f - dotWidth / 2;

                fillPaint.setColor(selectedColor);
                canvas.drawRoundRect(dotLeft, viewHeight - indicatorSize / 5 * 4, dotLeft + dotWidth,
                        viewHeight - indicatorSize / 5 * 3, cornerRadius, cornerRadius, fillPaint);
            } else {
                textPaint.setColor(normalTextColor);
                textPaint.setTypeface(TypefaceProvider.getLightTypeface());
                textPaint.setTextSize(normalTextSize);
                // Slot width comes from the bold measurement even here, while centring uses the
                // light measurement of the text actually drawn.
                barWidth = selectedTextBounds[i].width() + paddingWidth + paddingWidth;
                canvas.drawText(
                        tabTitles[i],
                        offset + barWidth / 2 - normalTextBounds[i].width() / 2f,
                        viewHeight - indicatorSize,
                        textPaint);
            }
            offset += barWidth;
            tabEdges[i + 1] = offset;
        }

    }

    /**
     * All sizes scale with height; for h = 100 the corner radius is 40, strip top and side inset
     * are 20, and the indicator is 30. The strip path runs from the bottom corners up to tabTop
     * with rounded top corners, and the titles are then remeasured for the new width.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        cornerRadius = 2 * viewHeight / 5;
        tabTop = viewHeight / 5;
        indicatorSize = viewHeight / 10 * 3;
        sidePadding = tabTop;
        bgPath.reset();
        bgPath.moveTo(0, viewHeight);
        bgPath.lineTo(0, tabTop + cornerRadius);
        bgPath.rQuadTo(0, -cornerRadius, cornerRadius, -cornerRadius);
        bgPath.lineTo(viewWidth - cornerRadius, tabTop);
        bgPath.rQuadTo(cornerRadius, 0, cornerRadius, cornerRadius);
        bgPath.lineTo(viewWidth, viewHeight);
        bgPath.close();
        computeTabBounds();
    }

    public void setBgNormalColor(@ColorInt int bgNormalColor) {
        this.bgNormalColor = bgNormalColor;
        invalidate();
    }

    /**
     * Receives the newly selected index after selectedIndex changes and before the redraw; presses
     * on the tab already selected never reach it.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int index);
    }

    private OnTabSelectedListener tabListener;

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    /**
     * Stores the array reference and measures it. selectedIndex is kept, and if it is not below
     * the new length, no tab is raised.
     */
    public void setTabs(String[] tabTitles) {
        this.tabTitles = tabTitles;
        computeTabBounds();
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are set first and any XML values replace them; the numeric indexes read from the
     * TypedArray follow the order of R.styleable.TabLayoutView, and pendingIndex -1 means no press
     * is pending.
     */
    public TabLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedColor = Color.BLACK;
        bgNormalColor = 0x80ffffff;
        selectedBgColor = 0xffffffff;
        normalTextColor = 0x80000000;
        selectedTextColor = 0xff000000;
        normalTextSize = 32f;
        selectedTextSize = 28f;
        pendingIndex = -1;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutView);

            selectedColor = typedArray.getColor(3, selectedColor);

            bgNormalColor = typedArray.getColor(4, bgNormalColor);
            selectedBgColor = typedArray.getColor(0, selectedBgColor);

            normalTextColor = typedArray.getColor(5, normalTextColor);
            selectedTextColor = typedArray.getColor(1, selectedTextColor);

            normalTextSize = typedArray.getDimension(6, normalTextSize);
            selectedTextSize = typedArray.getDimension(2, selectedTextSize);
            typedArray.recycle();
        }
        init(context);
    }

}
