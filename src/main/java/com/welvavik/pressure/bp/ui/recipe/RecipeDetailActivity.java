/*
 * Shows one recipe received as a parcelable extra by filling the header, nutrition figures,
 * ingredient rows and numbered step rows, with a loading overlay that blocks back until it is
 * hidden. onCreate binds the views and calls finishLoading at once. finishLoading releases the ad
 * wait, hides the overlay 300 ms later and, unless the show-tip extra is false, hands off to
 * InterstitialHelper. waitForAd is a longer path: when no interstitial is ready it listens to
 * InterstitialManager, loads a backup and polls every 500 ms for up to 10 s. Each onResume
 * schedules a banner refresh unless AppSettings.isMultiIndex is true.
 */
package com.welvavik.pressure.bp.ui.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityRecipeDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemCookStepViewBinding;
import com.welvavik.pressure.bp.databinding.ItemIngredientViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialManager;
import com.measure.heartrate.bloodpressure.R;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class RecipeDetailActivity extends BaseActivity implements InterstitialAdListener {
    static final String EXTRA_RECIPE = StringDecryptor.decrypt("", "");
    public static final String EXTRA_SHOW_TIP = StringDecryptor.decrypt("", "");
    private ActivityRecipeDetailBinding binding;
    private RecipeModel recipe;

    private Disposable adTimer;
    /**
     * With 500 ms ticks this gives 10000 / 500 = 20 ticks, emitted at 0, 500, ... 9500 ms, after
     * which doOnComplete ends the wait.
     */
    private long totalWaitMs = 10000;
    /**
     * Used as the delay when no wait is needed and as the minimum wait, because ticks below 1000 /
     * 500 = 2 are ignored.
     */
    private long checkIntervalMs = 1000;
    /**
     * -1 means no wait is running; the ad callbacks record a result only after waitForAd has set
     * this.
     */
    private long startTime = -1;
    /**
     * Set by the first load or failure callback during a wait; once it is set, the next tick from
     * the second onward calls finishLoading.
     */
    private long adClosedTime = -1;
    private boolean adLoaded = false;

    private void waitForAd() {
        // There is no wait when isMultiIndex is true or an interstitial is already ready; loading
        // still finishes, one second later.
        if (AppSettings.isMultiIndex(this) || InterstitialManager.getInstance().isReady()) {
            // 无需等待广告，延迟 1 秒后加载
            ThreadUtils.postDelayed(this::finishLoading, checkIntervalMs);
            return;
        }
        InterstitialManager.getInstance().addListener(this);
        InterstitialManager.getInstance().loadBackup();
        startTime = System.currentTimeMillis();
        adTimer = Observable.intervalRange(0, totalWaitMs / 500, 0, 500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .doOnComplete(this::finishLoading)
                .subscribe(
                        this::onCountdownTick
                );
    }

    private void finishLoading() {
        // Disposing the timer first means that when a tick calls finishLoading, neither the
        // completion callback nor later ticks can call it again.
        releaseResources();
        scheduleHideLoading();
        boolean showTip = true;
        try {
            // A missing extra defaults to true, so a tip is shown unless the caller passed false.
            showTip = getIntent().getBooleanExtra(EXTRA_SHOW_TIP,true);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(showTip){
            InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
        }
    }


    /**
     * The recipe travels as a parcelable extra under EXTRA_RECIPE, which onCreate reads back.
     */
    public static void start(Context context, RecipeModel model) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtra(EXTRA_RECIPE, model);
        context.startActivity(intent);
    }


    /**
     * Runs from both finishLoading and onDestroy, so each step tolerates a repeat: the timer is
     * disposed only if it is still live, and any exception is printed, not thrown.
     */
    private void releaseResources() {
        try {
            if (this.adTimer != null && !this.adTimer.isDisposed()) {
                this.adTimer.dispose();
            }

            if (binding != null) {
                binding.loadingAnimView.cancelAnimation();
            }

            InterstitialManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindRecipe() {
        //bind name, cover, tag, recipe type, desc, calories, duration
        if (recipe == null) {
            return;
        }
        // One try covers all fields, so a failing resource lookup skips everything bound after it,
        // including the ingredient and step rows.
        try {
            binding.tvRecipeName.setText(recipe.getName());
            binding.tvToolbarTitle.setText(recipe.getName());
            binding.tvStar.setText(String.valueOf(recipe.getStar()));
            binding.tvTypeName.setText(recipe.getTypeName());
            // A tag of 0 means no tag; any other value is passed to setText(int), so it must be a
            // string resource id.
            if (recipe.getTag() == 0) {
                binding.tvTag.setVisibility(View.GONE);
            } else {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(recipe.getTag());
            }
            binding.ivCover.setImageResource(recipe.getCoverId());

            binding.tvDesc.setText(recipe.getDesc());
            binding.tvCalories.setText(String.format(StringDecryptor.decrypt("", ""), recipe.getkCalories(), getString(R.string.kcal)));
            binding.tvDuration.setText(String.format(StringDecryptor.decrypt("", ""), recipe.getDuration(), getString(R.string.min)));
            //serving,calories, carbs,protein, fat
            binding.tvServing.setText(String.format(getString(R.string.dth_slices), recipe.getServing()));
            binding.tvCaloriesPerServing.setText(String.format(StringDecryptor.decrypt("", ""), recipe.getkCalPerServing(), getString(R.string.kcal)));
            binding.tvCarbs.setText(String.format(getString(R.string.dth_g), recipe.getCarbs()));
            binding.tvProtein.setText(String.format(getString(R.string.dth_g), recipe.getProtein()));
            binding.tvFat.setText(String.format(getString(R.string.dth_g), recipe.getFat()));
            //ingredients
            ArrayList<String> ingredients = new ArrayList<>(Arrays.asList(getResources().getStringArray(recipe.getIngredients())));
            // getIngredients and getSteps are string-array resource ids; each entry gets its own
            // row inflated straight into its container.
            for (int i = 0; i < ingredients.size(); i++) {
                ItemIngredientViewBinding ingredientBinding = ItemIngredientViewBinding.inflate(getLayoutInflater(), binding.ingredientsContainer,
                        true);
                ingredientBinding.tvIngredient.setText(ingredients.get(i));
            }
            //steps
            ArrayList<String> steps = new ArrayList<>(Arrays.asList(getResources().getStringArray(recipe.getSteps())));
            for (int i = 0; i < steps.size(); i++) {
                ItemCookStepViewBinding stepBinding = ItemCookStepViewBinding.inflateAttached(getLayoutInflater(), binding.stepsContainer, true);
                // Steps are numbered from 1, so index 0 is labelled as step 1.
                stepBinding.tvStep.setText(String.format(getString(R.string.dth_step), i + 1));
                stepBinding.tvStepContent.setText(steps.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void scheduleHideLoading() {
        // The overlay stays for about 300 ms after loading finishes, and onBackPressed ignores
        // back until then.
        ThreadUtils.postDelayed(this::hideLoading, 300);
    }

    private void bindListeners() {
        binding.adView.setPredicate(this::isLifecycleResumed);
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnBack.setOnClickListener(this::onBackClicked);
    }

    private void hideLoading() {
        if (binding != null) {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCountdownTick(Long tick) throws Exception {
        // 每 500 毫秒回调一次，tick 从 0 开始递增
        if (tick < checkIntervalMs / 500) {
            return;
        }

        if (adClosedTime != -1) {
            finishLoading();
            return;
        }

    }

    private void refreshAd() {
        if (binding == null) {
            return;
        }
        binding.adView.refreshAd();
    }


    @Override
    public void onAdFailedToLoad() {
        // Only the first result of a running wait is kept; callbacks outside a wait, or after a
        // result was recorded, change nothing.
        if (startTime != -1 && adClosedTime == -1) {
            adLoaded = false;
            adClosedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToShow() {

    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecipeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        try {
            // If the extra is missing, recipe is null and the log call throws; the exception is
            // caught here, and bindRecipe returns early on null.
            recipe = getIntent().getParcelableExtra(EXTRA_RECIPE);
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), String.valueOf(recipe.getResId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindListeners();
        bindRecipe();

        // Called directly, so the overlay hides 300 ms after creation without waiting for an ad.
        finishLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the ad listener and stops the timer, so no callback reaches the destroyed
        // screen.
        releaseResources();
    }

    @Override
    public void onInterstitialAdLoaded() {
        if (startTime != -1 && adClosedTime == -1) {
            adLoaded = true;
            adClosedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.isMultiIndex(this)) {
                // refreshAd runs 300 ms after each resume and does nothing if binding is null.
                ThreadUtils.postDelayed(this::refreshAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
