/*
 * Shows one info category's detail page. onCreate reads the InfoCateModel extra, and bindViews
 * turns the category's paired title and description string arrays into rows for InfoDetailAdapter.
 * onAdFinished then closes out the ad stage: it logs an analytics event chosen by the launch mode
 * and the recorded wait times, and releases the countdown and listener through cleanup. It also
 * hides the ad layout and, unless the launcher opted out, asks InterstitialHelper to show or load
 * an interstitial. startTime and endTime are shared with the ad listener callbacks, which stamp
 * endTime once a wait has begun, and start or startWithAd set the extras the activity reads.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialManager;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InfoDetailActivity extends BaseActivity implements InterstitialAdListener {

    /**
     * Intent extra keys: infoModelKey carries the InfoCateModel, simpleModeKey marks a startWithAd
     * launch, and showAdKey controls whether onAdFinished asks for an interstitial.
     */
    public static final String infoModelKey = StringDecryptor.decrypt("", "");
    public static final String simpleModeKey = StringDecryptor.decrypt("", "");
    public static final String showAdKey = StringDecryptor.decrypt("", "");
    private ActivityInfoDetailBinding binding;
    private InfoCateModel infoCate;
    private long durationMillis = 10000;
    /**
     * Kept so cleanup can dispose a running countdown; null until one is started.
     */
    private Disposable countdownDisposable;
    private long delayMillis = 1000;
    /**
     * -1 means not yet recorded. onAdFinished picks its analytics event from which of these are
     * set, and the ad callbacks only stamp endTime once startTime is set.
     */
    private long startTime = -1;
    private long endTime = -1;
    /**
     * Set by whichever ad callback stamped endTime first: true for a loaded interstitial, false
     * for a failed load.
     */
    private boolean fromInterstitialAd = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        // A missing model finishes the activity before any view binding, so later code may assume
        // infoCate is non-null.
        infoCate = getIntent().getParcelableExtra(infoModelKey);
        if (infoCate == null) {
            finish();
            return;
        }
        bindViews();
        // Runs the ad-finished step during creation, which hides the ad layout and may request an
        // interstitial straight away.
        onAdFinished();

    }

    /**
     * Disposes the countdown, stops the countdown animation and unregisters this listener. Each
     * step checks its own state, so calling it from onAdFinished and again from onDestroy is
     * harmless. Any exception is printed and swallowed.
     */
    private void cleanup() {
        try {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            if (binding != null) {
                binding.countdownView.stopAnimation();
            }
            InterstitialManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        // The ad container is given a check that is true only while the activity is RESUMED.
        binding.adContainer.setPredicate(() -> InfoDetailActivity.this.isLifecycleResumed());
        binding.closeButton.setOnClickListener(this::onCloseClick);
        if (infoCate == null) {
            return;
        }
        binding.titleText.setText(infoCate.getInfoTitle());
        binding.coverImage.setImageResource(infoCate.getInfoCover());
        // The two arrays are paired by index and titles drives the loop, so descs must be at least
        // as long or descs[index] throws; extra descs entries are ignored. Three titles with three
        // descriptions give three rows.
        String[] titles = getResources().getStringArray(infoCate.getSubTitleArr());
        String[] descs = getResources().getStringArray(infoCate.getSubDescArr());
        List<InfoDetailItemModel> items = new ArrayList<>();
        for (int index = 0; index < titles.length; index++) {
            InfoDetailItemModel item = new InfoDetailItemModel();
            item.setQuestion(titles[index]);
            item.setContent(descs[index]);
            items.add(item);
        }

        DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Refreshes the ad container 300 ms after resuming, skipped when
            // AppSettings.isMultiIndex is true; failures are printed rather than crashing
            // onResume.
            if (binding != null && !AppSettings.isMultiIndex(this)) {
                ThreadUtils.postDelayed(() -> {
                    refreshAdView();

                }, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCountdownTick(Long time) throws Exception {
        if (time < delayMillis / 500) {
            return;
        }
        if (endTime != -1) {
            onAdFinished();
        }
    }

    private void refreshAdView() {
        if (binding == null) {
            return;
        }
        binding.adContainer.refreshAd();
    }

    private void loadAndShowAd() {
        if (AppSettings.isMultiIndex(this) || InterstitialManager.getInstance().isReady()) {
            ThreadUtils.postDelayed(() -> {
                onAdFinished();
            }, delayMillis);
        } else {
            InterstitialManager.getInstance().addListener(this);
            InterstitialManager.getInstance().loadBackup();
            startTime = System.currentTimeMillis();
            countdownDisposable = Observable
                    .intervalRange(0, durationMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnComplete(() -> {
                        onAdFinished();
                    }).subscribe(time -> onCountdownTick(time));
        }
    }

    /**
     * The logged event depends on state. A startWithAd launch logs one fixed event; otherwise an
     * unset startTime, an unset endTime, or both set each log a different event.
     */
    private void onAdFinished() {
        if (getIntent().getBooleanExtra(simpleModeKey, false)) {
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else {
            if (startTime == -1) {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");

            } else if (endTime == -1) {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
            } else {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        fromInterstitialAd ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
                StringDecryptor.decrypt("", "");
                new StringBuilder().append(StringDecryptor.decrypt("", ""))
                        .append(fromInterstitialAd ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

                // Wait time in whole seconds, rounded up: start 1000 and end 3300 give 2.3 s,
                // logged as 3. Anything over 30 is logged under a single bucket label instead of
                // its number.
                int duration = (int) Math.ceil((endTime - startTime) / 1000f);
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        (fromInterstitialAd ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""))
                                + (duration > 30 ? StringDecryptor.decrypt("", "") : String.valueOf(duration)));
                StringDecryptor.decrypt("", "");
                new StringBuilder().append(StringDecryptor.decrypt("", ""))
                        .append(fromInterstitialAd ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""))
                        .append(duration);
            }
        }

        // The ad stage is over, so the countdown and listener are released before the ad layout is
        // hidden; hiding it also lets back presses through again.
        cleanup();
        binding.adLayout.setVisibility(View.GONE);
        StatusBarUtils.setLightStatusBarIcons(this, false);
        // Defaults to showing the interstitial. Only startWithAd can pass false, and a failed
        // extra read keeps the default.
        boolean showAd = true;
        try {
            showAd = getIntent().getBooleanExtra(showAdKey, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showAd) {
            InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Plain launch: simpleModeKey stays absent so onAdFinished takes the timing branches, and
     * showAdKey falls back to true.
     */
    public static void start(Context context, InfoCateModel model) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(infoModelKey, model);
        context.startActivity(intent);
    }

    /**
     * Launches in simple mode, with the caller deciding whether onAdFinished requests an
     * interstitial.
     */
    public static void startWithAd(Context context, InfoCateModel model, boolean showAd) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(simpleModeKey, true);
        intent.putExtra(infoModelKey, model);
        intent.putExtra(showAdKey, showAd);
        context.startActivity(intent);
    }

    @Override
    public void onAdFailedToLoad() {
        // Only the first callback after a wait starts sets endTime; later loads or failures leave
        // the recorded time and source alone.
        if (startTime != -1 && endTime == -1) {
            fromInterstitialAd = false;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Same guard as onAdFailedToLoad, but marks the wait as ended by a loaded interstitial.
        if (startTime != -1 && endTime == -1) {
            fromInterstitialAd = true;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToShow() {

    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the ad layout is visible; once onAdFinished hides it, back
        // behaves normally.
        if (binding != null && binding.adLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }
}
