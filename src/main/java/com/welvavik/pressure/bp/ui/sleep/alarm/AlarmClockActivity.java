/*
 * Shows the current time on the alarm screen and is closed by holding the close button, which
 * stops the alarm through AlarmManagerHelper and cancels the scheduled wake-up work. While the
 * button is held, a ValueAnimator drives the progress bar from 0 to maxProgress over minHoldTime;
 * releasing cancels it, and onAnimationEnd acts only when the value reached the top of the range.
 * A main-thread Handler checks the clock each second while the screen is resumed and redraws only
 * when the minute changes; onPause and onDestroy remove its posts. The back key is ignored, and
 * both ways of opening the screen use flags that reuse an existing instance through onNewIntent.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.databinding.ActivityAlarmClockBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.worker.WakeUpAlarmWorker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AlarmClockActivity extends BaseActivity {

    /**
     * Hold time in milliseconds that the animator takes to go from 0 to maxProgress.
     */
    private final int minHoldTime = 2000;
    /**
     * Shared by the animator range and the progress bar maximum, so each animated value maps
     * directly onto the bar.
     */
    private final int maxProgress = 1000;
    private ActivityAlarmClockBinding binding;
    private final ValueAnimator animator = ValueAnimator.ofInt(0, maxProgress); // 長按關閉鬧鐘的動畫
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at -1, which no real minute matches, so the first tick always draws the clock.
     */
    private int lastMinute = -1;

    public static PendingIntent createPendingIntent(Context context, int requestCode) {
        // From API level S on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added there.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        Intent intent = new Intent(context, AlarmClockActivity.class);
        // NEW_TASK allows starting from a non-activity context; SINGLE_TOP with CLEAR_TOP hands
        // the intent to a running instance through onNewIntent instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    private void updateClock() {
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.getDefault());
        binding.tvCurrentTime.setText(formatter.format(System.currentTimeMillis()));
        formatter = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.getDefault());
        binding.tvCurrentTimeFormat.setText(formatter.format(System.currentTimeMillis()));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        binding.rootFrame.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the root by the top and bottom system insets and returns them unconsumed.
                binding.rootFrame.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.progressBar.setMax(maxProgress);
        binding.progressBar.setEnabled(false);
        binding.progressBar.setProgress(0);

        // Returning true consumes every touch, so the button's own click handling never runs and
        // only the hold counts.
        binding.btnClose.setOnTouchListener((v, event) -> handleTouch(v, event));
        binding.lySnooze.setVisibility(View.GONE);
    }

    private boolean handleTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { // 動畫
            startHoldAnimation();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.progressBar.setProgress(0);
            // cancel also fires onAnimationEnd, which is why that callback checks the value before
            // dismissing.
            animator.cancel();
        }
        return true;
    }

    private void updateProgress(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        binding.progressBar.setProgress(animatedValue);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AlarmClockActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        //禁止返回鍵
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        binding = ActivityAlarmClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        binding.btnReminderLater.setVisibility(View.VISIBLE);
        binding.tvRingAgain.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMinuteTicker();
    }

    /**
     * 長按關閉鬧鐘
     */
    private void startHoldAnimation() {
        animator.setDuration(minHoldTime);
        animator.addUpdateListener(animation -> updateProgress(animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 動畫完成 99% 以上才算有效
                if ((int) animator.getAnimatedValue() < maxProgress - 10) {
                    return; // 提前放棄
                }
                AlarmManagerHelper.getInstance().stop();
                WakeUpAlarmWorker.cancelWakeUp(AlarmClockActivity.this);
                finish();
            }
        });
        animator.start();
    }

    /**
     * 記時
     */
    private void startMinuteTicker() {
        // Removes earlier posts so repeated onResume calls never run two tickers at once.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();
                int minute = calendar.get(Calendar.MINUTE);
                if (lastMinute != minute) {
                    lastMinute = minute;
                    updateClock();
                }
                // Re-posts itself every second, so a minute change shows within about a second.
                handler.postDelayed(this, 1000);
            }
        });
    }

}
