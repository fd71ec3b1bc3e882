/*
 * Shows a screen that asks for the permissions in the permissions array. The Next button requests
 * any missing ones, and the result callback either moves on or sends the user to the system
 * notification settings. Moving on goes through proceed: when the fragment was opened from the
 * splash flow, it first clears the guide flag and launches home, and in every case it then pops
 * this fragment. The returnedFromSettings flag links the settings detour to onResume, so coming
 * back from that page calls proceed.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentNotiPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.measure.heartrate.bloodpressure.R;

public class NotiPermissionFragment extends BaseFragment {

    private FragmentNotiPermissionBinding binding;
    private boolean fromSplash = false;
    private boolean returnedFromSettings = false;

    /**
     * Two request codes let the result callback tell a first request apart from one sent when the
     * system already wanted a rationale shown.
     */
    private final int requestCodeFirst = 10;
    private final int requestCodeRationale = 11;
    private final String[] permissions = {StringDecryptor.decrypt("", "")};

    private boolean hasAllPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            // 0 is PackageManager.PERMISSION_GRANTED, and any other result counts as missing; an
            // empty array would return true.
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    private void proceed() {
        // Only the splash flow opens home; otherwise proceed just returns to the previous screen.
        if (fromSplash){
            AppSettings.clearGuideShown(getContext());
            MainActivity.launchWithOpenHome(getContext());
        }
        goBack();
    }

    private boolean shouldShowRationale() {
        for (int i = 0; i < permissions.length; i++) {
            // True as soon as any one permission reports that a rationale should be shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void onReturnFromSettings() {
        this.returnedFromSettings = true;
    }

    private void onAllowClicked(View view) {
        if (hasAllPermissions()) {
            proceed();
            return;
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        // Example: a first tap with no earlier denial sends code 10, while a tap after a denial
        // that makes the system want a rationale sends code 11.
        requestPermissions(permissions, shouldShowRationale() ? requestCodeRationale : requestCodeFirst);
    }

    public static NotiPermissionFragment newInstance(boolean fromSplash) {
        NotiPermissionFragment fragment = new NotiPermissionFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotiPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestCodeFirst || requestCode == requestCodeRationale) {
            if (hasAllPermissions()) {
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                proceed();
            } else if (requestCode == requestCodeRationale || shouldShowRationale()){
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                proceed();
            } else {
                // Remaining case: the denial is treated as final and the notification settings are
                // opened. The flag is set only after 100 ms, so any onResume that runs before then
                // does not call proceed.
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                ContextUtils.openNotificationSettings(getContext());
                ThreadUtils.postDelayed(this::onReturnFromSettings, 100L);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays false until the delayed callback sets it, so an ordinary resume does nothing.
        if (returnedFromSettings){
            proceed();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The string resource holds HTML markup, which Html.fromHtml renders into styled text.
        binding.tvAllowNoti.setText(Html.fromHtml(getString(R.string.allow_noti)));
        binding.btnNext.setOnClickListener(this::onAllowClicked);
    }

}
