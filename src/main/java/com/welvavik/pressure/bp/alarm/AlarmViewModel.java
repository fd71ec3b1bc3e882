/*
 * Exposes four alarm lists from BpRecordRepository as LiveData: general alarms, wake-up alarms,
 * sleep reminder alarms and water alarms. Nothing loads until the matching load method is called.
 * Each load subscribes to the repository stream through the shared transformers and writes every
 * emission straight into its LiveData. All subscriptions go into one CompositeDisposable that
 * onCleared disposes, so updates stop once the owner is finished.
 */
package com.welvavik.pressure.bp.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import rxtransform.RxTransformers;

import java.util.List;

public class AlarmViewModel extends ViewModel {
    /**
     * The mutable fields stay private and are handed out only as read-only LiveData through the
     * getters.
     */
    private MutableLiveData<List<AlarmModel>> alarmList = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> waterAlarmList = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> secondaryAlarmList = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> tertiaryAlarmList = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * LiveData.setValue must be called on the main thread, so emissions have to arrive there.
     */
    private void setAlarmList(List<AlarmModel> alarms) throws Exception {
        alarmList.setValue(alarms);
    }

    private void setSecondaryAlarmList(List<AlarmModel> alarms) throws Exception {
        secondaryAlarmList.setValue(alarms);
    }

    private void setTertiaryAlarmList(List<AlarmModel> alarms) throws Exception {
        tertiaryAlarmList.setValue(alarms);
    }

    private void setWaterAlarmList(List<AlarmModel> alarms) throws Exception {
        waterAlarmList.setValue(alarms);
    }

    /**
     * Each call adds another subscription, so calling it twice makes every emission set the list
     * twice.
     */
    public void loadAlarms() {
        disposables.add(BpRecordRepository.getInstance().observeAlarms()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::setAlarmList));
    }

    public void loadSecondaryAlarms() {
        disposables.add(BpRecordRepository.getInstance().observeWakeUpAlarms()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::setSecondaryAlarmList));
    }

    public void loadTertiaryAlarms() {
        disposables.add(BpRecordRepository.getInstance().observeSleepReminderAlarms()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::setTertiaryAlarmList));
    }

    public void loadWaterAlarms() {
        disposables.add(BpRecordRepository.getInstance().observeWaterAlarms()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::setWaterAlarmList));
    }

    public LiveData<List<AlarmModel>> getAlarms() {
        return alarmList;
    }

    public LiveData<List<AlarmModel>> getSecondaryAlarms() {
        return secondaryAlarmList;
    }

    public LiveData<List<AlarmModel>> getTertiaryAlarms() {
        return tertiaryAlarmList;
    }

    public LiveData<List<AlarmModel>> getWaterAlarms() {
        return waterAlarmList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once disposed, the container also disposes anything added to it later, so the load
        // methods no longer deliver after this.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
