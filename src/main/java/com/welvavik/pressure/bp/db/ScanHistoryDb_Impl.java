/*
 * Backs ScanHistoryDb with Room's runtime. It builds the SupportSQLiteOpenHelper whose
 * RoomOpenHelper callback creates, drops, migrates and validates the schema, sets up the
 * InvalidationTracker over the watched tables, and hands out one lazily built HistoryDao. Every
 * SQL statement, table name, column name, column type, identity hash and message text comes from
 * StringDecryptor.decrypt at the moment it is used, so none of them can be read here. Room calls
 * createOpenHelper and createInvalidationTracker while it sets up the database object. onOpen then
 * stores the opened connection and starts the tracker, and getScanHistoryDao and clearAllTables
 * work against that connection. Schema version 1 is declared, and no auto-migrations or migration
 * specs are supplied.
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

/**
 * Warnings for unchecked generic use and deprecated Room or SQLite APIs are silenced for the whole
 * class, so code added here will not raise them either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanHistoryDb_Impl extends ScanHistoryDb {
  // Cached DAO, null until the first call to getScanHistoryDao. It is volatile so a thread that
  // reads it without the lock sees a fully built ScanDaoImpl that another thread published.
  private volatile HistoryDao scanDao;

  // Returns the single DAO for this database. The first call builds it and every later call
  // returns the same instance.
  @Override
  public HistoryDao getScanHistoryDao() {
    // Double-checked locking: the unlocked read serves the common case with no synchronisation,
    // and the lock is taken only while the DAO is still null.
    if (scanDao != null) {
      return scanDao;
    } else {
      // Locks on the database object itself, so any other code that synchronises on this instance
      // also waits here during the first creation.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering the block; without this, two DAOs could be created and one
        // silently replaced.
        if(scanDao == null) {
          // The DAO receives this database, so its queries run through the same open helper,
          // transactions and invalidation tracker.
          scanDao = new ScanDaoImpl(this);
        }
        return scanDao;
      }
    }
  }

  // Empties the database through the writable connection. The statements, and the query and
  // statement that follow them, all run on that one connection.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, so this long blocking work never runs on
    // the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The two statements share one transaction, so either both take effect or, if either throws,
    // endTransaction rolls both back.
    try {
      super.beginTransaction();
      _db.execSQL(StringDecryptor.decrypt("",""));
      _db.execSQL(StringDecryptor.decrypt("",""));
      // Marking success must be the last step inside try. If either execSQL throws, this is
      // skipped and the finally block ends the transaction without committing.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the statements succeeded, so the connection is never left holding this
      // method's transaction.
      super.endTransaction();
      // This query runs only for its effect on the database. Its cursor is closed at once so it
      // holds no resources on the connection.
      _db.query(StringDecryptor.decrypt("","")).close();
      // The last statement runs only when no transaction is still open on this connection. When
      // clearAllTables is called inside an outer transaction, endTransaction above closes only the
      // inner level, so the statement is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecryptor.decrypt("",""));
      }
    }
  }

  // Builds the tracker through which observers learn that the watched tables changed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no watched table is mapped to a shadow table, so every table is tracked under its own
    // name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: no database views are declared, so observing a view name cannot expand into
    // underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The trailing decrypted names are the tables the tracker watches. Room rejects an observer
    // that names any other table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
  }

  // Creates the low-level helper. The callback built here creates, upgrades and validates the
  // schema when the helper first opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the version stored in
    // the file to choose between creating the schema, migrating, or a plain open. The two strings
    // passed after the delegate are the identity hashes checked against the one stored in the
    // database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecryptor.decrypt("",""));
        _db.execSQL(StringDecryptor.decrypt("",""));
        _db.execSQL(StringDecryptor.decrypt("",""));
        _db.execSQL(StringDecryptor.decrypt("",""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecryptor.decrypt("",""));
        _db.execSQL(StringDecryptor.decrypt("",""));
        // mCallbacks may be null, so each loop here checks it first. The size is read once before
        // the loop, and callbacks are notified in list order.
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
        // The connection is stored first, so the tracker setup and the callbacks below can already
        // reach it through the database object.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, so later writes to the watched
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, after the connection and tracker are ready, so they may already
        // query and observe the database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS synchronisation triggers before migrations run, so migration steps can
        // change tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of the first table, keyed by column name. Each TableInfo.Column gives
        // the name, SQL type, not-null flag, primary-key position (0 means not part of the key),
        // default value (none here) and the source of the definition.
        final HashMap<String, TableInfo.Column> _columnsReports = new HashMap<String, TableInfo.Column>(10);
        // Nullable and outside the key, like every entry here whose flag is false and whose
        // position is 0.
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks the only primary-key column in this table's entries, and it is also
        // declared not null.
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This entry and the next two are not null but outside the key. If the column in the file
        // lacks NOT NULL, the comparison below fails.
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last four entries are nullable and outside the key again. A NOT NULL constraint in
        // the file on any of them would also fail validation.
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected. A foreign key present in the file makes the comparison
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReports = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected either. An index read from the file but not listed here also
        // counts as a difference.
        final HashSet<TableInfo.Index> _indicesReports = new HashSet<TableInfo.Index>(0);
        // Bundles the table name with the expected columns, foreign keys and indices into one
        // definition for comparison.
        final TableInfo _infoReport = new TableInfo(StringDecryptor.decrypt("",""), _columnsReports, _foreignKeysReports, _indicesReports);
        // Reads the table's real structure from the open database, using the same table name, so
        // both sides describe one table.
        final TableInfo _existingReport = TableInfo.read(_db, StringDecryptor.decrypt("",""));
        // TableInfo.equals compares name, columns, foreign keys and indices. Any difference ends
        // validation here, so the second table is checked only once the first one matches.
        if (!_infoReport.equals(_existingReport)) {
          // The message joins decrypted text, the expected definition, more decrypted text and the
          // definition found, so both sides appear in the error.
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoReport + StringDecryptor.decrypt("","") + _existingReport);
        }
        // Expected columns of the second table, built the same way as the first.
        final HashMap<String, TableInfo.Column> _columnsscanhistory = new HashMap<String, TableInfo.Column>(134);
        // First entry: not null but outside the primary key.
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks the single primary-key column of this table, and it is also not null.
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // From here to the end of the map, every entry is nullable and outside the key. Adding NOT
        // NULL or a key to one of these columns in the file without changing its entry here fails
        // validation.
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column types here are matched by the affinity Room derives from each declared type. So a
        // type in the file with the same affinity still compares equal, and one with a different
        // affinity does not.
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Keys are column names. If two entries share a name, the later put replaces the earlier
        // one in the HashMap, leaving fewer expected columns than entries written.
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Last expected column. A column in the file that has no entry in this map also makes the
        // comparison fail, because the column maps must be equal.
        _columnsscanhistory.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As for the first table, no foreign keys are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysscanhistory = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected for this table either.
        final HashSet<TableInfo.Index> _indicesscanhistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoscanhistory = new TableInfo(StringDecryptor.decrypt("",""), _columnsscanhistory, _foreignKeysscanhistory, _indicesscanhistory);
        // Reads the second table's actual structure only after the first table has matched.
        final TableInfo _existingscanhistory = TableInfo.read(_db, StringDecryptor.decrypt("",""));
        // Any difference in name, columns, foreign keys or indices fails validation, just as for
        // the first table.
        if (!_infoscanhistory.equals(_existingscanhistory)) {
          // Built the same way as the first table's message, with expected and found definitions
          // side by side.
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoscanhistory + StringDecryptor.decrypt("","") + _existingscanhistory);
        }
        // Reached only when both tables match. The message is null because there is no error to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    // The database name comes from the Room configuration. A null name gives an in-memory database
    // under SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration builds the helper, so the builder decides which
    // SQLite implementation is used. The callback above runs when this helper first opens the
    // database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty fixed-size list, so adding to it throws an UnsupportedOperationException.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh empty HashSet is built on every call, so a caller that adds to it does not affect
    // later calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list for HistoryDao is taken from ScanDaoImpl on each call and stored under
    // the interface class, not the implementation.
    _typeConvertersMap.put(HistoryDao.class, ScanDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
