/*
 * Builds the home monitor screen: a grid of health cards that open detail or measurement
 * activities, a sample of test-info entries, a horizontal list of sleep-sound mixes and an overlay
 * guide with an animated finger. Three ViewModel streams (HRV, BP and the one read through getBs)
 * set the flags noMeasureToday, noBpData and noSleepSoundData. updateFingerGuide reads those flags
 * together with AppSettings.isTypeVibrateEnabled to pick at most one guide to show. Clicking a
 * guide button disables its type in AppSettings, and the guide is chosen again on onResume or when
 * the fragment is unhidden. onCreateView must run first, because every handler and observer works
 * through binding.
 */
package com.welvavik.pressure.bp.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.SleepSoundsMixModel;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentMonitorBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundMixHorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.home.adpter.SoundsMixHorAdapter;
import com.welvavik.pressure.bp.ui.info.LifeStyleContentActivity;
import com.welvavik.pressure.bp.ui.info.TestInfoAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundListActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.measure.heartrate.bloodpressure.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lifecycle: newInstance stores the callback, onCreateView inflates and wires everything, and
 * LiveData observers are tied to the fragment's own lifecycle rather than the view's.
 */
public class MonitorFragment extends BaseFragment {
    private FragmentMonitorBinding binding;
    private MonitorCallback callback;
    private HomeViewModel viewModel;
    /**
     * Last-report text shown in tvLastReport and exposed through getReportText; null until the
     * first HRV delivery.
     */
    private String reportText;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean firstVisit = true;
    /**
     * The three "no..." flags start false, so the updateFingerGuide call in onCreateView hides
     * every guide until the ViewModel delivers data.
     */
    private boolean noMeasureToday = false;
    private boolean noBpData = false;
    /**
     * Starts true and is not reassigned in this class, so onScanClick takes its first branch.
     */
    private boolean useScanActivity = true;
    private boolean noSleepSoundData = false;
    /**
     * Cached so that getSpacingDecoration returns the same decoration instance each time it is
     * called.
     */
    private RecyclerView.ItemDecoration listDecoration = null;

    private void refreshCards() {
    }

    // Shows the first pending onboarding guide, if any.
    private void updateFingerGuide() {
        if (binding == null) {
            return;
        }
        // Resets every guide element to hidden before choosing one, so a guide shown earlier never
        // stays up alongside another.
        binding.guideMask.setVisibility(View.GONE);
        binding.guideContainer.setVisibility(View.GONE);
        binding.ivMeasureGuideFinger.clearAnimation();
        binding.ivBpGuideFinger.clearAnimation();
        binding.ivSleepSoundGuideFinger.setVisibility(View.GONE);
        binding.ivSleepSoundGuideFinger.clearAnimation();
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setBottomNavVisible(false);
        }
        // Priority order: measure guide (type 2, no HRV record), then blood-pressure guide (type
        // 0, no BP data), then sleep-sound finger (type 1, no sleep data). For example, with types
        // 2 and 0 both enabled and both flags true, only the measure guide appears.
        if (AppSettings.isTypeVibrateEnabled(getContext(), 2) && noMeasureToday) {
            binding.guideMask.setVisibility(View.VISIBLE);
            binding.guideContainer.setVisibility(View.VISIBLE);
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.transparent_black_50p);
            if (activity != null) {
                activity.setBottomNavVisible(true);
            }
            binding.btnMeasureGuide.setVisibility(View.VISIBLE);
            binding.tvMeasureGuideTip.setVisibility(View.VISIBLE);
            binding.ivMeasureGuideFinger.setVisibility(View.VISIBLE);
            binding.ivMeasureGuideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            // INVISIBLE rather than GONE keeps the BP guide's space in the layout while the
            // measure guide is on screen.
            binding.layoutBpGuide.setVisibility(View.INVISIBLE);
            binding.tvBpGuideTip.setVisibility(View.INVISIBLE);
            binding.ivBpGuideFinger.setVisibility(View.INVISIBLE);
        } else if (AppSettings.isTypeVibrateEnabled(getContext(), 0) && noBpData) {
            binding.guideMask.setVisibility(View.VISIBLE);
            binding.guideContainer.setVisibility(View.VISIBLE);
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.transparent_black_50p);
            if (activity != null) {
                activity.setBottomNavVisible(true);
            }
            binding.btnMeasureGuide.setVisibility(View.INVISIBLE);
            binding.tvMeasureGuideTip.setVisibility(View.INVISIBLE);
            binding.ivMeasureGuideFinger.setVisibility(View.INVISIBLE);
            binding.layoutBpGuide.setVisibility(View.VISIBLE);
            binding.tvBpGuideTip.setVisibility(View.VISIBLE);
            binding.ivBpGuideFinger.setVisibility(View.VISIBLE);
            binding.ivBpGuideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        } else if (AppSettings.isTypeVibrateEnabled(getContext(), 1) && noSleepSoundData) {
            binding.ivSleepSoundGuideFinger.setVisibility(View.VISIBLE);
            binding.ivSleepSoundGuideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.transparent);
            // After 8 seconds onGuideDismissed hides the finger and disables type 1, so this guide
            // shows at most once unless the setting is enabled again.
            ThreadUtils.postDelayed(this::onGuideDismissed, 8000L);
        }
    }

    private void populateTestInfo() {
        DataBoundListAdapter adapter = new TestInfoAdapter();
        // Only the first four loaded models are shown. They are copied into a new list so the
        // adapter does not hold a view backed by the loaded list.
        ArrayList data = ConfigManager.loadTestModels();
        adapter.setItems(new ArrayList<>(data.subList(0, 4)));
        binding.rvTestInfo.setAdapter(adapter);
    }

    /**
     * Wires every card and guide button to its handler, fills the test-info and sound-mix lists,
     * and formats the two step labels with the numbers 1 and 2 using the R.string.dth_step
     * pattern.
     */
    private void bindListeners() {
        binding.layoutTop.setOnApplyWindowInsetsListener(this::onApplyInsets);
        binding.btnPremium.setOnClickListener(this::onPremiumClick);
        binding.cardHeartRate.setOnClickListener(this::onHeartRateClick);
        binding.cardMeasure.setOnClickListener(this::onMeasureHrClick);
        binding.cardBloodPressure.setOnClickListener(this::onBloodPressureDetailClick);
        binding.cardBloodSugar.setOnClickListener(this::onBloodSugarClick);
        binding.cardWeight.setOnClickListener(this::onWeightClick);
        binding.cardScan.setOnClickListener(this::onScanClick);
        binding.cardWater.setOnClickListener(this::onWaterClick);
        binding.cardStep.setOnClickListener(this::onStepClick);
        binding.cardLifeStyle.setOnClickListener(this::onLifeStyleClick);
        populateTestInfo();
        binding.btnMeasureGuide.setOnClickListener(this::onMeasureClick);
        binding.btnBpGuide.setOnClickListener(this::onBloodPressureClick);
        binding.tvStep1.setText(String.format(Locale.getDefault(), getString(R.string.dth_step), 1));
        binding.tvStep2.setText(String.format(Locale.getDefault(), getString(R.string.dth_step), 2));
        binding.cardSleepSound.setOnClickListener(this::onSleepSoundClick);
        // The decoration comes from a cache so repeated calls reuse one instance.
        binding.rvSoundMix.addItemDecoration(getSpacingDecoration());
        DataBoundListAdapter<SleepSoundsMixModel, ItemSoundMixHorBinding> adapter = new SoundsMixHorAdapter(null);
        binding.rvSoundMix.setAdapter(adapter);
        adapter.setItems(SleepSoundsCatalog.getMixes());
    }

    private void updateBannerVisibility(Integer state) {
        // A VIP state of 0 shows the premium button; any other value hides it.
        binding.btnPremium.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The playback-state value is ignored; every change rebinds all mix items so their playing
     * state is redrawn.
     */
    private void refreshSoundList(Integer val) {
        RecyclerView.Adapter adapter = binding.rvSoundMix.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onHrvRecordsChanged(List<HrvRecordModel> records) {
        if (binding == null) {
            return;
        }
        // A null or empty list means no HRV record exists, so the measure guide becomes eligible.
        if (records == null || records.isEmpty()) {
            noMeasureToday = true;
            reportText = getString(R.string.no_measure_today_desc);
            binding.tvLastReport.setText(reportText);
            updateFingerGuide();
            return;
        }
        // Any non-empty list clears the flag, even when its first record is not from today; only
        // the label text depends on the date.
        noMeasureToday = false;
        HrvRecordModel record = records.get(0);
        // Uses the first record. A daysBetween result of 0 (for example, a record from earlier
        // today) gives "last report" plus the formatted time, while 1 or more (such as yesterday)
        // falls back to the no-measure-today text.
        if (DateUtils.daysBetween(record.getDataChangesTime(), System.currentTimeMillis()) == 0) {
            reportText = getString(R.string.last_report_) + " " + DateUtils.formatTimestamp(
                    record.getDataChangesTime(),
                    StringDecryptor.decrypt("", ""));
        } else {
            reportText = getString(R.string.no_measure_today_desc);
        }
        binding.tvLastReport.setText(reportText);
        updateFingerGuide();
    }

    private void onBpRecordsChanged(List<?> records) {
        if (binding == null) {
            return;
        }
        // Recomputed on each delivery, so adding a first BP record drops the BP guide on the next
        // updateFingerGuide.
        noBpData = records == null || records.isEmpty();
        refreshCards();
        updateFingerGuide();
    }

    private void onSleepDataChanged(List<?> data) {
        if (binding == null) {
            return;
        }
        // Sets the sleep-sound flag but does not call updateFingerGuide, so the new value is used
        // at the next guide refresh triggered elsewhere.
        noSleepSoundData = data == null || data.isEmpty();
        refreshCards();
    }

    /**
     * Runs from the delayed post in updateFingerGuide; the binding check covers the delay
     * outliving the view.
     */
    private void onGuideDismissed() {
        if (binding == null) {
            return;
        }
        binding.ivSleepSoundGuideFinger.clearAnimation();
        binding.ivSleepSoundGuideFinger.setVisibility(View.GONE);
        AppSettings.disableTypeVibrate(getContext(), 1);
    }

    private WindowInsets onApplyInsets(View view, WindowInsets insets) {
        // Pads the top bar by the status-bar inset so its content sits below the system bar. The
        // insets are returned unconsumed so other listeners still receive them.
        binding.layoutTop.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * Starts the tier-1 purchase flow on BillingManager, passing the hosting activity and two
     * string arguments.
     */
    private void onPremiumClick(View v) {
        BillingManager.getInstance().purchaseSkuTier1(getActivity(),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    private void onLifeStyleClick(View v) {
        LifeStyleContentActivity.launch(getActivity(), 0);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Handles the guide's measure button. Disabling type 2 stops the measure guide from being
     * chosen again, but the overlay only disappears when updateFingerGuide next runs, for example
     * in onResume after MeasureHrActivity closes.
     */
    private void onMeasureClick(View v) {
        MeasureHrActivity.start(getActivity(), noMeasureToday);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        AppSettings.disableTypeVibrate(getContext(), 2);
        binding.ivMeasureGuideFinger.clearAnimation();
        binding.ivBpGuideFinger.clearAnimation();
    }

    /**
     * Guide counterpart of onBloodPressureDetailClick. Disabling type 0 retires the BP guide in
     * the same way once the screen is re-evaluated.
     */
    private void onBloodPressureClick(View v) {
        BloodPressureDetailActivity.start(getActivity(), false);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        AppSettings.disableTypeVibrate(getContext(), 0);
        binding.ivMeasureGuideFinger.clearAnimation();
        binding.ivBpGuideFinger.clearAnimation();
    }

    private void onSleepSoundClick(View v) {
        SleepSoundListActivity.launch(getActivity());
    }

    private void onHeartRateClick(View v) {
        HeartRateDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Passes noMeasureToday so the measure activity knows whether a record exists yet today.
     */
    private void onMeasureHrClick(View v) {
        MeasureHrActivity.start(getActivity(), noMeasureToday);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onBloodPressureDetailClick(View v) {
        BloodPressureDetailActivity.start(getActivity(), false);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onBloodSugarClick(View v) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onWeightClick(View v) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * With useScanActivity true, opens ScanActivity; otherwise opens ScanMainActivity. Both
     * branches then log the same analytics event.
     */
    private void onScanClick(View v) {
        if (useScanActivity) {
            ScanActivity.start(getActivity());
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else {
            ScanMainActivity.start(getActivity());
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onWaterClick(View v) {
        WaterActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onStepClick(View v) {
        StepActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Factory used instead of a constructor with arguments; the callback is kept in a field, so it
     * is not restored if the system recreates the fragment.
     */
    public static MonitorFragment newInstance(MonitorCallback callback) {
        MonitorFragment fragment = new MonitorFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Observers use the fragment as lifecycle owner. LiveData delivers the latest value once the
     * fragment is at least started, so results from the loads below reach the handlers regardless
     * of when loading finishes.
     */
    private void observeViewModels() {
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::updateBannerVisibility);
        SleepSoundManager.getInstance().getPlaybackState().observe(this, this::refreshSoundList);
        viewModel.getHrv().observe(this, this::onHrvRecordsChanged);
        viewModel.getBp().observe(this, this::onBpRecordsChanged);
        viewModel.getBs().observe(this, this::onSleepDataChanged);
        viewModel.loadHrv();
        viewModel.loadBpRecords();
        viewModel.loadBsRecords();
    }

    /**
     * Lazily builds one decoration that adds left space only before the first item: half of 16dp
     * after conversion, with integer division, so a 33px spacing gives 16px. Other items get no
     * offset.
     */
    private RecyclerView.ItemDecoration getSpacingDecoration() {
        if (listDecoration == null) {
            int spacing = ContextUtils.dpToPx(getContext(), 16.0f);
            listDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Without an adapter, adapter positions have no meaning, so the default empty
                    // offsets are kept.
                    if (parent.getAdapter() == null) {
                        return;
                    }
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = spacing / 2;
                    }
                }
            };
        }
        return listDecoration;
    }

    public String getReportText() {
        return reportText;
    }

    /**
     * Lets the host read whether today's HRV measurement is missing; it stays false until HRV data
     * is delivered.
     */
    public boolean getNoMeasureToday() {
        return noMeasureToday;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The binding must exist before bindListeners and observeViewModels, since both use it
        // directly.
        binding = FragmentMonitorBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        bindListeners();
        observeViewModels();
        // Runs once with the flags still at their defaults, which clears the overlay until data
        // arrives.
        updateFingerGuide();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the composite, so it cannot be reused after this point.
        disposables.dispose();
        if (binding != null) {
            // Stops the infinite finger animations so they do not keep running on views that are
            // no longer shown.
            binding.ivMeasureGuideFinger.clearAnimation();
            binding.ivBpGuideFinger.clearAnimation();
            binding.ivSleepSoundGuideFinger.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, for example after a tab switch, the guide is
        // recomputed because a guide type may have been disabled while it was hidden.
        if (!hidden) {
            updateFingerGuide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a launched activity lands here. Skipping hidden fragments keeps a
        // background tab from drawing the mask over the visible one.
        if (!isHidden()) {
            updateFingerGuide();
        }
    }

    /**
     * Supplied through newInstance and stored in the callback field.
     */
    public interface MonitorCallback {
        void onTriggered();
    }
}
