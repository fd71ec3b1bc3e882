/*
 * Shows a heart-rate level card with the level name, range and description strings, plus a flag
 * view moved under the segment view for that level. setHeartRate turns a rate into a level index
 * through HealthMetrics. setLevel then fills in the texts and re-anchors the flag. Tapping the
 * title opens the level tips dialog on the app's current activity.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ViewHeartRateLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class HeartRateLevelView extends FrameLayout {
    private ViewHeartRateLevelBinding levelBinding;

    /**
     * Only a (Context, AttributeSet) constructor exists, the signature that layout inflation
     * calls.
     */
    public HeartRateLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The service name comes from StringDecryptor.decrypt; the cast fails unless that service
        // is a LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecryptor.decrypt("", ""));
        levelBinding = ViewHeartRateLevelBinding.inflateWithParent(inflater, this, true);
        levelBinding.levelTitle.setOnClickListener(HeartRateLevelView::showLevelTips);
        // Starts at level 0 so the texts and flag are set before any reading arrives.
        setLevel(0);
    }

    private static void showLevelTips(View view) {
        try {
            // Uses the app's current activity rather than the view's context. Nothing shows unless
            // that activity is a BaseActivity, and any exception is printed instead of thrown.
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                // 2 is the value that LevelTipsView.setTips handles as its heart-rate case.
                LevelTipsDialogFragment.showDialog(((BaseActivity) activity).getSupportFragmentManager(), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeartRate(int heartRate) {
        this.setLevel(HealthMetrics.getHeartRateLevelIndex(heartRate));
    }

    public void setLevel(int levelIndex) {
        // These defaults also cover any index other than 0, 1 or 2, which then shows the slow
        // level.
        String level = getResources().getString(R.string.hr_level_slow);
        String range = getResources().getString(R.string.hr_range_slow);
        String desc = getResources().getString(R.string.hr_desc_slow);

        int viewId = R.id.view_hr_level_0;
        switch (levelIndex) {
            case 2:
                level = getResources().getString(R.string.hr_level_fast);
                range = getResources().getString(R.string.hr_range_fast);
                desc = getResources().getString(R.string.hr_desc_fast);
                viewId = R.id.view_hr_level_2;
                break;
            case 1:
                level = getResources().getString(R.string.hr_level_normal);
                range = getResources().getString(R.string.hr_range_normal);
                desc = getResources().getString(R.string.hr_desc_normal);
                viewId = R.id.view_hr_level_1;
                break;
            case 0:
                level = getResources().getString(R.string.hr_level_slow);
                range = getResources().getString(R.string.hr_range_slow);
                desc = getResources().getString(R.string.hr_desc_slow);
                break;
        }
        levelBinding.level.setText(level);
        levelBinding.levelRange.setText(range);
        levelBinding.levelDesc.setText(desc);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) levelBinding.levelFlag.getLayoutParams();
        // Constraining both the start and the end to the same view centers the flag horizontally
        // on it.
        layoutParams.startToStart = viewId;
        layoutParams.endToEnd = viewId;
        levelBinding.levelFlag.setLayoutParams(layoutParams);
    }


}
