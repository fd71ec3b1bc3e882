/*
 * Drives a flexible Play in-app update for one activity at a time from a lazily created singleton.
 * attach registers a result launcher on the activity, creates an AppUpdateManager and asks for
 * update info. When the info arrives, onUpdateInfoLoaded stores it, registers an
 * UpdateInstallListener if an update is available or already in progress, and calls
 * startUpdateIfNeeded. That method acts at most once per attach and holds off while paused; resume
 * retries it. A cancelled or failed launcher result, a finished install and the no-update case
 * each end in reset, which drops the activity, manager, info and launcher.
 */
package com.vellaria.ad.util;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.vellaria.ad.manager.AdEventTracker;

public class ActivityUpdateHelper {

    private static ActivityUpdateHelper instance;

    /**
     * Registered by attach on the current activity; startUpdateIfNeeded starts a flow only while
     * this is non-null.
     */
    private ActivityResultLauncher<IntentSenderRequest> updateLauncher;

    private AppCompatActivity activity;

    /**
     * Package-private so UpdateInstallListener can complete the update and unregister itself; once
     * reset nulls it, startUpdateIfNeeded returns early.
     */
    AppUpdateManager appUpdateManager;

    private AppUpdateInfo appUpdateInfo;

    /**
     * Set before the availability checks, so a later call such as the one from resume does not
     * start a second flow; only attach clears it.
     */
    private boolean updateRequested = false;

    /**
     * While true, startUpdateIfNeeded returns without acting; resume clears it and retries, so
     * info that loaded during a pause is still used.
     */
    private boolean paused;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static ActivityUpdateHelper getInstance() {
        if (instance == null) {
            synchronized (ActivityUpdateHelper.class) {
                if (instance == null) {
                    instance = new ActivityUpdateHelper();
                }
                return instance;
            }
        }
        return instance;
    }


    /**
     * RESULT_OK logs an event and keeps all state so the install listener can finish the download;
     * RESULT_CANCELED logs and resets; any other code is logged with its number as a parameter and
     * then resets.
     */
    private void onActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            AdEventTracker.logBareEvent(StringDecryptor.decrypt("", ""));
        } else if (activityResult.getResultCode() == RESULT_CANCELED) {
            AdEventTracker.logBareEvent(StringDecryptor.decrypt("", ""));
            reset();
        } else {
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", "")
                    , StringDecryptor.decrypt("", "")
                    , String.valueOf(activityResult.getResultCode()));
            reset();
        }
    }

    private void onUpdateInfoLoaded(AppUpdateInfo info) {
        // Stored first because startUpdateIfNeeded reads it at the end of this method; a new
        // UpdateInstallListener is registered on each call that finds an update available or in
        // progress.
        appUpdateInfo = info;
        int availability = info.updateAvailability();
        if (appUpdateManager != null && (availability == UpdateAvailability.UPDATE_AVAILABLE
                || availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
            //Register listener only when an update is available or in progress.
            appUpdateManager.registerListener(new UpdateInstallListener(this));
        }
        startUpdateIfNeeded();
    }

    void reset() {
        if (updateLauncher != null) {
            updateLauncher.unregister();
            updateLauncher = null;
        }
        activity = null;
        appUpdateManager = null;
        appUpdateInfo = null;
    }

    private void startUpdateIfNeeded() {
        // Example: with paused true the call returns here and updateRequested stays false, so
        // resume can run the whole check later.
        if (updateRequested || paused || appUpdateInfo == null || appUpdateManager == null) {
            return;
        }
        updateRequested = true;
        int availability = appUpdateInfo.updateAvailability();
        if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
            // The flow starts only if the activity is still alive, flexible updates are allowed
            // for this info and a launcher exists; otherwise nothing happens until the next
            // attach.
            if (!activity.isFinishing() && !activity.isDestroyed() && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && updateLauncher != null) {
                try {
                    // Returns whether the update flow was started; the event is logged only in
                    // that case.
                    boolean updating = appUpdateManager.startUpdateFlowForResult(appUpdateInfo
                            , updateLauncher
                            , AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
                    if (updating) {
                        AdEventTracker.logBareEvent(StringDecryptor.decrypt("", ""));
                    }
                } catch (Exception e) {
                    updateLauncher.unregister();
                }
            }
        } else if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            //If there's a flexible update already downloaded, complete that.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        } else {
            //No update, reset
            reset();
        }
    }

    /**
     * Must be called before anything else acts. It clears updateRequested so each newly attached
     * activity gets one attempt. Info loads asynchronously, so onUpdateInfoLoaded runs later and
     * only on success.
     */
    public void attach(AppCompatActivity activity) {
        updateRequested = false;
        this.activity = activity;

        updateLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult()
                , this::onActivityResult);

        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateInfoLoaded);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        startUpdateIfNeeded();
    }

    ActivityUpdateHelper() {
    }
}
