/*
 * Lists sleep report sections as numbered labels and keeps one selected section. A row is
 * highlighted when its item equals selectedItem. Tapping an unselected label calls the
 * SectionSelectListener, records the item as selected and rebinds all rows so the old highlight
 * clears. setSelectedItem does the same from outside without calling the listener.
 */
package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.databinding.ItemSleepReportBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;
import java.util.Objects;

public class SleepReportItemAdapter extends DataBoundListAdapter<SectionModel, ItemSleepReportBinding> {
    /**
     * When this is null, taps change neither the selection nor the highlight.
     */
    private SectionSelectListener listener ;
    /**
     * This is null until a tap or a setSelectedItem call. While it is null, equals returns false
     * for every row, so nothing is highlighted.
     */
    private SectionModel selectedItem ;

    public SleepReportItemAdapter(SectionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(SectionModel oldItem, SectionModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SectionModel oldItem, SectionModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepReportBinding binding, SectionModel item) {
        if (item == null) {
            return;
        }
        Context context = binding.getRoot().getContext();
        binding.tvReportItem.setSelected(item.equals(selectedItem));

        // The number is the item's list position plus one, found with indexOf on every bind, so
        // the first section is numbered 1. It is joined with the report string through the
        // locale-aware format.
        binding.tvReportItem.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.report), indexOf(item) + 1));
        binding.tvReportItem.setOnClickListener(v -> onItemClicked(item, v));
    }

    private void onItemClicked(SectionModel item, View v) {
        // Tapping the section that is already selected does nothing, so the listener is not called
        // twice for the same section.
        if (!Objects.equals(selectedItem, item)) {
            if (listener != null) {
                listener.onSectionSelected(item);
                selectedItem = item;
                // A full rebind is needed because both the previously and the newly selected rows
                // change appearance.
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    protected ItemSleepReportBinding createBinding(ViewGroup parent) {
        return ItemSleepReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * This lets the screen mark a section chosen elsewhere. The listener is not called, so it only
     * moves the highlight.
     */
    public void setSelectedItem(SectionModel currentItem) {
        this.selectedItem = currentItem;
        notifyDataSetChanged();
    }

    public interface SectionSelectListener {
        void onSectionSelected(SectionModel section);
    }
}
