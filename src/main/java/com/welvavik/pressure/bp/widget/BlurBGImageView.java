/*
 * Shows a blurred copy of whatever a background view draws beneath this image view.
 * blurBackgroundWithRadius builds the background's drawing cache and crops the area behind this
 * view. It shrinks the crop by scaleFactor, blurs it with RenderScript's ScriptIntrinsicBlur and
 * sets the result as this view's bitmap. The view owns the latest blurred bitmap in scaledBitmap
 * and recycles it on the next blur.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvavik.pressure.bp.StringDecryptor;

public class BlurBGImageView extends AppCompatImageView {
    /**
     * Divisor applied before blurring; 2 turns a 1080 x 600 capture into 540 x 300, cutting blur
     * work and memory.
     */
    int scaleFactor = 2;
    /**
     * Default radius used by blurBackground. ScriptIntrinsicBlur accepts radii above 0 up to 25.
     */
    int blurRadius = 8;
    Bitmap scaledBitmap;
    private Handler blurHandler;
    private HandlerThread blurThread;

    public BlurBGImageView(Context context) {
        super(context);
    }

    public BlurBGImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurBGImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 对Bitmap应用模糊效果。
     *
     * @param context    应用上下文，用于创建RenderScript
     * @param bitmap     要进行模糊处理的Bitmap
     * @param blurRadius 模糊的半径
     * @return 经过模糊处理的新Bitmap
     */
    private Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius) {
        // 初始化RenderScript
        RenderScript rs = RenderScript.create(context);

        // 创建输出Bitmap，大小与输入Bitmap相同
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // 创建输入和输出Allocation，用于RenderScript的数据传输
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createFromBitmap(rs, outBitmap);

        // 创建模糊效果的RenderScript脚本
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // 设置模糊半径，并设置输入Allocation
        script.setRadius(blurRadius);
        // The input bitmap is recycled below once its pixels are blurred into outBitmap, so
        // callers must switch to the returned bitmap, as applyBlur does.
        script.setInput(input);

        // 执行模糊处理，并将结果写入输出Allocation
        script.forEach(output);

        // 将处理后的数据复制回输出Bitmap
        output.copyTo(outBitmap);

        // 释放输入Bitmap的内存
        bitmap.recycle();

        // 销毁RenderScript上下文，释放资源
        rs.destroy();

        // 返回经过模糊处理的输出Bitmap
        return outBitmap;
    }

    private void applyBlur(Bitmap bkg, ImageView view, float radius) {
        // Frees the previous blurred image before building a new one.
        if (scaledBitmap != null) {
            scaledBitmap.recycle();
        }
        scaledBitmap = Bitmap.createScaledBitmap(bkg, bkg.getWidth() / scaleFactor, bkg.getHeight() / scaleFactor, false);
        scaledBitmap = blurBitmap(getContext(), scaledBitmap, radius);
        view.setImageBitmap(scaledBitmap);
    }

    private Bitmap captureBitmap(View view) {
        Bitmap bitmap = view.getDrawingCache();
        if (null != bitmap) {
            int width = getWidth();
            int height = getHeight();
            int[] location1 = new int[2];
            int[] location2 = new int[2];
            getLocationOnScreen(location1);
            view.getLocationOnScreen(location2);
            // The crop starts at this view's screen position minus the background's and has this
            // view's size. For example, this view at (0, 300) over a background at (0, 100) crops
            // from (0, 200). A region past the cache's edges makes createBitmap throw, and
            // blurBackgroundWithRadius catches that.
            bitmap = Bitmap.createBitmap(bitmap, location1[0] - location2[0], location1[1] - location2[1], width, height);
        }
        return bitmap;
    }

    private void initHandler() {
        if (blurThread == null) {
            blurThread = new HandlerThread(StringDecryptor.decrypt("", ""));
        }
        if (blurHandler == null) {
            blurHandler = new Handler(blurThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    int what = msg.what;
                }
            };
        }
    }

    public void blurBackground(View bkg) {
        blurBackgroundWithRadius(bkg, blurRadius);
    }

    public void blurBackgroundWithRadius(View bkg, float blurRadius) {
        // 初始化并捕获 drawing cache
        bkg.setDrawingCacheEnabled(true);
        bkg.buildDrawingCache();

        // 捕获 Bitmap
        Bitmap bitmap = null;
        try {
            bitmap = captureBitmap(bkg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != bitmap) {
            // 应用模糊效果
            applyBlur(bitmap, this, blurRadius);
            // applyBlur made its own scaled copy, so the crop can be freed here.
            bitmap.recycle();
        }

        // 关闭 drawing cache
        bkg.setDrawingCacheEnabled(false);
    }

    /**
     * The new factor takes effect on the next blur.
     */
    public void setScaleFactor(int scaleFactor) {
        this.scaleFactor = scaleFactor;
    }
}
