/*
 * Compound view showing a BMI level title, its range text and a WeightBmiBarView, all from a
 * binding inflated into this frame. setBmi maps the BMI to a level index through HealthMetrics for
 * the two texts and hands the raw BMI to the bar, which applies its own cut points. Tapping the
 * title area opens the level tips dialog over the current top activity.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ViewWeightBmiLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class WeightBmiLevelView extends FrameLayout {

    private ViewWeightBmiLevelBinding binding;

    public WeightBmiLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    /**
     * Inflates into this frame and fills the texts for level 0, so they hold a value before the
     * first setBmi.
     */
    private void bindViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecryptor.decrypt("", ""));
        binding = ViewWeightBmiLevelBinding.inflateWithParent(inflater, this, true);
        binding.levelTitleLayout.setOnClickListener(WeightBmiLevelView::onLevelInfoClick);
        setLevel(0);
    }

    /**
     * Static, so it ignores the tapped view. The dialog opens only when the top activity is a
     * BaseActivity, and any exception is printed and swallowed so a tap cannot crash the screen.
     */
    private static void onLevelInfoClick(View view) {
        try {
            Activity activity = App.getInstance().getTopActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.showDialog(((BaseActivity) activity).getSupportFragmentManager(), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexes 0 to 7 each pick one title resource and one range string; any other index keeps the
     * first level's title and the range string set before the switch.
     */
    private void setLevel(int bmiLevel) {
        String levelStr = getResources().getString(R.string.bmi_level_very_severely_underweight);
        String rangeStr = StringDecryptor.decrypt("", "");
        switch (bmiLevel) {
            case 0:
                levelStr = getResources().getString(R.string.bmi_level_very_severely_underweight);
                rangeStr = StringDecryptor.decrypt("", "");
                break;
            case 1:
                levelStr = getResources().getString(R.string.bmi_level_severely_underweight);
                rangeStr = StringDecryptor.decrypt("", "");
                break;
            case 2:
                levelStr = getResources().getString(R.string.bmi_level_underweight);
                rangeStr = StringDecryptor.decrypt("", "");
                break;
            case 3:
                levelStr = getResources().getString(R.string.bmi_level_normal);
                rangeStr = StringDecryptor.decrypt("", "");
                break;
            case 4:
                levelStr = getResources().getString(R.string.bmi_level_overweight);
                rangeStr = StringDecryptor.decrypt("", "");
                break;
            case 5:
                levelStr = getResources().getString(R.string.bmi_level_obese_class1);
                rangeStr = StringDecryptor.decrypt("", "");
                break;
            case 6:
                levelStr = getResources().getString(R.string.bmi_level_obese_class2);
                rangeStr = StringDecryptor.decrypt("", "");
                break;
            case 7:
                levelStr = getResources().getString(R.string.bmi_level_obese_class3);
                rangeStr = StringDecryptor.decrypt("", "");
                break;
        }
        binding.levelText.setText(levelStr);
        binding.levelRangeText.setText(rangeStr);
    }

    /**
     * The texts follow HealthMetrics' level index, while the bar receives the unmodified BMI.
     */
    public void setBmi(float bmi) {
        setLevel(HealthMetrics.getBmiLevelIndex(bmi));
        binding.barView.setBmi(bmi);
    }

}
