/*
 * Room entity for one scanned code in QR_HISTORY, filled through the no-argument constructor and
 * the setters. It keeps the raw text, the scan time as the key, a path string, three list flags,
 * the code's format and type enums, and a map of decoded values keyed by type. The enums persist
 * by ordinal, so inserting or reordering constants in them changes how existing rows read back.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.HashMap;

/**
 * One scanned code (QR_HISTORY): history, vcard and favorite flag the lists it shows in;
 * formatDataMap holds the decoded value by type (stored as JSON by QrCodeConverters).
 */
@Entity(tableName = "QR_HISTORY")
public class QRCodeModel {
    /**
     * Text of the code, kept as a string next to the decoded values in formatDataMap.
     */
    private String rawValue;

    /**
     * Key of the row. Two scans with the same value cannot be stored as separate rows.
     */
    @PrimaryKey
    private long timestamps;

    private String scanPath;

    /**
     * This flag, vcard and favorite are independent. One row can appear in several lists at once,
     * and nothing here requires any of them to be true.
     */
    private boolean history;

    private boolean vcard;

    private boolean favorite;

    private QRCodeFormat codeFormat;

    private QRCodeType codeType;

    /**
     * Values are typed Object, so callers must cast each one according to the QRCodeType key it
     * was stored under. The map is kept by reference, with no copy made by the setter or the
     * getter.
     */
    private HashMap<QRCodeType, Object> formatDataMap;

    public QRCodeModel() {
    }

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public String getScanPath() {
        return scanPath;
    }

    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public boolean isVcard() {
        return vcard;
    }

    public void setVcard(boolean vcard) {
        this.vcard = vcard;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public QRCodeFormat getCodeFormat() {
        return codeFormat;
    }

    public void setCodeFormat(QRCodeFormat codeFormat) {
        this.codeFormat = codeFormat;
    }

    public QRCodeType getCodeType() {
        return codeType;
    }

    public void setCodeType(QRCodeType codeType) {
        this.codeType = codeType;
    }

    public HashMap<QRCodeType, Object> getFormatDataMap() {
        return formatDataMap;
    }

    public void setFormatDataMap(HashMap<QRCodeType, Object> formatDataMap) {
        this.formatDataMap = formatDataMap;
    }

}
