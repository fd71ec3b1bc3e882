/*
 * Hosts the app's main screen: a bottom bar of four tabs plus a centre report button, where each
 * tab swaps one lazily created fragment into a single container by hiding the others and showing
 * its own. onCreate runs in a fixed order: ad setup, billing, reading intent extras (with a
 * possible interstitial), insets, tab views, the tab-bar observer, the first tab chosen from the
 * launch extras, background workers, then a notification-status event. Interstitial timing is
 * shared state: onCreate, onResume and tab clicks all write resumeAdSkipped, and firstResume
 * suppresses the resume right after creation. The static launch helpers write the same extra keys
 * that onCreate reads, and all of them clear the existing task.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.BackPressable;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.IntCodes;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityMainBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemSpecialBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.analytics.AnalyticsFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TrackerPickerDialog;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.home.MonitorFragment;
import com.welvavik.pressure.bp.ui.info.LifeStyleFragment;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.ui.sleep.daily.DailyFragment;
import com.welvavik.pressure.bp.ui.today.TodayFragment;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReminderTaskWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.manager.NativeAdSlot;
import com.measure.heartrate.bloodpressure.R;

import io.reactivex.disposables.CompositeDisposable;
import rx.RxSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The main activity; every tab fragment lives in binding.fragmentContainer and is switched only
 * through the show*Tab and hide*Fragment methods below.
 */
public class MainActivity extends BaseActivity {

    /**
     * Intent extra keys written by the static launch helpers and read back in onCreate; both sides
     * must use these same constants or the extras are silently missed.
     */
    private static final String EXTRA_OPEN_HOME = StringDecryptor.decrypt("", "");
    private static final String EXTRA_ACTION_FROM = StringDecryptor.decrypt("", "");
    private static final String EXTRA_ACTION_TYPE = StringDecryptor.decrypt("", "");
    private static final String EXTRA_SHOW_AD = StringDecryptor.decrypt("", "");

    private ActivityMainBinding binding;
    /**
     * The four regular tabs in order home, trends, sleep, settings; the centre report button is
     * not stored here, so an index into this array matches the view tag set in setupBottomTabs,
     * not the child position inside tabBar.
     */
    private ViewTabItemBinding[] tabItems = new ViewTabItemBinding[4];

    /**
     * True while the exit dialog is open; a second unhandled back press in that state closes the
     * activity instead of opening another dialog, and both dialog callbacks reset it.
     */
    private boolean exitPending = false;

    /**
     * Each fragment is created on its first show and then kept, so switching tabs only hides and
     * shows these instances and their state survives tab changes.
     */
    private MonitorFragment monitorFragment;
    private AnalyticsFragment analyticsFragment;
    private LifeStyleFragment lifeStyleFragment;
    private SettingFragment settingFragment;
    private TodayFragment todayFragment;

    private DailyFragment dailyFragment;

    private String actionFrom;
    private String actionType;

    private HomeViewModel homeViewModel;
    /**
     * The first onResume follows onCreate directly, and onCreate has already decided whether to
     * show an interstitial.
     */
    private boolean firstResume = true; // 标记是否首次 resume
    /**
     * Written with the boolean returned by the InterstitialHelper calls in onCreate, onResume and
     * onTabClicked, and read and cleared in onResume.
     */
    private boolean resumeAdSkipped = false; // 为 true 时下一次 onResume 不展示广告

    /**
     * Holds the alarm-list subscription made in scheduleWorkers so onDestroy can end it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must exist before anything below runs, because the tab, inset and delayed ad
        // methods all read it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.transparent);

        // The 120-second cache expiry and the debug switch are applied only when ads are enabled.
        if (AdConfig.isAdsEnabled()) {
            // 全局设置超时时间
            AdConfig.setAdCacheExpiry(120, TimeUnit.SECONDS);
            AdConfig.setDebugMode(false); // 禁用日志
        }


        // Registers this activity with both ad managers and posts the delayed slot loads;
        // onDestroy removes the registration again.
        initAds();


        // 初始化IAP
        BillingManager.getInstance().initWithActivity(this);

        // Any failure while reading extras or showing an ad is printed, and onCreate goes on with
        // the tab and worker setup.
        try {
            // 获取intent参数并判断是否需要显示广告
            actionFrom = getIntent().getStringExtra(EXTRA_ACTION_FROM);
            actionType = getIntent().getStringExtra(EXTRA_ACTION_TYPE);

            // 解析是否显示广告的标志位，默认为true（显示广告）
            boolean showAd = true;
            // If reading the boolean extra throws, showAd keeps its default of true.
            try {
                showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Example: onCreate shows an ad and the helper returns true, so resumeAdSkipped is
            // true; the first onResume returns early without touching it, the next resume clears
            // it and shows nothing, and only a later resume can show an ad again.
            if (getIntent().getBooleanExtra(EXTRA_OPEN_HOME, false)) {
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                // 检查是否需要显示广告
                if (showAd) {
                    resumeAdSkipped = InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
                }
            } else if (!(StringDecryptor.decrypt("", "").equals(actionFrom) || StringDecryptor.decrypt("", "").equals(actionFrom))) {
                // 检查是否需要显示广告
                if (showAd) {
                    // Reached when the open-home flag is absent and actionFrom matches neither of
                    // the two sources; a null actionFrom, as from launch(), also lands here.
                    resumeAdSkipped = InterstitialHelper.showInterstitial(this, StringDecryptor.decrypt("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setupBottomTabs must run before handleIntentAction, because every show*Tab method
        // indexes tabItems and would fail on the still-empty array.
        setupWindowInsets();

        setupBottomTabs();

        // The bottom nav starts hidden; setBottomNavVisible is public so callers outside this
        // class can reveal it.
        setBottomNavVisible(false);

        // Starts the observer that shows or hides the tab bar wrapper from AppSettings live data.
        setupViewModel();

        handleIntentAction();

        scheduleWorkers();

        // The notification check is handed to ThreadUtils.execute instead of running inside
        // onCreate.
        ThreadUtils.execute(this::checkNotificationPermission);
    }


    @Override
    protected void onDestroy() {
        // Disposing here stops alarm-list emissions from reaching rescheduleReminders after the
        // activity is gone.
        super.onDestroy();
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }

        try {
            // References are cleared only if they still point to this instance, because a new
            // MainActivity started with CLEAR_TASK may already have registered itself before this
            // one is destroyed.
            if (NativeAdSlot.getContext() == this) {
                NativeAdSlot.setActivity(null);
            }
            if (AdLoaderManager.getInstance().getContext() == this) {
                AdLoaderManager.getInstance().setActivity(null);
            }

            // Paired with initWithActivity in onCreate; any exception from releasing or clearing
            // is printed rather than thrown.
            BillingManager.getInstance().releaseBilling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A load is requested on every resume, before the skip checks, so an ad can be ready even
        // on resumes that show none.
        InterstitialHelper.loadInterstitial();

        // Order matters: the first-resume check comes before the skip flag, so a flag set in
        // onCreate survives until the second resume.
        if (firstResume) {
            firstResume = false;
            // 首次 resume 不展示广告
            return;
        }
        if (resumeAdSkipped) {
            // 重置标记，本次不展示
            resumeAdSkipped = false;
            return;
        }
        // Reached only when neither flag blocks; storing the result means the resume after this ad
        // closes is skipped.
        resumeAdSkipped = InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onBackPressed() {
        // Visible fragments that implement BackPressable get the press first, in the fragment
        // manager's list order, and the first one returning true ends the search.
        boolean handled = false;
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.isVisible() && fragment instanceof BackPressable) {
                if (((BackPressable) fragment).onBackPressed()) {
                    handled = true;
                    break;
                }
            }
        }

        try {
            if (!handled) {
                // The first unhandled press opens the exit dialog; exitPending stays true until
                // the user exits or cancels.
                if (!exitPending) {
                    exitPending = true;
                    ExitDialogFragment.showDialog(getSupportFragmentManager(), new ExitDialogFragment.ExitListener() {
                        @Override
                        public void onExit() {
                            exitPending = false;
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            exitPending = false;
                        }
                    });
                } else {
                    // Reached when back is pressed again while the dialog is still pending.
                    super.onBackPressed();
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupWindowInsets() {
        // Insets are applied on every dispatch from the root layout through applyInsets.
        binding.rootLayout.setOnApplyWindowInsetsListener(this::applyInsets);
    }

    /**
     * 初始化底部标签栏
     */
    private void setupBottomTabs() {
        // Arrays are ordered home, trends, sleep, settings; this order must match the tags, the
        // show*Tab highlight indexes and the array in resetTabs.
        int[] activeRes = new int[]{R.drawable.btn_tab_home_sel, R.drawable.btn_tab_analytics_sel, R.drawable.btn_tab_sleep_sel, R.drawable.btn_tab_set_sel};
        String[] titles = new String[]{getString(R.string.home), getString(R.string.trends), getString(R.string.sleep), getString(R.string.set_profile)};

        // Clearing first keeps a repeated call from adding a second row of tabs.
        binding.tabBar.removeAllViews();
        for (int i = 0; i < 4; i++) {
            ViewTabItemBinding item = ViewTabItemBinding.inflate(getLayoutInflater());
            item.ivTabIcon.setImageResource(activeRes[i]);
            item.ivTabIconBig.setImageResource(activeRes[i]);
            item.tvTabTitleSelected.setText(titles[i]);
            item.tvTabTitleUnselect.setText(titles[i]);

            // The selected title colour is set once; show*Tab methods switch between the selected
            // and unselected TextViews by visibility instead of recolouring.
            item.tvTabTitleSelected.setTextColor(getResources().getColor(R.color.blue_color));

            // 设置索引tag
            item.getRoot().setTag(i);
            // The click handler reads back the Integer tag set just above to learn the tab index.
            item.getRoot().setOnClickListener(v -> {
                onTabClicked(v);
            });

            tabItems[i] = item;
            // A zero width with weight 1 gives every item an equal share; with the report button
            // added there are five items of one fifth each.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.weight = 1f;
            binding.tabBar.addView(item.getRoot(), lp);

            // 在Analytics和Sleep之间插入特殊按钮
            if (i == 1) {
                // Inserted right after index 1, so the children of tabBar run home, trends,
                // report, sleep, settings.
                ViewTabItemSpecialBinding specialItem = ViewTabItemSpecialBinding.inflate(getLayoutInflater());
                specialItem.ivTabIcon.setImageResource(R.drawable.ic_home_report);
                specialItem.ivTabIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                LinearLayout.LayoutParams specialLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                specialLp.weight = 1f;
                binding.tabBar.addView(specialItem.getRoot(), specialLp);

                // Because this view is not in tabItems, no highlight loop ever changes the report
                // button.
                specialItem.getRoot().setOnClickListener(v -> onSpecialTabClicked(v));
            }
        }
    }

    private void onTabClicked(View v) {
        // Index 0 opens monitor, 1 analytics, 2 the daily screen, and any other value settings;
        // each switch logs its own event.
        int index = (Integer) v.getTag();

        try {
            if (index == 0) {
                showMonitorTab();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            } else if (index == 1) {
                showAnalyticsTab();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            } else if (index == 2) {
                showDailyTab();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            } else {
                showSettingTab();
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            }

            // Every tab click, including one on the tab already shown, ends with an interstitial
            // attempt whose result goes into resumeAdSkipped.
            resumeAdSkipped = InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 特殊报告按钮点击事件，弹出TrackerPickerDialog
     */
    private void onSpecialTabClicked(View v) {
        // 获取MonitorFragment中的状态信息来设置Dialog
        boolean noMeasureToday = true;  // 默认无测量
        // These defaults are used when the home fragment has not been created, which happens when
        // handleIntentAction opened the lifestyle screen first.
        String reportText = getString(R.string.no_measure_today_desc);

        if (monitorFragment != null) {
            noMeasureToday = monitorFragment.getNoMeasureToday();
            reportText = monitorFragment.getReportText();
        }

        TrackerPickerDialog.show(getSupportFragmentManager(), noMeasureToday, reportText);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Only left, right and bottom insets become padding; top stays 0 so content runs under the
     * transparent status bar. The insets are returned unconsumed.
     */
    private WindowInsets applyInsets(View v, WindowInsets windowInsets) {
        // 底部导航栏跟随系统导航栏高度
        binding.rootLayout.setPadding(windowInsets.getSystemWindowInsetLeft(), 0, windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        return windowInsets;
    }

    /**
     * 按通知开关状态和系统版本记录事件
     */
    private boolean checkNotificationPermission() {
        // The event name is a prefix picked by whether notifications are enabled plus a suffix by
        // SDK band: 33 and up, 31 to 32, or below 31. Example: SDK 32 takes the middle branch.
        int sdkInt = Build.VERSION.SDK_INT;
        String encoded;
        String key;
        if (((NotificationManager) getSystemService(StringDecryptor.decrypt("", ""))).areNotificationsEnabled()) {
            encoded = "";
            key = "";
        } else {
            encoded = "";
            key = "";
        }
        String eventPrefix = StringDecryptor.decrypt(encoded, key);
        if (sdkInt >= 33) {
            AnalyticsLogger.logFirebaseEvent(eventPrefix + StringDecryptor.decrypt("", ""));
        } else if (sdkInt >= 31) {
            AnalyticsLogger.logFirebaseEvent(eventPrefix + StringDecryptor.decrypt("", ""));
        } else {
            AnalyticsLogger.logFirebaseEvent(eventPrefix + StringDecryptor.decrypt("", ""));
        }
        return false;
    }

    private void updateTabBarVisibility(Integer type) {
        // Value 0 shows the wrapper; any other value removes it from layout.
        binding.tabBarWrapper.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    private void setupViewModel() {
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        AppSettings.getInstance().liveData.getTabBarStateLive().observe(this, this::updateTabBarVisibility);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    private void handleIntentAction() {
        // With a source, a parameter event is logged only when actionType is also present, then a
        // source-suffixed event; without a source, one fixed event.
        if (!TextUtils.isEmpty(actionFrom)) {
            // 仅当 actionType 不为空时才记录
            if (!TextUtils.isEmpty(actionType)) {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), actionFrom, actionType);
            }
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + actionFrom);
        } else {
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        }

        // Only the third source comparison opens the lifestyle screen with type 0; every other
        // case, including a null source, opens monitor.
        if (StringDecryptor.decrypt("", "").equals(actionFrom)) {
            showMonitorTab();
        } else if (StringDecryptor.decrypt("", "").equals(actionFrom)) {
            showMonitorTab();
        } else if (StringDecryptor.decrypt("", "").equals(actionFrom)) {
            showLifeStyleTab(0);
        } else if (StringDecryptor.decrypt("", "").equals(actionType)) {
            showMonitorTab();
        } else {
            showMonitorTab();
        }
    }

    /**
     * Each show method hides the others, resets the bar through resetTabs, creates its fragment on
     * first use, shows it, then updates the highlights.
     */
    private void showAnalyticsTab() {
        hideMonitorFragment();
        hideTodayFragment();
        hideLifeStyleFragment();
        resetTabs();
        hideSettingFragment();

        // The add and show are separate commits; commitAllowingStateLoss does not throw after
        // state is saved, but such a change can be lost if state is later restored.
        if (analyticsFragment == null) {
            analyticsFragment = AnalyticsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), analyticsFragment).commitAllowingStateLoss();
        }
        // Right after the add the fragment is not yet visible, since commits run later, so a show
        // transaction is queued too.
        if (!analyticsFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(analyticsFragment).commitAllowingStateLoss();
        }

        // 设置Trends tab选中状态
        for (int i = 0; i < tabItems.length; i++) {
            // Trends is index 1; the large icon is hidden on every tab.
            tabItems[i].ivTabIcon.setSelected(i == 1);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showMonitorTab() {
        hideTodayFragment();
        hideAnalyticsFragment();
        hideLifeStyleFragment();
        resetTabs();
        hideSettingFragment();

        if (monitorFragment == null) {
            // The monitor fragment receives a callback that opens the daily screen, letting it
            // switch tabs without a reference to this activity.
            monitorFragment = MonitorFragment.newInstance(() -> showDailyTab());
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), monitorFragment).commitAllowingStateLoss();
        }
        if (!monitorFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(monitorFragment).commitAllowingStateLoss();
        }

        // 设置Home tab选中状态
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 0);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Deprecated
    private void showLifeStyleTab(int type) {
        // Sets IntCodes.code: type 0 gives 0; type 1 gives 1 if the fragment exists, else 2; any
        // other type gives 3 or 4 the same way. The only caller passes 0, so code becomes 0.
        if (type == 0) {
            IntCodes.code = 0;
        } else if (type == 1) {
            if (lifeStyleFragment != null) {
                IntCodes.code = 1;
            } else {
                IntCodes.code = 2;
            }
        } else {
            if (lifeStyleFragment != null) {
                IntCodes.code = 3;
            } else {
                IntCodes.code = 4;
            }
        }

        hideMonitorFragment();
        hideTodayFragment();
        hideAnalyticsFragment();
        resetTabs();
        hideSettingFragment();

        if (lifeStyleFragment == null) {
            lifeStyleFragment = new LifeStyleFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), lifeStyleFragment).commitAllowingStateLoss();
        }

        if (!lifeStyleFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(lifeStyleFragment).commitAllowingStateLoss();
        }

        // 设置LifeStyle tab选中状态
        for (int i = 0; i < tabItems.length; i++) {
            // Lifestyle highlights index 2, the same slot as sleep.
            tabItems[i].ivTabIcon.setSelected(i == 2);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showSettingTab() {
        hideMonitorFragment();
        hideTodayFragment();
        hideAnalyticsFragment();
        hideLifeStyleFragment();
        resetTabs();

        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), settingFragment).commitAllowingStateLoss();
        }
        if (!settingFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(settingFragment).commitAllowingStateLoss();
        }

        // 设置Setting tab选中状态
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 3);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 3 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * resetTabs is not called here because it hides the daily fragment and restores the light icon
     * set; this method applies its own dark background and icons instead.
     */
    private void showDailyTab() {
        hideMonitorFragment();
        hideTodayFragment();
        hideAnalyticsFragment();
        hideLifeStyleFragment();
        hideSettingFragment();

        if (dailyFragment == null) {
            dailyFragment = DailyFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), dailyFragment).commitAllowingStateLoss();
        }
        if (!dailyFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(dailyFragment).commitAllowingStateLoss();
        }

        // These icons replace all four; the next other show method runs resetTabs and restores the
        // normal icons, background and colour.
        int[] activeRes = new int[]{
                R.drawable.btn_tab_home_stress_sel,
                R.drawable.icon_5,
                R.drawable.btn_tab_sleep_sel,
                R.drawable.btn_tab_breath_sel};
        binding.tabBar.setBackgroundResource(R.drawable.bg_dark_stroke1top);

        // 设置动态状态的tab图标
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setImageResource(activeRes[i]);
            tabItems[i].ivTabIconBig.setImageResource(activeRes[i]);
            // 设置tab选中状态
            tabItems[i].ivTabIcon.setSelected(i == 2);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
            // resetTabs sets the unselected colour back to text_color_25p.
            tabItems[i].tvTabTitleUnselect.setTextColor(getColor(R.color.black800));
        }
    }

    @Deprecated
    private void showTodayTab() {
        hideMonitorFragment();
        hideLifeStyleFragment();
        resetTabs();
        hideSettingFragment();
        hideAnalyticsFragment();

        if (todayFragment == null) {
            todayFragment = TodayFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), todayFragment).commitAllowingStateLoss();
        }
        if (!todayFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(todayFragment).commitAllowingStateLoss();
        }

        // 设置Today tab选中状态
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 2);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Each hide helper skips null or already hidden fragments, so no empty transaction is
     * committed.
     */
    private void hideMonitorFragment() {
        if (monitorFragment != null && !monitorFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(monitorFragment).commitAllowingStateLoss();
        }
    }

    private void hideTodayFragment() {
        if (todayFragment != null && !todayFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(todayFragment).commitAllowingStateLoss();
        }
    }

    private void hideAnalyticsFragment() {
        if (analyticsFragment != null && !analyticsFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(analyticsFragment).commitAllowingStateLoss();
        }
    }

    private void hideLifeStyleFragment() {
        if (lifeStyleFragment != null && !lifeStyleFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(lifeStyleFragment).commitAllowingStateLoss();
        }
    }

    private void hideSettingFragment() {
        if (settingFragment != null && !settingFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(settingFragment).commitAllowingStateLoss();
        }
    }

    private void resetTabs() {
        // Called by every show method except showDailyTab; it restores the light background, hides
        // the daily fragment and sets default icons and unselected colour.
        binding.tabBar.setBackgroundResource(R.drawable.bg_white_stroke1top);

        if (dailyFragment != null && !dailyFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(dailyFragment).commitAllowingStateLoss();
        }

        int[] activeRes = new int[]{R.drawable.btn_tab_home_sel, R.drawable.btn_tab_analytics_sel, R.drawable.btn_tab_sleep_sel, R.drawable.btn_tab_set_sel};
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setImageResource(activeRes[i]);
            tabItems[i].ivTabIconBig.setImageResource(activeRes[i]);
            tabItems[i].tvTabTitleUnselect.setTextColor(getColor(R.color.text_color_25p));
        }
    }

    public void setBottomNavVisible(boolean visible) {
        // The null check covers calls that arrive before onCreate has set binding.
        if (binding != null) {
            binding.bottomNav.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void initAds() {
        // 初始化 NativeAdSlot 和 AdLoaderManager 的 Activity 引用
        NativeAdSlot.setActivity(this);
        AdLoaderManager.getInstance().setActivity(this);

        // When isMultiIndex is false, disclaimer and banner slots are handled after 1000 and 2000
        // ms, and for launch counts 0 to 2 four main-screen slots get setAdEnabled with false;
        // from the third launch on that step is skipped.
        if (!AppSettings.isMultiIndex(this)) {
            // 延迟加载 disclaimer 和 banner 广告
            ThreadUtils.postDelayed(this::loadDisclaimerAds, 1000);
            ThreadUtils.postDelayed(this::loadBannerAds, 2000);
            // 计数未达到 3 次时处理主界面相关广告位
            if (AppSettings.SessionPrefs.getLaunchCount(this) < 3) {
                AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_wall), StringDecryptor.decrypt("", ""), false);
                AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_home), StringDecryptor.decrypt("", ""), false);
                AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_intro), StringDecryptor.decrypt("", ""), false);
                AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_intro), StringDecryptor.decrypt("", ""), false);
            }
        }
    }

    /**
     * 加载 disclaimer 广告（slotHighDisclaimer + slotWall）
     */
    private void loadDisclaimerAds() {
        // The delayed runnable can run after the activity finished, so it returns without touching
        // the ad slots.
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }
        // Calls setAdEnabled with false for the two disclaimer slots.
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_disclaim), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_wall), StringDecryptor.decrypt("", ""), false);
    }

    /**
     * 加载 banner 广告（slotHighBanner + slotBanner）
     */
    private void loadBannerAds() {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }
        // Calls setAdEnabled with false for the two banner slots.
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_banner), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_banner), StringDecryptor.decrypt("", ""), false);
    }


    /**
     * All reminder work is cancelled first, then one alarm is scheduled per entry with its list
     * position as the third argument; a null or empty list leaves nothing scheduled.
     */
    private void rescheduleReminders(List<AlarmModel> alarmModelList) throws Exception {
        ReminderTaskWorker.cancelAll(this);
        if (alarmModelList != null) {
            for (int i = 0; i < alarmModelList.size(); i++) {
                AlarmModel model = alarmModelList.get(i);
                ReminderTaskWorker.scheduleAlarm(this, model, i);
            }
        }
    }

    /**
     * All launch helpers use NEW_TASK with CLEAR_TASK, so the old task is removed and a fresh
     * instance runs onCreate with these extras; this one sets only the open-home flag.
     */
    public static void launchWithOpenHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_OPEN_HOME, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * No extras: actionFrom is null, so onCreate tries showInterstitial and handleIntentAction
     * logs the fixed event and opens monitor.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Local and report pushes are scheduled each time; reminder work is cancelled, then rebuilt
     * from every emission of the alarm list.
     */
    private void scheduleWorkers() {
        LocalPushWorker.schedule(this);
        ReportPushWorker.schedule(this);
        ReminderTaskWorker.cancelAll(this);
        // Each emission passes the full list to rescheduleReminders, which cancels and reschedules
        // all reminders rather than applying only the changes.
        this.disposables.add(BpRecordRepository.getInstance().observeAlarmsAll().compose(RxSchedulers.applySchedulers()).subscribe(elist -> this.rescheduleReminders(elist)));
    }

    /**
     * The show-ad extra is absent here, so onCreate falls back to true.
     */
    public static void launchWithAction(Context context, String actionFrom, String actionType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, actionFrom);
        intent.putExtra(EXTRA_ACTION_TYPE, actionType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Passing false skips the onCreate interstitial; resumeAdSkipped stays false, so the first
     * resume still returns early and a later resume may show an ad.
     */
    public static void launchWithActionAndAd(Context context, String actionFrom, String actionType, boolean showAd) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, actionFrom);
        intent.putExtra(EXTRA_ACTION_TYPE, actionType);
        intent.putExtra(EXTRA_SHOW_AD, showAd);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
