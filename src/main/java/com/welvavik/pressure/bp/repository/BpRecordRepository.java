/*
 * Gives screens one shared access point to a Room database of mood, water, step, habit, alarm, BP,
 * HR, BMI, BS and chat records. The database and its two DAOs are created lazily on first access
 * through getDatabase, getRecordDao and getChatDao. Asynchronous writes hand a private helper to
 * ThreadUtils.execute and return at once. Chat writes, getWaterRecent and getChatMessages instead
 * run on the caller's thread. Reads return DAO Observables, some passed through
 * RxSchedulers.applySchedulers to set their threads.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.ChatDao;
import com.welvavik.pressure.bp.db.HealthDao;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BpRecordRepository {

    private static BpRecordRepository instance;
    private BPRecordDb database;
    private HealthDao recordDao;
    private ChatDao chatDao;

    private BPRecordDb getDatabase() {
        if(database == null){
            // No migrations are added, so on a schema version change Room drops and recreates the
            // tables and all stored records are lost.
            database = Room.databaseBuilder(App.context(), BPRecordDb.class, StringDecryptor.decrypt("", ""))
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return database;
    }

    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static BpRecordRepository getInstance(){
        if(instance == null){
            synchronized (BpRecordRepository.class){
                if(instance == null){
                    instance = new BpRecordRepository();
                }
            }
        }
        return instance;
    }


    /**
     * These private helpers run on whatever thread calls them; each is reached only through a
     * public wrapper that hands it to ThreadUtils.execute.
     */
    private void insertHabits(List<EditHabitItemModel> habits){

        getRecordDao().insertHabits(habits);

    }

    private void replaceHabits(EditHabitItemModel... habits) {

        // Takes a varargs array and passes it to insertHabit, while insertHabits above takes a
        // List.
        getRecordDao().insertHabit(habits);

    }

    private void insertMoods(MoodModel... moods) {

        getRecordDao().insertMood(moods);

    }

    private void clearAll() {

        getRecordDao().clearHabits();

    }

    private void replaceAllHabits(List<EditHabitItemModel> habits) {

        // Clearing runs before inserting so that the table ends up holding just the given habits;
        // the two calls are separate, so observers of the habit table may see it empty in between.
        getRecordDao().clearHabits();

        getRecordDao().insertHabits(habits);

    }

    private void replaceWater(WaterModel... list){

        // Although reached through replaceWaterAsync, this only passes the given records to
        // deleteWaterRecord; nothing is inserted afterwards.
        getRecordDao().deleteWaterRecord(list);
    }

    private void insertAlarms(AlarmModel... alarms){

        getRecordDao().insertAlarms(alarms);

    }

    private void insertStep(StepInfo step){

        getRecordDao().insertSteps(step);

    }

    private void insertWaterRecords(WaterModel... water){

        getRecordDao().insertWater(water);

    }

    private void insertWaterList(List<WaterModel> water){

        getRecordDao().insertWaterRecords(water);

    }

    private void updateAlarm(AlarmModel alarm){

        getRecordDao().updateAlarms(alarm);

    }

    private void updateStep(StepInfo step){

        getRecordDao().updateSteps(step);

    }

    public Observable<List<MoodModel>> observeMoodRange(long startDate, long endDate) {
        return getRecordDao().getMoodsBetween(startDate, endDate);
    }

    public Observable<MoodModel> observeFirstMoodToday() {
        // Start of the day containing the current time, as DateUtils computes it.
        long startTime = DateUtils.getDayStart(System.currentTimeMillis());
        // 24*60*60*1000 = 86,400,000 ms; subtracting 1,000 puts the end 86,399,000 ms after the
        // start, one second before the next day begins.
        long endTime = startTime + 24 * 60 * 60 * 1000L - 1000L;
        // subscribeOn(io) runs the query off the calling thread, flatMap turns each list the DAO
        // emits into a single mood through createMoodStream, and applySchedulers then applies the
        // threading RxSchedulers defines.
        return getRecordDao().getMoodsBetween(startTime, endTime)
                .subscribeOn(Schedulers.io())
                .flatMap(list -> BpRecordRepository.this.createMoodStream(list))
                .compose(RxSchedulers.applySchedulers());
    }

    private ObservableSource<MoodModel> createMoodStream(List<MoodModel> list) throws Exception {
        // A new emitter is built for each list, so every list the DAO emits becomes exactly one
        // MoodModel: its first entry or an empty one.
        return Observable.create(new MoodFirstEmitter(this, list));
    }
    public Observable<List<WaterModel>> observeWaterDaily(int count){
        return getRecordDao().getDailyWater(count)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> observeWaterMonthly(int count) {
        return getRecordDao().getMonthlyWater(count)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> observeWaterWeekly(int count) {
        return getRecordDao().getWeeklyWater(count)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> observeWater() {
      return getRecordDao().getTodayWater()
              .compose(RxSchedulers.applySchedulers());
    }

    public Observable<StepInfo> observeTodaySteps() {
        // Today's steps are looked up by the formatted date string of now, so rows must have been
        // stored under the same DateUtils format to be found.
        return getRecordDao().getStepByDate(DateUtils.formatDateTime(System.currentTimeMillis()))
                .compose(RxSchedulers.applySchedulers());

    }

    public Observable<List<StepInfo>> observeStepsMonthly(int count) {
        return getRecordDao().getMonthlySteps(count)
                .compose(RxSchedulers.applySchedulers());
    }
    public Observable<List<StepInfo>> observeStepsWeekly(int count) {
        return getRecordDao().getWeeklySteps(count)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * Synchronous query returning a plain list, so unlike the observe methods it blocks the caller
     * and belongs off the main thread.
     */
    public List<WaterModel> getWaterRecent(int size) {
        return getRecordDao().getDailyWaterList(size);
    }


    public void saveAlarms(AlarmModel... alarms) {
        // The alarms array is captured by the lambda and inserted later on the ThreadUtils thread,
        // so changes the caller makes to it before then are what get saved.
        ThreadUtils.execute(() -> insertAlarms(alarms));
    }

    /**
     * The three chat writes below call the DAO directly on the caller's thread, unlike the
     * ThreadUtils wrappers.
     */
    public void deleteChatMessage(ChatMessage message) {
        getChatDao().deleteChatMessage(message);
    }

    public void insertChatMessage(ChatMessage message){
        getChatDao().insertChatMessage(message);
    }
    public void deleteChat(String chatId) {
        getChatDao().deleteChat(chatId);
    }


    public void saveStep(StepInfo step) {
        ThreadUtils.execute(() -> insertStep(step));
    }

    public void saveStepAsync(StepInfo step){
        // Runs asynchronously like saveStep but calls updateSteps instead of insertSteps.
        ThreadUtils.execute(() -> updateStep(step));
    }

    public void saveWaterList(List<WaterModel> water){
        ThreadUtils.execute(()-> insertWaterList(water));
    }


    public void saveWater(WaterModel... water){
        ThreadUtils.execute(()-> insertWaterRecords(water));
    }
    public void saveHabits(List<EditHabitItemModel> habits){
        ThreadUtils.execute(()-> insertHabits(habits));
    }
    public void saveHabitsArray(EditHabitItemModel... habits){
        ThreadUtils.execute(()-> replaceHabits(habits));
    }
    public void saveMoods(MoodModel... moods){
        ThreadUtils.execute(()-> insertMoods(moods));
    }
    public void clearAllAsync(){
        ThreadUtils.execute(()-> clearAll());
    }
    public void replaceHabitsAsync(List<EditHabitItemModel> habits) {
        ThreadUtils.execute(()-> replaceAllHabits(habits));
    }
    public void replaceWaterAsync(WaterModel... water) {
        ThreadUtils.execute(()-> replaceWater(water));
    }

    public void saveAlarm(AlarmModel alarm) {
        ThreadUtils.execute(()-> updateAlarm(alarm));
    }

    public Observable<List<BmiRecordModel>> observeBmiAll() {
        return getRecordDao().getAllBmi();
    }

    public Observable<List<BsRecordModel>> observeBsAll() {
        return getRecordDao().getAllBs();
    }

    public Observable<List<AlarmModel>> observeAlarmsAll() {
        return getRecordDao().getAllAlarms();
    }

    public Observable<List<HrRecordModel>> observeHrAll() {
        return getRecordDao().getHrRecords();
    }
    public Observable<List<BpRecordModel>> observeBpAll() {
        return getRecordDao().getBpRecords();
    }

    public Observable<List<ChatMessage>> observeAllChats() {
        return getChatDao().getChatList();
    }


    /**
     * Public so callers can reach DAO queries this class does not wrap; the first call opens the
     * database.
     */
    public HealthDao getRecordDao() {
        if(recordDao == null){
            recordDao = getDatabase().getBpRecordDao();
        }
        return recordDao;
    }

    public ChatDao getChatDao() {
        if(chatDao == null){
            // The chat DAO comes from the database method getHealthDao and the record DAO from
            // getBpRecordDao; the field types, not the method names, tell which DAO each getter
            // returns.
            chatDao = getDatabase().getHealthDao();
        }
        return chatDao;
    }


    public Observable<List<ChatMessage>> observeChat(String chatId) {
        return getChatDao().getChatMessages(chatId);
    }
    public Observable<List<BpRecordModel>> observeBpRange(long startDate, long endDate){
        return getRecordDao().getBpRecordsBetween(startDate, endDate);
    }

    public Observable<List<StepInfo>> observeSteps() {
        return getRecordDao().getAllSteps();
    }
    public Observable<List<StepInfo>> observeStepsCount(int count) {
        return getRecordDao().getRecentSteps(count)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<BmiRecordModel>> observeBmiRange(long startDate, long endDate) {
        return getRecordDao().getBmiRecordsBetween(startDate, endDate);
    }

    public Observable<List<BsRecordModel>> observeBsRange(long startDate, long endDate) {
        return getRecordDao().getBsRecordsBetween(startDate, endDate);
    }

    public Observable<List<HrRecordModel>> observeHrRange(long startDate, long endDate){
        return getRecordDao().getHrRecordsBetween(startDate, endDate);
    }

    public Observable<List<AlarmModel>> observeAlarms() {
        return getRecordDao().getRecentAlarms();
    }

    public Observable<List<StepInfo>> getStepsRange(long startDate, long endDate) {
    return getRecordDao().getStepsBetween(startDate, endDate);
    }

    public Observable<List<WaterModel>> observeWaterRange(long startDate, long endDate){
        return getRecordDao(). getWaterBetween(startDate, endDate);
    }
    public Observable<List<WaterModel>> observeWaterLimit(int count){
        return getRecordDao().getRecentWater(count)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<EditHabitItemModel>> observeHabits() {
      return getRecordDao().getAllHabits();
    }

    public Observable<List<EditHabitItemModel>> observeHabitsRange(long startDate, long endDate) {
        return getRecordDao().getHabitsBetween(startDate, endDate);
    }
    public Observable<List<AlarmModel>> observeWaterAlarms() {
        // These three queries filter alarms by the fixed type codes 4, 7 and 8, which must equal
        // the type stored on each AlarmModel when it is saved.
        return getRecordDao().getAlarmsByType(4);
    }
    public Observable<List<AlarmModel>> observeWakeUpAlarms() {
        return getRecordDao().getAlarmsByType(7);
    }
    public Observable<List<AlarmModel>> observeSleepReminderAlarms() {
        return getRecordDao().getAlarmsByType(8);
    }
    /**
     * Synchronous, returning at most the number of messages the DAO's count limit allows for this
     * chat.
     */
    public List<ChatMessage> getChatMessages(String chatId,int count) {
        return getChatDao().getRecentChatMessages(chatId, count);
    }

    public void renameChat(String chatId, String newChatId) {
        // Runs the DAO's updateChatId with the old and new id on the caller's thread.
        getChatDao().updateChatId(chatId, newChatId);
    }
}
