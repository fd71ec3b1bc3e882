/*
 * Shows every non-default AI doctor on a separate screen; tapping one opens ChattingActivity with
 * that doctor. It gets its own AiDoctorViewModel scoped to this activity. Its loadDoctors call
 * reads the doctor asset again and sets the default doctor in AiDoctorManager before the list is
 * delivered to the adapter.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityDoctorListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorSeeAllAdapter;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.vellaria.ad.util.SystemUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class AiDoctorListActivity extends BaseActivity {

    private ActivityDoctorListBinding binding;
    private AiDoctorViewModel viewModel;
    private AiDoctorSeeAllAdapter doctorAdapter;

    // Launch method
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AiDoctorListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate view binding
        binding = ActivityDoctorListBinding.inflate(getLayoutInflater());
        ThemeUtils.setNightMode(this, true);
        // The observer is registered before doctorAdapter is created further down. LiveData
        // delivers only once the activity is started, so the adapter exists when showDoctors runs.
        initViewModel();

        setContentView(binding.getRoot());

        // Set click listeners
        binding.backButton.setOnClickListener(this::onBackClick);

        // Initialize RecyclerView
        doctorAdapter = new AiDoctorSeeAllAdapter(this, this::openDoctorChat);

        // Add divider decoration
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, 1, (int) SystemUtils.dp2px(getResources(), 12.0F), getResources().getColor(R.color.transparent));
        // Doctors are separated by 12dp of transparent space.
        binding.doctorList.addItemDecoration(decoration);
        binding.doctorList.setAdapter(doctorAdapter);


    }

    // Initialize ViewModel
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(AiDoctorViewModel.class);
        viewModel.getDoctors().observe(this, this::showDoctors);
        viewModel.loadDoctors(); // load doctors from JSON
    }


    // Show doctors in RecyclerView
    private void showDoctors(List<AiDoctorResponse.AiDoctor> doctors) {
        // If the asset yields no non-default doctors, loadDoctors posts nothing and this method is
        // not called.
        doctorAdapter.setItems(doctors);
    }

    private void onBackClick(View v) {
        finish();
    }

    // Open doctor chat
    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startWithDoctor(this, doctor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
