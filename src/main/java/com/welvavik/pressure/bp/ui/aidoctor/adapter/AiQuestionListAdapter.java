package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * Suggested questions of a doctor; a tap hands the question to the listener. A row shows the question text
 * only (the doctor's avatar and name views of the row layout stay hidden).
 */
public class AiQuestionListAdapter extends DataBoundListAdapter<AiQuestionResponse.AiQuestion, ItemAiCharacterListBinding> {

    private Consumer<AiQuestionResponse.AiQuestion> onItemClickListener;

    public void setOnItemClickListener(Consumer<AiQuestionResponse.AiQuestion> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected ItemAiCharacterListBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterListBinding.inflateViewAttach(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bind(ItemAiCharacterListBinding binding, AiQuestionResponse.AiQuestion item) {
        if (item == null) {
            return;
        }
        binding.ivIcon.setVisibility(View.GONE);
        binding.icDepartment.setVisibility(View.GONE);
        binding.tvDoctorName.setVisibility(View.GONE);
        binding.tvContent.setText(item.getQuestion());
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        return oldItem.getSort_id() == newItem.getSort_id();
    }

    @Override
    protected boolean areContentsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        return TextUtils.equals(oldItem.getQuestion(), newItem.getQuestion());
    }
}
