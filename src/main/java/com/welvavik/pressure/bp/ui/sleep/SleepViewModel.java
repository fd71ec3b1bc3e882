/*
 * Loads sleep sections, daily reports, a section's recordings and per-day chart bars for the sleep
 * screens, and hands each result to the views as LiveData. Database reads run through ThreadUtils
 * and publish with postValue, while the Rx chains in loadAudios and loadBars switch threads
 * through RxSchedulers, publish with setValue and are held in one CompositeDisposable that
 * onCleared disposes. indexSectionsByDay keys sections by day start and keeps the longest one per
 * day; loadBars takes a map keyed the same way and builds one bar per day from startTime, with a
 * date label for each.
 */
package com.welvavik.pressure.bp.ui.sleep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AudioEntity;
import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.AudioRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SleepSectionAnalyzer;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailFragment;
import com.github.mikephil.charting.data.BarEntry;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public class SleepViewModel extends ViewModel {

    private final MutableLiveData<List<SectionModel>> sections = new MutableLiveData<>(); // 睡眠段落
    private final MutableLiveData<List<DailyReportBean>> dailyReports = new MutableLiveData<>(); // 每日報告
    private final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false); // 顯示空狀態
    private final MutableLiveData<SectionModel> selectedSection = new MutableLiveData<>(); // 選中的睡眠段落
    private final MutableLiveData<List<AudioEntity>> audios = new MutableLiveData<>(); // 段落的錄音
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<HashMap<Long, SectionModel>> sectionsByDay = new MutableLiveData<>(); // 按天分組的睡眠段落
    private final MutableLiveData<Pair<List<String>, List<BarEntry>>> barData = new MutableLiveData<>(); // 圖表數據

    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean loading = false;

    /**
     * 從數據庫獲取睡眠段落數據
     *
     * @param sectionId 段落序號
     */
    private void readSection(long sectionId) {
        SectionModel section = SampleDbHelper.getInstance().getSection(sectionId);
        // getSection must return an object here; a null sectionId makes the view get the first
        // sample section from SleepSectionAnalyzer instead, with no newScore computed.
        if (section.sectionId != null) {
            section.newScore = SleepReportDetailFragment.computeSleepScore(section);
        } else {
            section = SleepSectionAnalyzer.sampleSections().get(0);
        }

        selectedSection.postValue(section);
    }

    /**
     * 獲取指定時間段內的所有段落數據，並按天分組
     *
     * @param startTime 起始時間
     * @param endTime   結束時間
     */
    private void readSectionsBetween(long startTime, long endTime) {
        List<SectionModel> sections = SampleDbHelper.getInstance().listSections(startTime, endTime);
        HashMap<Long, SectionModel> sectionHashMap = indexSectionsByDay(sections);
        sectionsByDay.postValue(sectionHashMap);
    }

    /**
     * 構建每天的睡眠數據報告
     */
    private void buildDailyReports() {
        List<DailyReportBean> dailyReportBeans = new ArrayList<>();
        long oneDay = TimeUnit.DAYS.toMillis(1);
        long endTime = DateUtils.getDayEnd(System.currentTimeMillis());
        // The range runs from the timestamp stored in the session settings to the end of today.
        long startTime = AppSettings.SessionPrefs.getLastTimestamp(App.context());
        List<SectionModel> sections = SampleDbHelper.getInstance().listSections(startTime, endTime);
        // A null or empty result falls back to sample sections, the first one dated now so it
        // lands in today's report, and emptyState tells the view that the data is a sample.
        boolean mockData = sections == null || sections.isEmpty();
        if (mockData) {
            sections = SleepSectionAnalyzer.sampleSections();
            sections.get(0).sectionStartDate = System.currentTimeMillis();
            sections.get(0).sectionEndDate = System.currentTimeMillis();
        }
        emptyState.postValue(mockData);
        long startDay = DateUtils.getDayStart(startTime);
        // The +1 makes the range include both the start day and today.
        int days = DateUtils.daysBetween(startTime, endTime) + 1;
        for (int i = 0; i < days; i++) {
            DailyReportBean dailyReport = new DailyReportBean();
            dailyReport.setTimestamp(DateUtils.getDayStart(startDay + i * oneDay + oneDay / 2)); // the day start of day i's noon, also where a day has 23 or 25 hours
            for (int j = 0; j < sections.size(); j++) { // 匹配當天的睡眠段落
                SectionModel section = sections.get(j);
                // Each day scans every section, and a section is matched only by the day start of
                // its start time, so a night that begins before midnight counts for the earlier
                // day.
                if (DateUtils.getDayStart(section.sectionStartDate) == dailyReport.getTimestamp()) {
                    dailyReport.addSectionModel(section);
                    int score = SleepSectionAnalyzer.computeSleepScore(section);
                    // Keeps the highest section score for the day, so sections scoring 70 and 82
                    // leave the report at 82.
                    if (dailyReport.getScore() < score) {
                        dailyReport.setScore(score);
                    }
                }
            }
            dailyReportBeans.add(dailyReport);
        }

        // Reset here so loadDailyReports accepts a new request once this build is done.
        loading = false;
        dailyReports.postValue(dailyReportBeans);
    }

    /**
     * 按天序號取出當天的睡眠段落，並記錄日期標籤
     */
    private static Pair toDayPair(long startTime, HashMap sectionHashMap, ArrayList dateList, Integer day) throws Exception {
        // the day start of that day's noon, the key indexSectionsByDay gives, also where a day has 23 or 25 hours
        long timestamp = DateUtils.getDayStart(startTime + day * TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(12));
        // Days with no entry give a null section, which toBarObservable turns into a zero bar; map
        // calls this in day order, so dateList entry i is the label of day i.
        SectionModel section = (SectionModel) sectionHashMap.get(timestamp);
        String dateString = DateUtils.formatTimestamp(timestamp, StringDecryptor.decrypt("", ""));
        dateList.add(dateString);
        return new Pair<>(day, section);
    }

    /**
     * 查詢聲音
     */
    private static List fetchAudios(Pair pair) throws Exception {
        return AudioRepository.getInstance().getAudiosBySection(((SectionModel) pair.getSecond()).sectionId);
    }

    /**
     * 累計標籤為 2 的錄音時長（秒）
     */
    private static ObservableSource<BarEntry> toBarEntry(Pair pair, List<AudioEntity> audios) throws Exception {
        float totalDuration = 0;
        for (int i = 0; i < audios.size(); i++) {
            // Only recordings labelled 2 count; durations of 1500 and 2500 sum to 4000, stored as
            // a bar height of 4.0 at x equal to the day index.
            if (audios.get(i).getLabelIndex() == 2) {
                totalDuration += audios.get(i).getTotalDur();
            }
        }
        return Observable.just(new BarEntry(((Integer) pair.getFirst()).intValue(),
                totalDuration / 1000));
    }

    /**
     * 計算bar
     */
    private static ObservableSource<BarEntry> toBarObservable(Pair pair) throws Exception {
        // An empty day gets a zero bar without querying the repository.
        if (pair.getSecond() == null) {
            return Observable.just(new BarEntry(((Integer) pair.getFirst()).intValue(), 0));
        }
        // The query runs on the io scheduler and flatMap merges results as they finish, so bars
        // can arrive out of day order; loadBars sorts them afterwards.
        return Observable.fromCallable(() -> fetchAudios(pair))
                .subscribeOn(Schedulers.io())
                .flatMap(audios -> toBarEntry(pair, audios));
    }

    /**
     * Orders bars by x, the day index, ascending, which restores day order after flatMap.
     */
    private static int compareByX(BarEntry barEntry1, BarEntry barEntry2) {
        if (barEntry1.getX() > barEntry2.getX()) {
            return 1;
        } else if (barEntry1.getX() < barEntry2.getX()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 設置值
     */
    private void publishResult(ArrayList dateList, List<BarEntry> barEntries) throws Exception {
        // setValue must be called on the main thread, unlike the postValue calls used by the
        // database loaders.
        barData.setValue(new Pair<>(dateList, barEntries));
    }

    /**
     * 返回 HashMap<Long, SectionModel> 以快速查詢
     */
    private HashMap<Long, SectionModel> indexSectionsByDay(List<SectionModel> sections) {
        // maxSleepDuration follows only the most recently added day, so this keeps the longest
        // section per day when sections come grouped by day, as a time-ordered list does.
        long maxSleepDuration = 0;
        HashMap<Long, SectionModel> sectionHashMap = new HashMap<>();
        for (int i = 0, size = sections.size(); i < size; i++) {
            SectionModel section = sections.get(i);
            long timestamp = DateUtils.getDayStart(section.sectionStartDate);
            if (!sectionHashMap.containsKey(timestamp)) {
                sectionHashMap.put(timestamp, section);
                maxSleepDuration = section.sectionEndDate - section.sectionStartDate;
            } else {
                // Only a strictly longer section replaces the kept one, so between a 6-hour and an
                // 8-hour section on one day the 8-hour one stays, and on a tie the first stays.
                if (section.sectionEndDate - section.sectionStartDate > maxSleepDuration) {
                    sectionHashMap.put(timestamp, section);
                    maxSleepDuration = section.sectionEndDate - section.sectionStartDate;
                }
            }
        }

        return sectionHashMap;
    }

    /**
     * 加載段落的錄音
     *
     * @param sectionId 段落序號
     */
    public void loadAudios(long sectionId) {
        // Each emission from the repository replaces the audios value; the subscription lives
        // until onCleared.
        disposables.add(AudioRepository.getInstance().observeAudiosBySection(sectionId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(audios::setValue));
    }

    public void loadSection(long sectionId) {
        ThreadUtils.execute(() ->
                readSection(sectionId)
        );
    }

    public void loadSectionsBetween(long startTime, long endTime) {
        ThreadUtils.execute(() ->
                readSectionsBetween(startTime, endTime)
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void loadDailyReports() {
        // Drops repeat calls until buildDailyReports resets the flag.
        if (loading) return;
        loading = true;

        ThreadUtils.execute(this::buildDailyReports);
    }

    public void loadBars(int days, long startTime, HashMap<Long, SectionModel> sectionHashMap) {
        // With fewer than one day nothing is published.
        if (days < 1) return;
        ArrayList dateList = new ArrayList();
        // Days 0 to days-1 become pairs, then bars, which are collected into one list sorted by
        // day and published once together with the labels filled in by toDayPair.
        disposables.add(Observable.range(0, days)
                .map(i -> toDayPair(startTime, sectionHashMap, dateList, i))
                .flatMap(SleepViewModel::toBarObservable)
                .compose(RxSchedulers.applySchedulers())
                .toSortedList((o1, o2) -> compareByX(o1, o2))
                .subscribe(barEntry ->
                        publishResult(dateList, barEntry)
                )
        );
    }

    public LiveData<List<DailyReportBean>> getDailyReports() {
        return dailyReports;
    }

    public LiveData<SectionModel> getSelectedSection() {
        return selectedSection;
    }

    public LiveData<HashMap<Long, SectionModel>> getSectionsByDay() {
        return sectionsByDay;
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public LiveData<List<AudioEntity>> getAudios() {
        return audios;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Pair<List<String>, List<BarEntry>>> getBarData() {
        return barData;
    }

    public LiveData<List<SectionModel>> getSections() {
        return sections;
    }

}
