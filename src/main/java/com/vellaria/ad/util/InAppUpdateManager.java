/*
 * Keeps one Play AppUpdateManager and its latest AppUpdateInfo in a lazily created singleton, so
 * callers can read the available version, start a flexible update with their own launcher, or
 * finish a downloaded one. init must run first: it creates the manager and loads info
 * asynchronously. Until that info arrives, startUpdate and completeUpdateIfDownloaded return false
 * and getAvailableVersionCode returns -1. A shared install-state listener completes the update
 * once downloaded and resets on install, cancel or failure.
 */
package com.vellaria.ad.util;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateManager {

    private static final String TAG = StringDecryptor.decrypt("", "");

    @Nullable
    private static InAppUpdateManager instance = null;

    @Nullable
    private AppUpdateManager appUpdateManager;

    private AppUpdateInfo appUpdateInfo;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * inner check stops a second creation.
     */
    public static InAppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (InAppUpdateManager.class) {
                if (instance == null) {
                    instance = new InAppUpdateManager();
                }
            }
        }
        return instance;
    }

    private void setAppUpdateInfo(AppUpdateInfo info) {
        appUpdateInfo = info;
    }

    private void reset() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        appUpdateManager = null;
        appUpdateInfo = null;
    }

    /**
     * Reuses an existing manager, but every call requests info again and each successful result
     * replaces the stored one.
     */
    public void init(Context context) {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(context);
        }
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::setAppUpdateInfo);
    }

    /**
     * -1 means no info has loaded yet, or startUpdate or completeUpdateIfDownloaded has already
     * used it.
     */
    public int getAvailableVersionCode() {
        if (appUpdateInfo != null) {
            return appUpdateInfo.availableVersionCode();
        } else {
            return -1;
        }

    }

    public boolean startUpdate(ActivityResultLauncher<IntentSenderRequest> launcher) {
        // Needs loaded info reporting UPDATE_AVAILABLE; a downloaded update goes through
        // completeUpdateIfDownloaded instead.
        if (appUpdateManager == null || appUpdateInfo == null ||
                appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build();
        if (appUpdateInfo.isUpdateTypeAllowed(options)) {
            // Before starting an update, register a listener for updates.
            appUpdateManager.registerListener(installStateListener);
            // The info is used up before the flow starts, so a second call returns false until
            // init loads it again, even if this flow fails.
            AppUpdateInfo info = appUpdateInfo;
            appUpdateInfo = null;
            // Start an update.
            try {
                return appUpdateManager.startUpdateFlowForResult(
                        info,
                        launcher,
                        options);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the listener is removed but the manager is kept, so init can reload
                // info and retry.
                appUpdateManager.unregisterListener(installStateListener);
                return false;
            }
        } else {

            return false;
        }
    }

    private final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        // Create a listener to track request state updates.
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            // After reset the manager is null, so late callbacks do nothing.
            if (appUpdateManager == null) {
                return;
            }

            switch (state.installStatus()) {
                case InstallStatus.DOWNLOADED:
                    appUpdateManager.completeUpdate();
                    break;
                case InstallStatus.INSTALLED:
                case InstallStatus.CANCELED:
                case InstallStatus.FAILED:
                    // reset unregisters this listener and drops the manager and info, so init must
                    // run again before another update.
                    reset();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registers the listener first so the later INSTALLED or FAILED state triggers reset; the info
     * is used up, so repeat calls return false.
     */
    public boolean completeUpdateIfDownloaded() {
        if (appUpdateManager == null || appUpdateInfo == null || appUpdateInfo.installStatus() != InstallStatus.DOWNLOADED) {
            return false;
        } else {
            appUpdateManager.registerListener(installStateListener);
            appUpdateManager.completeUpdate();
            appUpdateInfo = null;
            return true;
        }
    }
}
