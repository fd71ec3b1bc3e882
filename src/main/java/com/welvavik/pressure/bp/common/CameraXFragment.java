package com.welvavik.pressure.bp.common;

import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.measure.heartrate.bloodpressure.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A fragment that shows the back camera in a {@link PreviewView} and hands every frame to
 * {@link #analyzeImage(ImageProxy)} on a background thread (CameraX Preview + ImageAnalysis + ImageCapture).
 * The subclass sets {@link #previewView} before it starts the camera.
 */
public abstract class CameraXFragment extends Fragment {

    /** The preview surface, set by the subclass from its layout. */
    protected PreviewView previewView;

    private ExecutorService analysisExecutor;
    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    private ImageCapture imageCapture;
    private boolean torchOn;
    private volatile boolean analysing = true;

    /** Called for each camera frame on the analysis thread; the subclass must close the image. */
    protected abstract void analyzeImage(@NonNull ImageProxy image);

    /** Called on the main thread when {@link #takePicture()} has saved a photo. */
    protected abstract void onImageSaved(@NonNull Uri uri);

    /** Folder for the photos of {@link #takePicture()}. */
    @NonNull
    protected abstract String getOutputDirectory();

    /** Prepares the background thread for the frames; subclasses call super and then start the camera. */
    protected void onCameraReady() {
        if (analysisExecutor == null || analysisExecutor.isShutdown()) {
            analysisExecutor = Executors.newSingleThreadExecutor();
        }
    }

    /** Binds preview, frame analysis and capture of the back camera to this fragment's view lifecycle. */
    protected void startCamera() {
        if (getContext() == null) {
            return;
        }
        onCameraReady();
        analysing = true;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                if (!isAdded()) {
                    return;
                }
                Preview preview = new Preview.Builder().build();
                if (previewView != null) {
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                }
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                imageAnalysis.setAnalyzer(analysisExecutor, image -> {
                    if (analysing) {
                        analyzeImage(image);
                    } else {
                        image.close();
                    }
                });
                imageCapture = new ImageCapture.Builder().build();
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA,
                        preview, imageAnalysis, imageCapture);
                if (torchOn) {
                    camera.getCameraControl().enableTorch(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.camera_start_failure, Toast.LENGTH_LONG).show();
                }
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /** Releases the camera (the torch goes off with it). */
    protected void stopCamera() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        camera = null;
    }

    /** Ends the capture: releases the camera and closes the screen. */
    protected void stopCapture() {
        stopAnalysis();
        stopCamera();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Frames that still arrive are closed without being analysed. */
    protected void stopAnalysis() {
        analysing = false;
    }

    /** Lights the torch for the analysis (a finger on the lens is measured by the light through it). */
    protected void prepareAnalysis() {
        if (!torchOn && camera != null) {
            torchOn = true;
            camera.getCameraControl().enableTorch(true);
        }
    }

    /** Switches the torch; returns whether it is now on. */
    protected boolean toggleTorch() {
        torchOn = !torchOn;
        if (camera != null) {
            camera.getCameraControl().enableTorch(torchOn);
        }
        return torchOn;
    }

    /** Saves a photo into {@link #getOutputDirectory()} and reports it to {@link #onImageSaved(Uri)}. */
    protected void takePicture() {
        if (imageCapture == null || getContext() == null) {
            return;
        }
        File dir = new File(getOutputDirectory());
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(requireContext()), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                Uri uri = results.getSavedUri() != null ? results.getSavedUri() : Uri.fromFile(file);
                CameraXFragment.this.onImageSaved(uri);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                exception.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
        }
    }
}
