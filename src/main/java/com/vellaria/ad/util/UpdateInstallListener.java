/*
 * Reacts to Play install-state changes for an ActivityUpdateHelper: it completes the update once
 * downloaded, and on cancel, failure or install it logs the status, unregisters itself and resets
 * the helper.
 */
package com.vellaria.ad.util;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.vellaria.ad.manager.AdEventTracker;

class UpdateInstallListener implements InstallStateUpdatedListener {

    final ActivityUpdateHelper helper;

    UpdateInstallListener(ActivityUpdateHelper updateHelper) {
        helper = updateHelper;
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        int status = state.installStatus();
        // Reads the helper's manager on every callback instead of holding its own, so once the
        // helper has reset, both the completion and the unregistering steps are skipped.
        if (helper.appUpdateManager != null && status == InstallStatus.DOWNLOADED) {
            helper.appUpdateManager.completeUpdate();
        }
        if (status == InstallStatus.CANCELED || status == InstallStatus.FAILED || status == InstallStatus.INSTALLED) {
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), String.valueOf(status));
            if (helper.appUpdateManager != null) {
                helper.appUpdateManager.unregisterListener(this);
            }
            helper.reset();
        }
    }
}
