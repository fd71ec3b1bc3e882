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
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  private final EntityInsertionAdapter<EditHabitItemModel> __insertionAdapterOfEditHabitItemModel;

  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHr;

  @Override
  public io.reactivex.Flowable<List<AlarmModel>> queryAllAlarms() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setAlarmTime(_cursor.getLong(_cursorIndexOfAlarmTime));
            _item.setStartMinute(_cursor.getLong(_cursorIndexOfStartMinute));
            _item.setRepeatDays(_cursor.isNull(_cursorIndexOfRepeatDays) ? null : _cursor.getString(_cursorIndexOfRepeatDays));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _item.setOpen(_tmp != 0);
            _item.setAlarmType(_cursor.getInt(_cursorIndexOfAlarmType));
            _item.setAlarmTags(_cursor.isNull(_cursorIndexOfAlarmTags) ? null : _cursor.getString(_cursorIndexOfAlarmTags));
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
  public io.reactivex.Flowable<List<HrvRecordModel>> queryRecentHrv(final int limit) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setRrdata(JsonTypeConverters.toRrdata(_cursor.isNull(_cursorIndexOfRrdata) ? null : _cursor.getString(_cursorIndexOfRrdata)));
            _item.setPulse(_cursor.getInt(_cursorIndexOfPulse));
            _item.setQuality(_cursor.getFloat(_cursorIndexOfQuality));
            _item.setStress(_cursor.getFloat(_cursorIndexOfStress));
            _item.setEnergy(_cursor.getFloat(_cursorIndexOfEnergy));
            _item.setHealth(_cursor.getFloat(_cursorIndexOfHealth));
            _item.setSdnn(_cursor.getFloat(_cursorIndexOfSdnn));
            _item.setRmssd(_cursor.getFloat(_cursorIndexOfRmssd));
            _item.setAmo(_cursor.getFloat(_cursorIndexOfAmo));
            _item.setPnn50(_cursor.getFloat(_cursorIndexOfPnn50));
            _item.setMedsd(_cursor.getFloat(_cursorIndexOfMedsd));
            _item.setMeanrr(_cursor.getFloat(_cursorIndexOfMeanrr));
            final boolean _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            _item.setDeleted(_tmpDeleted);
            _item.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
            _item.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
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
  public void deleteBp(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBp.acquire();
    _stmt.bindLong(1, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBp.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Flowable<List<BmiRecordModel>> queryAllBmi() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
            _item.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
            final boolean _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            _item.setDeleted(_tmpDeleted);
            _item.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
            _item.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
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
  public void deleteBpRecords(final List<BpRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBpRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Flowable<List<BmiRecordModel>> queryBmiBetween(final long start, final long end) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
            _item.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
            final boolean _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            _item.setDeleted(_tmpDeleted);
            _item.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
            _item.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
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
  public void deleteHr(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHr.acquire();
    _stmt.bindLong(1, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHr.release(_stmt);
    }
  }
}
