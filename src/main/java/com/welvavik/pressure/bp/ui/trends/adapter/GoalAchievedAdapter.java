/*
 * Binds sleep goal records into fixed-width cells showing a formatted date and a progress bar
 * toward the nightly goal. An item with a negative timestamp becomes an invisible cell that still
 * keeps its slot. Both diff callbacks return false, so each old and new item pair is reported as
 * different.
 */
package com.welvavik.pressure.bp.ui.trends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepGoalAchievedBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemSleepGoalAchievedViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class GoalAchievedAdapter extends DataBoundListAdapter<SleepGoalAchievedBean, ItemSleepGoalAchievedViewBinding> {

    /**
     * Pixel width given to every item's root layout in createBinding, so all cells line up with
     * equal width.
     */
    private final int itemWidth;

    public GoalAchievedAdapter(int itemW) {
        this.itemWidth = itemW;
    }

    @Override
    protected boolean areItemsTheSame(SleepGoalAchievedBean oldItem, SleepGoalAchievedBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepGoalAchievedBean oldItem, SleepGoalAchievedBean newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepGoalAchievedViewBinding binding, SleepGoalAchievedBean item) {
        if (item == null) return;

        Context context = binding.getRoot().getContext();

        if (item.getTimestamp() < 0) {
            // INVISIBLE keeps the cell's space, so placeholder items keep the row spacing.
            binding.rootLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.progressView.setMinProgress(0.0f);
            binding.dateText.setText(DateUtils.formatTimestamp(item.getTimestamp(), StringDecryptor.decrypt("", "")));
            long minutes = item.getSleepDurationMinutes();
            long goal = item.getSleepGoalMinutes();
            if (minutes > 0) {
                // With a goal of 0 any positive duration lands here, so the division below never
                // sees a zero goal; 500 minutes against 480 gives 100 in teal.
                if (minutes >= goal) {
                    binding.progressView.setProgress(100.0f);
                    int color = context.getResources().getColor(R.color.secondary_teal);
                    binding.progressView.setGradientColors(color, color);
                } else {
                    // Partial progress as a percentage: 360 minutes against a 480 goal gives 75.
                    binding.progressView.setProgress(minutes * 100.0f / goal);
                    int color = context.getResources().getColor(R.color.blue_color);
                    binding.progressView.setGradientColors(color, color);
                }
            } else {
                binding.progressView.setProgress(0.0f);
            }
        }
    }

    @NonNull
    @Override
    protected ItemSleepGoalAchievedViewBinding createBinding(ViewGroup parent) {
        ItemSleepGoalAchievedViewBinding binding = ItemSleepGoalAchievedViewBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
        // Width is set once when the binding is created, so recycled views keep it.
        binding.rootLayout.getLayoutParams().width = itemWidth;
        return binding;
    }
}
