/*
 * Holds one sample's values as plain fields, and each field is read and written only through its
 * own getter and setter. The empty constructor leaves every number at zero until the setters fill
 * it, so a caller sets whatever it needs right after construction. No method computes or checks
 * anything, so units and ranges depend on the code that fills the sample.
 */
package com.welvavik.pressure.bp.beans;

/**
 * One per-minute sample of a sleep recording: sound levels and movement.
 */
public class SampleModel {
    /**
     * min, max and avg are stored independently: nothing here keeps min ≤ avg ≤ max or ties any of
     * them to count.
     */
    private float min;

    private float max;

    private float avg;

    private int count;

    private long date;

    private long duration;

    private int channel;

    private float baseDb;

    /**
     * The three movement maxima are kept per axis, and no combined value is derived from them
     * here.
     */
    private float accMaxDx;

    private float accMaxDy;

    private float accMaxDz;

    private float maxSnoring;

    public SampleModel() {
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getAvg() {
        return avg;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public float getBaseDb() {
        return baseDb;
    }

    public void setBaseDb(float baseDb) {
        this.baseDb = baseDb;
    }

    public float getAccMaxDx() {
        return accMaxDx;
    }

    public void setAccMaxDx(float accMaxDx) {
        this.accMaxDx = accMaxDx;
    }

    public float getAccMaxDy() {
        return accMaxDy;
    }

    public void setAccMaxDy(float accMaxDy) {
        this.accMaxDy = accMaxDy;
    }

    public float getAccMaxDz() {
        return accMaxDz;
    }

    public void setAccMaxDz(float accMaxDz) {
        this.accMaxDz = accMaxDz;
    }

    public float getMaxSnoring() {
        return maxSnoring;
    }

    public void setMaxSnoring(float maxSnoring) {
        this.maxSnoring = maxSnoring;
    }

}
