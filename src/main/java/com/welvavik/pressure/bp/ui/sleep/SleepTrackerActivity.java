/*
 * Runs the full-screen overnight tracking screen. On creation it may insert a placeholder section,
 * starts the wave animation, silently restores the last sleep-sound selection, and observes the
 * alarm list, the live sound level and the playback state. While visible, a main-thread loop
 * redraws the date and time each minute. The wake-up button ends tracking along one of three paths
 * chosen by elapsed time, and each path closes the section id that SleepingSample stored. Back is
 * disabled, so the wake-up button paths are the way out.
 */
package com.welvavik.pressure.bp.ui.sleep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.AudioEntity;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepTrackerBinding;
import com.welvavik.pressure.bp.repository.AudioRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SampleFiles;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.sleep.SnowflakeIdGenerator;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmClockActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmManagerHelper;
import com.welvavik.pressure.bp.ui.sleep.alarm.WakeUpAlarmActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.QuitTrackDialog;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundListActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.worker.WakeUpAlarmWorker;
import com.measure.heartrate.bloodpressure.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Sampling runs in the SleepingSample service, started by start() before this screen opens and
 * stopped again by finishTracking() or onDestroy().
 */
public class SleepTrackerActivity extends BaseActivity {
    private ActivitySleepTrackerBinding binding;
    private AlarmViewModel alarmViewModel;
    /**
     * Drives the per-second clock loop. onDestroy sets it to null, which is why onPause checks for
     * null before using it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Calendar.MINUTE is always 0..59, so -1 forces the first tick after startClock to redraw
     * immediately.
     */
    private int lastMinute = -1; // 记录上一次记录的分钟

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);
        // A placeholder section is only considered when no recording is in progress.
        if(!SleepingSample.recording){
            insertDefaultSection(this);
        }
        initView();
        observeViewModels();
        // Paired with unregisterReceiver in onDestroy; the receiver must be registered exactly
        // once per instance.
        IntentFilter ifilter = new IntentFilter(StringDecryptor.decrypt("", ""));
        registerReceiver(batteryReceiver, ifilter);
        InterstitialHelper.showInterstitialOrLoad(this,StringDecryptor.decrypt("", ""));
    }

    private void initView(){
        setupWaves();
        binding.rootContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // The root view is padded to the system bar insets, and the insets are returned
                // unconsumed so children still receive them.
                binding.rootContainer.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.alarmButton.setOnClickListener(this::onAlarmClick);
        binding.wakeUpButton.setOnClickListener(this::onSleepClick);
        binding.soundControlView.setBackgroundResource(R.drawable.bg_white10_round12);
        binding.soundControlView.setOnDetailClickListener(this::onSoundClick);
        // Restores only when nothing is playing. Each branch starts the saved selection and stops
        // it at once, so the manager holds the previous choice without sound.
        if (SleepSoundManager.getInstance().isStopped()) {
            int lastSoundType = AppSettings.getLastSoundType(this);
            // Types 2 and 0 mean a saved favourites mix; any other type is a single sound looked
            // up within its catalog type.
            if (lastSoundType == 2 || lastSoundType == 0) {
                SleepSoundsFavoritesModel model = AppSettings.getSleepFavorites(this);
                if (model != null) {
                    String[] codes = model.getCodes().split(StringDecryptor.decrypt("", ""));
                    String[] volumes = model.getVolumes().split(StringDecryptor.decrypt("", ""));
                    ArrayList<SleepSoundsModel> sounds = new ArrayList<>();
                    ArrayList<Integer> volumeList = new ArrayList<>();
                    // Volumes pair with codes by index. A code missing from the catalog is skipped
                    // together with its volume, so sounds and volumeList stay the same length. A
                    // volume that is absent or unparsable becomes 100: for codes a,b,c with
                    // volumes "40","x", where all three are found, the volumes are 40,100,100.
                    for (int i1 = 0; i1 < codes.length; i1++) {
                        SleepSoundsModel sound = SleepSoundsCatalog.findSoundByCode(codes[i1]);
                        if (sound != null) {
                            sounds.add(sound);
                            if (i1 < volumes.length) {
                                try {
                                    volumeList.add(Integer.parseInt(volumes[i1]));
                                } catch (Exception e) {
                                    volumeList.add(100);
                                }
                            } else {
                                volumeList.add(100);
                            }
                        }
                    }
                    SleepSoundManager.getInstance().playMix(model.getTimestamps(), sounds, volumeList);
                    SleepSoundManager.getInstance().stopPlayback();
                }
            } else {
                ArrayList<SleepSoundsModel> dataList = SleepSoundsCatalog.getSoundsByType(lastSoundType);
                String lastSoundCode = AppSettings.getLastSoundCode(this);
                // Only the first sound whose res code matches is restored; with no match, nothing
                // is loaded.
                for (SleepSoundsModel datum : dataList) {
                    if (datum.getResCode().equals(lastSoundCode)) {
                        SleepSoundManager.getInstance().playSingle(datum);
                        SleepSoundManager.getInstance().stopPlayback();
                        break;
                    }
                }
            }

        }

    }
    private void setupWaves() {
        // The gradient runs horizontally across the screen width; CLAMP keeps the end colours past
        // either edge.
        float strokeWidthPx = ContextUtils.dpToPx(this, 2);
        LinearGradient linearGradient = new LinearGradient(
                0, 0, ContextUtils.getScreenWidth(this), 0,
                Color.parseColor(StringDecryptor.decrypt("", "")), Color.parseColor(StringDecryptor.decrypt("", "")),
                Shader.TileMode.CLAMP);
        // 添加4个波浪（包括原波浪）
        binding.wavesView.addWave(0.35f, 0.5f, 0f, 0, 0f,null); // 原波浪

        // The two middle waves get half the 2dp stroke; only the fourth wave gets the full stroke
        // and the gradient.
        binding.wavesView.addWave(0.15f, 3.5f, 0.5f, Color.parseColor(StringDecryptor.decrypt("", "")), strokeWidthPx / 2,null);

        binding.wavesView.addWave(0.10f, 3.0f, 0.5f, Color.parseColor(StringDecryptor.decrypt("", "")), strokeWidthPx / 2,null);

        binding.wavesView.addWave(0.5f, 1.5f, 0.8f, 0, strokeWidthPx, linearGradient);

        // 设置基准波浪的振幅缩放
        binding.wavesView.setBaseWaveAmplitudeScale(1.0f); // 基准波浪的振幅

        binding.wavesView.startAnimation();


    }


    /**
     * The prompt is shown when wake-up alarms are disabled or the list is null or empty. Otherwise
     * refreshAlarm works out the next trigger.
     */
    private void updateAlarms(List alarms) {
        if (!AppSettings.isWakeUpAlarmEnabled(this) || alarms == null || alarms.size() <= 0) {
            binding.alarmButton.setText(R.string.sleep_set_alarm);
            binding.setAlarmTipsView.setText(R.string.sleep_set_alarm_tips);
        }else{
            refreshAlarm(alarms);
        }
    }

    private void showProgress(Float value) {
        // intValue truncates toward zero, so 42.9 is shown as 42.
        binding.dbView.setText(String.format(StringDecryptor.decrypt("", ""), value.intValue()));
    }

    /**
     * The state value is ignored; any playback change just redraws the control.
     */
    private void refreshSoundState(Integer state) {
        binding.soundControlView.refreshView();
    }

    private void refreshAlarm(List<AlarmModel> alarms) {
        // A positive result is the next trigger time. Anything else cancels pending wake-up work
        // and restores the prompt texts.
        long alarm = WakeUpAlarmWorker.nextAlarmTime(alarms);
        if (alarm > 0) {
            binding.alarmButton.setText(DateUtils.formatTimestamp(alarm, StringDecryptor.decrypt("", "")));
            binding.setAlarmTipsView.setText("");

            // The wake-up worker is rescheduled on every refresh, so it follows the latest alarm
            // list.
            scheduleAlarm(alarm);
        } else {
            WakeUpAlarmWorker.cancelWakeUp(this);
            binding.alarmButton.setText(R.string.sleep_set_alarm);
            binding.setAlarmTipsView.setText(R.string.sleep_set_alarm_tips);
        }
    }

    /**
     * Deletes each recording file and then its row. One exception ends the loop and is only
     * printed, so later entries stay. It is called from deleteSection, which runs it off the main
     * thread.
     */
    private void deleteAudioFiles(long sleepId) {
        try {
            List<AudioEntity> audioEntities = AudioRepository.getInstance().getAudiosBySection(sleepId);
            for (int i1 = 0; i1 < audioEntities.size(); i1++) {
                String filename = audioEntities.get(i1).getFileName();
                new File(SampleFiles.findExistingPath(this, filename)).delete();

                AudioRepository.getInstance().deleteAudio(audioEntities.get(i1).getMp3Id());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onAlarmClick(View view) {
        // alarm settings
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        WakeUpAlarmActivity.start(SleepTrackerActivity.this);
    }

    private void onSleepClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        onStopTracking();
    }

    private void onSoundClick(View view) {
        // sound settings
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        SleepSoundListActivity.launch(this);
    }

    /**
     * Wake-up work is cancelled and sampling is stopped before the screen closes.
     */
    private void finishTracking() {
        WakeUpAlarmWorker.cancelWakeUp(this);
        SleepingSample.stopService(this);
        finish();
    }
    /**
     * The service starts before the activity, so sampling begins even if the screen is slow to
     * appear.
     */
    public static void start(Context context) {
        startTrackingService(context);
        Intent intent = new Intent(context, SleepTrackerActivity.class);
        context.startActivity(intent);
    }

    private static void startTrackingService(Context context) {
        SleepingSample.startIfIdle(context);
        Intent intent = new Intent(context, SleepingSample.class);
        // From Android O, a service running in the background must be started with
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private void startClock() {
        // 移除之前的回调，避免冲突
        handler.removeCallbacksAndMessages(null);
        // 立即开始检查分钟变化
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The loop checks every second but redraws only when the minute changes, so the
                // display lags a new minute by at most about one second.
                int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
                if (lastMinute != currentMinute) {
                    lastMinute = currentMinute;
                    updateClock();
                }
                // 启动下一次检查
                handler.postDelayed(this, 1000); // 每秒检查一次
            }
        });
    }

    /**
     * Date, time and AM/PM are formatted with the default locale each time the minute changes.
     */
    private void updateClock() {
        // 更新日期
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.getDefault());
        binding.currentDateView.setText(dateFormat.format(System.currentTimeMillis()));

        // 更新时间（小时和分钟）
        SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.getDefault());
        binding.currentTimeView.setText(timeFormat.format(System.currentTimeMillis()));

        // 更新 AM/PM
        SimpleDateFormat amPmFormat = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.getDefault());
        binding.currentTimeFormatView.setText(amPmFormat.format(System.currentTimeMillis()));
    }
    private void onStopTracking() {
        long now = System.currentTimeMillis();
        // Elapsed time is measured from the start time stored by SleepingSample.
        long sleepTime = now - SleepingSample.loadStartTime(now);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(sleepTime)
                .append(StringDecryptor.decrypt("", ""));
        // The limits are 1,800,000 ms (30 min) and 86,400,000 ms (24 h), which fit in int. For
        // example, 7 h is 25,200,000 ms and takes the report path. Exactly 30 minutes fails the
        // strict > check and gets the quit dialog.
        if (sleepTime > 30 * 60 * 1000 && sleepTime < 24 * 3600 * 1000) {
            // 睡眠周期没超过24小时，统计并保存
            long sleepId = SleepingSample.loadSectionId(-1);

            // 统计：查询 sleepId 到现在的数据平均值
            float avg = SampleDbHelper.getInstance().queryRate(sleepId,System.currentTimeMillis());
            // avg comes from queryRate over the samples from sleepId until now. On either side of
            // the check, the section is closed with type -1 and its report opens.
            if (avg < 30) {
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
                long sectionId = finishSection(-1);
                openReport(sectionId);
            } else {
                long sectionId = finishSection(-1);
                openReport(sectionId);
            }
        } else if(sleepTime >= 24 * 3600 * 1000){
            // A run of 24 h or more is closed as type -2, which discards its samples and
            // recordings, and tracking ends with no report.
            finishSection(-2);

            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            finishTracking();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }else {


            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // Short runs need confirmation. Confirming closes the section as type -3 and discards
            // its data; dismissing keeps tracking.
            QuitTrackDialog.showDialog(getSupportFragmentManager(), ()->{
                endSectionAndFinish();
            });
        }
    }

    private void openReport(long sectionId) {
        // Posting the section id to the shared LiveData lets its observers refresh before the
        // report opens and this screen finishes.
        AppSettings.getInstance().liveData.getLastSyncLive().postValue(sectionId);
        SleepReportDetailActivity.start(this,sectionId);
        finishTracking();
    }

    private void scheduleAlarm(long timestamp) {
        WakeUpAlarmWorker.scheduleWakeUp(this,timestamp);
    }

    /**
     * Back does nothing here, so tracking can only be ended through onStopTracking.
     */
    @Override
    public void onBackPressed() {
        // 空实现，阻止默认的 Back 键处理
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the callbacks and nulling the handler ends the clock loop for good.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null; // 清空 handler 避免内存泄露
        }
        // 停止数据检测
        SleepSession.getInstance().cancel();
        // 释放播放器
        SleepSoundManager.getInstance().stopPlayback();

        // Each teardown step mirrors a start step: the receiver from onCreate and the sampling
        // service from start().
        unregisterReceiver(batteryReceiver);
        SleepingSample.stopService(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // The clock stops while the screen is hidden; onResume restarts it.
            handler.removeCallbacksAndMessages(null); // 移除所有回调
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 启动每分钟检查
        startClock();
        // alarmViewModel is set in observeViewModels during onCreate, which always runs before
        // onResume.
        alarmViewModel.loadSecondaryAlarms();
        // If an alarm is ringing when the screen returns, the alarm clock screen is opened on top.
        if (AlarmManagerHelper.getInstance().isPlaying()) {
            AlarmClockActivity.start(this);
        }
    }


    private void endSectionAndFinish() {
        // Type -3 marks a user-confirmed early quit; finishSection discards its data before
        // closing it.
        long sleepId = finishSection(-3);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(sleepId);
        finishTracking();
    }

    /**
     * 结束当前 section 并返回其 id。
     * 类型为 -2 或 -3 时，先删除该 section 的采样数据和录音文件。
     */
    private long finishSection(int type){
        // The stored section id is read once and used both for cleanup and for the end update.
        long existingId = SleepingSample.loadSectionId(-1);
        if (type == -2 || type == -3) {
            SampleDbHelper.getInstance().deleteSamples(existingId);
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(existingId);
            // File deletion runs asynchronously, so the section row below is updated before the
            // recordings are gone.
            deleteSection(existingId);
        }
        // update section end
        long endTime = System.currentTimeMillis();
        // The end time is cut to the whole minute, so 23:41:37.512 becomes 23:41:00.000. That
        // value is passed to both end fields.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(endTime);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long endMinute = today.getTimeInMillis();
        long countDate = SampleDbHelper.getInstance().findLongByKey();
        long result = SampleDbHelper.getInstance().updateSectionEnd(
                existingId,
                endMinute,
                type,
                countDate,
                endMinute
        );
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(existingId)
                .append(StringDecryptor.decrypt("", "")).append(result);
        return existingId;

    }

    private void observeViewModels() {
        // Every observer is bound to this activity's lifecycle and stops when it is destroyed.
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        alarmViewModel.getSecondaryAlarms().observe(this, this::updateAlarms);
        // Sound level updates from the sampling service drive the level text through showProgress.
        SleepingSample.dbLiveData.observe(this, this::showProgress);
        SleepSoundManager.getInstance().getPlaybackState().observe(this, this::refreshSoundState);
    }

    private void deleteSection(long finalExistingId) {
        // The file and database deletion runs on a worker thread to keep file IO off the main
        // thread.
        ThreadUtils.execute(() -> {
            deleteAudioFiles(finalExistingId);
        });
    }
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Charging and full both count as charging, and either one hides the low-battery
            // banner.
            int status = intent.getIntExtra(StringDecryptor.decrypt("", ""), -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
            int level = intent.getIntExtra(StringDecryptor.decrypt("", ""), 0);
            // binding is checked because a broadcast could arrive before inflation has set it.
            if (binding == null) return;
            if (isCharging) {
                binding.preventShutdownLayout.setVisibility(View.INVISIBLE);
            } else {
                // When not charging, the banner appears only if the flag setting is enabled and
                // the level is at most 20. A missing level extra reads as 0, so it counts as low.
                if (AppSettings.isFlagTEnabled(SleepTrackerActivity.this) &&
                        level <= 20) {
                    binding.preventShutdownLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.preventShutdownLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    };



    /**
     * Any exception is printed and ignored, so the screen still opens if this insert fails.
     */
    public void insertDefaultSection(Context context) {
        try {
            int sectionCount = SampleDbHelper.getInstance().countSections();
            long lastTime = SampleDbHelper.getInstance().getLastSampleTime();
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(sectionCount);
            // A new section is created only when getLastSampleTime returns 1 and the stored start
            // time is at least 24 h old.
            if (lastTime == 1) {
                long startTime = SleepingSample.loadStartTime(0);
                if (System.currentTimeMillis() - startTime >= 24 * 3600 * 1000) {
                    // The new section gets a fresh id from SnowflakeIdGenerator. Its count is one
                    // above the stored key, and its id is saved so later finishSection calls close
                    // this section.
                    long sectionId = new SnowflakeIdGenerator(0, 0).nextId();

                    long endTime = System.currentTimeMillis();
                    int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    SleepingSample.verifySectionId(System.currentTimeMillis());
                    long key = SampleDbHelper.getInstance().findLongByKey();
                    SampleDbHelper.getInstance().insertSection(sectionId,
                            endTime,
                            -1,
                            lastTime,
                            key + 1,
                            -1,
                            "",
                            "",
                            0,
                            versionCode,
                            28800000,
                            endTime);
                    SleepingSample.saveSectionId(sectionId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
