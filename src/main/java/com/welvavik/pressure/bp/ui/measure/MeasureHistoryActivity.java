/*
 * Lists saved HrvRecordModel records through MeasureHistoryAdapter and lets the user go back or
 * start a new measurement. onCreate builds the views and the adapter first. setupViewModel then
 * observes MeasureViewModel.getRecords() and calls loadAllRecords, so each list that arrives
 * reaches showRecords after the adapter exists. On every resume the activity asks
 * InterstitialHelper to show or load an interstitial.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureHistoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class MeasureHistoryActivity extends BaseActivity {

    private ActivityMeasureHistoryBinding binding;
    private MeasureViewModel viewModel;
    private MeasureHistoryAdapter adapter;

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MeasureViewModel.class);
        viewModel.getRecords().observe(this, this::showRecords);
        viewModel.loadAllRecords();
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnMeasure.setOnClickListener(this::onMeasureClick);
        // Rows here use the white rounded background instead of the adapter's default gray one.
        adapter = new MeasureHistoryAdapter(R.drawable.bg_white_round12);
        binding.recycleView.setAdapter(adapter);
    }

    private void showRecords(List<HrvRecordModel> records) {
        // An empty list shows the placeholder and hides the list, and a non-empty one does the
        // reverse. INVISIBLE keeps both views' space in the layout.
        binding.noItemsView.setVisibility(records.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.recycleView.setVisibility(records.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        adapter.setItems(records);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMeasureClick(View v) {
        // Passing false makes MeasureHrActivity skip the guide and go straight to the measuring
        // fragment.
        MeasureHrActivity.start(this, false);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MeasureHistoryActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        // setupViews must come before setupViewModel, because showRecords uses adapter, which
        // setupViews creates.
        setupViews();
        setupViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the return from a measurement started on this screen.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }
}
