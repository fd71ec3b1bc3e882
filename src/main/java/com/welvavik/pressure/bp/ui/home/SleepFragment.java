/*
 * Builds the sleep home screen: it inflates the layout, wires the header, sound lists, tip list
 * and buttons, and shows an averaged sleep score. onCreateView creates the item decorations first,
 * because the list setup attaches them. It then subscribes to settings and playback LiveData and
 * starts a scoring pass. Scoring has two phases: beginScoring resets the score widgets on the main
 * thread and hands loadSleepSections to a worker thread, which posts showScore back to the UI
 * thread. The isScoring flag spans both phases. pendingTimestamp defers a rescore that arrives
 * while the fragment is hidden until onHiddenChanged shows it again.
 */
package com.welvavik.pressure.bp.ui.home;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepSoundsMixModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SleepTipRepository;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepBinding;
import com.welvavik.pressure.bp.databinding.ItemForYouTonightBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsHorBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsHorBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundMixHorBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.sleep.SleepSectionAnalyzer;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.home.adpter.ForYouTonightAdapter;
import com.welvavik.pressure.bp.ui.home.adpter.HorSleepTipsAdapter;
import com.welvavik.pressure.bp.ui.home.adpter.SleepSoundsHorAdapter;
import com.welvavik.pressure.bp.ui.home.adpter.SoundsMixHorAdapter;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.BatteryPermissionDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.SleepTipsDialog;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.sleep.tips.SleepTipsListActivity;
import com.welvavik.pressure.bp.widget.GradientBorderDrawable;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SleepFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every setup, observer and scoring method dereferences it, so none
     * of them may run before inflation.
     */
    private FragmentSleepBinding binding;
    //需要处理tab切换时，才是去刷新数据。
    private long pendingTimestamp = 0;
    //评分， 防止重复计算
    private boolean isScoring = false;


    /**
     * Both stay null until createDecorations runs. startSpacingDecoration is one instance added to
     * both the tips list and the mix list; spacingDecoration is meant for the two-row sleep sounds
     * grid.
     */
    private RecyclerView.ItemDecoration startSpacingDecoration = null;
    private RecyclerView.ItemDecoration spacingDecoration = null;



    /**
     * 当状态变化时，刷新相关列表
     */
    private void notifyAdapters(Integer ignore) {
        // Observer for the playback state, whose Integer value is ignored: all three sound lists
        // are fully rebound so each item can redraw against the current playback state. The null
        // checks skip any list whose adapter is not set.
        RecyclerView.Adapter forYouTonightAdapter = binding.forYouTonightList.getAdapter();
        if (forYouTonightAdapter != null) {
            forYouTonightAdapter.notifyDataSetChanged();
        }

        RecyclerView.Adapter sleepSoundsAdapter = binding.sleepSoundsList.getAdapter();
        if (sleepSoundsAdapter != null) {
            sleepSoundsAdapter.notifyDataSetChanged();
        }

        RecyclerView.Adapter soundMixAdapter = binding.soundMixList.getAdapter();
        if (soundMixAdapter != null) {
            soundMixAdapter.notifyDataSetChanged();
        }
    }

    private void onBillingClick(View view) {
        // Passes a decrypted string as the second argument to the billing screen.
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("","") );
    }

    private void onTipsClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("",""));
        SleepTipsListActivity.start(getContext());

    }


    private static void onMixSoundClick(SleepSoundsMixModel mixItem) {

    }

    private static void onMoreSoundsClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("",""));

    }


    /**
     * An active recording (SleepingSample.recording) goes straight to the tracker screen with no
     * permission checks.
     */
    private void onStartClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("",""));
        if (SleepingSample.recording) {
            SleepTrackerActivity.start(getContext());
            return;
        }
        // Asks about a runtime permission whose name is decrypted at runtime. A missing permission
        // shows a dialog; a granted one moves on to the battery-optimization check. Every path,
        // directly or through a dialog callback, ends in startTracking.
        if (ContextCompat.checkSelfPermission(  getContext(), StringDecryptor.decrypt("","")) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求权限
            PermissionRequiredDialog.showPermissionDialog(getChildFragmentManager(), () -> startTracking());

        } else {
            //判断电池权限
            if (!ContextUtils.isIgnoringBatteryOptimizations(getContext())) {
                BatteryPermissionDialog.showDialogWithCallback(getChildFragmentManager(), () -> startTracking());
            } else {
                startTracking();
            }
        }
    }

    private void showScore(int score, long sleepMinutes, int bedTime, int wakeUpTime) {
        // Scores below 80 get the low-score gradient: 79 is drawn as low, 80 as high.
        if (score < 80) {
            binding.scoreProgress.setGradientColors(
                    getResources().getColor(R.color.sleep_low_score_start),
                    getResources().getColor(R.color.sleep_low_score_end));
        } else {
            binding.scoreProgress.setGradientColors(
                    getResources().getColor(R.color.sleep_high_score_start),
                    getResources().getColor(R.color.sleep_high_score_end));

        }
        binding.scoreProgress.setProgress(score);
        binding.scoreText.setText(score + "");
        // Splits the averaged minutes for display, e.g. 455 minutes gives 7 h and 35 min.
        int hour = (int) (sleepMinutes / 60);
        int min = (int) (sleepMinutes % 60);
        binding.sleepDurationText.setText(String.format(getString(R.string.hour_and_min), hour, min));
        // bedTime and wakeUpTime are seconds since midnight, as computed in loadSleepSections.
        binding.bedTimeText.setText(DateUtils.formatHourMinute(bedTime));
        binding.wakeUpTimeText.setText(DateUtils.formatHourMinute(wakeUpTime));

        //Visibility
        binding.scoreDetailLayout.setVisibility(View.VISIBLE);
        binding.scoreResultLayout.setVisibility(View.VISIBLE);

        // Cleared here rather than in loadSleepSections because this runs later, as the task
        // posted to the UI thread; only after this can beginScoring start another pass.
        isScoring = false;
    }


    public static SleepFragment newInstance() {
        return new SleepFragment();
    }


    /**
     * 计算平均值
     */
    private void loadSleepSections() {

        // Runs on a worker thread started by beginScoring. It reads every section between the
        // stored last timestamp and now.
        long lastTimestamp = AppSettings.SessionPrefs.getLastTimestamp(getContext());
        long timestamp = System.currentTimeMillis();

        List<SectionModel> sectionList = SampleDbHelper.getInstance().listSections(lastTimestamp, timestamp);
        //每天只保留时长最长的一段睡眠。
        Map<String, SectionModel> sectionMap = new LinkedHashMap<>();
        // A new day key takes its first section unconditionally and sets maxDuration to that
        // section's length. A later section with the same key replaces it only if longer than the
        // current maxDuration; equal lengths keep the earlier one.
        long maxDuration = 0;
        for (SectionModel section : sectionList) {
            String key = formatDayKey(section.sectionStartDate);
            if (!sectionMap.containsKey(key)) {
                sectionMap.put(key, section);
                maxDuration = section.sectionEndDate - section.sectionStartDate;
                continue;
            }
            long sectionDuration = section.sectionEndDate - section.sectionStartDate;
            if (sectionDuration <= maxDuration) {
                continue;
            }
            maxDuration = sectionDuration;
            sectionMap.put(key, section);
        }
        List<SectionModel> uniqueSectionList = new ArrayList<>(sectionMap.values());

        //计算睡眠平均值
        int indexSize = uniqueSectionList.size();
        // With no sections, showScore is never called: the widgets keep the reset state from
        // beginScoring, with the result layout invisible, and only the flag is cleared.
        if (indexSize > 0) {
            long totalScore = 0, totalDuration = 0;
            long totalBedTimeSeconds = 0, totalWakeUpSeconds = 0;
            for (int i = 0; i < indexSize; i++) {
                SectionModel section = uniqueSectionList.get(i);
                // The score is cast to long and summed in a long, so adding many scores cannot
                // overflow an int.
                totalScore = totalScore + (long) SleepSectionAnalyzer.computeSleepScore(section);
                totalDuration = totalDuration + section.getDuration();
                // a bedtime before noon counts on from the evening before, so bedtimes either side of midnight average near it
                long bedTimeSeconds = section.sectionStartDate - DateUtils.getDayStart(section.sectionStartDate - 12 * 3600 * 1000L);
                // Start dates are milliseconds, so dividing by 1000 turns the offset into seconds.
                totalBedTimeSeconds = totalBedTimeSeconds + (bedTimeSeconds / 1000);
                // Wake-up is measured from midnight of its own day with no shift, so each value is
                // below 86400 seconds and so is their average.
                long wakeUpSeconds = section.sectionEndDate - DateUtils.getDayStart(section.sectionEndDate);
                totalWakeUpSeconds = totalWakeUpSeconds + (wakeUpSeconds / 1000);
            }
            //平均值
            int score = (int) (totalScore / indexSize);
            // The average duration is divided by 60 to give the minute count that showScore splits
            // into hours and minutes; integer division truncates.
            long sleepMinutes = totalDuration / indexSize / 60;
            // Example: a 23:00 bedtime gives 82800 s, and a 01:00 bedtime counts from the previous
            // midnight and gives 90000 s. Their average, 86400, wraps by the modulo to 0, i.e.
            // midnight rather than noon.
            int bedTime = (int) (totalBedTimeSeconds / indexSize % (24 * 3600));
            int wakeUpTime = (int) (totalWakeUpSeconds / indexSize);

            //switch to main thread
            ThreadUtils.runOnUiThread(() -> showScore(score, sleepMinutes, bedTime, wakeUpTime));
        } else {
            isScoring = false;
        }

    }


    /**
     * 开始跟踪
     **/
    private void startTracking() {
        // When the setting is on, an event is logged and a tips dialog is shown instead of opening
        // the tracker directly.
        if (AppSettings.isFlagSEnabled(getContext())) {
            //显示对话框
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("",""));
            SleepTipsDialog.showDialog(getChildFragmentManager());
        } else {
            SleepTrackerActivity.start(getContext());
        }
    }


    /**
     * The fragment itself is the lifecycle owner. The VIP type feeds the banner and list refresh,
     * the last-sync timestamp triggers rescoring, and playback changes rebind the sound lists.
     */
    private void observeViewModels() {
        //订阅状态通知
        AppSettings.getInstance().liveData.getVipTypeLive()
                .observe(this, this::onSleepStateChanged);
        AppSettings.getInstance().liveData.getLastSyncLive()
                .observe(this, this::onLastSleepChanged);

        //订阅播放状态
        SleepSoundManager.getInstance().getPlaybackState().observe(this,
                this::notifyAdapters
        );
    }

    private void beginScoring() {
        // Rescoring can be triggered by view creation, new sync data and unhiding; the flag stops
        // overlapping triggers from starting a second background pass.
        if (isScoring) {
            return;
        }

        //计算分数
        isScoring = true;

        //初始化UI
        binding.scoreProgress.setGradientColors(
                getResources().getColor(R.color.sleep_high_score_start),
                getResources().getColor(R.color.sleep_high_score_end));
        // Shows a full ring with the high-score gradient and placeholder texts while the
        // background pass runs.
        binding.scoreProgress.setProgress(100);
        binding.scoreText.setText(StringDecryptor.decrypt("",""));
        binding.sleepDurationText.setText(String.format(getString(R.string.hour_and_min), 0, 0));
        binding.bedTimeText.setText(StringDecryptor.decrypt("",""));
        binding.wakeUpTimeText.setText(StringDecryptor.decrypt("",""));

        //Visibility
        binding.scoreDetailLayout.setVisibility(View.GONE);
        // INVISIBLE keeps the result layout's space, while GONE collapses the detail layout.
        binding.scoreResultLayout.setVisibility(View.INVISIBLE);

        //启动线程
        ThreadUtils.execute(() -> loadSleepSections());
    }


    private String formatDayKey(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Two sections fall on the same day when DateUtils.formatDate gives the same string for
        // their start times.
        return DateUtils.formatDate(timestamp);
    }

    private void setupBackground() {
        //border color
        int[] borderColors = new int[]{
                getResources().getColor(R.color.transparent_10p),
                getResources().getColor(R.color.transparent_10p)
        };

        //gradient color
        int[] gradientColors = new int[]{
                getResources().getColor(R.color.gradient_position0),
                getResources().getColor(R.color.gradient_position100)
        };
        // 使用 GradientBorderDrawable
        GradientBorderDrawable drawable = new GradientBorderDrawable(ContextUtils.dpToPx(getContext(),2.0f));
        drawable.setBorderColors(borderColors);
        drawable.setGradientColors(gradientColors);
        drawable.setGradientPositions(new float[]{0f, 1f});
        drawable.setCornerRadius(ContextUtils.dpToPx(getContext(),12.0f));
        binding.premiumBanner.setBackground(drawable);

        binding.premiumBanner.setOnClickListener(this::onBillingClick);
    }

    private void setupTipsList() {
        binding.moreTipsButton.setOnClickListener(this::onTipsClick);

        // RecyclerView 列表
        binding.sleepTipsList.addItemDecoration(startSpacingDecoration);
        DataBoundListAdapter<SleepTipModel, ItemSleepTipsHorBinding> tipsAdapter = new HorSleepTipsAdapter();
        binding.sleepTipsList.setAdapter(tipsAdapter);


        List<SleepTipModel> tips = SleepTipRepository.getSleepTips();
        tipsAdapter.setItems(tips);
    }


    private void setupSoundLists() {

        // Example: on a 1080 px wide screen at density 3, 48dp is 144 px, so each item is (1080 -
        // 144) / 2 = 468 px. That value is passed as both width and height, giving square tiles.
        int totalPadding = ContextUtils.dpToPx(getContext(),48);
        int screenWidth = ContextUtils.getScreenWidth(getContext());
        //screenWidth - totalPadding
        int itemWidth = (screenWidth - totalPadding) / 2;
        DataBoundListAdapter<SleepSoundsModel, ItemForYouTonightBinding> forYouTonightAdapter = new ForYouTonightAdapter(itemWidth, itemWidth);
        binding.forYouTonightList.setAdapter(forYouTonightAdapter);

        // The snap helper makes the two-row horizontal grid settle on whole pages after a fling.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.sleepSoundsList);
        binding.sleepSoundsList.addItemDecoration(spacingDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
        binding.sleepSoundsList.setLayoutManager(gridLayoutManager);
        DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundsHorBinding> sleepSoundsAdapter = new SleepSoundsHorAdapter();
        binding.sleepSoundsList.setAdapter(sleepSoundsAdapter);

        // The catalog must be loaded before getWrapList reads from it.
        SleepSoundsCatalog.loadWraps(RemoteConfigRepository.getInstance().getEmptyString());
        List<SleepSoundsModel> unlockSounds = SleepSoundsCatalog.getWrapList(5);
        if (unlockSounds != null) {
            // The first two sounds fill the tonight list and the rest go to the grid; with 5
            // sounds that is 2 and 3.
            forYouTonightAdapter.setItems(unlockSounds.subList(0, 2));
            sleepSoundsAdapter.setItems(unlockSounds.subList(2, unlockSounds.size()));
        }

        // RecyclerView 列表
        binding.soundMixList.addItemDecoration(startSpacingDecoration);
        DataBoundListAdapter<SleepSoundsMixModel, ItemSoundMixHorBinding> soundMixAdapter = new SoundsMixHorAdapter(SleepFragment::onMixSoundClick);
        binding.soundMixList.setAdapter(soundMixAdapter);
        List<SleepSoundsMixModel> mixSounds = SleepSoundsCatalog.getMixes();
        soundMixAdapter.setItems(mixSounds);

        binding.moreSoundsButton.setOnClickListener(SleepFragment::onMoreSoundsClick);
    }


    private void createDecorations() {


        // The 16dp spacing is computed once and captured by both decorations.
        int spacing = ContextUtils.dpToPx(getContext(),16);

        //第一个左边偏移
        startSpacingDecoration = new RecyclerView.ItemDecoration() {

            /**
             * 第一个，左边偏移
             */
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() == null) {
                    return;
                }

                final int smallPosition = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition returns NO_POSITION for a view not bound to an adapter
                // position, so such a view gets no left offset.
                if (smallPosition == 0) {
                    outRect.left = spacing;
                }
            }
        };

        spacingDecoration = new RecyclerView.ItemDecoration() {
            /**
             * 前两个（第一列），左边偏移
             * 每个，右边偏移
             */
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    final int itemPosition = parent.getChildAdapterPosition(view);
                    parent.getAdapter().getItemCount();
                    // In a two-span horizontal grid, positions 0 and 1 fill the first column, so
                    // both rows start indented.
                    if (itemPosition == 0 || itemPosition == 1) {
                        outRect.left = spacing;
                    }
                }

                //  每个右边都需要
                outRect.right = spacing;
            }

        };
    }

    private void setupHeader() {

        // 设置 padding 以适配状态栏高度
        binding.headerLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // The top padding is replaced, not added to, each time insets are applied, so
                // repeated insets do not stack.
                binding.headerLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });


        //随机设置标语
        final int[] sloganArray = {R.string.sleep_home_slogan_1, R.string.sleep_home_slogan_2, R.string.sleep_home_slogan_3};
        Random random = new Random();
        // nextInt(3) yields 0 to 2, matching the three slogans; adding a slogan means raising this
        // bound too.
        binding.sloganText.setText(sloganArray[random.nextInt(3)]);

        //设置背景
        setupBackground();

        //声音列表
        setupSoundLists();

        //TIPS 提示
        setupTipsList();

        //开始监测
        binding.startButton.setOnClickListener(this::onStartClick);
    }


    //睡眠状态变化
    private void onSleepStateChanged(Integer state) {

        //设置订阅入口是否显示
        binding.premiumBanner.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        //Adapter刷新
        if (state != 0) {
            RecyclerView.Adapter forYouTonightAdapter = binding.forYouTonightList.getAdapter();
            if (forYouTonightAdapter != null) {
                forYouTonightAdapter.notifyDataSetChanged();
            }

            RecyclerView.Adapter sleepSoundsAdapter = binding.sleepSoundsList.getAdapter();
            if (sleepSoundsAdapter != null) {
                sleepSoundsAdapter.notifyDataSetChanged();
            }

            RecyclerView.Adapter soundMixAdapter = binding.soundMixList.getAdapter();
            if (soundMixAdapter != null) {
                soundMixAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 数据只需要在当前页面展示时才需要去更新。
     */
    private void onLastSleepChanged(Long timestamp) {
        // Only positive timestamps trigger scoring. While hidden, the latest timestamp overwrites
        // any earlier pending one, since one rescore covers them all.
        if (timestamp > 0) {
            //页面隐藏时先记录，等显示时再刷新。
            if (!isHidden()) {
                pendingTimestamp = 0;
                beginScoring();
            } else {
                pendingTimestamp = timestamp;
            }
        }
    }


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentSleepBinding.inflateWithParent(inflater, container, false);

        // The decorations must exist before setupHeader, whose list setup adds them to the
        // RecyclerViews.
        createDecorations();

        setupHeader();

        //Observer view models.
        observeViewModels();

        // Each time the view is created, the score is computed fresh from the stored sections.
        beginScoring();

        return binding.getRoot();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again, a waiting rescore runs once and the pending marker is
        // cleared first.
        if (!hidden) {
            //判断开始状态
            if (pendingTimestamp != 0) {
                pendingTimestamp = 0;
                beginScoring();
            }
        }
    }
}
