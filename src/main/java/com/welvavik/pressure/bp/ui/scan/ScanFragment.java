/*
 * Runs a camera code-scanning screen. Camera frames go to the activity-wide ScanViewModel, and its
 * result LiveData calls onQrCodeScanned. A new code is looked up first in the local scan history
 * and then, if absent, through ProductRepository. A usable product is shown in ScanResultDialog
 * and saved to history; otherwise a not-recognized message appears and scanning restarts after one
 * second. Camera, scan-line animation and status views are stopped and restarted together around
 * the dialog, permission prompts, hide/show and lifecycle changes, and the view model's scanned
 * flag is reset on each restart so frames are analysed again.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentScanBinding;
import com.welvavik.pressure.bp.repository.ProductRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import rx.RxSchedulers;

import java.util.List;

public class ScanFragment extends CameraXFragment {

    /**
     * These request codes tell a plain permission request apart from one made while the system
     * wanted a rationale shown. onRequestPermissionsResult only opens app settings after a refusal
     * of the plain request.
     */
    private final int permissionRequestCode = 10;
    private final int permissionRationaleRequestCode = 11;
    private final int galleryRequestCode = 12;

    private FragmentScanBinding binding;
    private ScanViewModel viewModel;
    /**
     * True while ScanResultDialog is open. onResume returns early when it is set, so a resume
     * during the dialog leaves the camera stopped until the dialog's dismiss listener restarts it.
     */
    private boolean resultShowing;
    /**
     * The array is chosen by platform level: two entries on Android 9 (P) and lower, one above.
     * The grant, rationale and request calls all loop over whichever array was picked.
     */
    private final String[] permissions =
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                    ? new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")}
                    : new String[]{StringDecryptor.decrypt("", "")};
    private ValueAnimator scanAnimator;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Sizes derive from r, the screen width minus 60dp. Example: a 1080px screen at density 3
     * gives r = 1080 - 180 = 900, a frame radius of 27*900/300 = 81, and a scan line moving from
     * about -140.4 to 475.8.
     */
    private void startScanAnimation() {
        int r = ContextUtils.getScreenWidth(getContext()) - ContextUtils.dpToPx(getContext(), 60);
        binding.scanFrame.setRadius(27 * r / (float) 300);
        // A fresh infinite animator is built on every call, so it is never running at the check
        // below. Earlier animators are only stopped through cancelScanAnimation.
        scanAnimator = ObjectAnimator.ofFloat(binding.scanLine, StringDecryptor.decrypt("", ""), -(294 * r / (float) 314) * 50 / 300, 166 * r / (float) 314);
        scanAnimator.setDuration(1500);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        if (!scanAnimator.isRunning() && !scanAnimator.isStarted()) {
            // The start is posted 200 ms later on the scan frame rather than run at once.
            binding.scanFrame.postDelayed(() -> ScanFragment.this.startAnimator(), 200);
        }
    }

    private void cancelScanAnimation() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
    }

    private void stopScanning() {
    }

    /**
     * Returns false at the first permission not granted, so every entry must be granted for true.
     */
    private boolean hasCameraPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            int permission = ContextCompat.checkSelfPermission(getContext(), permissions[i]);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void observeScanResults() {
        // The observer is bound to the view lifecycle, so it is dropped when the view is destroyed
        // and registered again by each onCreateView.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), ScanFragment.this::onQrCodeScanned);
    }


    /**
     * The restart runs after 1000 ms. restartScan checks binding again because the view may be
     * destroyed by then.
     */
    private void scheduleRestart() {
        if (binding == null) {
            return;
        }
        ThreadUtils.postDelayed(() -> ScanFragment.this.restartScan(), 1000);
    }

    private io.reactivex.disposables.Disposable searchDisposable;

    /**
     * Holds the last product found and is shown again when the view model reports a duplicate
     * scan. It is cleared when a code is not recognized, so a later duplicate only resets the
     * scanned flag.
     */
    private FoodBean currentFood;

    private void showNotRecognized() {
        if (binding == null) {
            return;
        }
        binding.tvScanStatus.setText(R.string.not_recognized);
        binding.loadingView.setVisibility(View.GONE);
        // currentFood is cleared after the restart is scheduled. This is still before the posted
        // restart runs, because that runs at least a second later.
        scheduleRestart();

        currentFood = null;
    }

    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void hideGalleryOverlay() {
        binding.noPermissionLayout.setVisibility(View.GONE);
        StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
    }

    private void hideRecognizingHint() {
        if (binding == null) {
            return;
        }
        binding.tvScanStatus.setVisibility(View.INVISIBLE);
        binding.loadingView.setVisibility(View.GONE);
    }


    private void resumeScanning() {
    }

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::closeScreen);
        binding.btnClose.setOnClickListener(this::closeScreenFromButton);
        binding.btnHistory.setOnClickListener(this::openHistory);
        binding.btnGallery.setOnClickListener(this::openGalleryFromButton);
        binding.btnPickImage.setOnClickListener(this::openGalleryFromHint);
        binding.btnFlash.setOnClickListener(this::toggleFlash);
        binding.btnGrantPermission.setOnClickListener(this::requestCameraPermission);
    }

    private void showCurrentResult() {
        showResultDialog(currentFood);
    }

    private void showFoodResult() {
        showResultDialog(currentFood);
    }

    /**
     * Runs through ThreadUtils.execute off the calling path. It inserts whatever currentFood holds
     * when it runs.
     */
    private void saveToHistory() {
        ScanHistoryRepository.getInstance().getScanHistoryDao().insertFood(currentFood);
    }

    /**
     * Handles the remote product lookup. The product is accepted only when it, its nutriments and
     * their energy unit are all non-null. Any missing level, or a null wrapper, falls to
     * showNotRecognized.
     */
    private void onProductFetched(Pair pair, FoodBean.FoodBeanWrap wrap) throws Exception {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (wrap != null) {
            FoodBean product = wrap.getProduct();
            if (product != null && product.getNutriments() != null
                    && product.getNutriments().getEnergyUnit() != null) {
                currentFood = product;
                currentFood.setTimestamps(System.currentTimeMillis());
                // The record id is set to the scanned raw value, which is the key loadFoodById
                // searches by on later scans of the same code.
                currentFood.set_id(((QRCodeModel) pair.first).getRawValue());
                showResultDialog(product);
                ThreadUtils.execute(() -> saveToHistory());
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            } else {
                showNotRecognized();
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        } else {
            showNotRecognized();
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        }
    }

    /**
     * A failed remote lookup is treated the same as an unknown code: a message, then a restart one
     * second later.
     */
    private void onFetchError(Throwable throwable) throws Exception {
        showNotRecognized();
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        throwable.printStackTrace();
    }

    /**
     * Handles the history lookup. A non-empty list reuses its first entry with a refreshed
     * timestamp and shows it after 1.5 s, without saving it again. An empty or null list falls
     * through to the remote fetch.
     */
    private void onFoodListFetched(Pair pair, List<FoodBean> foods) throws Exception {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (foods != null && !foods.isEmpty()) {
            currentFood = foods.get(0);
            currentFood.setTimestamps(System.currentTimeMillis());
            ThreadUtils.postDelayed(() -> showFoodResult(), 1500);
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        } else {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            // The remote chain replaces searchDisposable. onProductFetched and onFetchError
            // receive the same pair so the raw value can become the saved id.
            searchDisposable = ProductRepository.getInstance().fetchProduct(((QRCodeModel) pair.first).getRawValue())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(product -> {
                        onProductFetched(pair, product);
                    }, throwable -> {
                        onFetchError(throwable);
                    });
        }
    }

    private void onQrCodeScanned(Pair pair) {
        // Results that are null, have a null first element, or have no raw value are ignored
        // entirely.
        if (pair != null && pair.first != null && ((QRCodeModel) pair.first).getRawValue() != null) {
            resultShowing = false;
            // Duplicate branch: a known product is shown again after the same beep, vibration and
            // camera stop.
            if (viewModel.isDuplicate()) {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                if (currentFood != null) {
                    if (AppSettings.isSoundEnabled(App.context())) {
                        ContextUtils.playBeep();
                    }
                    if (AppSettings.isVibrationEnabled(App.context())) {
                        ContextUtils.vibrate(20);
                    }
                    ThreadUtils.postDelayed(() -> ScanFragment.this.showCurrentResult(), 1500);
                    stopCamera();
                    cancelScanAnimation();
                    setScanningState(false);
                } else {
                    // With no product to show, only the scanned flag is cleared, so analyzeImage
                    // accepts frames again while the camera keeps running.
                    if (viewModel != null) {
                        viewModel.setScanned(false);
                    }
                }
            } else {
                if (AppSettings.isSoundEnabled(App.context())) {
                    ContextUtils.playBeep();
                }
                if (AppSettings.isVibrationEnabled(App.context())) {
                    ContextUtils.vibrate(20);
                }
                stopCamera();
                cancelScanAnimation();
                setScanningState(false);
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + ((QRCodeModel) pair.first).getRawValue());
                // A new code is searched in the local history by its raw value on the schedulers
                // set by RxSchedulers.
                searchDisposable = ScanHistoryRepository.getInstance().getScanHistoryDao()
                        .loadFoodById(((QRCodeModel) pair.first).getRawValue())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(foods -> {
                            onFoodListFetched(pair, foods);
                        });
            }
        }
    }

    /**
     * The scanned flag is cleared even when the view is gone. The camera, animation and status
     * views are only touched while binding exists.
     */
    private void restartScan() {
        if (viewModel != null) {
            viewModel.setScanned(false);
        }

        if (binding == null) {
            return;
        }
        setScanningState(true);

        startCamera();

        startScanAnimation();
    }

    private void openHistory(View view) {

        HistoryActivity.start(getActivity(), 5);


        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

    }

    private void openGalleryFromButton(View view) {
        openGalleryPicker();
    }

    private void openGalleryFromHint(View view) {
        openGalleryPicker();
    }

    /**
     * The button's selected state mirrors the torch state that toggleTorch returns.
     */
    private void toggleFlash(View view) {
        boolean enabled = toggleTorch();
        binding.ivFlash.setSelected(enabled);
    }

    private void requestCameraPermission(View view) {
        // The request code records whether a rationale was due at request time;
        // onRequestPermissionsResult relies on this.
        requestPermissions(permissions, shouldShowPermissionRationale() ? permissionRationaleRequestCode : permissionRequestCode);
    }

    private void closeScreen(View view) {
        getActivity().finish();
    }

    private void closeScreenFromButton(View view) {
        getActivity().finish();
    }

    private void startAnimator() {
        scanAnimator.start();
    }

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }

    /**
     * An interstitial is requested first, then the dialog. Its dismiss listener clears the scanned
     * flag, restarts camera and animation, and clears resultShowing.
     */
    private void showResultDialog(final FoodBean food) {
        if (binding == null) {
            return;
        }
        InterstitialHelper.showInterstitial(getActivity(), StringDecryptor.decrypt("", ""));
        resultShowing = true;
        ScanResultDialog.show(getChildFragmentManager(), food, new ScanResultDialog.DismissListener() {
            @Override
            public void onDismiss() {
                if (viewModel != null) {
                    viewModel.setScanned(false);
                }
                setScanningState(true);
                startCamera();
                startScanAnimation();
                resultShowing = false;
            }
        });
        binding.tvScanStatus.setVisibility(View.INVISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.scanIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the scanning indicator with the status text hidden. false shows the recognizing
     * text and loading view and hides the indicator.
     */
    private void setScanningState(boolean scanning) {
        if (binding == null) {
            return;
        }
        if (scanning) {
            binding.tvScanStatus.setText(R.string.scanning);
            binding.tvScanStatus.setVisibility(View.INVISIBLE);
            binding.loadingView.setVisibility(View.GONE);
            binding.scanIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.tvScanStatus.setText(R.string.recognizing);
            binding.tvScanStatus.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.scanIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void showGalleryOverlay() {
        binding.noPermissionLayout.setVisibility(View.VISIBLE);
        StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
    }

    private void onPermissionDenied() {
    }

    /**
     * The picked image returns to onActivityResult under galleryRequestCode.
     */
    private void openGalleryPicker() {
        Intent intent = new Intent(StringDecryptor.decrypt("", ""));
        intent.addCategory(StringDecryptor.decrypt("", ""));
        intent.setType(StringDecryptor.decrypt("", ""));
        startActivityForResult(intent, galleryRequestCode);
    }

    @Override
    protected void analyzeImage(ImageProxy imageProxy) {
        try {
            if (viewModel.isScanned()) {
                imageProxy.close();
                return;
            }
            if (imageProxy.getImage() != null) {
                viewModel.scanImageProxy(imageProxy, () -> {
                    imageProxy.close();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onImageSaved(@NonNull Uri uri) {

    }

    @NonNull
    @Override
    protected String getOutputDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decrypt("", "");
    }

    /**
     * Camera start happens only when every permission is granted; otherwise the no-permission
     * layout is shown with dark status-bar icons switched on.
     */
    @Override
    protected void onCameraReady() {
        super.onCameraReady();

        if (hasCameraPermissions()) {
            //Camera permissions available

            startCamera();
            hideGalleryOverlay();
            setScanningState(true);
        } else {
            //Camera permissions required
            showGalleryOverlay();
            onPermissionDenied();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result is used; its URI goes to scanFile with a null third
        // argument.
        if (resultCode == Activity.RESULT_OK && requestCode == galleryRequestCode) {
            if (data != null) {
                Uri uri = data.getData();
                viewModel.scanFile(getContext(), uri, null);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to the host activity, so its scanned flag and results outlive
        // this view.
        viewModel = new ViewModelProvider(getActivity()).get(ScanViewModel.class);

        binding = FragmentScanBinding.inflate(inflater, container, false                                        );
        View viewRoot = binding.getRoot();

        // previewView is assigned before onCameraReady, so it is already set when that method
        // calls startCamera.
        previewView = binding.previewView;
        onCameraReady();
        observeScanResults();

        bindClickListeners();

        return viewRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling binding is why the delayed callbacks above check binding before touching views.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();
            cancelScanAnimation();
            stopScanning();
            hideRecognizingHint();
        } else {
            if (hasCameraPermissions()) {
                startCamera();
                startScanAnimation();
                resumeScanning();
                setScanningState(true);
            }
            if (viewModel != null) {
                viewModel.setScanned(false);
            }


        }
    }

    @Override
    public void onPause() {
        super.onPause();

        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If permissions are still missing after a plain request and no rationale is due any more,
        // the refusal is treated as permanent and app settings are opened.
        if (requestCode == permissionRequestCode || requestCode == permissionRationaleRequestCode) {
            //Permission granted
            if (hasCameraPermissions()) {
                startCamera();
                hideGalleryOverlay();
                setScanningState(true);
            } else if (requestCode != permissionRationaleRequestCode && !shouldShowPermissionRationale()) {
                //Permission permanently denied
                ContextUtils.openAppSettings(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        resumeScanning();

        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        if (resultShowing) {
            return;
        }
        if (hasCameraPermissions()) {
            startCamera();
            startScanAnimation();
            setScanningState(true);
        }
        if (viewModel != null) {
            viewModel.setScanned(false);
        }


    }

    @Override
    public void onStop() {
        // Stopping always halts camera and animation and hides the recognizing hint; onResume
        // restarts them.
        super.onStop();

        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        stopScanning();
        stopCamera();
        cancelScanAnimation();
        hideRecognizingHint();
    }

}
