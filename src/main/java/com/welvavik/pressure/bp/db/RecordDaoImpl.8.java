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
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<HrvRecordModel> hrvRecordInsertionAdapter;

  private final EntityInsertionAdapter<WaterModel> waterInsertAdapter;

  private final EntityInsertionAdapter<MoodModel> moodInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> editHabitItemAdapter;

  private final SharedSQLiteStatement deleteLongStatement;

  private final SharedSQLiteStatement deleteChallengesStatement;

  @Override
  public Flowable<List<BsRecordModel>> queryRecentBs(final int num) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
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
  public void deleteChallenge(final long id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteLongStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteLongStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<EditHabitItemModel>> queryRecentHabits(final int num) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMedicationCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfGreatCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSmallCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSmallCount2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsTakeMedication = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final int _tmpMedicationCount;
            _tmpMedicationCount = _cursor.getInt(_cursorIndexOfMedicationCount);
            final int _tmpGreatCount;
            _tmpGreatCount = _cursor.getInt(_cursorIndexOfGreatCount);
            final int _tmpSmallCount;
            _tmpSmallCount = _cursor.getInt(_cursorIndexOfSmallCount);
            final int _tmpSmallCount2;
            _tmpSmallCount2 = _cursor.getInt(_cursorIndexOfSmallCount2);
            final boolean _tmpIsTakeMedication;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTakeMedication);
            _tmpIsTakeMedication = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            _item = new EditHabitItemModel(_tmpId,_tmpRecordTime,_tmpMedicationCount,_tmpGreatCount,_tmpSmallCount,_tmpSmallCount2,_tmpIsTakeMedication,_tmpIsDelete);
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
  public void deleteHabit(final int id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteChallengesStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteChallengesStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<BpRecordModel>> queryAllBp() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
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
  public Flowable<List<HrRecordModel>> queryRecentHr(final int num) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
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
  public void deleteHabits(final List<EditHabitItemModel> habitModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      editHabitItemAdapter.handleMultiple(habitModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
