package com.welvavik.pressure.bp.beans;

/**
 * Value type of a scanned code, in the order of ML Kit's Barcode.TYPE_* constants (0 = unknown …
 * 12 = driver licence). Stored by ordinal.
 */
public enum QRCodeType {
    TYPE_UNKNOWN,
    TYPE_CONTACT_INFO,
    TYPE_EMAIL,
    TYPE_ISBN,
    TYPE_PHONE,
    TYPE_PRODUCT,
    TYPE_SMS,
    TYPE_TEXT,
    TYPE_URL,
    TYPE_WIFI,
    TYPE_GEO,
    TYPE_CALENDAR_EVENT,
    TYPE_DRIVER_LICENSE
}
