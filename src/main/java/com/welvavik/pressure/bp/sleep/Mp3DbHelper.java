/*
 * Manages a version-1 SQLite database of audio recordings and sections. onCreate builds the two
 * tables, and the public methods query, insert and delete audio rows. Each operation wraps its
 * work in openDatabase and closeIfUnused, which share one writable handle through a counter: the
 * handle opens when the count reaches 1 and closes when it drops back to 0. Passing false as a
 * close flag skips the decrement, leaving the count raised and the handle open. deleteMp3ById and
 * insertAudio forward to the flag-taking methods with the flag set to true.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AudioEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库工具 用于init table、delete数据等
 */
public class Mp3DbHelper extends SQLiteOpenHelper {
    /**
     * Both table statements are built once, at class load, by String.format from StringDecryptor
     * results.
     */
    private static final String CREATE_AUDIO_TABLE = String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private static final String CREATE_SECTION_TABLE = String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private static Mp3DbHelper instance;
    private SQLiteDatabase database;
    /**
     * Example: two overlapping operations raise the count to 2; the first close drops it to 1 and
     * keeps the handle, and only the second close closes it.
     */
    private AtomicInteger openCount = new AtomicInteger();

    public Mp3DbHelper(@Nullable Context context) {
        super(context, StringDecryptor.decrypt("", ""), null, 1);
    }

    /**
     * 减少打开计数，为0时关闭数据库
     */
    private void closeIfUnused() {
        // The database field is not cleared, so the next open that brings the count to 1 gets a
        // fresh handle from getWritableDatabase.
        if (openCount.decrementAndGet() == 0 && database != null) {
            database.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; both tables are made in this one
        // call.
        db.execSQL(CREATE_AUDIO_TABLE);
        db.execSQL(CREATE_SECTION_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * 添加列，执行后关闭数据库
     *
     * @param db       数据库
     * @param table    表
     * @param key      列名
     * @param keyType  列类型
     */
    private void addColumn(SQLiteDatabase db, String table, String key, String keyType) {
        try {
            // Fills a template with the table, column name and type, and runs the result; any
            // failure is only logged.
            String s = String.format(StringDecryptor.decrypt("", ""), table, key, keyType);
            StringDecryptor.decrypt("", "");
            db.execSQL(s);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the passed database whether or not the statement ran, so callers must not use
            // db afterwards.
            db.close();
        }
    }

    /**
     * 获取实例
     *
     * @param context 上下文
     * @return {@link Mp3DbHelper}
     */
    public static Mp3DbHelper getInstance(Context context) {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new Mp3DbHelper(context);
        }
        return instance;
    }

    /**
     * 打开db
     */
    private void openDatabase() {
        // Only the step to 1 opens the handle; nested opens reuse it.
        if (openCount.incrementAndGet() == 1) {
            database = getWritableDatabase();
        }
    }

    /**
     * 按部分id查询音频
     *
     * @param sectionId 部分id
     * @return {@link List}<{@link AudioEntity}>
     */
    public List<AudioEntity> queryAudioBySection(long sectionId) {
        // On failure the error is logged and this list is returned rather than null.
        List<AudioEntity> result = new ArrayList<>();

        try {
            openDatabase();
            String table = StringDecryptor.decrypt("", "");
            String[] columns = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
            String selection = StringDecryptor.decrypt("", "");
            // The section id is bound as a string to the selection's placeholder.
            String[] selectionArgs = new String[]{String.valueOf(sectionId)};
            database.query(table, columns, selection, selectionArgs, null, null, null).close();

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // openDatabase increments before getWritableDatabase can throw, so this decrement
            // balances it on every path.
            closeIfUnused();
        }

        return result;
    }

    /**
     * 按部分id和区域查询音频
     *
     * @param sectionId      部分id
     * @param closeDb        是否关闭数据库
     * @param zoneValue      区域标志
     * @return {@link List}<{@link AudioEntity}>
     */
    public List<AudioEntity> queryAudioBySectionAndZone(long sectionId, boolean closeDb, long zoneValue) {
        List<AudioEntity> result = new ArrayList<>();

        try {
            openDatabase();
            String table = StringDecryptor.decrypt("", "");
            String[] columns = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
            String selection = StringDecryptor.decrypt("", "");
            // Section id, then zone value, bound in order to the selection's two placeholders.
            String[] selectionArgs = new String[]{String.valueOf(sectionId), String.valueOf(zoneValue)};
            database.query(table, columns, selection, selectionArgs, null, null, null).close();

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // With closeDb false, the count stays raised and the handle stays open for the
            // caller's next work.
            if (closeDb) {
                closeIfUnused();
            }

        }

        return result;
    }

    /**
     * 删除mp3通过id
     *
     * @param id id
     * @return boolean
     */
    public boolean deleteMp3ById(long id) {
        return deleteMp3(id, true);
    }

    /**
     * 删除mp3
     *
     * @param id            id
     * @param needCloseFlag 需要关闭标志
     * @return boolean
     */
    public boolean deleteMp3(long id, boolean needCloseFlag) {
        StringDecryptor.decrypt("", "");

        try {
            openDatabase();
            String deleteAudio = StringDecryptor.decrypt("", "") + id;
            StringBuilder sb = new StringBuilder();
            // The id is appended straight into the SQL text; as a long it can only add digits and
            // a minus sign.
            sb.append(StringDecryptor.decrypt("", "")).append(id);
            database.execSQL(sb.toString());
            // Empties the builder so it can be reused for the second statement.
            sb.setLength(0);
            String deletePlayLog = sb.append(StringDecryptor.decrypt("", "")).append(id).toString();
            database.execSQL(deletePlayLog);
        } catch (Throwable e) {
            e.printStackTrace();
            // False if either statement throws; a first deletion that already ran stays done,
            // because the two statements run without a transaction.
            return false;
        } finally {
            if (needCloseFlag) {
                closeIfUnused();
            }

        }

        return true;
    }

    /**
     * 插入音频
     *
     * @param fileName      文件名
     * @param fileSize      文件大小
     * @param createDate    创建时间
     * @param totalDur      总时长
     * @param avgDb         平均分贝
     * @param hourZone      小时区域
     * @param diff          差值
     * @param realTimeNoise 实时噪音
     * @param sectionId     部分id
     * @param labelIndex    标签索引
     * @return long
     */
    public long insertAudio(String fileName, long fileSize, long createDate, long totalDur, long avgDb, long hourZone, float diff, String realTimeNoise, long sectionId, int labelIndex) {
        // Passes no file URL and a click count of 0, and closes afterwards; the target method
        // takes labelIndex before sectionId, the reverse of this signature.
        return insertAudioWithDetails(fileName, fileSize, createDate, totalDur, avgDb, null,
                hourZone, diff, true, realTimeNoise, labelIndex, sectionId, 0);
    }

    /**
     * 插入音频详细信息
     *
     * @param fileName   文件名
     * @param fileSize   文件大小
     * @param createDate 创建时间
     * @param totalDur   总时长
     * @param avgDb      平均分贝
     * @param fileUrl    文件地址
     * @param hourZone   小时区域
     * @param diff       差值
     * @param closeDb    是否关闭数据库
     * @param voiceReal  实时声音数据
     * @param labelIndex 标签索引
     * @param sectionId  部分id
     * @param clickCount 点击次数
     * @return long
     */
    public long insertAudioWithDetails(String fileName, long fileSize, long createDate, long totalDur, long avgDb, String fileUrl, long hourZone, float diff, boolean closeDb, String voiceReal, int labelIndex, long sectionId, int clickCount) {
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(StringDecryptor.decrypt("", ""), fileName);
            values.put(StringDecryptor.decrypt("", ""), fileSize);
            values.put(StringDecryptor.decrypt("", ""), createDate);
            values.put(StringDecryptor.decrypt("", ""), totalDur);
            values.put(StringDecryptor.decrypt("", ""), avgDb);
            values.put(StringDecryptor.decrypt("", ""), fileUrl);
            values.put(StringDecryptor.decrypt("", ""), hourZone);
            // clickCount is widened to long before it is stored.
            values.put(StringDecryptor.decrypt("", ""), (long) clickCount);
            values.put(StringDecryptor.decrypt("", ""), labelIndex);
            values.put(StringDecryptor.decrypt("", ""), diff);
            values.put(StringDecryptor.decrypt("", ""), voiceReal);
            values.put(StringDecryptor.decrypt("", ""), sectionId);

            // Returns the new row id, or -1 when insert fails; an exception also gives -1 through
            // the catch.
            return database.insert(StringDecryptor.decrypt("", ""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
            return -1L;
        } finally {
            // Skipped when closeDb is false, which leaves the counter raised until the caller
            // closes.
            if (closeDb) {
                closeIfUnused();
            }

        }
    }
}
