/*
 * A compound view that inflates an anxiety level scale and moves a flag image onto one of four
 * level segments. applyLevel constrains the flag's start and end edges to the chosen segment view,
 * uses horizontal bias to place it within that segment, and swaps in the level's icon. setScore
 * turns a score into a level and a bias through ConfigManager. A newly built view shows level 3,
 * centred.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.databinding.ViewAnxietyLevelBinding;
import com.measure.heartrate.bloodpressure.R;

public class AnxietyLevelView extends FrameLayout {
    private ViewAnxietyLevelBinding binding;
    public AnxietyLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }


    private void initBinding(){
        // The LayoutInflater is obtained through getSystemService, using a service name supplied
        // by StringDecryptor.
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(StringDecryptor.decrypt("", ""));
        // The layout is attached to this view as its child.
        binding = ViewAnxietyLevelBinding.inflateWithParent(inflate,this,true);
        applyLevel(3,0.5f);
    }

    public void applyLevel(int anxietyLevel, float horizontalBias){
        int levelViewId = R.id.view_anxiety_level_0;
        int drawableResId = R.drawable.ic_level_anxiety_0;
        // Any level other than 1, 2 or 3, including 0 and out-of-range values, keeps the level 0
        // segment and icon.
        switch (anxietyLevel){
            case 1:
                levelViewId = R.id.view_anxiety_level_1;
                drawableResId = R.drawable.ic_level_anxiety_1;
                break;
            case 2:
                levelViewId = R.id.view_anxiety_level_2;
                drawableResId = R.drawable.ic_level_anxiety_2;
                break;
            case 3:
                levelViewId = R.id.view_anxiety_level_3;
                drawableResId = R.drawable.ic_level_anxiety_3;
                break;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.ivLevelFlag.getLayoutParams();

        layoutParams.startToStart = levelViewId;
        layoutParams.endToEnd = levelViewId;
        // With both edges constrained to the same segment, a bias of 0 puts the flag at the
        // segment's start, 1 at its end and 0.5 in its middle.
        layoutParams.horizontalBias = horizontalBias;

        // Reassigning the params requests a new layout, so the changed constraints take effect.
        binding.ivLevelFlag.setLayoutParams(layoutParams);
        binding.ivLevelFlag.setImageResource(drawableResId);

    }

    public void setScore(int newScore){
        Pair<Integer, Integer> anxietyLevel = ConfigManager.anxietyLevelColor(newScore);
        float portion = ConfigManager.scoreToPortionTypeOne(newScore);
        // Only the first member of the pair, the level, is used here.
        applyLevel(anxietyLevel.first, portion);
    }
}
