/*
 * Binds blood pressure records into list rows showing the three values, a colored level label, tag
 * chips and the record time. createBinding gives each new row view the adapter's background and a
 * click handler. The click reads the record currently stored in that row and opens the result
 * screen in editable mode. Because row views are reused, bind first removes the tag views left by
 * the previous record before adding views for the new tags.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * BP 历史记录适配器
 * <p>
 * 每个条目展示一条血压记录，包括：时间、舒张压、心率、收缩压、状态（标签）、备注。
 * </p>
 */
public class BpHistoryAdapter extends DataBoundListAdapter<BpRecordModel, ItemHistoryBpBinding> {
    /** 背景资源（由外部设置，默认为灰色圆角） */
    @DrawableRes
    private final int bgResId;

    /**
     * Without an argument rows get the gray rounded background; the other constructor lets the
     * caller choose it.
     */
    public BpHistoryAdapter() {
        super();
        this.bgResId = R.drawable.bg_gray_round12;
    }

    public BpHistoryAdapter(@DrawableRes int bgResId) {
        super();
        this.bgResId = bgResId;
    }

    @Override
    protected boolean areItemsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryBpBinding binding, BpRecordModel item) {
        // A null item returns at once and leaves whatever the reused row showed before; the rest
        // runs inside a try, so an exception leaves the row partly updated.
        if (item == null) return;
        try {
            Context context = binding.getRoot().getContext();
            // 绑定数据对象
            binding.setRecord(item);

            // 设置数值
            binding.systolicValueText.setText(String.valueOf(item.getSystolic()));
            binding.diastolicValueText.setText(String.valueOf(item.getDiastolic()));
            binding.pulseValueText.setText(String.valueOf(item.getPulse()));

            // 设置不同级别的文字颜色
            switch (HealthMetrics.getBloodPressureLevelIndex(item.getSystolic(), item.getDiastolic())) {
                case 0:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bp_level_0));
                    binding.levelText.setText(R.string.bp_level_hypotension);
                    break;
                case 1:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bp_level_1));
                    binding.levelText.setText(R.string.bp_level_normal);
                    break;
                case 2:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bp_level_2));
                    binding.levelText.setText(R.string.bp_level_elevated);
                    break;
                case 3:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bp_level_3));
                    binding.levelText.setText(R.string.bp_level_hypertension_stage1);
                    break;
                case 4:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bp_level_4));
                    binding.levelText.setText(R.string.bp_level_hypertension_stage2);
                    break;
                case 5:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bp_level_5));
                    binding.levelText.setText(R.string.bp_level_hypertensive);
                    break;
            }

            // 移除现有标签
            int[] existingIds = binding.noteFlow.getReferencedIds();
            for (int id : existingIds) {
                View view = binding.rootLayout.findViewById(id);
                if (view != null) {
                    binding.rootLayout.removeView(view);
                }
            }
            // 创建新标签
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                tags.addAll(Arrays.asList(item.getUserTag().split(StringDecryptor.decrypt("", ""))));
            }
            int[] viewIds = new int[tags.size()];
            for (int i = 0; i < tags.size(); i++) {
                ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(context));
                viewIds[i] = View.generateViewId();
                tagBinding.getRoot().setId(viewIds[i]);
                tagBinding.tvNote.setText(tags.get(i));
                binding.rootLayout.addView(tagBinding.getRoot());
            }
            // Unlike the result screen, which appends, this replaces the referenced ids outright;
            // a record with no tags gives an empty array, which clears the Flow.
            binding.noteFlow.setReferencedIds(viewIds);

            // Uses the same five-field time format as the result screen, with the second field
            // shown one higher than returned.
            int[] timeParts = DateUtils.toCalendarFields(item.getDataChangesTime());
            String formattedRecordTime = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), timeParts[0], timeParts[1] + 1,
                    timeParts[2], timeParts[3], timeParts[4]);
            binding.recordTimeText.setText(formattedRecordTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBpBinding createBinding(ViewGroup parent) {
        ItemHistoryBpBinding binding = ItemHistoryBpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The background is set once per created row view, since it is fixed for the whole adapter
        // and does not depend on the record.
        binding.rootLayout.setBackgroundResource(bgResId);
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    /**
     * The record is read from the binding at click time, so a reused row always opens the record
     * it shows now.
     */
    private static void onItemClick(ItemHistoryBpBinding binding, View view) {
        BloodPressureResultActivity.startEditable(binding.getRoot().getContext(), binding.getRecord());
    }
}
