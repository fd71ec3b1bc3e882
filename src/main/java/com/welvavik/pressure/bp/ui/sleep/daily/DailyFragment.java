/*
 * Shows a week of daily sleep report scores as seven circular bars with a date title and the
 * detail of the selected report's sections, and starts sleep tracking. Reports come from an
 * activity-scoped SleepViewModel; each load selects the newest report with a positive score,
 * selectReport fills the seven-slot week around it, and selectDay redraws the bars and swaps in a
 * SleepReportDetailFragment for the first section. A last-sync LiveData triggers reloads, deferred
 * through pendingRefreshTime while the fragment is hidden. The start button puts a permission
 * check and a battery optimization check ahead of tracking, and each dialog calls back into
 * startSleepTracking.
 */
package com.welvavik.pressure.bp.ui.sleep.daily;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentDailyBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.sleep.dialog.BatteryPermissionDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.ReportDateSelectDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.SleepTipsDialog;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailFragment;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.SleepReportItemAdapter;
import com.welvavik.pressure.bp.ui.trends.SleepTrendsActivity;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

public class DailyFragment extends BaseFragment {
    private FragmentDailyBinding binding;
    /**
     * Replaced by a fresh copy on each non-empty load; selectReport uses positions in this list to
     * fill the week.
     */
    private ArrayList<DailyReportBean> reports = new ArrayList<>();

    /**
     * Callback for the date dialog, so that picking the report already shown does not rebuild the
     * week and detail.
     */
    private void selectIfNotSelected(DailyReportBean bean) {
        if (!bean.isSelected()) {
            selectReport(bean);
        }
    }

    private SleepViewModel viewModel;

    private void showDateSelectDialog(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        ReportDateSelectDialog.showDialog(getChildFragmentManager(), reports, this::selectIfNotSelected);
    }

    private void openTrends(View view) {
        // Only opens trends once onCreateView has inflated the binding.
        if( binding != null ) {
            SleepTrendsActivity.start(getActivity());
        }
    }

    /**
     * Seven slots, where slot d holds the report for DAY_OF_WEEK d+1 (Sunday = 1) relative to the
     * selected report; positions outside the list get placeholder beans.
     */
    private final DailyReportBean[] weekReports = new DailyReportBean[7];
    /**
     * Slot of the highlighted day; starts at 0, and selectDay clears the flag on this slot before
     * moving it.
     */
    private int selectedIndex;

    public static DailyFragment newInstance() {
        return new DailyFragment();
    }

    private void bindScoreView(GradientCircleProgressView progressView, TextView dateView, int score, boolean isSelect) {

        // A zero or negative score empties the bar and dims the date, and leaves the gradient as
        // it was.
        if (score <= 0) {
            progressView.setMinProgress(0);
            progressView.setProgress(0);
            dateView.setTextColor(getResources().getColor(R.color.transparent_50p));
        } else if (score < 80) {
            progressView.setProgress(score);
            if (isSelect) {
                progressView.setGradientColors(getResources().getColor(R.color.sleep_low_score_start), getResources().getColor(R.color.sleep_low_score_end));
                dateView.setTextColor(getResources().getColor(R.color.white));
            } else {
                progressView.setGradientColors(getResources().getColor(R.color.sleep_low_score_start_50p), getResources().getColor(R.color.sleep_low_score_end_50p));
                dateView.setTextColor(getResources().getColor(R.color.transparent_50p));
            }
        } else {
            progressView.setProgress(score);
            if (isSelect) {
                progressView.setGradientColors(getResources().getColor(R.color.sleep_high_score_start), getResources().getColor(R.color.sleep_high_score_end));
                dateView.setTextColor(getResources().getColor(R.color.white));
            } else {
                progressView.setGradientColors(getResources().getColor(R.color.sleep_high_score_start_50p), getResources().getColor(R.color.sleep_high_score_end_50p));
                dateView.setTextColor(getResources().getColor(R.color.transparent_50p));
            }
        }
    }

    private AdLoadingDialogFragment adLoadingDialog;

    private void showAdLoading() {
        adLoadingDialog = AdLoadingDialogFragment.showAdLoading(getChildFragmentManager());
    }

    private void dismissAdLoading() {
        if (adLoadingDialog != null) {
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    /**
     * Zero means no reload pending; otherwise holds the sync time that arrived while hidden,
     * consumed in onHiddenChanged.
     */
    private long pendingRefreshTime = 0;

    private void initViews() {
        binding.rootView.setOnApplyWindowInsetsListener(this::onApplyInsets);

        String today = DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecryptor.decrypt("", ""));
        binding.tvTitle.setText(today);

        // Lets every bar draw down to zero, so empty days in bindScoreView show no minimum arc.
        binding.barDate0.setMinProgress(0);
        binding.barDate1.setMinProgress(0);
        binding.barDate2.setMinProgress(0);
        binding.barDate3.setMinProgress(0);
        binding.barDate4.setMinProgress(0);
        binding.barDate5.setMinProgress(0);
        binding.barDate6.setMinProgress(0);
        binding.btnStartSleep.setOnClickListener(this::onStartClicked);
        binding.tvTitle.setOnClickListener(this::showDateSelectDialog);
        binding.btnTrends.setOnClickListener(this::openTrends);

        // Must be filled before any report arrives, since selectReport attaches click listeners to
        // these containers.
        dayContainers[0] = binding.btnDate0;
        dayContainers[1] = binding.btnDate1;
        dayContainers[2] = binding.btnDate2;
        dayContainers[3] = binding.btnDate3;
        dayContainers[4] = binding.btnDate4;
        dayContainers[5] = binding.btnDate5;
        dayContainers[6] = binding.btnDate6;
    }

    private void observeViewModel() {
        // Registered before viewModel is assigned, which is why onSleepDataUpdated checks
        // viewModel for null.
        AppSettings.getInstance().liveData.getLastSyncLive().observe(this, this::onSleepDataUpdated);
        // Scoped to the activity, so the same SleepViewModel instance is shared with anything else
        // using it in that activity.
        viewModel = new ViewModelProvider(getActivity()).get(SleepViewModel.class);
        viewModel.getDailyReports().observe(this, this::onReportsLoaded);
        viewModel.getEmptyState().observe(this, this::onEmptyStateChanged);
        viewModel.loadDailyReports();
    }

    private void onSleepDataUpdated(Long time) {
        // Ignores non-positive sync times. A visible fragment reloads at once, while a hidden one
        // stores the time so onHiddenChanged reloads when it is shown.
        if (time <= 0) return;
        if (!isHidden()) {
            pendingRefreshTime = 0;
            if (viewModel != null) {
                viewModel.loadDailyReports();
            }
        } else {
            // refresh later, once the fragment is shown again
            pendingRefreshTime = time;
        }
    }

    private void onReportsLoaded(List<DailyReportBean> list) {
        // A null or empty list keeps the previous reports and selection and only dismisses the
        // loading dialog.
        if (list != null && !list.isEmpty()) {
            reports = new ArrayList<>(list);
            // Walks backward from the end and selects the last report whose score is positive; if
            // none has one, nothing is selected.
            ListIterator<DailyReportBean> iterator = reports.listIterator(reports.size());
            while (iterator.hasPrevious()) {
                DailyReportBean next = iterator.previous();
                if (next.getScore() > 0) {
                    selectReport(next);
                    break;
                }
            }
        }
        dismissAdLoading();
    }

    private void onEmptyStateChanged(Boolean empty) {
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + empty);
        binding.lyMask.setVisibility((empty != null && empty) ? View.VISIBLE : View.GONE);
    }

    private void onDayClicked(int index, View v) {
        // Clicks on the current day or on a day without a positive score are ignored.
        if (selectedIndex == index) {
            return;
        }
        if (weekReports[index].getScore() > 0) {
            selectDay(index);
        }
    }

    private void selectReport(DailyReportBean reportBean) {
        // Null only before the first selection; clears the old highlight before the week is
        // rebuilt.
        if (weekReports[selectedIndex] != null) {
            weekReports[selectedIndex].setSelected(false);
        }
        int index = reports.indexOf(reportBean);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(reportBean.getTimestamp());
        // DAY_OF_WEEK gives Sunday = 1 through Saturday = 7, so the report lands in slot week - 1.
        int week = calendar.get(Calendar.DAY_OF_WEEK);

        // fill the week containing the report, starting on its first day
        int selectWeekInt = -1;
        for (int i = 0; i < weekReports.length; i++) {
            // Slot i takes the list entry week - 1 positions before the report plus i. Example: a
            // Wednesday report (week 4) at index 10 fills slots 0..6 from indices 7..13, with
            // itself in slot 3.
            int realIndex = index - (week - 1) + i;
            if (realIndex >= 0 && realIndex < reports.size()) {
                weekReports[i] = reports.get(realIndex);
            } else {
                weekReports[i] = new DailyReportBean();
            }
        }

        // Rebinds each listener to its slot index and keeps the last slot with a positive score as
        // a fallback.
        for (int i = 0; i < dayContainers.length; i++) {
            final int clickIndex = i;
            dayContainers[i].setOnClickListener(v -> onDayClicked(clickIndex, v));
            if (weekReports[i].getScore() > 0) {
                selectWeekInt = i;
            }
        }
        // Prefers the report's own day when it has a score; otherwise the fallback is used, and
        // with no scored day the view is left unchanged.
        if (weekReports[week - 1].getScore() > 0) {
            selectWeekInt = week - 1;
        }

        if (selectWeekInt > -1) {
            selectDay(selectWeekInt);
        }
    }

    private final FrameLayout[] dayContainers = new FrameLayout[7];

    private void selectDay(int index) {
        // No null check is needed here because selectReport has filled every slot before any call.
        weekReports[selectedIndex].setSelected(false);
        weekReports[index].setSelected(true);
        selectedIndex = index;
        String date = DateUtils.formatTimestamp(weekReports[index].getTimestamp(), StringDecryptor.decrypt("", ""));
        binding.tvTitle.setText(date);
        bindScoreView(binding.barDate0, binding.tvDate0, weekReports[0].getScore(), selectedIndex == 0);
        bindScoreView(binding.barDate1, binding.tvDate1, weekReports[1].getScore(), selectedIndex == 1);
        bindScoreView(binding.barDate2, binding.tvDate2, weekReports[2].getScore(), selectedIndex == 2);
        bindScoreView(binding.barDate3, binding.tvDate3, weekReports[3].getScore(), selectedIndex == 3);
        bindScoreView(binding.barDate4, binding.tvDate4, weekReports[4].getScore(), selectedIndex == 4);
        bindScoreView(binding.barDate5, binding.tvDate5, weekReports[5].getScore(), selectedIndex == 5);
        bindScoreView(binding.barDate6, binding.tvDate6, weekReports[6].getScore(), selectedIndex == 6);

        // A single section hides the list and shows only its detail; several sections get a new
        // adapter with the first highlighted. In both cases the first section's detail is shown,
        // and null or empty leaves the detail area unchanged.
        List<SectionModel> sectionModels = weekReports[selectedIndex].getSectionModels();
        if (sectionModels != null && !sectionModels.isEmpty()) {
            if (sectionModels.size() == 1) {
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                SleepReportItemAdapter adapter = new SleepReportItemAdapter(this::showSectionDetail);
                binding.recyclerView.setAdapter(adapter);
                adapter.setItems(sectionModels);
                adapter.setSelectedItem(sectionModels.get(0));

            }
            showSectionDetail(sectionModels.get(0));
        }
    }

    private void showSectionDetail(SectionModel sectionModel) {
        // Commits synchronously and allows state loss, so the detail swaps immediately even when
        // called from a click in the list.
        getChildFragmentManager().beginTransaction().replace(R.id.report_detail_content, SleepReportDetailFragment.newInstanceWithAd(sectionModel.sectionId, false)).commitNowAllowingStateLoss();
    }

    
    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        // Pads the root by the top system inset so content sits below the status bar; the insets
        // are returned unconsumed.
        binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onStartClicked(View btn) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        // While a recording is running, the tracker opens directly with no checks. Otherwise a
        // missing permission and then battery optimization each show a dialog whose callback
        // continues to startSleepTracking.
        if (SleepingSample.recording) {
            SleepTrackerActivity.start(getContext());
        } else if (ContextCompat.checkSelfPermission(getContext(), StringDecryptor.decrypt("", "")) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequiredDialog.showPermissionDialog(getChildFragmentManager(), this::startSleepTracking);
        } else if (!ContextUtils.isIgnoringBatteryOptimizations(getContext())) {
            BatteryPermissionDialog.showDialogWithCallback(getChildFragmentManager(),
                    this::startSleepTracking);
        } else {

            startSleepTracking();
        }
    }

    private void startSleepTracking() {
        // When the flag is on, the tips dialog is shown instead of opening the tracker.
        if (AppSettings.isFlagSEnabled(getContext())) {
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            SleepTipsDialog.showDialog(getChildFragmentManager());
        } else {
            SleepTrackerActivity.start(getContext());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews wires the views and before observers can deliver
        // reports.
        binding = FragmentDailyBinding.inflateAttach(inflater, container, false);
        initViews();
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden flag through as the light-icon setting; onResume passes false when the
        // fragment is visible.
        StatusBarUtils.setLightStatusBarIcons(getActivity(), hidden);
        // Runs the reload deferred by onSleepDataUpdated once the fragment becomes visible,
        // clearing the marker first.
        if (!hidden && pendingRefreshTime != 0) {
            pendingRefreshTime = 0;
            if (viewModel != null) {
                viewModel.loadDailyReports();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden()) {
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }
}
