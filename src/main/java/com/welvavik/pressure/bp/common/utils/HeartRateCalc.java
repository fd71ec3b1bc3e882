package com.welvavik.pressure.bp.common.utils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.beans.HrvRecordModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Heart rate and heart-rate-variability figures from the intervals between beats (RR intervals, in ms)
 * that the camera measurement finds.
 */
public class HeartRateCalc {

    /** Shortest and longest RR interval taken as a heart beat (200 and 40 bpm). */
    private static final float MIN_RR = 60000f / 200;
    private static final float MAX_RR = 60000f / 40;
    /** An interval further than this share from the median is an artefact (missed or extra beat). */
    private static final float MAX_DEVIATION = 0.3f;
    /** Width of the histogram bins for the mode and its amplitude (AMo), ms. */
    private static final float BIN_WIDTH = 50f;

    private HeartRateCalc() {
    }

    /** Beats per minute from the mean of all intervals. */
    public static float calculateHeartRate(float[] rr) {
        if (rr == null || rr.length == 0) {
            return 0;
        }
        float mean = mean(rr);
        return mean > 0 ? 60000f / mean : 0;
    }

    /**
     * Beats per minute from the intervals that are not artefacts (first) and the share of intervals
     * that were kept, 0..1 (second).
     */
    public static Pair<Float, Float> calculateHeartRatePair(float[] rr) {
        if (rr == null || rr.length == 0) {
            return new Pair<>(0f, 0f);
        }
        float[] clean = filterArtefacts(rr);
        float bpm = calculateHeartRate(clean.length > 0 ? clean : rr);
        return new Pair<>(bpm, clean.length / (float) rr.length);
    }

    /**
     * Fills record with the RR data and every figure computed from it: pulse, mean RR, SDNN, RMSSD, pNN50,
     * AMo, MEDSD, stress, energy, overall health score and signal quality. The record's times are set to
     * now when it has none yet.
     */
    public static void calculateHrv(float[] rr, HrvRecordModel record) {
        if (record == null) {
            return;
        }
        if (record.getRecordTime() == 0) {
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
        }
        if (rr == null || rr.length == 0) {
            return;
        }
        record.setRrdata(rr);
        float[] clean = filterArtefacts(rr);
        float quality = clean.length / (float) rr.length;
        if (clean.length < 2) {
            clean = rr;
        }

        float meanRr = mean(clean);
        int pulse = meanRr > 0 ? Math.round(60000f / meanRr) : 0;

        float variance = 0;
        for (float v : clean) {
            variance += (v - meanRr) * (v - meanRr);
        }
        float sdnn = (float) Math.sqrt(variance / clean.length);

        float sumSquares = 0;
        int over50 = 0;
        float[] diffs = new float[Math.max(0, clean.length - 1)];
        for (int i = 1; i < clean.length; i++) {
            float d = clean[i] - clean[i - 1];
            diffs[i - 1] = Math.abs(d);
            sumSquares += d * d;
            if (Math.abs(d) > 50) {
                over50++;
            }
        }
        float rmssd = diffs.length > 0 ? (float) Math.sqrt(sumSquares / diffs.length) : 0;
        float pnn50 = diffs.length > 0 ? over50 * 100f / diffs.length : 0;
        float medsd = median(diffs);

        // Histogram of the intervals in 50 ms bins: the mode (Mo) is the centre of the fullest bin,
        // its amplitude (AMo) the share of intervals in it.
        float min = clean[0];
        float max = clean[0];
        for (float v : clean) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        int bins = (int) ((max - min) / BIN_WIDTH) + 1;
        int[] counts = new int[bins];
        for (float v : clean) {
            counts[(int) ((v - min) / BIN_WIDTH)]++;
        }
        int modeBin = 0;
        for (int i = 1; i < bins; i++) {
            if (counts[i] > counts[modeBin]) {
                modeBin = i;
            }
        }
        float amo = counts[modeBin] * 100f / clean.length;
        float mo = min + (modeBin + 0.5f) * BIN_WIDTH;
        // Baevsky's stress index SI = AMo / (2 * Mo * MxDMn) (Mo and MxDMn in s), with the range floored
        // at one bin; its square root (about 7..12 at rest) is scaled to 0..100.
        float range = Math.max(max - min, BIN_WIDTH);
        float stressIndex = amo / (2 * (mo / 1000f) * (range / 1000f));
        float stress = clamp((float) Math.sqrt(stressIndex) * 5f, 1f, 100f);
        // Energy: variability (SDNN, full at 100 ms) and calm (low stress) in equal parts.
        float energy = clamp(50f * Math.min(1f, sdnn / 100f) + 50f * (1f - stress / 100f), 1f, 100f);

        record.setPulse(pulse);
        record.setMeanrr(meanRr);
        record.setSdnn(sdnn);
        record.setRmssd(rmssd);
        record.setPnn50(pnn50);
        record.setMedsd(medsd);
        record.setAmo(amo);
        record.setStress(stress);
        record.setEnergy(energy);
        record.setQuality(quality);
        record.setHealth(HealthMetrics.getOverallScorePair(pulse, sdnn, stress, energy).second);
    }

    /** The intervals inside the heart-beat range and near the median of them. */
    private static float[] filterArtefacts(float[] rr) {
        List<Float> inRange = new ArrayList<>();
        for (float v : rr) {
            if (v >= MIN_RR && v <= MAX_RR) {
                inRange.add(v);
            }
        }
        float[] values = new float[inRange.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = inRange.get(i);
        }
        float median = median(values);
        List<Float> kept = new ArrayList<>();
        for (float v : values) {
            if (Math.abs(v - median) <= median * MAX_DEVIATION) {
                kept.add(v);
            }
        }
        float[] result = new float[kept.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = kept.get(i);
        }
        return result;
    }

    private static float mean(float[] values) {
        if (values.length == 0) {
            return 0;
        }
        float sum = 0;
        for (float v : values) {
            sum += v;
        }
        return sum / values.length;
    }

    private static float median(float[] values) {
        if (values.length == 0) {
            return 0;
        }
        float[] sorted = values.clone();
        Arrays.sort(sorted);
        int mid = sorted.length / 2;
        return sorted.length % 2 == 1 ? sorted[mid] : (sorted[mid - 1] + sorted[mid]) / 2f;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
