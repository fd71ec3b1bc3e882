/*
 * Lists mood records as rows showing an icon, mood name, date and time, tags and an optional
 * description, and opens a row's record for editing when it is tapped. Callers can ask, by
 * position, for a record's date text and whether it is the first or last of its day, so that rows
 * can be grouped by day. The data items come from the items list of DataBoundListAdapter.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ItemHistoryMoodBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.Locale;

public class MoodHistoryAdapter extends DataBoundListAdapter<MoodModel, ItemHistoryMoodBinding> {
    protected Context context;

    public MoodHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Formats a record time with the pattern from StringDecryptor, passing the first five fields
     * of DateUtils.toCalendarFields in order.
     */
    private String formatDateTime(long timestamp) {
        final int[] date = DateUtils.toCalendarFields(timestamp);

        final String templates = StringDecryptor.decrypt("", "");

        // month is zero-based
        return String.format(Locale.getDefault(), templates, date[0], date[1] + 1, date[2], date[3], date[4]);
    }

    /**
     * Reads the mood from the binding at click time, so a recycled row opens the record it
     * currently shows.
     */
    private static void openMoodDetail(ItemHistoryMoodBinding binding, View v) {
        AddMoodActivity.startEditMood(binding.getRoot().getContext(), binding.getMood());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected boolean areItemsTheSame(MoodModel oldItem, MoodModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MoodModel oldItem, MoodModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryMoodBinding binding, MoodModel item) {
        // A null item leaves the row as it was.
        if (item == null) {
            return;
        }

        try {
            binding.setMood(item);

            binding.ivMood.setImageResource(MoodManager.getMoodIcon(item.getMoodType()));
            binding.tvMoodName.setText(MoodManager.getMoodText(context, item.getMoodType()));

            String date = formatDateTime(item.getRecordTime());
            binding.tvTime.setText(date);

            binding.tvTags.setText(item.getMoodTagString(binding.getRoot().getContext()));

            String desc = item.getMoodDesc();
            // Visibility is set in both branches because a reused row may still be hidden or shown
            // from its previous record.
            if (desc.isEmpty()) {
                binding.tvDesc.setVisibility(View.GONE);
            } else {
                binding.tvDesc.setText(desc);
                binding.tvDesc.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    protected ItemHistoryMoodBinding createBinding(ViewGroup parent) {
        ItemHistoryMoodBinding binding = ItemHistoryMoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once, when the row is created, and works with whatever record
        // is bound later.
        binding.getRoot().setOnClickListener(v -> openMoodDetail(binding, v));
        return binding;
    }

    /**
     * Returns an empty string when there are no items; otherwise it formats the record time at
     * that position with a pattern from StringDecryptor.
     */
    public String getDateAt(int position) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        return DateUtils.formatTimestamp(items.get(position).getRecordTime(), StringDecryptor.decrypt("", ""));
    }

    /**
     * True for position 0 or when the previous record falls on a different day. For records on
     * days A, A, B, positions 0 and 2 start a day.
     */
    public boolean isDayStart(int position) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        return position == 0 || DateUtils.daysBetween(items.get(position - 1).getRecordTime(), items.get(position).getRecordTime()) != 0;
    }

    /**
     * True for the last position or when the next record falls on a different day. For days A, A,
     * B, positions 1 and 2 end a day.
     */
    public boolean isDayEnd(int position) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        return position == items.size() - 1 || DateUtils.daysBetween(items.get(position).getRecordTime(), items.get(position + 1).getRecordTime()) != 0;
    }
}
