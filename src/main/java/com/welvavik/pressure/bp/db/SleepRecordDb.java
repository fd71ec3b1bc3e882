/*
 * Room database holding SectionModel rows at version 2, with one SectionDao accessor.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.beans.SectionModel;

@Database(entities = {SectionModel.class}, version = 2)
public abstract class SleepRecordDb extends RoomDatabase {
    public abstract SectionDao getSleepRecordDao();

    // Empty migration from 1 to 2. When added to the builder, it lets an existing version-1 file
    // open at version 2 with its tables unchanged, instead of a destructive rebuild.
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };
}
