/*
 * Holds the mood screen's state as LiveData: the visible month range, the records for a month and
 * for a day, and the first record of the latest day result. Each load method subscribes to the
 * repository's mood range stream and cancels its own previous subscription, so only the newest
 * range feeds its LiveData. previousMonth and nextMonth only move dateRange by one month; records
 * for a new range come only through a load call.
 */
package com.welvavik.pressure.bp.ui.mood;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoodViewModel extends ViewModel {
    private MutableLiveData<List<MoodModel>> monthRecords = new MutableLiveData<>();
    private MutableLiveData<List<MoodModel>> dayRecords = new MutableLiveData<>();
    /**
     * Start and end in milliseconds, with the end one second before the next range's start; set to
     * the current month in the constructor.
     */
    MutableLiveData<Pair<Long, Long>> dateRange = new MutableLiveData<>(); //范围
    /**
     * Changes only when a day result is non-empty, so an empty day keeps the previous selection.
     */
    private MoodModel selectedMood = null;

    private CompositeDisposable disposables = new CompositeDisposable();
    private Disposable monthDisposable;
    private Disposable dayDisposable;

    public MoodViewModel() {
        dateRange.setValue(DateUtils.getCurrentMonthRange());
    }

    private void setMonthRecords(List<MoodModel> moodModels) throws Exception {
        monthRecords.setValue(moodModels);
    }

    private void setDayRecords(List<MoodModel> items) throws Exception {
        dayRecords.setValue(items);
        if (items != null && !items.isEmpty()) {
            selectedMood = items.get(0);
        }
    }

    public void loadMonthRecords(long start, long end) {
        // CompositeDisposable.remove also disposes the removed subscription, so results for the
        // old range stop arriving.
        if (monthDisposable != null) disposables.remove(monthDisposable);
        monthDisposable = BpRecordRepository.getInstance().observeMoodRange(start, end)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::setMonthRecords);
        disposables.add(monthDisposable);
    }

    public void loadDayRecords(long start, long end) {
        if (dayDisposable != null) disposables.remove(dayDisposable);
        dayDisposable = BpRecordRepository.getInstance().observeMoodRange(start, end)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::setDayRecords);
        disposables.add(dayDisposable);
    }

    public LiveData<List<MoodModel>> getMonthRecords() {
        return monthRecords;
    }

    public MoodModel getSelectedMood() {
        return selectedMood;
    }

    public LiveData<Pair<Long, Long>> getDateRange() {
        return dateRange;
    }

    public LiveData<List<MoodModel>> getDayRecords() {
        return dayRecords;
    }

    /**
     * Example: a range starting at 1 March 00:00:00 gives an end of 28 February 23:59:59, one
     * second earlier; the year and month of that instant, with day 1 at 0:00, become the new
     * start.
     */
    public void previousMonth() {
        long start = dateRange.getValue() != null ? dateRange.getValue().first : DateUtils.getCurrentMonthRange().first;
        //上一月
        long end = start - 1000L;
        int[] yearMonth = DateUtils.toCalendarFields(end);
        long newStart = DateUtils.getMillisOf(yearMonth[0], yearMonth[1], 1, 0, 0);
        dateRange.setValue(new Pair<>(newStart, end));
    }

    public void nextMonth() {
        long previousEnd = dateRange.getValue() != null ? dateRange.getValue().second : DateUtils.getCurrentMonthRange().second;
        //下一月
        long start = previousEnd + 1000L;
        int[] yearMonth = DateUtils.toCalendarFields(start);
        // The end is one second before day 1 of the following month, the same one-second gap
        // previousMonth leaves between ranges.
        long end = DateUtils.getMillisOf(yearMonth[0], yearMonth[1] + 1, 1, 0, 0) - 1000L;
        dateRange.setValue(new Pair<>(start, end));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription still held, which ends both repository streams along with
        // the ViewModel.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
