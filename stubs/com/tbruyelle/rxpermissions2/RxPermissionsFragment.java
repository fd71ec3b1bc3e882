// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, tbruyelle): not the real library, written from the app's callers.
// Headless fragment that sends the permission request and receives its answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    private PublishSubject<Boolean> mSubject;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    /**
     * One subject and one Boolean cover all permissions here; RxPermissions keeps a subject per
     * permission and emits a Permission (name, grant, rationale flag) for each.
     */
    @SuppressWarnings("deprecation")
    Observable<Boolean> request(String[] permissions) {
        if (mSubject == null || mSubject.hasComplete()) {
            mSubject = PublishSubject.create();
        }
        Observable<Boolean> result = mSubject;
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        return result;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || mSubject == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> subject = mSubject;
        mSubject = null;
        subject.onNext(granted);
        subject.onComplete();
    }
}
