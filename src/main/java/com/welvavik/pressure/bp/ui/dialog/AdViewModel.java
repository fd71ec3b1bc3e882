/*
 * Gates and drives a rewarded ad. canShowRewardAd checks a per-day counter kept in stored
 * preferences. showRewardAd either shows an ad that is already loaded, or starts a load and shows
 * the ad when it arrives. The waitingForAd flag links these two paths: it is set while a load is
 * pending and cleared when the ad is shown, dismissed or rewards the user, or when the load fails.
 * Results reach observers through two LiveData flags, and an earned reward is recorded through
 * AppSettings.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.RewardedAdManager;

public class AdViewModel extends ViewModel implements RewardedAdManager.ShowListener {

    private static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * The minimum value of the second stored counter before a reward ad is offered, on a day that
     * matches the stored timestamp.
     */
    private static final int REQUIRED_COUNT = 100;

    /**
     * Both flags start false and are only ever set to true in this class. LiveData.setValue must
     * run on the main thread.
     */
    private final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> rewardEarned = new MutableLiveData<>(false);
    /**
     * True only while a load started by showRewardAd is pending. The load callback checks it, so a
     * result that arrives after the wait has ended shows nothing.
     */
    private boolean waitingForAd = false;

    public AdViewModel() {
    }

    @Override
    public void onAdDismissed() {
        StringDecryptor.decrypt("", "");
        waitingForAd = false;
    }

    @Override
    public void onAdShown() {
        StringDecryptor.decrypt("", "");
        waitingForAd = false;
        // Marks the reward as earned as soon as the ad is shown, separately from
        // onUserEarnedReward.
        rewardEarned.setValue(true);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        StringDecryptor.decrypt("", "");
    }

    /**
     * Returns true only when daysBetween reports 0 and the counter has reached REQUIRED_COUNT. For
     * example, a count of 120 gives true and a count of 99 gives false. Any other day difference
     * resets the stored state and returns false.
     */
    public boolean canShowRewardAd() {
        App app = App.getInstance();
        int day = DateUtils.daysBetween(AppSettings.CounterPrefs.getTimestamp(app), System.currentTimeMillis());
        if (day == 0) {
            int count = AppSettings.CounterPrefs.getCount2(app);
            if (count < REQUIRED_COUNT) {
                return false;
            }
        } else {
            // A new day has started: reset the stored timestamp and counter
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // Starts the new day by saving the timestamp, then adds the negated current count (for
            // example -37 for a count of 37) to cancel it out.
            AppSettings.CounterPrefs.saveTimestamp(app);
            AppSettings.CounterPrefs.addCount(app, -AppSettings.CounterPrefs.getCount2(app));
            return false;
        }
        return true;
    }

    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    public LiveData<Boolean> getRewardEarned() {
        return rewardEarned;
    }

    public void showRewardAd(Activity activity) {
        // A cached ad is shown at once, with this view model as the listener. Otherwise the
        // request is remembered through waitingForAd and a load is started.
        if (RewardedAdManager.getInstance().isAdLoaded()) {
            RewardedAdManager.getInstance().showAd(activity, StringDecryptor.decrypt("", ""), this);
        } else {
            waitingForAd = true;
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
                @Override
                public void onLoadFailed(LoadAdError loadAdError) {
                    StringDecryptor.decrypt("", "");
                    new StringBuilder()
                            .append(StringDecryptor.decrypt("", ""))
                            .append(loadAdError);
                    // A failed load ends the wait and raises loadFailed for observers.
                    waitingForAd = false;
                    loadFailed.setValue(true);
                }

                @Override
                public void onRewardedAdLoaded() {
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");
                    // The ad is shown only if the view model is still waiting. A show, dismiss or
                    // reward callback in between clears the flag and prevents a second show.
                    if (waitingForAd) {
                        // AdViewModel.this is required here, because a plain this would refer to
                        // the anonymous LoadListener.
                        RewardedAdManager.getInstance().showAd(activity, StringDecryptor.decrypt("", ""), AdViewModel.this);
                    }
                }
            });
        }
    }

    /**
     * Records the reward in preferences through the App instance, since the view model holds no
     * context of its own.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecryptor.decrypt("", "");
        waitingForAd = false;
        AppSettings.CounterPrefs.addBonus(App.getInstance());
    }
}
