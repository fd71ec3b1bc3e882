package com.welvavik.pressure.bp.beans;

/**
 * Symbology of a scanned code, one constant per ML Kit Barcode.FORMAT_* value. Stored by ordinal.
 */
public enum QRCodeFormat {
    UNKNOWN,
    CODE_128,
    CODE_39,
    CODE_93,
    CODABAR,
    DATA_MATRIX,
    EAN_13,
    EAN_8,
    ITF,
    QR_CODE,
    UPC_A,
    UPC_E,
    PDF417,
    AZTEC
}
