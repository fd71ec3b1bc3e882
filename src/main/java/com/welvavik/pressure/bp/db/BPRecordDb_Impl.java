/*
 * Supplies the concrete Room database behind BPRecordDb. It hands out DAO objects that are built
 * lazily, empties every table inside one transaction, and builds the open helper whose callback
 * creates, drops and checks the schema. Room calls createOpenHelper and createInvalidationTracker
 * while it initializes. Afterwards the helper's delegate runs createAllTables on a fresh file,
 * onValidateSchema when an existing file is opened, and onOpen to give the live
 * SupportSQLiteDatabase back to the base class. Every table name, column name, column type and SQL
 * statement comes from StringDecryptor.decrypt at run time rather than from a literal. The two DAO
 * fields are the only mutable state this class holds.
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

public final class BPRecordDb_Impl extends BPRecordDb {

    /**
     * Held as volatile so that a thread taking the unlocked fast path in getBpRecordDao sees a
     * fully built RecordDaoImpl, not a reference published before its constructor finished. It
     * stays null until the first call of that getter.
     */
    private volatile HealthDao recordDao;
    /**
     * Filled only by getHealthDao, with a ChatMessageDaoImpl, although the field's type is
     * ChatDao. It is volatile for the same reason as recordDao.
     */
    private volatile ChatDao readingDao;


    /**
     * Builds the DAO with double-checked locking. The first check reads the volatile field without
     * a lock, so every call after the first returns at once. The same instance is then returned
     * for the lifetime of this database object.
     */
    @Override
    public HealthDao getBpRecordDao() {
        if (recordDao != null) {
            return recordDao;
        }
        // Locks on this database instance, the same monitor getHealthDao uses, so the two lazy
        // setups never run at once. The field is checked again inside the lock because another
        // thread may have built the DAO while this one waited; without that check two DAO objects
        // could exist.
        synchronized (this) {
            if (recordDao == null) {
                recordDao = new RecordDaoImpl(this);
            }
            return recordDao;
        }
    }

    /**
     * Returns the ChatDao that ChatMessageDaoImpl backs, despite the getter's name. It uses the
     * same double-checked locking and single-instance rule as getBpRecordDao.
     */
    @Override
    public ChatDao getHealthDao() {
        if (readingDao != null) {
            return readingDao;
        }
        synchronized (this) {
            if (readingDao == null) {
                readingDao = new ChatMessageDaoImpl(this);
            }
            return readingDao;
        }
    }

    /**
     * Deletes table contents without dropping the tables, so the schema and its version stay in
     * place. It must not be called on the main thread, and it works through the base class's
     * transaction methods so that Room's own bookkeeping runs around the writes.
     */
    @Override
    public void clearAllTables() {
        // Room throws IllegalStateException here when the call comes from the main thread and
        // main-thread queries were not allowed on the builder.
        super.assertNotMainThread();
        // The writable handle is fetched before the transaction starts. If this is the first
        // access, opening the file may run the create, migrate or validate callbacks defined in
        // createOpenHelper.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Goes through super.beginTransaction rather than _db.beginTransaction, so the base
            // class can prepare its invalidation tracking before any statement runs.
            super.beginTransaction();
            // Twelve statements run in a fixed order within one transaction. If any of them
            // throws, setTransactionSuccessful is skipped and endTransaction rolls all of them
            // back, so the tables are never left partly cleared.
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            _db.execSQL(StringDecryptor.decrypt("",""));
            // This is reached only when all twelve statements completed. Only then does
            // endTransaction commit rather than roll back.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, and closes the transaction opened above. The
            // two steps after it always run, even when an exception is propagating.
            super.endTransaction();
            // The cursor from this query is closed at once and its rows are never read. The call
            // is made for its side effect on the connection.
            _db.query(StringDecryptor.decrypt("","")).close();
            // The follow-up statement runs only when no transaction is still open. If the caller
            // had already wrapped this call in an outer transaction, endTransaction above only
            // ends the nested level, so the statement is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecryptor.decrypt("",""));
            }
        }
    }

    /**
     * Tells Room which tables to watch so that observers are notified when a write touches one of
     * them. Twelve table names are passed as varargs, the same count as the tables checked in
     * onValidateSchema.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Left empty with zero capacity because no table here has a full-text shadow table mapped
        // to it.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Left empty because no database views are declared, so no view depends on any watched
        // table.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
            StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }

    /**
     * Builds the SupportSQLiteOpenHelper that Room uses for every connection. The RoomOpenHelper
     * callback inside it decides on creation, migration or validation by comparing on-disk state
     * with what the delegate expects.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The argument 1 is the schema version this delegate describes. The two decrypted strings
        // after the delegate are the identity hash and the legacy hash. RoomOpenHelper compares
        // them with the hash stored in the file and refuses to open on a mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecryptor.decrypt("","") );
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                _db.execSQL(StringDecryptor.decrypt("",""));
                // mCallbacks is null when no callbacks were added on the builder. The loop caches
                // the size and indexes the list directly instead of creating an iterator.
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
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 9 equals the nine put calls below. Each Column holds a name, a
                // type, a not-null flag, a primary key position (0 means not part of the key), a
                // default value (null here) and its origin.
                final HashMap<String, TableInfo.Column> _columnsRecordTable = new HashMap<String, TableInfo.Column>(9);
                // Primary key position 1 and no other column with a nonzero position means this
                // column is the table's sole primary key. The value true means the column is
                // declared NOT NULL.
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The value false marks a nullable column. The last two columns of this table are
                // the only nullable ones, and a NOT NULL constraint added on disk to either would
                // fail validation.
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty sets mean no foreign keys and no indices are expected. An index or
                // foreign key found on disk would make equals return false.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecordTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecordTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecordTable = new TableInfo(StringDecryptor.decrypt("",""), _columnsRecordTable, _foreignKeysRecordTable, _indicesRecordTable);
                // Reads the actual columns, foreign keys and indices from the open connection. A
                // table that is missing comes back with no columns, so the equality check below
                // fails.
                final TableInfo _existingRecordTable = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                // TableInfo.equals compares the name, columns, foreign keys and indices. For
                // columns it compares the type, the not-null flag and the key position, not the
                // order in the map.
                if (! _infoRecordTable.equals(_existingRecordTable)) {
                    // The message is built as a decrypted prefix, then the expected TableInfo,
                    // then a decrypted separator, then the TableInfo found on disk.
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoRecordTable + StringDecryptor.decrypt("","") + _existingRecordTable);
                }
                // Seven columns: the first is the sole primary key, the next four are NOT NULL,
                // and the last two are nullable.
                final HashMap<String, TableInfo.Column> _columnsDownloadTaskTable = new HashMap<String, TableInfo.Column>(7);
                _columnsDownloadTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTaskTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDownloadTaskTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownloadTaskTable = new TableInfo(StringDecryptor.decrypt("",""), _columnsDownloadTaskTable, _foreignKeysDownloadTaskTable, _indicesDownloadTaskTable);
                final TableInfo _existingDownloadTaskTable = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoDownloadTaskTable.equals(_existingDownloadTaskTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoDownloadTaskTable + StringDecryptor.decrypt("","") + _existingDownloadTaskTable);
                }
                // Eight columns, with the same pattern of one key column, then NOT NULL columns,
                // then two nullable columns at the end.
                final HashMap<String, TableInfo.Column> _columnsBackupRecord = new HashMap<String, TableInfo.Column>(8);
                _columnsBackupRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackupRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackupRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackupRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackupRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackupRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackupRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackupRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBackupRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBackupRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBackupRecord = new TableInfo(StringDecryptor.decrypt("",""), _columnsBackupRecord, _foreignKeysBackupRecord, _indicesBackupRecord);
                final TableInfo _existingBackupRecord = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoBackupRecord.equals(_existingBackupRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoBackupRecord + StringDecryptor.decrypt("","") + _existingBackupRecord);
                }
                // Eight columns laid out like the previous table: a key column, five NOT NULL
                // columns, then two nullable ones.
                final HashMap<String, TableInfo.Column> _columnsHistoryRecord = new HashMap<String, TableInfo.Column>(8);
                _columnsHistoryRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecord.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryRecord = new TableInfo(StringDecryptor.decrypt("",""), _columnsHistoryRecord, _foreignKeysHistoryRecord, _indicesHistoryRecord);
                final TableInfo _existingHistoryRecord = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoHistoryRecord.equals(_existingHistoryRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoHistoryRecord + StringDecryptor.decrypt("","") + _existingHistoryRecord);
                }
                // The capacity 18 matches the eighteen put calls. Only the fourth and the last two
                // columns are nullable, and every other column, including the key, is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsTaskTable = new HashMap<String, TableInfo.Column>(18);
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskTable.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTaskTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaskTable = new TableInfo(StringDecryptor.decrypt("",""), _columnsTaskTable, _foreignKeysTaskTable, _indicesTaskTable);
                final TableInfo _existingTaskTable = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoTaskTable.equals(_existingTaskTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoTaskTable + StringDecryptor.decrypt("","") + _existingTaskTable);
                }
                // Seven columns. The fourth and the seventh are nullable, and the rest are NOT
                // NULL, including the key at position 1.
                final HashMap<String, TableInfo.Column> _columnsRecordPicture = new HashMap<String, TableInfo.Column>(7);
                _columnsRecordPicture.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordPicture.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordPicture.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordPicture.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordPicture.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordPicture.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordPicture.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecordPicture = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecordPicture = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecordPicture = new TableInfo(StringDecryptor.decrypt("",""), _columnsRecordPicture, _foreignKeysRecordPicture, _indicesRecordPicture);
                final TableInfo _existingRecordPicture = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoRecordPicture.equals(_existingRecordPicture)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoRecordPicture + StringDecryptor.decrypt("","") + _existingRecordPicture);
                }
                // Nine columns. The fifth, sixth and ninth are nullable, and the rest are NOT
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(9);
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReminder = new TableInfo(StringDecryptor.decrypt("",""), _columnsReminder, _foreignKeysReminder, _indicesReminder);
                final TableInfo _existingReminder = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoReminder.equals(_existingReminder)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoReminder + StringDecryptor.decrypt("","") + _existingReminder);
                }
                // Four columns. Only the second is nullable.
                final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(4);
                _columnsProfile.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProfile = new TableInfo(StringDecryptor.decrypt("",""), _columnsProfile, _foreignKeysProfile, _indicesProfile);
                final TableInfo _existingProfile = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoProfile.equals(_existingProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoProfile + StringDecryptor.decrypt("","") + _existingProfile);
                }
                // The primary key is the second put here, not the first. Because the columns live
                // in a HashMap, the order of the put calls has no effect on the comparison; only
                // the key position value matters. The first column is nullable and not part of the
                // key.
                final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(7);
                _columnsArticle.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticle = new TableInfo(StringDecryptor.decrypt("",""), _columnsArticle, _foreignKeysArticle, _indicesArticle);
                final TableInfo _existingArticle = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoArticle.equals(_existingArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoArticle + StringDecryptor.decrypt("","") + _existingArticle);
                }
                // Three columns, and every one of them is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsChatTag = new HashMap<String, TableInfo.Column>(3);
                _columnsChatTag.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatTag.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatTag.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatTag = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatTag = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatTag = new TableInfo(StringDecryptor.decrypt("",""), _columnsChatTag, _foreignKeysChatTag, _indicesChatTag);
                final TableInfo _existingChatTag = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoChatTag.equals(_existingChatTag)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoChatTag + StringDecryptor.decrypt("","") + _existingChatTag);
                }
                // Five columns. The first two are NOT NULL, one of them being the key, and the
                // last three are nullable.
                final HashMap<String, TableInfo.Column> _columnsBroadcastTask = new HashMap<String, TableInfo.Column>(5);
                _columnsBroadcastTask.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBroadcastTask.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBroadcastTask.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBroadcastTask.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBroadcastTask.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBroadcastTask = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBroadcastTask = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBroadcastTask = new TableInfo(StringDecryptor.decrypt("",""), _columnsBroadcastTask, _foreignKeysBroadcastTask, _indicesBroadcastTask);
                final TableInfo _existingBroadcastTask = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoBroadcastTask.equals(_existingBroadcastTask)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoBroadcastTask + StringDecryptor.decrypt("","") + _existingBroadcastTask);
                }
                // Eight columns, all NOT NULL, the first being the primary key.
                final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(8);
                _columnsChatMessage.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatMessage.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatMessage.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatMessage.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatMessage.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatMessage.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatMessage.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatMessage.put(StringDecryptor.decrypt("",""), new TableInfo.Column(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatMessage = new TableInfo(StringDecryptor.decrypt("",""), _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
                final TableInfo _existingChatMessage = TableInfo.read(_db, StringDecryptor.decrypt("",""));
                if (! _infoChatMessage.equals(_existingChatMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("","") + _infoChatMessage + StringDecryptor.decrypt("","") + _existingChatMessage);
                }
                // Reached only after all twelve comparisons succeed. The null message is never
                // shown because the result is valid.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        // The helper gets the caller's context and database name. A null name gives an in-memory
        // database instead of a file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        // The factory chosen on the builder creates the helper. Nothing is opened here; the
        // callbacks above run on the first request for a readable or writable database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No automatic migrations are declared, so the list is empty and moving beyond version 1
     * depends on migrations supplied elsewhere or on destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(
        @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * Returns an empty set because no automatic migration needs an AutoMigrationSpec instance from
     * the builder.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. Room uses this
     * map to check that any converter instances the DAOs need were supplied on the builder. The
     * pairs are HealthDao with RecordDaoImpl and ChatDao with ChatMessageDaoImpl, matching the
     * getters above.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HealthDao.class, RecordDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ChatDao.class, ChatMessageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
