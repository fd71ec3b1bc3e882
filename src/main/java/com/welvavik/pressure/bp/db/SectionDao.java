/*
 * Room DAO exposing two read-only queries on tb_section as RxJava Observables.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.SectionModel;

import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class SectionDao {

    /**
     * Start is inclusive and end exclusive, so adjacent ranges never return the same section; only
     * rows with section_mark -1 match, newest first.
     */
    @Query("SELECT * FROM tb_section WHERE section_mark = -1 AND section_date >= (:startDate) AND section_date < (:endDate) ORDER BY section_date DESC")
    public abstract Observable<List<SectionModel>> findUnmarkedSectionsBetween(long startDate, long endDate);

    @Query("SELECT * FROM tb_section WHERE section_id = (:sectionId)")
    public abstract Observable<SectionModel> findSectionById(long sectionId);
}
