/*
 * Binds each HrvRecordModel into a history row showing pulse and SDNN text, a heart-status label
 * and color, one small tag view per user tag, and the record time. HealthMetrics turns pulse,
 * SDNN, stress and energy into an overall score, and that score picks both the status text and its
 * color. Tag views are added to lyContent at bind time and tracked through tagGroup's referenced
 * ids, so each bind first removes the previous set. A row click opens MeasureResultActivity for
 * the item stored on the binding.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 测量记录列表Adapter
 */
public class MeasureHistoryAdapter extends DataBoundListAdapter<HrvRecordModel, ItemHistoryMeasureBinding>{
    /**
     * Background drawable for each row's lyContent. It is applied once per row, when the row is
     * inflated.
     */
    @DrawableRes
    private final int backgroundResId;

    public MeasureHistoryAdapter(@DrawableRes int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }
    /**
     * Defaults to the gray rounded background. MeasureHistoryActivity passes the white one
     * instead.
     */
    public MeasureHistoryAdapter() {
        this.backgroundResId = R.drawable.bg_gray_round12;
    }

    @Override
    protected boolean areItemsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryMeasureBinding binding, HrvRecordModel item) {
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();
            // The item is stored on the binding so the click listener set in createBinding can
            // read the current record later.
            binding.setItem(item);

            //设置心率
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getPulse()));


            //设置SDNN
            binding.tvSdnn.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getSdnn()));

            //设置心脏健康状态
            Pair<Integer, Integer> overallScorePair = HealthMetrics.getOverallScorePair(
                    item.getPulse(), item.getSdnn(), item.getStress(), item.getEnergy());
            // Only the first element of each pair is used. The status pair supplies a string
            // resource id for the label, and the color pair supplies a color resource id for the
            // text.
            Pair<Integer, Integer> statusTextPair = HealthMetrics.getHeartStatusTextPair(overallScorePair.first);
            binding.tvStatus.setText(statusTextPair.first);
            Pair<Integer, Integer> colorPair = HealthMetrics.getEnergyColorPair(overallScorePair.first);
            binding.tvStatus.setTextColor(context.getResources().getColor(colorPair.first));

            //清除tag
            for(int id : binding.tagGroup.getReferencedIds()){
                View tag = binding.lyContent.findViewById(id);
                if(tag != null){
                    binding.lyContent.removeView(tag);
                }
            }

            //设置tag，split
            List<String> tags = new ArrayList<>();
            if(!TextUtils.isEmpty(item.getUserTag())){
                // The user tag string is split by a decrypted pattern, used as a regular
                // expression, and each piece becomes one tag. A null or empty tag string adds
                // none.
                tags.addAll(Arrays.asList(item.getUserTag().split(StringDecryptor.decrypt("", ""))));
            }
            int[] ids = new int[tags.size()];
            for(int i = 0; i < tags.size(); i++) {
                ViewNoteItemSmallBinding tagView = ViewNoteItemSmallBinding.inflate(
                        LayoutInflater.from(context)
                );
                // Fresh ids are generated on each bind, so tagGroup references exactly the views
                // added now.
                ids[i] = View.generateViewId();
                tagView.getRoot().setId(ids[i]);
                tagView.tvNote.setText(tags.get(i));
                binding.lyContent.addView(tagView.getRoot());
            }
            // With no tags this sets an empty array, so tagGroup references nothing.
            binding.tagGroup.setReferencedIds(ids);


            //时间
            int[] datas = DateUtils.toCalendarFields(item.getDataChangesTime());
            // The second calendar field is shifted by one before formatting; a stored 0, for
            // example, prints as 1.
            binding.tvTime.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), datas[0], datas[1] + 1, datas[2], datas[3], datas[4])
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryMeasureBinding createBinding(ViewGroup parent) {
        ItemHistoryMeasureBinding binding = ItemHistoryMeasureBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        binding.lyContent.setBackgroundResource(backgroundResId);
        // The listener is set once per row and reads binding.getItem() at click time, so it
        // follows whatever item the row was last bound to.
        binding.getRoot().setOnClickListener(v -> {
            openResult(binding, v);
        });
        return binding;
    }

    private static void openResult(ItemHistoryMeasureBinding binding, View v) {
        MeasureResultActivity.startFromHistory(binding.getRoot().getContext(), binding.getItem());
    }
}
