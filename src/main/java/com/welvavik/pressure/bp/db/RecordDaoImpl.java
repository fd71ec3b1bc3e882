package com.welvavik.pressure.bp.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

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

/**
 * Implements HealthDao on Room. Every adapter and shared statement below is bound to __db, so none
 * of them may be used with another database instance.
 */
public final class RecordDaoImpl extends HealthDao {
  private final RoomDatabase __db;

  /**
   * Insert adapters exist for all eleven entity types; each handles only its own model class and
   * its own table.
   */
  private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

  private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

  private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

  private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

  private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

  private final EntityInsertionAdapter<EditHabitItemModel> __insertionAdapterOfEditHabitItemModel;

  /**
   * Deletion and update adapters share one type but bind different SQL, so an entity needs a
   * separate instance for each role. AlarmModel and ChallengeModel get no deletion adapter here.
   */
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __deletionAdapterOfEditHabitItemModel;

  /**
   * HrvRecordModel gets no update adapter, so HRV rows can only be inserted or deleted through
   * this class.
   */
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<MoodModel> __updateAdapterOfMoodModel;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __updateAdapterOfHabitItemModel;

  /**
   * Each shared statement compiles its SQL once and is reused across calls. A caller must release
   * it after use; while it is still held, Room compiles a fresh statement instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStepInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHrvRecordModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHrRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHrByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBmiByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterModelById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDuo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDaysLong;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBeforeLong;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarms;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBmi;

}
