package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class RecordDaoImpl extends HealthDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<StepInfo> stepDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> hrvDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<WaterModel> waterDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<MoodModel> moodAdapter;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> editHabitItemAdapter;

  private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordAdapter;

  private final SharedSQLiteStatement deleteAlarmsStatement;

  private final SharedSQLiteStatement deleteBmiStatement;

  private final SharedSQLiteStatement deleteBsStatement;

  @Override
  public void deleteHrRecords(final List<HrRecordModel> orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      hrDeleteAdapter.handleMultiple(orderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<BsRecordModel>> queryAllBs() {
    StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  @Override
  public void deleteHrv(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteBmiStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteBmiStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<BsRecordModel>> queryBsByState(final int state) {
    StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("", ""), 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  @Override
  public void deleteHrvRecords(final List<HrvRecordModel> orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      hrvDeleteAdapter.handleMultiple(orderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<BsRecordModel>> queryBsBetween(final long start, final long end) {
    StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("", ""), 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  @Override
  public void deleteMoods(final MoodModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      moodAdapter.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSteps(final List<StepInfo> orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      stepDeleteAdapter.handleMultiple(orderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChallengesByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAlarmsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteAlarmsStatement.release(_stmt);
    }
  }

  @Override
  public void deleteWater(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteBsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteBsStatement.release(_stmt);
    }
  }

  @Override
  public void deleteWaterRecord(final WaterModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      waterDeleteAdapter.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<BpRecordModel>> queryBpBetween(final long start, final long end) {
    StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("", ""), 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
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
