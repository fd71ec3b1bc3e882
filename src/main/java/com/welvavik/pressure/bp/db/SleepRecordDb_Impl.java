/*
 * Implements the Room database for sleep records: it creates, opens, drops, validates and clears
 * one table and hands out its DAO. createOpenHelper wraps a RoomOpenHelper whose delegate holds
 * the schema steps. Room calls createAllTables on a new file, dropAllTables on a destructive
 * migration and onValidateSchema after migrating. onOpen stores the database and starts the
 * invalidation tracker, which createInvalidationTracker builds for the same table.
 * getSleepRecordDao lazily creates one SectionDaoImpl bound to this instance.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SleepRecordDb_Impl extends SleepRecordDb {
  /**
   * Created on first call to getSleepRecordDao and reused afterwards. It is volatile so that the
   * unlocked null check there sees a fully constructed DAO.
   */
  private volatile SectionDao sleepRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to Delegate is the schema version this helper expects. The two strings after
    // the delegate are the schema identity hashes that RoomOpenHelper checks against the value
    // stored in an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs three statements in order on an empty database. Changing one changes the schema
        // that onValidateSchema and the identity hash must match.
        _db.execSQL(com.welvavik.pressure.bp.StringDecryptor.decrypt("",
            ""));
        _db.execSQL(com.welvavik.pressure.bp.StringDecryptor.decrypt("",
            ""));
        _db.execSQL(com.welvavik.pressure.bp.StringDecryptor.decrypt("",
            ""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After dropping, each registered callback gets onDestructiveMigration so it can react to
        // the lost data. mCallbacks is null when the builder registered none.
        _db.execSQL(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after createAllTables has built a fresh database, so callbacks see the created
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up, because the tracker
        // works on it. User callbacks run last so they see a fully initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after a migration; schema checking happens separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns, 30 entries with capacity 30. Each Column takes name, type,
        // notNull, primary-key position (0 means not part of the key), default value (null here)
        // and origin 1. Only the first column has position 1, making it the single-column primary
        // key; only the second and fourth are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCPR2100 = new HashMap<String, TableInfo.Column>(30);
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 1, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), true, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), true, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        _columnsCPR2100.put(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), new TableInfo.Column(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), false, 0, null, 1));
        // The expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCPR2100 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCPR2100 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCPR2100 = new TableInfo(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), _columnsCPR2100, _foreignKeysCPR2100, _indicesCPR2100);
        // Reads the table's real schema from the database and compares it with the expected one.
        // On a mismatch the result carries a message joining the expected and found descriptions,
        // and RoomOpenHelper rejects the open instead of using a wrong schema.
        final TableInfo _existingCPR2100 = TableInfo.read(_db, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""));
        if (!_infoCPR2100.equals(_existingCPR2100)) {
          return new RoomOpenHelper.ValidationResult(false, com.welvavik.pressure.bp.StringDecryptor.decrypt("", "") + _infoCPR2100 + com.welvavik.pressure.bp.StringDecryptor.decrypt("", "") + _existingCPR2100);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""));
    // The database name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and the tracker watches only
    // the table named in the last argument.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so it is committed whole or not at all.
      super.beginTransaction();
      _db.execSQL(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""));
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failed delete is rolled back and the transaction is
      // never left open.
      super.endTransaction();
      // The query's cursor is closed at once. The next statement runs only when no outer
      // transaction is still open, so it never executes inside a caller's transaction.
      _db.query(com.welvavik.pressure.bp.StringDecryptor.decrypt("", "")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""));
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the type-converter classes its implementation needs, so Room can check
    // that each of them was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SectionDao.class, SectionDaoImpl.getConverterClasses());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty: this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so upgrades rely on migrations added to the builder or on its
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public SectionDao getSleepRecordDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from each creating an instance.
    if (sleepRecordDao != null) {
      return sleepRecordDao;
    } else {
      synchronized(this) {
        if(sleepRecordDao == null) {
          sleepRecordDao = new SectionDaoImpl(this);
        }
        return sleepRecordDao;
      }
    }
  }
}
