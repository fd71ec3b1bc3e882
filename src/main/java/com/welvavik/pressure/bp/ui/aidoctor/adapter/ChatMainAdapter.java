/*
 * Shows chat messages as item_ai_character_list rows: the doctor's name, avatar and department
 * badge, plus the message text. The full list sits in ViewListAdapter's items, but when full is
 * false getItemCount hides everything past the first three, so the RecyclerView only binds
 * positions 0 to 2. A row whose message has no doctor is blanked, and a tap passes the row's
 * message to the listener.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.measure.heartrate.bloodpressure.R;

/**
 * Past chats, one row per chat (its latest message, item_ai_character_list): the doctor's avatar and name and
 * the message. The AI doctor home shows the latest few ({@code full == false}), the history screen all of them.
 */
public class ChatMainAdapter extends ViewListAdapter<ChatMessage> {

    /** Rows shown on the AI doctor home. */
    private static final int PREVIEW_COUNT = 3;

    /**
     * Fixed at construction; false caps the visible rows at PREVIEW_COUNT.
     */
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
        // Only the count shrinks, not the list; for example 7 stored messages show 3 rows in
        // preview mode and 7 in full mode, and 2 stored show 2 either way.
        int count = super.getItemCount();
        return full ? count : Math.min(count, PREVIEW_COUNT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ai_character_list;
    }

    @Override
    protected void bind(View itemView, ChatMessage item) {
        if (item == null) {
            return;
        }
        AiDoctorResponse.AiDoctor doctor = item.getAiDoctor();
        // The doctor may be missing from a message; both branches write every doctor view, so a
        // recycled row never keeps another chat's doctor.
        if (doctor != null) {
            ((TextView) itemView.findViewById(R.id.tv_doctor_name)).setText(doctor.getDoctor_name());
            Glide.with(itemView.getContext()).load(AiDoctorManager.getInstance().getAvatarUrl(doctor.getSort_id()))
                    .into((ImageView) itemView.findViewById(R.id.iv_icon));
            Glide.with(itemView.getContext()).load(AiDoctorManager.getInstance().getDepartmentUrl(doctor.getSort_id()))
                    .into((ImageView) itemView.findViewById(R.id.ic_department));
        } else {
            ((TextView) itemView.findViewById(R.id.tv_doctor_name)).setText("");
            // Clearing cancels any pending load into the view and empties it, so a late image from
            // an earlier binding cannot show up here.
            Glide.with(itemView.getContext()).clear((ImageView) itemView.findViewById(R.id.iv_icon));
            Glide.with(itemView.getContext()).clear((ImageView) itemView.findViewById(R.id.ic_department));
        }
        ((TextView) itemView.findViewById(R.id.tv_content)).setText(item.getMessage());
        // Rebound on each bind so that the click reports the message currently in this row.
        itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(item);
            }
        });
    }
}
