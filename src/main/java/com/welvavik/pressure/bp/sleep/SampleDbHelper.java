/*
 * Stores sleep sessions (called sections) and the periodic sound and motion samples recorded
 * during them in a SQLite database managed through Android's SQLiteOpenHelper. Database methods
 * bracket their work with acquireDb and releaseDb. These share the openCount counter and the db
 * field, so the first caller opens the writable database and the last one out closes it, while
 * nested calls reuse the open handle. Sections are read into SectionModel objects. When a section
 * has no stored volume JSON, listSections and getSection load its samples with loadSamples, run
 * SleepSectionAnalyzer, and write the result back through saveSection, which upserts. Table names,
 * column names and SQL templates are all supplied by StringDecryptor.decrypt at the point of use.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.math.MathUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SampleModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The reference counter and the db handle belong to each helper object, so acquire and release
 * calls only balance against each other when they are made on the same instance, normally the one
 * returned by getInstance.
 */
public class SampleDbHelper extends SQLiteOpenHelper {
    /**
     * Number of callers currently between acquireDb and releaseDb. The saveSection,
     * updateFallAsleep, insertSample, getIdAtIndex, countSections and getLastSampleTime methods
     * also use this object as their lock.
     */
    private final AtomicInteger openCount = new AtomicInteger();
    /**
     * Handle opened by the first acquireDb and closed by the last releaseDb. The field is not
     * cleared on close, so it is only meaningful while openCount is above zero.
     */
    private SQLiteDatabase db;

    /**
     * Lazily created shared helper handed out by getInstance.
     */
    private static SampleDbHelper instance;

    /**
     * Kept so that listSections and getSection can pass it to SleepSectionAnalyzer.analyze when a
     * section needs re-analysis.
     */
    private Context context;

    public SampleDbHelper(@Nullable Context context) {
        // Passes a null cursor factory and schema version 2, so SQLiteOpenHelper calls onCreate
        // for a new database file and onUpgrade when an existing file has a lower stored version.
        super(context, StringDecryptor.decrypt("", ""), null, 2);
        this.context = context;
    }

    // Inserts the row when nothing matches the selection, otherwise updates it without the excluded fields.
    // Returns 1 on insert, 0 on update and -1 on failure.
    public static int upsert(SQLiteDatabase sqLiteDatabase, String table, String selection, String[] selectionArgs, ContentValues values, String[] excludeFieldsForUpdate) {
        // A missing database gives the same -1 as a failed insert, so callers cannot tell the two
        // apart from the result.
        if(sqLiteDatabase == null){
            return -1;
        }
        // Counts the rows that match the selection; with a null selection,
        // DatabaseUtils.queryNumEntries counts every row of the table.
        long count = DatabaseUtils.queryNumEntries(sqLiteDatabase, table, selection, selectionArgs);

        if(count == 0){
            // The insert uses the full values, including fields listed for exclusion.
            // SQLiteDatabase.insert returns -1 on failure, which skips the return of 1 and falls
            // through to the final -1.
            long rowId = sqLiteDatabase.insert(table, null, values);
            if(rowId != -1){
                return 1;
            }
        }else {
            // The excluded keys are removed from the caller's ContentValues object itself, so the
            // caller sees them gone after an update; for example, excluding one creation-time
            // column keeps its first stored value.
            if(excludeFieldsForUpdate != null){
                for (String ignore : excludeFieldsForUpdate){
                    values.remove(ignore);
                }
            }
            // Every matching row is updated. The affected-row count is ignored, so 0 is returned
            // even if the update changed nothing.
            sqLiteDatabase.update(table, values, selection, selectionArgs);

            return 0;
        }

        return -1;
    }


    /**
     * Joins four formatted fragments into one query string: the first built from nested templates,
     * then one with a single name, one with startDate and endDate, and one with startDate and the
     * literal 5.
     */
    private String buildSampleQuery(long startDate, long endDate){
        String query = String.format(
                StringDecryptor.decrypt("", ""),
                String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                +
        String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                +
        String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), startDate, StringDecryptor.decrypt("", ""), endDate)
                +
        String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), startDate, 5);

        StringDecryptor.decrypt("", "");

        return query;
    }

    /**
     * Builds the helper from App.context() on the first call and returns that same object on later
     * calls.
     */
    public static SampleDbHelper getInstance() {
        if(instance == null){
            instance = new SampleDbHelper(App.context());
        }
        return instance;
    }

    /**
     * Only the 0 to 1 transition opens the database. For example, listSections acquires (count 1,
     * opened), then loadSamples acquires (count 2, same handle) and releases (count 1), so the
     * outer method's handle stays open.
     */
    private void acquireDb(){
        if(openCount.incrementAndGet() == 1){
            db = getWritableDatabase();
        }
    }

    /**
     * Only the 1 to 0 transition closes the handle. The next acquireDb reopens it through
     * getWritableDatabase, which hands back a new open database after a close.
     */
    private void releaseDb(){
        if(openCount.decrementAndGet() == 0){
            if(db != null){
                db.close();
            }
        }
    }


    /**
     * Writes a section's analysis results under sectionId, inserting the row if none exists and
     * otherwise overwriting all nine values, since no fields are excluded. It holds the openCount
     * lock for the whole write, and any exception is printed rather than thrown.
     */
    public void saveSection(long sectionId, float percent, String json, float baseDb, long fallSleep, int stayUp, int relyBed, String snoringJson) {
        synchronized (openCount){
            acquireDb();
            ContentValues values = new ContentValues();
            values.put(StringDecryptor.decrypt("", ""), sectionId);
            values.put(StringDecryptor.decrypt("", ""), percent);
            values.put(StringDecryptor.decrypt("", ""), json);
            values.put(StringDecryptor.decrypt("", ""), baseDb);
            // Stores the preference value as it is at save time, with 1800000 used when the
            // preference is unset. Later changes to the preference do not alter sections already
            // saved.
            values.put(StringDecryptor.decrypt("", ""), PrefsHelper.getLong(StringDecryptor.decrypt("", ""), 1800000L));
            values.put(StringDecryptor.decrypt("", ""), fallSleep);
            values.put(StringDecryptor.decrypt("", ""), stayUp);
            values.put(StringDecryptor.decrypt("", ""), relyBed);
            values.put(StringDecryptor.decrypt("", ""), snoringJson);

            String selection = StringDecryptor.decrypt("", "");
            // A single argument, so the selection is expected to hold exactly one placeholder,
            // matched against the section id.
            String[] selectorArgs = {String.valueOf(sectionId)};

            try {
                upsert(db, StringDecryptor.decrypt("", ""), selection, selectorArgs, values, null);
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                releaseDb();
            }
        }
    }

    /**
     * Returns true whenever the delete call completes without an exception, even when no row
     * matched the id. Unlike saveSection, it takes no lock.
     */
    public boolean deleteSection(long sectionId) {
        boolean deleted = false;
        try{
            acquireDb();
            String selection = StringDecryptor.decrypt("", "");
            String[] selectorArgs = {String.valueOf(sectionId)};
            db.delete(StringDecryptor.decrypt("", ""), selection, selectorArgs);
            deleted = true;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            releaseDb();
        }
        return deleted;
    }

    /**
     * Stores the end mark, end date, last sample id and service end time of a section. It returns
     * the number of rows the update changed, or 0 if nothing matched or an exception was thrown.
     */
    public int updateSectionEnd(long sectionId, long sectionEndDate, long sectionMark, long _sample_end_id, long serviceEndTime) {
        int updated = 0;
        try{
            acquireDb();
            ContentValues values = new ContentValues();
            values.put(StringDecryptor.decrypt("", ""), sectionMark);
            values.put(StringDecryptor.decrypt("", ""), sectionEndDate);
            values.put(StringDecryptor.decrypt("", ""), _sample_end_id);
            values.put(StringDecryptor.decrypt("", ""), serviceEndTime);

            String table = StringDecryptor.decrypt("", "");
            String selection = StringDecryptor.decrypt("", "");
            // The expression "" + sectionId yields the same decimal text as String.valueOf, which
            // is what the selection placeholder is compared against.
            String[] selectorArgs = {"" + sectionId};

            updated = db.update(table, values, selection, selectorArgs);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            releaseDb();
        }
        return updated;
    }

    /**
     * Sets only the fall-asleep duration of one section while holding the openCount lock.
     */
    public boolean updateFallAsleep(long sectionId, long durFallSleep) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        boolean updated = false;
        synchronized (openCount){
            try{
                acquireDb();

                String[] whereArgs = {"" + sectionId};
                ContentValues values = new ContentValues();
                values.put(StringDecryptor.decrypt("", ""), durFallSleep);

                int ret = db.update(StringDecryptor.decrypt("", ""), values, StringDecryptor.decrypt("", ""), whereArgs);

                // Reports success only when at least one row was actually changed, so an unknown
                // section id gives false.
                if(ret > 0){
                    updated = true;
                }
            }catch(Exception e){
                e.printStackTrace();
            }finally {
                releaseDb();
            }
        }
        return updated;
    }


    /**
     * Appends one sample row for a section under the openCount lock. It returns the new row id,
     * the -1 that SQLiteDatabase.insert gives on failure, or -1 when an exception is thrown.
     */
    public long insertSample(long _section_id, float min, float max, float avg, long count, long date, long duration, int channel, float base_db, float acc_max_dx, float acc_max_dy, float acc_max_dz, float max_snoring) {
        long insert;
        synchronized (openCount){
            try {
                acquireDb();
                ContentValues values = new ContentValues();
                values.put(StringDecryptor.decrypt("", ""), _section_id);
                values.put(StringDecryptor.decrypt("", ""), min);
                values.put(StringDecryptor.decrypt("", ""), max);
                values.put(StringDecryptor.decrypt("", ""), avg);
                values.put(StringDecryptor.decrypt("", ""), count);
                values.put(StringDecryptor.decrypt("", ""), date);
                values.put(StringDecryptor.decrypt("", ""), duration);
                values.put(StringDecryptor.decrypt("", ""), channel);
                values.put(StringDecryptor.decrypt("", ""), base_db);
                values.put(StringDecryptor.decrypt("", ""), acc_max_dx);
                values.put(StringDecryptor.decrypt("", ""), acc_max_dy);
                values.put(StringDecryptor.decrypt("", ""), acc_max_dz);
                values.put(StringDecryptor.decrypt("", ""), max_snoring);
                insert = db.insert(StringDecryptor.decrypt("", ""), null, values);
                // the database is only released after a successful insert
                releaseDb();
            }catch (Exception e){
                e.printStackTrace();
                return -1;
            }
        }

        return insert;
    }

    public boolean deleteSamples(long sectionId) {
        try{
            acquireDb();
            // The id is appended to the SQL text as a decimal number rather than bound as an
            // argument, so the prefix must end where a numeric value is expected.
            String sql = StringDecryptor.decrypt("", "") + sectionId;
            db.execSQL(sql);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            releaseDb();
        }
        return false;
    }

    public long insertSection(long section_id, long section_date, long section_end_date, long section_mark, long sample_id, long sample_end_id, String factors, String customFactors, long ratings, long appVcode, long durGoal, long serviceTime) {
        // Fills the extra fields with sentinels: durFallSleep and score are stored as -1, pushed
        // as 0, and newScore -1 makes insertSectionRecord leave that column out.
        return insertSectionRecord(section_id, section_date, section_end_date, section_mark, sample_id, sample_end_id, factors, customFactors, ratings, appVcode, durGoal, -1, -1, -1, 0, serviceTime);
    }

    /**
     * Returns samples per minute times 100. For example, a start of 0, an end of 600000 (10
     * minutes) and 5 samples give 5 / 10 * 100 = 50. Equal start and end dates divide by zero as
     * floats, giving Infinity, or NaN when there are no samples.
     */
    public float calcRate(long sectionStartDate, long sectionEndDate, long samplesCount){
        float durationMins = (sectionEndDate - sectionStartDate) / 60000f;
        float rate = samplesCount / durationMins * 100;
        return rate;
    }

    // Returns the first column of the row at the given index, or of the last row when there are fewer rows.
    public long getIdAtIndex(int index) {
        // Stays 0 when the query returns no rows or fails.
        long id = 0;
        synchronized (openCount){
            Cursor cursor = null;
            try {
                acquireDb();

                String query = StringDecryptor.decrypt("", "");
                cursor = db.rawQuery(query,null);

                // Walks the rows while counting with i and overwrites id each time, so the loop
                // stops at the requested row or ends on the last one. With five rows, index 2
                // gives the third row's value; with two rows, it gives the second. A negative
                // index never matches, so it always yields the last row.
                if(cursor.moveToFirst()){
                    int i = 0;
                    do {
                        long sectionMarkTime = cursor.getLong(0);
                        cursor.getLong(1);
                        id = sectionMarkTime;
                        if(i == index){
                            break;
                        }
                        i++;
                    }while (cursor.moveToNext());
                }

            }catch(Throwable e){
                e.printStackTrace();
            }finally {
                if(cursor != null){
                    cursor.close();
                }
                releaseDb();
            }
        }
        return id;
    }

    /**
     * Writes the time, max and min values of a section through one SQL string built by
     * concatenation. The float values are rendered with Java's default text form, such as 42.5, so
     * each fragment must leave room for a numeric literal.
     */
    public void updateSectionRange(long sectionId, long time, float max, float min){
        try{
            acquireDb();
            String sql = StringDecryptor.decrypt("", "") + time
                    + StringDecryptor.decrypt("", "") + max
                    + StringDecryptor.decrypt("", "") + min
                    + StringDecryptor.decrypt("", "") + sectionId;
            db.execSQL(sql);
            // the database is only released after the statement succeeds
            releaseDb();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inserts one section row and returns its row id, or -1 if the insert fails or throws.
     */
    public long insertSectionRecord(long section_id, long section_date, long section_end_date, long section_mark, long sample_id, long sample_end_id, String factors, String customFactors, long ratings, long appVcode, long durGoal, long durFallSleep, long score, float newScore, int pushed, long serviceTime) {
        long id = -1;
        try {
            acquireDb();
            ContentValues values = new ContentValues();
            values.put(StringDecryptor.decrypt("", ""), section_id);
            values.put(StringDecryptor.decrypt("", ""), section_date);
            // A value of -1 for the end date, end sample id or newScore means unknown, so that
            // column is omitted and takes whatever default the table defines. A durFallSleep or
            // score of -1, by contrast, is stored as given.
            if(section_end_date != -1){
                values.put(StringDecryptor.decrypt("", ""), section_end_date);
            }
            values.put(StringDecryptor.decrypt("", ""), section_mark);
            values.put(StringDecryptor.decrypt("", ""), sample_id);
            if(sample_end_id != -1){
                values.put(StringDecryptor.decrypt("", ""), sample_end_id);
            }
            values.put(StringDecryptor.decrypt("", ""), factors);
            values.put(StringDecryptor.decrypt("", ""), customFactors);
            values.put(StringDecryptor.decrypt("", ""), ratings);
            values.put(StringDecryptor.decrypt("", ""), appVcode);
            values.put(StringDecryptor.decrypt("", ""), durGoal);
            values.put(StringDecryptor.decrypt("", ""), durFallSleep);
            values.put(StringDecryptor.decrypt("", ""), pushed);
            values.put(StringDecryptor.decrypt("", ""), score);
            values.put(StringDecryptor.decrypt("", ""), serviceTime);
            if(newScore != -1){
                values.put(StringDecryptor.decrypt("", ""), newScore);
            }

            id = db.insert(StringDecryptor.decrypt("", ""), null, values);
        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            releaseDb();
        }
        return id;
    }

    /**
     * Returns the sections selected by the date range, in the order given by the query's sort
     * clause. The list is empty when there are no rows or an exception occurs before the loop, and
     * partial if one occurs midway.
     */
    public List<SectionModel> listSections(long startDate, long endDate) {
        List<SectionModel> beans = new ArrayList<>();
        try {
            acquireDb();
            // The 27 names must stay in this order, because the loop below reads most fields by
            // position (0, 2 to 6, 8, 9, 15 to 19 and 21 to 26); inserting or reordering a name
            // shifts every later index.
            String[] cols = {
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            };
            String selection = StringDecryptor.decrypt("", "");
            // The end date is bound before the start date, so the selection's placeholders must
            // appear in that order after the first constant argument.
            String[] selectionArgs = {StringDecryptor.decrypt("", ""), String.valueOf(endDate), String.valueOf(startDate)};
            Cursor cursor = db.query(StringDecryptor.decrypt("", ""),
                    cols,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    StringDecryptor.decrypt("", "")
            );

            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(cursor.getCount());
            if(cursor.moveToFirst()){
                do {
                    SectionModel bean = new SectionModel();
                    bean.startSampleId = cursor.getLong(0);
                    bean.sectionId = cursor.getLong(2);
                    bean.sectionStartDate = cursor.getLong(3);
                    bean.sectionEndDate = cursor.getLong(4);
                    bean.endSampleId = cursor.getLong(5);
                    bean.sectionRatings = cursor.getLong(6);
                    bean.newScore = cursor.getFloat(8);
                    bean.appVcode = cursor.getLong(9);
                    bean.volumeJson = cursor.getString(15);
                    bean.percent = cursor.getFloat(16);
                    bean.baseDb = cursor.getFloat(17);
                    bean.pushed = cursor.getInt(18);

                    // The duration goal comes from the preferences, defaulting to 28800000, rather
                    // than from the stored row, so every section returned shows the current goal.
                    bean.durationGoal = PrefsHelper.getLong(StringDecryptor.decrypt("", ""), 28800000L);

                    // Read by column name rather than position, with -1 as the fallback value.
                    bean.fallAsleepDuration = CursorReader.getLongOrDefault(cursor, StringDecryptor.decrypt("", ""), -1);

                    bean.serviceTime = cursor.getFloat(19);
                    bean.snoringTime = cursor.getFloat(21);

                    bean.stayUp = cursor.getInt(22);
                    bean.relyBed = cursor.getInt(23);
                    bean.maxSnoring = cursor.getFloat(24);
                    bean.avgSnoring = cursor.getFloat(25);
                    bean.snoringJson = cursor.getString(26);

                    // sections without stored volumes are analyzed from their samples and saved
                    if(TextUtils.isEmpty(bean.volumeJson)){
                        // These nested calls work because this method still holds its acquireDb.
                        // loadSamples and saveSection only move the counter between 2 and 1, so
                        // the cursor's database stays open while the loop continues.
                        loadSamples(bean);
                        SleepSectionAnalyzer.analyze(context, bean);
                        bean.volumeJson = new Gson().toJson(bean.volumes);
                        saveSection(bean.sectionId, bean.percent, bean.volumeJson, bean.baseDb, bean.fallAsleepDuration, bean.stayUp, bean.relyBed, bean.snoringJson);
                    }else {
                        // Gson needs the TypeToken to rebuild a List of SleepVolume rather than
                        // untyped maps. recountStages then derives the stage figures from the
                        // restored volumes instead of re-running the full analysis.
                        bean.volumes = new Gson().fromJson(bean.volumeJson, new TypeToken<List<SleepVolume>>() {}.getType());
                        SleepSectionAnalyzer.recountStages(bean);
                    }

                    beans.add(bean);
                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            releaseDb();
        }
        return beans;
    }

    /**
     * Gives the recording rate since a section's mark time: it reads the section row, takes column
     * 3 as the mark date, and counts the rows returned by a second query for the same section. For
     * example, a mark at 0, a time of 1200000 (20 minutes) and 30 rows give 30 / 20 * 100 = 150.
     * The result is 0 when the section is not found or an error occurs.
     */
    public float queryRate(long sectionId, long time) {
        float rate = 0;
        Cursor cursor1 = null;
        try {
            acquireDb();
            String[] cols = {
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            };
            String selection = StringDecryptor.decrypt("", "");
            String[] selectionArgs = {"" + sectionId};

            cursor1 = db.query(StringDecryptor.decrypt("", ""),
                    cols,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null
            );
            if(cursor1.moveToFirst()){

                long markDate = cursor1.getLong(3);
                // The section id is formatted into the SQL text, and only the number of rows is
                // used, never their contents.
                String sql = String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), sectionId);
                Cursor cursor2 = db.rawQuery(sql, null);
                int count = cursor2.getCount();

                float mins = (time - markDate) / 60000f;
                rate = (count/mins) * 100;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(cursor1 != null){
                cursor1.close();
            }
            releaseDb();
        }
        return rate;
    }

    /**
     * Returns the number of section rows that match one fixed argument, or 0 on error.
     */
    public int countSections() {
        int count = 0;
        synchronized (openCount){
            Cursor cursor = null;
            try {
                acquireDb();
                String[] cols = {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
                String selection = StringDecryptor.decrypt("", "");
                String[] selectionArgs = {StringDecryptor.decrypt("", "")};
                cursor = db.query(StringDecryptor.decrypt("", ""), cols, selection, selectionArgs, null, null, null);
                if(cursor != null){
                    count = cursor.getCount();
                }
            }catch (Throwable e){
                e.printStackTrace();
            }finally {
                if(cursor != null){
                    cursor.close();
                }
                releaseDb();
            }
        }
        return count;
    }

    /**
     * Fills section.samples from the rows matching the section id and its start and end dates. It
     * appends to any list already present rather than replacing it. When no rows match, neither
     * baseDb nor samples is changed.
     */
    public void loadSamples(SectionModel section){
        try{
            acquireDb();

            String[] cols = {
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            };
            String selection = StringDecryptor.decrypt("", "");
            // The three arguments must line up with the selection's placeholders in the order id,
            // start date, end date, so changing sectionStartDate or sectionEndDate beforehand
            // changes which samples are loaded.
            String[] selectionArgs = {String.valueOf(section.sectionId), String.valueOf(section.sectionStartDate), String.valueOf(section.sectionEndDate)};

            Cursor cursor = db.query(StringDecryptor.decrypt("", ""), cols, selection, selectionArgs, null, null, null);
            if(cursor.getCount() > 0){
                // the first row only supplies the section's base level
                cursor.moveToFirst();
                section.baseDb = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);
                // Starting moveToNext from the first row skips that row, so four matching rows
                // yield three samples.
                while (cursor.moveToNext()){
                    float min = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0f);
                    float max = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0f);
                    float avg = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0f);
                    long count = CursorReader.getLongOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);
                    long markDate = CursorReader.getLongOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);
                    long duration = CursorReader.getLongOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);
                    int channel = CursorReader.getIntOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);
                    float baseDb = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);

                    float maxDx = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);
                    float maxDy = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);
                    float maxDz = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);

                    float maxSnoring = CursorReader.getFloatOrDefault(cursor, StringDecryptor.decrypt("", ""), 0);

                    SampleModel sample = new SampleModel();
                    sample.setMin(min);
                    sample.setMax(max);
                    sample.setAvg(avg);
                    // The stored count is read as a long and cut to int, so values above
                    // Integer.MAX_VALUE wrap around.
                    sample.setCount((int) count);
                    sample.setDate(markDate);
                    sample.setDuration(duration);
                    sample.setChannel(channel);
                    sample.setBaseDb(baseDb);
                    sample.setAccMaxDx(maxDx);
                    sample.setAccMaxDy(maxDy);
                    sample.setAccMaxDz(maxDz);
                    sample.setMaxSnoring(maxSnoring);
                    // The list is created only when the first sample arrives, so a section with at
                    // most one matching row keeps a null samples list.
                    if(section.samples == null){
                        section.samples = new ArrayList<>();
                    }
                    section.samples.add(sample);
                }
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            releaseDb();
        }
    }

    // Average of the non-negative values between the two sample ids, clamped to 0..120; falls back to baseDb.
    public float averageValue(long section_id, long startId, long endId, float baseDb) {
        String abs = StringDecryptor.decrypt("", "");
        try{
            // The abs fragment is placed before both sample-id bounds, and the section id is
            // formatted into the same SQL text.
            String sql = String.format(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), abs, startId, abs, endId, StringDecryptor.decrypt("", ""), section_id);

            acquireDb();
            Cursor cursor = db.rawQuery(sql, null);

            long count = 0;
            float sum = 0;
            // Negative readings are left out of both the sum and the count. For example, 40, 50
            // and -1 give 90 / 2 = 45.
            while (cursor.moveToNext()){
                float value = cursor.getFloat(cursor.getColumnIndex(StringDecryptor.decrypt("", "")));
                if(value >= 0){
                    sum += value;
                    count ++;
                }
            }
            cursor.close();

            // Requiring a positive sum means rows that are all zero, or no rows, return baseDb. An
            // average of 130 is clamped to 120.
            if(count > 0 && sum > 0){
                float avg = sum / count;
                return MathUtils.clamp(avg, 0, 120);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            releaseDb();
        }
        return baseDb;
    }

    /**
     * Returns the mark time stored for the section, or 0 when no row matches or the query fails.
     */
    public long getSectionMark(long sectionId) {
        Cursor cursor = null;
        long markTime = 0;
        try {
            acquireDb();

            String[] cols = {StringDecryptor.decrypt("", "")};

            String selection = StringDecryptor.decrypt("", "");
            String[] selectionArgs = {String.valueOf(sectionId)};

            cursor = db.query(StringDecryptor.decrypt("", ""), cols, selection,selectionArgs,null,null,null);
            if(cursor.moveToFirst()){
                markTime = cursor.getLong(cursor.getColumnIndex(StringDecryptor.decrypt("", "")));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(cursor != null){
                cursor.close();
            }
            releaseDb();
        }
        return markTime;
    }

    /**
     * Loads one section with the same column list and positional mapping as listSections. It
     * returns a new SectionModel holding default field values, never null, when no row matches or
     * an error occurs.
     */
    public SectionModel getSection(long sectionId){
        SectionModel bean = new SectionModel();
        try{
            acquireDb();
            String[] cols = {
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            };
            String selection = StringDecryptor.decrypt("", "");
            // One fixed argument is bound before the section id, so the selection's first
            // placeholder takes that constant.
            String[] selectionArgs = {StringDecryptor.decrypt("", ""), String.valueOf(sectionId)};

            Cursor cursor = db.query(StringDecryptor.decrypt("", ""), cols, selection, selectionArgs, null, null, null);
            if(cursor.moveToFirst()){
                bean.startSampleId = cursor.getLong(0);
                bean.sectionId = cursor.getLong(2);
                bean.sectionStartDate = cursor.getLong(3);
                bean.sectionEndDate = cursor.getLong(4);
                bean.endSampleId = cursor.getLong(5);
                bean.sectionRatings = cursor.getLong(6);
                bean.newScore = cursor.getFloat(8);
                bean.appVcode = cursor.getLong(9);
                bean.volumeJson = cursor.getString(15);
                bean.percent = cursor.getFloat(16);
                bean.baseDb = cursor.getFloat(17);
                bean.pushed = cursor.getInt(18);

                bean.durationGoal = PrefsHelper.getLong(StringDecryptor.decrypt("", ""), 28800000L);

                bean.fallAsleepDuration = CursorReader.getLongOrDefault(cursor, StringDecryptor.decrypt("", ""), -1);

                bean.serviceTime = cursor.getFloat(19);
                bean.snoringTime = cursor.getFloat(21);

                bean.stayUp = cursor.getInt(22);
                bean.relyBed = cursor.getInt(23);
                bean.maxSnoring = cursor.getFloat(24);
                bean.avgSnoring = cursor.getFloat(25);
                bean.snoringJson = cursor.getString(26);

                // sections without stored volumes are analyzed from their samples and saved
                if(TextUtils.isEmpty(bean.volumeJson)){
                    loadSamples(bean);
                    SleepSectionAnalyzer.analyze(context, bean);
                    bean.volumeJson = new Gson().toJson(bean.volumes);
                    saveSection(sectionId, bean.percent, bean.volumeJson, bean.baseDb, bean.fallAsleepDuration, bean.stayUp, bean.relyBed, bean.snoringJson);
                }else {
                    bean.volumes = new Gson().fromJson(bean.volumeJson, new TypeToken<List<SleepVolume>>() {}.getType());
                    SleepSectionAnalyzer.recountStages(bean);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            releaseDb();
        }
        return bean;
    }


    /**
     * Only callable on API 28 and later, where SQLiteOpenHelper accepts OpenParams. It stores the
     * context for analysis like the other constructors.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public SampleDbHelper(@Nullable Context context, @Nullable String name, int version, @NonNull SQLiteDatabase.OpenParams openParams) {
        super(context, name, version, openParams);
        this.context = context;
    }

    /**
     * Lets a caller choose the file name, cursor factory, version and corruption handler. It keeps
     * the context for later analysis.
     */
    public SampleDbHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version, @Nullable DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
        this.context = context;
    }

    /**
     * Creates the three tables (samples, sections and volumes) by filling CREATE templates with
     * 15, 31 and 14 names. SQLiteOpenHelper runs this once, inside its own transaction, when the
     * database file is first created; a failing statement propagates and leaves no tables behind.
     * A name added here must also appear in the matching query column lists.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        final String SAMPLE_PB = StringDecryptor.decrypt("", "");

            String sql = String.format(SAMPLE_PB,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            db.execSQL(sql);

        final String SECTIONS_PB = StringDecryptor.decrypt("", "");

            String sections_sql = String.format(SECTIONS_PB,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                    );
            db.execSQL(sections_sql);

            final String volumes = StringDecryptor.decrypt("", "");
            String sql4vol = String.format(volumes,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                    );
            db.execSQL(sql4vol);
    }

    /**
     * Left empty, so opening a file that was created at an older version only raises the stored
     * version number, without altering any table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Takes the last row of an unordered single-column query over the whole table. It returns 0
     * when the table is empty or on error, and -1 when the reader's fallback applies.
     */
    public long getLastSectionId() {
        long id = 0;
        Cursor cursor = null;
        try {
            acquireDb();
            cursor = db.query(StringDecryptor.decrypt("", ""), new String[]{StringDecryptor.decrypt("", "")}, null, null, null, null, null);
            if(cursor.moveToLast()){
                id = CursorReader.getLongOrDefault(cursor, StringDecryptor.decrypt("", ""), -1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(cursor != null){
                cursor.close();
            }
            releaseDb();
        }
        return id;
    }

    /**
     * Scans every row of a raw query and keeps the value parsed from the last row whose key text
     * matches, ignoring case. For example, matches holding 5 and then 9 give 9. This method locks
     * the helper object itself rather than openCount.
     */
    public synchronized long findLongByKey(){
        long id = 0;
        Cursor cursor = null;
        try {
            acquireDb();

            String sql = StringDecryptor.decrypt("", "");
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()){
                if(CursorReader.getStringOrDefault(cursor, StringDecryptor.decrypt("", ""), "").equalsIgnoreCase(StringDecryptor.decrypt("", ""))){
                    // A value that is not numeric throws NumberFormatException, which stops the
                    // scan. It is printed by the first catch, and the id from an earlier match, or
                    // 0, is returned.
                    id = Long.parseLong(CursorReader.getStringOrDefault(cursor, StringDecryptor.decrypt("", ""), ""));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }catch (Throwable e){
            // errors are swallowed so that the value read so far is still returned
        }finally {
            if(cursor != null){
                cursor.close();
            }
            releaseDb();
        }
        return id;
    }

    /**
     * Returns column 1 of the last row of an unordered query on the samples table, or 0 when the
     * table is empty or the query fails, all while holding the openCount lock.
     */
    public long getLastSampleTime() {
        Cursor cursor = null;
        long lastMarkTime = 0;
        synchronized (openCount){
            try {
                acquireDb();
                String[] cols = {
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                };
                cursor = db.query(StringDecryptor.decrypt("", ""), cols, null, null, null, null, null);
                if(cursor.moveToLast()){
                    lastMarkTime = cursor.getLong(1);
                    cursor.getLong(0);
                }
            }catch (Throwable e){
                e.printStackTrace();
            }finally {
                if(cursor != null){
                    cursor.close();
                }
                releaseDb();
            }
        }
        return lastMarkTime;
    }
}
