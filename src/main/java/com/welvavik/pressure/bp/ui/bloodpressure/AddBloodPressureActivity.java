/*
 * Lets the user enter or edit one blood-pressure reading, with systolic, diastolic and pulse
 * pickers, a date and time chosen in a dialog, and a set of notes, all written into the record
 * passed in the launching intent. onCreate reads the intent extras, seeds the five date/time
 * fields from the record's data-change time and calls initViews, which wires the native ad
 * callback, the buttons, the notes and the pickers. saveRecord validates the values, clamps the
 * time to now, joins the notes into the user tag, inserts the record on a worker thread and plays
 * a finish animation that opens the read-only result screen. onResume counts resumes and, after a
 * short delay, handleAdResult uses the remote count value and whether the native ad was clicked to
 * choose between saving automatically, offering a save dialog or reloading the ad.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.util.LogUtils;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

import app.notification.NotificationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class AddBloodPressureActivity extends BaseActivity {

    /**
     * Intent extra keys written by startNew and startEdit and read back in onCreate, so both sides
     * must use these same constants.
     */
    public static final String extraRecord = StringDecryptor.decrypt("", "");
    public static final String extraEdit = StringDecryptor.decrypt("", "");
    public static final String extraFromSplash = StringDecryptor.decrypt("", "");

    private ActivityAddBloodPressureBinding binding;

    private BpRecordModel record;
    /**
     * Package-visible so TimePickedListener can write them; updateDateText shows month + 1, so
     * month is held zero-based.
     */
    int year, month, day, hour, minute;
    /**
     * Selected notes: loadNotes rebuilds this list from the record's user tag, and saveRecord
     * joins it back into that tag.
     */
    private ArrayList<String> notes = new ArrayList<>();
    private boolean isEditMode = false;
    /**
     * Boxed, but it is assigned only from getBooleanExtra, so it is never null when unboxed in the
     * checks below.
     */
    private Boolean fromSplash = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);

        // The new-record branch calls setters on this record directly, so startNew callers must
        // pass a non-null record.
        record = getIntent().getParcelableExtra(extraRecord);
        isEditMode = getIntent().getBooleanExtra(extraEdit, false);
        fromSplash = getIntent().getBooleanExtra(extraFromSplash, false);
        if (!isEditMode) {
            // A new record gets the current time as both record time and data-change time. The
            // data-change time seeds the date fields below, and the record time is the key
            // deleteRecord uses.
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);
        }
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);
        // When launched from the splash screen, the back button is hidden and onBackPressed also
        // ignores the system back.
        if (fromSplash) {
            binding.btnBack.setVisibility(View.GONE);
            binding.viewHolder.setVisibility(View.VISIBLE);
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
        }
        // The indices assume [year, month, day, hour, minute], the same order TimeDialogPicker
        // receives and TimePickedListener reads.
        int[] dateFields = DateUtils.toCalendarFields(record.getDataChangesTime());
        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];

        initViews();

        InterstitialManager.getInstance().loadBackup();
        // When the helper returns true, resumeCount is lowered by one, which cancels one later
        // onResume increment.
        if (InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""))) {
            resumeCount--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
            // Drops the ad callback so a late ad event cannot reach this activity's views after it
            // is destroyed.
            binding.nativeView.setCallback(null);
        }
    }

    /**
     * Splits the user tag on the same separator saveRecord joins with, then keeps only notes equal
     * to an entry of the state_time array. For example, a tag of "A", separator, "X" with A in the
     * array leaves [A]. An empty tag leaves the current list as it is.
     */
    private void loadNotes() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] userNotes = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            notes = new ArrayList<>();
            notes.addAll(Arrays.asList(userNotes));
        }
        String[] statesArray = getResources().getStringArray(R.array.state_time);
        String[] states = new String[statesArray.length];
        for (int i = 0; i < statesArray.length; i++) {
            states[i] = statesArray[i];
        }
        // Keep only the notes that match one of the predefined states
        ArrayList<String> toRemove = new ArrayList<>();

        for (String note : notes) {
            boolean exist = false;
            for (String s : states) {
                if (note.equals(s)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                toRemove.add(note);
            }
        }
        // removeAll drops every occurrence of each unmatched note, including duplicates.
        notes.removeAll(toRemove);

        updateNotesCount();
    }

    private void initViews() {
        // Hands the native ad view a check that reports whether this activity is currently
        // resumed.
        binding.nativeView.setPredicate(this::isLifecycleResumed);

        binding.nativeView.setCallback(new NativeViewMulti.AdCallback() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting defers the padding calculation until after the container has become
                // visible.
                binding.lyAdContainer.post(() -> {
                    updateBannerPadding();
                });
            }

            // Reserves space at the bottom of the content so the ad does not cover it
            private void updateBannerPadding() {
                if (binding == null) {
                    return;
                }

                try {
                    // Worked example on a 1080 px wide screen at density 3: the width is 1080 - 27
                    // = 1053, the height is max(631, 696) = 696, and the padding is 696 / 1.91 +
                    // 312, about 676 px.
                    int adWidth = ContextUtils.getScreenWidth(AddBloodPressureActivity.this)-ContextUtils.dpToPx(AddBloodPressureActivity.this, 9);

                    int adHeight = (int) (adWidth * 0.6);
                    adHeight = Math.max(adHeight, ContextUtils.dpToPx(AddBloodPressureActivity.this, 232));

                    int finalPadding = (int) (adHeight/1.91f+ContextUtils.dpToPx(AddBloodPressureActivity.this, 104));
                    binding.lyContent.setPadding(0,0,0,finalPadding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                // Read later by handleAdResult after the activity resumes again.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                if(binding == null) {
                    return;
                }
                // The visibility check keeps a repeat close event from restarting the finger
                // animation that is already showing.
                if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                    binding.guideFinger.setVisibility(View.VISIBLE);
                    binding.guideFinger.clearAnimation();
                    binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(AddBloodPressureActivity.this, R.anim.finger_fade_float));
                }
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClicked);

        if (record == null) {
            this.finish();
        }
        binding.btnTips.setOnClickListener(this::onInfoClicked);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);


        loadNotes();


        setupPickers();

        binding.btnSelectTime.setOnClickListener(this::onDateTimeClicked);
        binding.btnSelectNote.setOnClickListener(this::onNoteClicked);
        binding.btnAddRecord.setOnClickListener(this::onSaveClicked);

        updateDateText();
        updatePreview();
        updateNotesCount();
    }

    /**
     * Each picker lists integers from 20 upward. Systolic and diastolic have 281 entries (20 to
     * 300) and pulse has 181 (20 to 200), so the maximum is length + 19, for example 281 + 19 =
     * 300. The defaults 100/75/70 are used only when there is no record. An exception stops the
     * setup of the remaining pickers.
     */
    private void setupPickers() {
        NumberPickerView[] pickerViews = new NumberPickerView[3];
        pickerViews[0] = binding.npViewS;
        pickerViews[1] = binding.npViewD;
        pickerViews[2] = binding.npViewP;
        int[] defValues = {100, 75, 70};
        if (record != null) {
            defValues[0] = record.getSystolic();
            defValues[1] = record.getDiastolic();
            defValues[2] = record.getPulse();
        }
        for (int i = 0; i < pickerViews.length; i++) {
            try {
                NumberPickerView pv = pickerViews[i];

                pv.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
                pv.postInvalidate();

                int count = i != 2 ? 281 : 181;
                String[] nums = new String[count];
                for (int j = 0; j < count; j++) {
                    nums[j] = String.valueOf(j + 20);
                }
                pv.setDisplayedValues(nums);
                pv.setMinValue(20);
                pv.setMaxValue(nums.length + 19);
                // The value must lie between 20 and the maximum set just above.
                pv.setValue(defValues[i]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // Settled value changes write straight into the record and refresh the level preview.
        // While scrolling, the listeners only call vibrate with 20L.
        binding.npViewS.setOnValueChangedListener(this::onSystolicChanged);
        binding.npViewD.setOnValueChangedListener(this::onDiastolicChanged);
        binding.npViewP.setOnValueChangedListener(this::onPulseChanged);
        binding.npViewS.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onSystolicScrolling);
        binding.npViewD.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onDiastolicScrolling);
        binding.npViewP.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onPulseScrolling);
    }

    private void onSystolicChanged(NumberPickerView view, int oldValue, int newValue) {
        record.setSystolic(newValue);
        updatePreview();
    }

    private void onDiastolicChanged(NumberPickerView view, int oldValue, int newValue) {
        record.setDiastolic(newValue);
        updatePreview();
    }

    private void onPulseChanged(NumberPickerView view, int oldValue, int newValue) {
        record.setPulse(newValue);
        updatePreview();
    }

    private static void onSystolicScrolling(NumberPickerView view, int oldValue, int newValue) {
        ContextUtils.vibrate(20L);
    }

    private static void onDiastolicScrolling(NumberPickerView view, int oldValue, int newValue) {
        ContextUtils.vibrate(20L);
    }

    private static void onPulseScrolling(NumberPickerView view, int oldValue, int newValue) {
        ContextUtils.vibrate(20L);
    }

    /**
     * Runs on a worker thread through ThreadUtils.execute from saveRecord.
     */
    private void saveToDatabase() {
        if (record != null) {
            BpRecordRepository.getInstance().getRecordDao().insertBp(record);
        }
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onInfoClicked(View v) {
        InfoDetailActivity.start(this, InfoRepository.getInfoCate(1005));
    }

    /**
     * The row is deleted by the record's recordTime. A failure is only printed, and the screen has
     * already closed by then.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteBp(record.getRecordTime());
            LogUtils.logDebug(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only which == 1 counts as confirmation. The delete is started in the background and the
     * activity finishes without waiting for it.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.execute(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClicked(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onDateTimeClicked(View v) {
        // Passes the fields in the same order that TimePickedListener reads back.
        TimeDialogPicker.show(new int[]{year, month, day, hour, minute}, getSupportFragmentManager(),
                new TimePickedListener(this));
    }

    /**
     * A null result is ignored. Clear and addAll keep the same list instance, which onNoteClicked
     * hands to the picker.
     */
    private void onNotesChanged(ArrayList<String> notes) {
        if (notes != null) {
            this.notes.clear();
            this.notes.addAll(notes);
            updateNotesCount();
        }
    }

    private void onNoteClicked(View v) {
        NoteDialogPicker.showPicker(getSupportFragmentManager(), 0, notes, this::onNotesChanged);
    }

    private boolean adShown = false;

    private void onSaveClicked(View v) {
        saveRecord();
    }

    /**
     * The guide finger is hidden and the sound flag cleared even when validation then fails.
     */
    private void saveRecord() {
        if (binding == null) {
            return;
        }
        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();
        if (fromSplash) {
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        }

        // onResume checks this same flag before showing the add guide, so clearing it stops that
        // guide after the first save attempt.
        if (AppSettings.isTypeSoundEnabled(this, 0)) {
            AppSettings.disableTypeSound(this, 0);
        }

        // Systolic must exceed diastolic. For example, 120/80 passes, while 80/80 shows a toast
        // and returns before anything is stored.
        if (record.getSystolic() <= record.getDiastolic()) {
            Toast.makeText(this, R.string.add_bp_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        long time = DateUtils.getMillisOf(year, month, day, hour, minute);
        long now = System.currentTimeMillis();
        // A date or time chosen in the future is replaced by the current moment.
        if (time > now) time = now;
        record.setDataChangesTime(time);

        // Joins the notes with the separator that loadNotes splits on. For example, [A, B] gives
        // A, separator, B, and an empty list gives an empty tag.
        StringBuilder sb = new StringBuilder();
        for (String note : notes) {
            if (sb.length() > 0) {
                sb.append(StringDecryptor.decrypt("", ""));
            }
            sb.append(note);
        }
        record.setUserTag(sb.toString());
        ThreadUtils.execute(this::saveToDatabase);

        // The animation starts while the insert runs in the background.
        showSuccessAnimation();
    }

    private void showSuccessAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        // Clearing the listeners keeps a second call to saveRecord, for example one from
        // handleAdResult followed by a tap, from stacking end handlers.
        binding.lottieFinish.removeAllAnimatorListeners();
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                binding.lyFinishView.setVisibility(View.GONE);
                NotificationHelper.subscribeRecords();
                AppSettings.AlarmPrefs.setLastType(AddBloodPressureActivity.this, 0);
                BloodPressureResultActivity.startReadOnly(AddBloodPressureActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (AppSettings.isTypeSoundEnabled(this, 0)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                binding.imgAddGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                // The guide image is hidden again 2000 ms later.
                ThreadUtils.postDelayed(this::hideHintAnimation, 2000);
            }
            resumeCount++;
            // countK 1 sets predicate to true, countK 2 sets it only when attribution is not
            // organic, and any other value sets it to false.
            int countK = RemoteConfigRepository.getInstance().getCountK();
            boolean predicate;
            if (countK == 1) {
                predicate = true;
            } else if (countK == 2) {
                predicate = !AttributionHelper.isOrganic(this);
            } else {
                predicate = false;
            }
            // After onCreate, the first resume brings resumeCount to 1, or to 0 after an
            // interstitial, so the finger appears only on a later resume and never when countK is
            // 3.
            if (countK != 3 && resumeCount > 1) {
                if (binding != null && binding.guideFinger.getVisibility() != View.VISIBLE) {
                    binding.guideFinger.setVisibility(View.VISIBLE);
                    binding.guideFinger.clearAnimation();
                    binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                }
            }
            if (binding != null && !AppSettings.isMultiIndex(this)) {
                // Runs 300 ms later, and only when AppSettings.isMultiIndex is false.
                ThreadUtils.postDelayed(() -> handleAdResult(predicate, countK), 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideHintAnimation() {
        if (binding == null) return;
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    /**
     * Acts only after the native ad was clicked. A true predicate saves the record directly,
     * countK 3 or 4 offers the save dialog and reloads the ad, and every other case only reloads
     * the ad.
     */
    private void handleAdResult(boolean predicate, int kCount) {
        if (binding == null) return;

        if (adShown) {
            if (predicate) {
                saveRecord();
                AnalyticsLogger.logEventWithParam(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );
            } else if (kCount == 3 || kCount == 4) {
                showSaveEditingDialog();
                binding.nativeView.reload();
            } else {
                binding.nativeView.reload();
            }
        } else {
            binding.nativeView.reload();
        }
    }

    private int resumeCount = 0;

    /**
     * Returns false without showing anything while the activity is finishing or destroyed, and
     * also when showing the dialog throws. "Save" runs saveRecord, and "cancel" does nothing.
     */
    private boolean showSaveEditingDialog() {
        if (isFinishing() || isDestroyed()) return false;
        try {
            SaveEditingDialogFragment.showSaveDialog(
                    getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    getString(R.string.action_save),
                    getString(R.string.cancel),
                    new SaveEditingDialogFragment.SaveEditingCallback() {
                        @Override
                        public void onYes() {
                            AnalyticsLogger.logEventWithParam(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            );
                            saveRecord();
                        }

                        @Override
                        public void onNo() {
                        }
                    }
            );
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger.logEventWithParam(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            return false;
        }
    }

    public static void startNew(Context context, BpRecordModel record, boolean fromSplash) {
        Intent it = new Intent(context, AddBloodPressureActivity.class);
        it.putExtra(extraRecord, record);
        it.putExtra(extraEdit, false);
        it.putExtra(extraFromSplash, fromSplash);
        context.startActivity(it);
    }

    /**
     * No splash extra is added, so an edit always reads fromSplash as false.
     */
    public static void startEdit(Context context, BpRecordModel record) {
        Intent it = new Intent(context, AddBloodPressureActivity.class);
        it.putExtra(extraRecord, record);
        it.putExtra(extraEdit, true);
        context.startActivity(it);
    }

    private void updatePreview() {
        binding.viewBpLevel.setBloodPressure(record.getSystolic(), record.getDiastolic());
    }

    /**
     * An empty or null list shows the zero form of the plural.
     */
    private void updateNotesCount() {
        if (notes != null && !notes.isEmpty()) {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, notes.size(), notes.size()));
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, 0, 0));
        }
    }

    /**
     * Package-private so TimePickedListener can call it. The year is shown as two digits, for
     * example 2024 % 100 = 24, and the month is shifted to 1-based.
     */
    final void updateDateText() {
        binding.tvTime.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                year % 100, month + 1, day,
                hour, minute));
    }

    @Override
    public void onBackPressed() {
        // From the splash screen the system back is swallowed, so the user can leave only by
        // saving or deleting.
        if (!fromSplash) {
            super.onBackPressed();
        }
    }
}
