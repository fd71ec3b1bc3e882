package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Query methods that build reactive results from cursors over habits,
// heart-rate records and mood records.
public final class RecordDaoImpl extends HealthDao {
  private final RoomDatabase database;

  @Override
  public Flowable<List<EditHabitItemModel>> queryAllHabits() {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpHabitTime;
            _tmpHabitTime = _cursor.getLong(_cursorIndexOfHabitTime);
            final int _tmpHabitType;
            _tmpHabitType = _cursor.getInt(_cursorIndexOfHabitType);
            final int _tmpHabitTag;
            _tmpHabitTag = _cursor.getInt(_cursorIndexOfHabitTag);
            final int _tmpHabitDuration;
            _tmpHabitDuration = _cursor.getInt(_cursorIndexOfHabitDuration);
            final int _tmpHabitCount;
            _tmpHabitCount = _cursor.getInt(_cursorIndexOfHabitCount);
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item = new EditHabitItemModel(_tmpId,_tmpHabitTime,_tmpHabitType,_tmpHabitTag,_tmpHabitDuration,_tmpHabitCount,_tmpIsShow,_tmpDeleted);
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
  public Flowable<List<EditHabitItemModel>> queryHabitsBetween(final long startTime,
      final long endTime) {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfHabitCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpHabitTime;
            _tmpHabitTime = _cursor.getLong(_cursorIndexOfHabitTime);
            final int _tmpHabitType;
            _tmpHabitType = _cursor.getInt(_cursorIndexOfHabitType);
            final int _tmpHabitTag;
            _tmpHabitTag = _cursor.getInt(_cursorIndexOfHabitTag);
            final int _tmpHabitDuration;
            _tmpHabitDuration = _cursor.getInt(_cursorIndexOfHabitDuration);
            final int _tmpHabitCount;
            _tmpHabitCount = _cursor.getInt(_cursorIndexOfHabitCount);
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item = new EditHabitItemModel(_tmpId,_tmpHabitTime,_tmpHabitType,_tmpHabitTag,_tmpHabitDuration,_tmpHabitCount,_tmpIsShow,_tmpDeleted);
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
  public Flowable<List<HrRecordModel>> queryAllHr() {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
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
  public Flowable<List<MoodModel>> queryMoodsBetween(final long startTime,
      final long endTime) {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<MoodModel>>() {
      @Override
      public List<MoodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfMoodDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<MoodModel> _result = new ArrayList<MoodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoodModel _item;
            _item = new MoodModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final int _tmpMoodType;
            _tmpMoodType = _cursor.getInt(_cursorIndexOfMoodType);
            _item.setMoodType(_tmpMoodType);
            final String _tmpMoodName;
            if (_cursor.isNull(_cursorIndexOfMoodName)) {
              _tmpMoodName = null;
            } else {
              _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
            }
            _item.setMoodName(_tmpMoodName);
            final String _tmpMoodTags;
            if (_cursor.isNull(_cursorIndexOfMoodTags)) {
              _tmpMoodTags = null;
            } else {
              _tmpMoodTags = _cursor.getString(_cursorIndexOfMoodTags);
            }
            _item.setMoodTags(_tmpMoodTags);
            final String _tmpMoodDesc;
            if (_cursor.isNull(_cursorIndexOfMoodDesc)) {
              _tmpMoodDesc = null;
            } else {
              _tmpMoodDesc = _cursor.getString(_cursorIndexOfMoodDesc);
            }
            _item.setMoodDesc(_tmpMoodDesc);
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
  public Flowable<List<HrRecordModel>> queryHrBetween(final long startTime,
      final long endTime) {
    StringDecryptor.decrypt("","");
    final String _sql = StringDecryptor.decrypt("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("","")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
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
}
