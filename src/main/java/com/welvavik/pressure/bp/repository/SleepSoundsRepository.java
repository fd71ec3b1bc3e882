/*
 * Wraps the favorites DAO of the Room database SleepSoundsDb behind one shared instance, building
 * the database and DAO lazily on first use. The write methods return nothing and make their DAO
 * call on the caller's thread. The read methods convert the DAO's reactive results with
 * toObservable and apply no schedulers, so subscribers choose their own threads.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.db.SleepSoundsDb;
import com.welvavik.pressure.bp.db.SleepSoundsFavoritesDao;
import com.welvavik.pressure.bp.StringDecryptor;

import io.reactivex.Observable;

import java.util.List;

public class SleepSoundsRepository {

    private static SleepSoundsRepository instance;

    private SleepSoundsDb database;

    private SleepSoundsFavoritesDao favoritesDao;

    /**
     * Private, so instances come only from getInstance.
     */
    private SleepSoundsRepository() {
    }

    private SleepSoundsFavoritesDao getFavoritesDao() {
        if (favoritesDao == null) {
            favoritesDao = getDatabase().getFavoritesDao();
        }
        return favoritesDao;
    }

    /**
     * The inner null check under the class lock stops a caller that waited on the lock from
     * building a second repository after another caller has already built one.
     */
    public static SleepSoundsRepository getInstance() {
        if (instance == null) {
            synchronized (SleepSoundsRepository.class) {
                if (instance == null) {
                    instance = new SleepSoundsRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Built against App.context(). Only the SleepSoundsDb migration is registered, and any other
     * version jump falls back to destructive migration, which discards the stored favorites.
     */
    private SleepSoundsDb getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.context(),
                            SleepSoundsDb.class, StringDecryptor.decrypt("", ""))
                    .fallbackToDestructiveMigration()
                    .addMigrations(SleepSoundsDb.migration1To2).build();
        }
        return database;
    }


    /**
     * Removes by passing the value to deleteByTimestamp, unlike deleteFavorites, which deletes by
     * whole model objects.
     */
    public void removeFavorite(long id) {
        getFavoritesDao().deleteByTimestamp(id);
    }

    public void addFavorites(SleepSoundsFavoritesModel... models) {
        getFavoritesDao().insert(models);
    }

    /**
     * No schedulers are applied here, in contrast to SleepRecordRepository, so the thread the
     * query runs on is left to the subscriber.
     */
    public Observable<List<SleepSoundsFavoritesModel>> getAllFavorites() {
        return getFavoritesDao().getAll().toObservable();
    }

    public Observable<List<SleepSoundsFavoritesModel>> getFavoritesByCodes(String topic) {
        return getFavoritesDao().getMixByCode(topic).toObservable();
    }

    /**
     * Takes the same topic string as getFavoritesByCodes but uses a different DAO query,
     * getSingleByCode. Both return a list.
     */
    public Observable<List<SleepSoundsFavoritesModel>> getFavoriteByCode(String topic) {
        return getFavoritesDao().getSingleByCode(topic).toObservable();
    }

    public void updateFavorites(SleepSoundsFavoritesModel... models) {
        getFavoritesDao().update(models);
    }

    public void deleteFavorites(SleepSoundsFavoritesModel... models) {
        getFavoritesDao().delete(models);
    }
}
