/*
 * Room database holding AudioEntity rows at schema version 2, using JsonTypeConverters for field
 * conversion and exposing its queries through audioDao, which Room implements.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AudioEntity;

@Database(entities = {AudioEntity.class},
    version = 2)
@TypeConverters({JsonTypeConverters.class})
public abstract class AudioMp3Db extends RoomDatabase {
  private static final String databaseName = StringDecryptor.decrypt("", "");

  public abstract AudioDao audioDao();

  // Upgrade step from version 1 to 2; migrate runs no statements, so the schema stays as version 1
  // built it.
  public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {

    }
  };
}
