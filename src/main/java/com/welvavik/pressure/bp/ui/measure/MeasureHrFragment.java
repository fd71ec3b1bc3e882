/*
 * Measures heart rate from the camera by watching the average color of each analysis frame while a
 * finger covers the lens. analyzeImage throttles frames, turns each into an average RGB through
 * imageToNv21 and convertYuvToAverageRgb, judges from hue and brightness whether a finger is
 * present, and adds a timestamp to measureStamps each time the red level drops below its short
 * running average. Those timestamps drive the live pulse text, the 10 ms progress timer and
 * finally finishMeasurement, which computes HRV, saves both records and opens the result screen.
 * The end comes 30 seconds after the third beat, or sooner if the finger is lifted past 75
 * percent. The analysis side posts view changes through runOnUiThreadSafely, and the UI paths
 * depend on binding, which exists only between onCreateView and onDestroyView.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.camera.core.ImageProxy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.HeartRateCalc;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHrBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.CameraPermissionRequestDialogPicker;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import app.notification.NotificationHelper;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MeasureHrFragment extends CameraXFragment {
    /**
     * Package-private so LoopAnimationListener can reach the views. It is set in onCreateView and
     * cleared in onDestroyView, and the null checks in runSafely, updateProgress and
     * LoopAnimationListener rely on that.
     */
    FragmentMeasureHrBinding binding;
    @StringRes
    private int[] measureTipResIds = new int[]{
            R.string.measure_tip_des1,
            R.string.measure_tip_des2,
            R.string.measure_tip_des3,
            R.string.measure_tip_des4,
            R.string.measure_tip_des5};
    /**
     * Request codes passed to requestPermissions. onRequestPermissionsResult ignores any other
     * code and uses the rationale code to decide whether to open app settings.
     */
    private final int REQUEST_CODE_PERMISSION = 10;
    private final int REQUEST_CODE_PERMISSION_RATIONALE = 11;

    /**
     * Checked entry by entry in hasCameraPermission and requested together in
     * requestCameraPermission. The initializer below picks the set by SDK level.
     */
    private final String[] permissions;

    {
        // Android P (API 28) and below request two entries; newer releases request one.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions = new String[]{
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            };
        } else {
            permissions = new String[]{
                    StringDecryptor.decrypt("", "")
            };
        }
    }

    private int tipIndex = 0;

    /**
     * 是否显示引导
     */
    private boolean showGuide = true;

    /**
     * 是否正在测量
     */
    private boolean measuring;
    /**
     * 测量到的心跳时间点（毫秒）
     */
    private List<Long> measureStamps = new ArrayList<>();
    /**
     * 测量时间 (毫秒)
     */
    private long measureDurationMillis = 30000;

    /**
     * 定时器，每10毫秒刷新一次进度条
     */
    private Disposable timerSubscription;
    private Disposable pendingSubscription;

    /**
     * Current beat phase: true while the red level sits below its running average. A false-to-true
     * change records a beat.
     */
    private boolean isBeat = false;
    /**
     * Consecutive finger frames seen before detection starts. analyzeImage needs 20 of them.
     */
    private int validFrameCount = 0;

    public static MeasureHrFragment newInstance(boolean showGuide) {
        MeasureHrFragment fragment = new MeasureHrFragment();
        fragment.showGuide = showGuide;
        return fragment;
    }

    /**
     * Time of the last frame that passed the throttle in analyzeImage.
     */
    private long lastProcessTime = 0;
    /**
     * With this gap, the 20-frame stability check in analyzeImage lasts about one second.
     */
    private long processInterval = 50; // 50ms 处理一次帧 (20fps)

    // 平滑计算
    private int bufferIndex = 0;
    // 缓冲区大小：用于计算平均值
    private int bufferSize = 4;
    /**
     * Ring buffer of recent per-frame red averages. Zero slots are skipped when averaging, so a
     * freshly cleared buffer does not pull the average toward zero.
     */
    private int[] rgbValues = new int[bufferSize];
    /**
     * Stamp count at which the pulse text was last recomputed, so updateLiveHeartRate recalculates
     * once per new multiple of 5 rather than on every frame.
     */
    private int beatSize = 0;

    /**
     * Reassigned in analyzeImage from the stamp count modulo 3 whenever a beat is recorded.
     */
    private String state = StringDecryptor.decrypt("", "");

    /**
     * 开始测量：切换界面状态并启动进度定时器
     */
    private void readyForBeats() {
        // The measuring flag makes repeat calls do nothing, because updateLiveHeartRate calls this
        // on every refresh. onInvalidPulse, onNoFinger and completeMeasurement clear the flag, so
        // the next call starts a new timer.
        if (measuring) {
            return;
        }
        measuring = true;
        setFingerState(true);

        // Ticks every 10 ms into updateProgress. The Disposable is kept so stopTimer, onStop and
        // onDestroy can end it.
        timerSubscription = Observable.interval(10, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::updateProgress);
    }

    /**
     *  判断权限是否获取
     */
    private boolean hasCameraPermission() {
        // Returns false at the first entry not granted, so true needs every entry granted.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // NV21 数据转 RGB，返回整帧的 R、G、B 平均值
    private static int[] convertYuvToAverageRgb(byte[] yuvData, int imageWidth, int imageHeight) {
        // A null frame yields {0, 0, 0}, which then fails the finger test in analyzeImage because
        // mean red is not above 5.
        if (yuvData == null) {
            return new int[] {0, 0, 0};
        }
        int totalRed = 0, totalGreen = 0, totalBlue = 0;
        int frameSize = imageWidth * imageHeight;
        int yIndex = 0;
        // NV21 layout: width*height luma bytes, followed by interleaved chroma pairs, one pair per
        // 2x2 pixel block.
        int uvIndex = frameSize;
        int pixelCount = 0;
        for (int j = 0; j < imageHeight; j++) {
            // j >> 1 makes rows 2k and 2k+1 share one chroma row. For example, rows 4 and 5 both
            // start at frameSize + 2*width.
            int uvRowStart = uvIndex + (j >> 1) * imageWidth;
            int uPixelValue = 0, vPixelValue = 0;
            int uvIndexOffset = uvRowStart;
            for (int i = 0; i < imageWidth; i++) {
                // Luma is offset by 16 and floored at 0 before scaling.
                int yComponent = (yuvData[yIndex] & 0xFF) - 16;
                if (yComponent < 0) yComponent = 0;
                // A new chroma pair is read only on even columns and reused for the odd column
                // after it, so each pair covers two horizontal pixels.
                if ((i & 1) == 0) {
                    uPixelValue = (yuvData[uvIndexOffset++] & 0xFF) - 128;
                    vPixelValue = (yuvData[uvIndexOffset++] & 0xFF) - 128;
                }
                // Fixed-point math with coefficients scaled by 1024. For a luma byte of 116 with
                // both chroma bytes at 128, yComponent is 100 and every channel is 119200, which
                // the shifts below turn into 116.
                int y1192 = 1192 * yComponent;
                int red = y1192 + 1634 * uPixelValue;
                int green = y1192 - 833 * uPixelValue - 400 * vPixelValue;
                int blue = y1192 + 2066 * vPixelValue;
                // Clamping to 0..262143 keeps each channel within 18 bits, whose top 8 bits form
                // the 0..255 result.
                red = (red < 0) ? 0 : ((red > 262143) ? 262143 : red);
                green = (green < 0) ? 0 : ((green > 262143) ? 262143 : green);
                blue = (blue < 0) ? 0 : ((blue > 262143) ? 262143 : blue);
                // The shifts take bits 10 to 17 of each channel, which is a division by 1024, and
                // pack them as ARGB. The lines below unpack them again for the sums.
                int rgb = 0xff000000 | ((red << 6) & 0xff0000) | ((green >> 2) & 0xff00) | ((blue >> 10) & 0xff);
                totalRed += (rgb >> 16) & 0xFF;
                totalGreen += (rgb >> 8) & 0xFF;
                totalBlue += rgb & 0xFF;
                pixelCount++;
                yIndex++;
            }
        }
        // Integer division truncates each channel mean.
        return new int[] {
                totalRed / pixelCount,
                totalGreen / pixelCount,
                totalBlue / pixelCount
        };
    }

    /**
     * Width and height come from the ImageProxy, not from the repacked byte array.
     */
    private int[] getAverageRgb(ImageProxy imageProxy) {
        byte[] nv21Data = imageToNv21(imageProxy);
        return convertYuvToAverageRgb(nv21Data, imageProxy.getWidth(), imageProxy.getHeight());
    }

    /**
     * 判断是否需要展示权限申请原因
     */
    private boolean shouldShowPermissionRationale() {
        // True if a rationale is due for any one entry. The result picks the request code and,
        // after a denial, decides whether app settings are opened.
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限已授予的回调方法
     */
    private void onPermissionGranted() {

    }

    private void setupListeners() {

        // Pads the title bar below the top system inset and lifts the guide and progress ring
        // above the bottom inset. Returning the insets unchanged leaves them for other views.
        binding.getRoot().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.lyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                binding.lyGuide.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.circleProgress.getLayoutParams();
                params.bottomMargin = insets.getSystemWindowInsetBottom();
                binding.circleProgress.setLayoutParams(params);
                return insets;
            }
        });
        // The back button ends capture through stopCapture.
        binding.btnBack.setOnClickListener(this::onMeasureClick);
    }

    /**
     * The two hint states exclude each other: tips0 without the mask means no finger, and tips1
     * with the mask means a finger. analyzeImage compares these visibilities and posts a change
     * only when the shown state differs.
     */
    private void showNoFingerHint() {
        binding.tvGuideTips0.setVisibility(View.VISIBLE);
        binding.tvGuideTips1.setVisibility(View.INVISIBLE);
        binding.viewMask.setVisibility(View.INVISIBLE);
    }

    private void showFingerHint() {
        binding.tvGuideTips0.setVisibility(View.INVISIBLE);
        binding.tvGuideTips1.setVisibility(View.VISIBLE);
        binding.viewMask.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the timer, heartbeat animation and readings and returns the header to its guide look.
     * onNoFinger posts it to the UI thread.
     */
    private void resetMeasurementUi() {
        stopTimer();
        // Restores the intro range 0..60 that updateLiveHeartRate plays before the loop.
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setFrame(0);
        // Listeners are dropped before the cancel, so a LoopAnimationListener from the last run
        // cannot later switch the view into its endless loop.
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleProgress.setProgress(0);
        binding.tvProgress.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
        binding.tvPulse.setText(StringDecryptor.decrypt("", ""));
        setFingerState(false);
    }

    /**
     * Skips the task once the view is gone and catches any exception it throws, so a UI update
     * racing with view destruction is printed instead of propagating.
     */
    private void runSafely(Runnable task) {
        if (binding == null || task == null)
            return;
        try {
            task.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMeasureClick(View v) {
        stopCapture();
    }

    /**
     * 状态重置
     */
    private void resetMeasurement() {
        // 停止定时采样
        stopTimer();
        // 停止lottie动画
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setFrame(0);
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        // 清除UI待测量数据
        binding.circleProgress.setProgress(0);
        binding.tvProgress.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
        binding.tvPulse.setText(StringDecryptor.decrypt("", ""));
        // 变回待测量模式
        setFingerState(false);
    }

    /**
     * Used by showCalculating while fewer than three beats exist. Unlike the reset methods, it
     * leaves the timer, animation and header untouched.
     */
    private void resetDisplay() {
        binding.tvPulse.setText(StringDecryptor.decrypt("", ""));
        binding.circleProgress.setProgress(0);
        binding.tvProgress.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
    }

    /**
     * 保存到数据库
     */
    private static void saveRecords(HrRecordModel hrModel, HrvRecordModel hrvModel) {
        // Called through ThreadUtils.execute from finishMeasurement rather than inline. Inserts
        // the heart rate record, then the HRV record.
        BpRecordRepository.getInstance().getRecordDao().insertHrRecord(hrModel);
        BpRecordRepository.getInstance().getRecordDao().insertHrvRecord(hrvModel);
    }

    /**
     * 完成测量，进入最终计算阶段并以此展示结果
     */
    private void finishMeasurement() {

        // 测量结束后，填充界面
        stopTimer();

        // Intervals between consecutive beats in milliseconds, so n stamps give n-1 values. For
        // example, stamps at 1000, 1820 and 2650 give 820 and 830.
        float[] mBeats = new float[measureStamps.size() - 1];
        for (int i = 0; i < measureStamps.size() - 1; i++) {
            mBeats[i] = measureStamps.get(i + 1) - measureStamps.get(i); // 此次与上次的时差
        }
        HrvRecordModel hrvRecordModel = new HrvRecordModel();
        // calculateHrv writes into the passed model. The heart rate record is then built from its
        // pulse and record time, so both saved rows carry the same time.
        HeartRateCalc.calculateHrv(mBeats, hrvRecordModel);
        HrRecordModel hrRecordModel = new HrRecordModel(hrvRecordModel.getPulse());
        hrRecordModel.setRecordTime(hrvRecordModel.getRecordTime());

        // 统计测量类型
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), hrvRecordModel.getPulse() / 10 * 10 + StringDecryptor.decrypt("", ""));

        //保存到数据库
        ThreadUtils.execute(() -> saveRecords(hrRecordModel, hrvRecordModel));

        // The final pulse is shown before the finish overlay plays.
        binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), hrvRecordModel.getPulse()));
        // 计算结果展示
        playResultAnimation(hrvRecordModel);
    }

    /**
     * The result flow waits for the finish animation. Only at its end does it hide the overlay,
     * store last type 2, launch MeasureResultActivity with the HRV model and end capture.
     */
    private void playResultAnimation(HrvRecordModel hrvRecordModel) {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                NotificationHelper.subscribeRecords();
                AppSettings.AlarmPrefs.setLastType(getContext(), 2);
                MeasureResultActivity.startFromMeasure(getContext(), hrvRecordModel);
                stopCapture();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    /**
     * true shows the transparent "measuring" header and the measuring panel; false shows the grey
     * header and the guide.
     */
    private void setFingerState(boolean hasFinger){
        binding.lyTitleBar.setBackgroundResource(hasFinger?R.color.transparent:R.color.gray_color);
        binding.btnBack.setImageResource(hasFinger?R.drawable.ic_title_back:R.drawable.ic_title_back_blue);
        binding.tvTitle.setTextColor(getResources().getColor(hasFinger? R.color.white: R.color.text_color));
        binding.tvTitle.setText(hasFinger? R.string.measuring:R.string.measure);
        binding.lyMeasure.setVisibility(hasFinger ? View.VISIBLE : View.INVISIBLE);
        binding.lyGuide.setVisibility(hasFinger ? View.GONE : View.VISIBLE);
    }

    /**
     * Reached on the UI thread through refreshHeartRate for each analyzed frame that has at least
     * three beats.
     */
    private void updateLiveHeartRate() {
        // 更新实时心率
        readyForBeats();
        // The intro frames 0..60 play once with LoopAnimationListener attached, which then loops
        // frames 61..90. The isAnimating check stops later calls from restarting the animation.
        if (!binding.lottieHeartbeat.isAnimating()) {
            // 使用lottie缓存
            binding.lottieHeartbeat.setAnimation(R.raw.lottie_heart_rate);
            binding.lottieHeartbeat.setCacheComposition(true);
            binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
            binding.lottieHeartbeat.setRepeatCount(0);
            binding.lottieHeartbeat.addAnimatorListener(new LoopAnimationListener(this));
            binding.lottieHeartbeat.playAnimation();
        }

        // Recomputes only when the count reaches a new multiple of 5. For example, the pulse is
        // updated once at 10 stamps, and later frames still at 10 return here because beatSize
        // already equals 10.
        if (measureStamps.size() % 5 != 0 || beatSize == measureStamps.size())
            return;

        beatSize = measureStamps.size(); // 每5跳计算一次
        float[] mBeats = new float[measureStamps.size() - 1];
        for (int i = 0; i < measureStamps.size() - 1; i++) {
            mBeats[i] = measureStamps.get(i + 1) - measureStamps.get(i); // 此次与上次的时差
        }

        // At multiples of 15 (15, 30 and so on), the pair variant is used and its first value is
        // shown. Other multiples of 5 use calculateHeartRate.
        if (measureStamps.size() % 15 == 0) {
            Pair mHeartRate = HeartRateCalc.calculateHeartRatePair(mBeats);
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), mHeartRate.first));
        } else {
            float mHeartRate = HeartRateCalc.calculateHeartRate(mBeats);
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), mHeartRate));
        }
    }

    /**
     * Timer callback. Progress counts from the third stamp, so nothing moves until three beats
     * exist. For example, 15000 ms after that stamp with the 30000 ms duration gives 50.
     */
    private void updateProgress(Long aLong) throws Exception {
        if (measureStamps.size() >= 3 && binding != null) {
            long now = System.currentTimeMillis();
            float mProgress = (now - measureStamps.get(2)) * 100f / measureDurationMillis;
            // Past 100 the timer ends itself. analyzeImage calls completeMeasurement on its own
            // once progress reaches 100.
            if (mProgress > 100) {
                stopTimer();
                return;
            }
            binding.circleProgress.setProgress(mProgress);
            binding.tvProgress.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), mProgress));
        }
    }

    /**
     * Called from analyzeImage, so the view work is posted to the UI thread.
     */
    private void refreshHeartRate() {
        runOnUiThreadSafely(this::updateLiveHeartRate);
    }

    /**
     * Disposing only a live subscription lets the resets, finishMeasurement and onStop all call
     * this repeatedly. The field keeps the disposed reference.
     */
    private void stopTimer() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

    /**
     * Drops the task when no activity is attached. Otherwise it posts the task wrapped in
     * runSafely, which checks binding again when it runs, since the view may be destroyed in
     * between.
     */
    private void runOnUiThreadSafely(@NonNull Runnable runnable) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> runSafely(runnable));
    }


    /**
     * Builds one array holding the Y plane bytes followed by repacked chroma. Each get advances
     * its buffer's position, and remaining() sizes each copy from the current position.
     */
    public byte[] imageToNv21(ImageProxy image) {
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        // Sized for all three planes. The loop below fills uSize bytes after the Y data.
        byte[] nv21 = new byte[ySize + uSize + vSize];

        // U 和 V 的顺序，NV21要VU，NV12要UV

        // Y 数据
        yBuffer.get(nv21, 0, ySize);

        // 交错 VU 数据
        byte[] temp = new byte[uSize + vSize];
        uBuffer.get(temp, 0, uSize);
        vBuffer.get(temp, uSize, vSize);
        // Each pair swaps two neighbouring bytes of the U plane copy. For i = 0, nv21[ySize] gets
        // temp[1] and nv21[ySize + 1] gets temp[0].
        for (int i = 0; i < uSize / 2; i++) {
            nv21[ySize + 2 * i] = temp[2 * i + 1];     // V
            nv21[ySize + 2 * i + 1] = temp[2 * i];     // U
        }

        return nv21;
    }

    /**
     * Limits ContextUtils.vibrate to at most once per second during detection.
     */
    private long lastVibrateTime = 0;

    /**
     * Per-frame pipeline: throttle, average color, finger test, beat edge detection, rate check,
     * then progress. Each early return closes the image first, and exceptions are printed and
     * swallowed so one bad frame does not end analysis.
     */
    @Override
    protected void analyzeImage(@NonNull ImageProxy image) {
        try {
            // 0、如果已经处理结束了，保护一下
            if (isFinished) {
                // Once finished, analysis is stopped and later frames are discarded, so
                // completeMeasurement is not triggered again by them.
                stopAnalysis();
                image.close();
                return;
            }
            prepareAnalysis();
            if (image.getImage() != null) {
                // 1、降低采样率
                long now = System.currentTimeMillis();
                // Frames arriving within 50 ms of the last processed one are dropped.
                if (now - lastProcessTime < processInterval) {
                    image.close();
                    return;
                }
                lastProcessTime = now;

                // 2、获取RGB平均值
                int[] averageRgb = getAverageRgb(image);

                // 3、转hsv数据，判断是否有手指
                float[] hsv = {0, 0, 0};
                Color.RGBToHSV(averageRgb[0], averageRgb[1], averageRgb[2], hsv);

                // Hue must lie within 30 degrees of red on either side of 0/360.
                boolean isHueOk = (hsv[0] >= 0 && hsv[0] <= 30) || (hsv[0] >= 330 && hsv[0] <= 360);
                // Saturation plus value above 1 rejects dim or washed-out frames, and mean red
                // above 5 rejects near-black frames, including the zeros returned for a null
                // frame.
                boolean isSatValOk = (hsv[1] + hsv[2]) > 1 && averageRgb[0] > 5;

                // 4、false-无手指，手指移开（接近完成时拿开手指，判定为测量完成）
                if (!isHueOk || !isSatValOk) {
                    // These visibility reads happen here, outside runOnUiThreadSafely. A post is
                    // made only when the shown hint differs from the wanted one.
                    if (binding.tvGuideTips0.getVisibility() != View.VISIBLE
                            || binding.tvGuideTips1.getVisibility() == View.VISIBLE
                            || binding.viewMask.getVisibility() == View.VISIBLE) {
                        runOnUiThreadSafely(this::showNoFingerHint);
                    }

                    // Lifting the finger after progress reaches 75 counts as a finished
                    // measurement. Earlier, it resets detection and the 20-frame count.
                    if (nearComplete) {
                        isFinished = true;
                        completeMeasurement();
                        image.close();
                        return;
                    } else {
                        validFrameCount = 0;
                        isDetecting = false;
                        image.close();
                        onNoFinger();
                        return;
                    }
                }

                // 5、有手指
                if (binding.tvGuideTips0.getVisibility() == View.VISIBLE
                        || binding.tvGuideTips1.getVisibility() != View.VISIBLE
                        || binding.viewMask.getVisibility() != View.VISIBLE) {
                    runOnUiThreadSafely(this::showFingerHint);
                }

                // A fresh detection run starts only after 20 consecutive finger frames, then
                // clears the stamps and red buffer. The invalid-rate path leaves validFrameCount
                // at 20 or more, so the next finger frame restarts detection at once.
                if (!isDetecting) {
                    validFrameCount++;
                    if (validFrameCount < 20) { // 稳定性确认，约 1秒
                        image.close();
                        return;
                    }
                    isDetecting = true;
                    isBeat = false;
                    measureStamps.clear();
                    bufferIndex = 0;
                    bufferSize = 4;
                    rgbValues = new int[bufferSize];
                }

                // 滑动平均：缓冲区中有效值的平均
                int total = 0;
                int count = 0;
                for (int redValue : rgbValues) {
                    if (redValue > 0) {
                        total += redValue;
                        count++;
                    }
                }
                // Mean of the nonzero slots only. With a buffer of {90, 92, 0, 0} it is 91, and a
                // frame red of 89 then enters the beat phase.
                int redAvg = count > 0 ? total / count : 0;

                int red = averageRgb[0];
                boolean newState = isBeat;
                // Equal values keep the previous phase.
                if (red < redAvg) {
                    newState = true;
                } else if (red > redAvg) {
                    newState = false;
                }
                // The buffer is written after the comparison, so each frame is compared only with
                // earlier frames.
                if (bufferIndex == bufferSize) {
                    bufferIndex = 0;
                }
                rgbValues[bufferIndex] = red;
                bufferIndex++;

                // Only the false-to-true edge adds a stamp, so one dip below the average gives one
                // beat however many frames it lasts.
                if (newState != isBeat) {
                    isBeat = newState;
                    if (isBeat) {
                        measureStamps.add(now);
                        int stampSize = measureStamps.size() % 3;
                        switch (stampSize) {
                            case 0:
                                state = StringDecryptor.decrypt("", "");
                                break;
                            case 1:
                                state = StringDecryptor.decrypt("", "");
                                break;
                            case 2:
                                state = StringDecryptor.decrypt("", "");
                                break;
                        }
                    }
                }

                if (measureStamps.size() >= 3) {
                    // Rate from up to the last 7 stamps. For example, 7 stamps spanning 6000 ms
                    // give 6 * 60000 / 6000 = 60 bpm. With only 3 stamps, the window is those 3.
                    int computeSize = Math.min(measureStamps.size(), 7);
                    float currentBpm = (computeSize - 1) * 60 * 1000f / (measureStamps.get(measureStamps.size() - 1) - measureStamps.get(measureStamps.size() - computeSize));
                    // A rate outside 40..220 bpm resets the run through onInvalidPulse.
                    // isDetecting false makes the next finger frame clear the stamps.
                    if (currentBpm < 40 || currentBpm > 220) {
                        isDetecting = false;
                        image.close();
                        onInvalidPulse();
                        return;
                    }

                    if (now - lastVibrateTime > 1000) {
                        lastVibrateTime = now;
                        ContextUtils.vibrate(15L);
                    }
                    // Same formula as updateProgress, counted from the third stamp. 22500 ms after
                    // it gives 75, which sets nearComplete; 30000 ms gives 100, which finishes the
                    // measurement.
                    float mProgress = (now - measureStamps.get(2)) * 100f / measureDurationMillis;
                    refreshHeartRate();

                    if (mProgress >= 75) {
                        nearComplete = true;
                        // 接近完成，此时拿开手指判定为成功
                    }

                    if (mProgress >= 100) {
                        isFinished = true;
                        completeMeasurement();
                    }
                } else {
                    // 数据不足时的状态
                    showCalculating();
                }

                image.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detection flags read and written by analyzeImage: isDetecting gates stamp collection,
     * nearComplete lets a finger lift finish the run, and isFinished stops further processing.
     */
    private boolean isDetecting = false;
    private boolean nearComplete = false;
    private boolean isFinished = false;

    /**
     * measuring is cleared at once so the next readyForBeats starts a new timer. The views are
     * reset later on the UI thread.
     */
    private void onInvalidPulse() {
        measuring = false;
        nearComplete = false;
        runOnUiThreadSafely(() -> {
            resetMeasurement();
        });
    }

    private void onNoFinger() {
        measuring = false;
        nearComplete = false; // 重置标记
        runOnUiThreadSafely(() -> {
            resetMeasurementUi();
        });
    }

    private void showCalculating() {
        runOnUiThreadSafely(() -> {
            resetDisplay();
        });
    }

    /**
     * Only measuring is cleared here. isFinished, set by the caller beforehand, keeps later frames
     * out.
     */
    private void completeMeasurement() {
        measuring = false;
        runOnUiThreadSafely(() -> {
            finishMeasurement();
        });
    }

    @Override
    protected void onImageSaved(@NonNull Uri savedUri) {
    }

    @NonNull
    @Override
    protected String getOutputDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decrypt("", "");
    }

    @Override
    protected void onCameraReady() {
        super.onCameraReady();
        if (hasCameraPermission()) {
            // 如果已经获取了权限就直接打开摄像头，否则先申请权限
            startCamera();
            onPermissionGranted();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureHrBinding.inflate(inflater, container, false);
        // previewView must be assigned before onCameraReady, which may call startCamera.
        previewView = binding.viewFinder; // CameraX 预览视图
        onCameraReady();

        // setupListeners needs binding, which is set above.
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed and cleared here. onStop has already stopped the timer
        // earlier in the lifecycle.
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
            pendingSubscription = null;
        }
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling binding makes runSafely, updateProgress and LoopAnimationListener skip late
        // callbacks.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the camera. Showing restarts it only when every permission is granted,
        // without prompting again.
        if (hidden) {
            stopCamera();
        } else {
            if (hasCameraPermission()) {
                startCamera();
            }
        }
    }

    private void requestCameraPermission() {
        CameraPermissionRequestDialogPicker.showPermissionRequest(getChildFragmentManager(), new CameraPermissionRequestDialogPicker.PermissionCallback() {
            @Override
            public void onConfirmed() {
                // The request code records whether a rationale was due before asking, which
                // onRequestPermissionsResult uses after a denial.
                requestPermissions(permissions, shouldShowPermissionRationale() ? REQUEST_CODE_PERMISSION_RATIONALE : REQUEST_CODE_PERMISSION);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!(requestCode == REQUEST_CODE_PERMISSION || requestCode == REQUEST_CODE_PERMISSION_RATIONALE)) {
            return;
        }
        if (hasCameraPermission()) {
            startCamera();
            onPermissionGranted();
        } else {
            // After a denial under the plain code, if no rationale is due, app settings are opened
            // instead of asking again.
            if (requestCode != REQUEST_CODE_PERMISSION_RATIONALE) {
                if (!shouldShowPermissionRationale()) {
                    ContextUtils.openAppSettings(getContext());
                }
            }
            // Capture ends on any denial.
            stopCapture();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment keeps the camera off; onHiddenChanged restarts it when shown.
        if (isHidden()) return;
        if (hasCameraPermission()) {
            startCamera();
        }
    }

    /**
     * The camera and progress timer stop whenever the fragment leaves the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopCamera();
        stopTimer();
    }


}
