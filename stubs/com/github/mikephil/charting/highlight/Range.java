// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, PhilJay): not the real library, written from the app's callers.
// Holds the values the app sets and reads back; drawing is plain (the real library is not served here).
package com.github.mikephil.charting.highlight;

public final class Range {
    public float from;
    public float to;

    public Range(float from, float to) {
        this.from = from;
        this.to = to;
    }

    public boolean contains(float value) {
        return value > from && value <= to;
    }

    public boolean isLarger(float value) {
        return value > to;
    }

    public boolean isSmaller(float value) {
        return value < from;
    }
}
