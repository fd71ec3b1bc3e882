package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * Past chats, one row per chat (its latest message): the doctor's avatar and name and the message.
 * The AI doctor home shows the latest few ({@code full == false}), the history screen all of them.
 */
public class ChatMainAdapter extends DataBoundListAdapter<ChatMessage, ItemAiCharacterListBinding> {

    /** Rows shown on the AI doctor home. */
    private static final int PREVIEW_COUNT = 3;

    private final boolean full;
    private Consumer<ChatMessage> onItemClickListener;

    public ChatMainAdapter(boolean full) {
        this.full = full;
    }

    public void setOnItemClickListener(Consumer<ChatMessage> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return full ? count : Math.min(count, PREVIEW_COUNT);
    }

    @Override
    protected ItemAiCharacterListBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterListBinding.inflateViewAttach(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bind(ItemAiCharacterListBinding binding, ChatMessage item) {
        if (item == null) {
            return;
        }
        AiDoctorResponse.AiDoctor doctor = item.getAiDoctor();
        if (doctor != null) {
            binding.tvDoctorName.setText(doctor.getDoctor_name());
            Glide.with(binding.getRoot().getContext()).load(AiDoctorManager.getInstance().getAvatarUrl(doctor.getSort_id())).into(binding.ivIcon);
            Glide.with(binding.getRoot().getContext()).load(AiDoctorManager.getInstance().getDepartmentUrl(doctor.getSort_id())).into(binding.icDepartment);
        }
        binding.tvContent.setText(item.getMessage());
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return TextUtils.equals(oldItem.getChatId(), newItem.getChatId());
    }

    @Override
    protected boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return oldItem.getMsgId() == newItem.getMsgId() && TextUtils.equals(oldItem.getMessage(), newItem.getMessage());
    }
}
