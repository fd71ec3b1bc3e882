/*
 * Shows one health info category as a scrolling list of question and answer pairs under a cover
 * image, with a toolbar that fades in as the large title scrolls away. onCreate reads the category
 * from the intent, and initViews fills the list and wires the scroll fade. reportResult then logs
 * an analytics event, tears down timers and listeners, hides the loading layer and may show an
 * interstitial. The two static starters decide which extras reportResult sees. startTime, endTime
 * and fromAd are shared between the ad listener callbacks and reportResult, which uses them to
 * choose the event it logs.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityFaqBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialManager;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FaqActivity extends BaseActivity implements InterstitialAdListener {
    /**
     * Extra keys come from StringDecryptor.decrypt and must match between the starters here and
     * the reads in onCreate and reportResult.
     */
    public static final String EXTRA_INFO_CATE = StringDecryptor.decrypt("", "");
    public static final String EXTRA_FLAG = StringDecryptor.decrypt("", "");
    public static final String EXTRA_SHOW_AD = StringDecryptor.decrypt("", "");
    private ActivityFaqBinding binding;
    private InfoCateModel infoCate;
    private Disposable timerDisposable;
    /**
     * Divides the scroll offset in the fade formula, so it starts at 1 rather than 0 until
     * computeScrollThreshold replaces it after layout.
     */
    private int scrollThreshold = 1;
    private long adWaitMillis = 10000;
    private long delayMillis = 1000;
    /**
     * -1 means unset. The ad callbacks fill endTime only once startTime is set, and reportResult
     * picks its event by which of the two are still -1.
     */
    private long startTime = -1;
    private long endTime = -1;
    /**
     * True when the ad load succeeded and false when it failed; it only means something once
     * endTime is set.
     */
    private boolean fromAd = false;

    public static void start(Context context, InfoCateModel infoCate) {
        Intent intent = new Intent(context, FaqActivity.class);
        intent.putExtra(EXTRA_INFO_CATE, infoCate);
        context.startActivity(intent);
    }

    /**
     * Unlike start, this marks the launch with EXTRA_FLAG so reportResult logs the ad-entrance
     * event, and it lets the caller turn the interstitial off. start leaves EXTRA_SHOW_AD absent,
     * which reportResult reads as true.
     */
    public static void startWithAd(Context context, InfoCateModel infoCate, boolean showAd) {
        Intent intent = new Intent(context, FaqActivity.class);
        intent.putExtra(EXTRA_FLAG, true);
        intent.putExtra(EXTRA_INFO_CATE, infoCate);
        intent.putExtra(EXTRA_SHOW_AD, showAd);
        context.startActivity(intent);
    }

    /**
     * Called from both reportResult and onDestroy, so each step is guarded to tolerate running
     * twice or before binding exists. Any exception is printed and swallowed so teardown cannot
     * crash the activity.
     */
    private void releaseResources() {
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            if (binding != null) {
                binding.loadingAnimation.stopAnimation();
            }
            InterstitialManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        infoCate = getIntent().getParcelableExtra(EXTRA_INFO_CATE);
        // A missing category leaves nothing to show, so the activity closes before any view code
        // dereferences it.
        if (infoCate == null) {
            finish();
            return;
        }
        initViews();
        // Runs right after the list is built, so the loading layer is hidden and the interstitial
        // decision is made during creation.
        reportResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    private void initViews() {
        binding.nativeAdView.setPredicate(this::isLifecycleResumed);
        binding.btnBack.setOnClickListener(this::onCloseClick);

        if (infoCate == null) {
            return;
        }

        binding.tvTitle.setText(infoCate.getInfoTitle());
        binding.tvToolbarTitle.setText(infoCate.getInfoTitle());
        binding.ivCover.setImageResource(infoCate.getInfoCover());

        // The two string arrays are paired by index. desc must hold at least as many entries as
        // title or the loop throws, and any extra desc entries are ignored; empty arrays give an
        // empty list.
        String[] title = getResources().getStringArray(infoCate.getSubTitleArr());
        String[] desc = getResources().getStringArray(infoCate.getSubDescArr());

        ArrayList<InfoDetailItemModel> infoDetailItemModels = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            InfoDetailItemModel infoDetailItemModel = new InfoDetailItemModel();
            infoDetailItemModel.setQuestion(title[i]);
            infoDetailItemModel.setContent(desc[i]);
            infoDetailItemModels.add(infoDetailItemModel);
        }
        DataBoundListAdapter adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(infoDetailItemModels);

        // Posted so it runs after layout, when tvTitle's top and the toolbar's height are known.
        // Until then the listener uses the default threshold of 1.
        binding.tvTitle.post(this::computeScrollThreshold);
        binding.toolbarBackground.setAlpha(0f);
        binding.toolbarTitleLayout.setAlpha(0f);
        binding.tvTitle.setAlpha(1f);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // The fade fraction is (scrollY - threshold) / threshold, clamped to 0..1.
                    // With tvTitle top 400 and toolbar height 150 the threshold is 250, so scrollY
                    // 375 gives alpha 0.5 on the toolbar and title bar and 0.5 on the big title,
                    // and scrollY 500 or more gives 1. The scrollY > 10 check keeps tiny scrolls
                    // from fading while the threshold is still 1.
                    if (scrollY > 10 && scrollY >= scrollThreshold) {
                        float offset = scrollY - scrollThreshold * 1.0f;
                        float h = offset / scrollThreshold;
                        float max = Math.max(h, 0f);
                        float alpha = Math.min(max, 1f);
                        binding.toolbarBackground.setAlpha(alpha);
                        binding.toolbarTitleLayout.setAlpha(alpha);
                        binding.tvTitle.setAlpha(1 - alpha);
                    } else {
                        binding.toolbarBackground.setAlpha(0f);
                        binding.toolbarTitleLayout.setAlpha(0f);
                        binding.tvTitle.setAlpha(1f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Given to the native ad view as its predicate, so the view can check whether this screen is
     * in the resumed state.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void computeScrollThreshold() {
        try {
            int title2Top = binding.tvTitle.getTop();
            // Scroll distance before the fade starts: tvTitle's top offset minus the toolbar
            // height, for example 400 - 150 = 250.
            scrollThreshold = title2Top - binding.toolbarBackground.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTimerTick(Long aLong) throws Exception {
        if (aLong < delayMillis / 500) {
            return;
        }
        if (endTime != -1) {
            reportResult();
        }
    }

    private void refreshOnResume() {
        if (binding == null) {
            return;
        }
        binding.nativeAdView.refreshAd();
    }

    private void loadInterstitialAd() {
        if (AppSettings.isMultiIndex(this) || InterstitialManager.getInstance().isReady()) {
            ThreadUtils.postDelayed(this::reportResult, delayMillis);
        } else {
            InterstitialManager.getInstance().addListener(this);
            InterstitialManager.getInstance().loadBackup();
            startTime = System.currentTimeMillis();
            // Ticks every 500 ms until the wait time runs out
            timerDisposable = Observable.intervalRange(0, adWaitMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnComplete(this::reportResult)
                    .subscribe(aLong -> onTimerTick(aLong));
        }
    }

    /**
     * Picks one analytics event. It logs the ad-entrance event when launched through startWithAd;
     * otherwise it picks one of three events by timing state: no start time, a start time but no
     * end time, or both times set.
     */
    private void reportResult() {
        boolean isAdEntrance = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        if (isAdEntrance) {
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else {
            if (startTime == -1) {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
            } else if (endTime == -1) {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
            } else {
                // With both times set, this logs whether the ad loaded or failed. A second event
                // pairs that outcome with the wait in whole seconds rounded up, so 2300 ms gives
                // 3; any wait over 30 seconds is logged as a fixed value instead of the number.
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), fromAd ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
                StringDecryptor.decrypt("", "");
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(fromAd ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

                int duration = (int) Math.ceil((endTime - startTime) / 1000f);
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), (fromAd ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")) + (duration > 30 ? StringDecryptor.decrypt("", "") : String.valueOf(duration)));
                StringDecryptor.decrypt("", "");
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(fromAd ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")).append(duration);
            }
        }
        // Teardown and hiding the loading layer happen on every path, which also re-enables the
        // back button.
        releaseResources();
        binding.loadingLayout.setVisibility(View.GONE);
        // Defaults to showing the ad when the extra is missing or reading it throws.
        boolean showAd = true;
        try {
            showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showAd) {
            InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading layer is showing; reportResult hides it.
        if (binding != null && binding.loadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Records the outcome only for a pending wait. It is ignored before startTime is set or
        // once endTime exists, so a later failure cannot overwrite an earlier success.
        if (startTime != -1 && endTime == -1) {
            fromAd = true;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad() {
        // Same once-only rule as onInterstitialAdLoaded, but this marks the outcome as a failure.
        if (startTime != -1 && endTime == -1) {
            fromAd = false;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdFailedToShow() {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refreshes the native ad 300 ms after each resume, skipped when
            // AppSettings.isMultiIndex is true. refreshOnResume checks binding again because it
            // runs later.
            if (binding != null && !AppSettings.isMultiIndex(this)) {
                ThreadUtils.postDelayed(this::refreshOnResume, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
