/*
 * Drives the settings screen: onCreateView inflates the binding, wires every row and switch in
 * setupViews, then observes shared AppSettings live data so the purchase rows, profile summary and
 * bedtime text redraw when those values change. Both export rows open a type picker whose choice
 * reaches onTypeSelected, which subscribes on the io scheduler to the matching repository stream
 * and hands each emitted list to RecordExporter. The single disposable field holds that export
 * subscription; it is disposed before a new export starts and whenever the fragment pauses or is
 * hidden. Switch rows write straight to AppSettings, and the privacy-options row appears only
 * after the consent check reports it is required.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.UserProfileActivity;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.UserInfo;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.databinding.FragmentSettingBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.bp.ui.sleep.SleepReminderActivity;
import com.vellaria.ad.manager.ConsentManager;
import com.measure.heartrate.bloodpressure.R;

import app.notification.NotificationHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class SettingFragment extends BaseFragment {

    private SettingViewModel viewModel;
    /**
     * Created in onCreateView before any other setup runs; every view access goes through it, and
     * refreshAdVisibility checks it for null before touching views.
     */
    private FragmentSettingBinding binding;
    /**
     * The export subscription currently running, or null before the first export is picked; only
     * one is kept at a time.
     */
    private Disposable disposable;

    private void observeViewModel() {
        // The fragment itself is the lifecycle owner, so these observers deliver only while it is
        // at least started and are removed when it is destroyed; each one redraws a single section
        // of the screen.
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::updateSleepVisibility);
        AppSettings.getInstance().liveData.getUserInfoLive().observe(this, this::updateUserInfo);
        AppSettings.getInstance().liveData.getBedtimeMinutesLive().observe(this, this::updateSleepTime);
        // Scoped to this fragment through ViewModelProvider, so the same instance comes back after
        // a configuration change.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    /**
     * Stops the running export so an old stream cannot keep calling an exporter; calling it
     * repeatedly is harmless because null or already-disposed subscriptions are skipped.
     */
    private void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Maps the picked type to a stream: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 BMI. For
     * example, type 2 subscribes to observeHrAll and each emitted list goes to exportHrRecords.
     * Any other value starts no export but still logs the event. The previous subscription is
     * disposed first so two exports never run together.
     */
    final void onTypeSelected(@MainFunctionID int type) {
        disposeSubscription();
        switch (type) {
            case 0:
                // subscribeOn runs the query on an io thread and observeOn keeps the exporter
                // there as well, off the main thread; errors, including exceptions thrown by an
                // export method, reach printStackTrace instead of crashing.
                disposable = BpRecordRepository.getInstance()
                        .observeBpAll()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBpRecords, Throwable::printStackTrace);
                break;
            case 1:
                disposable = BpRecordRepository.getInstance()
                        .observeBsAll()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBsRecords, Throwable::printStackTrace);
                break;
            case 2:
                disposable = BpRecordRepository.getInstance()
                        .observeHrAll()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportHrRecords, Throwable::printStackTrace);
                break;
            case 3:
                disposable = BpRecordRepository.getInstance()
                        .observeBmiAll()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBmiRecords, Throwable::printStackTrace);
                break;
        }
        // The event carries the readable name of the chosen type from HealthMetrics, not the raw
        // number.
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), HealthMetrics.getMainFunctionString(type));
    }

    /**
     * The row starts hidden and is shown only if the consent callback finds privacy options
     * required; tapping it opens the consent form.
     */
    private void setupAdView() {
        binding.itemPrivacyOptions.setVisibility(View.GONE);
        ConsentManager.getInstance().requestConsentWithCallback(getActivity(), this::refreshAdVisibility);
        binding.itemPrivacyOptions.setOnClickListener(this::onAdButtonClick);
    }

    private void setupViews() {
        // The top system inset becomes top padding so the header clears the status bar.
        binding.topContainer.setOnApplyWindowInsetsListener(this::onApplyInsets);

        // The stored value is applied before the listener is attached, so restoring it does not
        // run onNotificationSwitchToggled.
        boolean isAccepted = AppSettings.isTermsAccepted(getContext());
        binding.switchNotification.setChecked(isAccepted);
        binding.switchNotification.setOnCheckedChangeListener(this::onNotificationSwitchToggled);
        binding.itemAlarm.setOnClickListener(this::onAlarmClick);
        // The installed version name is inserted into a format pattern for the version label.
        binding.tvVersion.setText(String.format(StringDecryptor.decrypt("", ""), ContextUtils.getVersionName(getContext())));

        // Menu items
        binding.itemFeedback.setOnClickListener(this::onFeedbackClick);
        binding.itemRate.setOnClickListener(this::onRateClick);
        binding.itemExport.setOnClickListener(this::onExportClick);
        binding.itemProfile.setOnClickListener(this::onProfileClick);
        binding.itemLanguage.setOnClickListener(this::onLanguageClick);
        binding.itemPurchase.setOnClickListener(this::onPurchaseClick);
        binding.itemExportAll.setOnClickListener(this::onExportAllClick);
        binding.itemSleepGoal.setOnClickListener(this::onSleepGoalClick);
        binding.itemSleepReminder.setOnClickListener(this::onReminderClick);

        // Same order as the notification switch: the stored state is restored first, then the
        // listener is attached.
        binding.switchFlagT.setChecked(AppSettings.isFlagTEnabled(getContext()));
        binding.switchFlagT.setOnCheckedChangeListener(this::onFirstSwitchToggled);

        // No initial state here; onResume sets it from AppSettings, which may fire
        // onSecondSwitchToggled and write the same value back.
        binding.switchFlagS.setOnCheckedChangeListener(this::onSecondSwitchToggled);

        setupAdView();
    }

    /**
     * Despite the parameter name, this receives the VIP type: 0 shows the buy row and hides the
     * purchased row, and any other value, such as 1, does the reverse.
     */
    private void updateSleepVisibility(Integer visibility) {
        binding.itemPurchase.setVisibility(visibility == 0 ? View.VISIBLE : View.GONE);
        binding.itemPurchased.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
    }

    private void updateUserInfo(UserInfo userInfo) {
        // Update profile information
        int sexId = userInfo.getGender();
        // Gender 0 is shown as male; every other value falls to female.
        binding.ivGender.setImageResource(sexId == 0 ? R.drawable.ic_male_sign : R.drawable.ic_female_sign);
        binding.tvGender.setText(getString(sexId == 0 ? R.string.gender_male : R.string.gender_female));
        // An age of 0 counts as not set, so a fallback string is formatted in place of the number.
        int age = userInfo.getAge();
        binding.tvAge.setText(age != 0
                ? String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), getString(R.string.user_profile_sex_age), age)
                : String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), getString(R.string.user_profile_sex_age), StringDecryptor.decrypt("", "")));
    }

    /**
     * The value is treated as minutes: 1410 gives 23 h 30 min, and 1500 wraps through % 24 to 1 h
     * 0 min. Zero or negative shows the not-set text.
     */
    private void updateSleepTime(Integer val) {
        if (val > 0) {
            int hr = val / 60 % 24;
            int min = val % 60;
            binding.tvSleepTime.setText(String.format(getString(R.string.hour_and_min), hr, min));
        } else {
            binding.tvSleepTime.setText(R.string.user_profile_not_set);
        }
    }

    /**
     * Each exporter gets the whole list from its repository stream, on the io thread chosen in
     * onTypeSelected; a thrown exception goes to the subscription's error handler.
     */
    private void exportBpRecords(List records) throws Exception {
        RecordExporter.exportBpRecords(getContext(), records);
    }

    private void exportBsRecords(List records) throws Exception {
        RecordExporter.exportBsRecords(getContext(), records);
    }

    private void exportHrRecords(List records) throws Exception {
        RecordExporter.exportHrRecords(getContext(), records);
    }

    private void exportBmiRecords(List records) throws Exception {
        RecordExporter.exportBmiRecords(getContext(), records);
    }

    /**
     * Runs as the consent manager callback; it returns early when no binding exists.
     */
    private void refreshAdVisibility() {
        if (binding == null) return;
        boolean required = ConsentManager.getInstance().isPrivacyOptionsRequired(getContext());
        binding.itemPrivacyOptions.setVisibility(required ? View.VISIBLE : View.GONE);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(required);
    }

    private void onAdButtonClick(View v) {
        ConsentManager.getInstance().showPrivacyOptionsForm(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Same inset handling as the header padding: only the top inset is applied.
     */
    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        binding.topContainer.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * The choice is persisted first; enabling calls NotificationHelper.subscribeRecords and
     * disabling cancels the notification.
     */
    private void onNotificationSwitchToggled(CompoundButton button, boolean isChecked) {
        AppSettings.setTermsAccepted(getContext(), isChecked);
        binding.switchNotification.setChecked(isChecked);
        if (isChecked) {
            NotificationHelper.subscribeRecords();
        } else {
            NotificationHelper.cancelNotification();
        }
    }

    private void onSleepGoalClick(View v) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        // Unlike SleepReminderActivity, which passes the stored sleep duration, this always passes
        // the fixed value 480.
        SleepGoalDialogFragment.show(getChildFragmentManager(), 480);
    }

    private void onReminderClick(View v) {
        SleepReminderActivity.start(getContext());
    }

    private void onFirstSwitchToggled(CompoundButton button, boolean isChecked) {
        AppSettings.setFlagT(getContext(), isChecked);
    }

    private void onSecondSwitchToggled(CompoundButton button, boolean isChecked) {
        AppSettings.setFlagS(getContext(), isChecked);
    }

    private void onAlarmClick(View v) {
        AlarmActivity.start(getContext());
    }

    private void onFeedbackClick(View v) {
        ContextUtils.openUrl(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void onRateClick(View v) {
        // Uses the fragment's parent manager, not the child manager the other dialogs here use.
        FiveRateTipDialogFragment.show(getFragmentManager());
    }

    private void onExportClick(View v) {
        // The qualified SettingFragment.this call is needed because the listener's own method has
        // the same name and would otherwise call itself.
        TypeDialogPicker.show(getString(R.string.export), 0, getChildFragmentManager(), new TypeDialogPicker.TypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                SettingFragment.this.onTypeSelected(type);
            }
        });
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    private void onProfileClick(View v) {
        UserProfileActivity.startFromSetup(getActivity());
    }

    private void onLanguageClick(View v) {
        LanguageSettingActivity.start(getContext());
    }

    private void onPurchaseClick(View v) {
        // Starts the tier-1 purchase flow in the host activity; the purchase rows then switch
        // through the VIP live data.
        BillingManager.getInstance().purchaseSkuTier1(getActivity(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Follows the same picker and onTypeSelected path as onExportClick, so one type is exported
     * per choice.
     */
    private void onExportAllClick(View v) {
        TypeDialogPicker.show(getString(R.string.export), 0, getChildFragmentManager(), new TypeDialogPicker.TypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                SettingFragment.this.onTypeSelected(type);
            }
        });
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupViews and the observers, which both read views; the
        // observers then fill those views with the current live-data values once the fragment
        // starts.
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        setupViews();
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding through a fragment transaction does not pause the fragment, so the export is
        // stopped here as well.
        super.onHiddenChanged(hidden);
        if (hidden) {
            disposeSubscription();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        disposeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the flag S switch only while visible, picking up changes made on other
        // screens.
        if (!isHidden()) {
            binding.switchFlagS.setChecked(AppSettings.isFlagSEnabled(getContext()));
        }
    }
}
