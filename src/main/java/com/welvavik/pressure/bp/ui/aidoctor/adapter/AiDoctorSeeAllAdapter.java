package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * The full doctor list: avatar, department badge, name and introduction; a tap opens a chat with the doctor.
 */
public class AiDoctorSeeAllAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterListBinding> {

    private final Context context;
    private final Consumer<AiDoctorResponse.AiDoctor> onItemClick;

    public AiDoctorSeeAllAdapter(Context context, Consumer<AiDoctorResponse.AiDoctor> onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    protected ItemAiCharacterListBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterListBinding.inflateViewAttach(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bind(ItemAiCharacterListBinding binding, AiDoctorResponse.AiDoctor item) {
        if (item == null) {
            return;
        }
        binding.tvDoctorName.setText(item.getDoctor_name());
        binding.tvContent.setText(item.getIntroduce());
        Glide.with(context).load(AiDoctorManager.getInstance().getAvatarUrl(item.getSort_id())).into(binding.ivIcon);
        Glide.with(context).load(AiDoctorManager.getInstance().getDepartmentUrl(item.getSort_id())).into(binding.icDepartment);
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.accept(item);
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
