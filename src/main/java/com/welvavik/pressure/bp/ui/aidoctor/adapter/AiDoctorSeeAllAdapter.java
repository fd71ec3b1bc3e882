/*
 * Binds each AiDoctor to an item_ai_character_list row: the name, the introduction text, and the
 * avatar and department badge that Glide loads from AiDoctorManager URLs keyed by the doctor's
 * sort id. Unlike AiDoctorAdapter, the click callback is fixed in the constructor and cannot be
 * changed later. Row inflation and the item list come from ViewListAdapter.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.measure.heartrate.bloodpressure.R;

/**
 * The full doctor list (item_ai_character_list): avatar, department badge, name and introduction; a tap
 * opens a chat with the doctor.
 */
public class AiDoctorSeeAllAdapter extends ViewListAdapter<AiDoctorResponse.AiDoctor> {

    private final Context context;
    /**
     * May be null; the tap handler checks it, so a null callback only makes the rows inert.
     */
    private final Consumer<AiDoctorResponse.AiDoctor> onItemClick;

    public AiDoctorSeeAllAdapter(Context context, Consumer<AiDoctorResponse.AiDoctor> onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ai_character_list;
    }

    @Override
    protected void bind(View itemView, AiDoctorResponse.AiDoctor item) {
        // A null entry leaves the row's views untouched, including content from an earlier
        // binding.
        if (item == null) {
            return;
        }
        ((TextView) itemView.findViewById(R.id.tv_doctor_name)).setText(item.getDoctor_name());
        ((TextView) itemView.findViewById(R.id.tv_content)).setText(item.getIntroduce());
        // Glide loads into the row's own views, so a recycled row gets the new doctor's images.
        Glide.with(context).load(AiDoctorManager.getInstance().getAvatarUrl(item.getSort_id()))
                .into((ImageView) itemView.findViewById(R.id.iv_icon));
        Glide.with(context).load(AiDoctorManager.getInstance().getDepartmentUrl(item.getSort_id()))
                .into((ImageView) itemView.findViewById(R.id.ic_department));
        // The listener is set again on every bind so that it always captures the item now in this
        // row.
        itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.accept(item);
            }
        });
    }
}
