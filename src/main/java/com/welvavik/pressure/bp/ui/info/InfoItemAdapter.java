/*
 * Adapter for a list of info items: each row shows a model's title and cover image, and tapping a
 * row opens InfoDetailActivity for that model and logs an analytics event carrying its info id.
 * Click handling is wired once per inflated binding in createBinding, and bind attaches the
 * current model to that binding.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecryptor;

public class InfoItemAdapter extends DataBoundListAdapter<InfoCateModel, ItemInsightBinding> {

    /**
     * Reads the model from the binding at click time, so a recycled row opens whichever item is
     * currently bound to it, not the one it was first created for.
     */
    private static void onItemClicked(ItemInsightBinding itemInsightBinding, View view) {
        InfoDetailActivity.start(itemInsightBinding.getRoot().getContext(), itemInsightBinding.getModel());
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), String.valueOf(itemInsightBinding.getModel().getInfoId()));
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(itemInsightBinding.getModel().getInfoId());
    }

    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }


    @Override
    protected void bind(ItemInsightBinding binding, InfoCateModel item) {
        // A null item leaves the row as it was, still showing whatever was bound before.
        if (item == null) {
            return;
        }
        // Exceptions from binding, such as an invalid cover resource id, are printed and swallowed
        // so one bad item does not crash the list.
        try {
            binding.setModel(item);
            binding.tvTitle.setText(item.getInfoTitle());
            binding.ivCover.setImageResource(item.getInfoCover());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemInsightBinding createBinding(ViewGroup parent) {
        // Inflated with attachToParent false because the RecyclerView attaches the row itself.
        ItemInsightBinding binding = ItemInsightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
        return binding;
    }
}
