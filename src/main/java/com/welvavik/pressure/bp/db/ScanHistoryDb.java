/*
 * Room database for scan history, holding QRCodeModel and FoodBean entities at version 1. QR-code
 * and JSON converters map fields that SQLite cannot store directly.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

@Database(entities = {QRCodeModel.class, FoodBean.class}, version = 1)
@TypeConverters({QrCodeConverters.class, JsonTypeConverters.class})
public abstract class ScanHistoryDb extends RoomDatabase {
    // Room generates the HistoryDao implementation returned by this accessor.
    public abstract HistoryDao getScanHistoryDao();


    private static final String keyName = StringDecryptor.decrypt("", "");
}
