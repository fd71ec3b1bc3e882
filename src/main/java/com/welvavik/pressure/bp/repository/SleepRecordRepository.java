/*
 * Gives callers Rx streams of SectionModel rows read from the Room database SleepRecordDb through
 * its section DAO. One shared instance, reached through getInstance, builds the database and then
 * the DAO lazily, so nothing is opened until the first query method runs. Each query result is
 * composed with RxSchedulers.applySchedulers before it is returned.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.db.AudioMp3Db;
import com.welvavik.pressure.bp.db.SectionDao;
import com.welvavik.pressure.bp.db.SleepRecordDb;
import com.welvavik.pressure.bp.StringDecryptor;

import rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

/**
 * Repository to manage a table in {@link SleepRecordDb}
 */
public class SleepRecordRepository {

    private static SleepRecordRepository instance;

    private SleepRecordDb database;
    private SectionDao sectionDao;

    /**
     * Caches the DAO after the first lookup; asking for it also forces getDatabase to build the
     * database if that has not happened yet.
     */
    private SectionDao getSectionDao() {
        if (sectionDao == null) {
            sectionDao = getDatabase().getSleepRecordDao();
        }
        return sectionDao;
    }

    /**
     * The second null check inside the class lock keeps a caller that waited on the lock from
     * replacing an instance another caller has just created.
     */
    public static SleepRecordRepository getInstance() {
        if (instance == null) {
            synchronized (SleepRecordRepository.class) {
                if (instance == null) {
                    instance = new SleepRecordRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Built once on the application context. One migration is registered, and a version step
     * without a registered migration falls back to destructive migration, which drops the stored
     * data.
     */
    private SleepRecordDb getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.getInstance().getApplicationContext(),
                            SleepRecordDb.class, StringDecryptor.decrypt("", ""))
                    .fallbackToDestructiveMigration()
                    .addMigrations(AudioMp3Db.MIGRATION_1_2).build();
        }
        return database;
    }

    public Observable<SectionModel> getSection(long segmentId) {
        return getSectionDao()
                .findSectionById(segmentId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * startMs and endMs go to findUnmarkedSectionsBetween unchanged, so the DAO query decides what
     * counts as unmarked and how the bounds are compared.
     */
    public Observable<List<SectionModel>> getSectionsBetween(long startMs, long endMs) {
        return getSectionDao()
                .findUnmarkedSectionsBetween(startMs, endMs)
                .compose(RxSchedulers.applySchedulers());
    }

}
