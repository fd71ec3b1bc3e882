package com.welvavik.pressure.bp.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.measure.heartrate.bloodpressure.R;
import com.welvavik.pressure.bp.sleep.SleepSectionAnalyzer;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmClockActivity;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailActivity;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportListActivity;
import com.welvavik.pressure.bp.ui.trends.SleepTrendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The sleep screens that run here, each started as the app starts it and driven through its own views:
 * daily page, "go to sleep" landing, report, alarm clock.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepScreensTest {

    /** Daily page (DailyFragment in its container): no sessions yet → demo report under the mask; Trends opens the trends screen. */
    @Test
    public void dailyPageShowsDemoReportAndOpensTrends() {
        Activity activity = Robolectric.buildActivity(SleepDailyActivity.class).setup().get();
        View mask = activity.findViewById(R.id.ly_mask);
        runUntil(() -> mask.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, mask.getVisibility());

        activity.findViewById(R.id.btn_trends).performClick();
        assertEquals(SleepTrendsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** "Go to sleep" landing: Report opens the report list. */
    @Test
    public void startTrackerScreenOpensReportList() {
        Activity activity = Robolectric.buildActivity(SleepStartTrackerActivity.class).setup().get();
        activity.findViewById(R.id.btn_report).performClick();
        assertEquals(SleepReportListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Report of the demo section: loading gone, the score ring shows the section's 0..100 score. */
    @Test
    public void reportShowsDemoSectionScore() {
        Activity host = Robolectric.buildActivity(SleepStartTrackerActivity.class).setup().get();
        SleepReportDetailActivity.start(host, SleepSectionAnalyzer.SAMPLE_SECTION_ID);
        Activity report = Robolectric.buildActivity(SleepReportDetailActivity.class, nextStarted()).setup().get();
        TextView score = report.findViewById(R.id.tv_score_value);
        runUntil(() -> score.getText().length() > 0);

        int expected = SleepSectionAnalyzer.computeSleepScore(SleepSectionAnalyzer.sampleSections().get(0));
        assertEquals(String.valueOf((float) expected), score.getText().toString());
        assertEquals(View.GONE, report.findViewById(R.id.loading).getVisibility());
    }

    /** Ringing screen: holding the close button stops the alarm and closes the screen. */
    @Test
    public void alarmClockClosesOnHold() {
        // Robolectric runs no manifest providers: run androidx.startup's (WorkManager) as Android would
        Robolectric.setupContentProvider(InitializationProvider.class);
        Activity activity = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        touch(activity.findViewById(R.id.btn_close), MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(activity.isFinishing());
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper while the app's background thread (ThreadUtils) works, until the condition holds (5 s at most). */
    static void runUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.yield();
        }
    }
}
