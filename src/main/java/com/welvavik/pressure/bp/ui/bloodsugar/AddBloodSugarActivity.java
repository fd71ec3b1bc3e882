/*
 * Lets the user enter or edit one blood sugar reading. The record comes in as a parcelable intent
 * extra from startNewRecord or startEditRecord. onCreate splits its change time into the year to
 * minute fields and observes the unit and state settings from AppSettings; those observers drive
 * the tabs, the value view and the level bar. The value is kept in mg/dL on the record, and the
 * unit only changes how input is converted and shown. Saving clamps the time to now, inserts on a
 * worker thread, plays a success animation, then opens the result screen and finishes. onResume
 * runs the native ad and save-prompt flow, keyed on the remote countK value.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.util.LogUtils;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

import app.notification.NotificationHelper;

import java.util.ArrayList;
import java.util.Locale;

public class AddBloodSugarActivity extends BaseActivity implements BloodSugarValueView.ValueChangeListener {

    public static final String EXTRA_RECORD =
            StringDecryptor.decrypt("", "");
    public static final String EXTRA_EDIT_MODE =
            StringDecryptor.decrypt("", "");

    /**
     * Read from the intent in onCreate, and its blood sugar is always set in mg/dL by
     * onValueChanged; most methods dereference it without a null check.
     */
    private BsRecordModel record;
    private ActivityAddBloodSugarBinding binding;
    /**
     * Joined with a separator into the record's user tag on save; an empty list gives an empty
     * tag.
     */
    private ArrayList<String> tags = new ArrayList<>();
    /**
     * Counts onResume calls. onCreate lowers it by one when the interstitial helper returns true,
     * so the counts run -1, 0, 1, 2 and the finger hint (shown when above 1) waits until the third
     * resume instead of the second.
     */
    private int resumeCount = 0;
    /**
     * Set only when the native ad is clicked; while false, onAdFlowFinished just reloads the ad.
     */
    private boolean adShown = false;
    private boolean isEditMode = false;
    /**
     * 0 matches the mg/dL tab and 1 the mmol/L tab; it is updated only through onUnitChanged.
     */
    @BloodSugarUnit
    private int unit = 0;
    /**
     * Package-private so TimeChangeListener can write them. The month is zero-based, as
     * updateDateText adds 1 before showing it.
     */
    int year, month, day, hour,
            minute;

    /**
     * Returns true only when the dialog was handed to the fragment manager. An exception logs an
     * event and returns false, and a finishing or destroyed activity returns false without
     * logging. Yes logs and saves; No does nothing.
     */
    private boolean showSaveEditingDialog() {
        if (!isFinishing() && !isDestroyed()) {
            try {
                SaveEditingDialogFragment.showSaveDialog(getSupportFragmentManager(),
                        getString(R.string.save_editing),
                        getString(R.string.action_save),
                        getString(R.string.cancel), new SaveEditingDialogFragment.SaveEditingCallback() {
                            @Override
                            public void onYes() {
                                AnalyticsLogger.logEventWithParam(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                                saveRecord();
                            }

                            @Override
                            public void onNo() {

                            }
                        });
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            AnalyticsLogger.logEventWithParam(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return false;
        }
        return false;
    }

    private void saveRecord() {
        if (binding == null)
            return;
        // Hides the finger hint and stops its animation before the success overlay appears.
        binding.ivFinger.setVisibility(View.GONE);
        binding.ivFinger.clearAnimation();
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));

        // Clears the type-1 flag that onResume checks before showing the swipe hint, so the hint
        // stops after the first save.
        if (AppSettings.isTypeSoundEnabled(this, 1)) {
            AppSettings.disableTypeSound(this, 1);
        }

        long millisOf = DateUtils.getMillisOf(year,
                month,
                day,
                hour,
                minute);

        long now = System.currentTimeMillis();
        // Clamps a future pick to the current moment: a picker set to a later hour saves the time
        // of the save instead.
        if (millisOf > now) {
            millisOf = now;
        }

        // Only the change time is updated; recordTime stays as set, and deleteRecord uses it to
        // find the row.
        record.setDataChangesTime(millisOf);
        StringBuilder value = new StringBuilder();
        for (String tag : tags) {
            // The separator goes before every tag except the first, so tags a and b give a,
            // separator, b.
            if (value.length() > 0)
                value.append(StringDecryptor.decrypt("", ""));
            value.append(tag);
        }
        record.setUserTag(value.toString());
        binding.bloodSugarValueView.setValue(record.getBloodSugar(), unit == 0);


        // The insert runs off the UI thread while the animation plays; the animation's end handler
        // opens the result screen.
        ThreadUtils.execute(this::persistRecord);
        playSuccessAnimation();
    }

    /**
     * The tabs only write the setting; the visible change arrives back through the unit LiveData
     * in onUnitChanged.
     */
    private void setupUnitTabs() {
        binding.tabMgdl.setOnClickListener(AddBloodSugarActivity::selectMgdlUnit);
        binding.tabMmol.setOnClickListener(AddBloodSugarActivity::selectMmolUnit);
    }

    private void initViews() {
        // The native ad view is given isResumedState as its predicate.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.nativeView.setCallback(new NativeViewMulti.AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null)
                    return;
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted so the padding is computed after the container's visibility change is
                // queued on the UI thread.
                binding.adContainer.post(() -> adjustAdPadding());
            }

            // Leaves room below the content for the native ad (1.91:1 media plus its frame)
            private void adjustAdPadding() {
                if (binding == null) {
                    return;
                }
                try {
                    int screenWidth = ContextUtils.getScreenWidth(AddBloodSugarActivity.this);
                    int availableWidth = screenWidth
                            - ContextUtils.dpToPx(AddBloodSugarActivity.this, 9f);
                    // Worked case at 1080 px width and density 3: 1080 minus 27 is 1053, 60% gives
                    // 631, the 232 dp floor of 696 wins, 696 / 1.91 is 364, and adding 104 dp
                    // (312) gives padding 676.
                    int adWidth = (int) (availableWidth * 0.6);
                    adWidth = Math.max(adWidth,
                            ContextUtils.dpToPx(AddBloodSugarActivity.this, 232f));
                    int height = (int) (adWidth / 1.91f);
                    int paddingBottom = height + ContextUtils.dpToPx(AddBloodSugarActivity.this,
                            104f);
                    binding.scrollContent.setPadding(0, 0, 0, paddingBottom);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                // Marks the click so the next onAdFlowFinished may save or show the save prompt.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                // Restarts the finger hint only if it is not already visible, so a running
                // animation is not reset.
                if (binding != null) {
                    if (binding.ivFinger.getVisibility() != View.VISIBLE) {
                        binding.ivFinger.setVisibility(View.VISIBLE);
                        binding.ivFinger.clearAnimation();
                        binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(AddBloodSugarActivity.this, R.anim.finger_fade_float));
                    }
                }
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClick);

        if (record == null) {
            finish();
        }
        binding.btnInfo.setOnClickListener(this::onInfoClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        setupUnitTabs();
        binding.btnTime.setOnClickListener(this::onTimeClick);
        binding.btnState.setOnClickListener(this::onStateClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);


        // Fills the time label, value text and state view once; the LiveData observers refresh
        // them later.
        updateDateText();
        updateValueDisplay();
        updateStateView();

    }

    private void persistRecord() {
        if (record != null) {
            // Runs on a worker thread from saveRecord; insertBs receives the whole record.
            BpRecordRepository.getInstance().getRecordDao().insertBs(record);
        }
    }

    private static void selectMgdlUnit(View v) {
        AppSettings.getInstance().setBloodSugarUnitValue(0);
    }

    private static void selectMmolUnit(View v) {
        AppSettings.getInstance().setBloodSugarUnitValue(1);
    }

    private void onStateClick(View v) {
        // The picker opens on the record's current state. The choice is written to AppSettings and
        // reaches the record through onStateChanged.
        BsStateDialogPicker.showState(record.getState(),
                getSupportFragmentManager(),
                AddBloodSugarActivity::saveStateSetting);
    }

    private void onSaveClick(View v) {
        saveRecord();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState()
                == Lifecycle.State.RESUMED;
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onInfoClick(View view) {
        // Opens the info page for category id 2002 from InfoRepository.
        InfoDetailActivity.start(this, InfoRepository.getInfoCate(2002));
    }

    private void deleteRecord() {
        try {
            // Deletes by recordTime. Errors are printed and swallowed, so the screen gives no sign
            // of a failed delete.
            BpRecordRepository.getInstance().getRecordDao().deleteBs(record.getRecordTime());
            LogUtils.logDebug(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int buttonId) {
        // Only button id 1 confirms. The activity finishes at once without waiting for the
        // background delete.
        if (buttonId == 1) {
            ThreadUtils.execute(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment.newInstance(R.string.tip,
                        R.string.tip_item_delete,
                        this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onTimeClick(View v) {
        // Seeds the picker with the current fields; TimeChangeListener writes the chosen values
        // back.
        TimeDialogPicker.show(new int[]{year, month, day, hour, minute},
                getSupportFragmentManager(),
                new TimeChangeListener(this));
    }

    private static void saveStateSetting(int intValue) {
        AppSettings.getInstance().setBloodSugarState(intValue);
    }


    /**
     * LiveData hands a newly started observer its stored value, if it has one, so this also sets
     * the first unit. updateUnitTabs is the only place the value view's callback is registered.
     */
    private void onUnitChanged(Integer newUnit) {
        unit = newUnit;
        updateUnitTabs();
        updateValueDisplay();
    }

    private void onStateChanged(Integer newState) {
        // -1 is mapped to state 0 before it reaches the record.
        if (newState == -1) {
            newState = 0;
        }
        // Overwrites the record's state with the global setting. In edit mode, this replaces the
        // loaded state as soon as the observer gets a stored value.
        record.setState(newState);
        updateStateView();
        updateValueDisplay();
    }


    /**
     * Posted 2000 ms after onResume shows the hint; the null check covers a destroyed binding.
     */
    private void hideSwipeHint() {
        if (binding == null)
            return;
        binding.ivSwipeHint.clearAnimation();
        binding.ivSwipeHint.setVisibility(View.GONE);
    }

    /**
     * With no ad click, it only reloads the ad. After a click, a true showAdInteraction saves at
     * once. Otherwise countK 3 or 4 tries the save prompt, and whether or not the dialog opens,
     * the ad is reloaded once. Example: click, countK 2, non-organic install gives
     * showAdInteraction true, so the record is saved.
     */
    private void onAdFlowFinished(boolean showAdInteraction, int countK) {
        if (binding == null) {
            return;
        }
        if (adShown) {
            if (showAdInteraction) {
                saveRecord();
                AnalyticsLogger.logEventWithParam(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } else {
                if (countK == 3 || countK == 4) {
                    if (showSaveEditingDialog()) {
                        binding.nativeView.loadAd();
                        return;
                    }
                }
                binding.nativeView.loadAd();
            }
        } else {
            binding.nativeView.loadAd();
        }
    }

    /**
     * Called when the range values for the current state change; only the display is refreshed.
     */
    private void onGlucoseChanged(float[] arr) {
        updateValueDisplay();
    }

    private void playSuccessAnimation() {
        binding.layoutFinished.setVisibility(View.VISIBLE);
        // Clears earlier listeners so repeated saves do not stack end handlers that would each
        // open the result screen and finish.
        binding.lottieFinished.removeAllAnimatorListeners();
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutFinished.setVisibility(View.GONE);
                NotificationHelper.subscribeRecords();
                AppSettings.AlarmPrefs.setLastType(AddBloodSugarActivity.this, 1);
                // The result screen gets the same record object that was queued for insert.
                BloodSugarResultActivity.startAfterSave(AddBloodSugarActivity.this, record);
                finish();
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }

    /**
     * onCreate stamps a new record's recordTime and change time with the current time.
     */
    public static void startNewRecord(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT_MODE, false);
        context.startActivity(intent);
    }

    /**
     * Edit mode keeps the record's times and shows the delete button.
     */
    public static void startEditRecord(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }

    private void updateStateView() {
        // pair.first is a drawable id and pair.second the state's display name.
        Pair<Integer, String> pair = HealthMetrics.getBloodSugarStateIconAndName(this, record.getState());
        binding.ivState.setImageResource(pair.first);
        binding.tvState.setText(pair.second);

        LiveData<float[]> liveData = AppSettings.getInstance().liveData.getRangesLive(record.getState());
        // Drops this owner's earlier observer on the same LiveData first, so repeated state
        // changes do not add duplicate range observers.
        liveData.removeObservers(this);
        liveData.observe(this, this::onGlucoseChanged);
    }


    private void updateValueDisplay() {

        // The level bar gets the raw mg/dL value plus the unit and converts for itself.
        binding.levelBar.bindData(record.getState(), record.getBloodSugar(), unit);

        binding.tvValue.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                unit == 0 ? record.getBloodSugar()
                        : UnitUtils.mgDlToMmolL(record.getBloodSugar())));

    }

    /**
     * year % 100 keeps the last two digits, and month + 1 turns the zero-based month into 1 to 12.
     */
    final void updateDateText() {
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                year % 100,
                month + 1,
                day,
                hour,
                minute));
    }

    private void updateUnitTabs() {
        binding.tabMgdl.setSelected(unit == 0);
        binding.tabMmol.setSelected(unit == 1);

        // Registers this activity as the value listener, and setValue passes the mg/dL value with
        // a flag for mg/dL mode.
        binding.bloodSugarValueView.setCallback(this);
        binding.bloodSugarValueView.setValue(record.getBloodSugar(), unit == 0);
    }

    @Override
    public void onValueChanged(float result) {
        // mg/dL input is clamped to 18–630 with a toast at each limit.
        if (unit == 0) {
            if (result < 18.0f) {
                Toast.makeText(this, getString(R.string.input_toast, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT)
                        .show();
                record.setBloodSugar(18.0f);
            } else if (result > 630.0f) {
                Toast.makeText(this,
                                getString(R.string.input_toast,
                                        StringDecryptor.decrypt("", "")),
                                Toast.LENGTH_SHORT)
                        .show();
                record.setBloodSugar(630.0f);
            } else {
                record.setBloodSugar(result);
            }
        } else {

            // mmol/L input outside 1–35 is clamped to 18 or 630 mg/dL. These are the same limits,
            // since 1 × 18 = 18 and 35 × 18 = 630.
            if (result < 1.0f) {
                Toast.makeText(this,
                                getString(R.string.input_toast,
                                        StringDecryptor.decrypt("", "")),
                                Toast.LENGTH_SHORT)
                        .show();
                record.setBloodSugar(18.0f);
            } else if (result > 35.0f) {
                Toast.makeText(this,
                                getString(R.string.input_toast,
                                        StringDecryptor.decrypt("", "")),
                                Toast.LENGTH_SHORT)
                        .show();
                record.setBloodSugar(630.0f);
            } else {
                // mmol/L to mg/dL
                record.setBloodSugar(result * 18.0f);
            }

        }

        // Refreshes the text and level bar from the value just stored.
        updateValueDisplay();
    }


    /**
     * The new-record path writes to the record at once, so a launch without the record extra fails
     * here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddBloodSugarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);


        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        isEditMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);
        if (!isEditMode) {
            long time = System.currentTimeMillis();
            record.setRecordTime(time);
            record.setDataChangesTime(time);

            // The info button is hidden in both modes; only edit mode shows delete.
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnInfo.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnInfo.setVisibility(View.GONE);
        }

        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));

        // The fields must be filled before initViews, because updateDateText reads them.
        int[] fields = DateUtils.toCalendarFields(record.getDataChangesTime());
        year = fields[0];
        month = fields[1];
        day = fields[2];
        hour = fields[3];
        minute = fields[4];


        // Registered before initViews. LiveData delivers stored values only once the activity is
        // started, after onCreate has built the views.
        AppSettings.getInstance().liveData.getBloodSugarUnitLive()
                .observe(this, this::onUnitChanged);

        AppSettings.getInstance().liveData.getBloodSugarStateLive()
                .observe(this, this::onStateChanged);

        initViews();

        // Preloads the backup interstitial before asking the helper to show or load one.
        InterstitialManager.getInstance().loadBackup();

        if (InterstitialHelper.showInterstitialOrLoad(this,
                StringDecryptor.decrypt("", ""))) {
            // Pays back the extra resume that follows the interstitial; see resumeCount.
            resumeCount--;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the value view and native ad callbacks and stops both hint animations after
        // destruction.
        if (binding != null) {
            binding.bloodSugarValueView.setCallback(null);
            binding.ivSwipeHint.clearAnimation();
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The swipe hint is shown on each resume until saveRecord clears the type-1 flag.
            if (AppSettings.isTypeSoundEnabled(this, 1)) {
                binding.ivSwipeHint.setVisibility(View.VISIBLE);
                binding.ivSwipeHint.startAnimation(
                        AnimationUtils.loadAnimation(this, R.anim.translate_h));
                ThreadUtils.postDelayed(this::hideSwipeHint,
                        2000L);

            }

            resumeCount = resumeCount + 1;
            // countK 1 always sets showInter, countK 2 sets it only for non-organic installs per
            // AttributionHelper, and any other value leaves it false.
            int countK = RemoteConfigRepository.getInstance().getCountK();
            boolean showInter = false;
            if (countK == 1)
                showInter = true;
            else if (countK == 2)
                showInter = !AttributionHelper.isOrganic(this);

            // The finger hint appears from the second counted resume on, except when countK is 3.
            if (countK != 3 && resumeCount > 1) {
                if (binding != null) {
                    if (binding.ivFinger.getVisibility() != View.VISIBLE) {
                        binding.ivFinger.setVisibility(View.VISIBLE);
                        binding.ivFinger.clearAnimation();
                        binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(AddBloodSugarActivity.this, R.anim.finger_fade_float));
                    }
                }
            }
            // The ad flow runs 300 ms later and is skipped when isMultiIndex is set. Exceptions
            // anywhere in onResume are printed and swallowed.
            if (binding != null && !AppSettings.isMultiIndex(this)) {
                boolean finalShowInter = showInter;

                int finalCountK = countK;
                ThreadUtils.postDelayed(
                        () -> onAdFlowFinished(finalShowInter,
                                finalCountK),
                        300L);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
