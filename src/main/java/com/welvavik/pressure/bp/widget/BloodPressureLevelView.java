/*
 * A compound view showing one of six blood pressure levels as title and range text, with an
 * embedded BloodPressureBarView marking the same level. setBloodPressure passes the same readings
 * to the text and to the bar, and each computes the level index through HealthMetrics. Tapping the
 * title area opens a level tips dialog over the app's current activity. On construction the view
 * inflates its layout as a child and shows level 0.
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
import com.welvavik.pressure.bp.databinding.ViewBloodPressureLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class BloodPressureLevelView extends FrameLayout {


    private ViewBloodPressureLevelBinding binding;

    public BloodPressureLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){

        // The LayoutInflater comes from getSystemService, using a service name supplied by
        // StringDecryptor. Passing true attaches the inflated layout to this view.
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(StringDecryptor.decrypt("", ""));
        binding =  ViewBloodPressureLevelBinding.inflateAttached(inflate,this,true);

        binding.lyLevelTitle.setOnClickListener(v -> {
            openLevelTips(v);
        });

        // Only the text is set here, so the bar's marker stays at progress 0, the left end of the
        // first segment.
        setLevel(0);
    }

    /**
     * Uses the activity App reports as current rather than this view's own context. The dialog
     * opens only when that activity is a BaseActivity; otherwise the tap does nothing. Any
     * exception while showing it is printed and the tap has no other effect.
     */
    private static void openLevelTips(View v){
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                LevelTipsDialogFragment.showDialog(baseActivity.getSupportFragmentManager(), 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setLevel(int level) {
        String levelText;
        String levelRangeText;
        String levelDescText;
        // Indexes 0 to 5 run from hypotension to the hypertensive level. Any other index gets the
        // same strings as 0.
        switch (level) {
            case 0:levelText = getResources().getString(R.string.bp_level_hypotension);
                levelRangeText = getResources().getString(R.string.bp_range_hypotension);
                levelDescText = getResources().getString(R.string.bp_desc_hypotension);
                break;
            case 1:levelText = getResources().getString(R.string.bp_level_normal);
                levelRangeText =getResources().getString(R.string.bp_range_normal);
                levelDescText = getResources().getString(R.string.bp_desc_normal);
                break;
            case 2:levelText =getResources().getString(R.string.bp_level_elevated);
                levelRangeText = getResources().getString(R.string.bp_range_elevated);
                levelDescText =getResources().getString(R.string.bp_desc_elevated);
                break;
            case 3:levelText = getResources().getString(R.string.bp_level_hypertension_stage1);
                levelRangeText =getResources().getString(R.string.bp_range_hypertension_stage1);
                levelDescText = getResources().getString(R.string.bp_desc_hypertension_stage1);
                break;
            case 4:levelText = getResources().getString(R.string.bp_level_hypertension_stage2);
                levelRangeText = getResources().getString(R.string.bp_range_hypertension_stage2);
                levelDescText = getResources().getString(R.string.bp_desc_hypertension_stage2);
                break;
            case 5:levelText = getResources().getString(R.string.bp_level_hypertensive);
                levelRangeText = getResources().getString(R.string.bp_range_hypertensive);
                levelDescText = getResources().getString(R.string.bp_desc_hypertensive);
                break;
            default:
                levelText = getResources().getString(R.string.bp_level_hypotension);
                levelRangeText = getResources().getString(R.string.bp_range_hypotension);
                levelDescText = getResources().getString(R.string.bp_desc_hypotension);
                break;
        }
        // Only the level title and the range are written to the layout.
        binding.tvLevel.setText(levelText);
        binding.tvLevelRange.setText(levelRangeText);
    }

    public void setBloodPressure(int systolic, int diastolic){
        int levelIdx = HealthMetrics.getBloodPressureLevelIndex(systolic,diastolic);
        // The bar receives the raw readings and computes the same index itself, so the text and
        // the marker always agree for one call.
        setLevel(levelIdx);
        binding.barView.setBloodPressure(systolic,diastolic);
    }
}
