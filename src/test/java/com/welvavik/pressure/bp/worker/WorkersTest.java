package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.Executor;

/** The workers as MainActivity and the sleep screens start them: scheduling, and the wake-up time rule. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // a fresh WorkManager for this test's application, on an in-memory database; its work runs inline
        Executor inline = Runnable::run;
        Configuration config = new Configuration.Builder().setExecutor(inline).setTaskExecutor(inline).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    private List<WorkInfo> work(Class<?> worker) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get();
    }

    /** LocalPushWorker.schedule (MainActivity.scheduleWorkers) queues its periodic re-engagement check. */
    @Test
    public void localPushIsScheduled() throws Exception {
        LocalPushWorker.schedule(app);
        List<WorkInfo> infos = work(LocalPushWorker.class);
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }

    /** ReportPushWorker.schedule queues the daily trends-report check. */
    @Test
    public void reportPushIsScheduled() throws Exception {
        ReportPushWorker.schedule(app);
        List<WorkInfo> infos = work(ReportPushWorker.class);
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }

    /** scheduleWakeUp queues one wake-up; the same trigger time asked for twice is queued once. */
    @Test
    public void wakeUpIsScheduledOnce() throws Exception {
        long at = System.currentTimeMillis() + 3_600_000L;
        WakeUpAlarmWorker.scheduleWakeUp(app, at);
        WakeUpAlarmWorker.scheduleWakeUp(app, at);
        List<WorkInfo> infos = work(WakeUpAlarmWorker.class);
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }

    /**
     * An alarm repeating only on today's weekday whose time has passed rings again in seven days
     * (the loop once stopped after six days and returned -1).
     */
    @Test
    public void weeklyAlarmPassedTodayRingsNextWeek() {
        long now = System.currentTimeMillis();
        int weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK); // 1 = Sunday
        char[] days = "0000000".toCharArray();
        days[weekDay - 1] = '1';
        AlarmModel alarm = new AlarmModel();
        alarm.setOpen(true);
        alarm.setRepeatDays(new String(days));
        alarm.setAlarmTime(now); // this very minute: already passed

        int[] t = DateUtils.toCalendarFields(now);
        long next = WakeUpAlarmWorker.nextAlarmTime(Collections.singletonList(alarm));
        assertTrue("no next alarm", next != -1);
        assertEquals(DateUtils.getMillisOf(t[0], t[1], t[2] + 7, t[3], t[4]), next);
    }

    /** An alarm whose next day comes after the clocks go forward rings at its own clock time, not an hour late. */
    @Test
    public void weeklyAlarmAfterSpringForwardKeepsItsTime() throws Exception {
        long now = System.currentTimeMillis();
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        start.setTimeInMillis(now + 2 * 86_400_000L);
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        end.setTimeInMillis(now + 40 * 86_400_000L);
        // a zone at UTC whose clocks go forward an hour at 2:00 the day after tomorrow
        TimeZone spring = new SimpleTimeZone(0, "spring", start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0,
                7_200_000, end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 0, 7_200_000);
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(spring);
        // DateUtils' shared calendar keeps the zone it was made in: it is put in this zone too
        Field field = DateUtils.class.getDeclaredField("calendar");
        field.setAccessible(true);
        Calendar shared = (Calendar) field.get(null);
        TimeZone sharedZone = shared.getTimeZone();
        shared.setTimeZone(spring);
        try {
            int[] t = DateUtils.toCalendarFields(now);
            char[] days = "0000000".toCharArray();
            days[(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 2) % 7] = '1'; // three days from today
            AlarmModel alarm = new AlarmModel();
            alarm.setOpen(true);
            alarm.setRepeatDays(new String(days));
            alarm.setAlarmTime(DateUtils.getMillisOf(t[0], t[1], t[2], 8, 0));
            assertEquals(DateUtils.getMillisOf(t[0], t[1], t[2] + 3, 8, 0),
                    WakeUpAlarmWorker.nextAlarmTime(Collections.singletonList(alarm)));
        } finally {
            shared.setTimeZone(sharedZone);
            TimeZone.setDefault(zone);
        }
    }
}
