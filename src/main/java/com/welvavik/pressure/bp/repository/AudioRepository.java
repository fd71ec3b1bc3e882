/*
 * Stores and reads audio entries in a Room database that is built lazily and shared through one
 * process-wide instance. Every public method goes through getAudioDao, which builds the database
 * through getAudioDatabase, so the first call of any method opens it. Each method catches any
 * exception and prints it, then does nothing or returns an empty list or an empty Observable, so
 * callers never see a database error. Methods marked WorkerThread query synchronously; Room
 * rejects main-thread queries by default, and such a failure would be swallowed here.
 */
package com.welvavik.pressure.bp.repository;

import androidx.annotation.WorkerThread;
import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AudioEntity;
import com.welvavik.pressure.bp.db.AudioDao;
import com.welvavik.pressure.bp.db.AudioMp3Db;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AudioRepository {

    private static AudioRepository instance;
    private AudioMp3Db audioDatabase;
    private AudioDao audioDao;


    private AudioMp3Db getAudioDatabase() {
        if (audioDatabase == null) {
            // The explicit 1-to-2 migration keeps data when upgrading from version 1; for version
            // changes with no migration path, fallbackToDestructiveMigration drops and recreates
            // the tables instead.
            audioDatabase = Room.databaseBuilder(App.getInstance().getApplicationContext(), AudioMp3Db.class, StringDecryptor.decrypt("", ""))
                    .fallbackToDestructiveMigration()
                    .addMigrations(AudioMp3Db.MIGRATION_1_2)
                    .build();
        }
        return audioDatabase;
    }

    private AudioDao getAudioDao() {
        if (audioDao == null) {
            audioDao = getAudioDatabase().audioDao();
        }
        return audioDao;
    }


    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static AudioRepository getInstance() {
        if (instance == null) {
            synchronized (AudioRepository.class) {
                if (instance == null) {
                    instance = new AudioRepository();
                }
            }
        }
        return instance;
    }


    @WorkerThread
    public void deleteAudio(long mp3Id) {
        try {
            getAudioDao().deleteById(mp3Id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    public void insertAudios(List<AudioEntity> list) {
        try {
            // Null or empty input skips the DAO entirely; otherwise the list is copied into an
            // array sized to the list because the DAO insert is called with an array.
            if (list != null && !list.isEmpty()) {
                AudioEntity[] array = new AudioEntity[list.size()];
                list.toArray(array);
                getAudioDao().insert(array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    public void updateAudio(AudioEntity audio) {
        try {
            // Changes are saved through the DAO's insert, so whether an existing row is replaced
            // depends on that insert's conflict handling.
            getAudioDao().insert(audio);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    public List<AudioEntity> getAudiosBySection(long sectionId) {
        try {
            return getAudioDao().getBySectionId(sectionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a caught failure, so a database error looks to the caller like a
        // section with no audio.
        return new ArrayList<>();
    }

    public Observable<List<AudioEntity>> observeAudiosBySection(long sectionId) {
        try {
            // If obtaining the DAO or its stream fails, the empty Observable below completes at
            // once without emitting.
            return getAudioDao().observeBySectionId(sectionId).toObservable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.empty();
    }

    @WorkerThread
    public void removeAudio(AudioEntity audio) {
        try {
            // Removal goes through the DAO's update with the given entity, not deleteById as in
            // deleteAudio, so the row's stored values become whatever the caller set.
            getAudioDao().update(audio);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
