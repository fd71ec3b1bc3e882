/*
 * Declares a Room database for favourite sleep sounds at schema version 2.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;

@Database(entities = {SleepSoundsFavoritesModel.class}, version = 2)
public abstract class SleepSoundsDb extends RoomDatabase {
    public abstract SleepSoundsFavoritesDao getFavoritesDao();

    // Upgrades a version-1 file by running one SQL statement; it takes effect only when passed to
    // the builder's addMigrations.
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(com.welvavik.pressure.bp.StringDecryptor.decrypt("",
                    ""));
        }
    };
}
