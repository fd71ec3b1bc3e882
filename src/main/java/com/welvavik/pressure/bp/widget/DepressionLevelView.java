/*
 * Positions a flag image over one of four level segments in the inflated layout and swaps its
 * drawable to match; setScore turns a score into a level and a position through ConfigManager, and
 * setLevel applies them.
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
import com.welvavik.pressure.bp.databinding.ViewDepressionLevelBinding;
import com.measure.heartrate.bloodpressure.R;

public class DepressionLevelView extends FrameLayout {

    private ViewDepressionLevelBinding binding;

    public DepressionLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = ViewDepressionLevelBinding.inflate((LayoutInflater) getContext().getSystemService(StringDecryptor.decrypt("", "")), this, true);
        // Shows level 3 with the flag centred until a caller sets a real level or score.
        setLevel(3, 0.5f);
    }

    /**
     * Levels 1-3 pick their own segment and drawable, while 0 and any unknown level keep the
     * level-0 defaults. Constraining both start and end to the segment makes ratio the flag's
     * horizontal bias inside it: 0 at its start, 0.5 centred, 1 at its end.
     */
    public void setLevel(int level, float ratio) {
        int resId = R.id.view_depression_level_0;
        int drawableId = R.drawable.ic_level_depression_0;
        switch (level) {
            case 0:
                break;
            case 1:
                resId = R.id.view_depression_level_1;
                drawableId = R.drawable.ic_level_depression_1;
                break;
            case 2:
                resId = R.id.view_depression_level_2;
                drawableId = R.drawable.ic_level_depression_2;
                break;
            case 3:
                resId = R.id.view_depression_level_3;
                drawableId = R.drawable.ic_level_depression_3;
                break;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLevelFlag.getLayoutParams();
        layoutParams.startToStart = resId;
        layoutParams.endToEnd = resId;
        layoutParams.horizontalBias = ratio;

        // Setting the params back is what makes the changed constraints take effect.
        binding.ivLevelFlag.setLayoutParams(layoutParams);
        binding.ivLevelFlag.setImageResource(drawableId);
    }

    public void setScore(int score) {
        // Only the pair's first element, the level, is used here.
        Pair<Integer, Integer> pair = ConfigManager.depressionLevelColor(score);
        float bias = ConfigManager.scoreToPortionTypeTwo(score);
        setLevel(pair.first, bias);
    }
}
