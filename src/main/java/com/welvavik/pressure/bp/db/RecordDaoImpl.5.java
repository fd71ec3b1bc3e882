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

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecryptor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl extends HealthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

  private final EntityInsertionAdapter<EditHabitItemModel> __insertionAdapterOfEditHabitItemModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __updateAdapterOfEditHabitItemModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLong;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarms;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBmi;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChallenges;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  @Override
  public Flowable<List<WaterModel>> queryWaterBetween(final long from, final long to) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
            _item.setCupVol(_tmpCupVol);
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
  public Flowable<List<WaterModel>> queryWeeklyWater(final int n) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, n);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(0);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(1);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(2);
            _item.setCupVol(_tmpCupVol);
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
  public void insertAlarms(final AlarmModel... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmModel.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlarms(final AlarmModel... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmModel.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBmiRecords(final List<BmiRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> countBs() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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
  public void updateBmiRecords(final List<BmiRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBmiRecordModel.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBmi(final BmiRecordModel... bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBmi(final BmiRecordModel... bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBmiRecordModel.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBsRecords(final List<BsRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBsRecords(final List<BsRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBsRecordModel.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBs(final BsRecordModel... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBs(final BsRecordModel... bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBsRecordModel.handleMultiple(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChallenges(final List<ChallengeModel> challenges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(challenges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ChallengeModel>> queryChallengeTemplates() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = new ChallengeModel();
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            _item.setChallengeId(_tmpChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            _item.setChallengeType(_tmpChallengeType);
            final boolean _tmpIsInstance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
            _tmpIsInstance = _tmp != 0;
            _item.setInstance(_tmpIsInstance);
            final boolean _tmpIsGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
            _tmpIsGoing = _tmp_1 != 0;
            _item.setGoing(_tmpIsGoing);
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            _item.setChallengeName(_tmpChallengeName);
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            _item.setChallengeDesc(_tmpChallengeDesc);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final List<Long> _tmpDates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
            _tmpDates = JsonTypeConverters.jsonToLongList(_tmp_2);
            _item.setDates(_tmpDates);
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
  public void updateChallenges(final ChallengeModel... challenges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChallengeModel.handleMultiple(challenges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChallenge(final ChallengeModel... challengeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(challengeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChallengeModel> queryChallengeTemplatesSync() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = new ChallengeModel();
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        _item.setChallengeType(_tmpChallengeType);
        final boolean _tmpIsInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
        _tmpIsInstance = _tmp != 0;
        _item.setInstance(_tmpIsInstance);
        final boolean _tmpIsGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
        _tmpIsGoing = _tmp_1 != 0;
        _item.setGoing(_tmpIsGoing);
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        _item.setChallengeName(_tmpChallengeName);
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        _item.setChallengeDesc(_tmpChallengeDesc);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final List<Long> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        _tmpDates = JsonTypeConverters.jsonToLongList(_tmp_2);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateHabits(final List<EditHabitItemModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEditHabitItemModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHabits(final List<EditHabitItemModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEditHabitItemModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
