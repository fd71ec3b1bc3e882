package com.welvavik.pressure.bp.sleep;

import android.content.Context;

import com.welvavik.pressure.bp.beans.SampleModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the per-minute samples of a section into its 5-minute volumes and stage counts, scores sections
 * and supplies the demo section shown while there is no report yet.
 */
public class SleepSectionAnalyzer {
    /** Minutes in one volume (one bar of the report). */
    public static final int VOLUME_MINUTES = 5;
    /** Id of the demo section. */
    public static final long SAMPLE_SECTION_ID = -1L;

    private static final int[] SAMPLE_STAGES = {3, 3, 2, 2, 2, 1, 1, 1, 1, 2, 2, 1, 1, 1, 2, 3, 2, 2, 1, 1, 1, 1, 2, 2,
            2, 1, 1, 2, 2, 3, 2, 2, 2, 1, 1, 1, 2, 2, 2, 2, 1, 1, 2, 2, 2, 3, 2, 2, 2, 2, 1, 1, 2, 2, 2, 2, 2, 3, 2, 2,
            2, 2, 1, 1, 2, 2, 2, 2, 2, 2, 3, 2, 2, 2, 2, 2, 1, 2, 2, 2, 2, 2, 3, 3, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3};

    private static List<SectionModel> allSections;

    /**
     * A demo night (23:00 to 07:00 of the last night) with volumes and stage counts; a new list each call.
     */
    public static List<SectionModel> sampleSections() {
        List<SectionModel> sections = new ArrayList<>();
        SectionModel section = new SectionModel();
        long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
        section.sectionId = SAMPLE_SECTION_ID;
        section.sectionStartDate = dayStart - 3600000L;
        section.sectionEndDate = section.sectionStartDate + SAMPLE_STAGES.length * VOLUME_MINUTES * 60000L;
        section.baseDb = 25f;
        section.percent = 0f;
        section.sectionRatings = 4L;
        section.fallAsleepDuration = 10 * 60000L;
        section.durationGoal = 28800000L;
        section.stayUp = 0;
        section.relyBed = 0;
        section.volumes = new ArrayList<>();
        for (int i = 0; i < SAMPLE_STAGES.length; i++) {
            int stage = SAMPLE_STAGES[i];
            float volume = stage == 3 ? 42f : stage == 2 ? 33f : 27f;
            section.volumes.add(new SleepVolume(volume + (i % 4), VOLUME_MINUTES, stage));
        }
        recountStages(section);
        section.newScore = SleepReportDetailFragment.computeSleepScore(section);
        sections.add(section);
        return sections;
    }

    /** The demo sections, made once; [0] is the demo section. */
    public static List<SectionModel> getAllSections() {
        if (allSections == null) {
            allSections = sampleSections();
        }
        return allSections;
    }

    /** Score 0..100 of a section (the report's 1..10 score times ten). */
    public static int computeSleepScore(SectionModel section) {
        return Math.round(SleepReportDetailFragment.computeSleepScore(section) * 10);
    }

    public static float clamp(float min, float value, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Builds section.volumes from section.samples, one volume per 5 minutes from the section start;
     * a 5-minute slot without samples gets volume -1 (missing), then counts the stages.
     */
    public static void analyze(Context context, SectionModel section) {
        List<SleepVolume> volumes = new ArrayList<>();
        float baseDb = section.baseDb == null ? SleepStageClassifier.baseVolume : section.baseDb;
        long end = section.sectionEndDate == null ? System.currentTimeMillis() : section.sectionEndDate;
        long slotMs = VOLUME_MINUTES * 60000L;
        int slots = (int) Math.max(0, (end - section.sectionStartDate + slotMs - 1) / slotMs);
        List<SampleModel> samples = section.samples == null ? new ArrayList<>() : section.samples;
        long firstSleep = -1;
        for (int i = 0; i < slots; i++) {
            long slotStart = section.sectionStartDate + i * slotMs;
            float sum = 0, accX = 0, accY = 0, accZ = 0;
            int count = 0;
            for (SampleModel sample : samples) {
                if (sample.getDate() >= slotStart && sample.getDate() < slotStart + slotMs) {
                    sum += sample.getAvg();
                    accX = Math.max(accX, sample.getAccMaxDx());
                    accY = Math.max(accY, sample.getAccMaxDy());
                    accZ = Math.max(accZ, sample.getAccMaxDz());
                    count++;
                }
            }
            float volume = count == 0 ? -1f : sum / count;
            // without motion data (phone not on the bed) the stage comes from the noise level alone
            SleepStage stage = count == 0 ? SleepStage.EMPTY : accX < 0.0005f
                    ? SleepStageClassifier.classifyStage((int) baseDb, volume, slotStart)
                    : SleepStageClassifier.classifyByMotion(accX, accY, accZ, volume, baseDb, slotStart);
            SleepVolume sleepVolume = new SleepVolume(volume, count, stageCode(stage));
            sleepVolume.setBaseDb(baseDb);
            sleepVolume.setAcc(accX > 0 || accY > 0 || accZ > 0);
            volumes.add(sleepVolume);
            if (firstSleep < 0 && (stage == SleepStage.LIGHT || stage == SleepStage.DEEP)) {
                firstSleep = i * slotMs;
            }
        }
        section.volumes = volumes;
        if (section.fallAsleepDuration == null || section.fallAsleepDuration < 0) {
            section.fallAsleepDuration = Math.max(firstSleep, 0);
        }
        if (section.percent == null) {
            section.percent = 0f;
        }
        if (section.stayUp == null) {
            section.stayUp = 0;
        }
        if (section.relyBed == null) {
            section.relyBed = 0;
        }
        recountStages(section);
    }

    /** Counts the stages of section.volumes into the section's empty/deep/light/awake/total counts. */
    public static void recountStages(SectionModel section) {
        section.emptyCount = 0;
        section.deepCount = 0;
        section.lightCount = 0;
        section.awakeCount = 0;
        section.totalCount = 0;
        if (section.volumes == null) {
            section.volumes = new ArrayList<>();
        }
        for (SleepVolume volume : section.volumes) {
            SleepStage stage = SleepStageClassifier.stageFromCode(volume.getStateValue());
            if (stage == SleepStage.REM) {
                stage = SleepStage.LIGHT;
            }
            if (stage == SleepStage.EMPTY) {
                section.emptyCount++;
            } else if (stage == SleepStage.DEEP) {
                section.deepCount++;
            } else if (stage == SleepStage.LIGHT) {
                section.lightCount++;
            } else {
                section.awakeCount++;
            }
            section.totalCount++;
        }
    }

    /** The stage code stored in SleepVolume.stateValue (inverse of SleepStageClassifier.stageFromCode). */
    public static int stageCode(SleepStage stage) {
        switch (stage) {
            case DEEP:
                return 1;
            case LIGHT:
                return 2;
            case AWAKE:
                return 3;
            case REM:
                return 4;
            default:
                return 0;
        }
    }
}
