/*
 * Home tab for measurement. It observes HomeViewModel.getHrv(), records in noData whether any
 * record exists, and wires the history, last-record and quick-measure buttons. Both measure
 * buttons pass noData to MeasureHrActivity.start, so the guide is requested only when the last
 * update was empty or null. Each navigation click also logs an analytics event through
 * AnalyticsLogger. Whenever the fragment becomes visible, by resume or by being unhidden, it
 * applies a white status bar color and light-status-bar icons.
 */
package com.welvavik.pressure.bp.ui.measure;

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
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHomeBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class MeasureHomeFragment extends BaseFragment {

    private FragmentMeasureHomeBinding binding;
    private HomeViewModel viewModel;
    /**
     * Starts as false, so a measure click before the first update skips the guide.
     */
    private boolean noData = false;

    private void updateLatest(HrvRecordModel data) {
        // Hides the item view for every value of data, including null.
        binding.itemMeasure.getRoot().setVisibility(View.INVISIBLE);
    }

    private void onRecordsChanged(List<HrvRecordModel> list) {
        HrvRecordModel latest = null;
        if (list == null || list.isEmpty()) {
            noData = true;
        } else {
            noData = false;
            // The first element of the list is treated as the latest record.
            latest = list.get(0);
        }
        updateLatest(latest);
    }

    private void onHistoryClick(View v) {
        MeasureHistoryActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onMeasureClick(View v) {
        // noData being true means there are no records yet, so the guide screen opens first.
        MeasureHrActivity.start(getActivity(), noData);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

    }

    private void onQuickMeasureClick(View v) {
        MeasureHrActivity.start(getActivity(), noData);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

    }

    public static MeasureHomeFragment newInstance() {
        return new MeasureHomeFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeasureHomeBinding.inflate(inflater, container, false);

        //加载最近记录数据
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.getHrv().observe(this, this::onRecordsChanged);
        viewModel.loadSteps();

        //history
        binding.btnHistory.setOnClickListener(this::onHistoryClick);
        //测量按钮
        binding.lyLastRecord.setOnClickListener(this::onMeasureClick);
        //快捷测量
        binding.btnMeasure.setOnClickListener(this::onQuickMeasureClick);

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is skipped while the fragment is hidden, so a hidden tab does not override the
        // status bar of the visible one.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }
}
