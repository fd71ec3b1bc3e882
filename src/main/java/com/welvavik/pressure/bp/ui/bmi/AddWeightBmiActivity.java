/*
 * Builds one new BmiRecordModel from the intent's template and the current time, lets the user
 * change weight, height, notes and time, and stores the record on save. The weight is always kept
 * in kg, and the unit setting only changes the ruler and the text. Each change rewrites its text,
 * and weight or height changes also refresh the BMI level view. Saving inserts the record through
 * the repository, plays a finish animation, and only when that animation ends opens the read-only
 * result screen and closes this one.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddWeightBmiBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.measure.heartrate.bloodpressure.R;

import app.notification.NotificationHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adds a weight record: weight on the ruler (kg or lb), height, note and time; the BMI (kg / m²,
 * BmiRecordModel.getBmi) and its level show as the weight changes. Age and sex go to the user profile.
 * Every caller passes a template (the latest record, or an empty one) whose weight and height the new record starts from.
 */
public class AddWeightBmiActivity extends BaseActivity implements BodyWeightValueView.WeightChangeListener {
    /**
     * Intent key for the Parcelable template record that start() attaches.
     */
    private static final String EXTRA_RECORD = "add_weight_bmi.record";
    /**
     * Used when there is no template or its weight is 0 or below; DEFAULT_HEIGHT works the same
     * way in cm.
     */
    private static final float DEFAULT_WEIGHT = 65f;
    private static final float DEFAULT_HEIGHT = 170f;

    private ActivityAddWeightBmiBinding binding;
    private BmiRecordModel record;
    /**
     * 0 means kg and 1 means lb; it selects the ruler scale, the conversion in onWeightChanged and
     * the weight text.
     */
    private int unit;
    private final ArrayList<String> notes = new ArrayList<>();

    /**
     * The chosen record time as separate fields. The month is shown with +1, so it is stored
     * zero-based; these fields only become millis on save.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /** Opens the screen for a new record that starts from the template's weight and height. */
    public static void start(Activity activity, BmiRecordModel record) {
        Intent intent = new Intent(activity, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWeightBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BmiRecordModel template = getIntent().getParcelableExtra(EXTRA_RECORD);
        long now = System.currentTimeMillis();
        // A fresh record is always built, so saving inserts a new row and never changes the
        // template; only the template's weight and height carry over, and only when positive.
        record = new BmiRecordModel(template != null && template.getWeight() > 0 ? template.getWeight() : DEFAULT_WEIGHT,
                template != null && template.getHeight() > 0 ? template.getHeight() : DEFAULT_HEIGHT);
        record.setRecordTime(now);
        record.setDataChangesTime(now);
        int[] fields = DateUtils.toCalendarFields(now);
        year = fields[0];
        month = fields[1];
        day = fields[2];
        hour = fields[3];
        minute = fields[4];
        // This screen only adds records, so the delete button is hidden.
        binding.btnDelete.setVisibility(View.GONE);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
        binding.btnKg.setOnClickListener(v -> changeUnit(0));
        binding.btnLbs.setOnClickListener(v -> changeUnit(1));
        binding.btnSelectHeight.setOnClickListener(this::onHeightClick);
        binding.btnSelectAge.setOnClickListener(this::onProfileClick);
        binding.btnSelectGender.setOnClickListener(this::onProfileClick);
        binding.btnSelectNote.setOnClickListener(this::onNoteClick);
        binding.btnSelectTime.setOnClickListener(this::onTimeClick);
        // Passes the native view a check for whether the activity is in the RESUMED state.
        binding.nativeView.setPredicate(this::isLifecycleResumed);

        binding.weightBar.setCallback(this);
        // The unit stored in settings decides the starting ruler scale and text; applyUnit does
        // not write it back.
        applyUnit(AppSettings.getBodyWeightUnit(this));
        updateHeightText();
        updateProfileText();
        updateNotesText();
        updateDateText();
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Saves the unit to settings before showing it, so the choice carries over to the next time
     * the screen opens.
     */
    private void changeUnit(int newUnit) {
        AppSettings.getInstance().setBodyWeightUnit(newUnit);
        applyUnit(newUnit);
    }

    private void applyUnit(int newUnit) {
        unit = newUnit;
        binding.btnKg.setSelected(unit == 0);
        binding.btnLbs.setSelected(unit == 1);
        // The ruler gets the kg value plus a flag for kg mode, so switching units keeps the same
        // body weight.
        binding.weightBar.setValue(record.getWeight(), unit == 0);
        updateWeightText();
    }

    /** The ruler gives the weight in the unit shown; it is kept in kg (1–250 kg, 1–550 lb). */
    @Override
    public void onWeightChanged(float value) {
        // Out-of-range input is clamped: in kg 260 becomes 250; in lb 600 becomes 550 lb, which is
        // then converted to kg.
        float kg;
        if (unit == 0) {
            kg = Math.max(1f, Math.min(250f, value));
        } else {
            kg = UnitUtils.lbToKg(Math.max(1f, Math.min(550f, value)));
        }
        // The toast appears only when clamping changed the value. Both sides are in kg, so 250
        // against 260 shows it, and 70 against 70 does not.
        if (kg != (unit == 0 ? value : UnitUtils.lbToKg(value))) {
            Toast.makeText(this, getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
        }
        record.setWeight(kg);
        updateWeightText();
    }

    private void updateWeightText() {
        binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                unit == 0 ? record.getWeight() : UnitUtils.kgToLb(record.getWeight())));
        binding.viewBmiLevel.setBmi(record.getBmi());
    }

    /**
     * The height is stored in cm; the height unit setting (0 for cm) decides whether it is shown
     * as cm or as feet.
     */
    private void updateHeightText() {
        binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                AppSettings.getBodyHeightUnit(this) == 0 ? record.getHeight() : UnitUtils.cmToFoot(record.getHeight())));
    }

    private void updateProfileText() {
        int age = AppSettings.UserProfilePrefs.getAge(this);
        // An age of 0 or below shows as blank; a sex value of 1 shows female and any other value
        // shows male.
        binding.tvAge.setText(age > 0 ? String.valueOf(age) : "");
        binding.tvGender.setText(AppSettings.UserProfilePrefs.getSex(this) == 1
                ? R.string.gender_female : R.string.gender_male);
    }

    private void updateNotesText() {
        // The plural form follows the number of notes, so one note and several notes get their own
        // wording.
        binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, notes.size(), notes.size()));
    }

    private void updateDateText() {
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                year % 100, month + 1, day, hour, minute));
    }

    private void onHeightClick(View v) {
        BodyHeightDialogPicker.showPicker(getSupportFragmentManager(), record.getHeight(), height -> {
            record.setHeight(height);
            updateHeightText();
            // The BMI depends on height, so updateWeightText also runs to refresh the BMI level
            // after a height change.
            updateWeightText();
        });
    }

    private void onProfileClick(View v) {
        UserProfileDialogFragment.showWithCallback(getSupportFragmentManager(), this::updateProfileText);
    }

    private void onNoteClick(View v) {
        NoteDialogPicker.showPicker(getSupportFragmentManager(), 3, notes, picked -> {
            // A null result leaves the notes as they were; otherwise the picked list replaces them
            // completely.
            if (picked != null) {
                notes.clear();
                notes.addAll(picked);
                updateNotesText();
            }
        });
    }

    private void onTimeClick(View v) {
        // The picker starts from the current fields and writes back all five at once.
        TimeDialogPicker.show(new int[]{year, month, day, hour, minute}, getSupportFragmentManager(), dateTime -> {
            year = dateTime[0];
            month = dateTime[1];
            day = dateTime[2];
            hour = dateTime[3];
            minute = dateTime[4];
            updateDateText();
        });
    }

    private void onSaveClick(View v) {
        if (AppSettings.isTypeSoundEnabled(this, 3)) {
            AppSettings.disableTypeSound(this, 3);
        }
        // The chosen time is capped at now, so a future pick is stored as the moment of saving. It
        // goes into the data-change time, while the record time stays at the moment the screen
        // opened.
        long time = DateUtils.getMillisOf(year, month, day, hour, minute);
        record.setDataChangesTime(Math.min(time, System.currentTimeMillis()));
        StringBuilder sb = new StringBuilder();
        // A separator goes before every note except the first, so notes a and b become a,
        // separator, b; no notes gives an empty tag.
        for (String note : notes) {
            if (sb.length() > 0) {
                sb.append(StringDecryptor.decrypt("", ""));
            }
            sb.append(note);
        }
        record.setUserTag(sb.toString());
        BmiRecordModel toSave = record;
        // The insert is handed to ThreadUtils.execute, and the finish animation starts without
        // waiting for the insert to finish.
        ThreadUtils.execute(() -> BpRecordRepository.getInstance().getRecordDao().insertBmi(toSave));
        showFinishAnimation();
    }

    private void showFinishAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        // Listeners from an earlier save are removed first so that the end action runs only once.
        binding.lottieFinish.removeAllAnimatorListeners();
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                NotificationHelper.subscribeRecords();
                AppSettings.AlarmPrefs.setLastType(AddWeightBmiActivity.this, 3);
                // The result screen gets the same record object, with the saved weight, height,
                // tag and time.
                WeightBmiResultActivity.startReadOnly(AddWeightBmiActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Removes the activity as the ruler's callback so the ruler no longer calls back into
            // this activity after it is destroyed.
            binding.weightBar.setCallback(null);
        }
        binding = null;
    }
}
