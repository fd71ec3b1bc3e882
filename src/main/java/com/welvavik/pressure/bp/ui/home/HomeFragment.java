/*
 * Hosts the home grid, where each tile starts its own detail activity and logs an analytics event.
 * The measure button is instead forwarded to a Callback, supplied either by newInstance or by the
 * host context. A HomeViewModel scoped to this fragment supplies the HRV list, shown as the last
 * measurement time, and a food scan count that decides which scan screen the scan tile opens. The
 * ad container is shown on the banner's first impression and hidden whenever the VIP type observed
 * from AppSettings is non-zero. The status bar colour and icon style are reapplied each time the
 * fragment becomes visible.
 */
package com.welvavik.pressure.bp.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentHomeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.step.StepCounterManager;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.vellaria.ad.manager.AdRectBannerView;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class HomeFragment extends BaseFragment {
    final private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Set by newInstance. A fragment recreated by the system through its no-argument constructor
     * starts with null here, which is why onAttach falls back to the host context.
     */
    private Callback callback;
    @Nullable
    private FragmentHomeBinding binding;
    private HomeViewModel viewModel;
    /**
     * Starts as true, so until the count arrives the scan tile opens ScanActivity.
     */
    private boolean useScanActivity = true;

    public static HomeFragment newInstance(Callback callback) {
        HomeFragment fragment = new HomeFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fills the field only when newInstance did not, so an explicitly passed callback takes
        // precedence over the host.
        if (callback == null && context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        observeViewModel();

        binding.lyBloodPressure.setOnClickListener(this::onBloodPressureClick);
        binding.btnMeasure.setOnClickListener(this::onMeasureClick);
        binding.lyMeasureHistory.setOnClickListener(this::onMeasureHistoryClick);
        binding.lyBloodSugar.setOnClickListener(this::onBloodSugarClick);
        binding.lyWeightBmi.setOnClickListener(this::onWeightBmiClick);
        binding.lyWater.setOnClickListener(this::onWaterClick);
        binding.lyAiDoctor.setOnClickListener(this::onAiDoctorClick);
        binding.lyScan.setOnClickListener(this::onScanClick);
        binding.lyStep.setOnClickListener(this::onStepClick);

        // The step tile is removed from the layout (GONE rather than INVISIBLE) when
        // StepCounterManager reports no step sensor for this device.
        if (StepCounterManager.getInstance().hasStepSensor(getContext())) {
            binding.lyStep.setVisibility(View.VISIBLE);
        } else {
            binding.lyStep.setVisibility(View.GONE);
        }

        setupBanner();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden, so the status bar is restyled only when
        // it is visible. Show and hide switches do not call onResume, which is why onHiddenChanged
        // repeats the same two calls.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    private void observeViewModel() {
        // Each delivered VIP type goes to updateBannerVisibility, which can hide the ad container
        // at any time during the fragment's lifecycle.
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::updateBannerVisibility);

        viewModel.getHrv().observe(this, this::updateLastMeasureTime);
        viewModel.loadHrv();
        // The scan count only updates a flag that is read at click time; no view changes here.
        viewModel.getCount().observe(this, this::updateScanMode);
        viewModel.loadCount();
    }

    private void setupBanner() {
        binding.adBannerView.setCallback(new AdRectBannerView.AdRectBannerCallback() {
            @Override
            public void onFirstImpression() {
                // The callback can arrive after the view is gone, so it returns when binding is
                // null. With multi-index enabled, the container is left as it is.
                if (binding == null) {
                    return;
                }
                if (AppSettings.isMultiIndex(getContext())) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed() {
            }

            @Override
            public void onClicked() {
            }
        });
    }

    private void updateLastMeasureTime(List<HrvRecordModel> listModels) {
        if (binding == null) {
            return;
        }
        // An empty or null list shows fallback text; otherwise the first record's change time is
        // formatted with a pattern.
        if (listModels == null || listModels.isEmpty()) {
            binding.tvLastMeasureTime.setText(StringDecryptor.decrypt("", ""));
        } else {
            binding.tvLastMeasureTime.setText(DateUtils.formatTimestamp(listModels.get(0).getDataChangesTime(), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Example: a count of 3 sets the flag to false, and the scan tile then opens ScanMainActivity;
     * a count of 0 keeps ScanActivity.
     */
    private void updateScanMode(Integer count) {
        if (count > 0) {
            useScanActivity = false;
        } else {
            useScanActivity = true;
        }
    }

    /**
     * Only ever hides the container. A zero index leaves it unchanged, so the container becomes
     * visible only through onFirstImpression.
     */
    private void updateBannerVisibility(Integer index) {
        if (binding == null) {
            return;
        }
        if (index != 0) {
            binding.lyAdContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void onBloodPressureClick(View v) {
        BloodPressureDetailActivity.start(getActivity(), false);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onMeasureClick(View v) {
        // Without a callback, the click is still logged but nothing opens.
        if (callback != null) {
            callback.onMeasure();
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onMeasureHistoryClick(View v) {
        MeasureHistoryActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onBloodSugarClick(View v) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onWeightBmiClick(View view) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onWaterClick(View view) {
        WaterActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onScanClick(View view) {
        if (useScanActivity) {
            ScanActivity.start(getActivity());
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else {
            ScanMainActivity.start(getActivity());
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onStepClick(View view) {
        StepActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Implemented by the code that hosts this fragment; only onMeasure is called from this class.
     */
    public interface Callback {
        void onMeasure();

        void onClose();
    }
}
