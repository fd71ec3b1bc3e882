/*
 * Declares the Room data-access contract for the tb_mp3 table. Room generates the implementation.
 * Rows can be deleted by entity, by _id or by section_id, and inserted or updated with
 * replace-on-conflict. Rows are read either all together, newest create_date first, or one section
 * at a time, oldest first, the latter also as an RxJava Flowable that Room re-emits whenever the
 * table changes.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.AudioEntity;

import java.util.List;

@Dao
public abstract class AudioDao {
    @Delete
    public abstract void delete(AudioEntity... audioEntities);

    @Query("DELETE FROM tb_mp3 WHERE _id = (:mp3Id)")
    public abstract void deleteById(long mp3Id);

    @Query("DELETE FROM tb_mp3 WHERE section_id = (:sectionId)")
    public abstract void deleteBySectionId(long sectionId);

    /**
     * With REPLACE, inserting an entity whose primary key already exists deletes the old row and
     * writes the new one instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(AudioEntity... audioEntities);

    @Query("SELECT * FROM tb_mp3 ORDER BY create_date DESC")
    public abstract List<AudioEntity> getAll();

    @Query("SELECT * FROM tb_mp3 WHERE section_id = (:sectionId) ORDER BY create_date ASC")
    public abstract List<AudioEntity> getBySectionId(long sectionId);

    @Query("SELECT * FROM tb_mp3 WHERE section_id = (:sectionId) ORDER BY create_date ASC")
    public abstract io.reactivex.Flowable<List<AudioEntity>> observeBySectionId(long sectionId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(AudioEntity... audioEntities);
}
