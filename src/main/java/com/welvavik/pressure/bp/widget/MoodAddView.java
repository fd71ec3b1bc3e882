/*
 * Shows either an "add mood" prompt or a recorded mood's details inside one inflated layout,
 * depending on whether bindData receives a model. Taps on either area pass through this view's
 * onClick to a runnable the host supplies with setAddRunnable or setDetailRunnable, so the host
 * decides what adding or opening a mood does.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ViewMoodTrackerBinding;

public class MoodAddView extends FrameLayout implements View.OnClickListener {

    ViewMoodTrackerBinding binding;
    private Runnable addRunnable;
    private Runnable detailRunnable;

    private MoodModel moodModel;

    public MoodAddView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodAddView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodAddView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflating with attachToRoot true places the layout directly inside this FrameLayout;
        // every constructor goes through here, so binding is set once construction finishes.
        binding = ViewMoodTrackerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.lyAddMood.setOnClickListener(this);
        binding.lyMoodDetail.setOnClickListener(this);
    }

    /**
     * Null means no mood recorded and only the add area is visible; otherwise the detail area is
     * filled from the model's mood type and tags and the add area is hidden.
     */
    public void bindData(MoodModel data) {
        if (data == null) {
            binding.lyAddMood.setVisibility(VISIBLE);
            binding.lyMoodDetail.setVisibility(GONE);
        } else {
            binding.lyAddMood.setVisibility(GONE);
            binding.lyMoodDetail.setVisibility(VISIBLE);
            binding.tvMoodName.setText(MoodManager.getMoodText(getContext(), data.getMoodType()));
            String moodTags = data.getMoodTagString(getContext());
            // An empty tag string hides the tag line instead of leaving a blank row in the detail
            // area.
            if (moodTags.isEmpty()) {
                binding.tvMoodTags.setVisibility(GONE);
            } else {
                binding.tvMoodTags.setText(moodTags);
                binding.tvMoodTags.setVisibility(VISIBLE);
            }
            binding.ivMoodIcon.setImageResource(MoodManager.getMoodIcon(data.getMoodType()));

        }
    }

    @Override
    public void onClick(View v) {
        // Identity comparison against the two bound layouts picks the runnable; a runnable that
        // was never set makes the tap do nothing.
        if (v == binding.lyAddMood) {
            if (addRunnable != null) {
                addRunnable.run();
            }
        } else if (v == binding.lyMoodDetail) {
            if (detailRunnable != null) {
                detailRunnable.run();
            }
        }
    }

    public void setAddRunnable(Runnable addRunnable) {
        this.addRunnable = addRunnable;
    }

    public void setDetailRunnable(Runnable detailRunnable) {
        this.detailRunnable = detailRunnable;
    }

}
