/*
 * Shows HealthTipsModel rows, each with the model's title and card cover drawable. Tapping a row
 * opens HealthTipsDetailActivity with that model's tip type.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class HealthTipAdapter extends DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> {

    @Override
    protected boolean areItemsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHealthTipViewBinding binding, HealthTipsModel item) {
        // A null model returns before any view is touched, so the row keeps its previous title,
        // cover and listener.
        if (item == null){
            return;
        }
        // Exceptions from the model getters or the view setters are printed and ignored, leaving
        // the row possibly half-filled.
        try {
            binding.tvInfoTitle.setText(item.getTipsTitle());
            binding.ivCover.setImageResource(item.getCardCover());
            // The lambda captures the binding and model of this bind, so a later bind replaces it
            // with the new model.
            binding.getRoot().setOnClickListener(v->onItemClick(binding,item,v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHealthTipViewBinding createBinding(ViewGroup parent) {
        return ItemHealthTipViewBinding.inflateWithRoot(LayoutInflater.from(parent.getContext()),
                parent, false);
    }

    private static void onItemClick(ItemHealthTipViewBinding binding,HealthTipsModel item, View view) {
        // The context comes from the binding's root. This is the same view that was clicked, since
        // the listener sits on the root.
        HealthTipsDetailActivity.start(binding.getRoot().getContext(),item.getTipsType());
    }
}
