/*
 * Shows the health dashboard: the stress, pulse, HRV and energy readings of one HRV record,
 * today's mood, two questionnaire cards, an AI doctor entry, and fixed tip and FAQ lists.
 * onCreateView inflates the binding and gets a HomeViewModel scoped to this fragment. It then
 * paints the empty state, registers observers for the HRV list and the mood, and starts both
 * loads, so real data replaces the placeholder once the queries deliver. onHrvListChanged takes
 * the first record, stores in noRecord whether any record existed, and hands the record to
 * bindRecord; the stress check button later passes that flag on. The other clicks only start
 * activities or open the mood picker dialog.
 */
package com.welvavik.pressure.bp.ui.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.HealthTipsProvider;
import com.welvavik.pressure.bp.databinding.FragmentHealthBinding;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.info.FaqInfoAdapter;
import com.welvavik.pressure.bp.ui.info.HealthTipAdapter;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureResultActivity;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.ui.test.DepressionAnxietyCheckupActivity;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;
import java.util.Locale;

public class HealthFragment extends BaseFragment {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it is a separate instance from the
     * one HomeFragment holds, and each fragment runs its own queries.
     */
    private HomeViewModel viewModel;

    /**
     * bindRecord and onMoodChanged return early while this is null, so a LiveData delivery with no
     * bound view does nothing.
     */
    @Nullable
    private FragmentHealthBinding binding;
    /**
     * True when the last HRV delivery was null or empty, and passed to MeasureHrActivity.start on
     * the stress check click. It starts false, so a click before the first delivery passes false.
     */
    private boolean noRecord = false;

    public static HealthFragment newInstance() {
        return new HealthFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHealthBinding.inflateWithParent(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Paints the no-data state before any query result exists: readings cleared, stress bar at
        // zero, the no-data layout shown and the last-measure card without a click listener.
        bindRecord(null);
        // Observers use the fragment itself as lifecycle owner, and the loads start only after
        // both observers are registered, so the first results are not missed.
        observeViewModel();

        binding.tvMeasureTime.setOnClickListener(this::onMeasureHistoryClick);
        binding.btnCheckStress.setOnClickListener(this::onMeasureHrClick);
        binding.moodTrackerView.setAddRunnable(this::showMoodPicker);
        binding.moodTrackerView.setDetailRunnable(this::onMoodDetailClick);

        // The anxiety card takes the secondary content count and the depression card the primary
        // one, both through the same question-count template; the minute labels get the fixed
        // values 3 and 10 through one shared template.
        binding.tvAnxietyQuestions.setText(String.format(Locale.getDefault(), getString(R.string.dth_questions), ConfigManager.getSecondaryContentCount()));
        binding.tvAnxietyMin.setText(String.format(Locale.getDefault(), getString(R.string.dth_min), 3));
        binding.lyAnxietyCheckup.setOnClickListener(this::onAnxietyCheckupClick);
        binding.tvDepressionQuestions.setText(String.format(Locale.getDefault(), getString(R.string.dth_questions), ConfigManager.getPrimaryContentCount()));
        binding.tvDepressionMin.setText(String.format(Locale.getDefault(), getString(R.string.dth_min), 10));
        binding.lyDepressionCheckup.setOnClickListener(this::onDepressionCheckupClick);
        binding.lyAiDoctor.setOnClickListener(this::onAiDoctorClick);

        // Both lists are filled once here from static providers and do not depend on the view
        // model.
        DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> listAdapter = new HealthTipAdapter();
        listAdapter.setItems(HealthTipsProvider.getHealthTips());
        binding.tipRecyclerView.setAdapter(listAdapter);

        DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> faqAdapter = new FaqInfoAdapter(StringDecryptor.decrypt("", ""));
        faqAdapter.setItems(InfoRepository.getFaqCategories());
        binding.faqRecyclerView.setAdapter(faqAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void observeViewModel() {
        viewModel.getHrv().observe(this, this::onHrvListChanged);
        viewModel.getMood().observe(this, this::onMoodChanged);

        viewModel.loadHrv();
        viewModel.loadMood();
    }

    /**
     * Switches every reading view between the empty state and the filled state. The two branches
     * mirror each other: each view hidden or cleared in the null branch is shown or set in the
     * other. If the branches drift apart, a view keeps stale content after the data changes.
     */
    private void bindRecord(HrvRecordModel record) {
        if (binding == null) {
            return;
        }
        if (record == null) {
            binding.ivMeasureTime.setVisibility(View.INVISIBLE);
            binding.tvMeasureTime.setVisibility(View.INVISIBLE);
            binding.stressProgressBar.setProgress(0f);
            binding.tvStressValue.setText(StringDecryptor.decrypt("", ""));
            binding.lyStressLevel.setVisibility(View.INVISIBLE);
            binding.lyNoStressData.setVisibility(View.VISIBLE);
            binding.tvPulseValue.setText(StringDecryptor.decrypt("", ""));
            binding.tvHrvValue.setText(StringDecryptor.decrypt("", ""));
            binding.tvEnergyValue.setText(StringDecryptor.decrypt("", ""));
            binding.tvPulseLevel.setVisibility(View.INVISIBLE);
            binding.tvHrvLevel.setVisibility(View.INVISIBLE);
            binding.tvEnergyLevel.setVisibility(View.INVISIBLE);
            // Clearing the listener drops the record captured by an earlier bind, so tapping the
            // empty card does nothing.
            binding.lyLastMeasure.setOnClickListener(null);

        } else {
            binding.ivMeasureTime.setVisibility(View.VISIBLE);
            binding.tvMeasureTime.setVisibility(View.VISIBLE);
            binding.lyStressLevel.setVisibility(View.VISIBLE);
            binding.lyNoStressData.setVisibility(View.INVISIBLE);
            binding.tvPulseLevel.setVisibility(View.VISIBLE);
            binding.tvHrvLevel.setVisibility(View.VISIBLE);
            binding.tvEnergyLevel.setVisibility(View.VISIBLE);
            // The lambda captures this record, and each bind replaces the listener, so the card
            // opens the record currently shown.
            binding.lyLastMeasure.setOnClickListener(v -> onRecordClick(record, v));
            // The date is split into numeric fields, and the second field is shown plus one, so a
            // stored 0 prints as 1.
            int[] times = DateUtils.toCalendarFields(record.getDataChangesTime());
            // Paint.setFlags replaces all flags at once, so anti-aliasing is set again next to the
            // underline.
            binding.tvMeasureTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.tvMeasureTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), times[0], times[1] + 1, times[2]));

            // Each reading follows the same steps: HealthMetrics classifies the raw value into a
            // level index, the level model for that index supplies the text, and for stress the
            // same index also picks the icon, so value, text and icon agree.
            float stressValue = record.getStress();
            int stressLevel = HealthMetrics.getStressLevelIndex(stressValue);
            HealthLevelModel stressModel = HealthMetrics.getStressLevelModel(stressLevel);
            // The bar gets the raw stress value, not the level index.
            binding.stressProgressBar.setProgress(stressValue);
            binding.tvStressValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), stressValue));
            binding.tvStressLevel.setText(stressModel.getLevelText());
            binding.ivStressLevel.setImageResource(HealthMetrics.getLevelIconRes(stressLevel));

            int pulseValue = record.getPulse();
            int pulseLevel = HealthMetrics.getHeartRateLevelIndex(pulseValue);
            HealthLevelModel pulseModel = HealthMetrics.getHeartRateLevelModel(pulseLevel);
            binding.tvPulseValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), pulseValue));
            binding.tvPulseLevel.setText(pulseModel.getLevelText());

            float hrvValue = record.getSdnn();
            int hrvLevel = HealthMetrics.getSdnnLevelIndex(hrvValue);
            HealthLevelModel hrvModel = HealthMetrics.getHrvLevelModel(hrvLevel);
            binding.tvHrvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), hrvValue));
            binding.tvHrvLevel.setText(hrvModel.getLevelText());

            float energyValue = record.getEnergy();
            int energyLevel = HealthMetrics.getEnergyLevelIndex(energyValue);
            HealthLevelModel energyModel = HealthMetrics.getEnergyLevelModel(energyLevel);
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), energyValue));
            binding.tvEnergyLevel.setText(energyModel.getLevelText());
        }
    }

    /**
     * A null list and an empty list are handled alike; the view model already turns an empty list
     * into null. Only the first element is shown, and the rest of the list is ignored.
     */
    private void onHrvListChanged(List<HrvRecordModel> listModels) {
        HrvRecordModel record = null;
        if (listModels != null && !listModels.isEmpty()) {
            noRecord = false;
            record = listModels.get(0);
        } else {
            noRecord = true;
        }
        bindRecord(record);
    }

    /**
     * A null mood, which the view model emits when today's mood is empty, goes to the tracker view
     * unchanged.
     */
    private void onMoodChanged(MoodModel mood) {
        if (binding == null) {
            return;
        }
        binding.moodTrackerView.bindData(mood);
    }

    private void onRecordClick(HrvRecordModel record, View v) {
        MeasureResultActivity.startFromHistory(getContext(), record);
    }

    private void onMeasureHistoryClick(View v) {
        MeasureHistoryActivity.launch(getContext());
    }

    private void onMeasureHrClick(View v) {
        // noRecord tells the measure screen whether any HRV record existed at the last delivery.
        MeasureHrActivity.start(getActivity(), noRecord);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void showMoodPicker() {
        // The dialog's callback opens MoodActivity, the same screen that the tracker's detail
        // action opens.
        MoodPickerDialogFragment.showDialog(getChildFragmentManager(), null, this::openMood);
    }

    private void openMood() {
        MoodActivity.start(getContext());
    }

    private void onMoodDetailClick() {
        MoodActivity.start(getContext());
    }

    /**
     * Passes 1 to the checkup screen; the depression card starts the same screen with 0.
     */
    private void onAnxietyCheckupClick(View view) {
        DepressionAnxietyCheckupActivity.start(getContext(), 1);
    }

    private void onDepressionCheckupClick(View view) {
        DepressionAnxietyCheckupActivity.start(getContext(), 0);
    }

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getContext());
    }
}
