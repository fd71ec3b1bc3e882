/*
 * A bottom sheet for creating or editing a reminder alarm: the user picks an hour and a minute on
 * wheel pickers, toggles repeat weekdays, and then saves, cancels or deletes. One of three static
 * show methods builds the fragment and injects the AlarmModel, the callback and the flags before
 * show(). onCreateView then reads the model to seed hour, minute and the day buttons, and wires
 * the buttons. The picker listeners write into hour and minute, and the day listener writes into
 * selectedDays. onSaveClick folds these back into the model, persists it on a background thread
 * and reports through AlarmCallback. Ad events and onResume decide when a pointing-finger
 * animation is shown.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

/**
 * The factories assign fields directly instead of using arguments, so an instance recreated by the
 * system has a null alarmModel, and onCreateView dismisses it at once.
 */
public class SetAlarmDialogFragment extends BaseBottomSheetDialogFragment {
    private AlarmModel alarmModel;
    private AlarmCallback callback;
    DialogSetAlarmBinding binding;

    /**
     * Hour is 0..23 and minute is 0..59. onCreateView seeds both from the model or the clock, and
     * the picker listeners overwrite them.
     */
    private int hour;
    private int minute;
    /**
     * The seven labels are indexed with Sunday at 0 and Monday through Saturday at 1..6, which is
     * the order used by dayClickListener and setupDayButtons.
     */
    private final String[] dayNames = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
    /**
     * This parallels dayNames: an entry counts as selected only when it is non-empty, which is all
     * buildRepeatDays checks. setupDayButtons rewrites all seven entries from the model.
     */
    private final String[] selectedDays = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
    private boolean fromSetting = false;
    /**
     * True when the model already carries an alarm time; it switches the save label, the toast
     * text and the delete button's visibility.
     */
    private boolean isEdit = false;

    /**
     * Only showForAlarm can clear this; the delete button is visible only when both isEdit and
     * canDelete hold.
     */
    private boolean canDelete = true;
    /**
     * Counts onResume calls plus ad clicks. The first resume leaves it at 1, so only a later
     * resume, or a resume after an ad click, pushes it above 1 and shows the finger.
     */
    private int resumeCount = 0;
    /**
     * Starts from a fresh AlarmModel of the given type; whether the sheet opens in edit mode
     * depends on the alarm time that constructor leaves.
     */
    public static void showForType(@MainFunctionID int type, FragmentManager fragmentManager, AlarmCallback callback){
        SetAlarmDialogFragment fragment = new SetAlarmDialogFragment();
        fragment.callback = callback;
        fragment.alarmModel = new AlarmModel(type);
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fragmentManager, "");
    }

    /**
     * Edits the passed model in place: onSaveClick mutates this same object and hands it back
     * through onSaved. Passing false for canDel hides delete even in edit mode.
     */
    public static void showForAlarm(AlarmModel alarmModel,boolean canDel, FragmentManager fragmentManager, AlarmCallback callback){
        SetAlarmDialogFragment fragment = new SetAlarmDialogFragment();
        fragment.callback = callback;
        fragment.alarmModel = alarmModel;
        fragment.canDelete = canDel;
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fragmentManager, "");
    }

    /**
     * Same as showForType, but also sets fromSetting.
     */
    public static void showForTypeDetail(@MainFunctionID int type, FragmentManager fragmentManager, AlarmCallback callback){
        SetAlarmDialogFragment fragment = new SetAlarmDialogFragment();
        fragment.callback = callback;
        fragment.alarmModel = new AlarmModel(type);
        fragment.fromSetting = true;
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fragmentManager, "");
    }

    /**
     * onSaved and onDeleted are called right after the dismiss request, without waiting for the
     * background database work, so a listener may read storage before the change lands.
     */
    public interface  AlarmCallback{
        void onDeleted();
        void onSaved(AlarmModel alarmModel);
        void onDismiss();
    }

    /**
     * Maps types 0..4 to an analytics parameter label; any other type gets the default label. Only
     * event logging uses it.
     */
    private String getTypeLabel(int type){
        String label;
        switch (type){
            case 0:
                label =StringDecryptor.decrypt("", "");
                break;
            case 1:
                label = StringDecryptor.decrypt("", "");
                break;
            case 2:
                label = StringDecryptor.decrypt("", "");
                break;
            case 3:
                label = StringDecryptor.decrypt("", "");
                break;
            case 4:
                label = StringDecryptor.decrypt("", "");
                break;
            default:
                label = StringDecryptor.decrypt("", "");
        }
        return label;
    }

    /**
     * 点击了保存
     */
    private void onSaveClick(View view) {
        // Dismisses first; the allowing-state-loss variant avoids an exception if the host state
        // is already saved. The rest of the method still runs on this instance.
        dismissAllowingStateLoss();
        // Only the picked hour and minute vary; the date arguments are constants, so the stored
        // millis carry just the time of day.
        alarmModel.setAlarmTime(DateUtils.getMillisOf(2023,4,13,hour,minute));
        // For example, Monday and Friday selected gives "0100010", with Sunday as the first
        // character.
        alarmModel.setRepeatDays(buildRepeatDays());
        // Saving always switches the alarm on, even if it was off before editing.
        alarmModel.setOpen(true);
        // The repository write runs off the main thread, while the callback below runs
        // immediately.
        ThreadUtils.execute(()->{
            persistAlarm();
        });
        if (callback != null) {
            callback.onSaved(alarmModel);
        }

        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), getTypeLabel(alarmModel.getAlarmType()));
        Toast.makeText(getContext(), isEdit ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    private void persistAlarm() {
        BpRecordRepository.getInstance().saveAlarms(alarmModel);
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
        // alarmModel is checked because a recreated instance has none.
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), alarmModel == null ? StringDecryptor.decrypt("", "") : getTypeLabel(alarmModel.getAlarmType()));
    }


    /**
     * 点击了删除
     */
    private void onDeleteClick(View view) {
        // Only which == 1 is taken as confirmation; any other answer leaves the sheet open and the
        // alarm untouched.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, which -> {
            if (which == 1) {
                dismissAllowingStateLoss();
                ThreadUtils.execute(()->{
                    removeAlarm();
                });
                if (callback != null) {
                    callback.onDeleted();
                }
            }
        }).show(getChildFragmentManager(),"");
    }

    private void removeAlarm() {
        // The row is identified by the model's record time, not by its alarm time.
        BpRecordRepository.getInstance().getRecordDao().deleteAlarm(alarmModel.getRecordTime());
    }

    // One digit per day: 1 if the day is selected, else 0
    private String buildRepeatDays() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedDays.length; i++) {
            // Index 0 (Sunday) becomes the first digit, so Sunday plus Saturday gives "1000001".
            stringBuilder.append(!TextUtils.isEmpty(selectedDays[i]) ? 1 : 0);
        }
        return stringBuilder.toString();
    }

    /**
     * Must run after hour and minute are seeded, because setValue reads them. Any exception is
     * printed, and the pickers not reached yet stay unconfigured.
     */
    private void setupPickers() {
        try {

            String[] hourOfDay = new String[24];
            for (int i = 0; i < hourOfDay.length; i++) {
                // Each label is i formatted with the default locale, so a wheel position's index
                // equals its numeric value.
                hourOfDay[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i);
            }
            binding.pickerHour.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.pickerHour.postInvalidate();
            // The array has exactly 24 entries to match the range 0..23 set next.
            binding.pickerHour.setDisplayedValues(hourOfDay);
            binding.pickerHour.setMinValue(0);
            binding.pickerHour.setMaxValue(23);
            binding.pickerHour.setValue(hour);
            binding.pickerHour.setOnValueChangedListener(this::onHourChanged);

            // Sixty labels, one for each value in the range 0..59 set below.
            String[] minuteOfHour = new String[60];
            for (int i = 0; i < minuteOfHour.length; i++) {
                minuteOfHour[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i);
            }
            binding.pickerMinute.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.pickerMinute.postInvalidate();
            binding.pickerMinute.setDisplayedValues(minuteOfHour);
            binding.pickerMinute.setMinValue(0);
            binding.pickerMinute.setMaxValue(59);
            binding.pickerMinute.setValue(minute);
            binding.pickerMinute.setOnValueChangedListener(this::onMinuteChanged);

            // The three entries all come from the same decrypt call, the wheel starts at index 1,
            // and onPeriodChanged ignores changes, so this wheel never alters hour or the saved
            // time.
            String[] period = new String[3];
            for (int i = 0; i < period.length; i++) {
                period[i] = StringDecryptor.decrypt("", "");
            }
            binding.pickerAmPm.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.pickerAmPm.postInvalidate();
            binding.pickerAmPm.setDisplayedValues(period);
            binding.pickerAmPm.setMinValue(0);
            binding.pickerAmPm.setMaxValue(2);
            binding.pickerAmPm.setValue(1);
            binding.pickerAmPm.setOnValueChangedListener(this::onPeriodChanged);

            // These fire for each value that passes under the wheel during a scroll and give a
            // short vibration; the value-changed listeners above update state only when the wheel
            // settles.
            binding.pickerHour.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                onHourScrolling(picker, oldVal, newVal);
            });
            binding.pickerMinute.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                onMinuteScrolling(picker, oldVal, newVal);
            });
            binding.pickerAmPm.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                onPeriodScrolling(picker, oldVal, newVal);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void onPeriodScrolling(NumberPickerView picker,int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    private static void onHourScrolling(NumberPickerView picker,int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    private static void onMinuteScrolling(NumberPickerView picker,int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    private void onPeriodChanged(NumberPickerView picker,int oldVal, int newVal) {
    }

    private void onMinuteChanged(NumberPickerView picker,int oldVal, int newVal) {
        // Because the range starts at 0, the picker value is the minute itself.
        minute = newVal;
    }

    private void onHourChanged(NumberPickerView picker,int oldVal, int newVal) {
        // Likewise, the value is the 24-hour hour.
        hour = newVal;
    }
    /**
     * Each tap flips the button's selected state and mirrors it into selectedDays at that day's
     * index, keeping the two in step.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.btnMon) {
                binding.btnMon.setSelected(!binding.btnMon.isSelected());
                selectedDays[1] = binding.btnMon.isSelected() ? dayNames[1] : "";
            } else if (v == binding.btnTue) {
                binding.btnTue.setSelected(!binding.btnTue.isSelected());
                selectedDays[2] = binding.btnTue.isSelected() ? dayNames[2] : "";
            } else if (v == binding.btnWed) {
                binding.btnWed.setSelected(!binding.btnWed.isSelected());
                selectedDays[3] = binding.btnWed.isSelected() ? dayNames[3] : "";
            } else if (v == binding.btnThu) {
                binding.btnThu.setSelected(!binding.btnThu.isSelected());
                selectedDays[4] = binding.btnThu.isSelected() ? dayNames[4] : "";
            } else if (v == binding.btnFri) {
                binding.btnFri.setSelected(!binding.btnFri.isSelected());
                selectedDays[5] = binding.btnFri.isSelected() ? dayNames[5] : "";
            } else if (v == binding.btnSat) {
                binding.btnSat.setSelected(!binding.btnSat.isSelected());
                selectedDays[6] = binding.btnSat.isSelected() ? dayNames[6] : "";
            } else if (v == binding.btnSun) {
                binding.btnSun.setSelected(!binding.btnSun.isSelected());
                selectedDays[0] = binding.btnSun.isSelected() ? dayNames[0] : "";
            }
        }
    };

    /**
     * Reads the model's repeat-day string in the same Sunday-first order. charAt needs at least
     * seven characters; a shorter or null string throws, the exception is printed, and the later
     * buttons and selectedDays entries stay unset.
     */
    private void setupDayButtons() {
        try {
            binding.btnMon.setOnClickListener(dayClickListener);
            binding.btnTue.setOnClickListener(dayClickListener);
            binding.btnWed.setOnClickListener(dayClickListener);
            binding.btnThu.setOnClickListener(dayClickListener);
            binding.btnFri.setOnClickListener(dayClickListener);
            binding.btnSat.setOnClickListener(dayClickListener);
            binding.btnSun.setOnClickListener(dayClickListener);

            binding.btnMon.setSelected(alarmModel.getRepeatDays().charAt(1) == '1');
            binding.btnTue.setSelected(alarmModel.getRepeatDays().charAt(2) == '1');
            binding.btnWed.setSelected(alarmModel.getRepeatDays().charAt(3) == '1');
            binding.btnThu.setSelected(alarmModel.getRepeatDays().charAt(4) == '1');
            binding.btnFri.setSelected(alarmModel.getRepeatDays().charAt(5) == '1');
            binding.btnSat.setSelected(alarmModel.getRepeatDays().charAt(6) == '1');
            binding.btnSun.setSelected(alarmModel.getRepeatDays().charAt(0) == '1');


            // Copies the button states into selectedDays so that saving without any tap keeps the
            // stored days.
            selectedDays[1] = binding.btnMon.isSelected() ? dayNames[1] : "";
            selectedDays[2] = binding.btnTue.isSelected() ? dayNames[2] : "";
            selectedDays[3] = binding.btnWed.isSelected() ? dayNames[3] : "";
            selectedDays[4] = binding.btnThu.isSelected() ? dayNames[4] : "";
            selectedDays[5] = binding.btnFri.isSelected() ? dayNames[5] : "";
            selectedDays[6] = binding.btnSat.isSelected() ? dayNames[6] : "";
            selectedDays[0] = binding.btnSun.isSelected() ? dayNames[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated even for a null model, so a root view can still be returned.
        binding = DialogSetAlarmBinding.inflate(inflater, container, false);
        if(alarmModel == null){
            dismissAllowingStateLoss();
            return binding.getRoot();
        }

        // A non-zero alarm time marks an existing alarm; a new one falls back to the current time
        // below.
        isEdit = alarmModel.getAlarmTime() != 0;
        // Elements 3 and 4 of the returned array are taken as the hour and minute that seed the
        // pickers.
        int[] calendar = DateUtils.toCalendarFields(isEdit ? alarmModel.getAlarmTime() : System.currentTimeMillis());
        hour = calendar[3];
        minute = calendar[4];

        // Both setup calls come after hour and minute are set, because setupPickers passes them to
        // setValue.
        setupDayButtons();
        setupPickers();

        String title = "";
        // Types 0..3 fill a shared "alarm for" template with their subject, type 4 has its own
        // title, and any other type gets an empty title.
        switch (alarmModel.getAlarmType()){
            case 0:
                title = getString(R.string.alarm_for_sth, getString(R.string.blood_pressure));
                break;
            case 1:
                title = getString(R.string.alarm_for_sth, getString(R.string.blood_suger));
                break;
            case 2:
                title = getString(R.string.alarm_for_sth, getString(R.string.heart_rate));
                break;
            case 3:
                title = getString(R.string.alarm_for_sth, getString(R.string.weight_bmi));
                break;
            case 4:
                title = getString(R.string.water_reminder);
                break;
            default:
                title = "";
                break;
        }
        // The finger hint starts hidden; only ad closing or a later resume reveals it.
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);
        binding.tvTitle.setText(title);
        binding.btnSave.setText(isEdit ? R.string.action_save : R.string.add);
        binding.btnSave.setOnClickListener(v -> onSaveClick(v));
        binding.btnCancel.setOnClickListener(v -> onCancelClick(v));
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between add and edit mode.
        binding.btnDelete.setVisibility(isEdit && canDelete?View.VISIBLE : View.INVISIBLE);
        binding.btnDelete.setOnClickListener(v -> onDeleteClick(v));

        binding.nativeView.setCallback(new NativeViewMulti.NativeAdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad can finish loading at any time, so the binding is checked before the ad
                // area is shown.
                if(binding == null){
                    return;
                }
                binding.layoutAd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                // Bumps the counter so the resume after leaving for the ad passes the check: 1
                // after the first resume, 2 after the click, 3 on return.
                resumeCount++;
            }

            @Override public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                // Only when hidden, so an already running animation is not restarted.
                if(binding != null && binding.ivFinger.getVisibility() != View.VISIBLE){
                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
                }


            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs for save, cancel and delete alike, so the listener gets onDismiss in addition
        // to onSaved or onDeleted.
        if (callback != null){
            callback.onDismiss();
        }

        // A dismiss event is logged every time, with the type label or the default one when there
        // is no model.
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), alarmModel == null ? StringDecryptor.decrypt("", "") : getTypeLabel(alarmModel.getAlarmType()));

        if(binding != null){
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
            // Detaches the ad listener so later ad events no longer touch this sheet's views.
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume makes this 1, so the finger is not shown on first display.
        resumeCount++;
        if(resumeCount > 1){
            if(binding != null && binding.ivFinger.getVisibility() != View.VISIBLE){
                binding.ivFinger.setVisibility(View.VISIBLE);
                binding.ivFinger.clearAnimation();
                binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside taps no longer close the sheet, and with hideable off it cannot
        // be dragged away; only the buttons dismiss it.
        setCancelable(false);
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setHideable(false);
            }
        }
    }

}
