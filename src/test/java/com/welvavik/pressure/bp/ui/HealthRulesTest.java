package com.welvavik.pressure.bp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.HeartRateCalc;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.water.WaveAnimator;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bp.widget.WaveView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The rules the health screens rest on: levels, scores, HRV figures, ranges. */
@RunWith(RobolectricTestRunner.class)
public class HealthRulesTest {

    /** Heart rate from RR intervals: mean interval, and the pair that drops artefacts (an interval over 1500 ms). */
    @Test
    public void heartRateFromRrIntervals() {
        assertEquals(75f, HeartRateCalc.calculateHeartRate(new float[]{800, 800, 800}), 0.01f);
        androidx.core.util.Pair<Float, Float> pair = HeartRateCalc.calculateHeartRatePair(new float[]{800, 800, 1600, 800});
        assertEquals(75f, pair.first, 0.01f);
        assertEquals(0.75f, pair.second, 0.001f);
    }

    /** HRV figures of the finished measurement: pulse, mean RR, SDNN, RMSSD, pNN50 and the overall score. */
    @Test
    public void hrvFromRrIntervals() {
        HrvRecordModel record = new HrvRecordModel();
        HeartRateCalc.calculateHrv(new float[]{750, 850, 750, 850, 750}, record);
        assertEquals(76, record.getPulse());
        assertEquals(790f, record.getMeanrr(), 0.01f);
        assertEquals(48.99f, record.getSdnn(), 0.01f);
        assertEquals(100f, record.getRmssd(), 0.01f);
        assertEquals(100f, record.getPnn50(), 0.01f);
        assertEquals(HealthMetrics.getOverallScorePair(76, record.getSdnn(), record.getStress(), record.getEnergy()).second,
                record.getHealth(), 0f);
        assertTrue(record.getRecordTime() > 0);
    }

    /** Blood pressure levels: normal, elevated, stage 1 by either value, stage 2, crisis, hypotension. */
    @Test
    public void bloodPressureLevels() {
        assertEquals(1, HealthMetrics.getBloodPressureLevelIndex(115, 75));
        assertEquals(2, HealthMetrics.getBloodPressureLevelIndex(125, 75));
        assertEquals(3, HealthMetrics.getBloodPressureLevelIndex(135, 75));
        assertEquals(3, HealthMetrics.getBloodPressureLevelIndex(125, 85));
        assertEquals(4, HealthMetrics.getBloodPressureLevelIndex(150, 95));
        assertEquals(5, HealthMetrics.getBloodPressureLevelIndex(110, 125));
        assertEquals(0, HealthMetrics.getBloodPressureLevelIndex(85, 55));
    }

    /** Blood sugar levels against the state's range (the saved ranges' text is hidden, so the code's 72/99/126 apply). */
    @Test
    public void bloodSugarLevels() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0, HealthMetrics.getBloodSugarLevelIndex(app, 70f, 0));
        assertEquals(1, HealthMetrics.getBloodSugarLevelIndex(app, 90f, 0));
        assertEquals(2, HealthMetrics.getBloodSugarLevelIndex(app, 110f, 0));
        assertEquals(3, HealthMetrics.getBloodSugarLevelIndex(app, 126f, 0));
    }

    /** BMI is kg over the square of the height in m (height kept in cm), and its eight levels. */
    @Test
    public void bmiAndLevels() {
        BmiRecordModel record = new BmiRecordModel(70f, 175f);
        assertEquals(22.86f, record.getBmi(), 0.01f);
        assertEquals(0f, new BmiRecordModel(70f, 0f).getBmi(), 0f);
        assertEquals(3, HealthMetrics.getBmiLevelIndex(record.getBmi()));
        assertEquals(2, HealthMetrics.getBmiLevelIndex(18.4f));
        assertEquals(3, HealthMetrics.getBmiLevelIndex(18.5f));
        assertEquals(4, HealthMetrics.getBmiLevelIndex(new BmiRecordModel(90f, 175f).getBmi()));
        assertEquals(7, HealthMetrics.getBmiLevelIndex(40f));
    }

    /** Heart rate levels and the overall score of a measurement (heart-rate part, band). */
    @Test
    public void heartRateLevelsAndOverallScore() {
        assertEquals(0, HealthMetrics.getHeartRateLevelIndex(59));
        assertEquals(1, HealthMetrics.getHeartRateLevelIndex(100));
        assertEquals(2, HealthMetrics.getHeartRateLevelIndex(101));
        assertEquals(Integer.valueOf(70), HealthMetrics.getOverallScorePair(75, 50f, 30f, 60f).second);
        assertEquals(Integer.valueOf(2), HealthMetrics.getOverallScorePair(75, 50f, 30f, 60f).first);
        assertEquals(Integer.valueOf(55), HealthMetrics.getOverallScorePair(50, 50f, 30f, 50f).second);
        assertEquals(Integer.valueOf(1), HealthMetrics.getOverallScorePair(120, 20f, 50f, 40f).first);
    }

    /** Test score to result: depression (0–63) and anxiety (0–21) bands. */
    @Test
    public void testScoreToResult() {
        assertEquals(Integer.valueOf(0), ConfigManager.depressionLevelColor(13).first);
        assertEquals(Integer.valueOf(1), ConfigManager.depressionLevelColor(14).first);
        assertEquals(Integer.valueOf(2), ConfigManager.depressionLevelColor(28).first);
        assertEquals(Integer.valueOf(3), ConfigManager.depressionLevelColor(29).first);
        assertEquals(Integer.valueOf(0), ConfigManager.anxietyLevelColor(4).first);
        assertEquals(Integer.valueOf(1), ConfigManager.anxietyLevelColor(9).first);
        assertEquals(Integer.valueOf(2), ConfigManager.anxietyLevelColor(10).first);
        assertEquals(Integer.valueOf(3), ConfigManager.anxietyLevelColor(15).first);
    }

    /** The week and month ranges cover whole days: the week all 7 days, the month the 1st to its last day, also just after a spring-forward change and late on a Saturday; daysBetween counts calendar days, also across a daylight-saving change; a day of week asked in another zone leaves the local fields local; a picked day converts to its local midnight and back whatever date was last worked out. */
    @Test
    public void weekAndMonthRanges() throws Exception {
        long saturdayNoon = DateUtils.getMillisOf(2026, Calendar.DECEMBER, 19, 12, 0);
        androidx.core.util.Pair<Long, Long> week = DateUtils.getWeekRange(saturdayNoon);
        assertTrue(week.first <= saturdayNoon && saturdayNoon <= week.second);
        assertEquals(7 * 24 * 3600 * 1000L - 1000, week.second - week.first);
        DateUtils.getDayOfWeek(saturdayNoon, TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(12, DateUtils.toCalendarFields(saturdayNoon)[3]);

        long mid = DateUtils.getMillisOf(2026, Calendar.FEBRUARY, 14, 15, 30);
        androidx.core.util.Pair<Long, Long> month = DateUtils.getMonthRange(mid);
        assertEquals(DateUtils.getMillisOf(2026, Calendar.FEBRUARY, 1, 0, 0), month.first.longValue());
        assertEquals(DateUtils.getMillisOf(2026, Calendar.MARCH, 1, 0, 0) - 1000, month.second.longValue());
        assertEquals(1, DateUtils.daysBetween(DateUtils.getMillisOf(2026, Calendar.FEBRUARY, 14, 23, 59),
                DateUtils.getMillisOf(2026, Calendar.FEBRUARY, 15, 0, 1)));

        TimeZone zone = TimeZone.getDefault();
        TimeZone newYork = TimeZone.getTimeZone("America/New_York");
        TimeZone.setDefault(newYork);
        // DateUtils' shared calendar keeps the zone it was made in: it is put in New York too for this part
        java.lang.reflect.Field field = DateUtils.class.getDeclaredField("calendar");
        field.setAccessible(true);
        Calendar shared = (Calendar) field.get(null);
        TimeZone sharedZone = shared.getTimeZone();
        shared.setTimeZone(newYork);
        try {
            Calendar before = Calendar.getInstance(newYork);
            before.set(2026, Calendar.MARCH, 7, 12, 0);
            Calendar after = Calendar.getInstance(newYork);
            after.set(2026, Calendar.MARCH, 9, 12, 0);
            assertEquals(2, DateUtils.daysBetween(before.getTimeInMillis(), after.getTimeInMillis()));

            // clocks went forward on Sunday 8 March 2026
            month = DateUtils.getMonthRange(DateUtils.getMillisOf(2026, Calendar.MARCH, 9, 0, 30));
            assertEquals(DateUtils.getMillisOf(2026, Calendar.MARCH, 1, 0, 0), month.first.longValue());
            assertEquals(DateUtils.getMillisOf(2026, Calendar.APRIL, 1, 0, 0) - 1000, month.second.longValue());
            week = DateUtils.getWeekRange(DateUtils.getMillisOf(2026, Calendar.MARCH, 11, 0, 30));
            assertEquals(DateUtils.getMillisOf(2026, Calendar.MARCH, 8, 0, 0), week.first.longValue());
            assertEquals(DateUtils.getMillisOf(2026, Calendar.MARCH, 15, 0, 0) - 1000, week.second.longValue());
            // late on Saturday, when it is already Sunday in UTC, the week is still the local one
            week = DateUtils.getWeekRange(DateUtils.getMillisOf(2026, Calendar.MARCH, 14, 23, 30));
            assertEquals(DateUtils.getMillisOf(2026, Calendar.MARCH, 8, 0, 0), week.first.longValue());

            // a winter day picked (UTC midnight) while the shared calendar last held a summer date: local midnight, and back
            Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            picked.clear();
            picked.set(2026, Calendar.JANUARY, 15);
            long midnight = DateUtils.getMillisOf(2026, Calendar.JANUARY, 15, 0, 0);
            DateUtils.getMillisOf(2026, Calendar.JULY, 1, 12, 0);
            assertEquals(midnight, DateUtils.toLocalTime(picked.getTimeInMillis()));
            assertEquals(picked.getTimeInMillis(), DateUtils.toUtcTime(midnight));
        } finally {
            shared.setTimeZone(sharedZone);
            TimeZone.setDefault(zone);
        }
    }

    /** A mood label that no string resource is named after shows as the label itself. */
    @Test
    public void moodLabelWithoutStringShowsItself() {
        assertEquals("calm", ContextUtils.getStringByName(RuntimeEnvironment.getApplication(), "calm"));
    }

    /** The market page with no app to open it: the caller is told so and can fall back. */
    @Test
    public void marketPageWithoutAppReportsFailure() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        assertFalse(ContextUtils.openMarketApp(app, "market://details?id=x"));
    }

    /** The beep and pour sounds play to the end and then free their player. */
    @Test
    public void soundsFreePlayerWhenDone() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ContextUtils.playBeep();
        ContextUtils.playPour();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, players.size());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    /** A code found near the right edge: the crop moves in to the edge and still holds the code. */
    @Test
    public void cropNearEdgeKeepsRegion() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(190, 60, Color.RED);
        // the region with a 10 px margin is 55 px square: it ends at the right edge, so it starts at x 145, y 40
        Bitmap crop = BitmapUtils.cropBitmapToBounds(RuntimeEnvironment.getApplication(), bitmap, new Rect(160, 50, 195, 85));
        assertEquals(55, crop.getWidth());
        assertEquals(Color.RED, crop.getPixel(190 - 145, 60 - 40));
    }

    /** The weight ruler keeps a drag that the system cancels: the next touch goes on from the dragged value. */
    @Test
    public void weightRulerKeepsCancelledDrag() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BodyWeightValueView ruler = new BodyWeightValueView(RuntimeEnvironment.getApplication(), null);
        parent.addView(ruler);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 400);
        ruler.setValue(60f, true);
        float[] value = new float[1];
        ruler.setCallback(v -> value[0] = v);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888));

        touch(ruler, MotionEvent.ACTION_DOWN, 500);
        touch(ruler, MotionEvent.ACTION_MOVE, 400);
        ruler.draw(canvas);
        float dragged = value[0];
        assertTrue(dragged > 60f);
        touch(ruler, MotionEvent.ACTION_CANCEL, 400);
        touch(ruler, MotionEvent.ACTION_DOWN, 400);
        touch(ruler, MotionEvent.ACTION_UP, 400);
        ruler.draw(canvas);
        assertEquals(dragged, value[0], 0.001f);
    }

    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 200, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Water level: the wave stands at amp + (1 − 2·amp)·ratio; stop() ends the level animation. */
    @Test
    public void waterLevelReachesTargetOnStop() {
        WaveView waveView = new WaveView(RuntimeEnvironment.getApplication());
        WaveAnimator animator = new WaveAnimator(waveView);
        float[] last = new float[2];
        animator.animateTo(1000f, 2000f, (ratio, waterLevelRatio, level) -> {
            last[0] = ratio;
            last[1] = waterLevelRatio;
        });
        animator.stop();
        float amp = waveView.getAmplitudeRatio();
        assertEquals(0.5f, last[0], 0.0001f);
        assertEquals(amp + (1f - 2 * amp) * 0.5f, last[1], 0.0001f);
    }

    /** A chat request that fails on the network (no server at the address) ends the wait for the answer. */
    @Test
    public void chatRequestFailureEndsWaiting() throws InterruptedException {
        ChatViewModel model = new ChatViewModel();
        model.sendMessage("How is my pulse?", new ArrayList<>(), true);
        for (int i = 0; i < 250 && !Boolean.FALSE.equals(model.getLoadingStatus().getValue()); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.FALSE, model.getLoadingStatus().getValue());
    }

    /** The chat request lists the history oldest first, then the new text, and leaves the caller's list as it was. */
    @Test
    public void chatRequestKeepsHistoryOrder() {
        ChatMessage newest = new ChatMessage("b", 0, 2, null, false);
        ChatMessage oldest = new ChatMessage("a", 1, 1, null, false);
        List<ChatMessage> history = new ArrayList<>(Arrays.asList(newest, oldest));
        JSONArray request = new ChatViewModel().buildRequestMessages(history, "c");
        assertEquals(3, request.length());
        // The key names are hidden (""): each message object keeps its text under that one key.
        assertEquals("a", request.optJSONObject(0).optString(""));
        assertEquals("b", request.optJSONObject(1).optString(""));
        assertEquals("c", request.optJSONObject(2).optString(""));
        assertEquals(Arrays.asList(newest, oldest), history);
    }
}
