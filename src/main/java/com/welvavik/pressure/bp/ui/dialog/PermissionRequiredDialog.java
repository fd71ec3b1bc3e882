/*
 * Requests the permissions in requiredPermissions from a bottom sheet and, once they are granted,
 * reports completion through a callback. Before completing, it may open the app's market page if
 * battery optimizations are not ignored. The continue button proceeds when every permission is
 * granted; otherwise it requests them with code 11 when a rationale is due and 10 when not.
 * onRequestPermissionsResult proceeds on a grant, or opens the app settings after a plain request
 * is denied. If the market page was opened, returnedFromSettings is set and the next onResume
 * dismisses and completes.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.DialogPermissionRequiredBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingPagerAdapter;
import com.measure.heartrate.bloodpressure.R;

public class PermissionRequiredDialog extends BaseBottomSheetDialogFragment {

    public interface PermissionCallback {
        void onCompleted();
    }

    private DialogPermissionRequiredBinding binding;
    private PermissionCallback callback;
    /**
     * Request codes are 10 for a plain request and 11 when a rationale was due;
     * onRequestPermissionsResult ignores any other code.
     */
    private final int permissionRequestCode = 10;
    private final int rationaleRequestCode = 11;

    private final String[] requiredPermissions = {StringDecryptor.decrypt("", "")};

    /**
     * Set by a delayed post after the market page opens; onResume checks it to finish the flow
     * once the user is back.
     */
    private boolean returnedFromSettings = false;

    /**
     * Returns false at the first permission not granted; an empty array counts as all granted.
     */
    private boolean hasAllPermissions() {
        for (String perm : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(getContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When battery optimizations are not ignored and the market page opens, the dialog stays up
     * and a 100 ms delayed post sets returnedFromSettings for onResume. In every other case it
     * dismisses and completes at once.
     */
    private void proceedOrDismiss() {
        if (!ContextUtils.isIgnoringBatteryOptimizations(getContext())) {
            if (ContextUtils.openAppMarketPage(getContext())) {
                binding.rootView.postDelayed(this::markReturned, 100);
                return;
            }
        }
        dismissAllowingStateLoss();

        if (callback != null) {
            callback.onCompleted();
        }
    }

    /**
     * Keeps 3 pages alive on each side of the current one and, through the true argument, draws
     * pages in reverse order. Starts on page 1 without animation.
     */
    private void setupPager() {
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(new SleepBillingPagerAdapter());
        binding.viewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
            // Constants for transformation
            private static final float MIN_PAGE_SCALE = 0.6666667f;
            private static final float MAX_PAGE_SCALE = 1.0f;
            private static final float MIN_PAGE_ALPHA = 0.5f;

            @Override
            public void transformPage(@NonNull View page, float position) {
                // A NaN position is treated as the centred page.
                if (Float.isNaN(position)) {
                    position = 0f;
                }

                if (position < -1f) { // More than one page before the current page
                    page.setScaleX(MIN_PAGE_SCALE);
                    page.setScaleY(MIN_PAGE_SCALE);
                    page.setAlpha(MIN_PAGE_ALPHA);
                } else if (position > 1f) { // More than one page after the current page
                    page.setScaleX(MIN_PAGE_SCALE);
                    page.setScaleY(MIN_PAGE_SCALE);
                    page.setAlpha(MIN_PAGE_ALPHA);
                } else {
                    // Scale and alpha shrink linearly with distance from centre. At position 0.5,
                    // scale is 0.6666667 + 0.3333333 × 0.5 ≈ 0.833 and alpha is 0.5 + 0.5 × 0.5 =
                    // 0.75; at 0 both are 1.
                    float scaleFactor = MIN_PAGE_SCALE + (MAX_PAGE_SCALE - MIN_PAGE_SCALE) * (1 - Math.abs(position));
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                    page.setAlpha(MIN_PAGE_ALPHA + (1 - MIN_PAGE_ALPHA) * (1 - Math.abs(position)));
                }
            }
        });

        binding.viewpager.setCurrentItem(1, false);
    }

    /**
     * Returns true as soon as any one permission should show a rationale.
     */
    private boolean shouldShowRationale() {
        for (String perm : requiredPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), perm)) {
                return true;
            }
        }
        return false;
    }

    private void bindListeners() {
        binding.btnContinue.setOnClickListener(this::onActionClicked);
    }

    private void markReturned() {
        returnedFromSettings = true;
    }

    private void onActionClicked(View v) {
        if (hasAllPermissions()) {
            proceedOrDismiss();
        } else {
            requestPermissions(requiredPermissions, shouldShowRationale() ? rationaleRequestCode : permissionRequestCode);
        }
    }

    public static void showPermissionDialog(FragmentManager fm, PermissionCallback callback) {
        PermissionRequiredDialog dialog = new PermissionRequiredDialog();
        dialog.callback = callback;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPermissionRequiredBinding.inflateWithRoot(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial opens the app settings only when the request used code 10 and no rationale is
        // due now. A denial after a code-11 request leaves the dialog open for another try.
        if ((requestCode == permissionRequestCode) || (requestCode == rationaleRequestCode)) {
            if (hasAllPermissions()) {
                proceedOrDismiss();
            } else if ((requestCode != rationaleRequestCode) && !shouldShowRationale()) {
                ContextUtils.openAppSettings(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after proceedOrDismiss opened the market page.
        if (returnedFromSettings) {
            dismissAllowingStateLoss();

            if (callback != null) {
                callback.onCompleted();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        setupPager();
    }

}
