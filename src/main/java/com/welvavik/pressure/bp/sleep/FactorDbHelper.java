/*
 * Opens a version-1 SQLite database whose create and upgrade hooks do nothing, and shares one
 * instance through getInstance. insertRecord writes a row holding the given path, a creation time
 * and two fixed values of 1, then updates that row to store its own new id.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.List;

public class FactorDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = StringDecryptor.decrypt("", "");
    private static final String tableName = StringDecryptor.decrypt("", "");

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static FactorDbHelper instance = null;
    private static final byte[] lock = new byte[0];

    public FactorDbHelper(@Nullable Context context) {
        // With version 1 and empty onCreate and onUpgrade, this helper creates no tables, so
        // insertRecord needs its table to exist already in the file.
        super(context, StringDecryptor.decrypt("", ""), null, 1);
    }

    public static FactorDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FactorDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public int insertRecord(String path) {
        StringDecryptor.decrypt("", "");

        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(StringDecryptor.decrypt("", ""), path);
            cv.put(StringDecryptor.decrypt("", ""), 1);
            cv.put(StringDecryptor.decrypt("", ""), System.currentTimeMillis());
            cv.put(StringDecryptor.decrypt("", ""), 1);

            // insert returns the new rowid, or -1 on failure, and the int cast keeps its low 32
            // bits; a -1 is still passed to the update below.
            int id = (int) db.insert(StringDecryptor.decrypt("", ""), null, cv);

            // A fresh ContentValues holds only the id column, so the update changes nothing else;
            // the id is bound as the where clause's single string argument.
            cv = new ContentValues();
            cv.put(StringDecryptor.decrypt("", ""), id);
            db.update(StringDecryptor.decrypt("", ""), cv, StringDecryptor.decrypt("", ""), new String[]{id + ""});
            return id;
        } catch (Throwable e) {
            // Any failure reaches the caller unchanged.
            throw e;
        }

    }

    public List<List<String>> queryFactors() {
        return null;
    }


}
