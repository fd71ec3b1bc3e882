/*
 * Room DAO for sleep-sound records in SLEEP_SOUNDS_RECORD: inserts and updates overwrite on key
 * conflict, and reads return Flowable lists with the newest timestamps first.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class SleepSoundsFavoritesDao {

    /**
     * REPLACE makes inserting a row whose key already exists overwrite the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SleepSoundsFavoritesModel... model);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(SleepSoundsFavoritesModel... model);

    @Delete
    public abstract void delete(SleepSoundsFavoritesModel... model);

    @Query("SELECT * FROM SLEEP_SOUNDS_RECORD ORDER BY timestamps DESC")
    public abstract Flowable<List<SleepSoundsFavoritesModel>> getAll();

    /**
     * Mixes (isMix 1) and single sounds (isMix 0) share the codes column, so each lookup filters
     * on isMix as well as an exact codes string match.
     */
    @Query("SELECT * FROM SLEEP_SOUNDS_RECORD WHERE isMix = 1 AND codes = (:codes) ORDER BY timestamps DESC")
    public abstract Flowable<List<SleepSoundsFavoritesModel>> getMixByCode(String codes);

    @Query("SELECT * FROM SLEEP_SOUNDS_RECORD WHERE isMix = 0 AND codes = (:code) ORDER BY timestamps DESC")
    public abstract Flowable<List<SleepSoundsFavoritesModel>> getSingleByCode(String code);

    /**
     * Deletes every row whose timestamps value equals the argument, without needing the full model
     * as delete does.
     */
    @Query("DELETE FROM SLEEP_SOUNDS_RECORD WHERE timestamps = (:primaryKey)")
    public abstract void deleteByTimestamp(long primaryKey);
}
