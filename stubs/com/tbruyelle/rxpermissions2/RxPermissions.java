// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, tbruyelle): not the real library, written from the app's callers.
// Asks through the Activity's permission API (a headless fragment receives the answer) and reports it as Observable<Boolean>.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getName();
    private final Activity mActivity;
    private final FragmentManager mFragmentManager;

    public RxPermissions(Activity activity) {
        mActivity = activity;
        mFragmentManager = activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = fragment.getActivity();
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && mActivity.getPackageManager().isPermissionRevokedByPolicy(permission, mActivity.getPackageName());
    }

    /** Emits true once every permission is granted, false as soon as the user refuses one. */
    public Observable<Boolean> request(final String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= isGranted(p);
        }
        if (all) {
            return Observable.just(true);
        }
        if (mFragmentManager == null) {
            return Observable.just(false);
        }
        return getFragment().request(permissions);
    }

    private RxPermissionsFragment getFragment() {
        Fragment existing = mFragmentManager.findFragmentByTag(TAG);
        if (existing instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) existing;
        }
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        mFragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }
}
