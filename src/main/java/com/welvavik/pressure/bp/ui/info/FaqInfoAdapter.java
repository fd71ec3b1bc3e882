/*
 * Binds a list of info categories to cards showing each title and cover. Tapping a card opens
 * FaqActivity for that category through its plain start, so no ad-entrance flag is set and the
 * interstitial defaults to on. The tap also logs an analytics event that joins the category id
 * with the entrance string given at construction.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class FaqInfoAdapter extends DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> {
    private String entrance;

    public FaqInfoAdapter(String entrance) {
        this.entrance = entrance;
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
    @NonNull
    protected ItemFaqViewBinding createBinding(ViewGroup parent) {
        ItemFaqViewBinding binding = ItemFaqViewBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per binding. It reads the category bound at tap time, so a recycled card opens
        // whatever it currently shows.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    @Override
    protected void bind(ItemFaqViewBinding binding, InfoCateModel item) {
        // A null item leaves the card's previous content and category in place, and a tap then
        // still opens that earlier category.
        if (item == null) {
            return;
        }
        try {
            binding.setInfoCate(item);
            binding.tvTitle.setText(item.getInfoTitle());
            binding.ivCover.setImageResource(item.getInfoCover());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FaqActivity is started before the event is logged, and both read the same bound category.
     */
    private void onItemClick(ItemFaqViewBinding binding, View v) {
        FaqActivity.start(binding.getRoot().getContext(), binding.getInfoCate());
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), binding.getInfoCate().getInfoId() + StringDecryptor.decrypt("", "") + entrance);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(binding.getInfoCate().getInfoId())
                .append(StringDecryptor.decrypt("", "")).append(entrance);
    }
}
