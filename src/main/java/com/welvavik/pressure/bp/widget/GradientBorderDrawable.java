/*
 * Paints a rounded rectangle with a solid or horizontal-gradient fill, then either erases the
 * inner rectangle (leaving a ring of borderWidth) or recolours that inner area with a second
 * gradient. Outer and inner round-rect paths are rebuilt in draw only when the bounds size
 * changes, and the fill shader is created lazily in draw and rebuilt in onBoundsChange for the new
 * width. Both passes are drawn into an offscreen layer so the blend modes act only on this
 * drawable's own pixels. Radii and colours should be set before the first draw, since paths and
 * shaders are cached.
 */
package com.welvavik.pressure.bp.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GradientBorderDrawable extends Drawable {
    /**
     * Horizontal gradient over the full width built from gradientColors; when it stays null, the
     * paint draws with the solid fillColor instead.
     */
    private Shader fillShader;
    /**
     * Built once on the first draw that has borderColors and never rebuilt, so it keeps the width
     * it was first drawn at.
     */
    private Shader borderShader;
    //创建一个空白画笔，有一个抗锯齿的标志
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //边框的宽度
    public int borderWidth = 0;
    //默认的四个圆角的大小
    public float cornerRadius = 0;
    //四个圆角的大小（可以进行单独设置）
    public float[] cornerRadii;
    // 填充画笔的颜色
    private int fillColor;
    /**
     * Bounds of the offscreen layer; only set once the paths are first built.
     */
    private RectF contentRect;
    private int[] gradientColors;
    private float[] gradientPositions;
    private int[] borderColors;

    //外部圆角矩形路径
    Path fillPath = new Path();
    //内部圆角矩形路径（减去边框宽度）
    Path borderPath = new Path();
    /**
     * Size the paths were built for; null until the first draw, which forces the first build.
     */
    private Integer cachedWidth;
    private Integer cachedHeight;

    /**
     * 构造函数
     *
     * @param width 边框宽度
     */
    public GradientBorderDrawable(int width) {
        this.borderWidth = width;
    }

    public void setGradientPositions(float[] gradientPositions) {
        this.gradientPositions = gradientPositions;
    }

    //渐变色值设置
    public void setGradientColors(int[] colors) {
        this.gradientColors = colors;
    }

    //填充背景的颜色
    public void setColor(int color) {
        this.fillColor = color;
        paint.setColor(color);
    }


    //渐变色值设置
    public void setBorderColors(int[] colors) {
        this.borderColors = colors;
    }


    @Override
    public void draw(@NonNull final Canvas canvas) {
        // Paths are built from origin 0,0 in the drawable's own width and height.
        int width = getBounds().width();
        int height = getBounds().height();

        // 如果布局长宽有改变，那么重新绘制布局
        if ((cachedWidth == null || cachedHeight == null) ||
                (cachedWidth != width || cachedHeight != height)) {

            // Paths keep old contours otherwise; addRoundRect appends, so a resize would stack
            // both shapes.
            fillPath.reset();
            borderPath.reset();

            //设置了四个圆角的大小
            if (cornerRadii != null) {
                //新建裁剪区域，圆角的裁剪位置
                fillPath.addRoundRect(0, 0, width, height, cornerRadii, Path.Direction.CW);

                float[] innerRadii=new float[cornerRadii.length];
                for (int i = 0; i <cornerRadii.length; i++) {
                    // The inner corners shrink by the border width so the ring keeps an even
                    // thickness around the curve, e.g. radius 16 with border 2 gives an inner
                    // radius of 14.
                    innerRadii[i]=cornerRadii[i]-borderWidth;
                }
                //创建填充的区域,圆角矩形的外围减去边框宽度
                borderPath.addRoundRect(borderWidth, borderWidth, width - borderWidth, height - borderWidth,
                        innerRadii,
                        Path.Direction.CW);
            }else {
                //裁剪区域的圆角提前预留出来
                fillPath.addRoundRect(0, 0, width, height, cornerRadius, cornerRadius, Path.Direction.CW);
                //考虑边框宽度
                borderPath.addRoundRect(borderWidth, borderWidth, width - borderWidth, height - borderWidth,
                        cornerRadius-borderWidth, cornerRadius-borderWidth,
                        Path.Direction.CW);
            }


            contentRect = new RectF(0, 0, width, height);
            cachedWidth = width;
            cachedHeight = height;

        }

        //默认使用渐变色
        if(fillShader==null&&gradientColors!=null){
            // Created only when null; colours changed after this point take effect on the next
            // bounds change, which rebuilds it.
            fillShader =
                    new LinearGradient(0,0,
                            width,0,
                            this.gradientColors,
                            this.gradientPositions, Shader.TileMode.REPEAT);
        }

        //给画笔设置填充渐变
        paint.setShader(fillShader);

        //把当前画布的状态进行保存，然后在restore的时候可以回复的没有裁剪之前
        int sc = canvas.saveLayer(contentRect, null, Canvas.ALL_SAVE_FLAG);

        //先绘制外部圆角矩形
        canvas.drawPath(fillPath, paint);

        //产生混合模式模式
        if (borderColors!=null) {
            if(borderShader==null){
                borderShader=
                        new LinearGradient(0,0,
                                width,0,
                                this.borderColors,
                                null, Shader.TileMode.REPEAT);
            }

            //给画布设置填充的颜色
            paint.setShader(borderShader);
            // SRC_IN keeps the inner path's pixels only where the outer shape was already drawn,
            // so the inner rectangle is repainted with the border gradient while the outer ring
            // keeps the fill.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        } else {
            //清空模式，清除内部区域
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        //绘制内部区域
        canvas.drawPath(borderPath, paint);

        //绘制完成，去掉画笔的模式
        paint.setXfermode(null);
        //恢复画布
        canvas.restoreToCount(sc);
    }

    public void setCornerRadii(@Nullable float[] corners) {
        // Only read when the paths are rebuilt, so a change shows after the next size change;
        // passing null falls back to cornerRadius.
        this.cornerRadii = corners;
    }


    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    public void setCornerRadius(float cornerRadius) {
        // Also read only on a path rebuild, and ignored while cornerRadii is non-null.
        this.cornerRadius = cornerRadius;
    }


    @Override
    public int getOpacity() {
        // Neither opaque nor translucent is claimed, since the erased inner area and the colours
        // set decide transparency.
        return PixelFormat.UNKNOWN;
    }


    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        if (gradientColors!=null){
            // Keeps the fill gradient spanning the new width; the border gradient is not rebuilt
            // here.
            fillShader =
                    new LinearGradient(0,0,
                            bounds.width(),0,
                            this.gradientColors,
                            this.gradientPositions, Shader.TileMode.REPEAT);
        }
    }

}
