package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecryptor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthDao {
    private final RoomDatabase database;

    @Override
    public Flowable<List<StepInfo>> queryRecentSteps(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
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
    public Flowable<List<StepInfo>> queryMonthlySteps(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = 0;
                    final int _cursorIndexOfDate = 1;
                    final int _cursorIndexOfSeconds = 2;
                    final int _cursorIndexOfSteps = 3;
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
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
    public Flowable<List<StepInfo>> queryWeeklySteps(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = 0;
                    final int _cursorIndexOfDate = 1;
                    final int _cursorIndexOfSeconds = 2;
                    final int _cursorIndexOfSteps = 3;
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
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
    public Flowable<List<MoodModel>> queryMoods() {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<MoodModel>>() {
            @Override
            public List<MoodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfMoodDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final List<MoodModel> _result = new ArrayList<MoodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<StepInfo>> queryStepsBetween(final long startTime, final long endTime) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        statement.bindLong(_argIndex, endTime);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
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
    public Flowable<List<WaterModel>> queryRecentWater(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
                    final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("",""));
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
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<WaterModel>> queryDailyWater(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = 0;
                    final int _cursorIndexOfDataChangesTime = 1;
                    final int _cursorIndexOfCupVol = 2;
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
                statement.release();
            }
        });
    }

    @Override
    public Flowable<Integer> countBmi() {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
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
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<WaterModel>> queryMonthlyWater(final int number) {
        StringDecryptor.decrypt("","");
        final String sql = StringDecryptor.decrypt("","");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, number);
        return RxRoom.createFlowable(database, false, new String[] {StringDecryptor.decrypt("","")}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = 0;
                    final int _cursorIndexOfDataChangesTime = 1;
                    final int _cursorIndexOfCupVol = 2;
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
                statement.release();
            }
        });
    }
}
