/*
 * Shows the water reminder list on a water-colored background. It observes the view model's water
 * alarms. A non-empty emission fills the adapter and marks type 4 as having alarms in AppSettings,
 * while a null or empty one builds a default set from a string array resource and saves it to the
 * repository instead. The add button and gradient are made invisible. Tapping a row still opens
 * AlarmAdapter's edit dialog, and a save from this fragment's add dialog plays a finish animation.
 */
package com.welvavik.pressure.bp.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class WaterAlarmFragment extends BaseFragment {
    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;
    private final String tag = WaterAlarmFragment.class.getSimpleName();
    private AlarmAdapter adapter;

    private void observeWaterAlarms() {
        viewModel.getWaterAlarms().observe(this, list -> {
            onWaterAlarmsLoaded(list);
        });
        viewModel.loadWaterAlarms();
    }

    private void createDefaultAlarms(){
        // One default alarm per array entry: the array length sets the count, and each entry's
        // text becomes that alarm's tag.
        String[] stringArray = getResources().getStringArray(R.array.water_reminder_peroid);
        AlarmModel[] alarmModels = new AlarmModel[stringArray.length];
        for (int i = 0; i < stringArray.length; i++) {
            AlarmModel model = new AlarmModel();
            // Record times step back 10 minutes per index (600 × 1000 ms). For example, index 2
            // gets now minus 1,200,000 ms, so the defaults have distinct times in index order.
            model.setRecordTime(System.currentTimeMillis() - 600 * 1000L * i);
            // type 4 is the water reminder
            model.setAlarmType(4);
            model.setOpen(true);
            model.setRepeatDays(StringDecryptor.decrypt("", ""));
            // Indexes 0 to 7 get fixed times of day from 08:30 to 22:30; any entry past the eighth
            // keeps the alarm time AlarmModel starts with.
            if (i == 0) {
                model.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, 8, 30));
            } else if (i == 1) {
                model.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, 8, 50));
            } else if (i == 2) {
                model.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, 9, 50));
            } else if (i == 3) {
                model.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, 11, 30));
            } else if (i == 4) {
                model.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, 13, 30));
            } else if (i == 5) {
                model.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, 18, 30));
            } else if (i == 6) {
                model.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, 20, 30));
            } else if (i == 7) {
                model.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, 22, 30));
            }
            model.setAlarmTags(stringArray[i]);
            alarmModels[i] = model;
        }
        // Saves all defaults in one call. The adapter is not filled here, so the defaults appear
        // only when the water alarm stream emits again.
        BpRecordRepository.getInstance().saveAlarms(alarmModels);
    }

    private void setupViews() {
        binding.nativeView.setPredicate(() -> isResumedState());

        binding.btnBack.setOnClickListener(v -> {
            onAddClick(v);
        });

        adapter = new AlarmAdapter();
        // INVISIBLE hides the gradient and add button but keeps their space in the layout.
        binding.viewGradient.setVisibility(View.INVISIBLE);
        binding.btnAddReminder.setVisibility(View.INVISIBLE);
        binding.recyclerView.setAdapter(adapter);
        binding.btnAddReminder.setOnClickListener(v -> {
            onFabClick(v);
        });
    }

    private void onWaterAlarmsLoaded(List<AlarmModel> alarms) {
        // A null or empty emission leads to creating the defaults, and the adapter keeps its
        // previous items.
        if(alarms!=null && alarms.size()>0){
            adapter.setItems(alarms);
            // Inside this branch the size is never 0, so the flag is always written as true;
            // nothing here writes false.
            AppSettings.AlarmPrefs.setAlarm(getContext(), 4, alarms.size() != 0);
        }else{
            createDefaultAlarms();//创建默认数据
        }
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onAddClick(View view) {
        goBack();
    }

    private void onFabClick(View view) {
        showAlarmDialog(4);
    }

    private void refreshList() {
        if (binding == null) return;
        binding.nativeView.refresh();
    }

    public static WaterAlarmFragment newInstance() {
        return new WaterAlarmFragment();
    }

    /**
     * Same callback shape as AlarmFragment: only onSaved has an effect.
     */
    private void showAlarmDialog(@MainFunctionID int alarmType) {
        SetAlarmDialogFragment.showForType(alarmType, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
            @Override
            public void onDeleted() {

            }

            @Override
            public void onSaved(AlarmModel alarmModel) {
                //执行成功动画
                playFinishAnimation();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 播放完成动画
     */
    private void playFinishAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
            }
        });
        // Here the animation is loaded by a decrypted asset name rather than a raw resource.
        binding.lottieFinish.setAnimation(StringDecryptor.decrypt("", ""));
        binding.lottieFinish.playAnimation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        binding.rootLayout.setBackgroundResource(R.color.color_water_bg);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding == null) return;
            // Same resume path as AlarmFragment: skipped in multi-index mode, otherwise the native
            // view refreshes after 300 ms.
            if (AppSettings.isMultiIndex(getContext())) {
                return;
            }
            ThreadUtils.postDelayed(() -> {
                refreshList();
            }, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // Runs before setupViews creates the adapter; LiveData holds the first value until the
        // fragment is started.
        observeWaterAlarms();
        setupViews();
    }
}
