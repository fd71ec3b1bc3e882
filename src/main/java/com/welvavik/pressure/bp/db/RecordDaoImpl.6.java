package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecryptor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends RecordDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

    private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __deletionAdapterOfEditHabitItemModel;

    @Override
    public Flowable<List<ChallengeModel>> queryChallengesByType(final int type) {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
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
                    while(_cursor.moveToNext()) {
                        final ChallengeModel _item;
                        _item = new ChallengeModel();
                        _item.setChallengeId(_cursor.getLong(_cursorIndexOfChallengeId));
                        _item.setChallengeType(_cursor.getInt(_cursorIndexOfChallengeType));
                        final int _tmpIsInstance;
                        _tmpIsInstance = _cursor.getInt(_cursorIndexOfIsInstance);
                        _item.setInstance(_tmpIsInstance != 0);
                        final int _tmpIsGoing;
                        _tmpIsGoing = _cursor.getInt(_cursorIndexOfIsGoing);
                        _item.setGoing(_tmpIsGoing != 0);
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
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        final String _tmpDates;
                        if (_cursor.isNull(_cursorIndexOfDates)) {
                            _tmpDates = null;
                        } else {
                            _tmpDates = _cursor.getString(_cursorIndexOfDates);
                        }
                        _item.setDates(Converters.toDates(_tmpDates));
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
    public void updateHabit(final EditHabitItemModel... habits) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfEditHabitItemModel.handleMultiple(habits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertMood(final MoodModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMoodModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertMoods(final List<MoodModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMoodModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

    private final EntityInsertionAdapter<EditHabitItemModel> __insertionAdapterOfEditHabitItemModel;

    private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

    private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;

    private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

    @Override
    public void insertSteps(final StepInfo... steps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStepInfo.insert(steps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateWater(final WaterModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfWaterModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateMoods(final MoodModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMoodModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertHabit(final EditHabitItemModel... habits) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEditHabitItemModel.insert(habits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ChallengeModel> getChallenges() {
        StringDecryptor.decrypt("", "");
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
            while(_cursor.moveToNext()) {
                final ChallengeModel _item;
                _item = new ChallengeModel();
                _item.setChallengeId(_cursor.getLong(_cursorIndexOfChallengeId));
                _item.setChallengeType(_cursor.getInt(_cursorIndexOfChallengeType));
                final int _tmpIsInstance;
                _tmpIsInstance = _cursor.getInt(_cursorIndexOfIsInstance);
                _item.setInstance(_tmpIsInstance != 0);
                final int _tmpIsGoing;
                _tmpIsGoing = _cursor.getInt(_cursorIndexOfIsGoing);
                _item.setGoing(_tmpIsGoing != 0);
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
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                final String _tmpDates;
                if (_cursor.isNull(_cursorIndexOfDates)) {
                    _tmpDates = null;
                } else {
                    _tmpDates = _cursor.getString(_cursorIndexOfDates);
                }
                _item.setDates(Converters.toDates(_tmpDates));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateHrRecords(final List<HrRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHrRecordModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertHrRecords(final List<HrRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> observeRecordCount() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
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
    public void updateHrRecord(final HrRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHrRecordModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertHrRecord(final HrRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WaterModel> getWaterRecords(final int count) {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WaterModel _item;
                _item = new WaterModel();
                _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
                _item.setCupVol(_cursor.getFloat(_cursorIndexOfCupVol));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateBpRecords(final List<BpRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBpRecordModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertHrvRecords(final List<HrvRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrvRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateBpRecord(final BpRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBpRecordModel.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertHrvRecord(final HrvRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrvRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertBpRecords(final List<BpRecordModel> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBpRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertBpRecord(final BpRecordModel... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBpRecordModel.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> observeEntryCount() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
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
    public void updateSteps(final StepInfo... steps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfStepInfo.handleMultiple(steps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> observeItemCount() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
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

    private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

    private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

    private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

    private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

    private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

    private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;
}
