/*
 * Backs the home screens with one LiveData per kind of health data. Each load method subscribes to
 * a repository or DAO stream, applies the shared schedulers (and for most streams the common
 * transformer), and writes the results into the matching field. Every subscription goes into one
 * CompositeDisposable that is disposed in onCleared, so the subscriptions end with the view model.
 * Most handlers turn a null or empty result into null, so observers only test for null; water is
 * passed through as received. Callers must call the load methods themselves, because the getters
 * only expose the fields.
 */
package com.welvavik.pressure.bp.ui.home;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import rxtransform.RxTransformers;

import java.util.List;

public class HomeViewModel extends ViewModel {

    /**
     * The fields are package-private and mutable; callers outside the package reach them as
     * read-only LiveData through the getters.
     */
    MutableLiveData<List<BpRecordModel>> bpRecords = new MutableLiveData<>();
    MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    MutableLiveData<List<BmiRecordModel>> bmiRecords = new MutableLiveData<>();
    MutableLiveData<HrRecordModel> hrRecord = new MutableLiveData<>();
    MutableLiveData<List<HrvRecordModel>> hrvRecords = new MutableLiveData<>();
    MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();
    MutableLiveData<Integer> count = new MutableLiveData<>();
    MutableLiveData<MoodModel> moodModel = new MutableLiveData<>();
    MutableLiveData<Integer> timeRange = new MutableLiveData<>();
    /**
     * Every load call adds another subscription, so calling a load twice keeps both subscriptions
     * alive until onCleared.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The handlers declare throws Exception so they fit RxJava's Consumer as method references.
     * LiveData.setValue must run on the main thread, so they depend on the thread
     * RxSchedulers.applySchedulers delivers on.
     */
    private void onBpLoaded(List<BpRecordModel> recordModels) throws Exception {
        if (recordModels == null || recordModels.isEmpty()) {
            bpRecords.setValue(null);
        } else {
            bpRecords.setValue(recordModels);
        }
    }

    private void onBsLoaded(List<BsRecordModel> recordModels) throws Exception {
        if (recordModels == null || recordModels.isEmpty()) {
            bsRecords.setValue(null);
        } else {
            bsRecords.setValue(recordModels);
        }
    }

    private void onCountLoaded(Integer value) throws Exception {
        count.setValue(value);
    }

    private void onHrvLoaded(List<HrvRecordModel> recordModels) throws Exception {
        if (recordModels == null || recordModels.isEmpty()) {
            hrvRecords.setValue(null);
        } else {
            hrvRecords.setValue(recordModels);
        }
    }

    /**
     * Has no null check on the incoming object; the empty case is decided by MoodModel.isEmpty,
     * and it is sent to observers as null.
     */
    private void onMoodLoaded(MoodModel mood) throws Exception {
        if (mood.isEmpty()) {
            moodModel.setValue(null);
        } else {
            moodModel.setValue(mood);
        }
    }

    /**
     * Only the first entry counts, and only when its date string matches today's date formatted by
     * DateUtils.formatDateTime, ignoring case. An entry from another day yields null, so observers
     * see no steps for today.
     */
    private void onStepLoaded(List<StepInfo> stepInfos) throws Exception {
        if (stepInfos == null || stepInfos.size() <= 0) {
            stepInfo.setValue(null);
        } else {
            StepInfo latest = stepInfos.get(0);
            if (!latest.getDate().equalsIgnoreCase(DateUtils.formatDateTime(System.currentTimeMillis()))) {
                stepInfo.setValue(null);
            } else {
                stepInfo.setValue(latest);
            }
        }
    }

    private void onBmiLoaded(List<BmiRecordModel> recordModels) throws Exception {
        if (recordModels == null || recordModels.isEmpty()) {
            bmiRecords.setValue(null);
        } else {
            bmiRecords.setValue(recordModels);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public LiveData<MoodModel> getMood() {
        return moodModel;
    }

    public LiveData<List<WaterModel>> getWater() {
        return waterRecords;
    }

    /**
     * Below API 29 (Build.VERSION_CODES.Q) it returns true without checking; from API 29 on, it
     * asks RxPermissions whether the permission is granted.
     */
    public boolean hasPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new RxPermissions(activity).isGranted(StringDecryptor.decrypt("", ""));
        }
        return true;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setTimeRange(int v) {
        timeRange.setValue(v);
    }

    public void loadBpRecords() {
        disposables.add(BpRecordRepository.getInstance()
                .getRecordDao().getBpRecords()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers()).subscribe(this::onBpLoaded));
    }

    public void loadBsRecords() {
        disposables.add(BpRecordRepository.getInstance()
                .getRecordDao().getAllBs()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers()).subscribe(this::onBsLoaded));
    }

    public void loadCount() {
        disposables.add(ScanHistoryRepository.getInstance().getScanHistoryDao()
                .countFood()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers()).subscribe(this::onCountLoaded));
    }

    public void loadHrv() {
        disposables.add(BpRecordRepository.getInstance()
                .getRecordDao().getHrvRecords()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers()).subscribe(this::onHrvLoaded));
    }

    /**
     * This chain does not apply RxTransformers.applyCommon, unlike the other loads.
     */
    public void loadMood() {
        disposables.add(BpRecordRepository.getInstance()
                .observeFirstMoodToday()
                .compose(RxSchedulers.applySchedulers()).subscribe(this::onMoodLoaded));
    }

    public void loadSteps() {
        disposables.add(BpRecordRepository.getInstance()
                .observeSteps()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers()).subscribe(this::onStepLoaded));
    }

    /**
     * The list goes straight into waterRecords, so observers may receive an empty list rather than
     * null.
     */
    public void loadWater() {
        disposables.add(BpRecordRepository.getInstance()
                .observeWater()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers()).subscribe(waterRecords::setValue));
    }

    public void loadBmi() {
        disposables.add(BpRecordRepository.getInstance()
                .getRecordDao().getAllBmi()
                .compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers()).subscribe(this::onBmiLoaded));
    }

    public LiveData<List<BmiRecordModel>> getBmi() {
        return bmiRecords;
    }

    public LiveData<List<BpRecordModel>> getBp() {
        return bpRecords;
    }

    public LiveData<List<BsRecordModel>> getBs() {
        return bsRecords;
    }


    public LiveData<Integer> getTimeRange() {
        return timeRange;
    }

    public LiveData<StepInfo> getSteps() {
        return stepInfo;
    }

    public LiveData<Integer> getCount() {
        return count;
    }

    public LiveData<HrRecordModel> getHr() {
        return hrRecord;
    }

    public LiveData<List<HrvRecordModel>> getHrv() {
        return hrvRecords;
    }
}
