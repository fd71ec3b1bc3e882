/*
 * Persists SleepSoundsFavoritesModel rows through Room. The constructor builds an insertion
 * adapter, a deletion adapter, an update adapter and a shared delete statement, each taking its
 * SQL text from StringDecryptor.decrypt. The write methods run these against __db inside a
 * transaction. The three read methods return RxJava Flowables that rerun their query whenever Room
 * reports the named table changed, mapping each cursor row into a new model. Bindings and reads
 * share one column order: timestamp, codes, volumes, mix flag, model name.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SleepSoundsFavoritesDaoImpl extends SleepSoundsFavoritesDao {
  /**
   * Database that every adapter and query is built on; all writes open and close their
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes new rows; bind() fills placeholders 1 to 5 in the same column order the read methods
   * expect.
   */
  private final EntityInsertionAdapter<SleepSoundsFavoritesModel> __insertionAdapterOfSleepSoundsFavoritesModel;

  /**
   * Removal binds only the model's timestamp, so no other field of the passed model reaches the
   * delete statement.
   */
  private final EntityDeletionOrUpdateAdapter<SleepSoundsFavoritesModel> __deletionAdapterOfSleepSoundsFavoritesModel;

  /**
   * Update binds the five column values at placeholders 1 to 5 and the timestamp again at
   * placeholder 6.
   */
  private final EntityDeletionOrUpdateAdapter<SleepSoundsFavoritesModel> __updateAdapterOfSleepSoundsFavoritesModel;

  /**
   * Compiled delete reused by deleteByTimestamp; it has to be acquired before binding and released
   * after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTimestamp;

  public SleepSoundsFavoritesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepSoundsFavoritesModel = new EntityInsertionAdapter<SleepSoundsFavoritesModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepSoundsFavoritesModel value) {
        // The timestamp is a primitive long, so it is bound directly with no null check.
        stmt.bindLong(1, value.getTimestamps());
        // Nullable strings go through bindNull, because bindString rejects a null value.
        if (value.getCodes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodes());
        }
        if (value.getVolumes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVolumes());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isMix() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getModelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModelName());
        }
      }
    };
    this.__deletionAdapterOfSleepSoundsFavoritesModel = new EntityDeletionOrUpdateAdapter<SleepSoundsFavoritesModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepSoundsFavoritesModel value) {
        // Only placeholder 1 is bound here.
        stmt.bindLong(1, value.getTimestamps());
      }
    };
    this.__updateAdapterOfSleepSoundsFavoritesModel = new EntityDeletionOrUpdateAdapter<SleepSoundsFavoritesModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepSoundsFavoritesModel value) {
        stmt.bindLong(1, value.getTimestamps());
        if (value.getCodes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodes());
        }
        if (value.getVolumes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVolumes());
        }
        final int _tmp;
        _tmp = value.isMix() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getModelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModelName());
        }
        // The sixth argument repeats the timestamp after the five column values, so the statement
        // gets the model's current timestamp as its final parameter.
        stmt.bindLong(6, value.getTimestamps());
      }
    };
    this.__preparedStmtOfDeleteByTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecryptor.decrypt("", "");
        return StringDecryptor.decrypt("", "");
      }
    };
  }

  @Override
  public void insert(final SleepSoundsFavoritesModel... item) {
    // Throws if called from inside a coroutine-suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch; if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every item. An empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepSoundsFavoritesModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SleepSoundsFavoritesModel... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the count of changed rows, which is discarded; an item matching no
      // row adds zero rather than raising an error.
      __updateAdapterOfSleepSoundsFavoritesModel.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SleepSoundsFavoritesModel... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert: either every item is deleted or, on an exception, none
      // is.
      __deletionAdapterOfSleepSoundsFavoritesModel.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTimestamp(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTimestamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after endTransaction, so the cached statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteByTimestamp.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SleepSoundsFavoritesModel>> getAll() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    // Zero bound arguments: this query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable observes the listed table, so subscribers receive a fresh list each time a
    // write to it commits. Passing false means the callable does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<SleepSoundsFavoritesModel>>() {
      @Override
      public List<SleepSoundsFavoritesModel> call() throws Exception {
        // Each emission reruns the query on the same acquired statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfVolumes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          // Presized to the row count; an empty result gives an empty list, never null.
          final List<SleepSoundsFavoritesModel> _result = new ArrayList<SleepSoundsFavoritesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepSoundsFavoritesModel _item;
            _item = new SleepSoundsFavoritesModel();
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCodes;
            if (_cursor.isNull(_cursorIndexOfCodes)) {
              _tmpCodes = null;
            } else {
              _tmpCodes = _cursor.getString(_cursorIndexOfCodes);
            }
            _item.setCodes(_tmpCodes);
            final String _tmpVolumes;
            if (_cursor.isNull(_cursorIndexOfVolumes)) {
              _tmpVolumes = null;
            } else {
              _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
            }
            _item.setVolumes(_tmpVolumes);
            final boolean _tmpIsMix;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMix);
            // Any nonzero integer reads back as true: a stored 1 or 2 both give true, and only 0
            // gives false.
            _tmpIsMix = _tmp != 0;
            _item.setMix(_tmpIsMix);
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            _item.setModelName(_tmpModelName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is not leaked when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused across emissions, so it is released only when this callable is
        // finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<SleepSoundsFavoritesModel>> getSingleByCode(final String code) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    // One argument slot, filled below with the code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL instead of a string.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The code was bound once above and the Flowable reuses that binding on every rerun, so each
    // emission answers for the same code.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<SleepSoundsFavoritesModel>>() {
      @Override
      public List<SleepSoundsFavoritesModel> call() throws Exception {
        // Same row mapping as getAll: five columns read by name into a new model per row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfVolumes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<SleepSoundsFavoritesModel> _result = new ArrayList<SleepSoundsFavoritesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepSoundsFavoritesModel _item;
            _item = new SleepSoundsFavoritesModel();
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCodes;
            if (_cursor.isNull(_cursorIndexOfCodes)) {
              _tmpCodes = null;
            } else {
              _tmpCodes = _cursor.getString(_cursorIndexOfCodes);
            }
            _item.setCodes(_tmpCodes);
            final String _tmpVolumes;
            if (_cursor.isNull(_cursorIndexOfVolumes)) {
              _tmpVolumes = null;
            } else {
              _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
            }
            _item.setVolumes(_tmpVolumes);
            final boolean _tmpIsMix;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMix);
            _tmpIsMix = _tmp != 0;
            _item.setMix(_tmpIsMix);
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            _item.setModelName(_tmpModelName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<SleepSoundsFavoritesModel>> getMixByCode(final String codes) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    // Same shape as getSingleByCode; the SQL text comes from its own decrypt call and codes is
    // bound at placeholder 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null codes argument becomes SQL NULL rather than a string.
    if (codes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codes);
    }
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<SleepSoundsFavoritesModel>>() {
      @Override
      public List<SleepSoundsFavoritesModel> call() throws Exception {
        // Runs on every emission, rereading all matching rows from scratch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfVolumes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<SleepSoundsFavoritesModel> _result = new ArrayList<SleepSoundsFavoritesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepSoundsFavoritesModel _item;
            _item = new SleepSoundsFavoritesModel();
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCodes;
            if (_cursor.isNull(_cursorIndexOfCodes)) {
              _tmpCodes = null;
            } else {
              _tmpCodes = _cursor.getString(_cursorIndexOfCodes);
            }
            _item.setCodes(_tmpCodes);
            final String _tmpVolumes;
            if (_cursor.isNull(_cursorIndexOfVolumes)) {
              _tmpVolumes = null;
            } else {
              _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
            }
            _item.setVolumes(_tmpVolumes);
            final boolean _tmpIsMix;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMix);
            // As in the other readers, 0 maps to false and anything else to true.
            _tmpIsMix = _tmp != 0;
            _item.setMix(_tmpIsMix);
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            _item.setModelName(_tmpModelName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since each rerun needs the bound
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a long, boolean or String that is bound
   * directly, so this DAO needs no extra type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
