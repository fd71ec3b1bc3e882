/*
 * Binds a list of week pages, each with seven DayItem slots, to rows of seven day views. setData
 * copies the caller's list and redraws every row. A null slot leaves its day view invisible and
 * without a click handler. Each day view overlays several text and dot views, and only the ones
 * matching the day's selected, status and today flags are shown. A tap reports the DayItem to
 * whatever listener is set at the moment of the tap.
 */
package com.welvavik.pressure.bp.ui.today;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.databinding.ViewDayItemBinding;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Pages of the Today calendar: one row of seven days per week; a tap on a day reports it to the listener.
 */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.WeekHolder> {

    /**
     * Only the list is copied; the DayData objects are shared with the caller, so changing them
     * needs a new setData or notify call to show up.
     */
    private final ArrayList<DayData> weeks = new ArrayList<>();
    private OnWeekClickListener listener;

    public void setData(ArrayList<DayData> data) {
        weeks.clear();
        if (data != null) {
            weeks.addAll(data);
        }
        // Rebinds every page, because no finer change is tracked.
        notifyDataSetChanged();
    }

    public void setOnWeekClickListener(OnWeekClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    @NonNull
    @Override
    public WeekHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeekHolder(ViewWeekItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeekHolder holder, int position) {
        DayData week = weeks.get(position);
        holder.binding.setDay(week);
        // View i shows days[i], so the array's calendar order becomes left-to-right order.
        ViewDayItemBinding[] dayViews = {holder.binding.day1, holder.binding.day2, holder.binding.day3,
                holder.binding.day4, holder.binding.day5, holder.binding.day6, holder.binding.day7};
        for (int i = 0; i < dayViews.length; i++) {
            bindDay(dayViews[i], week.getDays()[i]);
        }
        // Applies the bindings now rather than on the next frame, so a recycled row doesn't
        // briefly show the previous week.
        holder.binding.executePendingBindings();
    }

    private void bindDay(ViewDayItemBinding b, DayItem day) {
        b.setItem(day);
        // INVISIBLE keeps the slot's space so the other days stay aligned, and clearing the
        // listener stops a recycled view from reporting an old day.
        if (day == null) {
            b.getRoot().setVisibility(View.INVISIBLE);
            b.getRoot().setOnClickListener(null);
            return;
        }
        b.getRoot().setVisibility(View.VISIBLE);
        String dayText = String.valueOf(day.getDayOfMonth());
        // Builds a new formatter on each bind and gives the short weekday name in the device
        // locale.
        String weekDay = new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(day.getTimestamp()));
        b.tvDayNormal.setText(dayText);
        b.tvDaySelected.setText(dayText);
        b.tvDayDone.setText(dayText);
        b.tvDayInWeek.setText(weekDay);
        b.tvDayInWeekSelected.setText(weekDay);
        boolean selected = day.isSelected();
        // A selected day shows only its selected texts. Otherwise the day shows the done text when
        // status is set and the normal text when it isn't. The today dot comes in a selected and a
        // normal variant. For example, an unselected, done today shows tvDayDone, tvDayInWeek and
        // viewDot.
        b.tvDaySelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        b.tvDayInWeekSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        b.tvDayInWeek.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        b.tvDayDone.setVisibility(!selected && day.isStatus() ? View.VISIBLE : View.INVISIBLE);
        b.tvDayNormal.setVisibility(!selected && !day.isStatus() ? View.VISIBLE : View.INVISIBLE);
        b.viewDot.setVisibility(!selected && day.isToday() ? View.VISIBLE : View.INVISIBLE);
        b.viewDotSelected.setVisibility(selected && day.isToday() ? View.VISIBLE : View.INVISIBLE);
        // The listener field is read at tap time, so setting it after binding still takes effect.
        b.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onWeekClick(day);
            }
        });
    }

    static class WeekHolder extends RecyclerView.ViewHolder {
        final ViewWeekItemBinding binding;

        WeekHolder(ViewWeekItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnWeekClickListener {
        void onWeekClick(DayItem day);
    }

    /** One week: seven days in calendar order. */
    public static class DayData {
        /**
         * Fixed at seven slots, each null until the caller fills it; null slots are drawn
         * invisible.
         */
        private final DayItem[] days = new DayItem[7];

        public DayItem[] getDays() {
            return days;
        }
    }

    /** One day of the calendar. */
    public static class DayItem {
        private long timestamp;
        private int index;
        private int dayOfMonth;
        private boolean today;
        private boolean selected;
        private boolean status;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public boolean isToday() {
            return today;
        }

        public void setToday(boolean today) {
            this.today = today;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /** Whether any tracker was done that day. */
        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
