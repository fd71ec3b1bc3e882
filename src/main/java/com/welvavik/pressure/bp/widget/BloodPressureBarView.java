/*
 * A six-segment bar for blood pressure levels, using the blood pressure level colours and the
 * default even thresholds. setBloodPressure turns readings into a level index through
 * HealthMetrics and places the marker in the middle of that level's segment.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.measure.heartrate.bloodpressure.R;

public class BloodPressureBarView extends BaseBarView {
    public BloodPressureBarView(Context context) {
        super(context);
    }
    public BloodPressureBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getColors() {
        return new int[]{
                getResources().getColor(R.color.color_bp_level_0),
                getResources().getColor(R.color.color_bp_level_1),
                getResources().getColor(R.color.color_bp_level_2),
                getResources().getColor(R.color.color_bp_level_3),
                getResources().getColor(R.color.color_bp_level_4),
                getResources().getColor(R.color.color_bp_level_5)
        };
    }

    @Override
    public float[] getThresholds() {
        // null makes BaseBarView use even thresholds of 1/6, 2/6 and so on up to 1.
        return null;
    }

    public void setBloodPressure(int systolic, int diastolic) {
        int levelIdx = HealthMetrics.getBloodPressureLevelIndex(systolic, diastolic);
        // (2i + 1) / 12 is the midpoint of the i-th sixth. Index 2 gives 5/12 ≈ 0.417, between 2/6
        // and 3/6. An index of 6 or more gives a value above 1, so no marker is drawn.
        setProgress((levelIdx * 2 + 1) / 12f);
    }
}
