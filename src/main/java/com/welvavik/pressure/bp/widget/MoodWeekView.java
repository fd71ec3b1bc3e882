/*
 * Fills a seven-day strip for the current week, one column per day, with a date label and, where
 * the list holds a mood recorded that day, that mood's icon. bindMoods walks the days from the
 * week's start timestamp given by DateUtils and, for each day, scans the supplied list for a
 * record on the same day.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ViewMoodWeekBinding;

import java.util.ArrayList;

public class MoodWeekView extends FrameLayout {
    ViewMoodWeekBinding binding;

    public MoodWeekView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodWeekView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        binding = ViewMoodWeekBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bindMoods(ArrayList<MoodModel> moodModelArrayList) {
        Pair<Long, Long> currentWeek = DateUtils.getCurrentWeekRange();
        // The three arrays are index-aligned: position i in each refers to the same day column, i
        // running from 0 to 6.
        CustomTextView[] tvDates = {binding.tvDay1, binding.tvDay2, binding.tvDay3, binding.tvDay4, binding.tvDay5, binding.tvDay6, binding.tvDay7};
        CustomTextView[] tvDatesDays = {binding.tvMoodDay1, binding.tvMoodDay2, binding.tvMoodDay3, binding.tvMoodDay4, binding.tvMoodDay5, binding.tvMoodDay6, binding.tvMoodDay7};
        ImageView[] ivMoods = {binding.ivMood1, binding.ivMood2, binding.ivMood3, binding.ivMood4, binding.ivMood5, binding.ivMood6, binding.ivMood7};
        long currentTime = currentWeek.first;
        for (int i = 0; i < 7; i++) {
            // Days are stepped as fixed 86,400,000 ms offsets from the week's start, so i = 3
            // lands exactly three days after currentWeek.first.
            long dateMillis = currentTime + i * 24L * 60 * 60 * 1000;
            String dateText = DateUtils.formatTimestamp(dateMillis, StringDecryptor.decrypt("", ""));
            tvDates[i].setText(dateText);
            tvDatesDays[i].setText(dateText);
            // Icon and second day label are hidden first so a day without a record stays blank
            // even when the view is rebound with a different list.
            ivMoods[i].setVisibility(INVISIBLE);
            tvDatesDays[i].setVisibility(INVISIBLE);
            // Only the first record in list order for that day sets the icon, because the break
            // ends the scan; the list must not be null.
            for (int j = 0; j < moodModelArrayList.size(); j++) {
                MoodModel moodModel = moodModelArrayList.get(j);
                if (DateUtils.daysBetween(dateMillis, moodModel.getRecordTime()) == 0) {
                    ivMoods[i].setVisibility(VISIBLE);
                    ivMoods[i].setImageResource(MoodManager.getMoodIcon(moodModel.getMoodType()));
                    tvDatesDays[i].setVisibility(VISIBLE);
                    break;
                }
            }
        }
    }
}
