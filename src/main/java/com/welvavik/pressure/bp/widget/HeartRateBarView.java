/*
 * Maps a heart rate to a progress from 0 to 1 for the inherited setProgress, using three resource
 * colors, one per level.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.measure.heartrate.bloodpressure.R;

public class HeartRateBarView extends BaseBarView {
    public HeartRateBarView(Context context) {
        super(context);
    }

    public HeartRateBarView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartRateBarView(Context context, @androidx.annotation.Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getColors() {
        return new int[]{getResources().getColor(R.color.color_hr_level_0),
                getResources().getColor(R.color.color_hr_level_1),
                getResources().getColor(R.color.color_hr_level_2)
        };
    }

    @Override
    public float[] getThresholds() {
        return null;
    }

    /**
     * Piecewise linear into thirds: below 60 maps to 0–1/3, 60 to 100 maps to 1/3–2/3, and 100 to
     * 300 maps to 2/3–1; 300 and above stay at 1. E.g. 80 gives 20 / 40 / 3 + 1/3 = 0.5.
     */
    public void setBpm(int bpm) {
        float progress = 1F;
        float normal = 60;
        float high = 100;
        float highEnd = 300;
        if (bpm < normal) {// 心率过慢
            progress = (bpm - 0F) / (normal - 0F) * 1F / 3;
        } else if (bpm < high) {
            progress = (bpm - normal) / (high - normal) * 1F / 3 + 1F / 3;
        } else if (bpm < highEnd) {
            progress = (bpm - high) / (highEnd - high) * 1F / 3 + 2F / 3;
        }
        setProgress(progress);
    }
}
