/*
 * Stores and loads AudioEntity rows through Room, with one write and one read for each of fourteen
 * entity fields. The constructor builds three entity adapters and two shared statements once, and
 * the write methods reuse them. Each write runs in its own transaction and binds fields by
 * position, so bind order must match the placeholder order in the query text each adapter returns.
 * The three read methods copy every column with an explicit null check, so a SQL NULL comes back
 * as a Java null rather than zero or false. observeBySectionId hands its row-mapping callable to
 * RxRoom, which runs it again whenever the watched table changes.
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
import com.welvavik.pressure.bp.beans.AudioEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AudioDaoImpl extends AudioDao {
  /**
   * All adapters, shared statements and queries below run against this one database, and its
   * transaction calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds all fourteen entity fields, in positions 1 to 14, for every inserted entity.
   */
  private final EntityInsertionAdapter<AudioEntity> __insertionAdapterOfAudioEntity;

  /**
   * Binds only mp3Id, so a delete matches a row by that value alone and ignores the entity's other
   * fields.
   */
  private final EntityDeletionOrUpdateAdapter<AudioEntity> __deletionAdapterOfAudioEntity;

  /**
   * Binds fourteen SET values and then mp3Id again as the fifteenth, key argument.
   */
  private final EntityDeletionOrUpdateAdapter<AudioEntity> __updateAdapterOfAudioEntity;

  /**
   * Shared statements are acquired and released per call; releasing lets a later call reuse the
   * same compiled statement instead of building a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySectionId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds each adapter and statement here, but their query text is produced through createQuery,
   * so nothing is run against the database until a DAO method is called.
   */
  public AudioDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioEntity = new EntityInsertionAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        // The returned text must contain fourteen placeholders in the same order that bind fills
        // them below.
        return StringDecryptor.decrypt("", "");
      }

      // Each nullable field gets bindNull when absent, so a missing value is stored as SQL NULL
      // rather than as 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement statement, AudioEntity value) {
        if (value.getMp3Id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getMp3Id());
        }
        if (value.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFileName());
        }
        if (value.getCreateDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getCreateDate());
        }
        if (value.getTotalDur() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTotalDur());
        }
        if (value.getAvgDb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getAvgDb());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getFileSize());
        }
        if (value.getFileUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFileUrl());
        }
        if (value.getHourZone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getHourZone());
        }
        // Favorite is a nullable Boolean stored as an integer: true becomes 1, false becomes 0,
        // and null stays null so three states survive the round trip.
        final Integer _tmp;
        if (value.getFavorite() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFavorite() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (value.getClickCount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getClickCount());
        }
        if (value.getLabelIndex() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getLabelIndex());
        }
        // Diff is bound as a double; a Float widens to double exactly, so no precision is lost on
        // the way in.
        if (value.getDiff() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getDiff());
        }
        if (value.getRealTimeNoise() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getRealTimeNoise());
        }
        // Position 14 is the last placeholder; adding a field means adding a placeholder to the
        // query and a bind here in matching order.
        if (value.getSectionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getSectionId());
        }
      }
    };
    // Used by delete; the query text it returns needs exactly one placeholder, for the mp3Id key.
    this.__deletionAdapterOfAudioEntity = new EntityDeletionOrUpdateAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioEntity value) {
        // If mp3Id is null the key is bound as NULL; in SQL a comparison with NULL is never true,
        // so such an entity deletes no row.
        if (value.getMp3Id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getMp3Id());
        }
      }
    };
    // Used by update; the same positional order as the insert adapter, plus a trailing key
    // argument.
    this.__updateAdapterOfAudioEntity = new EntityDeletionOrUpdateAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioEntity value) {
        // Positions 1 to 14 mirror the insert binding, so the SET list in the query text must list
        // columns in that same order.
        if (value.getMp3Id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getMp3Id());
        }
        if (value.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFileName());
        }
        if (value.getCreateDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getCreateDate());
        }
        if (value.getTotalDur() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTotalDur());
        }
        if (value.getAvgDb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getAvgDb());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getFileSize());
        }
        if (value.getFileUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFileUrl());
        }
        if (value.getHourZone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getHourZone());
        }
        final Integer _tmp;
        if (value.getFavorite() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFavorite() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (value.getClickCount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getClickCount());
        }
        if (value.getLabelIndex() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getLabelIndex());
        }
        if (value.getDiff() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getDiff());
        }
        if (value.getRealTimeNoise() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getRealTimeNoise());
        }
        if (value.getSectionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getSectionId());
        }
        // Position 15 repeats mp3Id as the row key; for an entity with mp3Id 7, slots 1 and 15
        // both get 7, so the row keyed 7 is overwritten with the new values.
        if (value.getMp3Id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getMp3Id());
        }
      }
    };
    // Query text takes one argument, which deleteBySectionId binds at index 1.
    this.__preparedStmtOfDeleteBySectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    // Query text takes one argument, which deleteById binds at index 1.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because the only non-primitive mapping, Boolean to integer, is
   * done inline in the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * All given entities are deleted in one transaction, so if any delete throws, none of them are
   * removed; an empty array deletes nothing.
   */
  @Override
  public void delete(final AudioEntity... audios) {
    // Room rejects this blocking call when a suspending transaction is active, instead of letting
    // it run in a conflicting way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per entity; rows with no matching key are
      // skipped without error.
      __deletionAdapterOfAudioEntity.handleMultiple(audios);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful having run, endTransaction rolls the work back, so an
      // exception leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySectionId(final long sectionId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and bound before it runs, so the argument is set on
    // the shared statement for this call only.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySectionId.acquire();
    // Arguments are 1-based, so index 1 fills the single placeholder in the shared query.
    _stmt.bindLong(1, sectionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is free for
      // the next caller.
      __preparedStmtOfDeleteBySectionId.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, execute and release sequence as deleteBySectionId, keyed by mp3Id instead;
   * an id with no row removes nothing.
   */
  @Override
  public void deleteById(final long mp3Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, mp3Id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Inserts every entity in one transaction; a failure on any of them rolls back the ones already
   * inserted in this call.
   */
  @Override
  public void insert(final AudioEntity... audios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter runs its statement once per entity, using the binding order defined
      // in the constructor.
      __insertionAdapterOfAudioEntity.insert(audios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of the query as a new list; an empty table gives an empty list, not null.
   */
  @Override
  public List<AudioEntity> getAll() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    // Zero is the argument count, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag skips copying the cursor into memory, and the null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop; a missing column throws here
      // instead of returning wrong data.
      final int _cursorIndexOfMp3Id = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfAvgDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfHourZone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfLabelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfDiff = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfRealTimeNoise = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      // Presizing with the row count avoids list regrowth while the loop adds one entity per row.
      final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once.
      while(_cursor.moveToNext()) {
        final Long _tmpMp3Id;
        // The isNull check comes first because getLong on a NULL column returns 0, which would be
        // indistinguishable from a stored zero.
        if (_cursor.isNull(_cursorIndexOfMp3Id)) {
          _tmpMp3Id = null;
        } else {
          _tmpMp3Id = _cursor.getLong(_cursorIndexOfMp3Id);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpTotalDur;
        if (_cursor.isNull(_cursorIndexOfTotalDur)) {
          _tmpTotalDur = null;
        } else {
          _tmpTotalDur = _cursor.getLong(_cursorIndexOfTotalDur);
        }
        final Long _tmpAvgDb;
        if (_cursor.isNull(_cursorIndexOfAvgDb)) {
          _tmpAvgDb = null;
        } else {
          _tmpAvgDb = _cursor.getLong(_cursorIndexOfAvgDb);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final Long _tmpHourZone;
        if (_cursor.isNull(_cursorIndexOfHourZone)) {
          _tmpHourZone = null;
        } else {
          _tmpHourZone = _cursor.getLong(_cursorIndexOfHourZone);
        }
        // Favorite is read as an integer and turned back into a Boolean only when not NULL.
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        if (_tmp == null) {
          _tmpFavorite = null;
        } else {
          // Any nonzero value is treated as true, so a stored 2 reads as true just like 1, and
          // only 0 reads as false.
          _tmpFavorite = _tmp != 0;
        }
        final Long _tmpClickCount;
        if (_cursor.isNull(_cursorIndexOfClickCount)) {
          _tmpClickCount = null;
        } else {
          _tmpClickCount = _cursor.getLong(_cursorIndexOfClickCount);
        }
        final Integer _tmpLabelIndex;
        if (_cursor.isNull(_cursorIndexOfLabelIndex)) {
          _tmpLabelIndex = null;
        } else {
          _tmpLabelIndex = _cursor.getInt(_cursorIndexOfLabelIndex);
        }
        // Diff is read back with getFloat, which narrows the stored value to float; it was widened
        // from a Float on write, so it round-trips unchanged.
        final Float _tmpDiff;
        if (_cursor.isNull(_cursorIndexOfDiff)) {
          _tmpDiff = null;
        } else {
          _tmpDiff = _cursor.getFloat(_cursorIndexOfDiff);
        }
        final String _tmpRealTimeNoise;
        if (_cursor.isNull(_cursorIndexOfRealTimeNoise)) {
          _tmpRealTimeNoise = null;
        } else {
          _tmpRealTimeNoise = _cursor.getString(_cursorIndexOfRealTimeNoise);
        }
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        // Constructor arguments are positional and follow the same fourteen-field order as the
        // bindings above.
        _result.add(new AudioEntity(_tmpMp3Id,_tmpFileName,_tmpCreateDate,_tmpTotalDur,_tmpAvgDb,_tmpFileSize,_tmpFileUrl,_tmpHourZone,_tmpFavorite,_tmpClickCount,_tmpLabelIndex,_tmpDiff,_tmpRealTimeNoise,_tmpSectionId));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object happen even when mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getAll, restricted to rows whose section matches the given id; an unknown id
   * yields an empty list.
   */
  @Override
  public List<AudioEntity> getBySectionId(final long sectionId) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    // One argument is declared, matching the single placeholder in this query text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the section id at index 1 before the query runs; argument indexes start at 1, not 0.
    _statement.bindLong(_argIndex, sectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMp3Id = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfAvgDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfHourZone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfLabelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfDiff = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfRealTimeNoise = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
      // Rows are mapped in cursor order, so the list order is whatever ordering the query text
      // specifies.
      while(_cursor.moveToNext()) {
        final Long _tmpMp3Id;
        if (_cursor.isNull(_cursorIndexOfMp3Id)) {
          _tmpMp3Id = null;
        } else {
          _tmpMp3Id = _cursor.getLong(_cursorIndexOfMp3Id);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpTotalDur;
        if (_cursor.isNull(_cursorIndexOfTotalDur)) {
          _tmpTotalDur = null;
        } else {
          _tmpTotalDur = _cursor.getLong(_cursorIndexOfTotalDur);
        }
        final Long _tmpAvgDb;
        if (_cursor.isNull(_cursorIndexOfAvgDb)) {
          _tmpAvgDb = null;
        } else {
          _tmpAvgDb = _cursor.getLong(_cursorIndexOfAvgDb);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final Long _tmpHourZone;
        if (_cursor.isNull(_cursorIndexOfHourZone)) {
          _tmpHourZone = null;
        } else {
          _tmpHourZone = _cursor.getLong(_cursorIndexOfHourZone);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        if (_tmp == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp != 0;
        }
        final Long _tmpClickCount;
        if (_cursor.isNull(_cursorIndexOfClickCount)) {
          _tmpClickCount = null;
        } else {
          _tmpClickCount = _cursor.getLong(_cursorIndexOfClickCount);
        }
        final Integer _tmpLabelIndex;
        if (_cursor.isNull(_cursorIndexOfLabelIndex)) {
          _tmpLabelIndex = null;
        } else {
          _tmpLabelIndex = _cursor.getInt(_cursorIndexOfLabelIndex);
        }
        final Float _tmpDiff;
        if (_cursor.isNull(_cursorIndexOfDiff)) {
          _tmpDiff = null;
        } else {
          _tmpDiff = _cursor.getFloat(_cursorIndexOfDiff);
        }
        final String _tmpRealTimeNoise;
        if (_cursor.isNull(_cursorIndexOfRealTimeNoise)) {
          _tmpRealTimeNoise = null;
        } else {
          _tmpRealTimeNoise = _cursor.getString(_cursorIndexOfRealTimeNoise);
        }
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        // Each row becomes a fresh AudioEntity, so callers can change the returned objects without
        // affecting later reads.
        _result.add(new AudioEntity(_tmpMp3Id,_tmpFileName,_tmpCreateDate,_tmpTotalDur,_tmpAvgDb,_tmpFileSize,_tmpFileUrl,_tmpHourZone,_tmpFavorite,_tmpClickCount,_tmpLabelIndex,_tmpDiff,_tmpRealTimeNoise,_tmpSectionId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a stream that emits the current rows for the section and emits again after any change
   * to the watched table.
   */
  @Override
  public Flowable<List<AudioEntity>> observeBySectionId(final long sectionId) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    // The query object is built and bound once here and reused for every emission, so it must not
    // be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // The false flag means the callable does not run in a transaction; the string array names the
    // table whose changes cause a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AudioEntity>>() {
      @Override
      public List<AudioEntity> call() throws Exception {
        // Each emission opens a new cursor on the same bound query, so the section id stays fixed
        // for the stream's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMp3Id = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAvgDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHourZone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfLabelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDiff = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRealTimeNoise = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          // A new list is built on every run, so each emission is a separate snapshot rather than
          // a mutation of the previous one.
          final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _tmpMp3Id;
            if (_cursor.isNull(_cursorIndexOfMp3Id)) {
              _tmpMp3Id = null;
            } else {
              _tmpMp3Id = _cursor.getLong(_cursorIndexOfMp3Id);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Long _tmpTotalDur;
            if (_cursor.isNull(_cursorIndexOfTotalDur)) {
              _tmpTotalDur = null;
            } else {
              _tmpTotalDur = _cursor.getLong(_cursorIndexOfTotalDur);
            }
            final Long _tmpAvgDb;
            if (_cursor.isNull(_cursorIndexOfAvgDb)) {
              _tmpAvgDb = null;
            } else {
              _tmpAvgDb = _cursor.getLong(_cursorIndexOfAvgDb);
            }
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Long _tmpHourZone;
            if (_cursor.isNull(_cursorIndexOfHourZone)) {
              _tmpHourZone = null;
            } else {
              _tmpHourZone = _cursor.getLong(_cursorIndexOfHourZone);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp != 0;
            }
            final Long _tmpClickCount;
            if (_cursor.isNull(_cursorIndexOfClickCount)) {
              _tmpClickCount = null;
            } else {
              _tmpClickCount = _cursor.getLong(_cursorIndexOfClickCount);
            }
            final Integer _tmpLabelIndex;
            if (_cursor.isNull(_cursorIndexOfLabelIndex)) {
              _tmpLabelIndex = null;
            } else {
              _tmpLabelIndex = _cursor.getInt(_cursorIndexOfLabelIndex);
            }
            final Float _tmpDiff;
            if (_cursor.isNull(_cursorIndexOfDiff)) {
              _tmpDiff = null;
            } else {
              _tmpDiff = _cursor.getFloat(_cursorIndexOfDiff);
            }
            final String _tmpRealTimeNoise;
            if (_cursor.isNull(_cursorIndexOfRealTimeNoise)) {
              _tmpRealTimeNoise = null;
            } else {
              _tmpRealTimeNoise = _cursor.getString(_cursorIndexOfRealTimeNoise);
            }
            final Long _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            }
            _result.add(new AudioEntity(_tmpMp3Id,_tmpFileName,_tmpCreateDate,_tmpTotalDur,_tmpAvgDb,_tmpFileSize,_tmpFileUrl,_tmpHourZone,_tmpFavorite,_tmpClickCount,_tmpLabelIndex,_tmpDiff,_tmpRealTimeNoise,_tmpSectionId));
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays alive for later runs of this
          // callable.
          _cursor.close();
        }
      }

      // The query object is released only when the callable is garbage-collected, since it must
      // outlive every emission of the stream.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Updates all given entities in one transaction; each is matched by its mp3Id, and an entity
   * with no matching row changes nothing.
   */
  @Override
  public void update(final AudioEntity... audios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per entity, binding fourteen new values plus
      // the key.
      __updateAdapterOfAudioEntity.handleMultiple(audios);
      __db.setTransactionSuccessful();
    } finally {
      // If any update threw, ending the transaction without success rolls back every update made
      // in this call.
      __db.endTransaction();
    }
  }
}
