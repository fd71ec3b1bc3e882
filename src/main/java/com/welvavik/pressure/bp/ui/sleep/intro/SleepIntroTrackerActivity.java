/*
 * Intro screen shown before sleep tracking starts. Back logs an analytics event and closes the
 * screen. Continue checks the required runtime permissions and requests any that are missing. Once
 * they are granted, it either shows BatteryPermissionDialog while the app is still under battery
 * optimization, or closes itself and opens SleepStartTrackerActivity. Two request codes record
 * whether a request followed a rationale-eligible denial, and that decides whether a later denial
 * sends the user to the app settings.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepIntroTrackerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepStartTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.BatteryPermissionDialog;

public class SleepIntroTrackerActivity extends BaseActivity {
    private ActivitySleepIntroTrackerBinding binding;
    private final int permissionRequestCode = 10;
    private final int rationaleRequestCode = 11;

    /**
     * Holds a single entry produced by StringDecryptor when the activity is constructed.
     */
    private final String[] requiredPermissions = new String[]{
            StringDecryptor.decrypt("", ""),
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepIntroTrackerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepIntroTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupListeners();
    }

    private void setupListeners() {
        binding.rootContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {

                // Top and bottom padding come from the system window insets so content clears the
                // system bars. The insets are returned unconsumed so child views still receive
                // them.
                binding.rootContainer.setPadding(
                        0,
                        insets.getSystemWindowInsetTop(),
                        0,
                        insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onSkipClicked);
        binding.btnContinue.setOnClickListener(this::onStartClicked);
    }

    private void onSkipClicked(View v) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        finish();
    }

    private void onStartClicked(View v) {

        if (hasAllPermissions()) {
            startTrackerOrRequestBattery();
        } else {
            // A true result means the user denied a permission before without blocking further
            // prompts.
            boolean shouldShowRationale = shouldShowPermissionRationale();

            // Both branches issue the same request and differ only in the request code, which
            // onRequestPermissionsResult reads back.
            if (shouldShowRationale) {
                requestPermissions(requiredPermissions, rationaleRequestCode);
            } else {
                requestPermissions(requiredPermissions, permissionRequestCode);
            }
        }

    }

    /**
     * 检查所有必需权限是否都已授予
     */
    private boolean hasAllPermissions() {
        // Returns false at the first permission that is not granted. An empty array would count as
        // all granted.
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查是否应该显示权限说明
     */
    private boolean shouldShowPermissionRationale() {
        for (String permission : requiredPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开始跟踪或请求电池优化权限
     */
    private void startTrackerOrRequestBattery() {
        boolean isIgnoringBatteryOptimizations = ContextUtils.isIgnoringBatteryOptimizations(this);
        if (!isIgnoringBatteryOptimizations) {
            // Tracking is not started on this path, so what follows is left to the dialog.
            BatteryPermissionDialog.showDialog(getSupportFragmentManager());
        } else {
            // finish comes first so this intro is not left on the back stack under the tracker
            // screen.
            finish();
            SleepStartTrackerActivity.start(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results carrying any other request code are ignored.
        if (requestCode == permissionRequestCode || requestCode == rationaleRequestCode) {
            if (hasAllPermissions()) {
                // 权限已授予，开始跟踪或请求电池优化
                startTrackerOrRequestBattery();
            } else {
                // 检查是否是由于权限被拒绝且不再询问
                boolean shouldShowRationale = shouldShowPermissionRationale();
                // Example: a request with code 10 is denied and the system will no longer prompt,
                // so rationale is false and settings open. If the denial was ordinary, rationale
                // becomes true and nothing happens. A request with code 11 never opens settings,
                // but the next Continue tap sees rationale false and uses code 10.
                if (requestCode != rationaleRequestCode && !shouldShowRationale) {
                    // 用户勾选了"不再询问"或系统限制，引导到设置页面
                    ContextUtils.openAppSettings(this);
                }
            }
        }
    }
}
