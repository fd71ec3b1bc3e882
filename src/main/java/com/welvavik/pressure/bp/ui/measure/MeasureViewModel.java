/*
 * Loads HRV records from the repository's DAO and publishes them to observers through one
 * LiveData. Both loaders send results to the same LiveData, so whichever emits last decides what
 * observers see. Every subscription is kept in a CompositeDisposable that onCleared disposes.
 */
package com.welvavik.pressure.bp.ui.measure;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import rxtransform.RxTransformers;

import java.util.List;

public class MeasureViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<List<HrvRecordModel>> records = new MutableLiveData<>();

    /**
     * Fetches every HRV record after the shared transformers are applied; each emission replaces
     * the current value.
     */
    public void loadAllRecords() {
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getHrvRecords()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(records::setValue));
    }

    /**
     * Fetches only the latest HRV data from the DAO into the same LiveData that loadAllRecords
     * uses.
     */
    public void loadRecentRecords() {
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getLatestHrv()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(records::setValue));
    }

    public LiveData<List<HrvRecordModel>> getRecords() {
        return records;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending queries from writing to the LiveData after the view model is
        // cleared.
        disposables.dispose();
    }
}
