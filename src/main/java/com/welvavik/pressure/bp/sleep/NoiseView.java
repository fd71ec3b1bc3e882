/*
 * Draws three animated wave curves centred in the view and shades them with a horizontal gradient.
 * onMeasure sizes the view, sets the x range to plus or minus width/1.3 and the amplitude limit,
 * and rebuilds the shader. Each frame of the phase animator moves the phase, recomputes the three
 * wave scales and requests a redraw, and onDraw then rebuilds the paths point by point from
 * waveValue. A second animator moves amplitude toward perHeight, which callers set through
 * setPerHeight; startAnimation and stopAnimation start and cancel both animators.
 */
package com.welvavik.pressure.bp.sleep;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ContextUtils;

/**
 * 凹型曲线
 */
public class NoiseView extends View {


    private Paint paint;
    private Path path1, path2, path3;
    private int viewWidth, viewHeight; //视图的宽高
    private double startX, endX; //绘制曲线时的起始x，结束x坐标

    private Context context;

    public NoiseView(Context context) {
        this(context, null);
    }


    private double phase = 0;
    /**
     * Written by onPhaseUpdate and read by buildPaths; they stay 0 until the first animation
     * frame, so the view draws flat lines until then.
     */
    private double wave1Scale = 0, wave2Scale = 0, wave3Scale = 0;
    private double omega;
    private double amplitudeLimit = 0; //对应振幅A
    private float amplitude = 20 / 100.0f;
    private float perHeight = 20 / 100.0f;
    /**
     * These hold the start and span of the current amplitude segment; stepAmplitude is 0 during
     * the first 100 ms cycle, so amplitude only begins to move after the first repeat.
     */
    float initAmplitude = 20 / 100.0f;
    float stepAmplitude = 0f;

    //xy为平面直角坐标系，x从坐标轴最左边开始每次移动1，y表示根据曲线公式计算出来的坐标
    private double waveValue(double x, double scale) {
        // s is the full drawing width, so sin(omega*toRadians(x)) reduces to sin(pi*x/s) and x=0
        // sits at mid-swing. The envelope factor reduces to (4/(4+u^4))^2.5 with u = 50x/(9s): it
        // is 1 at the centre and about 0.001 at x = endX, where u is about 2.78, whatever the
        // width.
        double s = (endX - startX);
        // 半个周期铺满整段绘制宽度
        omega = 2 * Math.PI / toRadians(s) / 2;
        // Phase is subtracted, so a phase rising from 0 to pi shifts the wave toward larger x.
        // Calling this also overwrites the omega field.
        return scale  * Math.pow(4.0/ (4.0+Math.pow(toRadians(1000 * (x / Math.PI)/s),4)),2.5)  *Math.sin(omega * toRadians(x) - phase);
    }

    private void buildPaths() {
        path1.moveTo((float) startX, (float) waveValue(startX, wave1Scale));
        path2.moveTo((float) startX, (float) waveValue(startX, wave2Scale));
        path3.moveTo((float) startX, (float) waveValue(startX, wave3Scale));

        // x steps 1 px in the translated canvas, so a 300 px wide view gives about 460 points per
        // path.
        for (double x = startX; x <= endX; x = x + 1) {
            double w1 = waveValue(x, wave1Scale);
            double w2 = waveValue(x, wave2Scale);
            double w3 = waveValue(x, wave3Scale);

            path1.lineTo((float) x, (float) w1);
            path2.lineTo((float) x, (float) w2);
            path3.lineTo((float) x, (float) w3);
        }
    }

    private void updateShader() {
        // The gradient coordinates are in the translated canvas used by onDraw, so it runs from
        // startX to viewWidth/2, the right edge. The first stop is at 0.2, so the first fifth
        // shows startColor, and CLAMP holds endColor past the end.
        int startColor = Color.parseColor(StringDecryptor.decrypt("", ""));
        int secondColor = Color.parseColor(StringDecryptor.decrypt("", ""));
        int middleColor = Color.parseColor(StringDecryptor.decrypt("", ""));
        int fourthColor = Color.parseColor(StringDecryptor.decrypt("", ""));
        int endColor = Color.parseColor(StringDecryptor.decrypt("", ""));
        paint.setShader(new LinearGradient(
                (float) startX, 0,
                viewWidth / 2.0f, 0,
                new int[]{
                        startColor, secondColor, middleColor, fourthColor, endColor

                },
                new float[]{0.2f, 0.4f, 0.6f, 0.8f, 1.0f},
                Shader.TileMode.CLAMP
        ));
    }

    private double toRadians(double degrees) {
        return degrees / 180.0 * Math.PI;
    }

    private void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        path1 = new Path();
        path2 = new Path();
        path3 = new Path();

        // The phase animator is only created here; it runs only after startAnimation.
        initPhaseAnimation();
    }

    private ValueAnimator phaseAnimator;

    private void onPhaseUpdate(ValueAnimator animator) {
        float val = (float) animator.getAnimatedValue();
        // The value runs 0 to 1 over 1000 ms and restarts, so the phase sweeps 0 to pi each
        // second.
        phase = Math.PI * val; //相位
        // Example with a 100 px tall view (amplitudeLimit 40) and amplitude 0.2: wave1Scale is
        // (40+1.257)/6.283*40, about 262.6; wave2Scale is (40+10)*0.2 = 10; and wave3Scale is
        // (40-10)*0.2 = 6. 20 / 2 is integer division and gives 10.
        wave1Scale = (amplitudeLimit + 2 * amplitude * Math.PI) / (2 * Math.PI) * amplitudeLimit;  // 波 0
        wave2Scale = (amplitudeLimit + 20 / 2) * (2 * amplitude * Math.PI) / (2 * Math.PI);  //波 1
        wave3Scale = (amplitudeLimit - 20 / 2) * (2 * amplitude * (Math.PI)) / (2 * Math.PI);  //波 2
        invalidate();
    }

    private ValueAnimator amplitudeAnimator;

    private void onAmplitudeUpdate(ValueAnimator animator) {
        // The update is linear from initAmplitude to initAmplitude+stepAmplitude over each 100 ms
        // cycle.
        amplitude = initAmplitude + (((float) animator.getAnimatedValue()) * stepAmplitude);
    }

    private int measureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result;
        // EXACTLY takes the given size, AT_MOST takes 100dp capped by that size, and UNSPECIFIED
        // takes 100dp.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = ContextUtils.dpToPx(context, 100);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    private void startAmplitudeAnimation() {
        amplitudeAnimator = ValueAnimator.ofFloat(0, 1f);
        amplitudeAnimator.setDuration(100);
        amplitudeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnimator.setInterpolator(new LinearInterpolator());
        amplitudeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                onAmplitudeUpdate(animation);
            }
        });

        amplitudeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // At each repeat the current amplitude becomes the new start and the gap to
                // perHeight becomes the step, so each cycle covers the full remaining distance to
                // perHeight.
                stepAmplitude = perHeight - amplitude;
                initAmplitude = amplitude;
            }
        });
        amplitudeAnimator.start();
    }

    public void initPhaseAnimation() {
        // Cancelling the old animator first keeps two phase animators from driving the same
        // fields.
        if (phaseAnimator != null) {
            phaseAnimator.cancel();
        }
        phaseAnimator = ValueAnimator.ofFloat(0, 1f);
        phaseAnimator.setDuration(1000);
        phaseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        phaseAnimator.setRepeatMode(ValueAnimator.RESTART);
        phaseAnimator.setInterpolator(new LinearInterpolator());
        phaseAnimator.addUpdateListener((animator2) -> onPhaseUpdate(animator2));
    }

    public void startAnimation() {
        if (phaseAnimator != null) {
            phaseAnimator.start();
        }
        startAmplitudeAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Without these resets the paths would collect every earlier frame's points.
        path1.reset();
        path2.reset();
        path3.reset();
        canvas.save();
        // With the origin moved to the centre, y=0 is the vertical middle, and startX (-width/1.3)
        // lies past the left edge so the curves reach beyond both sides.
        canvas.translate(viewWidth / 2, viewHeight / 2);
        buildPaths();

        // The first wave is drawn 3 px wide and the other two 1 px wide.
        paint.setStrokeWidth(3);
        canvas.drawPath(path1, paint);
        paint.setStrokeWidth(1);
        canvas.drawPath(path2, paint);
        canvas.drawPath(path3, paint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = measureSize(widthMeasureSpec);
        viewHeight = measureSize(heightMeasureSpec);

        // The limit is 80% of half the height; for example, a 100 px tall view gives 40.
        amplitudeLimit = viewHeight / 2.0f * 0.8;
        startX = -viewWidth / 1.3f;
        endX = viewWidth / 1.3f;


        // The shader depends on startX and viewWidth, so it must be rebuilt after they change.
        updateShader();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public NoiseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoiseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    public void stopAnimation() {
        if (phaseAnimator != null) {
            phaseAnimator.cancel();
        }

        if (amplitudeAnimator != null) {
            amplitudeAnimator.cancel();
        }
    }

    public void setPerHeight(float angle){
        // Takes a percentage, so 50 becomes 0.5; the value takes effect at the amplitude
        // animator's next repeat.
        perHeight = angle/100.0f;
    }

}
