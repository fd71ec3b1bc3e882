/*
 * Shows the report for one stored sleep section: score, duration against a goal, a stage timeline,
 * noise per 5-minute slot, hourly snoring totals, snore loudness, efficiency, and recorded sound
 * clips grouped by type. onCreateView inflates the binding. onActivityCreated then runs initViews,
 * observeViewModels (which asks the activity-scoped SleepViewModel to load the section) and
 * bindListeners (lock cards and the reward-ad view model). When the section arrives,
 * showSectionReport requests its audio and fills the cards. When the audio list arrives, it is
 * grouped into audioByLabel, which the recorder rows and both snoring charts read. Lock overlays
 * are hidden for VIP users, for unlocks stored in CardVisibilityStore, or after a rewarded ad.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AudioEntity;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.chart.render.AxisLimitRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ReportTypeMapper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.FragmentSleepReportDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepRecorderViewBinding;
import com.welvavik.pressure.bp.repository.AudioRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SampleFiles;
import com.welvavik.pressure.bp.sleep.SleepSectionAnalyzer;
import com.welvavik.pressure.bp.sleep.SleepStage;
import com.welvavik.pressure.bp.sleep.SleepStageClassifier;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.DeleteReportDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.ui.mood.MoodViewModel;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.RecorderSoundItemAdapter;
import com.welvavik.pressure.bp.widget.SleepStateView.SleepSegment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.measure.heartrate.bloodpressure.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The static scoring helpers at the end take plain values or a SectionModel and use no fragment
 * state, so they can be called without an instance.
 */
public class SleepReportDetailFragment extends BaseFragment {
    private static final String TAG = StringDecryptor.decrypt("", "");

    private FragmentSleepReportDetailBinding binding;
    private SleepViewModel sleepViewModel;
    /**
     * Id of the displayed section. It is used to load the section, to look up and record unlocked
     * cards in CardVisibilityStore, and as the key for deletion.
     */
    private long sectionId;
    /**
     * Auto-scroll animator, non-null only while the scroll started by startCountdownAnimation may
     * still be running. A drag or showing a section other than the first one cancels it and clears
     * it to null.
     */
    private ValueAnimator snoreAnimator;
    private ReportAdViewModel reportAdViewModel;
    /**
     * At most one loading dialog is tracked; showAdLoading dismisses any previous one before
     * storing the new one.
     */
    private AdLoadingDialogFragment adLoadingDialog;
    /**
     * Read by bindListeners on the non-multi-index path: true starts the ad view model, false only
     * cancels its countdown.
     */
    private boolean autoShowAd = true;
    /**
     * One adapter per recorder row that is currently inflated. The list is cleared whenever the
     * rows are rebuilt, so notifications reach only live rows.
     */
    private List<RecorderSoundItemAdapter> recorderAdapters = new ArrayList<>();
    private MoodViewModel moodViewModel;
    /**
     * Draft goal used by the setup panel before a goal is saved. It starts at 480 minutes (8 h)
     * and the buttons move it in 5-minute steps.
     */
    private int sleepGoalMinutes = 8 * 60;

    /**
     * The factories write sectionId and autoShowAd straight into fields rather than into an
     * arguments Bundle. A fragment re-created by the system therefore starts from the field
     * initial values, sectionId 0 and autoShowAd true.
     */
    public static SleepReportDetailFragment newInstance(long id) {
        SleepReportDetailFragment fragment = new SleepReportDetailFragment();
        fragment.sectionId = id;
        fragment.autoShowAd = true;
        return fragment;
    }

    /**
     * Same as newInstance, except the caller decides whether the ad countdown starts on its own.
     */
    public static SleepReportDetailFragment newInstanceWithAd(long id, boolean autoShowAd) {
        SleepReportDetailFragment fragment = new SleepReportDetailFragment();
        fragment.sectionId = id;
        fragment.autoShowAd = autoShowAd;
        return fragment;
    }

    /**
     * The scroll view starts INVISIBLE, so it keeps its layout space, behind a visible loading
     * layout. bindSectionDetails swaps the two once a section has been bound.
     */
    private void initViews() {
        binding.recorderEditButton.setOnClickListener(this::onRecorderEditClick);

        binding.extraActionLayout.setVisibility(View.GONE);
        binding.extraInfoLayout.setVisibility(View.GONE);
        // setPaintFlags replaces the whole flag set, so anti-aliasing is passed again together
        // with the underline.
        binding.deleteReportText.setPaintFlags(
                Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.deleteReportText.setOnClickListener(this::onDeleteClick);

        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.contentScrollView.setVisibility(View.INVISIBLE);
    }

    private void onRecorderEditClick(View unused) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        SleepRecorderEditActivity.start(getContext());
    }

    private void onDeleteClick(View unused) {
        showDeleteDialog();
    }

    /**
     * SleepViewModel comes from the activity's provider, so the selected section and its audio
     * list are shared with other screens of that activity. loadSection is called last, after both
     * observers are in place.
     */
    private void observeViewModels() {
        // A change to the favourite list only re-renders rows from the current audioByLabel; it
        // does not regroup the audio.
        AppSettings.getInstance().liveData.getFavoritesChangedLive().observe(this, this::onRecorderStateChanged);
        // Of the VIP type values, only 2 triggers a refresh of the existing recorder adapters.
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::onStatusChanged);

        sleepViewModel = new ViewModelProvider(getActivity()).get(SleepViewModel.class);
        sleepViewModel.getSelectedSection()
                .observe(this, this::onSectionLoaded);

        sleepViewModel.getAudios().observe(this, this::updateRecorderList);

        sleepViewModel.loadSection(sectionId);
    }

    /**
     * Clips keyed by label. Labels 1, 2, 3, 5, 6 and 8 keep their own key and every other label is
     * folded into 200. Key 2 feeds both snoring charts. The map is rebuilt from scratch by each
     * groupAudioByLabel call.
     */
    HashMap<Integer, ArrayList<AudioEntity>> audioByLabel = new HashMap<>();

    private void onRecorderStateChanged(Boolean unused) {
        renderRecorderItems();
    }

    private void onStatusChanged(Integer status) {
        if (status == 2) {
            refreshRecorderAdapters();
        }
    }

    /**
     * The argument is ignored: VIP state is read again from AppSettings, and when it is VIP all
     * five lock overlays are hidden. The binding check covers calls that arrive before the view is
     * inflated.
     */
    private void onVipChanged(Integer status) {
        if (AppSettings.isVipType(getContext())) {
            if (binding != null) {
                binding.lockLayout0.setVisibility(View.GONE);
                binding.lockLayout1.setVisibility(View.GONE);
                binding.lockLayout2.setVisibility(View.GONE);
                binding.lockLayout3.setVisibility(View.GONE);
                binding.lockLayout4.setVisibility(View.GONE);
            }
        }
    }

    private void onSectionUpdated(SectionModel sectionModel) {
    }

    private void onMoodsUpdated(List<MoodModel> moodModels) {
    }

    /**
     * Skips the update when there is no binding or context yet; the next section value triggers
     * the full render.
     */
    private void onSectionLoaded(SectionModel sectionModel) {
        if (binding == null)
            return;
        if (getContext() == null)
            return;

        showSectionReport(sectionModel);
    }

    /**
     * Hides both the ad panel and the countdown panel and blanks the countdown text.
     */
    private void hideAdPanel() {
        binding.adLayout.setVisibility(View.GONE);
        binding.adCountdownLayout.setVisibility(View.GONE);
        binding.adCountdownText.setText(StringDecryptor.decrypt("", ""));
    }

    /**
     * Blurs the masked content behind each lock overlay 1 to 4 that is still shown, with radius
     * 16. Overlay 0 gets no blur. Overlays already GONE are skipped because their content is
     * visible.
     */
    private void animateProgressBars() {
        if (binding.lockLayout1.getVisibility() != View.GONE)
            binding.maskView1.blurBackgroundWithRadius(binding.maskedContent1, 16F);
        if (binding.lockLayout2.getVisibility() != View.GONE)
            binding.maskView2.blurBackgroundWithRadius(binding.maskedContent2, 16F);
        if (binding.lockLayout3.getVisibility() != View.GONE)
            binding.maskView3.blurBackgroundWithRadius(binding.maskedContent3, 16F);
        if (binding.lockLayout4.getVisibility() != View.GONE)
            binding.maskView4.blurBackgroundWithRadius(binding.maskedContent4, 16F);
    }

    /**
     * Runs the blur 500 ms later on the UI thread through contentLayout's handler, after the cards
     * have been filled by bindSectionDetails.
     */
    private void scheduleBarAnimation() {
        binding.contentLayout.postDelayed(() -> animateProgressBars(), 500);
    }

    /**
     * The animator produces integers from 0 to 6000, used directly as the vertical scroll offset
     * of the content.
     */
    private void onScrollAnimationUpdate(ValueAnimator animator) {
        if (binding == null)
            return;
        int scrollY = (Integer) animator.getAnimatedValue();
        binding.contentScrollView.scrollTo(0, scrollY);
    }

    /**
     * The audio request goes out first, so updateRecorderList fires independently of the card
     * binding below. Only a section whose id equals the first entry of getAllSections gets the
     * auto-scroll, which also removes every lock, and a cancelled ad countdown. Any other section
     * drops the overlay and stops a running scroll. This expects getAllSections to return at least
     * one section.
     */
    private void showSectionReport(SectionModel sectionModel) {
        sleepViewModel.loadAudios(sectionModel.sectionId);

        List<SectionModel> sectionModels = SleepSectionAnalyzer.getAllSections();
        if (Objects.equals(sectionModel.sectionId, sectionModels.get(0).sectionId)) {
            startCountdownAnimation();

            bindSectionDetails(sectionModel);

            // reportAdViewModel is created in bindListeners, so this check covers a section that
            // is delivered before that has run.
            if (reportAdViewModel != null) {
                reportAdViewModel.cancelCountdown();
            }

        } else {
            // The overlay blocks touches while it is shown, so it must be hidden for sections that
            // have no auto-scroll.
            binding.autoScrollOverlay.setVisibility(View.GONE);
            if (snoreAnimator != null) {
                snoreAnimator.cancel();
                snoreAnimator = null;
            }

            bindSectionDetails(sectionModel);
        }
    }

    /**
     * Listeners for vipButton1 to vipButton4 are set twice here. The later setOnClickListener
     * calls replace the earlier ones, because a View keeps a single click listener.
     */
    private void bindListeners() {
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::onVipChanged);

        binding.vipButton1.setOnClickListener(v -> openBillingFromU(v));
        binding.vipButton2.setOnClickListener(v -> openBillingFromV(v));
        binding.vipButton3.setOnClickListener(v -> openBillingFromW(v));
        binding.vipButton4.setOnClickListener(v -> openBillingFromP(v));

        // Restores unlocks recorded earlier for this section. Types 0 to 4 map one-to-one onto
        // lockLayout0 to lockLayout4.
        if (CardVisibilityStore.getInstance().hasType(sectionId, 0)) {
            binding.lockLayout0.setVisibility(View.GONE);
        }
        if (CardVisibilityStore.getInstance().hasType(sectionId, 1)) {
            binding.lockLayout1.setVisibility(View.GONE);
        }
        if (CardVisibilityStore.getInstance().hasType(sectionId, 2)) {
            binding.lockLayout2.setVisibility(View.GONE);
        }
        if (CardVisibilityStore.getInstance().hasType(sectionId, 3)) {
            binding.lockLayout3.setVisibility(View.GONE);
        }
        if (CardVisibilityStore.getInstance().hasType(sectionId, 4)) {
            binding.lockLayout4.setVisibility(View.GONE);
        }

        // ReportAdViewModel is scoped to this fragment, unlike SleepViewModel. Its LiveData
        // streams drive the countdown text, the unlock on reward, the loading dialog and the
        // reveal of the ad panel.
        reportAdViewModel = new ViewModelProvider(this).get(ReportAdViewModel.class);
        reportAdViewModel.setEntrance(StringDecryptor.decrypt("", ""));
        reportAdViewModel.getCountdown().observe(this, this::updateAdCountdown);
        reportAdViewModel.getReportReady().observe(this, this::onAdVisibilityChanged);
        reportAdViewModel.getLoading().observe(this, this::onAdLoadingChanged);
        reportAdViewModel.getFallbackShown().observe(this, SleepReportDetailFragment::observeNoOp);
        reportAdViewModel.getDismissed().observe(this, this::onAdFinished);

        // Each card has a VIP button that opens billing and an ad button that asks for an ad for
        // that card's index.
        binding.vipButton0.setOnClickListener(this::openBillingFromX);
        binding.adButton0.setOnClickListener(this::onAdButtonClick0);

        binding.vipButton1.setOnClickListener(this::openBillingFromY);
        binding.adButton1.setOnClickListener(this::onAdButtonClick1);

        binding.vipButton2.setOnClickListener(this::openBillingFromZ);
        binding.adButton2.setOnClickListener(this::onAdButtonClick2);

        binding.vipButton3.setOnClickListener(this::openBillingFromJ);
        binding.adButton3.setOnClickListener(this::onAdButtonClick3);

        binding.vipButton4.setOnClickListener(this::openBillingFromQ);
        binding.adButton4.setOnClickListener(this::onAdButtonClick4);

        // The activity is passed before start or cancelCountdown, which both need it in place.
        reportAdViewModel.setActivity(getActivity());
        // In multi-index mode, lock 0 is removed at once and no countdown is shown. Otherwise the
        // countdown panel replaces the ad panel until the view model reports readiness.
        boolean isMultiIndex = AppSettings.isMultiIndex(getContext());
        if (isMultiIndex) {
            binding.lockLayout0.setVisibility(View.GONE);
        } else {
            binding.adLayout.setVisibility(View.GONE);
            binding.adCountdownLayout.setVisibility(View.VISIBLE);
            binding.adCountdownText.setText("");
            binding.skipCountdownButton.setOnClickListener(this::onRefreshAdClick);

            if (autoShowAd) {
                reportAdViewModel.start(getActivity(), 0);
            } else {
                reportAdViewModel.setActivity(getActivity());
                reportAdViewModel.cancelCountdown();
            }
        }
    }

    /**
     * Shows the seconds left out of 5: a tick value of 2 displays 3. Once lock 0 is gone, the
     * countdown has nothing left to unlock and is cancelled.
     */
    private void updateAdCountdown(Integer seconds) {
        if (binding == null)
            return;

        if (binding.lockLayout0.getVisibility() == View.GONE) {
            reportAdViewModel.cancelCountdown();
        } else {
            binding.adCountdownText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 5 - seconds));
        }
    }

    /**
     * true unlocks through onAdShown, false hides the ad panels, and null is ignored.
     */
    private void onAdVisibilityChanged(Boolean show) {
        if (show == null)
            return;
        if (show) {
            onAdShown();
        } else {
            hideAdPanel();
        }
    }

    private void onAdLoadingChanged(Boolean loading) {
        if (loading == null)
            return;
        if (loading) {
            showAdLoading();
        } else {
            dismissAdLoading();
        }
    }

    /**
     * Reads the fallback flag and does nothing else with it; the fallback stream has no visible
     * effect on this screen.
     */
    private static void observeNoOp(Boolean unused) {
        if (unused == null) {
            return;
        }
        unused.booleanValue();
    }

    /**
     * Only a true value acts: it closes the loading dialog and reveals the ad panel.
     */
    private void onAdFinished(Boolean finished) {
        if (finished == null || !finished) {
            return;
        }
        dismissAdLoading();
        binding.adLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The unlock happens only when a reward was earned or the app is in multi-index mode. The
     * reward flag is reset first so a later ready event cannot unlock again. The type is stored in
     * CardVisibilityStore so that bindListeners restores it. A type outside 0 to 4 is stored but
     * hides no overlay.
     */
    private void onAdShown() {
        binding.adLayout.setVisibility(View.VISIBLE);

        if (reportAdViewModel.isRewardEarned() || AppSettings.isMultiIndex(getContext())) {
            reportAdViewModel.setRewardEarned(false);

            int adType = reportAdViewModel.getReportType();
            CardVisibilityStore.getInstance().addType(sectionId, adType);
            switch (adType) {
                case 0:
                    binding.lockLayout0.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.lockLayout1.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.lockLayout2.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.lockLayout3.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.lockLayout4.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the host's state has been saved,
     * when a plain dismiss would throw.
     */
    private void dismissAdLoading() {
        if (adLoadingDialog != null) {
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    /**
     * Closes any dialog still tracked before showing a new one, so the field never loses track of
     * an open dialog.
     */
    private void showAdLoading() {
        dismissAdLoading();
        adLoadingDialog = AdLoadingDialogFragment.showAdLoading(getChildFragmentManager());
    }

    /**
     * The skip button only cancels the countdown; it does not hide the panel.
     */
    private void onRefreshAdClick(View v) {
        reportAdViewModel.cancelCountdown();
    }

    /**
     * Each ad button passes the index of its own card, 0 to 4, matching the lockLayout number.
     */
    private void onAdButtonClick0(View v) {
        reportAdViewModel.showAd(0);
    }

    private void onAdButtonClick1(View v) {
        reportAdViewModel.showAd(1);
    }

    private void onAdButtonClick2(View v) {
        reportAdViewModel.showAd(2);
    }

    private void onAdButtonClick3(View v) {
        reportAdViewModel.showAd(3);
    }

    private void onAdButtonClick4(View v) {
        reportAdViewModel.showAd(4);
    }

    /**
     * Order matters: initViews sets the loading state, observeViewModels starts the section load,
     * and bindListeners then creates reportAdViewModel and applies stored unlocks on top of the
     * default lock state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
        observeViewModels();
        bindListeners();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSleepReportDetailBinding.inflate(
                inflater,
                container,
                false);
        return binding.getRoot();
    }

    /**
     * Redraws every live recorder row, for example after a VIP change alters what the rows show.
     */
    private void refreshRecorderAdapters() {
        if (recorderAdapters.isEmpty()) {
            return;
        }
        for (RecorderSoundItemAdapter adapter : recorderAdapters) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps input order within each label. Example: clips labelled 2, 4, 2 give {2: [first,
     * third], 200: [second]}, because 4 is not among the kept labels.
     */
    private void groupAudioByLabel(List<AudioEntity> result) {
        audioByLabel.clear();

        for (int i = 0; i < result.size(); i++) {
            AudioEntity audioEntity = result.get(i);
            int label = audioEntity.getLabelIndex();
            if (label != 1 &&
                    label != 2 &&
                    label != 3 &&
                    label != 5 &&
                    label != 6 &&
                    label != 8
            ) {
                label = 200;
            }
            if (audioByLabel.containsKey(label)) {
                audioByLabel.get(label).add(audioEntity);
            } else {
                ArrayList<AudioEntity> entities = new ArrayList<>();
                entities.add(audioEntity);
                audioByLabel.put(label, entities);
            }
        }
    }

    /**
     * Fills every card that depends only on the section: score, goal, stage timeline, noise chart
     * and efficiency. It walks section.volumes once, one entry per 5-minute slot, and builds the
     * timeline segments and the noise bars together.
     */
    private void bindSectionDetails(SectionModel section) {
        // 1) 评分
        binding.loadingLayout.setVisibility(View.GONE);
        // The report becomes visible here, replacing the loading state set by initViews.
        binding.contentScrollView.setVisibility(View.VISIBLE);

        updateScoreView(section);

        // 2) 时长目标
        bindGoalSection(section);

        List<SleepVolume> stateValue = section.volumes;

        // 3) 每5分钟的条形图 + 时间轴
        ArrayList<String> labels = new ArrayList<>();
        // labels, entries and colors grow in step, one item per volume slot, so bar i uses
        // labels[i] and colors[i].
        ArrayList<SleepSegment> sleepSegments = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Section length in whole minutes, for example 23:00 to 07:00 gives 480. Timeline percents
        // are measured against this value, so it must be positive here: the integer division below
        // throws on 0.
        int allInterval = (int) ((section.sectionEndDate - section.sectionStartDate) / 60000L);

        // 以状态变化聚合时间线；REM 合并显示为 LIGHT
        SleepStage cur = SleepStage.AWAKE;
        // The first segment starts at the section start in the AWAKE stage. If the first valid
        // slot is not AWAKE, a zero-length AWAKE segment is emitted at once.
        SleepSegment seg = new SleepSegment();
        seg.setStartTime(section.sectionStartDate);

        // Minutes collected in the open segment; every slot adds 5.
        int segmentMinutes = 0;
        float sumNoise = 0;
        float maxNoise = 0;

        for (int i = 0; i < stateValue.size(); i++) {
            SleepVolume v = stateValue.get(i);

            // Slot i is labelled with the time start + i × 5 min, for example i = 3 gives start +
            // 15 min.
            String timeLabel = DateUtils.formatTimestamp(section.sectionStartDate + i * 5 * 60000L, StringDecryptor.decrypt("", ""));
            SleepStage stage = SleepStageClassifier.stageFromCode(v.getStateValue());
            labels.add(timeLabel);

            if (stage == SleepStage.REM) {
                stage = SleepStage.LIGHT;
            }

            // 跳过无效状态，状态不变时延长当前段
            if (stage != SleepStage.INVALID && cur != stage) {
                // Closes the open segment when a valid stage differs from the current one. Its
                // start percent is the previous segment's end percent, so the segments tile the
                // bar. INVALID slots never close a segment and fall into the else branch, which
                // extends the current one.
                seg.setStartPercent(sleepSegments.isEmpty() ? 0 : sleepSegments.get(sleepSegments.size() - 1).getPercent());
                // Percent is on a 0 to 1000 scale in integer arithmetic: 5 minutes of a 480-minute
                // section gives 5 × 1000 / 480 = 10.
                seg.setPercent(segmentMinutes * 1000 / allInterval + seg.getStartPercent());
                // The end time is counted from the segment's minutes, and the next segment starts
                // exactly at this end.
                seg.setEndTime(seg.getStartTime() + segmentMinutes * 60000L);
                seg.setStages(cur);
                sleepSegments.add(seg);

                seg = new SleepSegment();
                // The new segment already owns this slot, which is why its minutes start at 5 and
                // not 0.
                seg.setStartTime(sleepSegments.get(sleepSegments.size() - 1).getEndTime());
                segmentMinutes = 5;
                cur = stage;
            } else {
                segmentMinutes += 5;
            }

            // 如果是最后一个元素，把当前段放进去列表
            if (i == stateValue.size() - 1) {
                // The final segment is closed after the last slot with its end set to
                // sectionEndDate. Rounding left over from the minute counts is therefore absorbed
                // here.
                seg.setStartPercent(sleepSegments.isEmpty() ? 0 : sleepSegments.get(sleepSegments.size() - 1).getPercent());
                seg.setPercent(segmentMinutes * 1000 / allInterval + seg.getStartPercent());
                seg.setEndTime(section.sectionEndDate);
                seg.setStages(cur);
                sleepSegments.add(seg);
            }

            // Each volume slot also becomes one noise bar, and the running sum and maximum feed
            // the average, the limit line and the max text.
            float amp = v.getVolume();

            // 更新当前最大的噪声
            if (maxNoise < amp) {
                maxNoise = amp;
            }
            // 更新噪声总和
            sumNoise += amp;

            // For example, 45 is at least 40 and below 60, so it takes the middle colour.
            int color = noiseColor(amp);
            colors.add(color);

            entries.add(new BarEntry(i, amp));
        }
        // Segment stages can be AWAKE, LIGHT or DEEP, since REM has already been folded into LIGHT
        // and INVALID never becomes cur.
        updateSleepStateBar(section, allInterval, sleepSegments);

        updateNoiseStats(sumNoise, labels, entries, colors, maxNoise, stateValue.size());

        updateEfficiency(section);

        scheduleBarAnimation();
    }

    /**
     * Three bands: below 40 is low, from 40 to below 60 is middle, and 60 or more is high.
     */
    private int noiseColor(float amp) {
        if (amp < 40) {
            return getResources().getColor(R.color.sleep_norse_low);
        } else if (amp < 60) {
            return getResources().getColor(R.color.sleep_norse_middle);
        } else {
            return getResources().getColor(R.color.sleep_norse_height);
        }
    }

    /**
     * Totals each stage's seconds from segment start and end times and shows them as hours and
     * minutes plus a share of the section. Example: 7200 s of LIGHT in a 480-minute section gives
     * 7200 × 100 / 28800 = 25 percent.
     */
    private void updateSleepStateBar(SectionModel section, int interval, List<SleepSegment> sleepSegments) {
        // interval is in minutes, the same unit as the segment percent base.
        binding.sleepStateView.setTotal(interval);
        String start = DateUtils.formatTimestamp(section.sectionStartDate, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(section.sectionEndDate, StringDecryptor.decrypt("", ""));
        binding.sleepStateView.setTimeRange(start, end);
        binding.sleepStateView.setItems(sleepSegments);

        // Stages other than AWAKE, LIGHT and DEEP are not counted in any of the three totals.
        int awakeSeconds = 0;
        int lightSeconds = 0;
        int deepSeconds = 0;
        for (int i = 0; i < sleepSegments.size(); i++) {
            SleepSegment s = sleepSegments.get(i);
            if (s.getStages() == SleepStage.AWAKE) {
                awakeSeconds += (int) ((s.getEndTime() - s.getStartTime()) / 1000);
            } else if (s.getStages() == SleepStage.LIGHT) {
                lightSeconds += (int) ((s.getEndTime() - s.getStartTime()) / 1000);
            } else if (s.getStages() == SleepStage.DEEP) {
                deepSeconds += (int) ((s.getEndTime() - s.getStartTime()) / 1000);
            }
        }
        Pair<Integer, Integer> awakes = DateUtils.secsToHourMinute(awakeSeconds);
        binding.awakeDurationText.setText(String.format(getString(R.string.hour_and_min), awakes.first, awakes.second) + StringDecryptor.decrypt("", "") + (int) (awakeSeconds * 100F / (interval * 60)) + StringDecryptor.decrypt("", ""));
        Pair<Integer, Integer> lights = DateUtils.secsToHourMinute(lightSeconds);
        binding.lightDurationText.setText(String.format(getString(R.string.hour_and_min), lights.first, lights.second) + StringDecryptor.decrypt("", "") + (int) (lightSeconds * 100F / (interval * 60)) + StringDecryptor.decrypt("", ""));
        Pair<Integer, Integer> deeps = DateUtils.secsToHourMinute(deepSeconds);
        binding.deepDurationText.setText(String.format(getString(R.string.hour_and_min), deeps.first, deeps.second) + StringDecryptor.decrypt("", "") + (int) (deepSeconds * 100F / (interval * 60)) + StringDecryptor.decrypt("", ""));
    }

    /**
     * size is the number of volume slots. With no slots the average is 0 / 0, which is NaN, fails
     * both comparisons below and selects the risk icon.
     */
    private void updateNoiseStats(
            float sumNoise,
            ArrayList<String> labels,
            ArrayList<BarEntry> entries,
            ArrayList<Integer> colors,
            float maxNoise,
            int size
    ) {
        float avgNoise = sumNoise / size;
        styleNoiseChart(binding.noiseChart, labels);
        // The y axis top is at least 75: a loudest slot of 62 still draws against 0 to 75. The
        // average is drawn as a limit line.
        applyBarDataWithLimit(
                binding.noiseChart,
                entries,
                colors,
                Math.max(maxNoise, 75),
                0,
                avgNoise);

        // 均值
        binding.noiseAvgText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), avgNoise));
        // 最大值
        binding.noiseMaxText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxNoise));

        // 风险
        if (avgNoise < 40) {
            // Risk follows the same 40 and 60 bands as the bar colours, applied to the average.
            binding.noiseRiskIcon.setImageResource(R.drawable.ic_report_health);
            binding.noiseRiskText.setText(R.string.noise_health);
        } else if (avgNoise < 60) {
            binding.noiseRiskIcon.setImageResource(R.drawable.ic_report_sub_health);
            binding.noiseRiskText.setText(R.string.stage_sub_health);
        } else {
            binding.noiseRiskIcon.setImageResource(R.drawable.ic_report_risk);
            binding.noiseRiskText.setText(R.string.stage_risk);
        }
    }

    /**
     * Rebuilds all rows from audioByLabel. A type gets a row only if it is in the saved favourites
     * and has at least one clip. Rows follow the fixed order list, not the map order.
     */
    private void renderRecorderItems() {
        if (binding == null) {
            return;
        }
        // Views and adapters are cleared together so that recorderAdapters always matches the rows
        // on screen.
        binding.recorderContainer.removeAllViews();
        recorderAdapters.clear();
        List<Integer> favoriteIds = AppSettings.getSleepFavoriteIds(getContext());
        List<Integer> orderedTypes = Arrays.asList(1, 2, 5, 3, 8, 100, 6, 101, 200);
        for (int i = 0; i < orderedTypes.size(); i++) {

            int type = orderedTypes.get(i);
            if (!favoriteIds.contains(type)) {
                continue;
            }
            // Lookup by the boxed type; a type with no clips gives null and is skipped.
            ArrayList<AudioEntity> audioEntities = audioByLabel.get(type);
            if (audioEntities != null && !audioEntities.isEmpty()) {
                ItemSleepRecorderViewBinding recorderBinding = ItemSleepRecorderViewBinding.inflate(
                        getLayoutInflater(),
                        binding.recorderContainer,
                        true
                );

                bindRecorderGroup(recorderBinding, type, audioEntities);
            }
        }
    }

    /**
     * Opens the goal dialog seeded with the draft value from the setup panel.
     */
    private void onEditGoalClick(View unused) {
        SleepGoalDialogFragment.show(getChildFragmentManager(), sleepGoalMinutes);
    }

    /**
     * The draft never drops below 60: 65 steps to 60, then further presses return early.
     */
    private void decreaseSleepGoal(View unused) {
        if (sleepGoalMinutes <= 60) {
            return;
        }
        sleepGoalMinutes -= 5;
        updateGoalText();
    }

    /**
     * The check runs before the step, so 1080 can still step to 1085 (18 h 05 min), after which
     * presses return early.
     */
    private void increaseSleepGoal(View unused) {
        if (sleepGoalMinutes > 18 * 60) {
            return;
        }
        sleepGoalMinutes += 5;
        updateGoalText();
    }

    /**
     * Shows the progress card when a goal above 0 is saved, otherwise the setup panel with the
     * draft steppers. The observer switches between the two views when the saved goal changes.
     */
    private void bindGoalSection(SectionModel section) {
        AppSettings.getInstance().liveData.getSleepDurationMinutesLive().observe(this, it -> {
            updateDurationSection(section, it);
        });

        // This value is the saved goal in minutes; the edit button reopens the dialog seeded with
        // it.
        int index = AppSettings.getSleepDurationMinutes(getContext());
        if (index > 0) {
            binding.goalLayout.setVisibility(View.VISIBLE);
            binding.goalSetupLayout.setVisibility(View.GONE);

            updateDurationText(section);
            binding.editGoalButton.setOnClickListener(v -> {
                onEditGoalWithValue(index, v);
            });
        } else {
            binding.goalLayout.setVisibility(View.GONE);
            binding.goalSetupLayout.setVisibility(View.VISIBLE);
            updateGoalText();
            binding.goalDecreaseButton.setOnClickListener(v -> {
                decreaseSleepGoal(v);
            });
            binding.goalIncreaseButton.setOnClickListener(v -> {
                increaseSleepGoal(v);
            });
            binding.goalSetupButton.setOnClickListener(v -> {
                onEditGoalClick(v);
            });
        }
    }

    private void onEditGoalWithValue(int goalMinutes, View v) {
        SleepGoalDialogFragment.show(getChildFragmentManager(), goalMinutes);
    }

    /**
     * Same switch as bindGoalSection, driven by the new goal value from LiveData; it only changes
     * visibility and text, not listeners.
     */
    private void updateDurationSection(SectionModel section, Integer max) {
        if (max > 0) {
            binding.goalLayout.setVisibility(View.VISIBLE);
            binding.goalSetupLayout.setVisibility(View.GONE);

            updateDurationText(section);
        } else {
            binding.goalLayout.setVisibility(View.GONE);
            binding.goalSetupLayout.setVisibility(View.VISIBLE);

            updateGoalText();
        }
    }

    /**
     * Goal and slept time are both shown as hours and minutes, with hours taken modulo 24.
     * getDuration is read as seconds, so it is divided by 60 to get minutes.
     */
    private void updateDurationText(SectionModel section) {

        int goalMinutes = AppSettings.getSleepDurationMinutes(getContext());

        // 右侧目标文本
        int goalHours = goalMinutes / 60;
        int goalHourPart = goalHours % 24;
        int goalMinutePart = goalMinutes % 60;
        binding.goalText.setText(String.format(getString(R.string.hour_and_min), goalHourPart, goalMinutePart));

        // 左侧当前睡眠时长
        int all = (int) (section.getDuration() / 60);
        int hour = all / 60;
        int hourPart = hour % 24;
        int minutePart = all % 60;

        binding.sleepDurationText.setText(String.format(getString(R.string.hour_and_min), hourPart, minutePart));
        // Progress is capped at 100: 450 minutes slept against a 480-minute goal gives 93.75,
        // while 520 minutes would give 100.
        float per = Math.min(100, all * 1F / goalMinutes * 100);
        binding.goalProgress.setProgress(per);
        binding.goalPercentText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), per));
    }

    private void updateGoalText() {
        int sleepGoalHours = sleepGoalMinutes / 60;
        int hourPart = sleepGoalHours % 24;
        int minutePart = sleepGoalMinutes % 60;
        binding.goalSetupText.setText(String.format(getString(R.string.hour_and_min), hourPart, minutePart));
    }

    /**
     * Scores below 80 use the low gradient and anything from 80 up uses the high gradient; the
     * same number fills the ring and the text.
     */
    private void updateScoreView(SectionModel section) {
        float sleepScore = SleepSectionAnalyzer.computeSleepScore(section);
        if (sleepScore < 80.0F) {
            binding.scoreProgress.setGradientColors(getResources().getColor(R.color.sleep_low_score_start), getResources().getColor(R.color.sleep_low_score_end));
        } else {
            binding.scoreProgress.setGradientColors(getResources().getColor(R.color.sleep_high_score_start), getResources().getColor(R.color.sleep_high_score_end));
        }
        binding.scoreProgress.setProgress(sleepScore);
        binding.scoreText.setText(String.valueOf(sleepScore));
        // Synchronize date range and duration copy with the selected section.
        binding.dateRangeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), DateUtils.formatTimestamp(section.sectionStartDate, StringDecryptor.decrypt("", "")), DateUtils.formatTimestamp(section.sectionEndDate, StringDecryptor.decrypt("", ""))));

        // getDuration is read as seconds: 27000 s gives 7 h and 30 min. Under one hour, the
        // minutes-only format is used.
        long durationSeconds = section.getDuration();
        long hours = durationSeconds / 3600;
        long minutes = (durationSeconds % 3600) / 60;

        String durationTextValue;
        if (hours > 0) {
            durationTextValue = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), hours, minutes);
        } else {
            durationTextValue = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minutes);
        }
        binding.durationText.setText(durationTextValue);
    }

    /**
     * Counts slots that are neither awake nor empty, at 60 s each, against the section length in
     * seconds. Example: 480 total, 30 awake and 10 empty over 8 h gives 26400 / 28800 × 100 ≈
     * 91.7, which is status 2.
     */
    private void updateEfficiency(SectionModel section) {
        float efficiency = (section.totalCount - section.awakeCount - section.emptyCount) * 60L * 1f / ((section.sectionEndDate - section.sectionStartDate) / 1000L) * 100;
        // 睡眠效率
        String statusTitle;
        int statusType;

        // Bands: 85 or more is status 2, from 70 to below 85 is status 1, and below 70 is status
        // 0.
        if (efficiency >= 85) {
            statusTitle = StringDecryptor.decrypt("", "");
            statusType = 2;
        } else if (efficiency >= 70) {
            statusTitle = StringDecryptor.decrypt("", "");
            statusType = 1;
        } else {
            statusTitle = StringDecryptor.decrypt("", "");
            statusType = 0;
        }

        binding.efficiencyProgressView.setProgressType(statusType);

        String fmtEff = getString(R.string.sleep_efficiency_tips, statusTitle, efficiency);
        // The formatted tip is parsed as HTML, so markup inside the string resource is rendered
        // rather than shown as text.
        binding.efficiencyTipsText.setText(Html.fromHtml(fmtEff));
    }

    /**
     * The binding parameter shadows the fragment field, so every view here belongs to the group
     * row. Rows start collapsed, and the adapter is kept in recorderAdapters for later refreshes.
     */
    private void bindRecorderGroup(ItemSleepRecorderViewBinding binding, Integer type, ArrayList<AudioEntity> audios) {
        binding.typeImage.setImageResource(ReportTypeMapper.getReportIconRes(type));
        binding.typeTitleText.setText(ReportTypeMapper.getReportTitleRes(type));
        binding.expandLayout.setVisibility(View.GONE);
        binding.soundsList.setVisibility(View.GONE);
        binding.clipCountText.setText(String.format(getString(R.string.dth_clips), audios.size()));

        RecorderSoundItemAdapter adapter = new RecorderSoundItemAdapter(type);
        binding.soundsList.setAdapter(adapter);
        adapter.setItems(audios);
        recorderAdapters.add(adapter);

        binding.headerLayout.setOnClickListener(v -> {
            toggleRecorderItem(binding, v);
        });
    }

    /**
     * Expanded rows show the arrow at rotation 0 and collapsed rows at 180. The two lists of views
     * are always switched together.
     */
    private static void toggleRecorderItem(ItemSleepRecorderViewBinding binding, View v) {
        boolean isVisible = binding.expandLayout.getVisibility() == View.VISIBLE;
        if (isVisible) {
            binding.arrowImage.setRotation(180);
            binding.expandLayout.setVisibility(View.GONE);
            binding.soundsList.setVisibility(View.GONE);
        } else {
            binding.arrowImage.setRotation(0);
            binding.expandLayout.setVisibility(View.VISIBLE);
            binding.soundsList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty list hides both the placeholder and the rows and shows the empty tip. A non-empty
     * list regroups, re-renders and then draws both snoring charts. Those charts appear only when
     * a selected section exists and at least one clip has label 2.
     */
    private void updateRecorderList(List<AudioEntity> audios) {
        if (audios.isEmpty()) {
            binding.recorderPlaceholder.setVisibility(View.GONE);
            binding.recorderContainer.setVisibility(View.GONE);

            binding.recorderTipsText.setText(R.string.sleep_recorder_empty_tips);
        } else {
            binding.recorderPlaceholder.setVisibility(View.GONE);
            binding.recorderContainer.setVisibility(View.VISIBLE);

            binding.recorderHeader.setOnClickListener(v -> {
                toggleDetailsPanel(v);
            });

            binding.recorderTipsText.setText(R.string.sleep_recorder_tips);

            recorderAdapters.clear();

            // Grouping must finish before rendering, because renderRecorderItems reads only
            // audioByLabel.
            groupAudioByLabel(audios);
            renderRecorderItems();

            if (sleepViewModel != null) {
                SectionModel section = sleepViewModel.getSelectedSection().getValue();
                if (section != null) {
                    ArrayList<AudioEntity> snoringAudioList = audioByLabel.get(2);
                    if (snoringAudioList != null) {
                        updateSnoringChart(
                                section,
                                snoringAudioList.size()
                        );

                        updateNoiseSeries(section, snoringAudioList);
                    }
                }
            }
        }
    }

    /**
     * Collapses or expands the whole recorder panel together with its divider and arrow.
     */
    private void toggleDetailsPanel(View v) {
        boolean isVisible = binding.recorderExpandLayout.getVisibility() == View.VISIBLE;
        if (isVisible) {
            binding.recorderArrow.setRotation(180);
            binding.recorderExpandLayout.setVisibility(View.GONE);

            binding.recorderExpandDivider.setVisibility(View.GONE);
        } else {
            binding.recorderArrow.setRotation(0);
            binding.recorderExpandLayout.setVisibility(View.VISIBLE);

            binding.recorderExpandDivider.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdownAnimation() {
        // 自动向下滚动报告内容
        snoreAnimator = ValueAnimator.ofInt(0, 6000);
        // Over 30 s, after a 0.5 s delay, the scroll offset is driven from 0 to 6000 through
        // onScrollAnimationUpdate.
        snoreAnimator.setDuration(30000); // 动画总时长30秒
        snoreAnimator.setStartDelay(500);
        snoreAnimator.addUpdateListener(this::onScrollAnimationUpdate);

        snoreAnimator.start();

        // Showing the section this way removes every lock overlay, whatever its unlock state.
        binding.lockLayout0.setVisibility(View.GONE);
        binding.lockLayout1.setVisibility(View.GONE);
        binding.lockLayout2.setVisibility(View.GONE);
        binding.lockLayout3.setVisibility(View.GONE);
        binding.lockLayout4.setVisibility(View.GONE);

        binding.autoScrollOverlay.setVisibility(View.VISIBLE);
        // The overlay consumes every touch event. Only ACTION_MOVE stops the scroll, which lets a
        // tap land without stopping it.
        binding.autoScrollOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // 手指拖动时停止自动滚动
                    if (snoreAnimator != null) {
                        snoreAnimator.cancel();
                        snoreAnimator = null;
                    }
                }
                return true; // 返回true表示不传递事件给底层
            }
        });
    }

    /**
     * Styles the hourly snoring chart (apneaChart) with a non-interactive chart, light axis
     * colours, 4 forced y labels and x labels read from the labels list.
     */
    private void styleSnoreChart(BarChart chart, ArrayList<String> labels) {
        chart.setLogEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawAxisLine(true);
        x.setAxisLineWidth(1f);
        x.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        x.setDrawGridLines(true);
        x.setGridColor(getResources().getColor(R.color.transparent_10p));
        x.setGridLineWidth(1f);
        x.setDrawLabels(true);
        x.setTextSize(10f);
        x.setTypeface(TypefaceProvider.getLightTypeface());
        x.setTextColor(getResources().getColor(R.color.transparent_50p));
        x.setYOffset(12f);
        x.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float v, AxisBase axis) {
                // The x value is rounded to an index. Negative or out-of-range indexes give an
                // empty label, which covers the padding bars added by updateSnoringChart.
                int index = Math.round(v);
                if (index < 0) {
                    return "";
                }
                if (labels != null && labels.size() > index) {
                    return labels.get(index);
                }
                return "";
            }
        });

        AxisBase right = chart.getAxisRight();

        right.setDrawAxisLine(true);
        right.setAxisLineWidth(1f);
        right.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        right.setDrawGridLines(false);
        right.setDrawLabels(false);
        YAxis left = chart.getAxisLeft();
        // The left axis uses the project's AxisLimitRenderer in place of the library's default
        // renderer.
        chart.setRendererLeftYAxis(new AxisLimitRenderer(chart.getViewPortHandler(), left, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setDrawAxisLine(true);
        left.setAxisLineWidth(1f);
        left.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        left.setDrawGridLines(true);
        left.setGridLineWidth(1f);
        left.setGridColor(getResources().getColor(R.color.transparent_10p));
        left.setDrawLabels(true);
        left.setTextSize(10f);
        left.setTypeface(TypefaceProvider.getLightTypeface());
        left.setTextColor(getResources().getColor(R.color.transparent_50p));
        left.setLabelCount(4, true);
        // show Y axis values on the left side
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + StringDecryptor.decrypt("", "");
            }
        });

        chart.setMinOffset(0f);
        chart.setExtraOffsets(0f, 12f, 12f, 4f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Sets the axis bounds, then replaces the chart data with one data set. Any exception during
     * the rebuild is caught and printed, so a failed chart leaves the rest of the report in place.
     */
    private void applyBarData(
            BarChart chart,
            ArrayList<BarEntry> entries,
            ArrayList<Integer> colors,
            float yMax,
            float yMin
    ) {
        try {

            chart.getAxisLeft().setAxisMaximum(yMax);
            chart.getAxisLeft().setAxisMinimum(yMin);

            chart.clear();

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            // Values are switched on but the formatter returns an empty string, so no number is
            // drawn over the bars.
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            dataSet.setColors(colors);
            dataSet.setHighlightEnabled(true);
            // Highlight stays enabled but with alpha 0, so a highlighted bar looks the same as the
            // others.
            dataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            // The width is a fraction of the slot, leaving gaps between the bars.
            data.setBarWidth(0.3f);

            chart.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the 5-minute noise chart. It matches styleSnoreChart except that the right axis is
     * explicitly enabled.
     */
    private void styleNoiseChart(BarChart chart, ArrayList<String> labels) {
        chart.setLogEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawAxisLine(true);
        x.setAxisLineWidth(1f);
        x.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        x.setDrawGridLines(true);
        x.setGridLineWidth(1f);
        x.setGridColor(getResources().getColor(R.color.transparent_10p));
        x.setDrawLabels(true);
        x.setTextSize(10f);
        x.setTypeface(TypefaceProvider.getLightTypeface());
        x.setTextColor(getResources().getColor(R.color.transparent_50p));
        x.setYOffset(12f);
        x.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float v, AxisBase axis) {
                int index = Math.round(v);
                if (index < 0) {
                    return "";
                }
                if (labels != null && labels.size() > index) {
                    return labels.get(index);
                }
                return "";
            }
        });

        chart.getAxisRight().setEnabled(true);
        AxisBase right = chart.getAxisRight();

        right.setDrawAxisLine(true);
        right.setAxisLineWidth(1f);
        right.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        right.setDrawGridLines(false);
        right.setDrawLabels(false);
        YAxis left = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new AxisLimitRenderer(chart.getViewPortHandler(), left, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setDrawAxisLine(true);
        left.setAxisLineWidth(1f);
        left.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        left.setDrawGridLines(true);
        left.setGridLineWidth(1f);
        left.setGridColor(getResources().getColor(R.color.transparent_10p));
        left.setDrawLabels(true);
        left.setTextSize(10f);
        left.setTypeface(TypefaceProvider.getLightTypeface());
        left.setTextColor(getResources().getColor(R.color.transparent_50p));
        left.setLabelCount(4, true);
        // show Y axis values on the left side
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + StringDecryptor.decrypt("", "");
            }
        });

        chart.setMinOffset(0f);
        chart.setExtraOffsets(0f, 12f, 12f, 4f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Like applyBarData, with a horizontal limit line at the given value drawn in the low-noise
     * colour.
     */
    private void applyBarDataWithLimit(
            BarChart chart,
            ArrayList<BarEntry> entries,
            ArrayList<Integer> colors,
            float yMax,
            float yMin,
            float limitLine
    ) {
        try {

            LimitLine ll1 = new LimitLine(limitLine);
            ll1.setLineWidth(1f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll1.setLineColor(getResources().getColor(R.color.sleep_norse_low));
            // Earlier limit lines are removed first, so re-binding a section leaves a single line.
            chart.getAxisLeft().removeAllLimitLines();
            chart.getAxisLeft().addLimitLine(ll1);
            chart.getAxisLeft().setAxisMaximum(yMax);
            chart.getAxisLeft().setAxisMinimum(yMin);

            chart.clear();

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            dataSet.setColors(colors);
            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.3f);

            chart.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws total snore seconds per hour of the section and rates snoring clips per hour. For
     * example, 12 clips over 8 h gives 1.5 per hour, which is the lowest band.
     */
    private void updateSnoringChart(SectionModel section, int snoringTimes) {
        long duration = section.sectionEndDate - section.sectionStartDate;
        // Section length in hours, used as the divisor for the per-hour rate.
        float score = (duration / 1000L) / 3600f;
        float perHour = snoringTimes / score;

        // 从 sectionStart 起，每小时一个桶
        HashMap<String, ArrayList<AudioEntity>> buckets = new java.util.LinkedHashMap<>(); // hours in time order

        // One bucket per started hour: 7.5 h gives ceil(7.5) = 8 buckets.
        int count = (int) Math.ceil(duration / 3.6E06);

        for (int i = 0; i < count; i++) {
            String range = DateUtils.formatTimestamp(section.sectionStartDate + i * 3600000L, StringDecryptor.decrypt("", ""));
            // Buckets are keyed by the formatted time of each hour start. If two hours format to
            // the same text, only the first bucket is created, and the LinkedHashMap keeps them in
            // time order.
            if (buckets.containsKey(range)) {
                continue;
            }
            buckets.put(range, new ArrayList<AudioEntity>());
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        float maxEvents = 0f;

        // A clip is added only when its create time formats to an existing bucket key; other clips
        // are left out of the chart.
        ArrayList<AudioEntity> snoringAudioList = audioByLabel.get(2);
        if (snoringAudioList != null && !snoringAudioList.isEmpty()) {
            for (int i = 0; i < snoringAudioList.size(); i++) {
                AudioEntity audioEntity = snoringAudioList.get(i);

                // Uses the same pattern as the bucket keys, so a clip matches the bucket whose key
                // it shares.
                String s = DateUtils.formatTimestamp(audioEntity.getCreateDate(), StringDecryptor.decrypt("", ""));
                ArrayList<AudioEntity> list = buckets.get(s);
                if (list != null) {
                    list.add(audioEntity);
                }
            }
        }

        List<String> keys = new ArrayList<>(buckets.keySet());

        int keyLen = keys.size();
        // The chart always has at least 8 bars; extra bars get empty labels and zero height.
        int dataLen = Math.max(keyLen, 8);
        for (int i = 0; i < dataLen; i++) {

            int dur = 0;
            if (i < keyLen) {
                String s = keys.get(i);
                labels.add(s);
                ArrayList<AudioEntity> list = buckets.get(s);
                // An empty bucket adds its bar here and skips the shared add below, so each index
                // gets exactly one entry.
                if (list == null || list.isEmpty()) {
                    colors.add(getResources().getColor(R.color.sleep_norse_low));
                    entries.add(new BarEntry(i, dur));
                    continue;
                }
                // Bar height is the sum of the clip durations in whole seconds, for example clips
                // of 4.5 s and 8 s give 4 + 8 = 12.
                for (AudioEntity audio : list) {
                    dur += (int) (audio.getTotalDur() / 1000L);
                }

                // Colour bands for seconds: below 10 is low, from 10 to below 20 is middle, and 20
                // or more is high.
                if (dur < 10) {
                    colors.add(getResources().getColor(R.color.sleep_norse_low));
                } else if (dur < 20) {
                    colors.add(getResources().getColor(R.color.sleep_norse_middle));
                } else {
                    colors.add(getResources().getColor(R.color.sleep_norse_height));
                }

                if (maxEvents < dur) {
                    maxEvents = dur;
                }

            } else {
                labels.add("");

                colors.add(getResources().getColor(R.color.sleep_norse_low));
            }

            entries.add(new BarEntry(i, dur));
        }

        // The y axis top is at least 50.
        styleSnoreChart(binding.apneaChart, labels);
        applyBarData(
                binding.apneaChart,
                entries,
                colors,
                Math.max(maxEvents, 50),
                0
        );

        // The progress view uses four levels with cut points 5, 15 and 30, while the icon and text
        // below use only the 5 and 15 cut points.
        int riskLevel;

        if (perHour < 5) {
            riskLevel = 0;
        } else if (perHour < 15) {
            riskLevel = 1;
        } else if (perHour < 30) {
            riskLevel = 2;
        } else {
            riskLevel = 3;
        }

        binding.apneaProgressView.setProgressType(riskLevel);

        binding.apneaPerHourText.setText(
                String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), perHour));

        binding.apneaMaxText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxEvents));

        if (perHour < 5) {
            binding.apneaRiskIcon.setImageResource(R.drawable.ic_report_health);
            binding.apneaRiskText.setText(R.string.apnea_health);
        } else if (perHour < 15) {
            binding.apneaRiskIcon.setImageResource(R.drawable.ic_report_sub_health);
            binding.apneaRiskText.setText(R.string.stage_sub_health);
        } else {
            binding.apneaRiskIcon.setImageResource(R.drawable.ic_report_risk);
            binding.apneaRiskText.setText(R.string.stage_risk);
        }
    }

    /**
     * Fills the snoring card. The average is the sum over the number of snoring clips, and the
     * per-hour risk uses the same 5 and 15 cut points as the hourly chart.
     */
    private void updateSnoreStats(SectionModel section, int snoringTimes, float sumNoise, float maxNoise) {

        binding.snoreTimesText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), snoringTimes));
        // 均值
        binding.snoreAvgText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sumNoise / (float) snoringTimes));

        // 最大值
        binding.snoreMaxText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxNoise));

        // Recomputes section hours the same way as updateSnoringChart.
        long duration = section.sectionEndDate - section.sectionStartDate;

        float score = (duration / 1000L) / 3600f;
        float perHour = snoringTimes / score;

        if (perHour < 5) {
            binding.snoreRiskIcon.setImageResource(R.drawable.ic_report_health);
            binding.snoreRiskText.setText(R.string.snore_health);
        } else if (perHour < 15) {
            binding.snoreRiskIcon.setImageResource(R.drawable.ic_report_sub_health);
            binding.snoreRiskText.setText(R.string.stage_sub_health);
        } else {
            binding.snoreRiskIcon.setImageResource(R.drawable.ic_report_risk);
            binding.snoreRiskText.setText(R.string.stage_risk);
        }
    }

    /**
     * Builds one bar per 5-minute slot from snoring clips, using a single cursor n that moves
     * through the clip list. The sum, the maximum and the total clip count k are passed to
     * updateSnoreStats; k counts every clip, including ones that match no slot.
     */
    private void updateNoiseSeries(SectionModel section, ArrayList<AudioEntity> snoringAudioList) {
        try {

            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            float maxDb = 0f;
            float sSum = 0;

            // k is the number of snoring clips, or 0 for a null or empty list.
            int k = snoringAudioList == null || snoringAudioList.isEmpty() ? 0 : snoringAudioList.size();
            int n = 0;
            ArrayList<String> labels = new ArrayList<>();
            for (int i = 0; i < section.volumes.size(); i++) {

                // Start time of slot i, for example slot 2 starts 10 minutes after the section
                // start.
                long second = section.sectionStartDate + i * 5 * 60000L;
                labels.add(DateUtils.formatTimestamp(second, StringDecryptor.decrypt("", "")));

                // 每个点的高度取自落在该5分钟区间内的打鼾录音
                float amp;
                // Once every clip has been consumed, the remaining slots get zero-height bars in
                // the low colour.
                if (n >= k) {
                    amp = 0;
                    colors.add(getResources().getColor(R.color.sleep_norse_low));
                } else {

                    amp = 0;

                    // Consumes each following clip created strictly less than 5 minutes before
                    // this slot's start. The scan stops at the first clip outside that window, so
                    // clips must be in ascending create order: a clip that never fits stays at the
                    // cursor for every later slot.
                    while (n < k) {
                        AudioEntity snore = snoringAudioList.get(n);

                        // sp is how long before the slot start the clip was created: a clip at
                        // 01:03 for a slot at 01:05 gives 120000 ms, which is inside the window.
                        long sp = second - snore.getCreateDate();

                        if (sp <= 0 || sp >= 300000L) {
                            break;
                        }
                        n += 1;

                        // If several clips fall in one slot, the bar shows the last one, while
                        // every one of them counts toward the sum and the maximum.
                        amp = snore.getAvgDb().longValue();
                        int color = noiseColor(amp);

                        // 更新当前最大的噪声
                        if (maxDb < amp) {
                            maxDb = amp;
                        }
                        // 更新当前总和噪声
                        sSum += amp;
                    }
                    // Exactly one colour is added per bar; a slot whose clips match nothing keeps
                    // height 0 and the low colour.
                    colors.add(amp > 0 ? noiseColor(amp) : getResources().getColor(R.color.sleep_norse_low)); // one colour per bar
                }

                entries.add(new BarEntry(i, amp));
            }

            // The snore chart uses styleApneaChart and applyBarDataPlain, so it gets 7 y labels
            // and the library's default bar width.
            styleApneaChart(binding.snoreChart, labels);
            applyBarDataPlain(
                    binding.snoreChart,
                    entries,
                    colors,
                    Math.max(maxDb, 50),
                    0
            );

            // Called inside the try block, so a failure in the stats is also caught and printed.
            updateSnoreStats(section, k, sSum, maxDb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same styling as styleNoiseChart except for 7 forced y labels.
     */
    private void styleApneaChart(BarChart chart, ArrayList<String> labels) {
        chart.setLogEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawAxisLine(true);
        x.setAxisLineWidth(1f);
        x.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        x.setDrawGridLines(true);
        x.setGridLineWidth(1f);
        x.setGridColor(getResources().getColor(R.color.transparent_10p));
        x.setDrawLabels(true);
        x.setTextSize(10f);
        x.setTypeface(TypefaceProvider.getLightTypeface());
        x.setTextColor(getResources().getColor(R.color.transparent_50p));
        x.setYOffset(12f);

        x.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float v, AxisBase axis) {

                int index = Math.round(v);
                if (index < 0) {
                    return "";
                }
                if (labels != null && labels.size() > index) {
                    return labels.get(index);
                }
                return "";
            }

        });

        chart.getAxisRight().setEnabled(true);
        AxisBase right = chart.getAxisRight();

        right.setDrawAxisLine(true);
        right.setAxisLineWidth(1f);
        right.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        right.setDrawGridLines(false);
        right.setDrawLabels(false);
        YAxis left = chart.getAxisLeft();

        chart.setRendererLeftYAxis(new AxisLimitRenderer(chart.getViewPortHandler(), left, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setDrawAxisLine(true);
        left.setAxisLineWidth(1f);
        left.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        left.setDrawGridLines(true);
        left.setGridLineWidth(1f);
        left.setGridColor(getResources().getColor(R.color.transparent_10p));
        left.setDrawLabels(true);
        left.setTextSize(10f);
        left.setTypeface(TypefaceProvider.getLightTypeface());
        left.setTextColor(getResources().getColor(R.color.transparent_50p));
        left.setLabelCount(7, true);
        // show Y axis values on the left side
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + StringDecryptor.decrypt("", "");
            }
        });

        chart.setMinOffset(0f);
        chart.setExtraOffsets(0f, 12f, 12f, 4f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Same as applyBarData but leaves the bar width at the BarData default.
     */
    private void applyBarDataPlain(
            BarChart chart,
            ArrayList<BarEntry> entries,
            ArrayList<Integer> colors,
            float yMax,
            float yMin
    ) {
        try {

            chart.getAxisLeft().setAxisMaximum(yMax);
            chart.getAxisLeft().setAxisMinimum(yMin);

            chart.clear();

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            dataSet.setColors(colors);
            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);

            chart.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deleting runs off the UI thread and then returns to it to finish. Cancel does nothing.
     */
    private void showDeleteDialog() {
        DeleteReportDialogFragment.showDialog(getChildFragmentManager(), new DeleteReportDialogFragment.DeleteListener() {

            @Override
            public void onDelete() {
                // this refers to the listener, so deleteFiles and finishScreen are its own private
                // methods and run on ThreadUtils' background executor.
                ThreadUtils.execute(this::deleteFiles);
            }

            // Order: first each clip file and its audio row, then the section's samples, and the
            // section row last, so no samples or clips are left pointing at a deleted section.
            private void deleteFiles() {
                // 1) 逐个删除音频附件与对应数据库记录
                List<AudioEntity> audiosBySection = AudioRepository.getInstance().getAudiosBySection(sectionId);
                for (AudioEntity entity : audiosBySection) {
                    // The file path comes from SampleFiles.findExistingPath; the boolean result of
                    // delete is not checked, so a missing file does not stop the loop.
                    File file = new File(SampleFiles.findExistingPath(getContext(), entity.getFileName()));
                    file.delete();
                    AudioRepository.getInstance().deleteAudio(entity.getMp3Id());
                }

                // 2) 删除该段的全部采样记录
                SampleDbHelper.getInstance().deleteSamples(sectionId);

                // 3) 删除段记录本身
                SampleDbHelper.getInstance().deleteSection(sectionId);

                // Back on the UI thread: the deleted id is posted to the last-sync LiveData, and
                // the host is closed only when it is a SleepReportDetailActivity.
                ThreadUtils.runOnUiThread(this::finishScreen);
            }

            private void finishScreen() {
                AppSettings.getInstance().liveData.getLastSyncLive().postValue(sectionId);
                if (getActivity() instanceof SleepReportDetailActivity) {
                    getActivity().finish();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Each billing opener starts SleepBillingActivity with its own source string.
     */
    private void openBillingFromU(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void openBillingFromV(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void openBillingFromW(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void openBillingFromP(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void openBillingFromX(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void openBillingFromY(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void openBillingFromZ(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void openBillingFromJ(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void openBillingFromQ(View v) {
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    /**
     * Turns section counts into the inputs of computeScore. Deep sleep is the deep count as a
     * percentage of the total count: 96 of 480 gives 20. A totalCount of 0 or less is overwritten
     * with 1 on the passed section itself, so the caller's model is changed.
     */
    public static float computeSleepScore(SectionModel section) {

        long duration = section.sectionEndDate - section.sectionStartDate;
        if (section.totalCount <= 0) {
            section.totalCount = 1; // 避免除以0
        }
        // Float division gives a percentage with a fraction; the result is not bounded to 100.
        float deep = section.deepCount * 1F / (section.totalCount * 1F) * 100;

        long fallDuration = section.fallAsleepDuration;

        long sr = section.sectionRatings;

        float sleepScore = computeScore(duration, deep, fallDuration, sr);
        StringDecryptor.decrypt("", "");
        new StringBuilder()
                .append(StringDecryptor.decrypt("", ""))
                .append(sleepScore)
                .append(StringDecryptor.decrypt("", ""))
                .append(duration)
                .append(StringDecryptor.decrypt("", ""))
                .append(deep)
                .append(StringDecryptor.decrypt("", ""))
                .append(fallDuration)
                .append(StringDecryptor.decrypt("", ""))
                .append(sr);
        return sleepScore;
    }

    /**
     * Sums four part scores (time, deep sleep, falling asleep, rating), then divides by 10 and
     * bounds the result to 1 to 10. Example: 8 h gives 45, 20 percent deep gives 18, 10 minutes to
     * fall asleep gives 18, and rating 1 gives 2. The total of 83 becomes 8.3.
     */
    public static float computeScore(long duration, float deep, long fallDuration, long sr) {
        // duration is in milliseconds; 3.6E06 ms is one hour.
        float hour = duration / 3.6E06F;

        int sleepTimeScore = 5;
        // From 4 h up, time scores linearly: 8 h gives (4 / 4.5) × 45 + 5 = 45, and 9 h gives 55,
        // capped at 50. Below 4 h it stays 5.
        if (hour >= 4) {
            sleepTimeScore = (int) ((hour - 4) / 4.5f * 45 + 5);
            if (sleepTimeScore > 50) {
                sleepTimeScore = 50;
            }
            // From 4 h to under 5 h the linear value is overridden back to 5, so the rise begins
            // at 5 h.
            if (hour < 5) {
                sleepTimeScore = 5;
            }
        }

        // Above 85 percent, deep sleep scores 6. At or below 85, the bands below apply.
        int deepScore = 6;
        if (deep <= 85) {
            // Up to 15 percent, the percentage is halved and truncated, then doubled and raised by
            // 1: 10 percent gives 11, and 15 gives 15.
            if (deep <= 15) {
                deepScore = (int) (deep / 2) * 2 + 1;
            } else if (deep <= 23) {
                deepScore = (int) ((deep - 12) / 2) + 14;
            } else if (deep <= 40) {
                deepScore = 20;
            } else if (deep <= 49) {
                // From 40 to 49 percent, the units digit reduces the score: 45 gives 20 − ceil(5 /
                // 3) = 18.
                deepScore = 20 - (int) Math.ceil(deep % 10 / 3);
            } else if (deep <= 51) {
                deepScore = 16;
            } else if (deep <= 54) {
                deepScore = 15;
            } else if (deep <= 57) {
                deepScore = 14;
            } else if (deep <= 60) {
                deepScore = 13;
            } else {
                // Above 60 percent, one point is lost per started 5 percent: 70 gives 13 − 2 = 11,
                // and 85 gives 8.
                deepScore = 13 - (int) Math.ceil((deep - 60) / 5);
            }
        }

        // Fallback score for times outside 1 to 30 minutes: 15 when the time is 0 minutes, 1
        // otherwise, including times over 30 minutes and negative values.
        int lightSleepScore = 1;

        int fallSleepScore = 16;
        int fallMinutes = (int) (fallDuration / 60000L);

        if (fallMinutes == 0) {
            lightSleepScore = 15;
        }

        // Within 1 to 30 minutes the score follows bands: 5 minutes gives 19, and 7 minutes gives
        // 20.
        if (fallMinutes > 0 && fallMinutes <= 30) {
            if (fallMinutes <= 2) {
                fallSleepScore = 16;
            } else if (fallMinutes <= 4) {
                fallSleepScore = 17;
            } else if (fallMinutes <= 6) {
                fallSleepScore = 19;
            } else if (fallMinutes <= 24) {
                // From 7 to 24 minutes, two points are lost per full 2 minutes after 7: 10 gives
                // 20 − 2 = 18, and 24 gives 4.
                fallSleepScore = 20 - ((fallMinutes - 7) / 2 * 2);
            } else if (fallMinutes <= 26) {
                fallSleepScore = 3;
            } else {
                fallSleepScore = 2;
            }
        } else {
            // 未记录入睡时长或超过30分钟时使用兜底分
            fallSleepScore = lightSleepScore;
        }

        // A rating of 0 counts as 1, so the interaction part is never below 2.
        if (sr == 0) {
            sr = 1;
        }

        // sr is cast to int before doubling, so only its int value counts: rating 3 gives 6.
        float userInteractScore = (int) sr * 2 * 1F;
        // The sum is rounded to a whole number before the division, so the score keeps one decimal
        // place.
        float clamp = SleepSectionAnalyzer.clamp(1f, Math.round(sleepTimeScore + deepScore + fallSleepScore + userInteractScore) / 10f, 10f);

        return clamp;
    }

    /**
     * Feeds section counts and its length in milliseconds into computeSleepRating.
     */
    public static int computeSectionRating(SectionModel section) {
        return computeSleepRating(section.totalCount,
                section.awakeCount,
                section.deepCount,
                section.sectionEndDate - section.sectionStartDate,
                section.sectionRatings
        );
    }

    /**
     * Adds points for low awake share, high deep share, duration in range and the user rating,
     * plus one base point, and rounds the result within 0 to 10. Example: 480 slots, 20 awake and
     * 120 deep over 7.5 h with rating 0 gives 2 + 1.5 + 2 + 1 + 1 = 7.5, which rounds to 8.
     */
    public static int computeSleepRating(int total, int awakeCount, int deepCount, long durationMs, long durationRatings) {
        float ratings = 0;

        StringDecryptor.decrypt("", "");
        new StringBuilder()
                .append(StringDecryptor.decrypt("", ""))
                .append(total)
                .append(StringDecryptor.decrypt("", ""))
                .append(awakeCount)
                .append(StringDecryptor.decrypt("", ""))
                .append(deepCount)
                .append(StringDecryptor.decrypt("", ""))
                .append(durationMs)
                .append(StringDecryptor.decrypt("", ""))
                .append(durationRatings);

        // With no slots there is nothing to rate, so 0 is returned before any division.
        if (total == 0) {
            return 0;
        }

        // Share of slots not awake: 20 of 480 awake gives about 0.958, which is above 0.95 and
        // earns 2 points.
        float awakeRate = 1 - awakeCount / (float) total;

        if (awakeRate > 0.95f) {
            ratings += 1;
            ratings += 1;
        } else if (awakeRate > 0.85f) {
            ratings += 1;
        }

        // The deep share earns 1.5 points strictly between 0.2 and 0.3, and 3 points above 0.3.
        // Exactly 0.3, or 0.2 and below, earns nothing.
        float deepRate = deepCount / (float) total;
        if (deepRate > 0.2f && deepRate < 0.3f) {
            ratings += 1.5f;
        } else if (deepRate > 0.3f) {
            ratings += 3;
        }

        // 6h30~8h30
        if (durationMs > 23400000L && durationMs < 30600000L) {
            // Strictly between 6 h 30 min and 8 h 30 min earns 2 points; any other length still
            // earns 1.
            ratings += 2;
        } else {
            ratings += 1;
        }

        // Ratings 4 and 5 earn 2 points, 0 earns 1, and every other value earns nothing.
        if (durationRatings == 0) {
            ratings += 1;
        } else if (durationRatings == 4) {
            ratings += 2;
        } else if (durationRatings == 5) {
            ratings += 2;
        }

        ratings += 1;

        // The highest possible sum is 2 + 3 + 2 + 2 + 1 = 10, so the clamp only bounds the value
        // before Math.round makes it an int.
        return Math.round(MathUtils.clamp(ratings, 0f, 10f));
    }

}
