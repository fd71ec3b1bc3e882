/*
 * Shows heart-rate records as list rows. createBinding inflates one row and wires a click that
 * opens the result screen for the record the row holds. bind then fills that row from one
 * HrRecordModel: the bpm number, a level icon and label chosen through HealthMetrics, one small
 * note view per tag piece or an empty placeholder, and a formatted record time.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class HrHistoryAdapter extends DataBoundListAdapter<HrRecordModel, ItemHistoryHrBinding> {
    /**
     * Both diff callbacks answer false for any pair, so no two items are reported as the same item
     * or as having equal contents.
     */
    @Override
    protected boolean areItemsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {

        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    /**
     * The record is read from the binding when the click happens, not when the listener is made,
     * so a recycled row opens the record it was bound to most recently.
     */
    private static void openHeartRateResult(ItemHistoryHrBinding recordBinding, View v) {
        HeartRateResultActivity.launchFromHistory(recordBinding.getRoot().getContext(),
                                                  recordBinding.getRecord());
    }

    @Override
    protected void bind(ItemHistoryHrBinding binding, HrRecordModel item) {
        // A null item returns early, which leaves the row showing whatever it was bound to before.
        if (item == null) {
            return;
        }
        try {
            binding.setRecord(item);
            binding.bpmText.setText(String.valueOf(item.getBpm()));
            // The index picks a matching icon and label: 0 is slow, 1 is normal and 2 is fast. Any
            // other value leaves both views as the previous bind set them.
            switch (HealthMetrics.getHeartRateLevelIndex(item.getBpm())) {
                case 0:
                    binding.levelImage.setImageResource(R.drawable.ic_level_hr_0);
                    binding.levelText.setText(R.string.hr_level_slow);
                    break;
                case 1:
                    binding.levelImage.setImageResource(R.drawable.ic_level_hr_1);
                    binding.levelText.setText(R.string.hr_level_normal);
                    break;
                case 2:
                    binding.levelImage.setImageResource(R.drawable.ic_level_hr_2);
                    binding.levelText.setText(R.string.hr_level_fast);
                    break;
            }
            // Rows are recycled, so old tag views are removed first; without this, tags from an
            // earlier record would pile up in the row.
            binding.tagLayout.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // The tag string is split on a separator from StringDecryptor. Each piece becomes
                // its own small note view, attached straight to tagLayout because the root flag is
                // true.
                String[] tag = item.getUserTag().split(StringDecryptor.decrypt("", ""));
                for (String s : tag) {
                    ViewNoteItemSmallBinding textView = ViewNoteItemSmallBinding.inflateWithRoot(
                            LayoutInflater.from(binding.getRoot().getContext()),
                            binding.tagLayout,
                            true);
                    textView.tvNote.setText(s);
                }
            } else {
                // With no tag, a placeholder note view is added instead, so the tag area still
                // shows something.
                ViewNoteEmptyBinding.inflate(
                        LayoutInflater.from(binding.getRoot().getContext()),
                        binding.tagLayout,
                        true);
            }
            // Fields 0 to 4 go to the format pattern in index order, and index 1 is raised by one
            // before display.
            int[] timeFields = DateUtils.toCalendarFields(item.getDataChangesTime());
            binding.recordTimeText.setText(String.format(
                    Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    timeFields[0], timeFields[1] + 1, timeFields[2], timeFields[3],
                    timeFields[4]));
        } catch (Exception e) {
            // A failure while filling the row is printed and swallowed, which can leave the row
            // partly filled instead of crashing the list.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryHrBinding createBinding(ViewGroup parent) {
        ItemHistoryHrBinding binding = ItemHistoryHrBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The lambda captures this binding, so each click handler reads the record currently bound
        // to its own row.
        binding.getRoot().setOnClickListener(v -> openHeartRateResult(binding,v));
        return binding;
    }
}
