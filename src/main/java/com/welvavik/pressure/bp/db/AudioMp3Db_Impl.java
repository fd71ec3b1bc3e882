/*
 * Room database implementation for AudioMp3Db. It builds the SQLite open helper, checks the
 * on-disk schema and hands out one shared AudioDao. createOpenHelper wraps a RoomOpenHelper
 * delegate at schema version 2. The delegate's callbacks create and drop tables, pass lifecycle
 * events to the registered callbacks, and compare the expected table layout with what
 * TableInfo.read finds. All SQL text and all table and column names come from
 * StringDecryptor.decrypt at run time. The DAO is created lazily under double-checked locking on a
 * volatile field.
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

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioMp3Db_Impl extends AudioMp3Db {
  // Cached DAO. It is volatile so that the unlocked read in audioDao sees a fully built instance
  // published by another thread.
  private volatile AudioDao audioMp3Dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares the version 2 given to the Delegate with the stored version to choose between
    // create, migrate or destructive rebuild. The two trailing strings given to RoomOpenHelper are
    // the identity hashes it checks against the stored schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a brand-new database. It executes three statements in order, each
        // statement's text coming from StringDecryptor.decrypt.
        _db.execSQL(StringDecryptor.decrypt("",
                ""));
        _db.execSQL(StringDecryptor.decrypt("",
                ""));
        _db.execSQL(StringDecryptor.decrypt("",
                ""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop runs before the callbacks hear of the destructive migration, so they see the
        // database already emptied.
        _db.execSQL(StringDecryptor.decrypt("", ""));
        // mCallbacks can be null, so every callback loop here is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored first, so the invalidation tracker and the callbacks that follow
        // work with the recorded open database.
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
        // Room's FTS sync triggers are removed before any migration step runs, so those steps can
        // alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of the one validated table: 14 columns, no foreign keys and no indices.
        // Only the first column has a primary-key position (1), and only the second is declared
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsAudioMp3Head = new HashMap<String, TableInfo.Column>(14);
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioMp3Head.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioMp3Head = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioMp3Head = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioMp3Head = new TableInfo(StringDecryptor.decrypt("", ""), _columnsAudioMp3Head, _foreignKeysAudioMp3Head, _indicesAudioMp3Head);
        // Reads the table's actual structure from the opened database so the two layouts can be
        // compared field by field.
        final TableInfo _existingAudioMp3Head = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        // Any difference fails validation, such as a missing column or a changed type, nullability
        // or key position. The message joins the expected and found layouts so the mismatch can be
        // read.
        if (! _infoAudioMp3Head.equals(_existingAudioMp3Head)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("",
                  "")
                  + _infoAudioMp3Head + StringDecryptor.decrypt("", "") + _existingAudioMp3Head);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // The database file name comes from configuration.name. The callback built above receives the
    // create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // only the one table it is given.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decrypt("", ""));
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so rows are removed all together or not at all.
      _db.execSQL(StringDecryptor.decrypt("", ""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a query is run and closed at once. The last statement is
      // skipped while a transaction is still open, for example when this is called inside an outer
      // transaction.
      _db.query(StringDecryptor.decrypt("", "")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecryptor.decrypt("", ""));
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters that AudioDaoImpl reports it needs, so Room can check that they
    // were supplied.
    _typeConvertersMap.put(AudioDao.class, AudioDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined.
    return Arrays.asList();
  }

  @Override
  public AudioDao audioDao() {
    // Fast path: once the DAO exists it is returned without locking.
    if (audioMp3Dao != null) {
      return audioMp3Dao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so threads that race past the first check still create
        // only one instance.
        if(audioMp3Dao == null) {
          audioMp3Dao = new AudioDaoImpl(this);
        }
        return audioMp3Dao;
      }
    }
  }
}
