package com.welvavik.pressure.bp.ui.measure;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rxscheduler.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import rxtransformer.RxTransformers;

import java.util.List;

public class MeasureViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<List<HrvRecordModel>> records = new MutableLiveData<>();

    public void loadAllRecords() {
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllHrvRecords()
                .compose(RxTransformers.applyDefault())
                .compose(RxSchedulers.applyIoToMain())
                .subscribe(records::setValue));
    }

    public void loadRecentRecords() {
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getRecentHrvRecords()
                .compose(RxTransformers.applyDefault())
                .compose(RxSchedulers.applyIoToMain())
                .subscribe(records::setValue));
    }

    public LiveData<List<HrvRecordModel>> getRecords() {
        return records;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
