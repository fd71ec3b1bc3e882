package com.welvavik.pressure.bp.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;


import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.beans.SampleModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.sleep.SleepSectionAnalyzer;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailFragment;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.widget.DynamicSineWaveView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.welvavik.pressure.bp.widget.SoundsCircleProgressView;
import com.welvavik.pressure.bp.widget.SoundsControlView;
import com.measure.heartrate.bloodpressure.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Rules the sleep jobs rest on: sleep-timer options, the report's score and
 * rating, the 5-minute volumes and stages of a section, the heart-rate bar, the sounds bar, the wave view.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepRulesTest {

    @After
    public void stopTimer() {
        SleepSession.getInstance().stop();
    }

    /**
     * Sleep timer (SleepSession, fed the option that SoundsTimeDialog stores): options 1..4 run 10/20/30/45 min,
     * 0 (default) runs 60, -1 ("never") stops it; when the time is up the sounds stop and listeners get -1.
     */
    @Test
    public void sleepTimerOptions() {
        SleepSession session = SleepSession.getInstance();
        int[] minutes = {60, 10, 20, 30, 45};
        for (int option = 0; option <= 4; option++) {
            session.start(option);
            assertEquals(minutes[option] * 60, session.getTotalSeconds());
        }
        session.start(-1);
        assertFalse(session.isRunning());

        List<Integer> ticks = new ArrayList<>();
        SleepSession.TimerListener listener = ticks::add;
        session.addListener(listener);
        SleepSoundManager sounds = SleepSoundManager.getInstance();
        sounds.resume();
        session.start(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertTrue(session.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1));
        session.removeListener(listener);
        assertFalse(session.isRunning());
        assertEquals(-1, (int) ticks.get(ticks.size() - 1));
        assertTrue(sounds.isStopped());
        assertEquals(2, (int) sounds.getPlaybackState().getValue());
    }

    /** Report score 0..100: an 8-h night, 30 % deep, 10 min to fall asleep, rating 4 → 45+20+18+8 = 91. */
    @Test
    public void sectionScore() {
        SectionModel section = new SectionModel();
        section.sectionStartDate = 0L;
        section.sectionEndDate = 8 * 3600000L;
        section.totalCount = 100;
        section.deepCount = 30;
        section.fallAsleepDuration = 10 * 60000L;
        section.sectionRatings = 4L;
        assertEquals(91, SleepSectionAnalyzer.computeSleepScore(section));
    }

    /** Rating: a 20–30 % deep night adds 1.5 (+1 mostly awake-free, +2 for 6.5–8.5 h, +1 unrated, +1 base) → 6.5 → 7. */
    @Test
    public void sleepRatingCountsHalfStep() {
        assertEquals(7, SleepReportDetailFragment.computeSleepRating(100, 10, 25, 7 * 3600000L, 0));
    }

    /**
     * 5-minute volumes of a night section (no motion data): mean dB per slot, -1 for a slot without samples,
     * the last partial slot counted; stages from the noise level; time to fall asleep = first light/deep slot.
     */
    @Test
    public void analyzeBuildsVolumesAndStages() {
        Calendar night = Calendar.getInstance();
        night.set(2025, Calendar.JANUARY, 10, 23, 0, 0);
        long start = night.getTimeInMillis();
        SectionModel section = new SectionModel();
        section.sectionStartDate = start;
        section.sectionEndDate = start + 17 * 60000L;
        section.baseDb = 25f; // at 23:00: deep ≤ 27 dB < light < 47 dB ≤ awake
        section.samples = new ArrayList<>();
        addSample(section, start + 60000L, 55f);        // slot 0: loud → awake
        addSample(section, start + 2 * 60000L, 55f);
        addSample(section, start + 6 * 60000L, 40f);    // slot 1: mean 41 → light
        addSample(section, start + 7 * 60000L, 42f);
        addSample(section, start + 16 * 60000L, 26f);   // slot 3 (partial): quiet → deep; slot 2 empty

        SleepSectionAnalyzer.analyze(RuntimeEnvironment.getApplication(), section);

        assertEquals(4, section.volumes.size());
        float[] volumes = {55f, 41f, -1f, 26f};
        int[] stages = {3, 2, 0, 1};
        for (int i = 0; i < 4; i++) {
            SleepVolume volume = section.volumes.get(i);
            assertEquals(volumes[i], volume.getVolume(), 0.001f);
            assertEquals(stages[i], volume.getStateValue());
        }
        assertEquals(5 * 60000L, (long) section.fallAsleepDuration);
        assertEquals(1, section.awakeCount);
        assertEquals(1, section.lightCount);
        assertEquals(1, section.emptyCount);
        assertEquals(1, section.deepCount);
        assertEquals(4, section.totalCount);
    }

    /**
     * Daily reports (daily page) from the first run (none stored: 1970) to today in Europe/Berlin, across its
     * daylight-saving changes: each report's day is a day start, the demo night of today lies on the last one.
     */
    @Test
    public void dailyReportsKeepDayStartsAcrossDaylightSaving() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            SleepViewModel model = new SleepViewModel();
            model.loadDailyReports();
            SleepScreensTest.runUntil(() -> model.getDailyReports().getValue() != null);
            List<DailyReportBean> reports = model.getDailyReports().getValue();
            for (DailyReportBean report : reports) {
                assertEquals(DateUtils.getDayStart(report.getTimestamp()), report.getTimestamp());
            }
            assertEquals(1, reports.get(reports.size() - 1).getSectionModels().size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Heart-rate bar: 60–100 bpm is the middle third, 100–300 the last; 200 bpm sits half-way in it (5/6). */
    @Test
    public void heartRateBarPlacesMarker() {
        float[] progress = new float[1];
        HeartRateBarView bar = new HeartRateBarView(RuntimeEnvironment.getApplication()) {
            @Override
            public void setProgress(float value) {
                progress[0] = value;
                super.setProgress(value);
            }
        };
        bar.setBpm(80);
        assertEquals(0.5f, progress[0], 0.0001f);
        bar.setBpm(200);
        assertEquals(5f / 6f, progress[0], 0.0001f);
    }

    /** Score ring made in code: its track is drawn in the default translucent white, not left transparent. */
    @Test
    public void scoreRingMadeInCodeDrawsTrack() {
        int[] track = {0};
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                track[0] = paint.getColor();
            }
        };
        GradientCircleProgressView ring = new GradientCircleProgressView(RuntimeEnvironment.getApplication());
        ring.layout(0, 0, 100, 100);
        ring.draw(canvas);
        assertEquals(0x80FFFFFF, track[0]);
    }

    /** Sounds bar with a mix whose one sound is not in the catalog: no names to list, the bar shows none. */
    @Test
    public void soundsBarWithUnknownMixSound() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new ShadowMediaPlayer.MediaInfo());
        SleepSoundManager.getInstance().playSound(new SleepSoundsModel(99999, "", "", 0), 50);
        try {
            SoundsControlView bar = new SoundsControlView(RuntimeEnvironment.getApplication());
            bar.refreshView();
            assertEquals("", ((TextView) bar.findViewById(R.id.tv_mix_names)).getText().toString());
        } finally {
            SleepSoundManager.getInstance().release();
        }
    }

    /** Sound ring: its progress updates stop when the ring leaves the window and go on when it comes back. */
    @Test
    public void soundRingUpdatesFollowWindow() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ring"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("ring");
        player.prepare();
        player.start();
        int[] updates = {0};
        ViewGroup root = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        SoundsCircleProgressView ring = new SoundsCircleProgressView(root.getContext()) {
            @Override
            public void setProgress(float progress) {
                updates[0]++;
            }
        };
        root.addView(ring);
        ring.setMediaPlayer(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(updates[0] > 0);

        root.removeView(ring);
        int detached = updates[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(detached, updates[0]);

        root.addView(ring);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(updates[0] > detached);
        player.release();
    }

    /** Tracker's wave view: once its waves are cleared, the frame drawn before them is not drawn again. */
    @Test
    public void waveViewClearedDrawsNothing() throws InterruptedException {
        int[] drawn = {0};
        Canvas canvas = new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                drawn[0]++;
            }
        };
        DynamicSineWaveView waves = new DynamicSineWaveView(RuntimeEnvironment.getApplication());
        waves.addWave(0.5f, 1f, 0f, 0, 0f, null);
        waves.addWave(0.2f, 2f, 1f, 0, 2f, null);
        waves.signalFrame();
        for (int i = 0; i < 200 && drawn[0] == 0; i++) {
            Thread.sleep(10);
            waves.onDraw(canvas);
        }
        assertEquals(1, drawn[0]);
        waves.clearWaves();
        waves.onDraw(canvas);
        assertEquals(1, drawn[0]);
    }

    /** Wave view: its render thread ends when the view leaves the window and runs again when it comes back. */
    @Test
    public void waveViewRenderThreadFollowsWindow() throws InterruptedException {
        Set<Thread> others = renderThreads();
        ViewGroup root = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        DynamicSineWaveView waves = new DynamicSineWaveView(root.getContext());
        root.addView(waves);
        Thread.sleep(200);
        Set<Thread> running = renderThreads();
        running.removeAll(others);
        assertEquals(1, running.size());

        root.removeView(waves);
        Thread first = running.iterator().next();
        first.join(2000);
        assertFalse(first.isAlive());

        root.addView(waves);
        Thread.sleep(200);
        running = renderThreads();
        running.removeAll(others);
        assertEquals(1, running.size());
        root.removeView(waves);
    }

    private static Set<Thread> renderThreads() {
        Set<Thread> threads = new HashSet<>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(DynamicSineWaveView.class.getName())) threads.add(thread);
            }
        });
        return threads;
    }

    private static void addSample(SectionModel section, long date, float avg) {
        SampleModel sample = new SampleModel();
        sample.setDate(date);
        sample.setAvg(avg);
        section.samples.add(sample);
    }

    /** A loud slot (55 dB, above the 47 dB band at 23:00) with motion data is awake, whatever the motion. */
    @Test
    public void analyzeLoudSlotWithMotionIsAwake() {
        Calendar night = Calendar.getInstance();
        night.set(2025, Calendar.JANUARY, 10, 23, 0, 0);
        SectionModel section = new SectionModel();
        section.sectionStartDate = night.getTimeInMillis();
        section.sectionEndDate = section.sectionStartDate + 5 * 60000L;
        section.baseDb = 25f;
        section.samples = new ArrayList<>();
        addSample(section, section.sectionStartDate + 60000L, 55f);
        section.samples.get(0).setAccMaxDx(0.01f);

        SleepSectionAnalyzer.analyze(RuntimeEnvironment.getApplication(), section);

        assertEquals(3, section.volumes.get(0).getStateValue());
        assertEquals(1, section.awakeCount);
    }
}
