/*
 * Shows a day's health tracker checklist under a horizontally paged calendar of twelve weeks. On
 * first run, when AppSettings reports the user as not logged in, it shows a guide for picking
 * habits before the main list appears. onCreateView inflates the binding, gets a TodayViewModel
 * scoped to the host activity, builds the views and then registers observers, so every callback
 * can rely on binding, viewModel and weekAdapter existing. Loaded habits are matched against
 * TodayTrackerHelper items to form trackerItems, and each inflated row binding is kept in
 * trackerBindings by tracker id, where the per-tracker LiveData callbacks find it to switch its
 * icons. Date, week status, unit and water setting changes all feed into fetchTodayStatus,
 * reloadTrackerStatus and buildWeekCalendar, which ask the ViewModel to load status for the
 * selected day or for the week window.
 */
package com.welvavik.pressure.bp.ui.today;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.TodayStatusWeekModel;
import com.welvavik.pressure.bp.beans.TodayTrackerID;
import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HabitListFactory;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TodayTrackerHelper;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.FragmentTodayBinding;
import com.welvavik.pressure.bp.databinding.ItemEditHabitBinding;
import com.welvavik.pressure.bp.databinding.ItemTodayTrackerBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.habit.EditHabitActivity;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TodayFragment extends BaseFragment {
    private FragmentTodayBinding binding;
    private TodayViewModel viewModel;
    /**
     * Trackers currently shown, in display order; onTrackersLoaded clears and rebuilds this list
     * each time the habit list emits.
     */
    private ArrayList<TodayTrackerItemModel> trackerItems = new ArrayList<>();
    /**
     * Habit rows of the first-run guide; refreshHabitViews replaces this list with the default
     * habits and saveHabits prepends the optional ones before saving.
     */
    private ArrayList<EditHabitItemModel> habitItems = new ArrayList<>();
    /**
     * Row binding per tracker id, filled by refreshTrackerViews. The status callbacks look rows up
     * here, so a status for an id with no row is ignored.
     */
    private HashMap<Integer, ItemTodayTrackerBinding> trackerBindings = new HashMap<>();
    private WeekAdapter weekAdapter;
    /**
     * Lets buildWeekCalendar jump to the last week only on its first run; later rebuilds leave the
     * user's scroll position alone.
     */
    private boolean firstLoad = true;
    /**
     * True when the water unit setting is 0. It decides whether water amounts are shown as stored
     * or converted with UnitUtils.mlToFlOz.
     */
    private boolean metricUnit = true;
    /**
     * True while the first-run guide is on screen; onResume and onHiddenChanged use it to choose
     * the gray or the blue status bar.
     */
    private boolean habitEditing = false;

    public TodayFragment() {
    }

    public static TodayFragment newInstance() {
        TodayFragment fragment = new TodayFragment();
        return fragment;
    }

    /**
     * fragment 生命周期
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTodayBinding.inflateWithParent(inflater, container, false);
        // Passing getActivity() scopes the ViewModel to the host activity, so the selected date
        // and loaded statuses outlive this fragment being hidden and shown again.
        viewModel = new ViewModelProvider(getActivity()).get(TodayViewModel.class);

        // initViews must run before bindObservers, because setupWeekRecycler creates weekAdapter,
        // which buildWeekCalendar uses as soon as a date or week status reaches the observers.
        initViews();
        bindObservers();

        return binding.getRoot();
    }

    /**
     * 恢复状态栏样式
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible again. Show and hide transactions do not
        // trigger onResume, so the status bar style is restored here.
        if (!hidden) {
            if (habitEditing) {
                StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
                StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
            } else {
                StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
                StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
            }
        }
    }

    /**
     * 从其他页面返回
     */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment also receives onResume when the activity resumes; the check stops it
        // from overwriting the status bar of the fragment actually on screen.
        if (!this.isHidden()) {
            if (habitEditing) {
                StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
                StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
            } else {
                StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
                StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
            }
        }
    }

    /**
     * 初始化 ViewModel 数据观察者
     */
    private void bindObservers() {
        //单位改变时 更新显示
        AppSettings.getInstance().liveData.getWaterUnitLive().observe(this, this::onUnitChanged);

        //饮水设置与记录
        AppSettings.getInstance().liveData.getWaterGoalLive().observe(this, this::onWaterGoalChanged);
        // Both a new water goal and a new water record trigger a full reload of week and day
        // status, since either can change whether the water tracker counts as done.
        AppSettings.getInstance().liveData.getWaterRecordLive().observe(this, this::onWaterRecordChanged);

        //打卡项目列表
        viewModel.observeHabits().observe(this, this::onTrackersLoaded);

        //获取 trackers、自动加载
        viewModel.loadHabits(false);

        //当前选中日期
        viewModel.observeDate().observe(this, this::onDateChanged);

        //选中日期所在的周数据状态
        viewModel.observeWeekStatus().observe(this, this::onWeekStatusChanged);

        //监听 ViewModel 打卡事件类型，实时改变 item 状态
        viewModel.observeBloodPressure().observe(this, this::updateBloodPressure);
        // Every status callback below writes only into rows found in trackerBindings. Values that
        // arrive before refreshTrackerViews has built the rows change nothing on screen.
        viewModel.observeBloodSugar().observe(this, this::updateBloodSugar);
        viewModel.observeHeartRate().observe(this, this::updateHeartRate);
        viewModel.observeWeight().observe(this, this::updateWeight);
        viewModel.observeWater().observe(this, this::updateWater);
        viewModel.observeScan().observe(this, this::updateScan);
        viewModel.observeSteps().observe(this, this::updateSteps);
    }

    /**
     * 监听所有打卡项数据变化，更新显示，是否完成
     */
    private void updateBloodPressure(Boolean isDone) {
        // Tracker id 0 is the row that onTrackerItemSelected opens as BloodPressureDetailActivity.
        // isDone picks which of the done and add icons shows; the other becomes INVISIBLE, so the
        // row keeps its layout space.
        if (trackerBindings.containsKey(0)) {
            ItemTodayTrackerBinding itemBiding = trackerBindings.get(0);
            if (itemBiding != null) {
                itemBiding.ivDone.setVisibility(isDone ? View.VISIBLE : View.INVISIBLE);
                itemBiding.ivAdd.setVisibility(!isDone ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    private void updateBloodSugar(Boolean isDone) {
        // Same handling as updateBloodPressure for id 1, the row opened as
        // BloodSugarDetailActivity.
        if (trackerBindings.containsKey(1)) {
            ItemTodayTrackerBinding itemBiding = trackerBindings.get(1);
            if (itemBiding != null) {
                itemBiding.ivDone.setVisibility(isDone ? View.VISIBLE : View.INVISIBLE);
                itemBiding.ivAdd.setVisibility(!isDone ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    private void updateHeartRate(Boolean isDone) {
        // Same handling for id 2, the row opened as HeartRateDetailActivity.
        if (trackerBindings.containsKey(2)) {
            ItemTodayTrackerBinding itemBiding = trackerBindings.get(2);
            if (itemBiding != null) {
                itemBiding.ivDone.setVisibility(isDone ? View.VISIBLE : View.INVISIBLE);
                itemBiding.ivAdd.setVisibility(!isDone ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    private void updateWeight(Boolean isDone) {
        // Same handling for id 3, the row opened as WeightBmiDetailActivity.
        if (trackerBindings.containsKey(3)) {
            ItemTodayTrackerBinding itemBiding = trackerBindings.get(3);
            if (itemBiding != null) {
                itemBiding.ivDone.setVisibility(isDone ? View.VISIBLE : View.INVISIBLE);
                itemBiding.ivAdd.setVisibility(!isDone ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    private void updateWater(List<WaterModel> values) {
        // Id 4 is the water row, which shows an amount and a goal instead of a plain done flag.
        if (trackerBindings.containsKey(4)) {
            ItemTodayTrackerBinding itemBiding = trackerBindings.get(4);
            if (itemBiding != null) {
                //无饮水记录
                if (values.isEmpty()) {
                    itemBiding.ivDone.setVisibility(View.INVISIBLE);
                    itemBiding.ivAdd.setVisibility(View.VISIBLE);
                    itemBiding.tvHint.setVisibility(View.VISIBLE);
                    itemBiding.tvValue.setVisibility(View.GONE);
                    itemBiding.tvGoal.setVisibility(View.GONE);
                } else {
                    itemBiding.tvValue.setVisibility(View.VISIBLE);
                    itemBiding.tvGoal.setVisibility(View.VISIBLE);
                    itemBiding.tvHint.setVisibility(View.GONE);

                    // Sums the cup volumes of all records, e.g. cups of 250 and 300 give 550.
                    float totalWater = 0;
                    for (int i = 0; i < values.size(); i++) {
                        totalWater += values.get(i).getCupVol();
                    }
                    // Reads the goal from AppSettings each time rather than from the observed goal
                    // LiveData.
                    float goal = AppSettings.getWaterGoal(getContext());

                    // The total is shown as stored when metricUnit is true and converted with
                    // UnitUtils.mlToFlOz otherwise; the format pattern comes from
                    // StringDecryptor.decrypt.
                    itemBiding.tvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), metricUnit ? totalWater : UnitUtils.mlToFlOz(totalWater)));

                    // 目标格式随单位不同
                    String goalFormat;
                    String goalFormatKey;
                    if (metricUnit) {
                        goalFormat = "";
                        goalFormatKey = "";
                    } else {
                        goalFormat = "";
                        goalFormatKey = "";
                    }
                    // The goal is converted the same way as the total, so both numbers are shown
                    // in one unit.
                    itemBiding.tvGoal.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt(goalFormat, goalFormatKey), metricUnit ? goal : UnitUtils.mlToFlOz(goal)));

                    // Compares the unconverted totals, so switching units never changes the done
                    // state; e.g. 2100 against a goal of 2000 shows the done icon, and 550 shows
                    // the add icon.
                    if (totalWater >= goal) {
                        itemBiding.ivDone.setVisibility(View.VISIBLE);
                        itemBiding.ivAdd.setVisibility(View.INVISIBLE);
                    } else {
                        itemBiding.ivDone.setVisibility(View.INVISIBLE);
                        itemBiding.ivAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Same handling as updateBloodPressure for id 5, the row opened as ScanActivity. Id 6 has no
     * status callback in this class.
     */
    private void updateScan(Boolean isDone) {
        if (trackerBindings.containsKey(5)) {
            ItemTodayTrackerBinding itemBiding = trackerBindings.get(5);
            if (itemBiding != null) {
                itemBiding.ivDone.setVisibility(isDone ? View.VISIBLE : View.INVISIBLE);
                itemBiding.ivAdd.setVisibility(!isDone ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    private void updateSteps(StepInfo values) {
        // Id 7 is the step row. Like the water row, it shows a count against a goal.
        if (trackerBindings.containsKey(7)) {
            ItemTodayTrackerBinding itemBiding = trackerBindings.get(7);
            if (itemBiding != null) {
                // A null StepInfo means no data; the row shows its hint and the add icon.
                if (values == null) {
                    itemBiding.ivDone.setVisibility(View.INVISIBLE);
                    itemBiding.ivAdd.setVisibility(View.VISIBLE);
                    itemBiding.tvHint.setVisibility(View.VISIBLE);
                    itemBiding.tvValue.setVisibility(View.GONE);
                    itemBiding.tvGoal.setVisibility(View.GONE);
                } else {
                    itemBiding.tvValue.setVisibility(View.VISIBLE);
                    itemBiding.tvGoal.setVisibility(View.VISIBLE);
                    itemBiding.tvHint.setVisibility(View.GONE);

                    int goal = AppSettings.getStepGoal(getContext());

                    itemBiding.tvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), values.getSteps()));
                    itemBiding.tvGoal.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), goal));

                    // Done once steps reach the goal, e.g. 10000 against a goal of 10000 shows the
                    // done icon, and 8000 does not.
                    if (values.getSteps() >= goal) {
                        itemBiding.ivDone.setVisibility(View.VISIBLE);
                        itemBiding.ivAdd.setVisibility(View.INVISIBLE);
                    } else {
                        itemBiding.ivDone.setVisibility(View.INVISIBLE);
                        itemBiding.ivAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 监听数据变化
     */
    // 监听单位改变事件
    private void onUnitChanged(Integer unit) {
        // Only unit 0 counts as metric; any other value switches to the converted display. The
        // selected day's status is then requested again rather than the water row being redrawn
        // here.
        metricUnit = (unit == 0);
        fetchTodayStatus();
    }

    //水杯容量变化
    private void onWaterGoalChanged(Float val) {
        // Reloads both week and day status for the current trackers.
        reloadTrackerStatus();
    }

    //水摄入记录增加
    private void onWaterRecordChanged(Integer id) {
        reloadTrackerStatus();
    }

    // 监听打卡项变化，同步更新加载新追加的打卡项目
    private void onTrackersLoaded(List<EditHabitItemModel> selectedHabits) {
        // Cleared first, so the list reflects only the latest emission of selected habits.
        trackerItems.clear();

        // 根据 habits 的 sortIndex 进行排序
        Collections.sort(selectedHabits, (a, b) -> Integer.compare(a.getSortIndex(), b.getSortIndex()));

        // Convert selected habits → tracker items
        ArrayList<TodayTrackerItemModel> allTrackers = TodayTrackerHelper.getInstance().getTrackerItems();

        // For each habit in sortIndex order, adds the tracker with the same id if the habit is
        // selected. The contains check skips a tracker already added.
        for (EditHabitItemModel habit : selectedHabits) {
            for (TodayTrackerItemModel t : allTrackers) {
                if (habit.getIsSelected() && t.getId() == habit.getId() && !trackerItems.contains(t)) {
                    trackerItems.add(t);
                }
            }
        }

        //固定项目插入到最前面
        for (Integer mHabitId : HabitListFactory.getOptionalHabitIds()) {
            for (TodayTrackerItemModel t : allTrackers) {
                if (t.getId() == mHabitId && !trackerItems.contains(t)) {
                    // Each match goes to index 0, so the ids from getOptionalHabitIds end up at
                    // the top in reverse order. For example, ids 0 then 1 give 1, 0, followed by
                    // the selected trackers. A tracker already added as a selected habit keeps its
                    // sorted place.
                    trackerItems.add(0, t);
                }
            }
        }

        //重新加载布局
        reloadData();
    }

    // 监听选中日期变化
    private void onDateChanged(Long time) {
        // The selected time is reduced to its day start so that the Today check below compares
        // whole days.
        long dayStart = DateUtils.getDayStart(time);
        // Rebuilding the calendar moves the selection highlight to the new date.
        buildWeekCalendar();

        //去查询 trackers status
        fetchTodayStatus();

        showDate(time);

        // 是否显示 Today 按钮
        boolean shouldShow = DateUtils.daysBetween(dayStart, System.currentTimeMillis()) != 0;
        if (shouldShow) {
            binding.btnToday.setVisibility(View.VISIBLE);
            binding.tvTodoList.setText(R.string.to_do_list);
        } else {
            binding.btnToday.setVisibility(View.GONE);
            binding.tvTodoList.setText(R.string.to_do_list_today);
        }
    }

    // 监听周状态变化，同步显示日历
    private void onWeekStatusChanged(TodayStatusWeekModel model) {
        // The delivered model is not used; buildWeekCalendar reads the current value from the
        // ViewModel itself.
        buildWeekCalendar();
    }

    private void onTrackerClicked(TodayTrackerItemModel itemFinshed, View itemView) {
        // Only the tracker id is needed to choose the screen to open.
        onTrackerItemSelected(itemFinshed.getId());
    }

    private void onHabitClicked(EditHabitItemModel itemFinshed, ItemEditHabitBinding binding, View itemView) {
        // Flips the habit's selection and redraws its row the same way refreshHabitViews draws it.
        itemFinshed.setSelected(!itemFinshed.getIsSelected());
        if (itemFinshed.getIsSelected()) {
            binding.ivHabitRemove.setVisibility(View.INVISIBLE);
            binding.ivHabitAdd.setVisibility(View.INVISIBLE);
            binding.ivSelectMove.setVisibility(View.INVISIBLE);
            binding.ivHabitGuideSelected.setVisibility(View.VISIBLE);
            binding.lyRoot.setSelected(true);
        } else {
            binding.ivHabitRemove.setVisibility(View.INVISIBLE);
            binding.ivHabitAdd.setVisibility(View.VISIBLE);
            binding.ivSelectMove.setVisibility(View.INVISIBLE);
            binding.ivHabitGuideSelected.setVisibility(View.INVISIBLE);
            binding.lyRoot.setSelected(false);
        }
        // Continue stays enabled only while at least one habit is selected; deselecting the last
        // one disables it.
        boolean hasSelect = false;
        for (int i = 0; i < habitItems.size(); i++) {
            if (habitItems.get(i).getIsSelected()) {
                hasSelect = true;
                break;
            }
        }
        // The parameter named binding shadows the field, so this.binding is needed to reach the
        // fragment layout.
        this.binding.btnContinueGuide.setEnabled(hasSelect);
        this.binding.btnContinueGuide.setSelected(hasSelect);
    }

    // 加载 trackers 后刷新 UI
    private void reloadData() {
        // 1. 加载来自 tracker 的初始状态
        refreshTrackerViews();

        // 2. 获取当前选中日期的打卡状态
        fetchTodayStatus();

        // 3. 加载 tracker 的周状态
        viewModel.resetWeekStatus();
        // By this point refreshTrackerViews has refilled trackerBindings, which fetchTodayStatus
        // needs, since it returns early while that map is empty. The week model is reset and its
        // tracker data cleared before the new request.
        TodayStatusWeekModel model = viewModel.observeWeekStatus().getValue();
        model.clearTrackerData();
        // Tracker ids are deduplicated before the request; fetchTodayStatus and
        // reloadTrackerStatus build the list the same way.
        ArrayList<Integer> trackerIds = new ArrayList<>();
        for (TodayTrackerItemModel tracker : trackerItems) {
            if (!trackerIds.contains(tracker.getId())) {
                trackerIds.add(tracker.getId());
            }
        }
        // Requests status over the week model's full time range with false as the last argument.
        // fetchTodayStatus passes true with a range of a single day.
        viewModel.loadTrackerStatus(trackerIds, model.getStartTime(), model.getEndTime(), false);

        // 4. 构建周视图日历
        buildWeekCalendar();
    }

    // 重新加载，从数据库读取tracker status
    private void reloadTrackerStatus() {
        // 1. 获取当前周 tracker 的周状态
        viewModel.resetWeekStatus();
        // Repeats the week reload of reloadData but keeps the existing rows, then refreshes the
        // selected day's status.
        TodayStatusWeekModel weekModel = viewModel.observeWeekStatus().getValue();
        weekModel.clearTrackerData();

        ArrayList<Integer> trackerIds = new ArrayList<>();
        for (TodayTrackerItemModel tracker : trackerItems) {
            if (!trackerIds.contains(tracker.getId())) {
                trackerIds.add(tracker.getId());
            }
        }
        viewModel.loadTrackerStatus(trackerIds, weekModel.getStartTime(), weekModel.getEndTime(), false);

        // 2. 构建周视图日历
        buildWeekCalendar();
        // 3. 根据新的状态更新 UI
        fetchTodayStatus();
    }

    // 获取当前选中date的打卡状态
    private void fetchTodayStatus() {
        // May be called before the views exist or before trackers have loaded, e.g. from the unit
        // observer; in those cases nothing is requested.
        if (binding == null || viewModel == null) return;
        if (trackerItems.isEmpty()) return;
        if (trackerBindings.isEmpty()) return;
        // 获取当前选中日期
        long selectedDate = DateUtils.getDayStart(viewModel.observeDate().getValue());
        // 结束时间为当前日期的 23:59:59
        long endTime = selectedDate + 24 * 60 * 60 * 1000 - 1000;

        // 1. 清空内存中选中date的打卡状态
        viewModel.resetTrackerStatus();

        // 2. 获取指定日期（如当前选中日期）的打卡状态
        ArrayList<Integer> trackerIds = new ArrayList<>();
        for (TodayTrackerItemModel tracker : trackerItems) {
            if (!trackerIds.contains(tracker.getId())) {
                trackerIds.add(tracker.getId());
            }
        }
        // The range runs from the day start to 1000 ms before the next day start. A day start of 0
        // gives an end of 86,399,000, the last whole second of that day.
        viewModel.loadTrackerStatus(trackerIds, selectedDate, endTime, true);
    }

    // 构建周视图日历
    private void buildWeekCalendar() {
        // Returns when called before onCreateView has set up the binding and the ViewModel.
        if (binding == null || viewModel == null) return;
        TodayStatusWeekModel weekModel = viewModel.observeWeekStatus().getValue();
        if (weekModel == null) return; // 防止空指针

        // The week model's start time is the first of 84 days. Day i starts i days later, e.g. day
        // 8 starts 691,200,000 ms after it.
        long startTime = weekModel.getStartTime();

        final int DAYS_IN_TWELVE_WEEKS = 7 * 12; // 7 天 * 12 周
        // The L suffix makes this a long, so i * MILLIS_PER_DAY below is computed in long and
        // cannot overflow int.
        final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

        ArrayList<WeekAdapter.DayItem> days = new ArrayList<>();
        long today = System.currentTimeMillis();

        // 构建日期数据
        for (int i = 0; i < DAYS_IN_TWELVE_WEEKS; ++i) {
            WeekAdapter.DayItem item = new WeekAdapter.DayItem();
            long dayStart = startTime + i * MILLIS_PER_DAY;

            item.setTimestamp(dayStart);
            item.setIndex(i);
            item.setDayOfMonth(DateUtils.getDayOfMonth(dayStart, null));

            // 设置标记：是否是今天和当前选中日期
            item.setToday(DateUtils.daysBetween(today, item.getTimestamp()) == 0);
            // A day is marked selected when it falls on the same day as the ViewModel's selected
            // date.
            item.setSelected(DateUtils.daysBetween(viewModel.observeDate().getValue(), item.getTimestamp()) == 0);

            days.add(item);
        }

        // 合并所有 trackerStatusMap 数据
        boolean[] allDates = new boolean[DAYS_IN_TWELVE_WEEKS];
        // A day gets a status mark when any array in the status map is true at that index. An
        // array shorter than 84 only contributes for the indices it covers. For example, arrays
        // [true, false] and [false, false, true] mark days 0 and 2.
        HashMap<Integer, boolean[]> statusMap = weekModel.getStatusMap();

        for (int i = 0; i < DAYS_IN_TWELVE_WEEKS; i++) {
            for (Integer k : statusMap.keySet()) {
                boolean[] trackerStatus = statusMap.get(k);
                if (trackerStatus != null && trackerStatus.length > i) {
                    allDates[i] |= trackerStatus[i];
                }
            }
            days.get(i).setStatus(allDates[i]);
        }

        // 按周分组，每组 7 天
        ArrayList<WeekAdapter.DayData> weekList = new ArrayList<>();
        // Groups the 84 days into pages of 7. A new DayData starts whenever i / 7 changes, so day
        // 15 lands in the third page at slot 1, and 12 pages result.
        WeekAdapter.DayData currentWeek = new WeekAdapter.DayData();
        weekList.add(currentWeek);

        int weekIndex = 0;
        for (int i = 0; i < days.size(); i++) {
            int w = i / 7;
            if (weekIndex != w) {
                weekIndex = w;
                currentWeek = new WeekAdapter.DayData();
                weekList.add(currentWeek);
            }
            currentWeek.getDays()[i % 7] = days.get(i);
        }

        // 设置适配器数据并首次滑动到最后一周
        weekAdapter.setData(weekList);

        // Only the first build jumps to the last page, which holds the newest week.
        if (firstLoad) {
            firstLoad = false;
            binding.recyclerViewDate.scrollToPosition(weekAdapter.getItemCount() - 1);
        }
    }

    // 初始化 UI 组件
    private void initViews() {
        // Without the logged-in flag, the guide replaces the main list. habitEditing is set first,
        // so later lifecycle callbacks keep the gray status bar.
        boolean loggedIn = AppSettings.isLoggedIn(getActivity());
        if (!loggedIn) {
            habitEditing = true;
            enterEditMode();
        }

        // The header shows the current date until the date observer delivers the selected one.
        showDate(System.currentTimeMillis());

        // Hidden at first; onDateChanged and the scroll listener decide later whether it shows.
        binding.btnToday.setVisibility(View.GONE);

        // 回到当天：跳转到最后一周
        binding.btnToday.setOnClickListener(this::onScrollToToday);

        //修改打卡列表
        binding.btnEdit.setOnClickListener(this::openHabitEditor);

        // 日期导航初始化
        setupWeekRecycler();
        // 打卡列表初始化
        refreshTrackers();
    }

    /**
     * 重建打卡项布局
     */
    private void refreshTrackerViews() {
        // Rows are rebuilt from scratch and the map is cleared, so status callbacks never reach
        // bindings of rows that were removed.
        binding.lyTrackerContainer.removeAllViews();
        trackerBindings.clear();

        // 遍历 tracker 添加布局
        for (int i = 0; i < trackerItems.size(); ++i) {

            TodayTrackerItemModel item = trackerItems.get(i);

            // The row is attached to the container as it is inflated, so no separate addView call
            // is needed.
            ItemTodayTrackerBinding itemBiding = ItemTodayTrackerBinding.inflateAttached(getLayoutInflater(), binding.lyTrackerContainer, true);
            itemBiding.setItem(item);
            itemBiding.ivIcon.setImageResource(item.getIconId());
            itemBiding.tvName.setText(item.getTrackerNameId());
            itemBiding.tvHint.setText(item.getTrackerDescId());

            // The initial icons come from the model's done flag; the status callbacks correct them
            // once the ViewModel delivers real status.
            if (item.getIsDone()) {
                itemBiding.ivAdd.setVisibility(View.INVISIBLE);
                itemBiding.ivDone.setVisibility(View.VISIBLE);
            } else {
                itemBiding.ivAdd.setVisibility(View.VISIBLE);
                itemBiding.ivDone.setVisibility(View.INVISIBLE);
            }

            itemBiding.getRoot().setOnClickListener((e) -> {
                onTrackerClicked(item, e);
            });

            trackerBindings.put(item.getId(), itemBiding);
        }
    }

    // 初始化日期选择的横向 RecyclerView，每页 1 周
    private void setupWeekRecycler() {
        // Must exist before buildWeekCalendar runs, because that method hands every rebuilt page
        // list to this adapter.
        weekAdapter = new WeekAdapter();

        // 设置日期点击回调：设置选中日期
        weekAdapter.setOnWeekClickListener(new WeekAdapter.OnWeekClickListener() {
            @Override
            public void onWeekClick(WeekAdapter.DayItem week) {
                // Selecting a day only updates the ViewModel; onDateChanged then reacts through
                // the date observer.
                viewModel.selectDate(week.getTimestamp());
            }
        });

        // 使用 SnapHelper 实现每页滑动 1 周
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Each adapter item is a whole week, so snapping to one item pages the calendar a week at
        // a time.
        snapHelper.attachToRecyclerView(binding.recyclerViewDate);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerViewDate.setLayoutManager(layoutManager);
        binding.recyclerViewDate.setAdapter(weekAdapter);

        binding.recyclerViewDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, the Today button is hidden only if the last page is
                // visible and today is selected. Viewing an earlier week while today is selected
                // shows the button.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    boolean isSelectedToday = viewModel.observeDate().getValue() != null &&
                            DateUtils.daysBetween(viewModel.observeDate().getValue(), System.currentTimeMillis()) == 0;

                    // 判断是否滑动到最后一页，并且选中是今天
                    if (lastVisiblePosition == itemCount - 1 && isSelectedToday) {
                        binding.btnToday.setVisibility(View.GONE);
                    } else {
                        binding.btnToday.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    // 更新日期
    private void showDate(long time) {
        String showDate;
        showDate = formatDate(time);

        binding.tvFinishDesc.setText(showDate);
    }

    // 格式化日期
    private String formatDate(long timeMillis) {
        // Index 1 of the calendar fields selects the month name from R.array.d_month; indices 2
        // and 0 follow it as arguments to the pattern.
        int[] datetime = DateUtils.toCalendarFields(timeMillis);
        String[] months = getResources().getStringArray(R.array.d_month);

        return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), months[datetime[1]], datetime[2], datetime[0]);
    }

    private void refreshTrackers() {
        // Only delegates to refreshTrackerViews.
        refreshTrackerViews();
    }

    //### 点击监听事件
    // 跳转 打卡功能页面
    private void onTrackerItemSelected(@TodayTrackerID int trackerId) {
        // Uses the same id numbering as the status callbacks; ids outside 0 to 7 open nothing.
        switch (trackerId) {
            case 0: {
                BloodPressureDetailActivity.start(getActivity(), false);
                break;
            }
            case 1: {
                BloodSugarDetailActivity.start(getActivity());
                break;
            }
            case 2: {
                HeartRateDetailActivity.start(getActivity());
                break;
            }
            case 3: {
                WeightBmiDetailActivity.start(getActivity());
                break;
            }
            case 4: {
                WaterActivity.launch(getActivity());
                break;
            }
            case 5: {
                ScanActivity.start(getActivity());
                break;
            }
            case 6: {
                AiDoctorActivity.start(getActivity());
                break;
            }
            case 7: {
                StepActivity.start(getActivity());
                break;
            }
        }
    }

    /**
     * 编辑打卡项
     */
    private void openHabitEditor(View v) {
        // Opens the habit editor from the host activity.
        EditHabitActivity.start(this.getActivity());
    }

    /**
     * 滚动到最新
     */
    private void onScrollToToday(View v) {
        // Hides the button, jumps to the newest week, then selects the current time. The date
        // observer then runs onDateChanged, which also keeps the button hidden.
        binding.btnToday.setVisibility(View.GONE);
        // 跳到最后一页
        binding.recyclerViewDate.scrollToPosition(weekAdapter.getItemCount() - 1);
        viewModel.selectDate(System.currentTimeMillis());
    }

    //进入编辑打卡选项
    private void enterEditMode() {
        //状态栏背景
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
        // Gray background with light-status-bar icons on, the same pair that onResume and
        // onHiddenChanged apply while habitEditing is true.
        StatusBarUtils.setLightStatusBarIcons(getActivity(), true);

        // The guide and the main list swap visibility; only one of them is shown at a time.
        binding.scrollViewGuide.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        // 加载打卡列表
        refreshHabitViews();

        // Continue saves the choice and leaves the guide.
        binding.btnContinueGuide.setOnClickListener(this::saveHabits);
    }

    // 编辑打卡列表
    private void refreshHabitViews() {
        //添加 默认
        habitItems = HabitListFactory.getDefaultHabits();

        // Clears the guide container so repeated calls do not stack rows.
        binding.lyTrackerContainerGuide.removeAllViews();

        for (int i = 0; i < habitItems.size(); i++) {
            EditHabitItemModel item = habitItems.get(i);

            // Attached to the guide container as it is inflated.
            ItemEditHabitBinding itemBiding = ItemEditHabitBinding.inflate(getLayoutInflater(), binding.lyTrackerContainerGuide, true);

            itemBiding.setItem(item);
            itemBiding.ivIcon.setImageResource(item.getIconId());
            itemBiding.tvHabitName.setText(item.getHabitNameId());
            itemBiding.tvDesc.setText(item.getHabitDescId());

            // Every default habit is marked selected before its row is drawn.
            item.setSelected(true);
            if (item.getIsSelected()) {
                itemBiding.ivHabitRemove.setVisibility(View.INVISIBLE);
                itemBiding.ivHabitAdd.setVisibility(View.INVISIBLE);
                itemBiding.ivSelectMove.setVisibility(View.INVISIBLE);
                itemBiding.ivHabitGuideSelected.setVisibility(View.VISIBLE);
                itemBiding.lyRoot.setSelected(true);
            } else {
                itemBiding.ivHabitRemove.setVisibility(View.INVISIBLE);
                itemBiding.ivHabitAdd.setVisibility(View.VISIBLE);
                itemBiding.ivSelectMove.setVisibility(View.INVISIBLE);
                itemBiding.ivHabitGuideSelected.setVisibility(View.INVISIBLE);
                itemBiding.lyRoot.setSelected(false);
            }

            // The item and its own binding are captured, so each click redraws only its own row.
            itemBiding.getRoot().setOnClickListener((e) -> {
                onHabitClicked(item, itemBiding, e);
            });
        }

        //至少要选一项
        binding.btnContinueGuide.setEnabled(true);
        binding.btnContinueGuide.setSelected(true);
    }

    private void saveHabits(View v) {
        //合并 默认打卡项
        ArrayList<EditHabitItemModel> mOptionalHabitItems = HabitListFactory.getOptionalHabits();
        for (int i = 0; i < mOptionalHabitItems.size(); i++) {
            EditHabitItemModel mHabitItem = mOptionalHabitItems.get(i);
            habitItems.add(0, mHabitItem);
        }

        //保存打卡项目选择
        //重新 排序
        reindexHabits(habitItems);

        // After reindexing, sortIndex equals list position from 0 upward, and that list is what
        // gets stored.
        BpRecordRepository.getInstance().replaceHabitsAsync(habitItems);
        habitEditing = false;
        // Setting the logged-in flag makes initViews skip the guide on later launches.
        AppSettings.setLoggedIn(getActivity());

        //状态栏背景
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
        StatusBarUtils.setLightStatusBarIcons(getActivity(), false);

        // Returns to the main list layout and hides the guide.
        binding.scrollViewGuide.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        //显示气泡
        showBubble();
    }

    // 显示编辑气泡 3.5秒后自动消失
    private void showBubble() {
        if (binding == null) return;

        binding.lyEditHabitBubble.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float);
        // The bubble floats with this animation until onBubbleTimeout hides it 3.5 seconds later.
        binding.lyEditHabitBubble.setAnimation(anim);

        // 延迟隐藏
        ThreadUtils.postDelayed(this::onBubbleTimeout, 3500L);
    }

    // 气泡延迟关闭后执行的动作
    private void onBubbleTimeout() {
        // Runs on the delayed post scheduled in showBubble.
        hideBubbleView();
    }

    // 隐藏气泡
    private void hideBubbleView() {
        // Checked because this runs after a delay.
        if (binding != null) {
            binding.lyEditHabitBubble.clearAnimation();
            binding.lyEditHabitBubble.setVisibility(View.GONE);
        }
    }

    private void reindexHabits(ArrayList<EditHabitItemModel> habits) {
        // An empty list needs no sorting or reindexing.
        if (habits.isEmpty()) return;

        // Collections.sort is stable, so habits with equal sortIndex keep their current order.
        Collections.sort(habits, TodayFragment::compareHabitsBySort);

        // Renumbers after sorting, e.g. sortIndex values 5, 2, 2 sort to 2, 2, 5 and become 0, 1,
        // 2.
        for (int i = 0; i < habits.size(); i++) {
            habits.get(i).setSortIndex(i);
        }
    }

    /**
     * Orders habits by ascending sortIndex.
     */
    private static int compareHabitsBySort(EditHabitItemModel a, EditHabitItemModel b) {
        return Integer.compare(a.getSortIndex(), b.getSortIndex());
    }
}
