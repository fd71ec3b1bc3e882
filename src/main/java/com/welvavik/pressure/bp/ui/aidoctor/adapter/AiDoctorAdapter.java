/*
 * Binds each AiDoctor to an item_ai_character row: the name as text, and the avatar and department
 * badge loaded by Glide from URLs that AiDoctorManager builds from the doctor's sort id. Row
 * creation and the item list come from ViewListAdapter. A tap passes the row's doctor to the
 * listener set with setOnItemClickListener.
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
 * The doctors shown side by side on the AI doctor home (item_ai_character): avatar, department badge and name.
 */
public class AiDoctorAdapter extends ViewListAdapter<AiDoctorResponse.AiDoctor> {

    private final Context context;
    /**
     * Optional and replaceable at any time; it is read when a row is tapped, not when it is bound,
     * so a listener set after the rows exist still gets their taps.
     */
    private Consumer<AiDoctorResponse.AiDoctor> onItemClickListener;

    public AiDoctorAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(Consumer<AiDoctorResponse.AiDoctor> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ai_character;
    }

    @Override
    protected void bind(View itemView, AiDoctorResponse.AiDoctor item) {
        // A null entry returns before touching the views, so a recycled row keeps whatever it
        // showed before.
        if (item == null) {
            return;
        }
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getDoctor_name());
        // Both images are looked up by sort id through AiDoctorManager rather than read from the
        // doctor object itself.
        Glide.with(context).load(AiDoctorManager.getInstance().getAvatarUrl(item.getSort_id()))
                .into((ImageView) itemView.findViewById(R.id.iv_icon));
        Glide.with(context).load(AiDoctorManager.getInstance().getDepartmentUrl(item.getSort_id()))
                .into((ImageView) itemView.findViewById(R.id.ic_department));
        itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(item);
            }
        });
    }
}
