/*
 * Shows the stored alarms for the main measurement types and lets the user add one. onViewCreated
 * starts observing the view model's alarm list before setupViews creates the adapter; LiveData
 * delivers only once the fragment is started, and by then the adapter exists. Each emitted list
 * fills the adapter and records in AppSettings, for each of types 0 to 3, whether any alarm of
 * that type exists. The add button opens a type picker, or goes straight to the alarm dialog when
 * the fragment was created for type 4, and a saved alarm plays a short completion animation.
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

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class AlarmFragment extends BaseFragment {
    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;
    private final String tag = AlarmFragment.class.getSimpleName();
    private AlarmAdapter adapter;
    /**
     * Filled from the arguments in onCreateView; it decides whether the add button skips the type
     * picker and which type the picker preselects.
     */
    private int alarmType = 0;

    private void showTypePicker() {
        String title = getString(R.string.remind_me_to_record);
        // The picked type goes straight to the alarm dialog through onTypePicked.
        TypeDialogPicker.show(title, alarmType, getChildFragmentManager(), type -> {
            onTypePicked(type);
        });
    }

    private void observeAlarms() {
        viewModel.getAlarms().observe(this, list -> {
            onAlarmsLoaded(list);
        });
        viewModel.loadAlarms();
    }

    private void setupViews() {
        // The native view acts only while this fragment is resumed.
        binding.nativeView.setPredicate(() -> isResumedState());

        // The back button's handler calls goBack.
        binding.btnBack.setOnClickListener(v -> {
            onAddClick(v);
        });

        adapter = new AlarmAdapter();
        binding.viewGradient.setVisibility(View.VISIBLE);
        binding.btnAddReminder.setVisibility(View.VISIBLE);
        binding.btnAddReminder.setOnClickListener(v -> {
            onFabClick(v);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void onTypePicked(@MainFunctionID int type) {
        showAlarmDialog(type);
    }

    private void onAlarmsLoaded(List<AlarmModel> alarms) {
        adapter.setItems(alarms);
        // counts alarms per type (the list also holds sleep alarms, types 7 and 8); types 0..3 are stored
        int[] mainFunArray = new int[9];
        // Each type indexes the array directly, so types must lie in 0..8. For alarms of types 0,
        // 0 and 2, slots 0..3 read 2, 0, 1, 0, and the four flags below become true, false, true,
        // false.
        for (AlarmModel alarmModel : alarms) {
            int type = alarmModel.getAlarmType();
            mainFunArray[type]++;
        }
        // Every emission rewrites all four flags, so a type whose last alarm was removed goes back
        // to false.
        AppSettings.AlarmPrefs.setAlarm(getContext(), 0, mainFunArray[0] != 0);
        AppSettings.AlarmPrefs.setAlarm(getContext(), 1, mainFunArray[1] != 0);
        AppSettings.AlarmPrefs.setAlarm(getContext(), 2, mainFunArray[2] != 0);
        AppSettings.AlarmPrefs.setAlarm(getContext(), 3, mainFunArray[3] != 0);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onAddClick(View view) {
        goBack();
    }

    private void onFabClick(View view) {
        // type 4 is the water reminder
        if (alarmType == 4) {
            showAlarmDialog(4);
        } else {
            showTypePicker();
        }
    }

    private void refreshList() {
        // Guards the delayed call posted from onResume.
        if (binding == null) return;
        binding.nativeView.refresh();
    }

    /**
     * Stores the type under the key that onCreateView reads with requireArguments, which throws if
     * the fragment was built without this factory.
     */
    public static AlarmFragment newInstance(@MainFunctionID int alarmType) {
        AlarmFragment alarmFragment = new AlarmFragment();
        Bundle args = new Bundle();
        args.putInt("alarmType", alarmType);
        alarmFragment.setArguments(args);
        return alarmFragment;
    }

    /**
     * Only onSaved reacts; deletes and dismisses from this add dialog are ignored.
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
        // The overlay is shown before playback and hidden again by the end listener; each call
        // adds one more listener to the same view.
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        alarmType = requireArguments().getInt("alarmType");
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        binding.rootLayout.setBackgroundResource(R.color.gray_color);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding == null) return;
            // In multi-index mode the refresh on resume is skipped entirely.
            if (AppSettings.isMultiIndex(getContext())) {
                return;
            }
            // The native view refresh runs 300 ms after resume.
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
        // Scoped to this fragment, so each hosting fragment gets its own AlarmViewModel and
        // subscriptions.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        observeAlarms();
        setupViews();
    }
}
