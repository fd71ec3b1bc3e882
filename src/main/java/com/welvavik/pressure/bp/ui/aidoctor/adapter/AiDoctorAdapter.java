package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * The doctors shown side by side on the AI doctor home: avatar, department badge and name.
 */
public class AiDoctorAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterBinding> {

    private final Context context;
    private Consumer<AiDoctorResponse.AiDoctor> onItemClickListener;

    public AiDoctorAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(Consumer<AiDoctorResponse.AiDoctor> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected ItemAiCharacterBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterBinding.inflateViewAttach(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bind(ItemAiCharacterBinding binding, AiDoctorResponse.AiDoctor item) {
        if (item == null) {
            return;
        }
        binding.tvTitle.setText(item.getDoctor_name());
        Glide.with(context).load(AiDoctorManager.getInstance().getAvatarUrl(item.getSort_id())).into(binding.ivIcon);
        Glide.with(context).load(AiDoctorManager.getInstance().getDepartmentUrl(item.getSort_id())).into(binding.icDepartment);
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return oldItem.getSort_id() == newItem.getSort_id();
    }

    @Override
    protected boolean areContentsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return oldItem == newItem;
    }
}
