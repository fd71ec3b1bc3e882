/*
 * Builds a vertical list of level legend rows for one health metric, each row holding an icon
 * drawable, a level name and a range text. setTips clears any previous rows, then inflates a fixed
 * set for the function id: 4 for blood sugar, 3 for heart rate, 8 for BMI and 6 for blood
 * pressure. Any other id leaves the view empty. Blood-sugar ranges are computed from AppSettings
 * on each call, while the other metrics use fixed string resources or StringDecryptor output.
 * setLevelType is a shortcut that passes blood-sugar state 0.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.ItemLevelTipBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class LevelTipsView extends LinearLayout {
    /**
     * None of the constructors adds rows, so the view stays empty until setTips runs.
     */
    public LevelTipsView(Context context) {
        super(context);
    }

    public LevelTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LevelTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setTips(@MainFunctionID int functionId, @BloodSugarState int bloodSugarState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Because existing rows are removed first, a repeated call replaces the rows instead of
        // appending to them.
        this.removeAllViews();
        // Vertical orientation stacks the rows top to bottom in the order they are inflated below.
        this.setOrientation(LinearLayout.VERTICAL);
        switch (functionId) {
            case 1:// 血糖
                // Read on every call, so a changed unit setting appears the next time setTips
                // runs.
                int bsUnit = AppSettings.getBloodSugarUnit(getContext());
                // With unit setting 0 the range values are shown unchanged; any other setting
                // divides each of them by 18, e.g. 126 becomes 7.0.
                boolean isMmolLUnit = bsUnit == 0;
                // The array must hold at least three entries, since indices 0 to 2 are read. Each
                // threshold bounds two adjacent rows: [0] ends low and starts normal, [1] ends
                // normal and starts pre-diabetes, and [2] ends pre-diabetes and starts diabetes.
                // With 70, 100, 126 and unit 0 the rows receive 70; 70 and 100; 100 and 126; and
                // 126.
                float[] bsRange = AppSettings.getBloodSugarRange(getContext(),
                        bloodSugarState);

                // Each inflateWithParent call here adds one row, so the display order follows the
                // order of this code.
                ItemLevelTipBinding bsLow = ItemLevelTipBinding.inflateWithParent(inflater, this,
                        true);
                bsLow.levelView.setBackgroundResource(R.drawable.ic_level_bs_0);
                bsLow.levelText.setText(R.string.bs_level_low);
                // Formatted with the default locale, so the decimal separator follows the device
                // setting; the format string from R.string.bs_range_low receives one value.
                bsLow.levelRangeText.setText(
                        String.format(
                                Locale.getDefault(),
                                getContext().getString(R.string.bs_range_low),
                                bsRange[0] / (isMmolLUnit ? 1f : 18f)
                        )
                );
                ItemLevelTipBinding bsNormal = ItemLevelTipBinding.inflateWithParent(inflater, this
                        , true);
                bsNormal.levelView.setBackgroundResource(R.drawable.ic_level_bs_1);
                bsNormal.levelText.setText(R.string.bs_level_normal);
                bsNormal.levelRangeText.setText(
                        String.format(
                                Locale.getDefault(),
                                getContext().getString(R.string.bs_range_normal),
                                bsRange[0] / (isMmolLUnit ? 1f : 18f),
                                bsRange[1] / (isMmolLUnit ? 1f : 18f)
                        )
                );
                ItemLevelTipBinding bsPre = ItemLevelTipBinding.inflateWithParent(inflater, this
                        , true);
                bsPre.levelView.setBackgroundResource(R.drawable.ic_level_bs_2);
                bsPre.levelText.setText(R.string.bs_level_pre_diabetes);
                bsPre.levelRangeText.setText(
                        String.format(
                                Locale.getDefault(),
                                getContext().getString(R.string.bs_range_pre_diabetes),
                                bsRange[1] / (isMmolLUnit ? 1f : 18f),
                                bsRange[2] / (isMmolLUnit ? 1f : 18f)
                        )
                );
                // The last row takes only the top threshold, just as the first row took only the
                // bottom one.
                ItemLevelTipBinding bsDiabetes = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bsDiabetes.levelView.setBackgroundResource(R.drawable.ic_level_bs_3);
                bsDiabetes.levelText.setText(R.string.bs_level_diabetes);
                bsDiabetes.levelRangeText.setText(
                        String.format(
                                Locale.getDefault(),
                                getContext().getString(R.string.bs_range_diabetes),
                                bsRange[2] / (isMmolLUnit ? 1f : 18f)
                        )
                );
                break;
            case 2:// 心率
                // Heart-rate rows use fixed range strings, the same resources that
                // HeartRateLevelView shows for each level.
                ItemLevelTipBinding hrSlow = ItemLevelTipBinding.inflateWithParent(inflater, this,
                        true);
                hrSlow.levelView.setBackgroundResource(R.drawable.ic_level_hr_0);
                hrSlow.levelText.setText(R.string.hr_level_slow);
                hrSlow.levelRangeText.setText(R.string.hr_range_slow);
                ItemLevelTipBinding hrNormal = ItemLevelTipBinding.inflateWithParent(inflater, this
                        , true);
                hrNormal.levelView.setBackgroundResource(R.drawable.ic_level_hr_1);
                hrNormal.levelText.setText(R.string.hr_level_normal);
                hrNormal.levelRangeText.setText(R.string.hr_range_normal);
                ItemLevelTipBinding hrFast = ItemLevelTipBinding.inflateWithParent(inflater, this
                        , true);
                hrFast.levelView.setBackgroundResource(R.drawable.ic_level_hr_2);
                hrFast.levelText.setText(R.string.hr_level_fast);
                hrFast.levelRangeText.setText(R.string.hr_range_fast);
                break;
            case 3:// BMI
                // Eight BMI rows, with drawables 0 to 7, from very severely underweight to obese
                // class 3. Each range text is the return value of StringDecryptor.decrypt rather
                // than a string resource.
                ItemLevelTipBinding bmiLevel0 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bmiLevel0.levelView.setBackgroundResource(R.drawable.ic_level_bmi_0);
                bmiLevel0.levelText.setText(R.string.bmi_level_very_severely_underweight);
                bmiLevel0.levelRangeText.setText(StringDecryptor.decrypt("", ""));
                ItemLevelTipBinding bmiLevel1 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bmiLevel1.levelView.setBackgroundResource(R.drawable.ic_level_bmi_1);
                bmiLevel1.levelText.setText(R.string.bmi_level_severely_underweight);
                bmiLevel1.levelRangeText.setText(StringDecryptor.decrypt("", ""));
                ItemLevelTipBinding bmiLevel2 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bmiLevel2.levelView.setBackgroundResource(R.drawable.ic_level_bmi_2);
                bmiLevel2.levelText.setText(R.string.bmi_level_underweight);
                bmiLevel2.levelRangeText.setText(StringDecryptor.decrypt("", ""));
                ItemLevelTipBinding bmiLevel3 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bmiLevel3.levelView.setBackgroundResource(R.drawable.ic_level_bmi_3);
                bmiLevel3.levelText.setText(R.string.bmi_level_normal);
                bmiLevel3.levelRangeText.setText(StringDecryptor.decrypt("", ""));
                ItemLevelTipBinding bmiLevel4 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bmiLevel4.levelView.setBackgroundResource(R.drawable.ic_level_bmi_4);
                bmiLevel4.levelText.setText(R.string.bmi_level_overweight);
                bmiLevel4.levelRangeText.setText(StringDecryptor.decrypt("", ""));
                ItemLevelTipBinding bmiLevel5 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bmiLevel5.levelView.setBackgroundResource(R.drawable.ic_level_bmi_5);
                bmiLevel5.levelText.setText(R.string.bmi_level_obese_class1);
                bmiLevel5.levelRangeText.setText(StringDecryptor.decrypt("", ""));
                ItemLevelTipBinding bmiLevel6 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bmiLevel6.levelView.setBackgroundResource(R.drawable.ic_level_bmi_6);
                bmiLevel6.levelText.setText(R.string.bmi_level_obese_class2);
                bmiLevel6.levelRangeText.setText(StringDecryptor.decrypt("", ""));
                ItemLevelTipBinding bmiLevel7 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bmiLevel7.levelView.setBackgroundResource(R.drawable.ic_level_bmi_7);
                bmiLevel7.levelText.setText(R.string.bmi_level_obese_class3);
                bmiLevel7.levelRangeText.setText(StringDecryptor.decrypt("", ""));
                break;
            case 0:// 血压
                // Six blood-pressure rows, with drawables 0 to 5, from hypotension through
                // hypertensive, each with a range string from resources.
                ItemLevelTipBinding bpLow = ItemLevelTipBinding.inflateWithParent(inflater, this,
                        true);
                bpLow.levelView.setBackgroundResource(R.drawable.ic_level_bp_0);
                bpLow.levelText.setText(R.string.bp_level_hypotension);
                bpLow.levelRangeText.setText(R.string.bp_range_hypotension);
                ItemLevelTipBinding bpNormal = ItemLevelTipBinding.inflateWithParent(inflater, this
                        , true);
                bpNormal.levelView.setBackgroundResource(R.drawable.ic_level_bp_1);
                bpNormal.levelText.setText(R.string.bp_level_normal);
                bpNormal.levelRangeText.setText(R.string.bp_range_normal);
                ItemLevelTipBinding bpPre = ItemLevelTipBinding.inflateWithParent(inflater, this
                        , true);
                bpPre.levelView.setBackgroundResource(R.drawable.ic_level_bp_2);
                bpPre.levelText.setText(R.string.bp_level_elevated);
                bpPre.levelRangeText.setText(R.string.bp_range_elevated);
                ItemLevelTipBinding bpHyper0 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bpHyper0.levelView.setBackgroundResource(R.drawable.ic_level_bp_3);
                bpHyper0.levelText.setText(R.string.bp_level_hypertension_stage1);
                bpHyper0.levelRangeText.setText(R.string.bp_range_hypertension_stage1);
                ItemLevelTipBinding bpHyper1 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bpHyper1.levelView.setBackgroundResource(R.drawable.ic_level_bp_4);
                bpHyper1.levelText.setText(R.string.bp_level_hypertension_stage2);
                bpHyper1.levelRangeText.setText(R.string.bp_range_hypertension_stage2);
                ItemLevelTipBinding bpHyper2 = ItemLevelTipBinding.inflateWithParent(inflater,
                        this, true);
                bpHyper2.levelView.setBackgroundResource(R.drawable.ic_level_bp_5);
                bpHyper2.levelText.setText(R.string.bp_level_hypertensive);
                bpHyper2.levelRangeText.setText(R.string.bp_range_hypertensive);
                break;
        }
    }

    /**
     * Passes blood-sugar state 0, which only the blood-sugar case reads.
     */
    public void setLevelType(@MainFunctionID int functionId) {
        setTips(functionId, 0);
    }
}
