/*
 * Room data access for the health tables: blood pressure, steps, water, BMI, alarms, blood sugar,
 * habits, challenges, heart rate, HRV and moods. Room generates the annotated abstract methods,
 * and the public get* methods wrap their Flowable queries as Observables that re-emit whenever the
 * queried table changes. Every insert uses REPLACE, so writing a record whose key already exists
 * overwrites it, and @Update and @Delete match rows by primary key. The HRV readers getLatestHrv,
 * getRecentHrv and getHrvRecords fill in missing HRV values on each emission and write them back,
 * which makes HRV_Record queries emit again.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HeartRateCalc;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class HealthDao {
    /**
     * REPLACE makes each insert an upsert, so a record whose primary key is already stored
     * overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBp(BpRecordModel... pressure);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecords(List<BpRecordModel> pressure);

    /**
     * Only rows that already exist with a matching primary key are changed; records with no stored
     * row are not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBp(BpRecordModel... pressure);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(List<BpRecordModel> pressure);

    /**
     * The value passed as primaryKey is compared with recordTime, so the caller supplies a
     * record's recordTime; if nothing matches, nothing is deleted.
     */
    @Query("DELETE FROM BP_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBp(long primaryKey);

    /**
     * Each record is matched by primary key; records that are not stored are skipped.
     */
    @Delete
    public abstract void deleteBpRecords(List<BpRecordModel> records);

    /**
     * Sorted by dataChangesTime, newest first, and recordTime breaks ties between equal change
     * times.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BpRecordModel>> queryRecentBp(int limit);

    /**
     * The fixed cap of 10000 means rows beyond that count, the oldest by dataChangesTime, are
     * never returned here.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000")
    public abstract Flowable<List<BpRecordModel>> queryAllBp();

    public void placeholder() {
    }

    /**
     * Both bounds are inclusive and apply to dataChangesTime, not recordTime; the BMI, blood
     * sugar, HR and HRV range queries use the same rule.
     */
    @Query("SELECT * FROM BP_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BpRecordModel>> queryBpBetween(long start, long end);

    /**
     * Emits a fresh count each time BP_Record changes, so subscribers see inserts and deletes
     * without asking again.
     */
    @Query("SELECT COUNT(*) FROM BP_Record")
    public abstract Flowable<Integer> countBp();

    public Observable<Integer> getBpCount() {
        return countBp().toObservable();
    }

    /**
     * Room delivers only the first row of the result, here the one with the largest stepId for
     * that date; when no row matches, nothing is emitted.
     */
    @Query("SELECT * FROM StepInfo WHERE date = (:date) ORDER BY stepId DESC")
    public abstract Flowable<StepInfo> queryStepByDate(String date);

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryAllSteps();

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC limit (:count)")
    public abstract Flowable<List<StepInfo>> queryRecentSteps(int count);

    /**
     * stepId is read as epoch milliseconds and divided by 1000 for 'unixepoch'; without
     * 'localtime', months are in UTC. seconds and steps are summed per month, while stepId and
     * date are not aggregated, so SQLite takes them from one row of each group.
     */
    @Query("SELECT stepId, date, SUM(seconds) as seconds, SUM(steps) as steps FROM StepInfo GROUP BY strftime('%Y-%m', stepId / 1000, 'unixepoch') ORDER BY stepId DESC limit (:count)")
    public abstract Flowable<List<StepInfo>> queryMonthlySteps(int count);

    /**
     * '%W' yields only the week-of-year number, so rows with the same week number from different
     * years land in one group.
     */
    @Query("SELECT stepId, date, SUM(seconds) as seconds, SUM(steps) as steps FROM StepInfo GROUP BY strftime('%W', stepId / 1000, 'unixepoch') ORDER BY stepId DESC limit (:count)")
    public abstract Flowable<List<StepInfo>> queryWeeklySteps(int count);

    /**
     * Inclusive range over stepId, the same column the monthly and weekly queries treat as epoch
     * milliseconds.
     */
    @Query("SELECT * FROM StepInfo WHERE stepId  >= (:start) and stepId <= (:end) ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryStepsBetween(long start, long end);

    public Observable<StepInfo> getStepByDate(String date) {
        return queryStepByDate(date).toObservable();
    }

    public Observable<List<StepInfo>> getAllSteps() {
        return queryAllSteps().toObservable();
    }

    public Observable<List<StepInfo>> getRecentSteps(int count) {
        return queryRecentSteps(count).toObservable();
    }

    public Observable<List<StepInfo>> getMonthlySteps(int count) {
        return queryMonthlySteps(count).toObservable();
    }

    public Observable<List<StepInfo>> getWeeklySteps(int count) {
        return queryWeeklySteps(count).toObservable();
    }

    public Observable<List<StepInfo>> getStepsBetween(long start, long end) {
        return queryStepsBetween(start, end).toObservable();
    }

    public Observable<List<BpRecordModel>> getBpRecords() {
        return queryAllBp().toObservable();
    }

    public Observable<List<BpRecordModel>> getBpRecordsBetween(long start, long end) {
        return queryBpBetween(start, end).toObservable();
    }


    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateSteps(StepInfo... stepInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSteps(StepInfo... stepInfo);

    @Delete
    public abstract void deleteSteps(List<StepInfo> stepInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWater(WaterModel... waterInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterRecords(List<WaterModel> waterInfo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateWater(WaterModel... waterInfo);

    @Query("DELETE FROM Water_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteWater(long primaryKey);

    @Delete
    public abstract void deleteWaterRecord(WaterModel... waterInfo);

    /**
     * Rows whose cupVol is zero or below are left out here and in queryWaterBetween.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryRecentWater(int count);

    /**
     * The end bound is exclusive, so back-to-back ranges such as consecutive days never count one
     * record twice.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 and recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<WaterModel>> queryWaterBetween(long startTime, long endTime);

    /**
     * One row per UTC calendar day. Unlike the recent and range queries, SUM includes rows whose
     * cupVol is zero or below, and recordTime and dataChangesTime come from one row of each day.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryDailyWater(int count);

    /**
     * Same day grouping but with no SUM: each element is one stored row taken from its day, so its
     * cupVol is not the day's total. It runs on the calling thread.
     */
    @Query("SELECT * FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract List<WaterModel> queryDailyWaterList(int count);

    /**
     * Monthly totals grouped by the UTC year and month of recordTime in milliseconds; rows with
     * cupVol of zero or below are included.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%m', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryMonthlyWater(int count);

    /**
     * As with weekly steps, '%W' carries no year, so equal week numbers from different years add
     * up together.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%W', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryWeeklyWater(int count);

    public Observable<List<WaterModel>> getRecentWater(int count) {
        return queryRecentWater(count).toObservable();
    }

    public Observable<List<WaterModel>> getTodayWater() {
        long date = DateUtils.getDayStart(System.currentTimeMillis());
        // The window runs from the day start of the current time to exactly 86,400,000 ms later.
        // 24*60*60*1000 fits in an int before it is widened to long, and the exclusive end keeps
        // the next day's first record out.
        return queryWaterBetween(date, date + 24 * 60 * 60 * 1000).toObservable();
    }

    public List<WaterModel> getDailyWaterList(int count) {
        return queryDailyWaterList(count);
    }

    public Observable<List<WaterModel>> getDailyWater(int count) {
        return queryDailyWater(count).toObservable();
    }

    public Observable<List<WaterModel>> getMonthlyWater(int count) {
        return queryMonthlyWater(count).toObservable();
    }

    public Observable<List<WaterModel>> getWeeklyWater(int count) {
        return queryWeeklyWater(count).toObservable();
    }

    public Observable<List<WaterModel>> getWaterBetween(long start, long end) {
        return queryWaterBetween(start, end).toObservable();
    }

    /////////////////////////////////// bmi///////////////////////////////////////

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmi(BmiRecordModel... bmiRecordModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecords(List<BmiRecordModel> bmiRecordModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmi(BmiRecordModel... bmiRecordModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecords(List<BmiRecordModel> bmiRecordModels);

    @Query("DELETE FROM BMI_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBmi(long primaryKey);

    @Delete
    public abstract void deleteBmiRecords(List<BmiRecordModel> bmiRecordModels);

    @Query("SELECT * FROM BMI_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryBmiBetween(long start, long end);

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BmiRecordModel>> queryRecentBmi(int limit);

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryAllBmi();

    @Query("SELECT COUNT(*) FROM BMI_Record")
    public abstract Flowable<Integer> countBmi();

    public Observable<List<BmiRecordModel>> getBmiRecordsBetween(long start, long end) {
        return queryBmiBetween(start, end).toObservable();
    }

    public Observable<Integer> getBmiCount() {
        return countBmi().toObservable();
    }

    ////////////////////////////////////闹钟//////////////////////////////////////

    public Observable<List<AlarmModel>> getRecentAlarms() {
        return queryRecentAlarms().toObservable();
    }

    /**
     * Leaves out rows whose alarmType is 4; like the other alarm queries, it returns at most 20
     * rows, newest recordTime first.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 4 ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryRecentAlarms();

    public Observable<List<AlarmModel>> getAllAlarms() {
        return queryAllAlarms().toObservable();
    }

    /**
     * Includes alarmType 4, unlike queryRecentAlarms, and is still capped at 20 rows.
     */
    @Query("SELECT * FROM ALARM_TABLE ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAllAlarms();

    public Observable<List<AlarmModel>> getAlarmsByType(@MainFunctionID int alarmType) {
        return queryAlarmsByType(alarmType).toObservable();
    }

    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType = (:alarmType) ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAlarmsByType(@MainFunctionID int alarmType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlarms(AlarmModel... alarmModel);

    /**
     * The value passed as primaryKey is compared with recordTime.
     */
    @Query("DELETE FROM ALARM_TABLE WHERE recordTime = (:primaryKey)")
    public abstract void deleteAlarm(long primaryKey);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAlarms(AlarmModel... alarmModel);

    ////////////////////////////////血糖//////////////////////////////////////////

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBs(BsRecordModel... bm);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecords(List<BsRecordModel> bm);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBs(BsRecordModel... bm);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecords(List<BsRecordModel> bm);

    @Query("DELETE FROM BS_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBs(long primaryKey);

    @Delete
    public abstract void deleteBsRecords(List<BsRecordModel> bm);

    /**
     * Returns every row with the given state, with no time bound or limit, newest dataChangesTime
     * first.
     */
    @Query("SELECT * FROM BS_Record where state = (:state) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsByState(@BloodSugarState int state);

    @Query("SELECT * FROM BS_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsBetween(long start, long end);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BsRecordModel>> queryRecentBs(int limit);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryAllBs();

    @Query("SELECT COUNT(*) FROM BS_Record")
    public abstract Flowable<Integer> countBs();

    public Observable<List<BsRecordModel>> getBsRecordsByState(@BloodSugarState int state) {
        return queryBsByState(state).toObservable();
    }

    public Observable<List<BsRecordModel>> getBsRecordsBetween(long start, long end) {
        return queryBsBetween(start, end).toObservable();
    }

    public Observable<Integer> getBsCount() {
        return countBs().toObservable();
    }

    ///////////////////////////////////////////////目标////////////

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHabit(EditHabitItemModel... fitPlan);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHabits(List<EditHabitItemModel> fitPlan);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHabit(EditHabitItemModel... fitPlan);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHabits(List<EditHabitItemModel> fitPlan);

    /**
     * Deletes by the integer id column of TodayHabitItemModel, the table that EditHabitItemModel
     * rows are stored in.
     */
    @Query("DELETE FROM TodayHabitItemModel WHERE id = (:primaryKey)")
    public abstract void deleteHabit(int primaryKey);

    @Delete
    public abstract void deleteHabits(List<EditHabitItemModel> fitPlan);

    /**
     * Habits are ordered by timestamp rather than by dataChangesTime, as the measurement tables
     * are.
     */
    @Query("SELECT * FROM TodayHabitItemModel ORDER BY timestamp DESC LIMIT (:limit)")
    public abstract Flowable<List<EditHabitItemModel>> queryRecentHabits(int limit);

    @Query("SELECT * FROM TodayHabitItemModel where timestamp >= (:start) and timestamp <= (:end) ORDER BY timestamp DESC")
    public abstract Flowable<List<EditHabitItemModel>> queryHabitsBetween(long start, long end);

    /**
     * Capped at 10000 rows, like queryAllBp.
     */
    @Query("SELECT * FROM TodayHabitItemModel ORDER BY timestamp DESC LIMIT 10000")
    public abstract Flowable<List<EditHabitItemModel>> queryAllHabits();

    @Query("SELECT COUNT(*) FROM TodayHabitItemModel")
    public abstract Flowable<Integer> countHabits();

    /**
     * Deletes every habit row, after which the Flowable habit queries emit empty lists.
     */
    @Query("DELETE FROM TodayHabitItemModel")
    public abstract void clearHabits();

    public Observable<List<EditHabitItemModel>> getLatestHabit() {
        // A limit of 1 yields a list of at most one element, which is empty when no habit exists,
        // so callers must check the size before reading element 0.
        return queryRecentHabits(1).toObservable();
    }

    public Observable<List<ChallengeModel>> getAllChallenges() {
        // Emits the template rows, those with isInstance 0, not the instance rows that
        // getChallengesByType returns.
        return queryChallengeTemplates().toObservable();
    }

    public Observable<List<EditHabitItemModel>> getRecentHabits(int limit) {
        return queryRecentHabits(limit).toObservable();
    }

    public Observable<List<EditHabitItemModel>> getHabitsBetween(long start, long end) {
        return queryHabitsBetween(start, end).toObservable();
    }

    public Observable<List<EditHabitItemModel>> getAllHabits() {
        return queryAllHabits().toObservable();
    }

    public Observable<Integer> getHabitCount() {
        return countHabits().toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenge(ChallengeModel... challengeModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(List<ChallengeModel> challengeModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateChallenges(ChallengeModel... challengeModels);

    /**
     * challengeId is the column matched here, the same one the challenge queries sort by.
     */
    @Query("DELETE FROM daily_challenge WHERE challengeId = (:primaryKey)")
    public abstract void deleteChallenge(long primaryKey);

    /**
     * Only rows with isInstance 1 of the given type, highest challengeId first.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (:type) ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryChallengesByType(int type);

    /**
     * Synchronous read of every row with isInstance 1 across all types; it blocks the caller.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryChallengeInstances();

    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryChallengeTemplates();

    /**
     * Blocking version of queryChallengeTemplates, for callers that cannot subscribe.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryChallengeTemplatesSync();

    /**
     * Removes only rows with isInstance 1 of the type, so template rows of that type stay.
     */
    @Query("DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (:type)")
    public abstract void deleteChallengesByType(int type);

    public Observable<List<ChallengeModel>> getChallengesByType(int type) {
        return queryChallengesByType(type).toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecord(HrRecordModel... hr);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(List<HrRecordModel> hr);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecord(HrRecordModel... hr);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecords(List<HrRecordModel> hr);

    @Query("DELETE FROM HR_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHr(long primaryKey);

    @Delete
    public abstract void deleteHrRecords(List<HrRecordModel> hr);

    /**
     * Inclusive dataChangesTime range, the same rule as the BP, BMI and blood sugar range queries.
     */
    @Query("SELECT * FROM HR_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryHrBetween(long start, long end);

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrRecordModel>> queryRecentHr(int limit);

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryAllHr();

    @Query("SELECT COUNT(*) FROM HR_Record")
    public abstract Flowable<Integer> countHr();

    public Observable<List<HrRecordModel>> getHrRecordsBetween(long start, long end) {
        return queryHrBetween(start, end).toObservable();
    }

    public Observable<Integer> getHrCount() {
        return countHr().toObservable();
    }

    public Observable<List<HrRecordModel>> getLatestHr() {
        // A limit of 1 yields a list of at most one element, which is empty when HR_Record has no
        // rows.
        return queryRecentHr(1).toObservable();
    }

    public Observable<List<HrRecordModel>> getRecentHr(int limit) {
        return queryRecentHr(limit).toObservable();
    }

    public Observable<List<HrRecordModel>> getHrRecords() {
        return queryAllHr().toObservable();
    }

    public Observable<List<BmiRecordModel>> getLatestBmi() {
        return queryRecentBmi(1).toObservable();
    }

    public Observable<List<BmiRecordModel>> getRecentBmi(int limit) {
        return queryRecentBmi(limit).toObservable();
    }

    public Observable<List<BmiRecordModel>> getAllBmi() {
        return queryAllBmi().toObservable();
    }

    public Observable<List<BpRecordModel>> getLatestBp() {
        return queryRecentBp(1).toObservable();
    }

    public Observable<List<BpRecordModel>> getRecentBp(int limit) {
        return queryRecentBp(limit).toObservable();
    }

    /**
     * Each emitted list passes through prepareHrvRecords before subscribers see it, so HeartRateCalc.calculateHrv
     * runs on records that have RR data but no energy.
     */
    public Observable<List<HrvRecordModel>> getLatestHrv() {
        return queryRecentHrv(1).toObservable()
                .doOnNext(HealthDao.this::prepareHrvRecords);
    }

    public Observable<List<BsRecordModel>> getLatestBs() {
        return queryRecentBs(1).toObservable();
    }

    public Observable<List<HrvRecordModel>> getRecentHrv(int limit) {
        // Each emission passes through prepareHrvRecords, as in getLatestHrv, so at most limit
        // records can be computed and saved per emission.
        return queryRecentHrv(limit).toObservable()
                .doOnNext(HealthDao.this::prepareHrvRecords);
    }

    public Observable<List<BsRecordModel>> getRecentBs(int limit) {
        return queryRecentBs(limit).toObservable();
    }

    public Observable<List<BsRecordModel>> getAllBs() {
        return queryAllBs().toObservable();
    }

    /**
     * REPLACE is what lets saveHrvRecords write computed values over the existing rows with the
     * same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvRecord(HrvRecordModel... hrvRecordModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvRecords(List<HrvRecordModel> hrvRecordModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateMoods(MoodModel... moodModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMood(MoodModel... moodModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMoods(List<MoodModel> moodModels);

    @Delete
    public abstract void deleteMoods(MoodModel... moodModels);

    @Query("SELECT * FROM MoodModel ORDER BY recordTime DESC")
    public abstract Flowable<List<MoodModel>> queryMoods();

    /**
     * The end bound is exclusive, matching the water range query rather than the inclusive
     * record-table ranges.
     */
    @Query("SELECT * FROM MoodModel where recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<MoodModel>> queryMoodsBetween(long startTime, long endTime);

    public Observable<List<MoodModel>> getMoodsBetween(long start, long end) {
        return queryMoodsBetween(start, end).toObservable();
    }

    @Query("SELECT * FROM HRV_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryHrvRecordsBetween(long start, long end);

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryHrvRecords();

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrvRecordModel>> queryRecentHrv(int limit);

    @Query("DELETE FROM HRV_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrv(long primaryKey);

    @Delete
    public abstract void deleteHrvRecords(List<HrvRecordModel> hrvRecordModels);

    @Query("SELECT COUNT(*) FROM HRV_Record")
    public abstract Flowable<Integer> countHrv();

    public Observable<List<HrvRecordModel>> getHrvRecordsBetween(long start, long end) {
        // Unlike the other HRV readers, this range read does not go through prepareHrvRecords, so
        // records with RR data but no energy arrive as stored.
        return queryHrvRecordsBetween(start, end).toObservable();
    }

    public Observable<Integer> getHrvCount() {
        return countHrv().toObservable();
    }

    public Observable<List<HrvRecordModel>> getHrvRecords() {
        // Runs prepareHrvRecords over the whole table on every emission, so any record still
        // missing energy is recomputed each time HRV_Record changes.
        return queryHrvRecords().toObservable()
                .doOnNext(HealthDao.this::prepareHrvRecords);
    }

    private static void saveHrvRecords(ArrayList<HrvRecordModel> list) {
        // Being static, this writes through the DAO returned by BpRecordRepository rather than
        // this instance. The write changes HRV_Record, so Room queries on that table emit again;
        // rows stored with their computed energy then fail the energy check and are not saved
        // again.
        BpRecordRepository.getInstance().getRecordDao().insertHrvRecords(list);
    }

    // Computes the HRV values of records that have RR data but no energy yet and saves them in the background.
    private void prepareHrvRecords(List<HrvRecordModel> list) {
        // Holds only the records computed in this pass. calculateHrv fills in the record objects
        // themselves, so subscribers receive the computed values in this emission even before the
        // save runs.
        ArrayList<HrvRecordModel> needUpdate = new ArrayList<>();
        for (HrvRecordModel recordModel : list) {

            // An energy below 0.001 counts as not yet computed. Records without RR data are left
            // untouched because there is nothing to compute from. A record whose energy stays
            // below the threshold after calculateHrv is recomputed on every emission but not saved.
            if (recordModel.getRrdata() != null
                    && recordModel.getEnergy() < 0.001f) {
                HeartRateCalc.calculateHrv(
                        recordModel.getRrdata(),
                        recordModel
                );

                // Only records whose energy reaches the threshold after calculateHrv are saved. Rows
                // that already have energy are not rewritten.
                if (recordModel.getEnergy() >= 0.001f) {
                    needUpdate.add(recordModel);
                }
            }
        }

        // Called on every emission, even when needUpdate is empty. needUpdate is created fresh on
        // each call, so a queued save never shares its list with a later emission.
        ThreadUtils.execute(() -> saveHrvRecords(
                needUpdate
        ));
    }

}
