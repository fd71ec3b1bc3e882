/*
 * Turns camera frames and stored images into upright Bitmaps, and resolves image Uris to file
 * paths. For camera frames, imageProxyToBitmap has planesToNv21 repack the three YUV planes into
 * one NV21 array, then yuvBytesToBitmap JPEG-encodes and decodes it and rotates it through
 * applyRotationAndFlip. loadBitmapWithExif reads the EXIF orientation through getExifOrientation
 * and turns it into a rotation and mirror flags for the same helper. getFilePathFromUri picks a
 * lookup by Uri kind and delegates row reads to queryDataColumn. Every method is static and keeps
 * no state between calls.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.media.Image;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.welvavik.pressure.bp.StringDecryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {

    private static final String TAG = StringDecryptor.decrypt("", "");

    /**
     * Reports whether the U and V buffers are two views of one interleaved VU array. It checks
     * that the V buffer without its first byte holds the same bytes as the U buffer without its
     * last byte. When that holds, planesToNv21 can bulk-copy instead of copying byte by byte.
     */
    private static boolean isNv21Layout(Image.Plane[] planes, int imageWidth, int imageHeight) {
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int vBufferPosition = vBuffer.position();
        int uBufferLimit = uBuffer.limit();
        vBuffer.position(vBufferPosition + 1);
        uBuffer.limit(uBufferLimit - 1);
        // Expected chroma length example: for 640x480 the shifted V buffer must have 2*307200/4 -
        // 2 = 153598 bytes left. compareTo returns 0 only when the remaining contents match.
        final boolean isNv21Layout = vBuffer.remaining() == (2 * imageWidth * imageHeight / 4 - 2) && vBuffer.compareTo(uBuffer) == 0;
        // Position and limit go back to their original values, so later bulk reads in planesToNv21
        // see the whole planes.
        vBuffer.position(vBufferPosition);
        uBuffer.limit(uBufferLimit);
        return isNv21Layout;
    }

    /**
     * Returns null for a null or empty path and also when opening the asset throws IOException.
     * The path goes through a string replacement before AssetManager opens it.
     */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        AssetManager assetManager = context.getAssets();
        InputStream is = null;

        Bitmap bitmap = null;
        try {
            is = assetManager.open(path.replace(StringDecryptor.decrypt("", ""), ""));
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException err) {
            err.printStackTrace();
        }

        return bitmap;
    }


    @Nullable
    public static Bitmap imageProxyToBitmap(ImageProxy image) {
        // Width, height and rotation come from the proxy, so the NV21 buffer and the JPEG step use
        // the same frame size.
        FrameMetadata frameMetadata = new FrameMetadata.Builder().setWidth(image.getWidth()).setHeight(image.getHeight()).setRotation(image.getImageInfo().getRotationDegrees()).build();
        final ByteBuffer data = planesToNv21(image.getImage().getPlanes(), image.getWidth(), image.getHeight());
        return BitmapUtils.yuvBytesToBitmap(data, frameMetadata);
    }

    @Nullable
    public static Bitmap yuvBytesToBitmap(ByteBuffer data, FrameMetadata metadata) {
        // Rewinding makes the copy start at byte 0 even if the buffer was read before. All bytes
        // up to the limit are copied, so the limit must equal width*height*3/2 for NV21.
        data.rewind();
        byte[] imageInBuffer = new byte[data.limit()];
        data.get(imageInBuffer, 0, imageInBuffer.length);

        try {
            YuvImage image = new YuvImage(imageInBuffer, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The whole frame is JPEG-encoded at quality 80, the only path in this code from NV21
            // bytes to a decodable Bitmap. Any exception here makes the method return null.
            image.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, stream);

            Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());

            stream.close();
            return applyRotationAndFlip(bmp, metadata.getRotation(), false, false);
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e.getMessage());
        }
        return null;
    }

    /**
     * decodeFile returns null when the file cannot be decoded, so callers get null both for bad
     * files and for empty paths.
     */
    public static Bitmap loadBitmapFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        return BitmapFactory.decodeFile(path);
    }

    @Nullable
    public static Bitmap loadBitmapWithExif(ContentResolver resolver, Uri imageUri) throws IOException {
        Bitmap bitmapSource = MediaStore.Images.Media.getBitmap(resolver, imageUri);
        if (bitmapSource == null) {
            return null;
        }

        // getExifOrientation returns 0 for unsupported schemes or read errors. 0 matches no case
        // below, so the image keeps its stored orientation.
        int orientation = getExifOrientation(resolver, imageUri);
        int rotationDegree = 0;
        boolean isFlipX = false;
        boolean isFlipY = false;
        // ROTATE_270 becomes -90, which is the same turn. TRANSPOSE and TRANSVERSE combine a
        // horizontal mirror with ±90. applyRotationAndFlip mirrors after rotating, so the flags
        // act on the already rotated image.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotationDegree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotationDegree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotationDegree = -90;
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                isFlipX = true;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                isFlipY = true;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                isFlipX = true;
                rotationDegree = 90;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                isFlipX = true;
                rotationDegree = -90;
                break;
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(rotationDegree);
        return applyRotationAndFlip(bitmapSource, rotationDegree, isFlipX, isFlipY);
    }

    /**
     * Reads the single projected column from the first row only. It returns null when the query
     * yields no cursor, an empty result, or throws.
     */
    private static String queryDataColumn(Context context, Uri contentUri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = StringDecryptor.decrypt("", "");
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static int getExifOrientation(ContentResolver resolver, Uri imageUri) {
        // Only Uris whose scheme matches one of two fixed strings are read; every other scheme
        // gets 0.
        if (!StringDecryptor.decrypt("", "").equals(imageUri.getScheme()) && !StringDecryptor.decrypt("", "").equals(imageUri.getScheme())) {
            return 0;
        }
        try (InputStream in = resolver.openInputStream(imageUri)) {
            if (in == null) {
                return 0;
            }
            ExifInterface exif = new ExifInterface(in);
            // A missing orientation tag yields ORIENTATION_NORMAL, which the caller's switch also
            // leaves unrotated.
            return exif.getAttributeInt(StringDecryptor.decrypt("", ""), ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException ignored) {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(imageUri);
            return 0;
        }
    }

    /**
     * Crops a square around rect, padded by 10dp on each side, with the side taken from the larger
     * padded dimension and capped per axis to the bitmap size. Example, if the gap is 30px, on a
     * 1000x800 bitmap: rect (100,100,300,250) gives 260x210, side 260, origin (70,70).
     */
    public static Bitmap cropBitmapToBounds(Context context,Bitmap bitmap,Rect rect){
        if (bitmap == null){
            return null;
        }

        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();

        int cropHeight = bmpHeight;
        int cropWidth = bmpWidth;

        int left = 0;
        int top = 0;

        try {
            int gap = ContextUtils.dpToPx(context,10);
            int realWidth = rect.width() + gap*2;
            int realHeight = rect.height() + gap*2;

            int w = Math.max(realWidth,realHeight);

            cropHeight = Math.min(w,cropHeight);
            cropWidth = Math.min(w,cropWidth);

            left = rect.left - gap;
            top = rect.top - gap;

            // An origin past an edge is shifted back inside. Example: with left 870 and width 260
            // on a 1000-wide bitmap, 1130 ≥ 1000, so left becomes 740. Because cropWidth ≤
            // bmpWidth, the shifted value is never negative.
            if (left<0 || (left+cropWidth)>=bmpWidth){
                left = left<0 ? 0 : bmpWidth-cropWidth;
            }

            if (top<0 || (top+cropHeight)>=bmpHeight){
                top = top<0 ? 0 : bmpHeight-cropHeight;
            }

            return Bitmap.createBitmap(bitmap,left,top,cropWidth,cropHeight);

        }catch (Exception e){
            e.printStackTrace();

            // Fallback crop. It clamps the caller's Rect in place to the bitmap bounds and crops
            // exactly to it, without padding or squaring.
            if (rect.left < 0){
                rect.left = 0;
            }

            if (rect.top < 0){
                rect.top = 0;
            }

            if (rect.right > bmpWidth){
                rect.right = bmpWidth;
            }

            if (rect.bottom > bmpHeight){
                rect.bottom = bmpHeight;
            }

            return Bitmap.createBitmap(bitmap,rect.left,rect.top,rect.width(),rect.height());
        }
    }

    /**
     * Returns null unless one branch applies. Media documents are looked up by id in the external
     * images table, downloads documents only when their id is all digits, and other Uris are
     * matched by scheme to a column query or to the raw path.
     */
    public static String getFilePathFromUri(Context context,Uri uri){
        @Nullable
        String pathRet = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // The document id is split on a separator and its second part is used. An id
                // without the separator makes index 1 throw.
                String id = docId.split(StringDecryptor.decrypt("", ""))[1];
                String selection = StringDecryptor.decrypt("", "");
                String[] selectionArgs = {id};
                pathRet = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri) && TextUtils.isDigitsOnly(docId)) {
                // The numeric document id is appended to a fixed base Uri before the column query.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecryptor.decrypt("", "")), Long.valueOf(docId));
                pathRet = queryDataColumn(context, contentUri, null, null);
            }
        } else if (StringDecryptor.decrypt("", "").equalsIgnoreCase(uri.getScheme())) {
            pathRet = queryDataColumn(context, uri, null, null);
        } else if (StringDecryptor.decrypt("", "").equals(uri.getScheme())) {
            pathRet = uri.getPath();
        }

        return pathRet;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecryptor.decrypt("", "").equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecryptor.decrypt("", "").equals(uri.getAuthority());
    }

    /**
     * Builds one matrix that rotates first and then mirrors (a -1 scale) on each axis that is set.
     * Filtering smooths the result.
     */
    private static Bitmap applyRotationAndFlip(Bitmap bitmap, int rotationDegree, boolean isFilpX, boolean isFilpY) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegree);
        matrix.postScale(
                /* sx= */ isFilpX ? -1.0f : 1.0f,
                /* sy= */ isFilpY ? -1.0f : 1.0f);

        Bitmap rotatedBitmap =
                Bitmap.createBitmap(bitmap, /* x= */ 0, /* y= */ 0, bitmap.getWidth(), bitmap.getHeight(), matrix, /* filter= */ true);
        // The source is recycled only when createBitmap returned a new instance. After this call,
        // callers must use only the returned Bitmap.
        if (rotatedBitmap != bitmap) {
            bitmap.recycle();
        }

        return rotatedBitmap;
    }

    private static void copyPlane(Image.Plane plane, int width, int height, byte[] data, int offset, int pixelStride) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();

        // The row count rounds up, because the last row may stop short of a full row stride.
        // Example: a chroma plane with stride 640 and limit 153599 gives (153599+639)/640 = 240
        // rows. An empty buffer returns early, before the division by numRow.
        final int numRow = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
        if (numRow == 0) {
            return;
        }
        // scaleFactor is 1 for the Y plane and 2 for subsampled chroma, so a 640-wide chroma plane
        // gives 320 columns. The source advances by the plane's pixel stride, the destination by
        // the given stride.
        final int scaleFactor = height / numRow;
        final int numCol = width / scaleFactor;

        // Copy whole plane from buffer into |data| at |offset|.
        int pos = 0;
        int rowStart = 0;
        for (int row = 0; row < numRow; row++) {
            pos = rowStart;
            for (int col = 0; col < numCol; col++) {
                data[offset] = buffer.get(pos);
                offset += pixelStride;
                pos += plane.getPixelStride();
            }
            rowStart += plane.getRowStride();
        }
    }

    private static ByteBuffer planesToNv21(Image.Plane[] yuv420888planes, int width, int height) {
        final int imageSize = width * height;
        // NV21 needs a full-size Y plane plus one interleaved VU byte pair per 2x2 block. For
        // 640x480 that is 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[imageSize + 2 * (imageSize / 4)];

        if (isNv21Layout(yuv420888planes, width, height)) {
            yuv420888planes[0].getBuffer().get(data, 0, imageSize);
            ByteBuffer uBuffer = yuv420888planes[1].getBuffer();
            ByteBuffer vBuffer = yuv420888planes[2].getBuffer();
            // The first V byte goes at imageSize, then the U buffer's bytes follow. Because the U
            // view runs U,V,U,V over the shared array, the result reads V,U,V,U as NV21 requires.
            vBuffer.get(data, imageSize, 1);
            uBuffer.get(data, imageSize + 1, 2 * imageSize / 4 - 1);
        } else {
            /*
                U/V are in reverse order, and we can't use a bulk copy, because the U/V planes
                may have a pixel stride >= 2 .Copying the planes (and interleaving them) one
                byte at a time is identical
                to the V/U bulk copies, but much slower.
            */
            copyPlane(yuv420888planes[0], width, height, data, 0, /* pixelStride= */ 1);
            // U goes to odd offsets from imageSize+1 and V to even offsets from imageSize, which
            // gives NV21's V-first order.
            copyPlane(yuv420888planes[1], width, height, data, imageSize + 1, /* pixelStride= */ 2);
            copyPlane(yuv420888planes[2], width, height, data, imageSize, /* pixelStride= */ 2);
        }

        return ByteBuffer.wrap(data);
    }

}
