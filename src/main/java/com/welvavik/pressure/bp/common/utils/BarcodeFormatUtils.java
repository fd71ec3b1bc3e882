/*
 * Translates an ML Kit barcode format constant into the app's QRCodeFormat through one switch,
 * with one case per supported format.
 */
package com.welvavik.pressure.bp.common.utils;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.welvavik.pressure.bp.beans.QRCodeFormat;

/**
 * Maps ML Kit's barcode format constants onto the app's stored {@link QRCodeFormat}.
 */
public class BarcodeFormatUtils {

    /**
     * Static use only; no instances.
     */
    private BarcodeFormatUtils() {
    }

    /**
     * Takes the int from ML Kit's Barcode format constants, for example Barcode.FORMAT_QR_CODE
     * gives QRCodeFormat.QR_CODE; thirteen formats are mapped.
     */
    public static QRCodeFormat toCodeFormat(int mlkitFormat) {
        switch (mlkitFormat) {
            case Barcode.FORMAT_CODE_128:
                return QRCodeFormat.CODE_128;
            case Barcode.FORMAT_CODE_39:
                return QRCodeFormat.CODE_39;
            case Barcode.FORMAT_CODE_93:
                return QRCodeFormat.CODE_93;
            case Barcode.FORMAT_CODABAR:
                return QRCodeFormat.CODABAR;
            case Barcode.FORMAT_DATA_MATRIX:
                return QRCodeFormat.DATA_MATRIX;
            case Barcode.FORMAT_EAN_13:
                return QRCodeFormat.EAN_13;
            case Barcode.FORMAT_EAN_8:
                return QRCodeFormat.EAN_8;
            case Barcode.FORMAT_ITF:
                return QRCodeFormat.ITF;
            case Barcode.FORMAT_QR_CODE:
                return QRCodeFormat.QR_CODE;
            case Barcode.FORMAT_UPC_A:
                return QRCodeFormat.UPC_A;
            case Barcode.FORMAT_UPC_E:
                return QRCodeFormat.UPC_E;
            case Barcode.FORMAT_PDF417:
                return QRCodeFormat.PDF417;
            case Barcode.FORMAT_AZTEC:
                return QRCodeFormat.AZTEC;
            // Any value not listed above falls back to UNKNOWN, never null, so callers need no
            // null check.
            default:
                return QRCodeFormat.UNKNOWN;
        }
    }
}
