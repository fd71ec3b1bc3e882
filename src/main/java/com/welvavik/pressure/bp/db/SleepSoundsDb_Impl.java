/*
 * Implements a Room database at schema version 2 that holds one validated table and lazily hands
 * out a single favorites DAO. createOpenHelper wires a RoomOpenHelper delegate that creates, drops
 * and validates the schema and forwards create, open and destructive-migration events to the
 * registered RoomDatabase callbacks. clearAllTables and the invalidation tracker act on the same
 * schema. Every SQL statement, table name, column name and message is obtained from
 * StringDecryptor.decrypt calls rather than written inline.
 */
package com.welvavik.pressure.bp.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SleepSoundsDb_Impl extends SleepSoundsDb {

    /**
     * volatile, so a DAO published by one thread inside the lock is fully visible to threads
     * taking the unlocked fast path.
     */
    private volatile SleepSoundsFavoritesDao favoritesDao;

    @Override
    public SleepSoundsFavoritesDao getFavoritesDao() {
        SleepSoundsFavoritesDao SleepSoundsFavoritesDao;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this.favoritesDao != null) {
            return this.favoritesDao;
        }
        synchronized (this) {
            // Re-checked under the lock so two threads that both saw null on the fast path still
            // create only one instance.
            if (this.favoritesDao == null) {
                this.favoritesDao = new SleepSoundsFavoritesDaoImpl(this);
            }
            SleepSoundsFavoritesDao = this.favoritesDao;
        }
        return SleepSoundsFavoritesDao;
    }

    @Override // RoomDatabase
    public void clearAllTables() {
        // Room's guard that refuses to run this on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The wipe runs inside a transaction so it either takes effect completely or not at
            // all.
            super.beginTransaction();
            _writableDatabase.execSQL(StringDecryptor.decrypt("", ""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _writableDatabase.query(StringDecryptor.decrypt("", "")).close();
            // endTransaction may leave an enclosing transaction open, so the final statement runs
            // only once no transaction remains.
            if (!_writableDatabase.inTransaction()) {
                _writableDatabase.execSQL(StringDecryptor.decrypt("", ""));
            }
        }
    }

    @Override // RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);

        // Both maps are empty, so there are no shadow tables or views and only the table name
        // passed last is tracked for change notifications.
        return new InvalidationTracker(this, (Map<String, String>) map, (Map<String, Set<String>>) map2, StringDecryptor.decrypt("", ""));
    }

    @Override // RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 2 passed here is the schema version; a database stored with another version goes
        // through migration according to the configuration.
        RoomOpenHelper _roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL(StringDecryptor.decrypt("", ""));
                supportSQLiteDatabase.execSQL(StringDecryptor.decrypt("", ""));
                supportSQLiteDatabase.execSQL(StringDecryptor.decrypt("", ""));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used on destructive migration; the callbacks learn about it only after the drop
                // has run.
                supportSQLiteDatabase.execSQL(StringDecryptor.decrypt("", ""));
                if (SleepSoundsDb_Impl.this.mCallbacks != null) {
                    int size = SleepSoundsDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SleepSoundsDb_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (SleepSoundsDb_Impl.this.mCallbacks != null) {
                    int size = SleepSoundsDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SleepSoundsDb_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The opened database is stored and the tracker initialized before callbacks run,
                // so each onOpen callback sees a fully prepared database.
                SleepSoundsDb_Impl.this.mDatabase = supportSQLiteDatabase;
                SleepSoundsDb_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SleepSoundsDb_Impl.this.mCallbacks != null) {
                    int size = SleepSoundsDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SleepSoundsDb_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Room's full-text-search sync triggers are removed before migrations so they
                // cannot interfere with table changes.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected schema from five columns given as name, type, notNull,
                // primary-key position, default and origin. Only the first column has position 1,
                // making it the sole primary-key column, and only it and the fourth column are NOT
                // NULL. A position of 0 marks a column outside the key.
                HashMap hashMap = new HashMap(5);
                hashMap.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, 1));
                hashMap.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, 1));
                hashMap.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, 1));
                hashMap.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, 1));
                hashMap.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                // The two empty sets mean the expected table has no foreign keys and no indices.
                TableInfo tableInfo = new TableInfo(StringDecryptor.decrypt("", ""), hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, StringDecryptor.decrypt("", ""));
                // A false result makes RoomOpenHelper refuse to open the database, reporting the
                // expected and found table descriptions joined into one message.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + tableInfo + StringDecryptor.decrypt("", "") + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Context context = databaseConfiguration.context;
        // The configured factory builds the real helper, with the RoomOpenHelper as its callback
        // so every lifecycle event above passes through it.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(_roomOpenHelper).build());
    }

    @Override // RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no automatic migrations, so version changes depend on manual migrations or a
        // destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override // RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Records which type converters the DAO needs, so Room can check that they were supplied
        // when the database is built.
        map.put(SleepSoundsFavoritesDao.class, SleepSoundsFavoritesDaoImpl.getRequiredConverters());
        return map;
    }
}
