/*
 * Lets the user add or edit one heart-rate record, which arrives as an HrRecordModel extra in the
 * launching Intent. onCreate reads the record and the edit flag, stamps a new record with the
 * current time, splits the record's data-change time into the year-to-minute fields and then calls
 * initViews to wire the BPM picker, the note picker and the buttons. The BPM picker writes into
 * the record as the user picks, and saving copies the picked date and the joined notes into it.
 * Saving then writes the record on a background thread and plays a finish animation whose end
 * opens the result screen and closes this one. Delete, after a confirmation dialog, removes the
 * stored row keyed by the record time, also off the main thread.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.ActivityAddHeartRateBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import app.notification.NotificationHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class AddHeartRateActivity extends BaseActivity {
    /**
     * Extra keys written by startForNew and startForEdit and read back in onCreate; both sides use
     * these same constants.
     */
    public static final String extraRecord = StringDecryptor.decrypt("", "");
    public static final String extraEdit = StringDecryptor.decrypt("", "");
    private ActivityAddHeartRateBinding binding;
    private HrRecordModel record;
    private ArrayList<String> notes = new ArrayList<>();
    /**
     * Taken from the edit extra in onCreate; decides whether the record gets fresh times and
     * whether the delete button shows.
     */
    private boolean isEdit = false;

    /**
     * Calendar fields of the record's data-change time, filled in onCreate and overwritten from
     * the date-time picker on save.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * Runs for each intermediate value while the picker scrolls, so every step gives a 20 ms
     * vibration.
     */
    private static void vibrateOnScroll(NumberPickerView picker, int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    /**
     * The record holds the settled BPM at once, so saving needs no extra read of the picker.
     */
    private void onBpmChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setBpm(newVal);
        refreshBpmView();
    }


    /**
     * Handed to the guide view as a predicate so it can check whether the activity is currently
     * resumed.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void deleteRecord() {
        try {
            // Rows are keyed by record time, which onCreate sets only for new records and keeps on
            // edit. Any failure is only printed.
            BpRecordRepository.getInstance().getRecordDao().deleteHr(record.getRecordTime());
            LogUtils.logDebug(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // A value of 1 counts as confirmation; any other value leaves the screen open and the
        // record untouched.
        if (which == 1) {
            ThreadUtils.execute(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment.newInstance(
                R.string.tip,
                R.string.tip_item_delete,
                this::onDeleteConfirmed
        ).show(getSupportFragmentManager(), "");
    }

    /**
     * Null from the picker keeps the current notes; otherwise the list is refilled in place, so
     * the object onNotesClick passes to the picker stays the same.
     */
    private void onNotesPicked(ArrayList<String> notes) {
        if (notes != null) {
            this.notes.clear();
            this.notes.addAll(notes);
            refreshNoteView();
        }
    }

    private void onNotesClick(View v) {
        NoteDialogPicker.showPicker(getSupportFragmentManager(), 2, notes, this::onNotesPicked);
    }

    private void updateRecordInDb() {
        if (record != null) {
            BpRecordRepository.getInstance().getRecordDao().insertHrRecord(record);
        }
    }

    private void onSaveClick(View v) {
        // After the first save the type-2 sound flag is cleared, so onResume stops showing the
        // hint.
        if (AppSettings.isTypeSoundEnabled(this, 2)) {
            AppSettings.disableTypeSound(this, 2);
        }
        int[] dateTime = binding.dateTimePicker.getDateTime();
        year = dateTime[0];
        month = dateTime[1];
        day = dateTime[2];
        hour = dateTime[3];
        minute = dateTime[4];

        // Only the data-change time follows the picker; the record time stays as the row key.
        record.setDataChangesTime(DateUtils.getMillisOf(year, month, day, hour, minute));
        StringBuilder sb = new StringBuilder();
        // Notes are joined with the same decrypted separator loadNotes splits on, so for notes a
        // and b the tag is a, separator, b.
        for (String n : notes) {
            if (sb.length() > 0) {
                sb.append(StringDecryptor.decrypt("", ""));
            }
            sb.append(n);
        }
        record.setUserTag(sb.toString());
        ThreadUtils.execute(this::updateRecordInDb);
        showFinishAnimation();
    }

    private void hideHintAnimation() {
        if (binding == null) {
            return;
        }
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    private void dismissGuide() {
        if (binding == null) {
            return;
        }
        binding.guideView.refresh();
    }

    private void showFinishAnimation() {
        binding.layoutFinished.setVisibility(View.VISIBLE);
        // Clearing earlier listeners stops a repeated save from stacking listeners that would each
        // open the result screen.
        binding.lottieFinished.removeAllAnimatorListeners();
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutFinished.setVisibility(View.GONE);
                NotificationHelper.subscribeRecords();
                AppSettings.AlarmPrefs.setLastType(AddHeartRateActivity.this, 2);
                HeartRateResultActivity.launchFromMeasure(AddHeartRateActivity.this, record);
                finish();
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }

    /**
     * The record passed here gets both of its times replaced with the current time in onCreate.
     */
    public static void startForNew(Context context, HrRecordModel record) {
        Intent i = new Intent(context, AddHeartRateActivity.class);
        i.putExtra(extraRecord, record);
        i.putExtra(extraEdit, false);
        context.startActivity(i);
    }

    /**
     * The record keeps its existing times, so its date shows in the pickers and delete finds its
     * row.
     */
    public static void startForEdit(Context context, HrRecordModel record) {
        Intent i = new Intent(context, AddHeartRateActivity.class);
        i.putExtra(extraRecord, record);
        i.putExtra(extraEdit, true);
        context.startActivity(i);
    }

    private void refreshBpmView() {
        binding.heartRateView.setHeartRate(record.getBpm());
    }

    private void refreshNoteView() {
        // With notes, shows a plural count string, for example quantity 3 formatted with 3; with
        // none, the plain note label.
        if (notes != null && !notes.isEmpty()) {
            binding.tvNote.setText(getResources()
                    .getQuantityString(R.plurals.num_notes, notes.size(), notes.size()));
        } else {
            binding.tvNote.setText(R.string.note);
        }
    }


    private void setupPlaceholder() {
    }




    private void initBpmPicker() {
        binding.bpmPicker.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.bpmPicker.postInvalidate();
        // 181 labels cover 20 to 200 inclusive at index i - 20, so 20 sits at 0 and 200 at 180,
        // matching the min and max set below.
        String[] bpmValues = new String[181];
        for (int i = 20; i < 201; i++) {
            bpmValues[i - 20] = String.valueOf(i);
        }
        binding.bpmPicker.setDisplayedValues(bpmValues);
        binding.bpmPicker.setMinValue(20);
        binding.bpmPicker.setMaxValue(200);
        // The picker starts at the record's stored BPM.
        binding.bpmPicker.setValue(record.getBpm());
        binding.bpmPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            onBpmChanged(picker, oldVal, newVal);
        });
        binding.bpmPicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
            vibrateOnScroll(picker, oldVal, newVal);
        });
    }

    private void loadNotes() {
        if (record != null) {
            if (!TextUtils.isEmpty(record.getUserTag())) {
                // String.split treats the separator as a regular expression.
                String[] tags = record.getUserTag().split(StringDecryptor.decrypt("", ""));
                notes = new ArrayList<>();
                notes.addAll(Arrays.asList(tags));
            }
        }
        String[] stateTimes = getResources().getStringArray(R.array.state_time);
        // The allowed notes are the fasting default string followed by every state_time entry, so
        // three state times give four allowed values.
        final String[] filterStr = new String[stateTimes.length + 1];
        filterStr[0] = getString(R.string.fasting_default);
        for (int i = 0; i < stateTimes.length; i++) {
            filterStr[i + 1] = stateTimes[i];
        }
        // Only notes that match one of the predefined states are kept
        ArrayList<String> removeList = new ArrayList<>();
        for (String b : notes) {
            boolean contains = false;
            for (String fs : filterStr) {
                if (b.equals(fs)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                removeList.add(b);
            }
        }
        // Matches are collected first and removed afterwards, because removing from the list while
        // iterating over it would throw ConcurrentModificationException. Stored tags that match no
        // allowed value are dropped.
        notes.removeAll(removeList);
        refreshNoteView();
    }

    private void initViews() {
        binding.guideView.setPredicate(this::isLifecycleResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        if (record == null) {
            finish();
        }

        binding.viewNewRecord.setVisibility(View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        // Notes load before the listeners are set, so the note picker opens with the stored,
        // filtered notes.
        loadNotes();
        initBpmPicker();
        binding.btnNote.setOnClickListener(this::onNotesClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        refreshBpmView();
        setupPlaceholder();
        refreshNoteView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddHeartRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);
        record = getIntent().getParcelableExtra(extraRecord);

        isEdit = getIntent().getBooleanExtra(extraEdit, false);
        if (!isEdit) {
            // One timestamp serves as both the row key and the displayed time for a new record.
            long millis = System.currentTimeMillis();
            record.setRecordTime(millis);
            record.setDataChangesTime(millis);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.viewNewRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.viewNewRecord.setVisibility(View.GONE);
        }
        // The array holds year, month, day, hour and minute, in the same order onSaveClick passes
        // to getMillisOf.
        int[] calendarInfor = DateUtils.toCalendarFields(record.getDataChangesTime());
        year = calendarInfor[0];
        month = calendarInfor[1];
        day = calendarInfor[2];
        hour = calendarInfor[3];
        minute = calendarInfor[4];
        initViews();
        // Queues a backup interstitial, then the helper shows one now or loads it.
        InterstitialManager.getInstance().loadBackup();
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Stops a hint animation that may still be running when the screen closes.
            binding.hintView.clearAnimation();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The hint shows for 2 seconds while the type-2 sound flag is set; hideHintAnimation
            // returns early if the binding is null.
            if (AppSettings.isTypeSoundEnabled(this, 2)) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                ThreadUtils.postDelayed(this::hideHintAnimation, 2000L);
            }
            // Unless the multi-index setting is on, the guide view refreshes 300 ms after resume.
            if (binding != null && !AppSettings.isMultiIndex(this)) {
                ThreadUtils.postDelayed(this::dismissGuide, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
