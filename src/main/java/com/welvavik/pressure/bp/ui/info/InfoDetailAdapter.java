/*
 * Binds one question-and-answer row of the info detail list, filling two text views from an
 * InfoDetailItemModel's question and content.
 */
package com.welvavik.pressure.bp.ui.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoDetailAdapter extends DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> {

    /**
     * Both comparisons return false, so the base adapter is never told that an old and a new item
     * match.
     */
    @Override
    protected boolean areItemsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemKnowledgeDetailBinding binding, InfoDetailItemModel item) {
        binding.questionText.setText(item.getQuestion());
        // Each text block hides itself when its string is null or empty, so a row with only
        // content shows no empty question header.
        binding.questionLayout.setVisibility(TextUtils.isEmpty(item.getQuestion()) ? View.GONE : View.VISIBLE);
        binding.contentText.setText(item.getContent());
        binding.contentLayout.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    protected ItemKnowledgeDetailBinding createBinding(ViewGroup parent) {
        // Inflated without attaching to parent, since RecyclerView attaches item views itself.
        return ItemKnowledgeDetailBinding.inflateWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
