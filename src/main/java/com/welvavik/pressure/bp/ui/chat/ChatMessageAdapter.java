package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBinding;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one chat, oldest first: the doctor's answers (type 0) on the left, the user's (type 1) on the right.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>> {

    private final List<ChatMessage> items = new ArrayList<>();

    public void setItems(List<ChatMessage> messages) {
        items.clear();
        if (messages != null) {
            items.addAll(messages);
        }
        notifyDataSetChanged();
    }

    public List<ChatMessage> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public DataBoundViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = viewType == 1
                ? ItemMessageSendBinding.inflate(inflater, parent, false)
                : ItemMessageReceiveBinding.inflate(inflater, parent, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<ViewDataBinding> holder, int position) {
        ChatMessage message = items.get(position);
        CharSequence time = DateFormat.format("yyyy-MM-dd HH:mm", message.getTime());
        AiDoctorResponse.AiDoctor doctor = message.getAiDoctor();
        if (holder.binding instanceof ItemMessageSendBinding) {
            ItemMessageSendBinding binding = (ItemMessageSendBinding) holder.binding;
            binding.msgContentText.setText(message.getMessage());
            binding.timeText.setText(time);
            binding.chatCopyIcon.setOnClickListener(v -> ShareUtils.copyToClipboard(v.getContext(), message.getMessage()));
        } else {
            ItemMessageReceiveBinding binding = (ItemMessageReceiveBinding) holder.binding;
            binding.msgContentText.setText(message.getMessage());
            binding.timeText.setText(time);
            if (doctor != null) {
                binding.doctorNameText.setText(doctor.getDoctor_name());
                Glide.with(binding.getRoot().getContext())
                        .load(AiDoctorManager.getInstance().getAvatarUrl(doctor.getSort_id()))
                        .into(binding.doctorIcon);
            }
            // the greeting is no answer: nothing to copy or share
            binding.bottomContentLayout.setVisibility(message.isSayHi() || TextUtils.isEmpty(message.getMessage()) ? View.GONE : View.VISIBLE);
            binding.chatCopyIcon.setOnClickListener(v -> ShareUtils.copyToClipboard(v.getContext(), message.getMessage()));
            binding.chatShareIcon.setOnClickListener(v -> ShareUtils.shareText(v.getContext(), message.getMessage()));
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
