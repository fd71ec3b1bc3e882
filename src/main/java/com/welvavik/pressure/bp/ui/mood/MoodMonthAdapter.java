/*
 * Binds one cell of a month mood grid: a dot marks the current day, a finished day with a nonzero
 * mood image id shows that image, and any other day with a positive number shows the number. Cells
 * whose day is zero or negative stay blank, so they can pad the grid.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.MoodMonthItemViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class MoodMonthAdapter extends DataBoundListAdapter<MoodMonthAdapter.MoodDayItem, MoodMonthItemViewBinding> {


    @Override
    protected boolean areItemsTheSame(MoodDayItem oldItem, MoodDayItem newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MoodDayItem oldItem, MoodDayItem newItem) {
        return false;
    }

    @Override
    protected void bind(MoodMonthItemViewBinding binding, MoodDayItem item) {
        //today marker
        binding.viewDot.setVisibility(item.isToday() ? View.VISIBLE : View.INVISIBLE);
        //mood resId
        if(item.isFinished() && item.getMoodResId() != 0){
            // Both conditions are needed: a finished day whose mood id is 0 falls to the else
            // branch and shows neither an image nor a number.
            binding.viewDone.setImageResource(item.getMoodResId());
            binding.viewDone.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the view's space, so every cell keeps the same
            // layout whether or not it shows an image.
            binding.viewDone.setVisibility(View.INVISIBLE);
        }
        //day number
        binding.tvDay.setVisibility(item.getDay() > 0 && !item.isFinished() ? View.VISIBLE : View.INVISIBLE);
        // The text is rewritten on every bind, so a reused cell never keeps an old number; for
        // example, a finished day 12 gets the text "12" but its text view stays invisible.
        if(item.getDay() > 0){
            binding.tvDay.setText(String.valueOf(item.getDay()));
        }else {
            binding.tvDay.setText("");
        }

    }

    @NonNull
    @Override
    protected MoodMonthItemViewBinding createBinding(ViewGroup parent) {
        return MoodMonthItemViewBinding.inflate(LayoutInflater.from(parent.getContext()));
    }


    /**
     * One grid cell; bind reads only today, day, finished and moodResId.
     */
    public static class MoodDayItem {
        private long recordTime;
        private boolean today;
        private int day;
        private boolean finished;
        private int moodResId;
        private long timestamp;

        public int getDay() {
            return day;
        }

        public int getMoodResId() {
            return moodResId;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isFinished() {
            return finished;
        }

        public boolean isToday() {
            return today;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setMoodResId(int moodResId) {
            this.moodResId = moodResId;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setToday(boolean today) {
            this.today = today;
        }
    }
}
