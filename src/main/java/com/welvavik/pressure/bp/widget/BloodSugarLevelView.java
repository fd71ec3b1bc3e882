/*
 * Shows a level label, its range text and a position bar for one blood sugar reading, inflated
 * from ViewBloodSugarLevelBinding into this FrameLayout. bindData asks HealthMetrics for the level
 * index and the range text. It reads the stored range for the reading's state from AppSettings and
 * hands it to the bar view. The edit button opens EditTargetRangeActivity.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ViewBloodSugarLevelBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodsugar.EditTargetRangeActivity;
import com.measure.heartrate.bloodpressure.R;

/**
 * @Description: 血糖范围显示
 */
public class BloodSugarLevelView extends FrameLayout {
    private ViewBloodSugarLevelBinding binding;

    /**
     * Only the XML-inflation constructor exists, so the binding is built as soon as the view is
     * created.
     */
    public BloodSugarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecryptor.decrypt("", ""));
        binding = ViewBloodSugarLevelBinding.inflate(inflater, this, true);
        binding.btnEditRange.setOnClickListener(this::onEditClick);
        // Until bindData runs, the view shows the low level and empty range text.
        setLevel(0);
    }

    private void onEditClick(View view) {
        EditTargetRangeActivity.launch(getContext());
    }

    /**
     * Indexes outside 0 to 3 keep the low label that was set before the switch. The range text is
     * always cleared here, so a caller that needs it must set it afterwards.
     */
    private void setLevel(int level) {
        String levelStr = getResources().getString(R.string.bs_level_low);
        switch (level){
            case 0:
                levelStr = getResources().getString(R.string.bs_level_low);
                break;
            case 1:
                levelStr = getResources().getString(R.string.bs_level_normal);
                break;
            case 2:
                levelStr = getResources().getString(R.string.bs_level_pre_diabetes);
                break;
            case 3:
                levelStr = getResources().getString(R.string.bs_level_diabetes);
                break;
        }
        binding.tvLevel.setText(levelStr);
        binding.tvLevelRange.setText("");
    }

    public void bindData(@BloodSugarState int type, float value, @BloodSugarUnit int unit) {
        setLevel(HealthMetrics.getBloodSugarLevelIndex(getContext(), value, type));
        // This must run after setLevel, because setLevel clears this text.
        binding.tvLevelRange.setText(HealthMetrics.getBloodSugarRange(getContext(), value, type, unit));
        // A unit of 0 reaches the bar as a true flag, and any other unit as false.
        binding.barView.updateBarPosition(AppSettings.getBloodSugarRange(getContext(), type), value, unit == 0);
    }
}
