/*
 * Backs the history screens with LiveData lists fed by repository Observables. Each load method
 * subscribes to a BpRecordRepository or ScanHistoryRepository stream, and its callback publishes
 * the emitted list into the matching MutableLiveData exposed by the getters. Most loads first
 * clear the shared disposables set, so one such query replaces the last, while the step,
 * water-limit, filtered-list and mood loads add beside whatever runs. When a blood pressure, blood
 * sugar, heart rate, HRV or BMI query emits an empty list, a count query decides whether a fixed
 * six-item placeholder list goes to a separate sample LiveData.
 */
package com.welvavik.pressure.bp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rxtransform.RxTransformers;
import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryViewModel extends ViewModel {

    /**
     * Holds real query results, one LiveData per measurement kind; the range loads and the
     * matching loadLatest method both write here, so observers see whichever emitted last.
     */
    private final MutableLiveData<List<BpRecordModel>> bpRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrvRecordModel>> hrvRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiRecords = new MutableLiveData<>();
    /**
     * The sample fields only ever receive the fixed placeholder lists built by the fill methods;
     * no code here writes real records into them.
     */
    private final MutableLiveData<List<BpRecordModel>> sampleBpRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> sampleHrRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrvRecordModel>> sampleHrvRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> sampleBsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> sampleBmiRecords = new MutableLiveData<>();
    /**
     * stepInfos is fed by loadSteps, while filteredStepInfos is fed only by loadFilteredSteps.
     */
    private final MutableLiveData<List<StepInfo>> stepInfos = new MutableLiveData<>();
    private final MutableLiveData<List<StepInfo>> filteredStepInfos = new MutableLiveData<>();
    /**
     * waterRecords comes from loadWaterRecords and filteredWaterRecords from loadFilteredWater;
     * they never share a writer.
     */
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> filteredWaterRecords = new MutableLiveData<>();
    /**
     * Written by both onWaterSummary and onWaterIntakeRange, so a summary load and a range load
     * overwrite each other here.
     */
    private final MutableLiveData<List<WaterModel>> waterIntake = new MutableLiveData<>();
    /**
     * Shared by the unbounded and the ranged food loads; the two callbacks set it the same way.
     */
    private final MutableLiveData<List<FoodBean>> foodRecords = new MutableLiveData<>();
    private final MutableLiveData<List<MoodModel>> moodRecords = new MutableLiveData<>();
    /**
     * Owns every subscription in this class except the count watchers from the constructor;
     * any clear() below disposes them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart from disposables so the many clear() calls in the load methods never stop the
     * alarm count watchers.
     */
    private final CompositeDisposable countDisposables = new CompositeDisposable();
    /**
     * Handle of the single empty-result count watcher, swapped by watchSampleCount so older
     * watchers can be disposed.
     */
    private Disposable sampleCountDisposable;
    /**
     * Handle of the current mood query, kept so loadMoodRecords can dispose only that one on a
     * repeat call.
     */
    private Disposable moodDisposable;

    /**
     * Mirrors live row counts into alarm prefs under slots 0, 1 and 2. These match the type codes
     * loadRecordsByType uses for blood pressure, blood sugar and heart rate. The watchers run
     * until onCleared().
     */
    public HistoryViewModel() {
        this.countDisposables.add(
                BpRecordRepository.getInstance().getRecordDao().getBpCount()
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(HistoryViewModel::saveBpAlarmCount));
        // Heart rate is subscribed second but saved to slot 2, and blood sugar third but to slot
        // 1; the slot comes from the save helper, not from this order.
        this.countDisposables.add(
                BpRecordRepository.getInstance().getRecordDao().getHrCount()
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(HistoryViewModel::saveHrAlarmCount));
        this.countDisposables.add(
                BpRecordRepository.getInstance().getRecordDao().getBsCount()
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(HistoryViewModel::saveBsAlarmCount));
    }

    // Placeholder samples, only published while no records exist at all.
    private void fillSampleHeartRates(Integer count) throws Exception {
        // Only an exact zero count builds samples; any positive count leaves sampleHrRecords
        // unchanged.
        if (count == 0) {
            ArrayList<HrRecordModel> arrayList = new ArrayList<>();
            arrayList.add(new HrRecordModel(60));
            arrayList.add(new HrRecordModel(75));
            arrayList.add(new HrRecordModel(90));
            arrayList.add(new HrRecordModel(60));
            arrayList.add(new HrRecordModel(75));
            arrayList.add(new HrRecordModel(90));
            this.sampleHrRecords.setValue(arrayList);
        }
    }

    /**
     * The real list is published first, even when empty, so hrRecords always reflects the query;
     * only an empty result goes on to check getHrCount.
     */
    private void onHeartRateRecords(List<HrRecordModel> list) throws Exception {
        this.hrRecords.setValue(list);
        if (!list.isEmpty()) {
            return;
        }
        // Handing the new count subscription to watchSampleCount disposes the one left by any
        // earlier empty result from any of the five record kinds.
        this.watchSampleCount(BpRecordRepository.getInstance().getRecordDao().getHrCount().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()).subscribe(this::fillSampleHeartRates));
    }

    // Each empty emission replaces the previous count subscription, so only one stays live.
    private void watchSampleCount(Disposable watcher) {
        // In RxJava 2, remove() on a CompositeDisposable also disposes the removed item, which is
        // what stops the old count query; the null check covers the first call.
        if (this.sampleCountDisposable != null) {
            this.disposables.remove(this.sampleCountDisposable);
        }
        this.sampleCountDisposable = watcher;
        // Added to disposables, so the next clearing load or onCleared also stops this watcher.
        this.disposables.add(watcher);
    }

    /**
     * Same zero-count rule as fillSampleHeartRates, with six HRV entries built by the no-argument
     * constructor.
     */
    private void fillSampleHrv(Integer count) throws Exception {
        if (count == 0) {
            ArrayList<HrvRecordModel> arrayList = new ArrayList<>();
            arrayList.add(new HrvRecordModel());
            arrayList.add(new HrvRecordModel());
            arrayList.add(new HrvRecordModel());
            arrayList.add(new HrvRecordModel());
            arrayList.add(new HrvRecordModel());
            arrayList.add(new HrvRecordModel());
            this.sampleHrvRecords.setValue(arrayList);
        }
    }

    /**
     * Same flow as onHeartRateRecords, using getHrvCount to decide on samples.
     */
    private void onHrvRecords(List<HrvRecordModel> list) throws Exception {
        this.hrvRecords.setValue(list);
        if (!list.isEmpty()) {
            return;
        }
        this.watchSampleCount(BpRecordRepository.getInstance().getRecordDao().getHrvCount().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()).subscribe(this::fillSampleHrv));
    }

    /**
     * No empty check follows, so mood never gets a placeholder list.
     */
    private void onMoodRecords(List<MoodModel> list) throws Exception {
        this.moodRecords.setValue(list);
    }

    /**
     * A null emission is skipped, leaving the previous waterRecords value in place rather than
     * clearing it.
     */
    private void onWaterRecords(List<WaterModel> list) throws Exception {
        if (list == null) {
            return;
        }
        this.waterRecords.setValue(list);
    }

    /**
     * Range results from loadWaterIntake, written into the same LiveData as the summary load.
     */
    private void onWaterIntakeRange(List<WaterModel> list) throws Exception {
        this.waterIntake.setValue(list);
    }

    /**
     * Callbacks of the constructor's count watchers: each writes the emitted count unchanged into
     * its fixed alarm slot on every emission.
     */
    private static void saveBpAlarmCount(Integer count) throws Exception {
        AppSettings.AlarmPrefs.setAlarmCount(App.context(), 0, count);
    }

    private static void saveHrAlarmCount(Integer count) throws Exception {
        AppSettings.AlarmPrefs.setAlarmCount(App.context(), 2, count);
    }

    private static void saveBsAlarmCount(Integer count) throws Exception {
        AppSettings.AlarmPrefs.setAlarmCount(App.context(), 1, count);
    }

    /**
     * A null emission is skipped, so stepInfos keeps its last list.
     */
    private void onStepInfos(List<StepInfo> list) throws Exception {
        if (list == null) {
            return;
        }
        this.stepInfos.setValue(list);
    }

    /**
     * Summary results from loadWaterSummary; a later loadWaterIntake emission replaces them.
     */
    private void onWaterSummary(List<WaterModel> list) throws Exception {
        this.waterIntake.setValue(list);
    }

    /**
     * Six placeholder entries whose two float arguments pass unchanged to the BmiRecordModel
     * constructor, set only when getBmiCount reports zero.
     */
    private void fillSampleBmi(Integer count) throws Exception {
        if (count == 0) {
            ArrayList<BmiRecordModel> arrayList = new ArrayList<>();
            arrayList.add(new BmiRecordModel(60.0f, 165.0f));
            arrayList.add(new BmiRecordModel(60.0f, 175.0f));
            arrayList.add(new BmiRecordModel(65.0f, 185.0f));
            arrayList.add(new BmiRecordModel(65.0f, 165.0f));
            arrayList.add(new BmiRecordModel(70.0f, 175.0f));
            arrayList.add(new BmiRecordModel(70.0f, 185.0f));
            this.sampleBmiRecords.setValue(arrayList);
        }
    }

    /**
     * Same flow as onHeartRateRecords, using getBmiCount to decide on samples.
     */
    private void onBmiRecords(List<BmiRecordModel> list) throws Exception {
        this.bmiRecords.setValue(list);
        if (!list.isEmpty()) {
            return;
        }
        this.watchSampleCount(BpRecordRepository.getInstance().getRecordDao().getBmiCount().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()).subscribe(this::fillSampleBmi));
    }

    /**
     * Six placeholder entries that share the same third argument, 60, and vary only the first two.
     */
    private void fillSampleBp(Integer count) throws Exception {
        if (count == 0) {
            ArrayList<BpRecordModel> arrayList = new ArrayList<>();
            arrayList.add(new BpRecordModel(100, 70, 60));
            arrayList.add(new BpRecordModel(110, 70, 60));
            arrayList.add(new BpRecordModel(110, 80, 60));
            arrayList.add(new BpRecordModel(120, 80, 60));
            arrayList.add(new BpRecordModel(120, 90, 60));
            arrayList.add(new BpRecordModel(100, 80, 60));
            this.sampleBpRecords.setValue(arrayList);
        }
    }

    /**
     * Same flow as onHeartRateRecords, using getBpCount to decide on samples.
     */
    private void onBpRecords(List<BpRecordModel> list) throws Exception {
        this.bpRecords.setValue(list);
        if (!list.isEmpty()) {
            return;
        }
        this.watchSampleCount(BpRecordRepository.getInstance().getRecordDao().getBpCount().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()).subscribe(this::fillSampleBp));
    }

    /**
     * Same flow as onHeartRateRecords, using getBsCount, with samples from fillSampleBloodSugar,
     * which always uses state 0.
     */
    private void onBloodSugarRecords(List<BsRecordModel> list) throws Exception {
        this.bsRecords.setValue(list);
        if (!list.isEmpty()) {
            return;
        }
        this.watchSampleCount(BpRecordRepository.getInstance().getRecordDao().getBsCount().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()).subscribe(this::fillSampleBloodSugar));
    }

    // A state of -1 means "all states"; samples then fall back to state 0.
    private void fillSampleBloodSugarByState(int state, Integer count) throws Exception {
        if (count == 0) {
            ArrayList<BsRecordModel> arrayList = new ArrayList<>();
            // Each of the six entries maps state the same way; for example state 2 gives six
            // entries with state 2 and values 80, 100, 120, 80, 100, 120, while state -1 gives
            // those values with state 0.
            int firstState = state;
            if (state == -1) {
                firstState = 0;
            }
            arrayList.add(new BsRecordModel(firstState, 80.0f));
            int secondState = state;
            if (state == -1) {
                secondState = 0;
            }
            arrayList.add(new BsRecordModel(secondState, 100.0f));
            int thirdState = state;
            if (state == -1) {
                thirdState = 0;
            }
            arrayList.add(new BsRecordModel(thirdState, 120.0f));
            int fourthState = state;
            if (state == -1) {
                fourthState = 0;
            }
            arrayList.add(new BsRecordModel(fourthState, 80.0f));
            int fifthState = state;
            if (state == -1) {
                fifthState = 0;
            }
            arrayList.add(new BsRecordModel(fifthState, 100.0f));
            int sixthState = state;
            if (state == -1) {
                sixthState = 0;
            }
            arrayList.add(new BsRecordModel(sixthState, 120.0f));
            this.sampleBsRecords.setValue(arrayList);
        }
    }

    /**
     * Writes the same bsRecords as the range load, so the by-state and range loads replace each
     * other's results.
     */
    private void onBloodSugarRecordsByState(int state, List<BsRecordModel> list) throws Exception {
        this.bsRecords.setValue(list);
        if (!list.isEmpty()) {
            return;
        }
        // The lambda captures state, so the samples carry the same state the list query filtered
        // on.
        this.watchSampleCount(BpRecordRepository.getInstance().getRecordDao().getBsCount().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()).subscribe(count -> fillSampleBloodSugarByState(state, count)));
    }

    /**
     * Equivalent to fillSampleBloodSugarByState with state -1 or 0.
     */
    private void fillSampleBloodSugar(Integer count) throws Exception {
        if (count == 0) {
            ArrayList<BsRecordModel> arrayList = new ArrayList<>();
            arrayList.add(new BsRecordModel(0, 80.0f));
            arrayList.add(new BsRecordModel(0, 100.0f));
            arrayList.add(new BsRecordModel(0, 120.0f));
            arrayList.add(new BsRecordModel(0, 80.0f));
            arrayList.add(new BsRecordModel(0, 100.0f));
            arrayList.add(new BsRecordModel(0, 120.0f));
            this.sampleBsRecords.setValue(arrayList);
        }
    }

    /**
     * A null emission is skipped, so filteredStepInfos keeps its last list.
     */
    private void onFilteredStepInfos(List<StepInfo> list) throws Exception {
        if (list == null) {
            return;
        }
        this.filteredStepInfos.setValue(list);
    }

    /**
     * A null emission is skipped, so filteredWaterRecords keeps its last list.
     */
    private void onFilteredWaterRecords(List<WaterModel> list) throws Exception {
        if (list == null) {
            return;
        }
        this.filteredWaterRecords.setValue(list);
    }

    /**
     * Both food callbacks set foodRecords directly with no empty-list sample step.
     */
    private void onFoodRecords(List<FoodBean> list) throws Exception {
        this.foodRecords.setValue(list);
    }

    private void onFoodRecordsRange(List<FoodBean> list) throws Exception {
        this.foodRecords.setValue(list);
    }

    /**
     * Adds without clearing, so each call adds another subscription writing stepInfos, and any
     * later clearing load ends all of them.
     */
    public void loadSteps() {
        this.disposables.add(
                BpRecordRepository.getInstance().observeSteps()
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onStepInfos));
    }

    /**
     * The clear also ends steps, mood, filtered and sample count subscriptions; the 3000 passes
     * straight to observeWaterLimit and results go to waterIntake, not waterRecords.
     */
    public void loadWaterSummary() {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().observeWaterLimit(3000)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onWaterSummary));
    }

    /**
     * start and end pass unchanged to observeBmiRange; the clear before it stops whatever query
     * ran last, including a pending sample count watcher.
     */
    public void loadBmiRecords(long start, long end) {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().observeBmiRange(start, end)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onBmiRecords));
    }

    /**
     * Same pattern as loadBmiRecords with observeBpRange, publishing through onBpRecords.
     */
    public void loadBpRecords(long start, long end) {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().observeBpRange(start, end)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onBpRecords));
    }

    /**
     * State -1 selects observeBsAll; any other state, for example 2, queries
     * getBsRecordsByState(2).
     */
    public void loadBloodSugarRecordsByState(@BloodSugarState int state) {
        Observable<List<BsRecordModel>> observable;
        if (state == -1) {
            observable = BpRecordRepository.getInstance().observeBsAll();
        } else {
            observable = BpRecordRepository.getInstance().getRecordDao().getBsRecordsByState(state);
        }
        // The clear runs after the source is chosen but before subscribing, so the previous query
        // is stopped before the new one can emit.
        this.disposables.clear();
        this.disposables.add(observable.compose(RxTransformers.applyCommon())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> onBloodSugarRecordsByState(state, list)));
    }

    /**
     * Same pattern as loadBmiRecords with observeBsRange, publishing through onBloodSugarRecords.
     */
    public void loadBloodSugarRecords(long start, long end) {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().observeBsRange(start, end)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onBloodSugarRecords));
    }

    /**
     * Filter 2 asks observeStepsWeekly for 4 and filter 3 asks observeStepsMonthly for 4. Every
     * other value, including unknown ones, falls back to observeStepsCount(7).
     */
    public void loadFilteredSteps(int filter) {
        Observable<List<StepInfo>> observable;
        if (filter == 2) {
            observable = BpRecordRepository.getInstance().observeStepsWeekly(4);
        } else if (filter == 3) {
            observable = BpRecordRepository.getInstance().observeStepsMonthly(4);
        } else {
            observable = BpRecordRepository.getInstance().observeStepsCount(7);
        }
        // Added without clearing and without the transformers the clearing loads apply; a later
        // clearing load still ends it.
        this.disposables.add(observable.subscribe(this::onFilteredStepInfos));
    }

    /**
     * Filter 2 switches to observeWaterWeekly(4) and filter 3 to observeWaterMonthly(4); filter 1
     * and every other value keep the daily seven-entry Observable created first.
     */
    public void loadFilteredWater(int filter) {
        Observable<List<WaterModel>> observable = BpRecordRepository.getInstance().observeWaterDaily(7);
        if (filter != 1) {
            if (filter == 2) {
                observable = BpRecordRepository.getInstance().observeWaterWeekly(4);
            } else if (filter == 3) {
                observable = BpRecordRepository.getInstance().observeWaterMonthly(4);
            }
        }
        // Added without clearing, so repeated calls stack subscriptions that all write
        // filteredWaterRecords.
        this.disposables.add(observable.subscribe(this::onFilteredWaterRecords));
    }

    /**
     * Unbounded food history from ScanHistoryRepository; the clear stops the previous query first.
     */
    public void loadFoodRecords() {
        this.disposables.clear();
        this.disposables.add(
                ScanHistoryRepository.getInstance().observeFoodHistory()
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onFoodRecords));
    }

    /**
     * Ranged food history, passing start and end unchanged to observeFoodHistoryRange.
     */
    public void loadFoodRecordsRange(long start, long end) {
        this.disposables.clear();
        this.disposables.add(
                ScanHistoryRepository.getInstance().observeFoodHistoryRange(start, end)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onFoodRecordsRange));
    }

    /**
     * Type 0 loads blood pressure, 1 blood sugar, 2 heart rate, 3 BMI, 4 water intake and 5 food;
     * any other type does nothing and leaves running subscriptions untouched. Every branch target
     * clears disposables first, so switching type stops the last type's query.
     */
    public void loadRecordsByType(@MainFunctionID int type, long start, long end) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                this.loadFoodRecordsRange(start, end);
                            }
                        } else {
                            this.loadWaterIntake(start, end);
                        }
                    } else {
                        this.loadBmiRecords(start, end);
                    }
                } else {
                    this.loadHeartRateRecords(start, end);
                }
            } else {
                this.loadBloodSugarRecords(start, end);
            }
        } else {
            this.loadBpRecords(start, end);
        }
    }

    /**
     * Same pattern as loadBmiRecords with observeHrRange, publishing through onHeartRateRecords.
     */
    public void loadHeartRateRecords(long start, long end) {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().observeHrRange(start, end)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onHeartRateRecords));
    }

    /**
     * Queries the DAO directly; loadRecordsByType has no branch for HRV, so this runs only when
     * called directly.
     */
    public void loadHrvRecords(long start, long end) {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().getRecordDao().getHrvRecordsBetween(start, end)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onHrvRecords));
    }

    /**
     * The emitted list goes straight into bmiRecords, skipping onBmiRecords, so an empty result
     * starts no sample check.
     */
    public void loadLatestBmi() {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().getRecordDao().getLatestBmi()
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this.bmiRecords::setValue));
    }

    /**
     * Writes bpRecords directly like loadLatestBmi, so a range load and this call overwrite each
     * other.
     */
    public void loadLatestBp() {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().getRecordDao().getLatestBp()
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this.bpRecords::setValue));
    }

    /**
     * Writes bsRecords directly, with no sample check on an empty result.
     */
    public void loadLatestBloodSugar() {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().getRecordDao().getLatestBs()
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this.bsRecords::setValue));
    }

    /**
     * Writes hrRecords directly, with no sample check on an empty result.
     */
    public void loadLatestHr() {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().getRecordDao().getLatestHr()
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this.hrRecords::setValue));
    }

    /**
     * Adds without clearing and without applyCommon; only the earlier mood query is stopped.
     */
    public void loadMoodRecords(long start, long end) {
        // remove() disposes the previous mood query, so only the newest range keeps updating
        // moodRecords.
        if (this.moodDisposable != null) {
            this.disposables.remove(this.moodDisposable);
        }
        this.moodDisposable = BpRecordRepository.getInstance().observeMoodRange(start, end)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onMoodRecords);
        // Added to disposables, so a later clearing load also stops mood updates until this is
        // called again.
        this.disposables.add(this.moodDisposable);
    }

    /**
     * limit passes unchanged to observeWaterLimit; added without clearing, so each call stacks
     * another writer of waterRecords.
     */
    public void loadWaterRecords(int limit) {
        this.disposables.add(
                BpRecordRepository.getInstance().observeWaterLimit(limit)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onWaterRecords));
    }

    /**
     * Clears like the other range loads; results reach waterIntake through onWaterIntakeRange.
     */
    public void loadWaterIntake(long start, long end) {
        this.disposables.clear();
        this.disposables.add(
                BpRecordRepository.getInstance().observeWaterRange(start, end)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onWaterIntakeRange));
    }

    /**
     * Getters return the mutable fields typed as LiveData, so callers can observe but not set
     * values.
     */
    public LiveData<List<BmiRecordModel>> getBmiRecords() {
        return this.bmiRecords;
    }

    public LiveData<List<BpRecordModel>> getBpRecords() {
        return this.bpRecords;
    }

    public LiveData<List<BsRecordModel>> getBloodSugarRecords() {
        return this.bsRecords;
    }

    /**
     * Sample getters stay unset until a matching empty query finds a zero count.
     */
    public LiveData<List<BmiRecordModel>> getSampleBmiRecords() {
        return this.sampleBmiRecords;
    }

    public LiveData<List<BpRecordModel>> getSampleBpRecords() {
        return this.sampleBpRecords;
    }

    public LiveData<List<BsRecordModel>> getSampleBloodSugarRecords() {
        return this.sampleBsRecords;
    }

    public LiveData<List<HrRecordModel>> getSampleHeartRateRecords() {
        return this.sampleHrRecords;
    }

    public LiveData<List<HrvRecordModel>> getSampleHrvRecords() {
        return this.sampleHrvRecords;
    }

    public LiveData<List<FoodBean>> getFoodRecords() {
        return this.foodRecords;
    }

    public LiveData<List<HrRecordModel>> getHeartRateRecords() {
        return this.hrRecords;
    }

    public LiveData<List<HrvRecordModel>> getHrvRecords() {
        return this.hrvRecords;
    }

    public LiveData<List<MoodModel>> getMoodRecords() {
        return this.moodRecords;
    }

    public LiveData<List<StepInfo>> getFilteredStepInfos() {
        return this.filteredStepInfos;
    }

    public LiveData<List<StepInfo>> getStepInfos() {
        return this.stepInfos;
    }

    public LiveData<List<WaterModel>> getFilteredWaterRecords() {
        return this.filteredWaterRecords;
    }

    public LiveData<List<WaterModel>> getWaterIntake() {
        return this.waterIntake;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return this.waterRecords;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose(), unlike clear(), leaves the set disposed, so anything added later is disposed
        // at once; both sets end here with the ViewModel.
        this.disposables.dispose();
        this.countDisposables.dispose();
    }
}
