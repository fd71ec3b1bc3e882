package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BmiRecordModel> bmiRecordInsertionAdapter;

  @Override
  public io.reactivex.Flowable<StepInfo> queryStepByDate(final String dateStr) {
    final String sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    if (dateStr == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, dateStr);
    }
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<StepInfo>() {
      @Override
      public StepInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final StepInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new StepInfo();
            _result.setStepId(_cursor.getLong(_cursorIndexOfStepId));
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            _result.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
            _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Flowable<List<HrvRecordModel>> queryHrvRecords() {
    final String sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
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
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            final float[] _tmpRrdata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRrdata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRrdata);
            }
            _tmpRrdata = JsonTypeConverters.jsonToFloatArray(_tmp);
            _item.setRrdata(_tmpRrdata);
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
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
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
        statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Flowable<List<StepInfo>> queryAllSteps() {
    final String sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<StepInfo>>() {
      @Override
      public List<StepInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepInfo _item;
            _item = new StepInfo();
            _item.setStepId(_cursor.getLong(_cursorIndexOfStepId));
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            _item.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
            _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Flowable<List<HrvRecordModel>> queryHrvRecordsBetween(final long startTime,
      final long endTime) {
    final String sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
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
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            final float[] _tmpRrdata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRrdata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRrdata);
            }
            _tmpRrdata = JsonTypeConverters.jsonToFloatArray(_tmp);
            _item.setRrdata(_tmpRrdata);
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
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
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
        statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
