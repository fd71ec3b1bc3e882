/*
 * Renders one month per item, where each item is a list of DailyReportBean days. The month heading
 * is formatted from the last day's timestamp, and the days go into a seven-column grid run by its
 * own ReportDateAdapter. A day tap passes from that inner adapter through onDayClicked to the
 * ItemSelectListener. The outer listener therefore receives only days the inner adapter lets
 * through, which are those with a positive score.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ReportDateItemViewBinding;
import com.welvavik.pressure.bp.databinding.ReportDateMonthItemViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class ReportDateMonthAdapter extends DataBoundListAdapter<ArrayList<DailyReportBean>, ReportDateMonthItemViewBinding> {

    private ItemSelectListener listener;

    public ReportDateMonthAdapter(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(ArrayList<DailyReportBean> oldItem, ArrayList<DailyReportBean> newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ArrayList<DailyReportBean> oldItem, ArrayList<DailyReportBean> newItem) {
        return false;
    }

    @Override
    protected void bind(ReportDateMonthItemViewBinding binding, ArrayList<DailyReportBean> item) {
        if (item == null) {
            return;
        }
        Context context = binding.getRoot().getContext();

        // The label uses the list's last element. An empty list makes size() - 1 equal -1, and get
        // then throws IndexOutOfBoundsException.
        String datetext = DateUtils.formatTimestamp(item.get(item.size() - 1).getTimestamp(), StringDecryptor.decrypt("", ""));
        binding.dateText.setText(datetext);

        // A new inner adapter and layout manager are created on each bind, so a recycled month row
        // keeps nothing from the grid it showed before.
        DataBoundListAdapter<DailyReportBean, ReportDateItemViewBinding> adapter = new ReportDateAdapter(this::onDayClicked);
        // Seven columns lay the day list out in rows of seven. Entries with a timestamp of 0 or
        // below still take a slot but stay invisible.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(adapter);
        // Items are handed over after the adapter is attached to the RecyclerView.
        adapter.setItems(item);

    }

    private void onDayClicked(DailyReportBean item) {
        if (listener != null) {
            listener.onItemSelect(item);
        }
    }

    @NonNull
    @Override
    protected ReportDateMonthItemViewBinding createBinding(ViewGroup parent) {
        return ReportDateMonthItemViewBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public interface ItemSelectListener {
        void onItemSelect(DailyReportBean item);
    }

}
