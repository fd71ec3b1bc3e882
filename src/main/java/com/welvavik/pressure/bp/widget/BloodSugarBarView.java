/*
 * Maps a blood sugar reading to a 0..1 position on a bar made of four equal quarters, and gives
 * the BaseBarView parent four level colours from resources. updateBarPosition finds the quarter
 * from the caller's three boundaries, interpolates linearly inside it, and passes the result to
 * setProgress.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.measure.heartrate.bloodpressure.R;

public class BloodSugarBarView extends BaseBarView {
    public BloodSugarBarView(Context context) {
        super(context);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getColors() {
        // Four colours in order from level 0 to level 3.
        return new int[]{
                getResources().getColor(R.color.color_bs_level_0),
                getResources().getColor(R.color.color_bs_level_1),
                getResources().getColor(R.color.color_bs_level_2),
                getResources().getColor(R.color.color_bs_level_3),
        };
    }

    @Override
    public float[] getThresholds() {
        return null;
    }

    /**
     * Expects range to hold at least three strictly ascending boundaries between 18 and 630.
     * Example with range {70, 100, 126} and value 85: the second branch gives 0.25 + 0.25 * (85 -
     * 70) / (100 - 70) = 0.375.
     */
    public void updateBarPosition(float[] range, float value, boolean isMg) {
        float progress = 0.0f;
        // These are the fixed outer ends of the first and last quarters. Values below 18 pin to 0,
        // and values at or above 630 pin to 1.
        float minValue = 18f;
        float maxValue = 630f;
        // 确定当前值属于哪个区间并计算进度
        if (value < minValue) {
            progress = 0f;
        } else if (value < range[0]) {
            progress = 0.25f * (value - minValue) / (range[0] - minValue);
        } else if (value < range[1]) {
            progress = 0.25f + 0.25f * (value - range[0]) / (range[1] - range[0]);
        } else if (value < range[2]) {
            progress = 0.5f + 0.25f * (value - range[1]) / (range[2] - range[1]);
        } else if (value < maxValue) {
            progress = 0.75f + 0.25f * (value - range[2]) / (maxValue - range[2]);
        } else {
            progress = 1f;
        }
        setProgress(progress);
    }
}
