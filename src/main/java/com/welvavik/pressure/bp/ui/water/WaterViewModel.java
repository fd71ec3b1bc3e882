/*
 * Holds the water screen's data: two LiveData lists fed by repository streams, plus write actions
 * that run off the calling thread. loadWeekly and loadHistory each add one new subscription per
 * call to a shared CompositeDisposable, which onCleared disposes. Calling a load twice leaves two
 * subscriptions writing the same LiveData. deleteLatest works on the last list pushed into
 * historyRecords, so it does nothing until loadHistory has delivered a non-empty list.
 */
package com.welvavik.pressure.bp.ui.water;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rxtransform.RxTransformers;

import io.reactivex.disposables.CompositeDisposable;

import rx.RxSchedulers;

import java.util.List;

public class WaterViewModel extends ViewModel {
    private final MutableLiveData<List<WaterModel>> historyRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> weeklyRecords = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private static void saveWater(float cupVol) {
        WaterModel model = new WaterModel();
        // The record time and the change time start out as the same timestamp.
        model.setRecordTime(System.currentTimeMillis());
        model.setDataChangesTime(model.getRecordTime());
        model.setCupVol(cupVol);
        BpRecordRepository.getInstance().saveWater(model);
    }

    /**
     * Hands the first element of the given list to replaceWaterAsync. The cast throws
     * ClassCastException if that element is not a WaterModel.
     */
    private static void deleteRecord(List list) {
        BpRecordRepository.getInstance().replaceWaterAsync((WaterModel) list.get(0));
    }

    public void addWater(float cupVol) {
        // The repository write runs on the ThreadUtils executor instead of the caller's thread.
        ThreadUtils.execute(() -> saveWater(cupVol));
    }

    public void loadWeekly() {
        // LiveData.setValue must run on the main thread, so the composed schedulers have to
        // deliver results there.
        disposables.add(
            BpRecordRepository.getInstance().observeWaterDaily(7)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(weeklyRecords::setValue)
        );
    }

    public void loadHistory() {
        disposables.add(
            BpRecordRepository.getInstance().observeWater()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(historyRecords::setValue)
        );
    }

    public LiveData<List<WaterModel>> getWeeklyRecords() {
        return weeklyRecords;
    }

    public LiveData<List<WaterModel>> getHistoryRecords() {
        return historyRecords;
    }

    public void deleteLatest() {
        // The list reference is captured now, so the background task uses the list as it was at
        // the time of the call, even if a newer one arrives.
        List value = historyRecords.getValue();
        if (value != null && !value.isEmpty())
            ThreadUtils.execute(() -> deleteRecord(value));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends both load subscriptions so the repository streams stop writing into this ViewModel.
        disposables.dispose();
    }
}
