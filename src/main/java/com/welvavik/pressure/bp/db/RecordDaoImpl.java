package com.welvavik.pressure.bp.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecryptor;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;

/**
 * Every overridden HealthDao method in this subclass works through the single __db handle passed
 * to the constructor. Nothing in the class opens or closes that database, so its lifetime belongs
 * to whoever built the RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl extends HealthDao {
  // The database that every adapter, shared statement and query here runs against. It also
  // supplies the transaction calls used by the write methods and the invalidation tracking that
  // RxRoom watches to rerun the Flowable queries.
  private final RoomDatabase __db;

  // Binds nine BpRecordModel values, parameters 1 to 9, for each inserted row. insertBp and
  // insertBpRecords both go through this one adapter, so they share its compiled statement.
  private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

  // Binds seven HrRecordModel values per row. insertHrRecord and insertHrRecords use it.
  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

  // Binds eight BsRecordModel values per row, with blood sugar as a double. insertBs and
  // insertBsRecords use it.
  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

  // Binds eight BmiRecordModel values per row, with weight and height as doubles. insertBmi and
  // insertBmiRecords use it.
  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  // Binds seven AlarmModel values per row. Only insertAlarms uses it.
  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  // Binds nine ChallengeModel values per row, the last being the dates list turned into JSON text.
  // insertChallenges and insertChallenge use it.
  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

  // Binds the four StepInfo values per row, starting with stepId. Only insertSteps uses it.
  private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

  // Binds eighteen HrvRecordModel values per row, the widest binding in the class. insertHrvRecord
  // and insertHrvRecords use it.
  private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

  // Binds the three WaterModel values per row. insertWater and insertWaterRecords use it.
  private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

  // Binds the five MoodModel values per row. insertMood and insertMoods use it.
  private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

  // Binds eight EditHabitItemModel values per row, starting with getId. insertHabit and
  // insertHabits use it.
  private final EntityInsertionAdapter<EditHabitItemModel> __insertionAdapterOfEditHabitItemModel;

  // Binds only getRecordTime at index 1, so deleteBpRecords needs nothing else from each model to
  // target its row.
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

  // Binds only the HR record's recordTime. deleteHrRecords uses it.
  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

  // Binds only the BS record's recordTime. deleteBsRecords uses it.
  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

  // Binds only the BMI record's recordTime. deleteBmiRecords uses it.
  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

  // Binds only stepId, unlike the record adapters, which bind a time. deleteSteps uses it.
  private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

  // Binds only the HRV record's recordTime. deleteHrvRecords uses it. HrvRecordModel has no update
  // adapter in this class.
  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

  // Binds only the water entry's recordTime. deleteWaterRecord uses it.
  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;

  // Binds only the mood's recordTime. deleteMoods uses it.
  private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

  // Binds only getId. deleteHabits uses it. AlarmModel and ChallengeModel have no deletion adapter
  // here; their rows are removed through the prepared statements used by deleteAlarm,
  // deleteChallenge and deleteChallengesByType.
  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __deletionAdapterOfEditHabitItemModel;

  // Binds all nine BP columns and then recordTime again at index 10, so one placeholder set
  // carries the new values and the last one picks the row. updateBp and updateBpRecords use it.
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

  // Binds seven HR columns and then recordTime at index 8. updateHrRecord and updateHrRecords use
  // it.
  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

  // Binds eight BS columns and then recordTime at index 9. updateBs and updateBsRecords use it.
  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

  // Binds eight BMI columns and then recordTime at index 9. updateBmi and updateBmiRecords use it.
  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

  // Binds seven alarm columns and then recordTime at index 8. updateAlarms uses it.
  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  // Binds nine challenge columns and then challengeId at index 10, so challenges are matched by id
  // rather than by a time. updateChallenges uses it.
  private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

  // Binds four step columns and then stepId at index 5. updateSteps uses it.
  private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

  // Binds three water columns and then recordTime at index 4. updateWater uses it.
  private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;

  // Binds five mood columns and then recordTime at index 6. updateMoods uses it.
  private final EntityDeletionOrUpdateAdapter<MoodModel> __updateAdapterOfMoodModel;

  // Binds eight habit columns and then getId at index 9. updateHabit and updateHabits use it.
  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __updateAdapterOfEditHabitItemModel;

  // Compiled once and reused by deleteBp, which binds one long key at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrimaryKey;

  // Reused by deleteHabit, which binds its int id, widened to long, at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByPrimaryKey;

  // Reused by deleteHr, which binds one long key at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHrById;

  // Reused by deleteBmi, which binds one long key at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBmiById;

  // Reused by deleteWater, which binds one long key at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterById;

  // Reused by deleteChallenge, which binds the challenge id at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLong;

  // Reused by deleteAlarm, which binds one long key at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarms;

  // Reused by deleteHrv, which binds its time argument at index 1. No other method here acquires
  // this statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBmi;

  // Reused by deleteBs, which binds one long key at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBs;

  // Reused by deleteChallengesByType, which binds the int type at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChallenges;

  // Reused by clearHabits, which binds no parameters before executing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates every adapter and shared statement up front, all tied to the same database. No SQL is
  // compiled here: each createQuery runs only when its statement is first acquired, and the
  // compiled statement is then cached for reuse.
  public RecordDaoImpl(RoomDatabase __db) {
    // Stored before any adapter is built, although the adapters receive the same handle directly
    // as their constructor argument.
    this.__db = __db;
    // BP insert binding order: 1 recordTime, 2 dataChangesTime, 3 idByInsertTime, 4 diastolic, 5
    // systolic, 6 pulse, 7 deleted flag, 8 otherText, 9 userTag. The placeholders of the decrypted
    // INSERT must follow this order, or values land in the wrong columns.
    this.__insertionAdapterOfBpRecordModel = new EntityInsertionAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // The SQL is whatever StringDecryptor.decrypt returns. It needs at least nine
        // placeholders, because binding to an index the statement lacks throws
        // IllegalArgumentException.
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getDiastolic());
        stmt.bindLong(5, value.getSystolic());
        stmt.bindLong(6, value.getPulse());
        // Booleans are stored as integers: true binds 1 and false binds 0. The read paths turn any
        // non-zero value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // A null string binds SQL NULL explicitly. The compiled statement is reused for the next
        // entity in the same insert call, and SQLite keeps earlier bindings until they are
        // overwritten, so skipping this index would carry over the previous row's text.
        if (value.getOtherText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserTag());
        }
      }
    };
    // HR insert binding order: 1 recordTime, 2 dataChangesTime, 3 idByInsertTime, 4 bpm, 5 deleted
    // flag, 6 otherText, 7 userTag.
    this.__insertionAdapterOfHrRecordModel = new EntityInsertionAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        // The bpm value goes in as a long. Query methods read it back with getInt, so values
        // beyond the int range would not survive the round trip.
        stmt.bindLong(4, value.getBpm());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTag());
        }
      }
    };
    // BS insert binding order: 1 recordTime, 2 dataChangesTime, 3 idByInsertTime, 4 state, 5
    // bloodSugar, 6 deleted flag, 7 otherText, 8 userTag.
    this.__insertionAdapterOfBsRecordModel = new EntityInsertionAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getState());
        // The float blood sugar is widened to double. Reading it back with getFloat restores the
        // same float: for example 5.6f binds as 5.599999904632568 and reads back as 5.6f.
        stmt.bindDouble(5, value.getBloodSugar());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
      }
    };
    // BMI insert binding order: 1 recordTime, 2 dataChangesTime, 3 idByInsertTime, 4 weight, 5
    // height, 6 deleted flag, 7 otherText, 8 userTag.
    this.__insertionAdapterOfBmiRecordModel = new EntityInsertionAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        // Weight and height are widened from float to double as they are bound. The BMI queries
        // narrow them back with getFloat, which returns the original float values exactly.
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
      }
    };
    // Alarm insert binding order: 1 recordTime, 2 alarmTime, 3 startMinute, 4 repeatDays, 5 open
    // flag, 6 alarmType, 7 alarmTags. Unlike the health records, alarms carry no deleted flag or
    // free-text columns.
    this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getAlarmTime());
        stmt.bindLong(3, value.getStartMinute());
        // repeatDays is stored as plain text. Only null is special-cased, so an empty string is
        // stored as an empty string and not as NULL.
        if (value.getRepeatDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatDays());
        }
        // The open flag becomes 1 or 0. queryAllAlarms, queryRecentAlarms and queryAlarmsByType
        // all read it back as non-zero meaning open.
        final int _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAlarmType());
        if (value.getAlarmTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlarmTags());
        }
      }
    };
    // Challenge insert binding order: 1 challengeId, 2 challengeType, 3 instance flag, 4 going
    // flag, 5 name, 6 description, 7 startTime, 8 endTime, 9 dates as JSON.
    this.__insertionAdapterOfChallengeModel = new EntityInsertionAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        stmt.bindLong(1, value.getChallengeId());
        stmt.bindLong(2, value.getChallengeType());
        // Two independent flags are bound, each as 1 or 0. For example a challenge with isInstance
        // true and isGoing false binds 1 at index 3 and 0 at index 4.
        final int _tmp = value.isInstance() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.isGoing() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getChallengeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChallengeName());
        }
        if (value.getChallengeDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChallengeDesc());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        // The List<Long> of dates is handed to JsonTypeConverters.longListToJson, and whatever
        // text that returns is stored. A null return binds NULL at index 9, so the reused
        // statement does not keep an earlier challenge's dates.
        final String _tmp_2 = JsonTypeConverters.longListToJson(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    // Step insert binding order: 1 stepId, 2 date string, 3 seconds, 4 steps. Here the key is
    // bound by the caller's value instead of a time.
    this.__insertionAdapterOfStepInfo = new EntityInsertionAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getSeconds());
        stmt.bindLong(4, value.getSteps());
      }
    };
    // HRV insert binding order: 1 to 3 the shared time and id columns, 4 rrdata as JSON, 5 pulse,
    // 6 to 15 ten float metrics, 16 deleted flag, 17 otherText, 18 userTag.
    this.__insertionAdapterOfHrvRecordModel = new EntityInsertionAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        // The rrdata float array becomes text through JsonTypeConverters.floatArrayToJson before
        // binding, and a null result becomes SQL NULL. The read methods reverse this with
        // jsonToFloatArray.
        final String _tmp = JsonTypeConverters.floatArrayToJson(value.getRrdata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getPulse());
        // Indexes 6 to 15 take the ten float metrics, each widened to double. Their order here
        // must match the reads in queryHrvRecords, queryHrvRecordsBetween and queryRecentHrv,
        // which go by column name.
        stmt.bindDouble(6, value.getQuality());
        stmt.bindDouble(7, value.getStress());
        stmt.bindDouble(8, value.getEnergy());
        stmt.bindDouble(9, value.getHealth());
        stmt.bindDouble(10, value.getSdnn());
        stmt.bindDouble(11, value.getRmssd());
        stmt.bindDouble(12, value.getAmo());
        stmt.bindDouble(13, value.getPnn50());
        stmt.bindDouble(14, value.getMedsd());
        stmt.bindDouble(15, value.getMeanrr());
        // The deleted flag sits after all eighteen metric and data values, at index 16, not near
        // the front as in the other record types.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getOtherText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserTag());
        }
      }
    };
    // Water insert binding order: 1 recordTime, 2 dataChangesTime, 3 cupVol widened to double. No
    // flag or text columns exist for water entries.
    this.__insertionAdapterOfWaterModel = new EntityInsertionAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindDouble(3, value.getCupVol());
      }
    };
    // Mood insert binding order: 1 recordTime, 2 moodType, 3 moodName, 4 moodTags, 5 moodDesc. The
    // three strings are each nullable.
    this.__insertionAdapterOfMoodModel = new EntityInsertionAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getMoodType());
        if (value.getMoodName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMoodName());
        }
        if (value.getMoodTags() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMoodTags());
        }
        if (value.getMoodDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoodDesc());
        }
      }
    };
    // Habit insert binding order: 1 id, 2 timestamp, 3 habitNameId, 4 habitDescId, 5 iconId, 6
    // sortIndex, 7 selected flag, 8 enabled flag.
    this.__insertionAdapterOfEditHabitItemModel = new EntityInsertionAdapter<EditHabitItemModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditHabitItemModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getHabitNameId());
        stmt.bindLong(4, value.getHabitDescId());
        stmt.bindLong(5, value.getIconId());
        stmt.bindLong(6, value.getSortIndex());
        // getIsSelected and getIsEnabled become 1 or 0. The habit queries later decode two columns
        // at the same positions and pass them to the EditHabitItemModel constructor.
        final int _tmp = value.getIsSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getIsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    // Deletion binds just the key. The model's other fields never reach the statement, so a
    // BpRecordModel with only the right recordTime set is enough to target a row.
    this.__deletionAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        // A recordTime that matches no row makes the delete affect nothing, without any exception.
        // The count returned by handleMultiple is discarded by deleteBpRecords.
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Steps are deleted by stepId, not by date. Two StepInfo objects with the same stepId but
    // different dates target the same row.
    this.__deletionAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
      }
    };
    this.__deletionAdapterOfHrvRecordModel = new EntityDeletionOrUpdateAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__deletionAdapterOfMoodModel = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Habits are deleted by getId, an int widened to long at index 1.
    this.__deletionAdapterOfEditHabitItemModel = new EntityDeletionOrUpdateAdapter<EditHabitItemModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditHabitItemModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update binds the nine new values, then the key again. For example a record with recordTime
    // 42 and systolic 130 binds 42 at 1, 130 at 5 and 42 at 10, so the last placeholder selects
    // the row and the first nine overwrite it.
    this.__updateAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getDiastolic());
        stmt.bindLong(5, value.getSystolic());
        stmt.bindLong(6, value.getPulse());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserTag());
        }
        // Index 10 repeats the model's current recordTime. If a caller changes recordTime on the
        // model before updating, the statement looks for a row with the new time, so an update
        // cannot move a row to a different recordTime.
        stmt.bindLong(10, value.getRecordTime());
      }
    };
    // HR update binds the seven HR columns in insert order, then recordTime again at index 8 to
    // select the row.
    this.__updateAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getBpm());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTag());
        }
        // The key is read from the same model as the new values, so only a row whose recordTime
        // already equals the model's is changed.
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    // BS update binds the eight BS columns in insert order, then recordTime at index 9.
    this.__updateAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getState());
        stmt.bindDouble(5, value.getBloodSugar());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    // BMI update binds the eight BMI columns in insert order, then recordTime at index 9.
    this.__updateAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    // Alarm update binds the seven alarm columns in insert order, then recordTime at index 8. An
    // alarm is therefore found by its recordTime and not by alarmTime.
    this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getAlarmTime());
        stmt.bindLong(3, value.getStartMinute());
        if (value.getRepeatDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatDays());
        }
        final int _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAlarmType());
        if (value.getAlarmTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlarmTags());
        }
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    // Challenge update binds the nine challenge columns, including the JSON dates, then
    // challengeId at index 10.
    this.__updateAdapterOfChallengeModel = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        stmt.bindLong(1, value.getChallengeId());
        stmt.bindLong(2, value.getChallengeType());
        final int _tmp = value.isInstance() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.isGoing() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getChallengeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChallengeName());
        }
        if (value.getChallengeDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChallengeDesc());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        final String _tmp_2 = JsonTypeConverters.longListToJson(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Index 10 is challengeId, so the id also goes out as the new value at index 1. Changing
        // the id on the model makes the update look for a row with the new id rather than renaming
        // the old one.
        stmt.bindLong(10, value.getChallengeId());
      }
    };
    // Step update binds the four step columns, then stepId at index 5.
    this.__updateAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getSeconds());
        stmt.bindLong(4, value.getSteps());
        stmt.bindLong(5, value.getStepId());
      }
    };
    // Water update binds recordTime, dataChangesTime and cupVol, then recordTime at index 4. Only
    // dataChangesTime and cupVol can effectively change.
    this.__updateAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindDouble(3, value.getCupVol());
        stmt.bindLong(4, value.getRecordTime());
      }
    };
    // Mood update binds the five mood columns, then recordTime at index 6.
    this.__updateAdapterOfMoodModel = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getMoodType());
        if (value.getMoodName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMoodName());
        }
        if (value.getMoodTags() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMoodTags());
        }
        if (value.getMoodDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoodDesc());
        }
        stmt.bindLong(6, value.getRecordTime());
      }
    };
    // Habit update binds the eight habit columns, then getId at index 9.
    this.__updateAdapterOfEditHabitItemModel = new EntityDeletionOrUpdateAdapter<EditHabitItemModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditHabitItemModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getHabitNameId());
        stmt.bindLong(4, value.getHabitDescId());
        stmt.bindLong(5, value.getIconId());
        stmt.bindLong(6, value.getSortIndex());
        final int _tmp = value.getIsSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getIsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getId());
      }
    };
    // Shared delete statement for deleteBp. SharedSQLiteStatement hands back its cached compiled
    // statement when no other caller holds it, so repeated deletes avoid recompiling the SQL.
    this.__preparedStmtOfDeleteByPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement for deleteHabit.
    this.__preparedStmtOfDeleteRecordByPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement for deleteHr.
    this.__preparedStmtOfDeleteHrById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement for deleteBmi.
    this.__preparedStmtOfDeleteBmiById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement for deleteWater.
    this.__preparedStmtOfDeleteWaterById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement for deleteChallenge.
    this.__preparedStmtOfDeleteLong = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement for deleteAlarm.
    this.__preparedStmtOfDeleteAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement acquired by deleteHrv.
    this.__preparedStmtOfDeleteBmi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement for deleteBs.
    this.__preparedStmtOfDeleteBs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared delete statement for deleteChallengesByType. It takes a type, not a key, so one
    // execution can remove several rows.
    this.__preparedStmtOfDeleteChallenges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Shared statement for clearHabits. It has no parameters, so its effect depends entirely on
    // the decrypted SQL.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
  }

  // Streams a single StepInfo for dateStr. Only the first row of the result is mapped, so extra
  // matching rows are ignored. When no row matches, the Callable returns null, and RxRoom's
  // Flowable skips emitting for that run instead of failing.
  @Override
  public io.reactivex.Flowable<StepInfo> queryStepByDate(final String dateStr) {
    final String sql = StringDecryptor.decrypt("", "");
    // The query object is acquired once with one argument slot and reused by every rerun of the
    // Callable. The bound date therefore stays fixed for the lifetime of the returned Flowable.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A null dateStr is bound with bindNull because the framework's bindString rejects null
    // values.
    if (dateStr == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, dateStr);
    }
    // RxRoom.createFlowable runs the Callable on subscription and again whenever the table named
    // in the array is invalidated, on the database's query executor. The false argument means each
    // run is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<StepInfo>() {
      @Override
      public StepInfo call() throws Exception {
        // DBUtil.query runs the pooled statement. With maybeCopy false the cursor is used as
        // returned, and the finally block closes it on every path, including when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws
          // IllegalArgumentException when the result lacks a column, and the Flowable delivers
          // that as an error.
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final StepInfo _result;
          // moveToFirst is false on an empty result, which leads to the null return below.
          if(_cursor.moveToFirst()) {
            _result = new StepInfo();
            _result.setStepId(_cursor.getLong(_cursorIndexOfStepId));
            final String _tmpDate;
            // A NULL date becomes null in the model. getString is only called on a column known to
            // hold a value.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            _result.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
            // steps is read with getInt while stepId and seconds use getLong, matching the setter
            // types.
            _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object goes back to RoomSQLiteQuery's pool only when this Callable is
      // garbage-collected. Releasing it earlier would let another query reuse it while the
      // Flowable can still rerun.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  // Streams every HRV row selected by the decrypted query, which takes no arguments. The list is
  // rebuilt from scratch on each invalidation of the watched table.
  @Override
  public io.reactivex.Flowable<List<HrvRecordModel>> queryHrvRecords() {
    final String sql = StringDecryptor.decrypt("", "");
    // Acquired with zero argument slots, so nothing is bound before the Flowable starts.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          // The list is sized from getCount. An empty result gives an empty list, never null, so
          // subscribers always receive a value on each run.
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once. For
          // example a three-row result yields a three-element list in cursor order.
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            final float[] _tmpRrdata;
            final String _tmp;
            // NULL rrdata is passed to jsonToFloatArray as null, so the converter decides what the
            // model receives in that case.
            if (_cursor.isNull(_cursorIndexOfRrdata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRrdata);
            }
            _tmpRrdata = JsonTypeConverters.jsonToFloatArray(_tmp);
            _item.setRrdata(_tmpRrdata);
            _item.setPulse(_cursor.getInt(_cursorIndexOfPulse));
            _item.setQuality(_cursor.getFloat(_cursorIndexOfQuality));
            _item.setStress(_cursor.getFloat(_cursorIndexOfStress));
            _item.setEnergy(_cursor.getFloat(_cursorIndexOfEnergy));
            _item.setHealth(_cursor.getFloat(_cursorIndexOfHealth));
            _item.setSdnn(_cursor.getFloat(_cursorIndexOfSdnn));
            _item.setRmssd(_cursor.getFloat(_cursorIndexOfRmssd));
            _item.setAmo(_cursor.getFloat(_cursorIndexOfAmo));
            _item.setPnn50(_cursor.getFloat(_cursorIndexOfPnn50));
            _item.setMedsd(_cursor.getFloat(_cursorIndexOfMedsd));
            _item.setMeanrr(_cursor.getFloat(_cursorIndexOfMeanrr));
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            // Any non-zero integer counts as deleted: 1 gives true, 0 gives false, and a stored 2
            // would also give true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            // NULL otherText and userTag stay null in the model. Primitive columns such as pulse
            // are read without a null check.
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  // Streams every StepInfo row the decrypted query returns, mapping the same four columns as
  // queryStepByDate but into a list.
  @Override
  public io.reactivex.Flowable<List<StepInfo>> queryAllSteps() {
    final String sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<StepInfo>>() {
      @Override
      public List<StepInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          // Empty results give an empty list instead of the no-emission case that the single-row
          // queryStepByDate has.
          final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepInfo _item;
            _item = new StepInfo();
            _item.setStepId(_cursor.getLong(_cursorIndexOfStepId));
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            _item.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
            _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  // Streams HRV rows for a time window. startTime binds at index 1 and endTime at index 2, so for
  // a window from 100 to 200 the query sees 100 then 200. Whether the ends are inclusive depends
  // on the decrypted SQL.
  @Override
  public io.reactivex.Flowable<List<HrvRecordModel>> queryHrvRecordsBetween(final long startTime,
      final long endTime) {
    final String sql = StringDecryptor.decrypt("", "");
    // Two argument slots are reserved. Both bounds are fixed for the life of the Flowable, so a
    // new window needs a new call.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          // The mapping below is column for column the same as in queryHrvRecords. Only the
          // statement and its bound window differ.
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            final float[] _tmpRrdata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRrdata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRrdata);
            }
            // JSON text for the RR data is decoded on every row. A malformed value fails the whole
            // run if the converter throws.
            _tmpRrdata = JsonTypeConverters.jsonToFloatArray(_tmp);
            _item.setRrdata(_tmpRrdata);
            _item.setPulse(_cursor.getInt(_cursorIndexOfPulse));
            _item.setQuality(_cursor.getFloat(_cursorIndexOfQuality));
            _item.setStress(_cursor.getFloat(_cursorIndexOfStress));
            _item.setEnergy(_cursor.getFloat(_cursorIndexOfEnergy));
            _item.setHealth(_cursor.getFloat(_cursorIndexOfHealth));
            _item.setSdnn(_cursor.getFloat(_cursorIndexOfSdnn));
            _item.setRmssd(_cursor.getFloat(_cursorIndexOfRmssd));
            _item.setAmo(_cursor.getFloat(_cursorIndexOfAmo));
            _item.setPnn50(_cursor.getFloat(_cursorIndexOfPnn50));
            _item.setMedsd(_cursor.getFloat(_cursorIndexOfMedsd));
            _item.setMeanrr(_cursor.getFloat(_cursorIndexOfMeanrr));
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  // Returns an immutable empty list, so no type converter classes are reported for this class even
  // though the JSON conversions are called directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

    // Streams up to number StepInfo rows, with the int widened to long at index 1. The limit is
    // fixed when the method is called.
    @Override
    public Flowable<List<StepInfo>> queryRecentSteps(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                // Runs on each emission. The cursor is always closed in the finally block whether
                // mapping succeeds or not.
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        // Each column is read into a local first and then set. The result is the
                        // same as setting it directly, as in queryAllSteps.
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    // Streams StepInfo rows with number bound at index 1. Unlike queryRecentSteps, columns are
    // read by fixed position.
    @Override
    public Flowable<List<StepInfo>> queryMonthlySteps(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Positions are fixed rather than looked up by name, so the query must return
                    // stepId, date, seconds and steps as columns 0 to 3. For example a SELECT
                    // listing steps first would put the step count into stepId.
                    final int _cursorIndexOfStepId = 0;
                    final int _cursorIndexOfDate = 1;
                    final int _cursorIndexOfSeconds = 2;
                    final int _cursorIndexOfSteps = 3;
                    // No name lookup happens here, so a missing column shows up only as a read of
                    // the wrong or absent position.
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    // Streams StepInfo rows with number bound at index 1, using the same fixed column positions 0
    // to 3 as queryMonthlySteps.
    @Override
    public Flowable<List<StepInfo>> queryWeeklySteps(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // The decrypted SELECT must keep the order stepId, date, seconds, steps,
                    // because nothing here checks column names.
                    final int _cursorIndexOfStepId = 0;
                    final int _cursorIndexOfDate = 1;
                    final int _cursorIndexOfSeconds = 2;
                    final int _cursorIndexOfSteps = 3;
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    // Streams every mood row. The three text fields keep SQL NULL as null.
    @Override
    public Flowable<List<MoodModel>> queryMoods() {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<MoodModel>>() {
            @Override
            public List<MoodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfMoodDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    // An empty mood table produces an empty list on each run.
                    final List<MoodModel> _result = new ArrayList<MoodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MoodModel _item;
                        _item = new MoodModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final int _tmpMoodType;
                        // moodType is read as an int, so any stored value outside int range would
                        // not round-trip.
                        _tmpMoodType = _cursor.getInt(_cursorIndexOfMoodType);
                        _item.setMoodType(_tmpMoodType);
                        final String _tmpMoodName;
                        if (_cursor.isNull(_cursorIndexOfMoodName)) {
                            _tmpMoodName = null;
                        } else {
                            _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
                        }
                        _item.setMoodName(_tmpMoodName);
                        final String _tmpMoodTags;
                        if (_cursor.isNull(_cursorIndexOfMoodTags)) {
                            _tmpMoodTags = null;
                        } else {
                            _tmpMoodTags = _cursor.getString(_cursorIndexOfMoodTags);
                        }
                        _item.setMoodTags(_tmpMoodTags);
                        final String _tmpMoodDesc;
                        if (_cursor.isNull(_cursorIndexOfMoodDesc)) {
                            _tmpMoodDesc = null;
                        } else {
                            _tmpMoodDesc = _cursor.getString(_cursorIndexOfMoodDesc);
                        }
                        _item.setMoodDesc(_tmpMoodDesc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    // Streams StepInfo rows with startTime bound at index 1 and endTime at index 2. Columns are
    // then looked up by name, unlike the weekly and monthly variants.
    @Override
    public Flowable<List<StepInfo>> queryStepsBetween(final long startTime, final long endTime) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        // The two bounds are bound once. Later emissions caused by table changes reuse the same
        // window.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        statement.bindLong(_argIndex, endTime);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    // Streams up to number water entries, with the int widened to long at index 1.
    @Override
    public Flowable<List<WaterModel>> queryRecentWater(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    // cupVol is read with getFloat, narrowing the double that the insert adapter
                    // bound from a float.
                    final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WaterModel _item;
                        _item = new WaterModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final float _tmpCupVol;
                        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
                        _item.setCupVol(_tmpCupVol);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    // Streams water entries with number bound at index 1, reading recordTime, dataChangesTime and
    // cupVol from fixed columns 0, 1 and 2.
    @Override
    public Flowable<List<WaterModel>> queryDailyWater(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // These fixed positions require the decrypted SELECT to list its columns in
                    // exactly this order, with nothing before them.
                    final int _cursorIndexOfRecordTime = 0;
                    final int _cursorIndexOfDataChangesTime = 1;
                    final int _cursorIndexOfCupVol = 2;
                    final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WaterModel _item;
                        _item = new WaterModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final float _tmpCupVol;
                        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
                        _item.setCupVol(_tmpCupVol);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    // Streams a single integer from the first column of the first row, re-read whenever the
    // watched table changes.
    @Override
    public Flowable<Integer> countBmi() {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    final Integer _result;
                    // An empty result or a NULL first column both give null, which RxRoom emits as
                    // nothing for that run. A stored 3 emits 3, so subscribers may see no value at
                    // all until the query returns a non-null number.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    // Streams water entries with number at index 1, reading the three water columns by fixed
    // positions 0 to 2 like queryDailyWater.
    @Override
    public Flowable<List<WaterModel>> queryMonthlyWater(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(__db, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Column order in the SELECT is a precondition here. No name check protects
                    // these indexes.
                    final int _cursorIndexOfRecordTime = 0;
                    final int _cursorIndexOfDataChangesTime = 1;
                    final int _cursorIndexOfCupVol = 2;
                    final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WaterModel _item;
                        _item = new WaterModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final float _tmpCupVol;
                        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
                        _item.setCupVol(_tmpCupVol);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

  // Streams water entries between from and to, bound at indexes 1 and 2 in that order. For example
  // from 10 and to 20 binds 10 then 20.
  @Override
  public Flowable<List<WaterModel>> queryWaterBetween(final long from, final long to) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          // Columns were found by name above, so the SELECT may order them freely, unlike
          // queryWeeklyWater.
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams water entries with n bound at index 1. The Callable reads positions 0, 1 and 2
  // directly without naming them.
  @Override
  public Flowable<List<WaterModel>> queryWeeklyWater(final int n) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, n);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // There is no column-index lookup at all, so this method depends on the decrypted SELECT
          // returning recordTime, dataChangesTime and cupVol as its first three columns.
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(0);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(1);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(2);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts all given alarms with the alarm insertion adapter inside one transaction. Passing no
  // alarms still opens and commits an empty transaction.
  @Override
  public void insertAlarms(final AlarmModel... alarms) {
    // Throws if the calling code is inside one of Room's suspending transactions, so this blocking
    // write cannot run there.
    __db.assertNotSuspendingTransaction();
    // All alarms share one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls everything back, so three alarms with a failing second one leave
    // none stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmModel.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each alarm by its recordTime, summing nothing for the caller, because the row count
  // from handleMultiple is discarded. An alarm whose key matches no row changes nothing and raises
  // no error.
  @Override
  public void updateAlarms(final AlarmModel... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the update once per array element, reusing the same
      // compiled statement.
      __updateAdapterOfAlarmModel.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a whole list of BMI records in one transaction. It shares the adapter and statement
  // with insertBmi.
  @Override
  public void insertBmiRecords(final List<BmiRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list starts and commits a transaction without inserting anything.
      __insertionAdapterOfBmiRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams a single integer from the first column of the first row. An empty result or a NULL
  // value means no emission for that run.
  @Override
  public Flowable<Integer> countBs() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The NULL check runs only after moveToFirst succeeded, so getInt is never called on a
            // missing row.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Applies each BMI record's values to the row whose recordTime matches, all inside one
  // transaction that rolls back on any failure.
  @Override
  public void updateBmiRecords(final List<BmiRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBmiRecordModel.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertBmiRecords. Both call the same adapter, so either one can be used for
  // single or bulk inserts.
  @Override
  public void insertBmi(final BmiRecordModel... bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of updateBmiRecords, matching rows by recordTime.
  @Override
  public void updateBmi(final BmiRecordModel... bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBmiRecordModel.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list of BS records in one transaction. A failure on any element undoes the ones
  // before it.
  @Override
  public void insertBsRecords(final List<BsRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the list of BS records by recordTime inside one transaction.
  @Override
  public void updateBsRecords(final List<BsRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBsRecordModel.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertBsRecords.
  @Override
  public void insertBs(final BsRecordModel... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of updateBsRecords.
  @Override
  public void updateBs(final BsRecordModel... bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBsRecordModel.handleMultiple(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the challenge list in one transaction, converting each dates list to JSON during
  // binding.
  @Override
  public void insertChallenges(final List<ChallengeModel> challenges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(challenges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams challenge rows selected by the decrypted query, which takes no arguments. Each row's
  // dates JSON is decoded back to a List<Long>.
  @Override
  public Flowable<List<ChallengeModel>> queryChallengeTemplates() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = new ChallengeModel();
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            _item.setChallengeId(_tmpChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            _item.setChallengeType(_tmpChallengeType);
            final boolean _tmpIsInstance;
            final int _tmp;
            // The instance and going flags are decoded separately: any non-zero value is true, for
            // example stored values 1 and 0 give true and false.
            _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
            _tmpIsInstance = _tmp != 0;
            _item.setInstance(_tmpIsInstance);
            final boolean _tmpIsGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
            _tmpIsGoing = _tmp_1 != 0;
            _item.setGoing(_tmpIsGoing);
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            _item.setChallengeName(_tmpChallengeName);
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            _item.setChallengeDesc(_tmpChallengeDesc);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final List<Long> _tmpDates;
            final String _tmp_2;
            // A NULL dates column hands null to jsonToLongList, so that converter decides whether
            // the model gets null or an empty list.
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
            _tmpDates = JsonTypeConverters.jsonToLongList(_tmp_2);
            _item.setDates(_tmpDates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Updates challenges matched by challengeId inside one transaction. The dates list is
  // re-serialised from the model on each update.
  @Override
  public void updateChallenges(final ChallengeModel... challenges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChallengeModel.handleMultiple(challenges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertChallenges, using the same adapter.
  @Override
  public void insertChallenge(final ChallengeModel... challengeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(challengeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same kind of mapping as queryChallengeTemplates, but once, on the calling thread,
  // returning a plain list. It does not watch the table for later changes.
  @Override
  public List<ChallengeModel> queryChallengeTemplatesSync() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the statement is acquired and before the query runs, so a call from inside a
    // suspending transaction fails before touching the cursor.
    __db.assertNotSuspendingTransaction();
    // Blocking read on the caller's thread. Room's main-thread check for this handle is not called
    // here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = new ChallengeModel();
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        _item.setChallengeType(_tmpChallengeType);
        final boolean _tmpIsInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
        _tmpIsInstance = _tmp != 0;
        _item.setInstance(_tmpIsInstance);
        final boolean _tmpIsGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
        _tmpIsGoing = _tmp_1 != 0;
        _item.setGoing(_tmpIsGoing);
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        _item.setChallengeName(_tmpChallengeName);
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        _item.setChallengeDesc(_tmpChallengeDesc);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final List<Long> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        _tmpDates = JsonTypeConverters.jsonToLongList(_tmp_2);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable queries, which release in finalize, this one-shot read returns its
      // query object to the pool right after closing the cursor.
      _statement.release();
    }
  }

  // Updates each habit matched by getId inside one transaction. The list may be empty.
  @Override
  public void updateHabits(final List<EditHabitItemModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEditHabitItemModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the habit list in one transaction using the habit insertion adapter.
  @Override
  public void insertHabits(final List<EditHabitItemModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEditHabitItemModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

    // Streams challenges whose type matches the bound int at index 1. The mapping matches
    // queryChallengeTemplates, with the flag decoding written inline.
    @Override
    public Flowable<List<ChallengeModel>> queryChallengesByType(final int type) {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<ChallengeModel>>() {
            @Override
            public List<ChallengeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChallengeModel _item;
                        _item = new ChallengeModel();
                        _item.setChallengeId(_cursor.getLong(_cursorIndexOfChallengeId));
                        _item.setChallengeType(_cursor.getInt(_cursorIndexOfChallengeType));
                        final int _tmpIsInstance;
                        // The flag integers are compared with zero at the setter call. This gives
                        // the same result as the two-step decoding used elsewhere.
                        _tmpIsInstance = _cursor.getInt(_cursorIndexOfIsInstance);
                        _item.setInstance(_tmpIsInstance != 0);
                        final int _tmpIsGoing;
                        _tmpIsGoing = _cursor.getInt(_cursorIndexOfIsGoing);
                        _item.setGoing(_tmpIsGoing != 0);
                        final String _tmpChallengeName;
                        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                            _tmpChallengeName = null;
                        } else {
                            _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                        }
                        _item.setChallengeName(_tmpChallengeName);
                        final String _tmpChallengeDesc;
                        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                            _tmpChallengeDesc = null;
                        } else {
                            _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                        }
                        _item.setChallengeDesc(_tmpChallengeDesc);
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        final String _tmpDates;
                        if (_cursor.isNull(_cursorIndexOfDates)) {
                            _tmpDates = null;
                        } else {
                            _tmpDates = _cursor.getString(_cursorIndexOfDates);
                        }
                        // Dates JSON is decoded per row. A NULL column passes null to the
                        // converter.
                        _item.setDates(JsonTypeConverters.jsonToLongList(_tmpDates));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Varargs form of updateHabits, matching habits by getId.
    @Override
    public void updateHabit(final EditHabitItemModel... habits) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfEditHabitItemModel.handleMultiple(habits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts the given moods in one transaction. It shares its adapter with insertMoods.
    @Override
    public void insertMood(final MoodModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMoodModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form of insertMood. Same adapter, same single transaction per call.
    @Override
    public void insertMoods(final List<MoodModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMoodModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }






    // Inserts StepInfo rows in one transaction. Each row's stepId is bound explicitly at index 1.
    @Override
    public void insertSteps(final StepInfo... steps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStepInfo.insert(steps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates water entries by recordTime. Only dataChangesTime and cupVol carry new values in
    // practice, because recordTime is also the match key.
    @Override
    public void updateWater(final WaterModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfWaterModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates moods by recordTime inside one transaction.
    @Override
    public void updateMoods(final MoodModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMoodModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Varargs form of insertHabits.
    @Override
    public void insertHabit(final EditHabitItemModel... habits) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEditHabitItemModel.insert(habits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // One-shot blocking read of challenge rows on the calling thread. It uses the same column
    // mapping as the streaming challenge queries, without change tracking.
    @Override
    public List<ChallengeModel> queryChallengeInstances() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor comes from the pooled statement, and both are released in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChallengeModel _item;
                _item = new ChallengeModel();
                _item.setChallengeId(_cursor.getLong(_cursorIndexOfChallengeId));
                _item.setChallengeType(_cursor.getInt(_cursorIndexOfChallengeType));
                final int _tmpIsInstance;
                _tmpIsInstance = _cursor.getInt(_cursorIndexOfIsInstance);
                _item.setInstance(_tmpIsInstance != 0);
                final int _tmpIsGoing;
                _tmpIsGoing = _cursor.getInt(_cursorIndexOfIsGoing);
                _item.setGoing(_tmpIsGoing != 0);
                final String _tmpChallengeName;
                if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                    _tmpChallengeName = null;
                } else {
                    _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                }
                _item.setChallengeName(_tmpChallengeName);
                final String _tmpChallengeDesc;
                if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                    _tmpChallengeDesc = null;
                } else {
                    _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                }
                _item.setChallengeDesc(_tmpChallengeDesc);
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                final String _tmpDates;
                if (_cursor.isNull(_cursorIndexOfDates)) {
                    _tmpDates = null;
                } else {
                    _tmpDates = _cursor.getString(_cursorIndexOfDates);
                }
                _item.setDates(JsonTypeConverters.jsonToLongList(_tmpDates));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing after closing the cursor returns the query object to the pool even when
            // mapping throws.
            _statement.release();
        }
    }

    // Updates HR records by recordTime in one transaction. handleMultiple's affected-row count is
    // not returned.
    @Override
    public void updateHrRecords(final List<HrRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHrRecordModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts HR records in one transaction. A failure on any element rolls back the whole list.
    @Override
    public void insertHrRecords(final List<HrRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Streams one integer from the first column of the first row. An empty result or a NULL value
    // gives no emission for that run.
    @Override
    public Flowable<Integer> countBp() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // Combines the empty-result and NULL checks into one condition. Both lead to
                    // null, the same result as the nested form in countBmi and countBs.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Varargs form of updateHrRecords.
    @Override
    public void updateHrRecord(final HrRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHrRecordModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Varargs form of insertHrRecords.
    @Override
    public void insertHrRecord(final HrRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // One-shot blocking read of water entries with count bound at index 1. Columns are looked up
    // by name, unlike queryDailyWater's fixed positions.
    @Override
    public List<WaterModel> queryDailyWaterList(final int count) {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int count widens to long. A negative value is passed through as-is, and the
        // decrypted SQL determines what it means.
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WaterModel _item;
                _item = new WaterModel();
                _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
                _item.setCupVol(_cursor.getFloat(_cursorIndexOfCupVol));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object returns to the pool as soon as the cursor is closed, since this
            // method never reruns.
            _statement.release();
        }
    }

    // Updates BP records by recordTime inside one transaction, matching each row through index 10
    // of the update adapter.
    @Override
    public void updateBpRecords(final List<BpRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBpRecordModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts HRV records in one transaction, serialising each rrdata array to JSON as it binds.
    @Override
    public void insertHrvRecords(final List<HrvRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrvRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Varargs form of updateBpRecords.
    @Override
    public void updateBp(final BpRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBpRecordModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Varargs form of insertHrvRecords.
    @Override
    public void insertHrvRecord(final HrvRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrvRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts BP records in one transaction. Nine values are bound per row by the BP insertion
    // adapter.
    @Override
    public void insertBpRecords(final List<BpRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBpRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Varargs form of insertBpRecords.
    @Override
    public void insertBp(final BpRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBpRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Streams one integer from the first column of the first row. A missing row or a NULL value
    // gives no emission for that run.
    @Override
    public Flowable<Integer> countHr() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Updates StepInfo rows matched by stepId in one transaction.
    @Override
    public void updateSteps(final StepInfo... steps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfStepInfo.handleMultiple(steps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Streams one integer from the first column of the first row for the watched table, with the
    // same null handling as countBp.
    @Override
    public Flowable<Integer> countHabits() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  // Deletes through the shared water statement with primaryKey bound at index 1. The affected-row
  // count is discarded, so a key that matches nothing is not reported.
  @Override
  public void deleteWater(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when no other caller holds it, otherwise a
    // fresh one. It must be released below or the cached copy stays marked in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterById.acquire();
    int _argIndex = 1;
    // The key is bound before the transaction begins. Binding does not touch the database, so
    // order here has no effect on rollback.
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      // The delete runs inside a transaction, so an exception here skips setTransactionSuccessful
      // and rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction in the finally block, so it is returned
      // even when the delete throws.
      __preparedStmtOfDeleteWaterById.release(_stmt);
    }
  }

  // Inserts the list of water entries in one transaction. Each entry binds three values.
  @Override
  public void insertWaterRecords(final List<WaterModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams one integer from the first column of the first row. An empty result or a NULL value
  // leaves that run without an emission.
  @Override
  public Flowable<Integer> countHrv() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Executes the parameterless statement held in __preparedStmtOfDeleteAll inside a transaction.
  // How many rows it removes depends only on its decrypted SQL.
  @Override
  public void clearHabits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound before executing, because the statement was created with no parameters in
      // mind.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Varargs form of insertWaterRecords.
  @Override
  public void insertWater(final WaterModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes through the shared BMI-by-id statement with primaryKey at index 1, inside a
  // transaction.
  @Override
  public void deleteBmi(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmiById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block so the cached statement becomes available to the next
      // deleteBmi call even after a failure.
      __preparedStmtOfDeleteBmiById.release(_stmt);
    }
  }

  // Deletes each listed BMI record by its recordTime only, inside one transaction.
  @Override
  public void deleteBmiRecords(final List<BmiRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBmiRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams up to limit BP records, with limit at index 1. Nine columns are mapped by name into
  // each BpRecordModel.
  @Override
  public Flowable<List<BpRecordModel>> queryRecentBp(final int limit) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Nine name lookups run once per emission, before the first row is read. Any missing
          // column fails the run before the list is built.
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            _item.setRecordTime(_tmpRecordDate);
            final long _tmpDataChangeTime;
            _tmpDataChangeTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setDataChangesTime(_tmpDataChangeTime);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.setIdByInsertTime(_tmpRecordId);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpIsDeleted;
            final int _tmp;
            // A stored deleted flag is decoded as non-zero meaning true, for example 1 gives true
            // and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherData)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherData);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes through the shared BS statement with primaryKey at index 1, inside a transaction.
  @Override
  public void deleteBs(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBs.release(_stmt);
    }
  }

  // Streams alarm rows from the decrypted query, which has no arguments. Seven columns are mapped
  // by name into each AlarmModel.
  @Override
  public Flowable<List<AlarmModel>> queryRecentAlarms() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMinuteOfTheDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpDataChangeTime;
            _tmpDataChangeTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setRecordTime(_tmpDataChangeTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpMinuteOfTheDay;
            _tmpMinuteOfTheDay = _cursor.getLong(_cursorIndexOfMinuteOfTheDay);
            _item.setStartMinute(_tmpMinuteOfTheDay);
            final String _tmpAlarmDays;
            // A NULL repeat-days column gives a null string, so callers must handle null as well
            // as an empty string.
            if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
              _tmpAlarmDays = null;
            } else {
              _tmpAlarmDays = _cursor.getString(_cursorIndexOfAlarmDays);
            }
            _item.setRepeatDays(_tmpAlarmDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            // The open flag decodes as non-zero meaning true.
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams up to limit BMI records with limit at index 1. Weight and height are narrowed back to
  // float on read.
  @Override
  public Flowable<List<BmiRecordModel>> queryRecentBmi(final int limit) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            _item.setRecordTime(_tmpRecordDate);
            final long _tmpDataChangeTime;
            _tmpDataChangeTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setDataChangesTime(_tmpDataChangeTime);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.setIdByInsertTime(_tmpRecordId);
            final float _tmpWeight;
            // getFloat restores exactly the float that the insert adapter widened to double, for
            // example 70.5f reads back as 70.5f.
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherData)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherData);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes each listed BS record by its recordTime, inside one transaction.
  @Override
  public void deleteBsRecords(final List<BsRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBsRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams alarms whose type matches alarmType, bound at index 1. The mapping matches
  // queryRecentAlarms.
  @Override
  public Flowable<List<AlarmModel>> queryAlarmsByType(final int alarmType) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once. A different type needs a separate call and a separate Flowable.
    _statement.bindLong(_argIndex, alarmType);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMinuteOfTheDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpDataChangeTime;
            _tmpDataChangeTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setRecordTime(_tmpDataChangeTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpMinuteOfTheDay;
            _tmpMinuteOfTheDay = _cursor.getLong(_cursorIndexOfMinuteOfTheDay);
            _item.setStartMinute(_tmpMinuteOfTheDay);
            final String _tmpAlarmDays;
            if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
              _tmpAlarmDays = null;
            } else {
              _tmpAlarmDays = _cursor.getString(_cursorIndexOfAlarmDays);
            }
            _item.setRepeatDays(_tmpAlarmDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams up to num BS records with num at index 1. Eight columns are mapped by name.
  @Override
  public Flowable<List<BsRecordModel>> queryRecentBs(final int num) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            // state is read as an int, matching how it was bound as a long from an int getter.
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes through the shared statement held in __preparedStmtOfDeleteLong with id at index 1,
  // inside a transaction.
  @Override
  public void deleteChallenge(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLong.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLong.release(_stmt);
    }
  }

  // Streams up to num habit rows with num at index 1. Each row is built through
  // EditHabitItemModel's eight-argument constructor instead of setters.
  @Override
  public Flowable<List<EditHabitItemModel>> queryRecentHabits(final int num) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMedicationCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfGreatCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSmallCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSmallCount2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsTakeMedication = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            // id is read with getInt, matching the int getId used by the adapters.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final int _tmpMedicationCount;
            _tmpMedicationCount = _cursor.getInt(_cursorIndexOfMedicationCount);
            final int _tmpGreatCount;
            _tmpGreatCount = _cursor.getInt(_cursorIndexOfGreatCount);
            final int _tmpSmallCount;
            _tmpSmallCount = _cursor.getInt(_cursorIndexOfSmallCount);
            final int _tmpSmallCount2;
            _tmpSmallCount2 = _cursor.getInt(_cursorIndexOfSmallCount2);
            final boolean _tmpIsTakeMedication;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTakeMedication);
            _tmpIsTakeMedication = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            // The constructor takes its eight arguments by position in the order they were read
            // here. Swapping two int reads would still compile but would store the values in the
            // wrong fields.
            _item = new EditHabitItemModel(_tmpId,_tmpRecordTime,_tmpMedicationCount,_tmpGreatCount,_tmpSmallCount,_tmpSmallCount2,_tmpIsTakeMedication,_tmpIsDelete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes through the shared statement held in __preparedStmtOfDeleteRecordByPrimaryKey, binding
  // the int id widened to long at index 1.
  @Override
  public void deleteHabit(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByPrimaryKey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordByPrimaryKey.release(_stmt);
    }
  }

  // Streams every BP record from the decrypted query, which has no arguments. Nine columns are
  // mapped by name.
  @Override
  public Flowable<List<BpRecordModel>> queryAllBp() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpDeleted;
            final int _tmp;
            // Non-zero means deleted. The record is still returned, so any filtering of deleted
            // rows belongs to the SQL or to the caller.
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams up to num HR records with num at index 1. Seven columns are mapped by name.
  @Override
  public Flowable<List<HrRecordModel>> queryRecentHr(final int num) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            // bpm narrows back to int on read, matching the int setter.
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes each listed habit by getId, inside one transaction.
  @Override
  public void deleteHabits(final List<EditHabitItemModel> habitModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEditHabitItemModel.handleMultiple(habitModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams every alarm row from the decrypted query. It uses the same seven columns as the other
  // alarm queries, with inline null checks.
  @Override
  public io.reactivex.Flowable<List<AlarmModel>> queryAllAlarms() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setAlarmTime(_cursor.getLong(_cursorIndexOfAlarmTime));
            _item.setStartMinute(_cursor.getLong(_cursorIndexOfStartMinute));
            // The ternary keeps SQL NULL as null for repeat days, the same result as the if/else
            // form in the other alarm queries.
            _item.setRepeatDays(_cursor.isNull(_cursorIndexOfRepeatDays) ? null : _cursor.getString(_cursorIndexOfRepeatDays));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _item.setOpen(_tmp != 0);
            _item.setAlarmType(_cursor.getInt(_cursorIndexOfAlarmType));
            _item.setAlarmTags(_cursor.isNull(_cursorIndexOfAlarmTags) ? null : _cursor.getString(_cursorIndexOfAlarmTags));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams up to limit HRV records with limit at index 1. The mapping matches queryHrvRecords,
  // written more compactly.
  @Override
  public io.reactivex.Flowable<List<HrvRecordModel>> queryRecentHrv(final int limit) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound directly at index 1 without the _argIndex local. The index is still the first and only
    // argument.
    _statement.bindLong(1, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            // A NULL rrdata column passes null to jsonToFloatArray. Otherwise the stored JSON text
            // is decoded into the float array.
            _item.setRrdata(JsonTypeConverters.jsonToFloatArray(_cursor.isNull(_cursorIndexOfRrdata) ? null : _cursor.getString(_cursorIndexOfRrdata)));
            _item.setPulse(_cursor.getInt(_cursorIndexOfPulse));
            _item.setQuality(_cursor.getFloat(_cursorIndexOfQuality));
            _item.setStress(_cursor.getFloat(_cursorIndexOfStress));
            _item.setEnergy(_cursor.getFloat(_cursorIndexOfEnergy));
            _item.setHealth(_cursor.getFloat(_cursorIndexOfHealth));
            _item.setSdnn(_cursor.getFloat(_cursorIndexOfSdnn));
            _item.setRmssd(_cursor.getFloat(_cursorIndexOfRmssd));
            _item.setAmo(_cursor.getFloat(_cursorIndexOfAmo));
            _item.setPnn50(_cursor.getFloat(_cursorIndexOfPnn50));
            _item.setMedsd(_cursor.getFloat(_cursorIndexOfMedsd));
            _item.setMeanrr(_cursor.getFloat(_cursorIndexOfMeanrr));
            final boolean _tmpDeleted;
            // Any non-zero stored value marks the record deleted.
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            _item.setDeleted(_tmpDeleted);
            _item.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
            _item.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes through the shared BP statement with primaryKey at index 1, inside a transaction.
  @Override
  public void deleteBp(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrimaryKey.acquire();
    _stmt.bindLong(1, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on both the success and failure paths.
      __preparedStmtOfDeleteByPrimaryKey.release(_stmt);
    }
  }

  // Streams every BMI record from the decrypted query. Eight columns are mapped by name.
  @Override
  public io.reactivex.Flowable<List<BmiRecordModel>> queryAllBmi() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
            _item.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
            final boolean _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            _item.setDeleted(_tmpDeleted);
            _item.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
            _item.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes each listed BP record by recordTime, inside one transaction.
  @Override
  public void deleteBpRecords(final List<BpRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBpRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams BMI records between start and end, bound at indexes 1 and 2. For example start 5 and
  // end 9 binds 5 then 9.
  @Override
  public io.reactivex.Flowable<List<BmiRecordModel>> queryBmiBetween(final long start, final long end) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
            _item.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
            final boolean _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            _item.setDeleted(_tmpDeleted);
            _item.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
            _item.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes through the shared HR statement with primaryKey at index 1, inside a transaction.
  @Override
  public void deleteHr(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHrById.acquire();
    _stmt.bindLong(1, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHrById.release(_stmt);
    }
  }

  // Deletes each listed HR record by recordTime, inside one transaction.
  @Override
  public void deleteHrRecords(final List<HrRecordModel> orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHrRecordModel.handleMultiple(orderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams every BS record from the decrypted query. Eight columns are mapped by name.
  @Override
  public Flowable<List<BsRecordModel>> queryAllBs() {
    StringDecryptor.decrypt("", "");
    // The decrypted SQL is passed straight into acquire with zero argument slots, without a local
    // variable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes through the statement held in __preparedStmtOfDeleteBmi, binding time at index 1
  // inside a transaction.
  @Override
  public void deleteHrv(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmi.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block so that statement's cached copy is free for its next user.
      __preparedStmtOfDeleteBmi.release(_stmt);
    }
  }

  // Streams BS records whose state matches the int bound at index 1.
  @Override
  public Flowable<List<BsRecordModel>> queryBsByState(final int state) {
    StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("", ""), 1);
    int _argIndex = 1;
    // The state is bound once and kept for every rerun of this Flowable.
    _statement.bindLong(_argIndex, state);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes each listed HRV record by recordTime, inside one transaction.
  @Override
  public void deleteHrvRecords(final List<HrvRecordModel> orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHrvRecordModel.handleMultiple(orderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams BS records between start and end, bound at indexes 1 and 2.
  @Override
  public Flowable<List<BsRecordModel>> queryBsBetween(final long start, final long end) {
    StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("", ""), 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes each given mood by recordTime, inside one transaction.
  @Override
  public void deleteMoods(final MoodModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoodModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed StepInfo by stepId, inside one transaction.
  @Override
  public void deleteSteps(final List<StepInfo> orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStepInfo.handleMultiple(orderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes through the shared statement held in __preparedStmtOfDeleteChallenges with type at
  // index 1. Every row the decrypted SQL matches for that type is removed in one execution.
  @Override
  public void deleteChallengesByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallenges.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChallenges.release(_stmt);
    }
  }

  // Deletes each given water entry by recordTime, inside one transaction.
  @Override
  public void deleteWaterRecord(final WaterModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaterModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams BP records between start and end, bound at indexes 1 and 2. The mapping matches
  // queryAllBp.
  @Override
  public Flowable<List<BpRecordModel>> queryBpBetween(final long start, final long end) {
    StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("", ""), 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every habit row from the decrypted query. Each row is built with the eight-argument
  // EditHabitItemModel constructor.
  @Override
  public Flowable<List<EditHabitItemModel>> queryAllHabits() {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpHabitTime;
            _tmpHabitTime = _cursor.getLong(_cursorIndexOfHabitTime);
            final int _tmpHabitType;
            _tmpHabitType = _cursor.getInt(_cursorIndexOfHabitType);
            final int _tmpHabitTag;
            _tmpHabitTag = _cursor.getInt(_cursorIndexOfHabitTag);
            final int _tmpHabitDuration;
            _tmpHabitDuration = _cursor.getInt(_cursorIndexOfHabitDuration);
            final int _tmpHabitCount;
            _tmpHabitCount = _cursor.getInt(_cursorIndexOfHabitCount);
            final boolean _tmpIsShow;
            final int _tmp;
            // Both flag columns decode as non-zero meaning true, for example 1 and 0 give true and
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            // Arguments go in read order, so the sixth and seventh constructor parameters receive
            // the two decoded flags.
            _item = new EditHabitItemModel(_tmpId,_tmpHabitTime,_tmpHabitType,_tmpHabitTag,_tmpHabitDuration,_tmpHabitCount,_tmpIsShow,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams habit rows between startTime and endTime, bound at indexes 1 and 2. The mapping
  // matches queryAllHabits.
  @Override
  public Flowable<List<EditHabitItemModel>> queryHabitsBetween(final long startTime,
      final long endTime) {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpHabitTime;
            _tmpHabitTime = _cursor.getLong(_cursorIndexOfHabitTime);
            final int _tmpHabitType;
            _tmpHabitType = _cursor.getInt(_cursorIndexOfHabitType);
            final int _tmpHabitTag;
            _tmpHabitTag = _cursor.getInt(_cursorIndexOfHabitTag);
            final int _tmpHabitDuration;
            _tmpHabitDuration = _cursor.getInt(_cursorIndexOfHabitDuration);
            final int _tmpHabitCount;
            _tmpHabitCount = _cursor.getInt(_cursorIndexOfHabitCount);
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item = new EditHabitItemModel(_tmpId,_tmpHabitTime,_tmpHabitType,_tmpHabitTag,_tmpHabitDuration,_tmpHabitCount,_tmpIsShow,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every HR record from the decrypted query. Seven columns are mapped by name.
  @Override
  public Flowable<List<HrRecordModel>> queryAllHr() {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams moods between startTime and endTime, bound at indexes 1 and 2. The mapping matches
  // queryMoods.
  @Override
  public Flowable<List<MoodModel>> queryMoodsBetween(final long startTime,
      final long endTime) {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<MoodModel>>() {
      @Override
      public List<MoodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfMoodDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<MoodModel> _result = new ArrayList<MoodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoodModel _item;
            _item = new MoodModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final int _tmpMoodType;
            _tmpMoodType = _cursor.getInt(_cursorIndexOfMoodType);
            _item.setMoodType(_tmpMoodType);
            final String _tmpMoodName;
            if (_cursor.isNull(_cursorIndexOfMoodName)) {
              _tmpMoodName = null;
            } else {
              _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
            }
            _item.setMoodName(_tmpMoodName);
            final String _tmpMoodTags;
            if (_cursor.isNull(_cursorIndexOfMoodTags)) {
              _tmpMoodTags = null;
            } else {
              _tmpMoodTags = _cursor.getString(_cursorIndexOfMoodTags);
            }
            _item.setMoodTags(_tmpMoodTags);
            final String _tmpMoodDesc;
            if (_cursor.isNull(_cursorIndexOfMoodDesc)) {
              _tmpMoodDesc = null;
            } else {
              _tmpMoodDesc = _cursor.getString(_cursorIndexOfMoodDesc);
            }
            _item.setMoodDesc(_tmpMoodDesc);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams HR records between startTime and endTime, bound at indexes 1 and 2. The mapping
  // matches queryAllHr.
  @Override
  public Flowable<List<HrRecordModel>> queryHrBetween(final long startTime,
      final long endTime) {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes through the shared alarm statement with primaryKey at index 1, inside a transaction.
  // The statement is released in the finally block even if the delete throws.
  @Override
  public void deleteAlarm(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarms.acquire();
    _stmt.bindLong(1, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarms.release(_stmt);
    }
  }
}
