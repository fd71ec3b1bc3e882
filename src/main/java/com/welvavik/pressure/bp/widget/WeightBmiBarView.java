/*
 * Gives its base bar eight level colours and null thresholds, and turns a BMI into a bar position
 * through setProgress. The cut points at 16, 17, 18.5, 25, 30, 35, 40 and 60 bound the bands, and
 * within each band the BMI maps linearly across its eighth.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.measure.heartrate.bloodpressure.R;

public class WeightBmiBarView extends BaseBarView {

    public WeightBmiBarView(Context context) {
        this(context, null);
    }

    @Override
    public int[] getColors() {
        // Colours are read from resources on every call, in level order 0 to 7.
        return new int[]{
                getResources().getColor(R.color.color_bmi_level_0),
                getResources().getColor(R.color.color_bmi_level_1),
                getResources().getColor(R.color.color_bmi_level_2),
                getResources().getColor(R.color.color_bmi_level_3),
                getResources().getColor(R.color.color_bmi_level_4),
                getResources().getColor(R.color.color_bmi_level_5),
                getResources().getColor(R.color.color_bmi_level_6),
                getResources().getColor(R.color.color_bmi_level_7)
        };
    }

    @Override
    public float[] getThresholds() {
        return null;
    }

    // Each of the eight BMI levels takes an equal eighth of the bar
    public void setBmi(float bmi) {
        // A value of 60 or more stays at the full bar, and so does NaN, which fails every
        // comparison. Example: 22 gives 0.375 + (3.5 / 6.5) / 8 ≈ 0.442. The first band is
        // measured from 0, so a negative BMI gives negative progress.
        float progress = 1.0F;
        if (bmi < 16.0F) {
            progress = 0.0F + (bmi - 0.0F) / (16.0F - 0.0F) * 1F / 8.0F;
        } else if (bmi < 17.0F) {
            progress = 0.125F + (bmi - 16.0F) / (17.0F - 16.0F) * 1F / 8.0F;
        } else if (bmi < 18.5F) {
            progress = 0.25F + (bmi - 17.0F) / (18.5F - 17.0F) * 1F / 8.0F;
        } else if (bmi < 25.0F) {
            progress = 0.375F + (bmi - 18.5F) / (25.0F - 18.5F) * 1F / 8.0F;

        } else if (bmi < 30.0F) {
            progress = 0.5F + (bmi - 25.0F) / (30.0F - 25.0F) * 1F / 8.0F;

        } else if (bmi < 35.0F) {
            progress = 0.625F + (bmi - 30.0F) / (35.0F - 30.0F) * 1F / 8.0F;
        } else if (bmi < 40.0F) {
            progress = 0.75F + (bmi - 35.0F) / (40.0F - 35.0F) * 1F / 8.0F;
        } else if (bmi < 60.0F) {
            progress = 0.875F + (bmi - 40.0F) / (60.0F - 40.0F) * 1F / 8.0F;

        }
        setProgress(progress);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
