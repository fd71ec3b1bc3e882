/*
 * Writes bitmaps to storage as JPEG files or single-page PDFs. The targets are an app-private
 * folder, a subfolder of the public Pictures or Downloads directory, or, above Android Q, a
 * MediaStore entry written through a file descriptor. All targets share the folder name in
 * folderName. writeJpeg is the one JPEG encoder behind the file-based saves, which return Files or
 * paths even when writing failed. The private helpers then register written files with MediaStore
 * and the media scanner so other apps can find them.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class MediaFileSaver {

    private static final String cacheKey = StringDecryptor.decrypt("", "");
    /**
     * Subfolder name shared by the app-private directory from getDir and the public Pictures and
     * Downloads subfolders, so paths built by getStorageDirPath, getStorageDirName and saveImage
     * point to the same place.
     */
    private static final String folderName = StringDecryptor.decrypt("", "");

    /**
     * Authority passed to FileProvider.getUriForFile in insertIntoMediaStore; it has to match a
     * provider declared for the app or that call throws, which insertIntoMediaStore catches.
     */
    public static final String fileProviderAuthority = StringDecryptor.decrypt("",
            "");

    /**
     * Deletes each direct entry of the app-private folder that saveToCacheDir writes into; delete
     * results are ignored, and File.delete does not remove non-empty subfolders.
     */
    public static void clearCacheDir() {
        File cachedir = App.getAppContext().getDir(folderName, Context.MODE_PRIVATE);
        if (cachedir.exists() == false) {
            boolean s=cachedir.mkdirs();
        }
        // listFiles gives null when the path is not a readable directory, hence the null check
        // before looping.
        File[] files = cachedir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * Returns an absolute path ending in a separator, for example the public Downloads path plus
     * "/" + folderName + "/" when isPicture is false, so callers append a file name directly;
     * missing directories are created first.
     */
    @NonNull
    public static String getStorageDirPath(boolean isPicture) {
        String dirFullPath = Environment.getExternalStoragePublicDirectory(
                isPicture ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS
        ).toString() + File.separator + folderName + File.separator;

        File file = new File(dirFullPath);
        if (!file.exists()) {
            boolean made = file.mkdirs();
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(dirFullPath)
                    .append(StringDecryptor.decrypt("", "")).append(made);
        }
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(dirFullPath);

        return dirFullPath;
    }

    /**
     * Relative form of the same location, e.g. "Pictures/" + folderName + "/", built without
     * touching the filesystem.
     */
    public static String getStorageDirName(boolean isPicture) {
        if (isPicture) {
            return Environment.DIRECTORY_PICTURES + File.separator + folderName + File.separator;
        } else {
            return Environment.DIRECTORY_DOWNLOADS + File.separator + folderName + File.separator;
        }
    }

    /**
     * Encodes bitmap as JPEG at the given quality (0 to 100 per Bitmap.compress) into absPath,
     * replacing any existing file. Exceptions are recorded in Crashlytics and rethrown so the
     * caller sees the failure.
     */
    public static void writeJpeg(Bitmap bitmap, String absPath, int quality) throws Exception {
        Objects.requireNonNull(bitmap);
        try {
            File file = new File(absPath);
            FileOutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
            outStream.flush();
            outStream.close();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            throw ex;
        } catch (Error e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Writes the bitmap as a one-page PDF in the public Downloads subfolder, named by the current
     * time in milliseconds plus a suffix. Failures are only printed, so the returned File may be
     * empty or absent. Above Q it also requests a media scan and starts an activity built from an
     * Intent.
     */
    public static File saveAsPdf(Context context,Bitmap bitmap) {
        File file=new File(getStorageDirPath(false)+System.currentTimeMillis()+StringDecryptor.decrypt("",""));
        try {
            // mkdir creates only the last path level; getStorageDirPath above already tried mkdirs
            // for the whole chain.
            if (file.getParentFile().exists()==false) {
                file.getParentFile().mkdir();
            }
            if (file.exists()==false) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        PdfDocument pdfDocument = new PdfDocument();

        try {
            // Start a page
            PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());

            // Draw the bitmap on the page
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            canvas.drawBitmap(bitmap, 0, 0, paint);

            // Finish the page
            pdfDocument.finishPage(page);

            // Write the document content
            pdfDocument.writeTo(new FileOutputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Closed after the try so the document is released even when writing threw.
        pdfDocument.close();

        final String filename=file.getAbsolutePath();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
        {
            broadcastMediaScan(filename,context);
            scanMediaFile(filename,context);

            Intent photoPickerIntent = new Intent(StringDecryptor.decrypt("",""));
            photoPickerIntent.addCategory(StringDecryptor.decrypt("",""));
            photoPickerIntent.setType(StringDecryptor.decrypt("",""));
            context.startActivity(photoPickerIntent);

        }

        return file;
    }

    /**
     * Up to Q, saves the JPEG straight into the public Pictures subfolder and registers it three
     * ways, returning the absolute path. Above Q, inserts a MediaStore row with a display name and
     * relative path, then writes quality-100 JPEG data through its file descriptor.
     */
    public static String saveImage(Context context,Bitmap bitmap) {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
        {
            String fullPath = getStorageDirPath(true)
                    + System.currentTimeMillis() + "" + StringDecryptor.decrypt("","");

            File file = saveBitmapToPath(bitmap, fullPath);
            insertIntoMediaStore(file.getAbsolutePath(),context);
            broadcastMediaScan(file.getAbsolutePath(),context);
            scanMediaFile(file.getAbsolutePath(),context);
            return file.getAbsolutePath();
        }

        ContentResolver resolver = context.getContentResolver();
        // Timestamp-based name; two saves within the same millisecond request the same name.
        String fileName=System.currentTimeMillis() + "" + StringDecryptor.decrypt("","");
        ContentValues contentValues = new ContentValues();
        Uri imageUri = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                MediaStore.Images.Media.getContentUri(StringDecryptor.decrypt("","")) :
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        contentValues.put(StringDecryptor.decrypt("",""), fileName );
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            contentValues.put(StringDecryptor.decrypt("",""), Environment.DIRECTORY_PICTURES + StringDecryptor.decrypt("","") + folderName);
        }
        Uri uri = resolver.insert(imageUri, contentValues);

        boolean done = false;
        // The descriptor is closed by try-with-resources; any exception in opening or writing
        // leaves done false.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, StringDecryptor.decrypt("",""), null)) {
            OutputStream out = new FileOutputStream(pfd.getFileDescriptor());
            done = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String dir= String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        // The returned path is rebuilt from the requested name and folder, not read back from the
        // inserted MediaStore row.
        final String fullPath = dir+File.separator+folderName+File.separator+fileName;
        return done ? fullPath : null;
    }

    /**
     * Writes a quality-100 JPEG into the app-private folder, named prefix + current millis +
     * suffix. A write failure is only printed, and the File is returned either way, so callers
     * must check that it exists.
     */
    public static File saveToCacheDir(Bitmap bitmap) {
        String dir = App.getAppContext().getDir(folderName, Context.MODE_PRIVATE).getAbsolutePath();
        File cacheDir = new File(dir);
        if (cacheDir.exists() == false) {
            cacheDir.mkdirs();
        }
        String imageName = StringDecryptor.decrypt("","") + System.currentTimeMillis() + StringDecryptor.decrypt("","");
        File file = new File(dir, imageName);
        try {
            MediaFileSaver.writeJpeg(bitmap, file.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append(StringDecryptor.decrypt("","")).append(file);
        return file;
    }

    /**
     * Creates only the immediate parent folder, then writes a quality-100 JPEG. The File is
     * returned even after a failed write, so saveImage goes on to register it regardless.
     */
    public static File saveBitmapToPath(Bitmap bitmap, String fullPath) {
        File file = new File(fullPath);
        if (file.getParentFile() != null && file.getParentFile().exists() == false) {
            file.getParentFile().mkdir();
        }
        try {
            MediaFileSaver.writeJpeg(bitmap, file.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append(StringDecryptor.decrypt("","")).append(file);
        return file;
    }

    /**
     * Inserts a row into the external images table holding the file path and its lastModified time
     * (0 when the file is absent). It then notifies observers of the file's FileProvider URI. Any
     * exception, including one from getUriForFile, is printed after the insert may already have
     * happened.
     */
    private static void insertIntoMediaStore(String filepath,Context context) {
        try {
            StringDecryptor.decrypt("","");
            //saving the media file to the MediaStore so that it's accessible to all other apps
            ContentValues values = new ContentValues();
            values.put(StringDecryptor.decrypt("",""), filepath);
            values.put(StringDecryptor.decrypt("",""), (new File(filepath)).lastModified());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Uri U = Uri.parse(StringDecryptor.decrypt("","") + filepath);
            Uri contentUri = FileProvider.getUriForFile(context, fileProviderAuthority, new File(filepath));
            context.getContentResolver().notifyChange(contentUri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a broadcast carrying the file's file-scheme Uri as data; the action string comes from
     * StringDecryptor.
     */
    private static void broadcastMediaScan(String filepath,Context context) {
        try {
            StringDecryptor.decrypt("","");
            Intent mediaScanIntent = new Intent(StringDecryptor.decrypt("",""));
            Uri contentUri = Uri.fromFile(new File(filepath));
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Queues the path with MediaScannerConnection using a null MIME type; the listener is empty,
     * so the call returns without waiting for or checking the scan result.
     */
    private static void scanMediaFile(String filepath,Context context) {
        try {
            StringDecryptor.decrypt("","");
            MediaScannerConnection.scanFile(context,
                    new String[] { filepath },
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
