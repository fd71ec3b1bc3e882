/*
 * Declares the main Room database: twelve entity types at version 1, with JSON type converters and
 * two DAO accessors whose implementations Room generates. Because exportSchema is true, Room
 * writes the schema out at build time.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

@Database(entities = {BpRecordModel.class, HrRecordModel.class,
        BsRecordModel.class, BmiRecordModel.class,
        HrvRecordModel.class,
        AlarmModel.class,
        ChallengeModel.class,
        StepInfo.class,
        ChatMessage.class,
        WaterModel.class,
        MoodModel.class,
        EditHabitItemModel.class
}, exportSchema = true,
        version = 1
)
@TypeConverters({JsonTypeConverters.class})
public abstract class BPRecordDb extends RoomDatabase {


    private static final String keyName = StringDecryptor.decrypt("", "");
    // The accessor names do not match their types: getBpRecordDao returns HealthDao, and
    // getHealthDao returns ChatDao.
    public abstract HealthDao getBpRecordDao();
    public abstract ChatDao getHealthDao();


    // A 1-to-2 migration with an empty body. When Room applies it, the stored version moves to 2
    // and no table changes. The database is declared at version 1, so Room uses it only once the
    // version is raised and the migration is passed to the builder.
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
}
