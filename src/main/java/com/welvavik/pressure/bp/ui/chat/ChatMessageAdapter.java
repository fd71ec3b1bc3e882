/*
 * Shows the messages of one chat in a RecyclerView, picking the row layout from each message's
 * type. The type, read by getItemViewType, decides both the layout that onCreateViewHolder
 * inflates and the branch of onBindViewHolder, so the ids each branch looks up always exist in
 * that row. Each row shows its message time as text and has copy actions; doctor rows also have a
 * share action. ChattingActivity reads the current list back through getItems when it exports the
 * chat.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one chat, oldest first: the doctor's answers (type 0, item_message_receive) on the left,
 * the user's (type 1, item_message_send) on the right. Rows look their views up by id.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ChatMessage> items = new ArrayList<>();

    public void setItems(List<ChatMessage> messages) {
        items.clear();
        if (messages != null) {
            items.addAll(messages);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, which setItems overwrites in place, so callers see the
     * messages now shown.
     */
    public List<ChatMessage> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // The message type itself is the view type, so RecyclerView only recycles send rows for
        // type 1 messages and receive rows for the others.
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the send layout; any other value, not just 0, gets the receive layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.item_message_send : R.layout.item_message_receive, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = items.get(position);
        View row = holder.itemView;
        // The time is formatted the same way for both row kinds, for example a message sent at
        // 9:05 in the evening shows 21:05 after the date.
        CharSequence time = DateFormat.format("yyyy-MM-dd HH:mm", message.getTime());
        // The check matches the layout choice in onCreateViewHolder, so each branch only looks up
        // ids from its own layout.
        if (message.getType() == 1) {
            ((TextView) row.findViewById(R.id.msg_content_text)).setText(message.getMessage());
            ((TextView) row.findViewById(R.id.time_text)).setText(time);
            row.findViewById(R.id.chat_copy_icon).setOnClickListener(v -> ShareUtils.copyToClipboard(v.getContext(), message.getMessage()));
        } else {
            ((TextView) row.findViewById(R.id.tv_msg_content)).setText(message.getMessage());
            ((TextView) row.findViewById(R.id.tv_time)).setText(time);
            AiDoctorResponse.AiDoctor doctor = message.getAiDoctor();
            // The name and avatar are set only when the message carries a doctor.
            if (doctor != null) {
                ((TextView) row.findViewById(R.id.tv_doctor_name)).setText(doctor.getDoctor_name());
                Glide.with(row.getContext())
                        .load(AiDoctorManager.getInstance().getAvatarUrl(doctor.getSort_id()))
                        .into((ImageView) row.findViewById(R.id.iv_doctor_icon));
            }
            // the greeting is no answer: nothing to copy or share
            row.findViewById(R.id.bottom_content_layout).setVisibility(
                    message.isSayHi() || TextUtils.isEmpty(message.getMessage()) ? View.GONE : View.VISIBLE);
            // The copy and share buttons are wired even when their bar is hidden; they act on this
            // row's message text.
            row.findViewById(R.id.iv_chat_copy).setOnClickListener(v -> ShareUtils.copyToClipboard(v.getContext(), message.getMessage()));
            row.findViewById(R.id.iv_chat_share).setOnClickListener(v -> ShareUtils.shareText(v.getContext(), message.getMessage()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
