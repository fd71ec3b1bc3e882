/*
 * Runs ML Kit barcode scanning on three inputs: camera frames (scanImageProxy), bitmaps
 * (scanBitmap) and image files (scanFile). Each success path sends the detected list to
 * handleBarcodes, which builds a QRCodeModel from the first barcode with a cropped bitmap and a
 * scan path, then runs the caller's callback. Only a product barcode is then published to
 * resultLiveData, with duplicate set when its raw value matches the last published one. The class
 * also holds screen state shared with its UI: the scanned flag, the zoom ratio and one-off action
 * codes.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.BarcodeFormatUtils;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ScanViewModel extends ViewModel {

    /**
     * setValue is used both here and for results, so callers of postAction must be on the main
     * thread.
     */
    private final MutableLiveData<Integer> actionLiveData = new MutableLiveData<>();
    /**
     * Set true whenever handleBarcodes handles a barcode and reset to false when that code is not
     * a product; setScanned lets the UI clear or set it.
     */
    private boolean scanned = false;
    /**
     * Describes only the most recent publication; it is recomputed before each setValue on
     * resultLiveData.
     */
    private boolean duplicate = false;
    private float zoomRatio = 1f;
    private final MutableLiveData<Pair<QRCodeModel, Bitmap>> resultLiveData = new MutableLiveData<>();


    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }


    /**
     * Builds a folder under the app's files directory and creates it when missing; mkdir makes
     * only the last level and its result is not checked. The returned path becomes the prefix of
     * each model's scan path; no file is written here.
     */
    private String ensureScanDir(Context context) {
        String dir = context.getFilesDir().getAbsolutePath() + StringDecryptor.decrypt("", "");
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        return dir;
    }

    public LiveData<Integer> getActionLiveData() {
        return actionLiveData;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public LiveData<Pair<QRCodeModel, Bitmap>> getResultLiveData() {
        return resultLiveData;
    }

    public boolean isScanned() {
        return scanned;
    }

    public void postAction(int action) {
        actionLiveData.setValue(action);
    }


    /* ************************** Image Proxy ************************** */

    private void onImageBarcodes(@NonNull ImageProxy imageProxy, @Nullable Runnable callback, @Nullable List<Barcode> barcodes) {
        // The frame is turned into a bitmap only when there are barcodes, since handleBarcodes
        // needs it for cropping; an empty result just runs the callback.
        if (barcodes != null && barcodes.size() > 0) {
            Bitmap bitmap = BitmapUtils.imageProxyToBitmap(imageProxy);
            handleBarcodes(barcodes, bitmap, callback);
        } else {
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * The failure is dropped apart from running the callback, so the caller continues as if
     * nothing was found.
     */
    private static void onImageError(@Nullable Runnable callback, @NonNull Exception e) {
        String TAG = StringDecryptor.decrypt("", "");
        String message = StringDecryptor.decrypt("", "") + e.getLocalizedMessage();
        if (callback != null) {
            callback.run();
        }
    }

    public void scanImageProxy(@NonNull ImageProxy imageProxy, @Nullable Runnable callback) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        // A frame without an Image closes the proxy and returns without running the callback.
        @SuppressLint("UnsafeOptInUsageError") Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        // The crop rect covers the full frame, so the whole image is scanned, and the frame's
        // rotation is passed so ML Kit reads it upright.
        image.setCropRect(new Rect(0, 0, image.getWidth(), image.getHeight()));
        InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
        scanner.process(inputImage)
                .addOnSuccessListener(barcodes -> onImageBarcodes(imageProxy, callback, barcodes))
                .addOnFailureListener(e -> onImageError(callback, e));
    }


    /* ************************** Bitmap ************************** */

    private void onBitmapBarcodes(@NonNull Bitmap bitmap, @Nullable Runnable callback, @Nullable List<Barcode> barcodes) {
        String TAG = StringDecryptor.decrypt("", "");
        String message = StringDecryptor.decrypt("", "");
        // The bitmap that was scanned is also the one cropped to the barcode's bounding box.
        handleBarcodes(barcodes, bitmap, callback);
    }

    private static void onBitmapError(@Nullable Runnable callback, @NonNull Exception e) {
        String TAG = StringDecryptor.decrypt("", "");
        String message = StringDecryptor.decrypt("", "") + e.getLocalizedMessage();
        if (callback != null) {
            callback.run();
        }
    }

    public void scanBitmap(@NonNull Bitmap bitmap, int rotation, @Nullable Runnable callback) { // 参数二: 被扫描 image 的方向, 使用 degree 为单位
        BarcodeScanner scanner = BarcodeScanning.getClient();
        InputImage inputImage = InputImage.fromBitmap(bitmap, rotation);
        // A new scanner client is taken on every call; success goes through handleBarcodes and
        // failure only runs the callback.
        scanner.process(inputImage)
                .addOnSuccessListener(barcodes -> onBitmapBarcodes(bitmap, callback, barcodes))
                .addOnFailureListener(e -> onBitmapError(callback, e));
    }

    /* ************************** File ************************** */

    private void onFileBarcodes(@NonNull Uri uri, @Nullable Runnable callback, @Nullable List<Barcode> barcodes) {
        String TAG = StringDecryptor.decrypt("", "");
        String message = StringDecryptor.decrypt("", "");
        // The bitmap for cropping is reloaded from uri.getPath(), not from the decoded InputImage.
        handleBarcodes(barcodes, BitmapUtils.loadBitmapFromPath(uri.getPath()), callback);
    }

    private static void onFileError(@Nullable Runnable callback, @NonNull Exception e) {
        String TAG = StringDecryptor.decrypt("", "");
        String message = StringDecryptor.decrypt("", "") + e.getLocalizedMessage();
        if (callback != null) {
            callback.run();
        }
    }

    public void scanFile(Context context, @NonNull Uri uri, @Nullable Runnable callback) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        try {
            InputImage inputImage = InputImage.fromFilePath(context, uri);
            scanner.process(inputImage)
                    .addOnSuccessListener(barcodes -> onFileBarcodes(uri, callback, barcodes))
                    .addOnFailureListener(e -> onFileError(callback, e));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The callback runs exactly once on every path through this method, and always before anything
     * is published.
     */
    private void handleBarcodes(@Nullable List<Barcode> barcodes, @Nullable Bitmap bitmap, @Nullable Runnable callback) {
        if (barcodes == null || barcodes.size() == 0) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        QRCodeModel model = null;
        Bitmap cropBitmap = null;
        // only the first detected barcode is handled
        for (Barcode barcode : barcodes) {
            // region 记录历史
            model = new QRCodeModel();
            model.setHistory(true);
            model.setTimestamps(System.currentTimeMillis());
            model.setRawValue(barcode.getRawValue());
            Rect boundingBox = barcode.getBoundingBox();  // 扫描框
            // The crop uses a copy of the bounding box, so the barcode's own Rect is never
            // changed.
            cropBitmap = BitmapUtils.cropBitmapToBounds(App.context(), bitmap, new Rect(boundingBox));
            // The scan path ends with the model's timestamp, so two scans in the same millisecond
            // would get the same path.
            model.setScanPath(ensureScanDir(App.context()) + StringDecryptor.decrypt("", "") + model.getTimestamps() + StringDecryptor.decrypt("", ""));
            // endregion
            scanned = true;
            String rawValue = barcode.getRawValue();
            int format = barcode.getFormat();
            int valueType = barcode.getValueType();
            model.setCodeFormat(BarcodeFormatUtils.toCodeFormat(format));
            String TAG = StringDecryptor.decrypt("", "");
            String message = StringDecryptor.decrypt("", "") + valueType + StringDecryptor.decrypt("", "") + rawValue + StringDecryptor.decrypt("", "") + format;
            HashMap<QRCodeType, Object> dataMap = new HashMap<>();
            // Only TYPE_PRODUCT fills the data map and sets a code type; any other type keeps the
            // model's default type and is rejected below.
            switch (valueType) {
                case Barcode.TYPE_PRODUCT:
                    dataMap.put(QRCodeType.TYPE_PRODUCT, barcode.getRawValue());
                    model.setCodeType(QRCodeType.TYPE_PRODUCT);
                    break;
                default:
                    break;
            }
            model.setFormatDataMap(dataMap);
            break;
        }
        if (callback != null) {
            callback.run();
        }
        if (scanned && model != null) {
            // Non-product codes clear scanned and return without publishing, so observers of
            // resultLiveData see only product barcodes.
            if (model.getCodeType() != QRCodeType.TYPE_PRODUCT) {
                scanned = false;
                String TAG = StringDecryptor.decrypt("", "");
                String message = StringDecryptor.decrypt("", "") + model.getRawValue();
                return;
            }
            Pair<QRCodeModel, Bitmap> lastResult = resultLiveData.getValue();
            // Raw values are compared with the previous published pair. Scanning the same product
            // code twice sets duplicate to true, yet the new pair is still published, so observers
            // fire again and must read isDuplicate().
            if (lastResult != null && lastResult.first.getRawValue().equals(model.getRawValue())) {
                String TAG = StringDecryptor.decrypt("", "");
                String message = StringDecryptor.decrypt("", "");
                duplicate = true;
            } else {
                duplicate = false;
            }
            resultLiveData.setValue(new Pair<>(model, cropBitmap));
        }
    }

}
