/*
 * Shows report categories, each an integer type id, with an icon and a title from
 * ReportTypeMapper. Each row also has a selection mark that shows whether its id is in the saved
 * sleep favorite ids. Tapping a row flips the mark at once and rewrites the saved id list, so the
 * screen and AppSettings stay in step without a rebind.
 */
package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.common.utils.ReportTypeMapper;
import com.welvavik.pressure.bp.databinding.ItemRecorderCategoryBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecorderCategoryItemAdapter extends DataBoundListAdapter<Integer, ItemRecorderCategoryBinding> {
    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bind(ItemRecorderCategoryBinding binding, Integer item) {
        if (item == null) {
            return;
        }
        // Any exception while reading settings or setting resources is printed, and the row is
        // left partly bound instead of failing the whole list.
        try {
            Context context = binding.getRoot().getContext();
            binding.rootView.setOnClickListener(v -> toggleCategory(binding, context, item, v));

            // set selected status
            List<Integer> fids = AppSettings.getSleepFavoriteIds(context);
            // The mark is read from settings on every bind, so a rebound row always shows the
            // saved state rather than an earlier tap on a reused view.
            binding.ivSelect.setSelected(fids.contains(item));
            // set data
            binding.ivCover.setImageResource(ReportTypeMapper.getReportIconRes(item));
            binding.tvType.setText(ReportTypeMapper.getReportTitleRes(item));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view's current selection decides whether the id is treated as stored. The id list is
     * fetched fresh from settings, changed, and saved back whole.
     */
    private static void toggleCategory(ItemRecorderCategoryBinding binding, Context context, Integer item, View v) {
        // update current view
        boolean isSelected = binding.ivSelect.isSelected();
        binding.ivSelect.setSelected(!isSelected);

        // update source
        ArrayList<Integer> ids = AppSettings.getSleepFavoriteIds(context);
        if (isSelected) {
            // remove
            ids.remove(item);
        } else {
            // add
            ids.add(item);
        }
        AppSettings.getInstance().saveFavoriteIds(context, ids);
    }

    @NonNull
    @Override
    protected ItemRecorderCategoryBinding createBinding(ViewGroup parent) {
        return ItemRecorderCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
