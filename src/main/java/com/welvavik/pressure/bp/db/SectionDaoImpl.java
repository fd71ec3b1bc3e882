/*
 * Reads section rows from a Room database and exposes them as RxJava Observables of SectionModel.
 * Each query method acquires a pooled RoomSQLiteQuery, binds its long arguments, and passes RxRoom
 * a Callable. That Callable runs the query, looks up every column by name, and copies each row
 * into a new SectionModel. RxRoom re-runs the Callable whenever Room reports a change to the table
 * named in the String array. The SQL text, table name and column names are all produced by
 * StringDecryptor.decrypt each time they are needed. The only shared state is the RoomDatabase in
 * __db, and each statement stays acquired until its Callable is finalized.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.StringDecryptor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * SectionDao implementation bound to one RoomDatabase; it caches no rows, so every emission reads
 * the database again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDaoImpl extends SectionDao {
  // Used both to run the queries and as the source of table-invalidation events for RxRoom, so it
  // must be the database that holds the section table.
  private final RoomDatabase __db;
  // Nothing is checked here; a bad or null database only shows up once a query is built or run.
  public SectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // An empty list means no TypeConverters are involved: each column below is read directly as a
  // long, int, float or String.
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  // Emits the first row that the query returns for sectionId as a SectionModel. It re-emits after
  // each change to the observed table. When no row matches, the Callable returns null instead of a
  // model.
  @Override
  public Observable<SectionModel> findSectionById(final long sectionId) {
    StringDecryptor.decrypt("", "");
    // The query text must hold exactly one bind placeholder, to match the argument count of 1
    // passed to acquire on the next line.
    final String _sql = StringDecryptor.decrypt("", "");
    // acquire takes a statement from Room's shared pool sized for one argument. That same
    // statement is reused by every re-run of the Callable, which is why it is released only in
    // finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, so sectionId fills the first placeholder.
    _statement.bindLong(_argIndex, sectionId);
    // false means the query is not wrapped in a transaction. The one-element array names the table
    // whose invalidation makes RxRoom call call() again and emit the fresh result.
    return RxRoom.createObservable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<SectionModel>() {
      @Override
      public SectionModel call() throws Exception {
        // The null argument means there is no cancellation signal. false tells DBUtil not to copy
        // the cursor into memory, so rows are read straight from the database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name before any row is read. getColumnIndexOrThrow
          // throws IllegalArgumentException if the query result lacks one of these columns, so the
          // SQL and the names must stay in step.
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionMark = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStartSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEndSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionFactors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionCustomFactors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBaseDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfVolumeJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAppVcode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDurationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFallAsleepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionScore = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfNewScore = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfServiceEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFactorProportion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSnoringJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSnoringTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStayUp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRelyBed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMaxSnoring = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAvgSnoring = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfTextNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final SectionModel _result;
          // Only the first row is mapped; any further rows the query returns are ignored.
          if (_cursor.moveToFirst()) {
            _result = new SectionModel();
            // The isNull check keeps a SQL NULL distinct from zero. Without it, getLong would turn
            // NULL into 0, so a missing id would read as 0 rather than null.
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _result.sectionId = null;
            } else {
              _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            }
            // Unlike its neighbours, sectionStartDate is read with no null check. A NULL stored in
            // this column therefore comes back as 0.
            _result.sectionStartDate = _cursor.getLong(_cursorIndexOfSectionStartDate);
            if (_cursor.isNull(_cursorIndexOfSectionEndDate)) {
              _result.sectionEndDate = null;
            } else {
              _result.sectionEndDate = _cursor.getLong(_cursorIndexOfSectionEndDate);
            }
            // sectionMark is also read without a null check, so a NULL becomes 0 here too.
            _result.sectionMark = _cursor.getLong(_cursorIndexOfSectionMark);
            if (_cursor.isNull(_cursorIndexOfStartSampleId)) {
              _result.startSampleId = null;
            } else {
              _result.startSampleId = _cursor.getLong(_cursorIndexOfStartSampleId);
            }
            if (_cursor.isNull(_cursorIndexOfEndSampleId)) {
              _result.endSampleId = null;
            } else {
              _result.endSampleId = _cursor.getLong(_cursorIndexOfEndSampleId);
            }
            if (_cursor.isNull(_cursorIndexOfSectionFactors)) {
              _result.sectionFactors = null;
            } else {
              _result.sectionFactors = _cursor.getString(_cursorIndexOfSectionFactors);
            }
            if (_cursor.isNull(_cursorIndexOfSectionCustomFactors)) {
              _result.sectionCustomFactors = null;
            } else {
              _result.sectionCustomFactors = _cursor.getString(_cursorIndexOfSectionCustomFactors);
            }
            if (_cursor.isNull(_cursorIndexOfBaseDb)) {
              _result.baseDb = null;
            } else {
              // getFloat narrows the stored REAL value to a float. For example, a stored 0.1 comes
              // back as the nearest float, not the exact double.
              _result.baseDb = _cursor.getFloat(_cursorIndexOfBaseDb);
            }
            if (_cursor.isNull(_cursorIndexOfSectionRatings)) {
              _result.sectionRatings = null;
            } else {
              _result.sectionRatings = _cursor.getLong(_cursorIndexOfSectionRatings);
            }
            if (_cursor.isNull(_cursorIndexOfVolumeJson)) {
              _result.volumeJson = null;
            } else {
              _result.volumeJson = _cursor.getString(_cursorIndexOfVolumeJson);
            }
            if (_cursor.isNull(_cursorIndexOfAppVcode)) {
              _result.appVcode = null;
            } else {
              _result.appVcode = _cursor.getLong(_cursorIndexOfAppVcode);
            }
            if (_cursor.isNull(_cursorIndexOfDurationGoal)) {
              _result.durationGoal = null;
            } else {
              _result.durationGoal = _cursor.getLong(_cursorIndexOfDurationGoal);
            }
            if (_cursor.isNull(_cursorIndexOfFallAsleepDuration)) {
              _result.fallAsleepDuration = null;
            } else {
              _result.fallAsleepDuration = _cursor.getLong(_cursorIndexOfFallAsleepDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSectionScore)) {
              _result.sectionScore = null;
            } else {
              _result.sectionScore = _cursor.getLong(_cursorIndexOfSectionScore);
            }
            if (_cursor.isNull(_cursorIndexOfNewScore)) {
              _result.newScore = null;
            } else {
              _result.newScore = _cursor.getFloat(_cursorIndexOfNewScore);
            }
            if (_cursor.isNull(_cursorIndexOfPushed)) {
              _result.pushed = null;
            } else {
              // The flag-like columns pushed, deleted, feedback, stayUp and relyBed are read as
              // int. Each keeps NULL as null, so "unset" stays different from 0.
              _result.pushed = _cursor.getInt(_cursorIndexOfPushed);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _result.deleted = null;
            } else {
              _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfServiceTime)) {
              _result.serviceTime = null;
            } else {
              // serviceTime and serviceEndTime are read as float, not long. Large values written
              // as whole numbers can therefore lose precision.
              _result.serviceTime = _cursor.getFloat(_cursorIndexOfServiceTime);
            }
            if (_cursor.isNull(_cursorIndexOfServiceEndTime)) {
              _result.serviceEndTime = null;
            } else {
              _result.serviceEndTime = _cursor.getFloat(_cursorIndexOfServiceEndTime);
            }
            if (_cursor.isNull(_cursorIndexOfFactorProportion)) {
              _result.factorProportion = null;
            } else {
              _result.factorProportion = _cursor.getString(_cursorIndexOfFactorProportion);
            }
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _result.feedback = null;
            } else {
              _result.feedback = _cursor.getInt(_cursorIndexOfFeedback);
            }
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _result.percent = null;
            } else {
              _result.percent = _cursor.getFloat(_cursorIndexOfPercent);
            }
            if (_cursor.isNull(_cursorIndexOfSnoringJson)) {
              _result.snoringJson = null;
            } else {
              _result.snoringJson = _cursor.getString(_cursorIndexOfSnoringJson);
            }
            if (_cursor.isNull(_cursorIndexOfSnoringTime)) {
              _result.snoringTime = null;
            } else {
              _result.snoringTime = _cursor.getFloat(_cursorIndexOfSnoringTime);
            }
            if (_cursor.isNull(_cursorIndexOfStayUp)) {
              _result.stayUp = null;
            } else {
              _result.stayUp = _cursor.getInt(_cursorIndexOfStayUp);
            }
            if (_cursor.isNull(_cursorIndexOfRelyBed)) {
              _result.relyBed = null;
            } else {
              _result.relyBed = _cursor.getInt(_cursorIndexOfRelyBed);
            }
            if (_cursor.isNull(_cursorIndexOfMaxSnoring)) {
              _result.maxSnoring = null;
            } else {
              _result.maxSnoring = _cursor.getFloat(_cursorIndexOfMaxSnoring);
            }
            if (_cursor.isNull(_cursorIndexOfAvgSnoring)) {
              _result.avgSnoring = null;
            } else {
              _result.avgSnoring = _cursor.getFloat(_cursorIndexOfAvgSnoring);
            }
            if (_cursor.isNull(_cursorIndexOfTextNote)) {
              _result.textNote = null;
            } else {
              _result.textNote = _cursor.getString(_cursorIndexOfTextNote);
            }
          } else {
            // An empty cursor leaves the result null, which is what the Callable hands back to
            // RxRoom.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or read throws. The statement stays
          // acquired for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when this Callable is garbage-collected.
        // Releasing it sooner would leave later invalidation-driven runs holding a statement the
        // pool may have handed out again.
        _statement.release();
      }
    });
  }

  // Emits every row that the two-argument query returns for the startDate/endDate pair,
  // re-emitting after each change to the observed table. The list may be empty but is never null.
  @Override
  public Observable<List<SectionModel>> findUnmarkedSectionsBetween(final long startDate, final long endDate) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    // The query text must hold exactly two placeholders, matching the argument count passed here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    // startDate fills placeholder 1 and endDate fills placeholder 2. Swapping them would silently
    // change the range the SQL compares against.
    _statement.bindLong(_argIndex, endDate);
    // As in findSectionById, the array names the table whose changes make RxRoom run the Callable
    // again and emit a new list.
    return RxRoom.createObservable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<SectionModel>>() {
      @Override
      public List<SectionModel> call() throws Exception {
        // The cursor is read directly, without copying, and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookups run once per emission rather than once per row, and a missing
          // column aborts the whole list with an exception.
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionMark = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStartSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEndSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionFactors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionCustomFactors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBaseDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfVolumeJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAppVcode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDurationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFallAsleepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSectionScore = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfNewScore = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfServiceEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFactorProportion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSnoringJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSnoringTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStayUp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRelyBed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMaxSnoring = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAvgSnoring = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfTextNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          // The list is pre-sized to the cursor's row count, so it does not grow while filling.
          final List<SectionModel> _result = new ArrayList<SectionModel>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits each row exactly once.
          // With zero rows the loop is skipped and an empty list is returned.
          while (_cursor.moveToNext()) {
            final SectionModel _item;
            // A fresh SectionModel is created for each row, so no two list entries share an
            // object.
            _item = new SectionModel();
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _item.sectionId = null;
            } else {
              _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            }
            // As in the single-row query, sectionStartDate and sectionMark have no null check, and
            // a NULL in either reads as 0.
            _item.sectionStartDate = _cursor.getLong(_cursorIndexOfSectionStartDate);
            if (_cursor.isNull(_cursorIndexOfSectionEndDate)) {
              _item.sectionEndDate = null;
            } else {
              _item.sectionEndDate = _cursor.getLong(_cursorIndexOfSectionEndDate);
            }
            _item.sectionMark = _cursor.getLong(_cursorIndexOfSectionMark);
            if (_cursor.isNull(_cursorIndexOfStartSampleId)) {
              _item.startSampleId = null;
            } else {
              _item.startSampleId = _cursor.getLong(_cursorIndexOfStartSampleId);
            }
            if (_cursor.isNull(_cursorIndexOfEndSampleId)) {
              _item.endSampleId = null;
            } else {
              _item.endSampleId = _cursor.getLong(_cursorIndexOfEndSampleId);
            }
            if (_cursor.isNull(_cursorIndexOfSectionFactors)) {
              _item.sectionFactors = null;
            } else {
              _item.sectionFactors = _cursor.getString(_cursorIndexOfSectionFactors);
            }
            if (_cursor.isNull(_cursorIndexOfSectionCustomFactors)) {
              _item.sectionCustomFactors = null;
            } else {
              _item.sectionCustomFactors = _cursor.getString(_cursorIndexOfSectionCustomFactors);
            }
            if (_cursor.isNull(_cursorIndexOfBaseDb)) {
              _item.baseDb = null;
            } else {
              // baseDb, newScore, percent and the snoring values are narrowed from SQLite's 8-byte
              // REAL to float.
              _item.baseDb = _cursor.getFloat(_cursorIndexOfBaseDb);
            }
            if (_cursor.isNull(_cursorIndexOfSectionRatings)) {
              _item.sectionRatings = null;
            } else {
              _item.sectionRatings = _cursor.getLong(_cursorIndexOfSectionRatings);
            }
            if (_cursor.isNull(_cursorIndexOfVolumeJson)) {
              _item.volumeJson = null;
            } else {
              _item.volumeJson = _cursor.getString(_cursorIndexOfVolumeJson);
            }
            if (_cursor.isNull(_cursorIndexOfAppVcode)) {
              _item.appVcode = null;
            } else {
              _item.appVcode = _cursor.getLong(_cursorIndexOfAppVcode);
            }
            if (_cursor.isNull(_cursorIndexOfDurationGoal)) {
              _item.durationGoal = null;
            } else {
              _item.durationGoal = _cursor.getLong(_cursorIndexOfDurationGoal);
            }
            if (_cursor.isNull(_cursorIndexOfFallAsleepDuration)) {
              _item.fallAsleepDuration = null;
            } else {
              _item.fallAsleepDuration = _cursor.getLong(_cursorIndexOfFallAsleepDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSectionScore)) {
              _item.sectionScore = null;
            } else {
              _item.sectionScore = _cursor.getLong(_cursorIndexOfSectionScore);
            }
            if (_cursor.isNull(_cursorIndexOfNewScore)) {
              _item.newScore = null;
            } else {
              _item.newScore = _cursor.getFloat(_cursorIndexOfNewScore);
            }
            if (_cursor.isNull(_cursorIndexOfPushed)) {
              _item.pushed = null;
            } else {
              _item.pushed = _cursor.getInt(_cursorIndexOfPushed);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfServiceTime)) {
              _item.serviceTime = null;
            } else {
              _item.serviceTime = _cursor.getFloat(_cursorIndexOfServiceTime);
            }
            if (_cursor.isNull(_cursorIndexOfServiceEndTime)) {
              _item.serviceEndTime = null;
            } else {
              _item.serviceEndTime = _cursor.getFloat(_cursorIndexOfServiceEndTime);
            }
            if (_cursor.isNull(_cursorIndexOfFactorProportion)) {
              _item.factorProportion = null;
            } else {
              _item.factorProportion = _cursor.getString(_cursorIndexOfFactorProportion);
            }
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _item.feedback = null;
            } else {
              _item.feedback = _cursor.getInt(_cursorIndexOfFeedback);
            }
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _item.percent = null;
            } else {
              _item.percent = _cursor.getFloat(_cursorIndexOfPercent);
            }
            if (_cursor.isNull(_cursorIndexOfSnoringJson)) {
              _item.snoringJson = null;
            } else {
              _item.snoringJson = _cursor.getString(_cursorIndexOfSnoringJson);
            }
            if (_cursor.isNull(_cursorIndexOfSnoringTime)) {
              _item.snoringTime = null;
            } else {
              _item.snoringTime = _cursor.getFloat(_cursorIndexOfSnoringTime);
            }
            if (_cursor.isNull(_cursorIndexOfStayUp)) {
              _item.stayUp = null;
            } else {
              _item.stayUp = _cursor.getInt(_cursorIndexOfStayUp);
            }
            if (_cursor.isNull(_cursorIndexOfRelyBed)) {
              _item.relyBed = null;
            } else {
              _item.relyBed = _cursor.getInt(_cursorIndexOfRelyBed);
            }
            if (_cursor.isNull(_cursorIndexOfMaxSnoring)) {
              _item.maxSnoring = null;
            } else {
              _item.maxSnoring = _cursor.getFloat(_cursorIndexOfMaxSnoring);
            }
            if (_cursor.isNull(_cursorIndexOfAvgSnoring)) {
              _item.avgSnoring = null;
            } else {
              _item.avgSnoring = _cursor.getFloat(_cursorIndexOfAvgSnoring);
            }
            if (_cursor.isNull(_cursorIndexOfTextNote)) {
              _item.textNote = null;
            } else {
              _item.textNote = _cursor.getString(_cursorIndexOfTextNote);
            }
            // Items are appended in cursor order, so the list order is exactly the order the SQL
            // produces.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping a row fails partway through
          // the list.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is finalized, because every re-run
        // binds nothing new and reuses the same statement.
        _statement.release();
      }
    });
  }
}
