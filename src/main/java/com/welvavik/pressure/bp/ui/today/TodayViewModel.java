/*
 * Holds the Today screen's LiveData and fills it from repository streams that run on the IO
 * scheduler and deliver on the main thread. The screen reads everything through the observe
 * methods. loadHabits follows the habit stream for as long as it lives, while loadTrackerStatus
 * takes only the first list from each range query. In week mode, each tracker's records set flags
 * in the single TodayStatusWeekModel held by weekStatus; that model is changed in place and then
 * posted again, so resetWeekStatus is the way to start from a new one. Every subscription goes
 * into one CompositeDisposable, which is cleared with the ViewModel.
 */
package com.welvavik.pressure.bp.ui.today;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.TodayStatusWeekModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Data of the Today screen: the chosen habits, the selected date, the 12-week done/not-done calendar and
 * the done state of each tracker on the selected day, all read from the Room records.
 */
public class TodayViewModel extends ViewModel {

    private final MutableLiveData<List<EditHabitItemModel>> habits = new MutableLiveData<>();
    /**
     * Starts at the moment the ViewModel is created, so observers get a date before selectDate is
     * ever called.
     */
    private final MutableLiveData<Long> date = new MutableLiveData<>(System.currentTimeMillis());
    /**
     * Starts with a model so that load finds one in week mode; load skips its work only if the
     * value is later set to null.
     */
    private final MutableLiveData<TodayStatusWeekModel> weekStatus = new MutableLiveData<>(new TodayStatusWeekModel());
    private final MutableLiveData<Boolean> bloodPressure = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bloodSugar = new MutableLiveData<>();
    private final MutableLiveData<Boolean> heartRate = new MutableLiveData<>();
    private final MutableLiveData<Boolean> weight = new MutableLiveData<>();
    private final MutableLiveData<Boolean> scan = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> water = new MutableLiveData<>();
    private final MutableLiveData<StepInfo> steps = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set before subscribing, so even a load that fails counts as done, and later calls without
     * reload return at once.
     */
    private boolean habitsLoaded;
    /**
     * Kept so that a reload can drop the previous habit subscription instead of leaving two
     * streams writing to habits.
     */
    private Disposable habitsDisposable;

    public LiveData<List<EditHabitItemModel>> observeHabits() {
        return habits;
    }

    /** Loads the saved habits once; again only when reload is true. */
    public void loadHabits(boolean reload) {
        if (habitsLoaded && !reload) {
            return;
        }
        habitsLoaded = true;
        // Removing it from the composite also disposes it, so the old stream stops delivering.
        if (habitsDisposable != null) disposables.remove(habitsDisposable);
        // There is no take(1) here, unlike tracker loads, so habits is set again on every emission
        // from the repository.
        habitsDisposable = BpRecordRepository.getInstance().observeHabits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(habits::setValue, Throwable::printStackTrace);
        disposables.add(habitsDisposable);
    }

    public LiveData<Long> observeDate() {
        return date;
    }

    public void selectDate(long time) {
        date.setValue(time);
    }

    public LiveData<TodayStatusWeekModel> observeWeekStatus() {
        return weekStatus;
    }

    /** Starts a new 12-week model ending with the current week. */
    public void resetWeekStatus() {
        weekStatus.setValue(new TodayStatusWeekModel());
    }

    /** Clears the selected day's tracker states. */
    public void resetTrackerStatus() {
        // Uses false, not null, so observers get an explicit "not done" for each flag; steps goes
        // to null, the same value a single-day load posts for an empty list.
        bloodPressure.setValue(false);
        bloodSugar.setValue(false);
        heartRate.setValue(false);
        weight.setValue(false);
        scan.setValue(false);
        water.setValue(new ArrayList<>());
        steps.setValue(null);
    }

    /**
     * Reads the records of each tracker between start and end: for one day (singleDay) it posts each tracker's
     * state; else it marks, in the week model, every day that has a record and posts the model again.
     */
    public void loadTrackerStatus(ArrayList<Integer> trackerIds, long start, long end, boolean singleDay) {
        // Each known id starts its own one-shot query, and results arrive independently and in any
        // order; unknown ids fall through to default and are ignored.
        BpRecordRepository repo = BpRecordRepository.getInstance();
        for (Integer id : trackerIds) {
            switch (id) {
                case 0:
                    load(repo.observeBpRange(start, end), m -> m.getDataChangesTime(), id, start, singleDay, bloodPressure);
                    break;
                case 1:
                    load(repo.observeBsRange(start, end), m -> m.getDataChangesTime(), id, start, singleDay, bloodSugar);
                    break;
                case 2:
                    load(repo.observeHrRange(start, end), m -> m.getDataChangesTime(), id, start, singleDay, heartRate);
                    break;
                case 3:
                    load(repo.observeBmiRange(start, end), m -> m.getDataChangesTime(), id, start, singleDay, weight);
                    break;
                case 4:
                    if (singleDay) {
                        // In single-day mode, water posts the day's list itself rather than a done
                        // flag.
                        subscribe(repo.observeWaterRange(start, end), water::setValue);
                    } else {
                        load(repo.observeWaterRange(start, end), m -> m.getRecordTime(), id, start, false, null);
                    }
                    break;
                case 5:
                    load(ScanHistoryRepository.getInstance().observeFoodHistoryRange(start, end), m -> m.getTimestamps(),
                            id, start, singleDay, scan);
                    break;
                case 6:
                    // Chats have no range query here, so all of them are read and filtered with
                    // both bounds inclusive; a message timed exactly at end still counts.
                    load(repo.observeAllChats().map(list -> {
                        List<com.welvavik.pressure.bp.beans.ChatMessage> inRange = new ArrayList<>();
                        for (com.welvavik.pressure.bp.beans.ChatMessage m : list) {
                            if (m.getTime() >= start && m.getTime() <= end) inRange.add(m);
                        }
                        return inRange;
                    }), m -> m.getTime(), id, start, singleDay, null);
                    break;
                case 7:
                    if (singleDay) {
                        // Posts the first StepInfo of the range, or null when the list is empty.
                        subscribe(repo.getStepsRange(start, end), list -> steps.setValue(list.isEmpty() ? null : list.get(0)));
                    } else {
                        load(repo.getStepsRange(start, end), m -> m.getStepId(), id, start, false, null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Single-day mode posts whether the list is non-empty to dayState, and skips that when
     * dayState is null. Week mode turns each record's time into an index with
     * DateUtils.daysBetween from the model's start time and sets that flag in the tracker's row.
     * For example, an index of 3 sets status[3]; an index of -1, or of status.length or more, is
     * skipped.
     */
    private <T> void load(Observable<List<T>> source, Function<T, Long> timeOf, int trackerId, long start,
                          boolean singleDay, MutableLiveData<Boolean> dayState) {
        subscribe(source, list -> {
            if (singleDay) {
                if (dayState != null) dayState.setValue(!list.isEmpty());
                return;
            }
            TodayStatusWeekModel model = weekStatus.getValue();
            if (model == null) return;
            // A tracker id with no row in the model's status map is ignored.
            boolean[] status = model.getStatusMap().get(trackerId);
            if (status == null) return;
            for (T item : list) {
                int index = DateUtils.daysBetween(model.getStartTime(), timeOf.apply(item));
                // Flags are only ever set to true here, never cleared; clearing them takes a new
                // model from resetWeekStatus.
                if (index >= 0 && index < status.length) status[index] = true;
            }
            // Posts the same instance again, because the array was changed in place and this call
            // is what makes LiveData notify observers.
            weekStatus.setValue(model);
        });
    }

    /**
     * take(1) ends each query after its first list, so later database changes don't show until a
     * new load. Errors are only printed, and the LiveData keeps its previous value.
     */
    private <T> void subscribe(Observable<List<T>> source, Consumer<List<T>> onList) {
        disposables.add(source.take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onList, Throwable::printStackTrace));
    }

    public LiveData<Boolean> observeBloodPressure() {
        return bloodPressure;
    }

    public LiveData<Boolean> observeBloodSugar() {
        return bloodSugar;
    }

    public LiveData<Boolean> observeHeartRate() {
        return heartRate;
    }

    public LiveData<Boolean> observeWeight() {
        return weight;
    }

    public LiveData<Boolean> observeScan() {
        return scan;
    }

    public LiveData<List<WaterModel>> observeWater() {
        return water;
    }

    public LiveData<StepInfo> observeSteps() {
        return steps;
    }

    @Override
    protected void onCleared() {
        // Disposes all pending subscriptions, so no callback writes to LiveData after the
        // ViewModel is gone.
        disposables.clear();
    }
}
