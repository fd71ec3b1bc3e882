/*
 * Runs as an Android service that records the microphone through a sleep session, turns each
 * buffer into a loudness value, and rolls those values up once a minute into database samples
 * together with accelerometer movement and a sleep stage. onCreate calls begin, which calls
 * startSampling, which starts recordingTask on its own thread. That loop runs until the static
 * recording flag is cleared by stopService or onDestroy. Stretches louder than the adaptive
 * thresholdDb are encoded to MP3 files and registered with AudioRepository. The section id the
 * loop writes under is read from preferences when the loop starts, so scheduleSection (through
 * startIfIdle) has to save it first. Static fields such as currentDb, sleepState and dbLiveData
 * carry live state to other code.
 */
package com.welvavik.pressure.bp.sleep;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AudioEntity;
import com.welvavik.pressure.bp.repository.AudioRepository;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.measure.heartrate.bloodpressure.R;
import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

public class SleepingSample extends Service {
    /**
     * Capture format: 16 kHz, mono, 16-bit PCM. minBufferSize and the LAME encoder in getEncoder
     * are configured to the same rate.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    public static final int SESSION_SEED = 1984153269;
    /**
     * Filled on the first call to minBufferSize and reused after that, so the platform query runs
     * once per process.
     */
    private static Integer cachedMinBufferSize = null;
    /**
     * Called from the recording thread, once per loop start, just after startRecording succeeds.
     */
    public static OnStateListener stateListener;
    public static final String LOG_TAG = StringDecryptor.decrypt("", "");
    public static final String THRESHOLD_PREF_KEY = StringDecryptor.decrypt("", "");
    public static final long ONE_MINUTE_MS = 60000;
    private static final long CUTOFF_TIME_MS = 1716445513000L;
    /**
     * Noise level in dB that opens an event clip. onCreate loads it from preferences with a
     * default of 30. While recording it is re-averaged every five minutes and never drops below 30
     * there.
     */
    public static float thresholdDb = 30.0f;
    /**
     * Rewritten once a minute by updateSleepState. onDestroy resets it to AWAKE.
     */
    public static SleepStage sleepState = SleepStage.AWAKE;
    /**
     * Guards startSampling against starting twice and keeps the recording loop running. Clearing
     * it ends the loop after its current pass.
     */
    public static boolean recording = false;
    public static boolean started = false;
    public static float currentDb = 0;
    /**
     * Set to -1 when no section has been saved. The loop then counts idle passes and never opens
     * event clips.
     */
    public static long sectionId = -1;
    /**
     * Fed with postValue because the recording thread updates it, not the main thread.
     */
    public static MutableLiveData<Float> dbLiveData = new MutableLiveData<>();
    /**
     * Starts at 0, so the first pass of the loop already counts a full minute as elapsed and
     * writes a sample at once.
     */
    private long lastMinuteStartMs;
    private long sessionStartMs;
    private long lastSensorTimeMs;
    private SleepStageClassifier trackerDaily;
    private AndroidLame encoder;
    private NotificationManager notificationManager;
    /**
     * Start of the sleep section. It comes from loadStartTime, or is the current time when nothing
     * is stored. All hour counts in the loop are measured from it.
     */
    long sectionStartMs;
    private SleepStageClassifier trackerMain;
    private AudioRecord audioRecord;
    /**
     * True while an MP3 clip is open and frames are appended to it.
     */
    public boolean eventActive;
    private long sampleCount;
    /**
     * Per-minute statistics reset after each database write. minDb and avgDb start at 0, maxDb at
     * -3.
     */
    private float minDb, maxDb = -3f, avgDb;
    /**
     * maxDb of the minute that was just closed. A saved clip stores this value minus thresholdDb.
     */
    private float previousMaxDb;
    /**
     * lastStatusValue is the step count at the previous minute check. quietStrikes counts
     * consecutive minutes with over 50 new steps; checkWakeTimeout uses both.
     */
    private int lastStatusValue = 0;
    private int quietStrikes = 0;
    /**
     * Computed once in startSampling from sectionStartMs. It picks the daylight baseline instead
     * of the base volume.
     */
    private boolean inSleepWindow = false;
    /**
     * Minute averages collected for threshold adaptation. It is cleared only after an adaptation
     * happens.
     */
    List<Float> recentDbs = new ArrayList<>();
    /**
     * Rounded dB of each encoded frame in the current clip. downsample reduces it to a waveform.
     */
    List<Integer> eventDbSamples = new ArrayList<>();
    /**
     * Set when a sound event is heard inside a clip. The next minute tick writes the peak and
     * average values to the section, then clears it.
     */
    private boolean pendingSave = false;
    int bufferSize = 2048;
    /**
     * Running section end mark. It is loaded from the database on first use and then moved forward
     * one minute per save.
     */
    private long lastSavedMinuteMs = -1;
    /**
     * peakDb covers the whole section, windowPeakDb resets after each minute sample, and
     * windowAvgDb is a running half-weighted mean of event levels.
     */
    private float peakDb = 0;
    /**
     * Accelerometer readings taken at most once per second. peakDelta empties these lists each
     * minute.
     */
    private final List<Float> sensorXValues = new ArrayList<>();
    private float windowPeakDb = 0;
    private final List<Float> sensorYValues = new ArrayList<>();
    private float windowAvgDb = 0;
    private final List<Float> sensorZValues = new ArrayList<>();
    /**
     * Each adapted threshold. onDestroy saves their mean as the next session's starting threshold.
     */
    private final List<Float> thresholdHistory = new ArrayList<>();
    /**
     * Shared with currentMinuteMs and used only from the recording thread.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Set by checkWakeTimeout after sustained walking late in the section. Once set it stops
     * further checks and makes onDestroy cancel a notification.
     */
    private boolean sleepEnded = false;
    private final String channelId = StringDecryptor.decrypt("", "");
    private final String fileKey = StringDecryptor.decrypt("", "");
    private final int notificationId = 1988;

    public static void noopStart(Context ctx) { }

    /**
     * Returns the stored section start time, or fallback when nothing is stored under the key.
     */
    public static long loadStartTime(long fallback) {
        return PrefsHelper.getLong(StringDecryptor.decrypt("", ""), fallback);
    }

    // Largest change between consecutive readings; clears the list afterwards.
    private float peakDelta(List<Float> samples) {
        // With two or fewer readings it returns the small sentinel 0.0001 and leaves the list
        // uncleared. updateSleepState then ignores the minute because that value is below its
        // 0.0005 cut.
        if (samples == null || samples.size() <= 2) return 0.0001f;
        float maxDelta = 0f;
        for (int i = 0; i < samples.size(); i++) {
            // Example: readings 1.0, 1.5, 0.8 give deltas 0.5 and 0.7, so the result is 0.7.
            if (i > 0) maxDelta = Math.max(maxDelta, Math.abs(samples.get(i) - samples.get(i - 1)));
        }
        samples.clear();
        return maxDelta;
    }

    public Context getAppContext() { return getApplicationContext(); }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(StringDecryptor.decrypt("", ""));
        // The threshold saved by the previous onDestroy becomes this session's start value; 30 is
        // used when none is stored.
        thresholdDb = PrefsHelper.getFloat(THRESHOLD_PREF_KEY, 30);
        StringDecryptor.decrypt("", "");
        StringBuilder _sb = new StringBuilder(); _sb.append(StringDecryptor.decrypt("", "")); _sb.append(thresholdDb);
        // Starts the recording thread before the step counter and SleepSoundMonitor are set up in
        // the lines below.
        begin();

        initHook();
        resetSensors();
        trackerMain = new SleepStageClassifier();
        SleepSoundMonitor.INSTANCE.initialize(this);
    }

    private void initHook() { }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing recording lets the worker thread leave its loop. That thread then releases the
        // recorder and closes the encoder itself.
        stopForeground(true);
        releaseHook();
        recording = false;
        started = false;
        // Example: adapted thresholds 32 and 36 give 34, which the next onCreate reads back.
        if (thresholdHistory.size() > 0) {
            float sumThresh = 0f;
            for (int i = 0; i < thresholdHistory.size(); i++) sumThresh += thresholdHistory.get(i);
            PrefsHelper.putFloat(THRESHOLD_PREF_KEY, sumThresh / thresholdHistory.size());
        }
        if (sleepEnded) {
            notificationManager.cancel(-1545582432);
        }
        SensorStepCounter.getInstance(getAppContext()).stopListening();
        PrefsHelper.putLong(StringDecryptor.decrypt("", ""), 0);
        SleepingSample.sleepState = SleepStage.AWAKE;
    }

    private void releaseHook() { }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    // True when the time of day lies between 06:20 and 18:00 (exclusive).
    public static boolean isInSleepWindow(long timestamp) {
        // Timestamps earlier than CUTOFF_TIME_MS always return false, whatever their time of day.
        if (CUTOFF_TIME_MS > timestamp) return false;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        // Example: 14:05 gives 14 × 60 + 5 = 845 minutes, which lies inside the window, so the
        // result is true.
        int minutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        return minutes > 0x17C && minutes < 0x438;
    }

    public static void startIfIdle(Context ctx) {
        // Creates and saves a new section only when no recording is running, so a session in
        // progress keeps its id.
        if (!recording) scheduleSection(ctx);
    }

    public static void stopService(Context ctx) {
        // Clears the flags before asking the system to stop the service, so the loop also ends if
        // onDestroy is delayed.
        recording = false;
        started = false;
        ctx.stopService(new Intent(ctx, SleepingSample.class));
    }

    private void begin() { startSampling(); }

    /**
     * Body of the worker thread. Each pass reads one buffer, updates the loudness statistics, and
     * may write a minute sample. It then opens, extends or closes an event clip.
     */
    private Runnable recordingTask = new Runnable() {
        @Override
        public void run() {
            Context ctx = getAppContext();
            // Read once when the thread starts. Sections saved later are not seen by a loop that
            // is already running.
            sectionId = loadSectionId(-1);
            StringDecryptor.decrypt("", "");
            StringBuilder _sb = new StringBuilder(); _sb.append(StringDecryptor.decrypt("", "")); _sb.append(sectionId);

            // Without the permission the loop still runs at one pass per second, so minute samples
            // go on being written with currentDb at -3.
            boolean hasPermission = hasRecordPermission(getAppContext());
            if (hasPermission) {
                try {
                    getRecorder().startRecording();
                    if (stateListener != null) {
                        int state = getRecorder().getRecordingState();
                        stateListener.onRecordingState(state);
                        StringDecryptor.decrypt("", "");
                        StringBuilder _sb2 = new StringBuilder(); _sb2.append(StringDecryptor.decrypt("", "")); _sb2.append(state);
                    }
                } catch (Exception e) { e.printStackTrace(); }
            }

            QuietDetector quietDetector = new QuietDetector();
            // Example: if the platform minimum were 1280, the array would hold 2560 shorts, while
            // readAudio fills only the first 1280.
            int bufSize = minBufferSize() * 2;
            short[] rawSamples = new short[bufSize];
            File outputFile = null;
            FileOutputStream outputStream = null;
            // Example: 2560 shorts give floor(3200 + 7200) = 10400 bytes of room for one encoder
            // call.
            byte[] mp3Buffer = new byte[(int) Math.floor(rawSamples.length * 1.25f + 7200.0)];
            int bytesRead = 0;
            long eventSampleCount = 0;
            float eventDbSum = 0;
            // A byte, so after 256 increments it wraps back to 0. It stays at 0 for as long as a
            // section id exists.
            byte idleMinutes = 0;
            float db = 0;

            while (recording) {
                if (!hasPermission) {
                    try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace(); }
                } else {
                    bytesRead = readAudio(rawSamples);
                    // A negative count is an AudioRecord error code. The recorder is restarted,
                    // and this pass still goes on with that count.
                    if (bytesRead < 0) restartRecording();
                    db = computeDb(rawSamples, bytesRead);
                    // Silence or an error gives a value of 0 or below, which is replaced by -3 so
                    // that the minute minimum still moves.
                    if (db > 0) currentDb = db;
                    else currentDb = -3f;
                }

                sampleCount++;
                dbLiveData.postValue(currentDb);
                minDb = Math.min(minDb, currentDb);
                maxDb = Math.max(maxDb, currentDb);
                // A running half-weighted average rather than a mean. Example: starting from 0,
                // readings 40 and 40 give 20, then 30.
                avgDb = (avgDb + currentDb) / 2;

                long nowMs = System.currentTimeMillis();
                // The baseline comes from SleepStageClassifier's stored daylight level in the
                // daytime window and from its base volume otherwise.
                float baseline = inSleepWindow ? SleepStageClassifier.daylightLevel : SleepStageClassifier.baseVolume;
                long minuteElapsed = nowMs - lastMinuteStartMs;

                if (nowMs - lastSensorTimeMs >= 1000) {
                    lastSensorTimeMs = nowMs;
                    sensorXValues.add(SensorStepCounter.getInstance(ctx).lastX);
                    sensorYValues.add(SensorStepCounter.getInstance(ctx).lastY);
                    sensorZValues.add(SensorStepCounter.getInstance(ctx).lastZ);
                }

                // Minute tick: it writes the pending section range and a sample row, updates
                // checkpoints, sleep stage and wake detection, and adapts the threshold.
                if (minuteElapsed >= ONE_MINUTE_MS) {
                    lastMinuteStartMs = System.currentTimeMillis();

                    if (pendingSave) {
                        // On first use the end mark is loaded from the section row. Each later
                        // save moves it forward exactly one minute.
                        if (lastSavedMinuteMs == -1) lastSavedMinuteMs = SampleDbHelper.getInstance().getSectionMark(sectionId);
                        lastSavedMinuteMs += ONE_MINUTE_MS;
                        StringDecryptor.decrypt("", "");
                        StringBuilder _sb3 = new StringBuilder(); _sb3.append(StringDecryptor.decrypt("", "")); _sb3.append(minuteElapsed); _sb3.append(StringDecryptor.decrypt("", "")); _sb3.append(sectionId); _sb3.append(StringDecryptor.decrypt("", "")); _sb3.append(lastSavedMinuteMs); _sb3.append(StringDecryptor.decrypt("", "")); _sb3.append(peakDb); _sb3.append(StringDecryptor.decrypt("", "")); _sb3.append(windowAvgDb);
                        SampleDbHelper.getInstance().updateSectionRange(sectionId, lastSavedMinuteMs, peakDb, windowAvgDb);
                        pendingSave = false;
                    }

                    // While no idle passes have been counted the sample stores 1000. Otherwise it
                    // stores the real elapsed milliseconds.
                    long xsdCount = idleMinutes == 0 ? 1000L : minuteElapsed;

                    float deltaX = peakDelta(sensorXValues);
                    float deltaY = peakDelta(sensorYValues);
                    float deltaZ = peakDelta(sensorZValues);

                    // The returned row id is handed to saveCheckpointStats, which averages the ten
                    // ids before it.
                    long savedSampleId = SampleDbHelper.getInstance().insertSample(sectionId, minDb, maxDb, avgDb, sampleCount, currentMinuteMs(), xsdCount, 1, baseline, deltaX, deltaY, deltaZ, windowPeakDb);
                    windowPeakDb = 0;

                    saveCheckpointStats(sectionId, savedSampleId);

                    // Each sensor list is passed in already reduced to its largest step between
                    // readings.
                    updateSleepState(deltaX, deltaY, deltaZ, avgDb, baseline);
                    recentDbs.add(avgDb);
                    checkWakeTimeout(sectionStartMs);

                    // Example: thresholdDb 30 and five averages summing to 200 give a mean of 40,
                    // so the new threshold is (30 + 40) / 2 = 35. Past the ninth hour the list is
                    // no longer cleared, so its size passes 5 and the threshold stops changing.
                    if (recentDbs.size() == 5) {
                        float sumDb = 0;
                        for (int i = 0; i < recentDbs.size(); i++) sumDb += recentDbs.get(i);
                        long hoursElapsed = (Math.abs(System.currentTimeMillis() - sectionStartMs) / 3600000L + 1);
                        if (hoursElapsed <= 9) {
                            thresholdDb = (thresholdDb + sumDb / 5) / 2;
                            if (thresholdDb < 30f) thresholdDb = 30f;
                            thresholdHistory.add(thresholdDb);
                            recentDbs.clear();
                            StringDecryptor.decrypt("", "");
                            StringBuilder _sb4 = new StringBuilder(); _sb4.append(StringDecryptor.decrypt("", "")); _sb4.append(thresholdDb);
                        }
                    }

                    // previousMaxDb is kept before the reset so that clips closed during the next
                    // minute can use it.
                    previousMaxDb = maxDb;
                    minDb = 1.25f;
                    maxDb = -0.5f;
                    avgDb = 0;
                    sampleCount = 0;
                }

                // A pass is valid only for the first ten hours of a section. After that, an open
                // event is switched off.
                boolean valid = false;
                if (sectionId == -1) {
                    idleMinutes++;
                } else {
                    long hoursElapsed = (Math.abs(System.currentTimeMillis() - sectionStartMs) / 3600000L + 1);
                    if (hoursElapsed <= 10) {
                        valid = true;
                    } else if (eventActive) {
                        eventActive = false;
                    }
                }

                // Opens a new clip file named from its start time when the raw dB reaches the
                // threshold.
                if (valid && !eventActive && db >= thresholdDb) {
                    StringDecryptor.decrypt("", "");
                    StringBuilder _sb5 = new StringBuilder(); _sb5.append(StringDecryptor.decrypt("", "")); _sb5.append(db);
                    eventActive = true;
                    eventDbSum = 0;
                    eventSampleCount = 0;
                    eventDbSamples.clear();
                    sessionStartMs = System.currentTimeMillis();
                    outputFile = toFile(SampleFiles.getFilePathForTime(ctx, sessionStartMs));
                    outputStream = openOutputStream(outputFile);
                }

                // Only buffers with data are analysed and encoded, but the end-of-clip check below
                // runs on every valid pass.
                if (valid && eventActive) {
                    if (bytesRead > 0) {
                        boolean soundEvent = SleepSoundMonitor.INSTANCE.detectEvent(rawSamples, bytesRead);
                        // Peaks and averages only count buffers that SleepSoundMonitor flags and
                        // that are louder than 20 dB.
                        if (soundEvent && currentDb > 20) {
                            if (peakDb == 0 || currentDb > peakDb) peakDb = currentDb;
                            if (windowPeakDb == 0 || currentDb > windowPeakDb) windowPeakDb = currentDb;
                            if (windowAvgDb == 0) windowAvgDb = currentDb;
                            else windowAvgDb = (windowAvgDb + currentDb) / 2;
                            StringDecryptor.decrypt("", "");
                            StringBuilder _sb6 = new StringBuilder(); _sb6.append(StringDecryptor.decrypt("", "")); _sb6.append(peakDb); _sb6.append(StringDecryptor.decrypt("", "")); _sb6.append(windowPeakDb); _sb6.append(StringDecryptor.decrypt("", "")); _sb6.append(windowAvgDb);
                        }
                        // Once set, the flag stays set until the next minute tick writes the
                        // values.
                        if (!pendingSave) pendingSave = soundEvent;
                        int encoded = encodeFrame(rawSamples, bytesRead, mp3Buffer);
                        if (encoded > 0) {
                            writeBytes(outputStream, mp3Buffer, encoded);
                            // Only frames the encoder accepted are counted, so the clip's average
                            // and waveform match the encoded audio.
                            eventDbSamples.add(Math.round(db));
                            eventDbSum += db;
                            eventSampleCount++;
                        }
                    }

                    long sessionDuration = System.currentTimeMillis() - sessionStartMs;
                    // A clip closes when recording stops, after 90 seconds, or after more than 3
                    // seconds below the threshold as measured by QuietDetector.
                    if (!recording || sessionDuration > 90000L || quietDetector.checkQuietTimeout(db, thresholdDb, 3000)) {
                        StringDecryptor.decrypt("", "");
                        StringBuilder _sb7 = new StringBuilder(); _sb7.append(StringDecryptor.decrypt("", "")); _sb7.append(sessionDuration);
                        quietDetector.reset();
                        eventActive = false;
                        int topSound = SleepSoundMonitor.INSTANCE.consumeResult();
                        long sessionStart = sessionStartMs;
                        // The start time is moved to now so that sessionDuration restarts for the
                        // next clip.
                        sessionStartMs = System.currentTimeMillis();

                        if (outputStream != null) {
                            flushEncoder(mp3Buffer, outputStream);
                            closeQuietly(outputStream);
                        }

                        if (outputFile != null) {
                            // The MP3's own duration replaces the wall-clock duration whenever it
                            // can be read.
                            long mp3Duration = readDurationMs(outputFile);
                            if (mp3Duration != -1) sessionDuration = mp3Duration;
                            long avgDb = eventSampleCount > 0 ? (long) (eventDbSum / eventSampleCount) : 0;
                            // One-based hour of the section in which the clip began. Example:
                            // starting 2.5 h in gives 2 + 1 = 3.
                            long hour = (Math.abs(sessionStart - sectionStartMs) / 3600000L + 1);

                            // Clips of 3 seconds or less, or those whose monitor result is -100,
                            // are deleted instead of being stored.
                            if (sessionDuration > 3000L && topSound != -100) {
                                float[] samples = downsample(eventDbSamples);
                                AudioRepository.getInstance().updateAudio(new AudioEntity(outputFile.getName(), outputFile.length(), sessionStart, sessionDuration, avgDb, hour, previousMaxDb - thresholdDb, createGson().toJson(samples), sectionId, topSound));
                                StringDecryptor.decrypt("", "");
                                StringBuilder _sb8 = new StringBuilder(); _sb8.append(StringDecryptor.decrypt("", "")); _sb8.append(outputFile.getName()); _sb8.append(StringDecryptor.decrypt("", "")); _sb8.append(sectionId); _sb8.append(StringDecryptor.decrypt("", "")); _sb8.append(topSound); _sb8.append(StringDecryptor.decrypt("", "")); _sb8.append(hour);
                            } else {
                                StringDecryptor.decrypt("", "");
                                StringBuilder _sb9 = new StringBuilder(); _sb9.append(StringDecryptor.decrypt("", "")); _sb9.append(outputFile.getName()); _sb9.append(StringDecryptor.decrypt("", "")); _sb9.append(topSound);
                                outputFile.delete();
                            }
                            eventDbSamples.clear();
                        }
                    }
                }
            }

            // Runs once the loop has ended. It closes any open stream, stops and releases the
            // recorder, and closes the encoder.
            logShutdown();
            if (outputStream != null) {
                try { outputStream.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            releaseRecorder();
            if (encoder != null) encoder.close();
        }
    };

    /**
     * Returns -1 when the file cannot be read or carries no duration. Callers then keep their own
     * estimate.
     */
    private long readDurationMs(File file) {
        long duration = -1;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(file.getAbsolutePath());
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(durationStr)) duration = Long.parseLong(durationStr);
            mmr.release();
        } catch (Exception e) { e.printStackTrace(); }
        return duration;
    }

    private File toFile(String path) { return new File(path); }

    /**
     * Returns null when the file cannot be opened. writeBytes and closeQuietly skip a null stream,
     * so a failed open just produces no audio.
     */
    private FileOutputStream openOutputStream(File file) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            StringBuilder _sb10 = new StringBuilder(); _sb10.append(StringDecryptor.decrypt("", "")); _sb10.append(fos);
            StringDecryptor.decrypt("", "");
        } catch (Exception e) { e.printStackTrace(); }
        return fos;
    }

    /**
     * Stored under the same key loadSectionId reads, which is how a new section reaches the
     * recording thread.
     */
    public static void saveSectionId(long id) {
        PrefsHelper.putLong(StringDecryptor.decrypt("", ""), id);
    }

    /**
     * Writes the value and reads it back, returning whether the two match. Any Throwable gives
     * false.
     */
    public static boolean verifySectionId(long id) {
        StringDecryptor.decrypt("", "");
        StringBuilder _sb11 = new StringBuilder(); _sb11.append(StringDecryptor.decrypt("", "")); _sb11.append(id);
        try {
            String key = StringDecryptor.decrypt("", "");
            PrefsHelper.putLong(key, id);
            return PrefsHelper.getLong(key, -1) == id;
        } catch (Throwable e) { e.printStackTrace(); }
        return false;
    }

    public static long loadSectionId(long defaultId) {
        return PrefsHelper.getLong(StringDecryptor.decrypt("", ""), defaultId);
    }

    /**
     * The mono buffer is passed as both the left and right input.
     */
    private int encodeFrame(short[] samples, int length, byte[] output) {
        return getEncoder().encode(samples, samples, length, output);
    }

    /**
     * Writes the last frames the encoder is still holding, so the file ends on a complete frame.
     */
    private void flushEncoder(byte[] buffer, FileOutputStream outputStream) {
        if (getEncoder() != null) {
            int flushed = getEncoder().flush(buffer);
            if (flushed > 0) writeBytes(outputStream, buffer, flushed);
        }
    }

    /**
     * Each of flush and close has its own handler, so a failed flush still lets close run.
     */
    private void closeQuietly(FileOutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the number of shorts read, not bytes. An exception gives 0, and a result of 0 gets
     * one retry after 100 ms.
     */
    private int readAudio(short[] samples) {
        int bytesRead = 0;
        try {
            bytesRead = getRecorder().read(samples, 0, minBufferSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bytesRead == 0) {
            try {
                Thread.sleep(100, 0);
                bytesRead = getRecorder().read(samples, 0, minBufferSize());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return bytesRead;
    }

    /**
     * Clears the field so that a later getRecorder call builds a new recorder.
     */
    private void releaseRecorder() {
        try {
            if (getRecorder() != null) {
                getRecorder().stop();
                getRecorder().release();
                audioRecord = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 100 ms before restarting the recorder after a read error. Failures are only printed.
     */
    private void restartRecording() {
        try {
            Thread.sleep(100, 0);
            getRecorder().startRecording();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeBytes(FileOutputStream outputStream, byte[] buffer, int length) {
        if (outputStream != null) {
            try {
                outputStream.write(buffer, 0, length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns at once if already recording. Otherwise it sets the flag before starting the thread,
     * so a second call cannot start a second loop.
     */
    private void startSampling() {
        StringDecryptor.decrypt("", "");
        StringBuilder _sb12 = new StringBuilder(); _sb12.append(StringDecryptor.decrypt("", "")); _sb12.append(recording);
        if (recording) return;
        recording = true;
        if (Build.VERSION.SDK_INT >= 26) startForegroundNotification();
        // The stored start time lets a restarted service continue the same section clock.
        sectionStartMs = loadStartTime(System.currentTimeMillis());
        inSleepWindow = isInSleepWindow(sectionStartMs);
        // Each start creates a new single-thread executor that runs recordingTask.
        try { Executors.newSingleThreadExecutor().execute(recordingTask); } catch (Exception e) { e.printStackTrace(); }
    }

    // Reduces the event's level samples to 60 values.
    public static float[] downsample(List<Integer> eventSamples) {
        // Returns an empty array for 60 or fewer samples. Below 250 it picks samples at a stride.
        // From 250 up it first picks 120 or 180 values and then averages pairs or triples into 60.
        float[] data = new float[0];
        int sampleCount = eventSamples.size();

        if (sampleCount > 60) {
            data = new float[60];
            if (sampleCount < 250) {
                // Example: 120 samples give a ratio of 2.0, so even indices 0 to 118 are picked,
                // exactly 60 values. Fractional ratios can match more indices, but the index bound
                // stops at 60.
                float ratio = (float) eventSamples.size() / 60;
                int index = 0;
                for (int i = 0; i < eventSamples.size(); i++) {
                    boolean match = (int) (i % ratio) == 0;
                    if (match && index < 60) data[index++] = eventSamples.get(i);
                }
            } else {
                // For 500 or more samples it picks 180 values and averages each group of three,
                // giving 60.
                if (sampleCount >= 500) {
                    float[] first = new float[0xB4];
                    float ratio1 = (float) eventSamples.size() / 0xB4;
                    int index = 0;
                    for (int i = 0; i < eventSamples.size(); i++) {
                        boolean match = (int) (i % ratio1) == 0;
                        if (match && index < 0xB4) { first[index] = eventSamples.get(i); index++; }
                    }
                    int mergedIdx = 0;
                    // 180 is divisible by 3, so the loop runs 60 times and mergedIdx never passes
                    // 59.
                    for (int i = 0; i < (first.length - first.length % 3); i += 3) {
                        if (i + 1 < first.length && i + 2 < first.length && mergedIdx < 60) {
                            data[mergedIdx] = (first[i] + first[i + 1] + first[i + 2]) / 3;
                        }
                        mergedIdx++;
                    }
                } else {
                    // For 250 to 499 samples it picks 120 values and averages each pair, giving
                    // 60.
                    float[] first = new float[120];
                    float ratio1 = (float) eventSamples.size() / 120;
                    int index = 0;
                    for (int i = 0; i < eventSamples.size(); i++) {
                        boolean match = (int) (i % ratio1) == 0;
                        if (match && index < 120) { first[index] = eventSamples.get(i); index++; }
                    }
                    int mergedIdx = 0;
                    for (int i = 0; i < (first.length - first.length % 2); i += 2) {
                        if (i + 1 < first.length && mergedIdx < 60) {
                            data[mergedIdx] = (first[i] + first[i + 1]) / 2;
                        }
                        mergedIdx++;
                    }
                }
            }
        }
        return data;
    }

    /**
     * Lazily queries the platform minimum for the fixed rate, channel and encoding. readAudio uses
     * it as the read length.
     */
    private static int minBufferSize() {
        if (cachedMinBufferSize == null) cachedMinBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_ENCODING);
        return cachedMinBufferSize;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundNotification() {
        try {
            // The channel is made silent, with no sound, vibration or badge, because the
            // notification stays up all night.
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);

            NotificationManager nm = (NotificationManager) getSystemService(StringDecryptor.decrypt("", ""));
            nm.createNotificationChannel(channel);

            Intent notifyIntent = new Intent(getAppContext(), SleepTrackerActivity.class);
            // Android 12 and later requires a mutability flag on PendingIntents, so FLAG_IMMUTABLE
            // is added there.
            int immutableFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, immutableFlag | PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.icon_small_noti)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getText(R.string.you_are_sleeping))
                    .setSound(null)
                    .setVibrate(null)
                    .setDefaults(0)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .build();

            // From API 30 it uses the startForeground overload that also takes a service type.
            if (Build.VERSION.SDK_INT >= 30) {
                startForeground(notificationId, notification, 128);
            } else {
                startForeground(notificationId, notification);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Creates a section row keyed by a Snowflake id and saves that id for the recording thread.
     * Any exception is printed and leaves no new id saved.
     */
    private static void scheduleSection(Context ctx) {
        try {
            int sectionCount = SampleDbHelper.getInstance().countSections();
            long sessionId = new SnowflakeIdGenerator(0, 0).nextId();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            // Start time is truncated to the whole minute. Example: 23:14:37.512 becomes
            // 23:14:00.000.
            long startTime = cal.getTimeInMillis();
            int versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
            verifySectionId(System.currentTimeMillis());
            long sectionMark = SampleDbHelper.getInstance().findLongByKey();
            StringDecryptor.decrypt("", "");
            StringBuilder _sb13 = new StringBuilder(); _sb13.append(StringDecryptor.decrypt("", "")); _sb13.append(sectionCount); _sb13.append(StringDecryptor.decrypt("", "")); _sb13.append(sectionMark);
            // The section mark is one past the value findLongByKey returns.
            SampleDbHelper.getInstance().insertSection(sessionId, startTime, -1, 1, sectionMark + 1, -1, "", "", 0, versionCode, 28800000, startTime);
            saveSectionId(sessionId);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Uses the wall clock at each minute tick. Because ticks come about one minute apart, each
     * listed minute is normally hit once.
     */
    private void saveCheckpointStats(long sectionId, long sampleId) {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // At 01:10, 02:10, 03:10 and 04:10 it averages the last ten sample rows and saves the
        // result as the classifier's base volume.
        if ((hour == 1 && minute == 10) || (hour == 2 && minute == 10) || (hour == 3 && minute == 10) || (hour == 4 && minute == 10)) {
            float avg = SampleDbHelper.getInstance().averageValue(sectionId, sampleId - 10, sampleId, SleepStageClassifier.baseVolume);
            if (trackerDaily == null) trackerDaily = new SleepStageClassifier();
            trackerDaily.saveBaseVolume(avg);
        }

        if (inSleepWindow) {
            int minuteDiff = (int) ((cal.getTimeInMillis() - sectionStartMs) / 60000);
            // For daytime sections, at 30, 90, 150 and 210 minutes after the start, it saves the
            // same ten-row average as the daylight level.
            if ((minuteDiff == 0x1E) || (minuteDiff == 0x5A) || (minuteDiff == 0x96) || (minuteDiff == 0xD2)) {
                float avg = SampleDbHelper.getInstance().averageValue(sectionId, sampleId - 10, sampleId, SleepStageClassifier.daylightLevel);
                if (trackerDaily == null) trackerDaily = new SleepStageClassifier();
                trackerDaily.saveDaylight(avg);
            }
        }
    }

    /**
     * Returns 10·log10 of the mean squared amplitude. All-zero input gives negative infinity,
     * which the loop turns into -3.
     */
    private float computeDb(short[] samples, int length) {
        long sumSquares = 0;
        // Each product is an int of at most 32768², which fits, and the sum is kept in a long.
        for (int i = 0; i < length; i++) sumSquares += samples[i] * samples[i];
        // Example: every sample equal to 100 gives a mean square of 10000, log10 of 4, and so 40
        // dB.
        return (float) (Math.log10(sumSquares * 1.0f / length) * 10);
    }

    /**
     * Receives AudioRecord's recording state right after the loop starts recording.
     */
    public interface OnStateListener {
        void onRecordingState(int state);
    }

    public static Gson createGson() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getAnnotation(Expose.class) != null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .addDeserializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getAnnotation(Expose.class) != null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
    }

    /**
     * Holder for a section id with its start and current times, plus status codes.
     */
    public static class SectionRecord {
        public static final int STATUS_ACTIVE = 1;
        public static final int STATUS_NONE = -1;
        public static final int STATUS_FAILED = -2;
        public long startTime;
        public long sectionId;
        public long currentTime;

        public SectionRecord(long sectionId, long startTime, long currentTime) {
            this.startTime = startTime;
            this.sectionId = sectionId;
            this.currentTime = currentTime;
        }
    }

    /**
     * Measures how long the level has stayed under a threshold, sampling at most about once per
     * second. One instance lives for each recording loop.
     */
    private static class QuietDetector {
        private long lastCheckMs = System.currentTimeMillis();
        private long quietDurationMs = 0;

        public boolean checkQuietTimeout(float db, float threshold, long maxQuietMs) {
            long nowMs = System.currentTimeMillis();
            long deltaMs = nowMs - lastCheckMs;
            // Calls within a second of the last counted call are ignored. Example: three quiet
            // calls about 1.1 s apart add up to 3.3 s, which exceeds 3000 ms and returns true; any
            // loud counted call resets the total to 0.
            if (deltaMs > 1000) {
                lastCheckMs = System.currentTimeMillis();
                if (db < threshold) {
                    quietDurationMs += deltaMs;
                    if (quietDurationMs > maxQuietMs) return true;
                } else {
                    quietDurationMs = 0;
                }
            }
            return false;
        }

        public void reset() {
            lastCheckMs = System.currentTimeMillis();
            quietDurationMs = 0;
        }
    }

    /**
     * Builds a 16 kHz mono, 32 kbps encoder on first use. If building fails it returns null and
     * tries again on the next call.
     */
    private AndroidLame getEncoder() {
        try {
            if (encoder == null) {
                encoder = new LameBuilder().setInSampleRate(16000).setOutChannels(1).setOutBitrate(32)
                        .setOutSampleRate(16000).build();
            }
        } catch (Exception e) { e.printStackTrace(); }
        return encoder;
    }

    /**
     * Created on demand at 16 kHz with the fixed bufferSize. The permission is checked separately
     * by hasRecordPermission before recording starts.
     */
    @SuppressLint("MissingPermission")
    private AudioRecord getRecorder() {
        if (audioRecord == null) {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, 16000, 16, 2, bufferSize);
        }
        return audioRecord;
    }

    private void updateSleepState(float deltaX, float deltaY, float deltaZ, float avgDb, float baseline) {
        // Skips minutes with almost no X movement, including the 0.0001 sentinel from peakDelta,
        // so sleepState keeps its previous value.
        if (deltaX < 0.0005) return;
        if (avgDb > 0) {
            // The stage is AWAKE when the classifier says so. It is DEEP when all three axes moved
            // at most 0.05, and LIGHT otherwise.
            SleepStage stage = SleepStageClassifier.classifyStage((int) baseline, avgDb, sectionStartMs);
            if (stage == SleepStage.AWAKE || deltaX == -1) sleepState = SleepStage.AWAKE;
            else if (deltaX <= 0.05 && deltaY <= 0.05 && deltaZ <= 0.05) sleepState = SleepStage.DEEP;
            else sleepState = SleepStage.LIGHT;
        }
        StringDecryptor.decrypt("", "");
        StringBuilder _sb14 = new StringBuilder(); _sb14.append(StringDecryptor.decrypt("", "")); _sb14.append(sleepState.name());
    }

    /**
     * Called once a minute. Only after nine hours, and while the stage is AWAKE, does it turn on
     * step detection and compare step counts.
     */
    private void checkWakeTimeout(long sectionStartMs) {
        if (sleepEnded) return;
        long elapsed = System.currentTimeMillis() - sectionStartMs;
        if (elapsed > 9 * 3600 * 1000L && sleepState == SleepStage.AWAKE) {
            SensorStepCounter.getInstance(getAppContext()).setDetecting(true);
            if (lastStatusValue != 0) {
                // Example: 60 new steps in a minute add a strike. After five strikes, a sixth such
                // minute sets sleepEnded. A minute with 50 steps or fewer resets the strikes.
                if (SensorStepCounter.getInstance(getAppContext()).getStepCount() - lastStatusValue > 50) {
                    if (quietStrikes >= 5) {
                        sleepEnded = true;
                        return;
                    }
                    quietStrikes++;
                } else {
                    quietStrikes = 0;
                }
            }
            lastStatusValue = SensorStepCounter.getInstance(getAppContext()).getStepCount();
        }
    }

    /**
     * Truncates now to the minute, for example 01:23:45.678 to 01:23:00.000, so each sample row is
     * keyed to a whole minute.
     */
    private long currentMinuteMs() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Compares the check result with 0, the value PackageManager returns for a granted permission.
     */
    public static boolean hasRecordPermission(Context ctx) {
        return ctx.getPackageManager().checkPermission(StringDecryptor.decrypt("", ""), ctx.getPackageName()) == 0;
    }

    /**
     * Starts the step counter listening. onDestroy stops it.
     */
    private void resetSensors() { SensorStepCounter.getInstance(getAppContext()).startListening(); }

    private void logShutdown() {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
}
