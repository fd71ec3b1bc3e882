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

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecryptor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room data-access implementation for the app's health records, alarms and water intake.
public final class RecordDaoImpl extends HealthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel_1;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel_1;

  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel_1;

  private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

  private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHrRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBmiRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStep;

  @Override
  public void deleteWater(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWaterRecord.release(_stmt);
    }
  }

  @Override
  public void insertWaterRecords(final List<WaterModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> countHrv() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        _statement.release();
      }
    });
  }

  @Override
  public void clearHabits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStep.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStep.release(_stmt);
    }
  }

  @Override
  public void insertWater(final WaterModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBmi(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmiRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBmiRecord.release(_stmt);
    }
  }

  @Override
  public void deleteBmiRecords(final List<BmiRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBmiRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<BpRecordModel>> queryRecentBp(final int limit) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            _item.setRecordTime(_tmpRecordDate);
            final long _tmpDataChangeTime;
            _tmpDataChangeTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setDataChangesTime(_tmpDataChangeTime);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.setIdByInsertTime(_tmpRecordId);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherData)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherData);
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
  public void deleteBs(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHrRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHrRecord.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AlarmModel>> queryRecentAlarms() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMinuteOfTheDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpDataChangeTime;
            _tmpDataChangeTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setRecordTime(_tmpDataChangeTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpMinuteOfTheDay;
            _tmpMinuteOfTheDay = _cursor.getLong(_cursorIndexOfMinuteOfTheDay);
            _item.setStartMinute(_tmpMinuteOfTheDay);
            final String _tmpAlarmDays;
            if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
              _tmpAlarmDays = null;
            } else {
              _tmpAlarmDays = _cursor.getString(_cursorIndexOfAlarmDays);
            }
            _item.setRepeatDays(_tmpAlarmDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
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
  public Flowable<List<BmiRecordModel>> queryRecentBmi(final int limit) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            _item.setRecordTime(_tmpRecordDate);
            final long _tmpDataChangeTime;
            _tmpDataChangeTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setDataChangesTime(_tmpDataChangeTime);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.setIdByInsertTime(_tmpRecordId);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherData)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherData);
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
  public void deleteBsRecords(final List<BsRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBsRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<AlarmModel>> queryAlarmsByType(final int alarmType) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarmType);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMinuteOfTheDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpDataChangeTime;
            _tmpDataChangeTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setRecordTime(_tmpDataChangeTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpMinuteOfTheDay;
            _tmpMinuteOfTheDay = _cursor.getLong(_cursorIndexOfMinuteOfTheDay);
            _item.setStartMinute(_tmpMinuteOfTheDay);
            final String _tmpAlarmDays;
            if (_cursor.isNull(_cursorIndexOfAlarmDays)) {
              _tmpAlarmDays = null;
            } else {
              _tmpAlarmDays = _cursor.getString(_cursorIndexOfAlarmDays);
            }
            _item.setRepeatDays(_tmpAlarmDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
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
