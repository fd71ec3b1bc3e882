package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.measure.heartrate.bloodpressure.R;

/**
 * Suggested questions of a doctor; a tap hands the question to the listener. A row (item_ai_character_list)
 * shows the question text only; its avatar and name views stay hidden.
 */
public class AiQuestionListAdapter extends ViewListAdapter<AiQuestionResponse.AiQuestion> {

    private Consumer<AiQuestionResponse.AiQuestion> onItemClickListener;

    public void setOnItemClickListener(Consumer<AiQuestionResponse.AiQuestion> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ai_character_list;
    }

    @Override
    protected void bind(View itemView, AiQuestionResponse.AiQuestion item) {
        if (item == null) {
            return;
        }
        itemView.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        itemView.findViewById(R.id.ic_department).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_doctor_name).setVisibility(View.GONE);
        ((TextView) itemView.findViewById(R.id.tv_content)).setText(item.getQuestion());
        itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(item);
            }
        });
    }
}
