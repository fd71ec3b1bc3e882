/*
 * Binds sleep-sound entries into small list cells and lets a tap add or remove that sound in the
 * shared SleepSoundManager. bind wires each cell's click to onItemClicked and draws the cell from
 * the manager's current selection, the VIP state and the catalog. onItemClicked logs an analytics
 * event and sends non-VIP users to the billing screen for pro sounds. Otherwise it toggles the
 * sound and redraws only that row, so that bind shows the new state.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

/**
 * 小列表单元的adapter，播放界面的列表
 */
public class SleepSoundsSmallAdapter extends DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundSmallBinding> {


    /**
     * Logs the sound's code and whether SleepingSample.recording is set, then either opens billing
     * or toggles the sound; the log is sent even when the tap leads to billing.
     */
    private void onItemClicked(SleepSoundsModel model, Context context, View view) {
        // 打点
        Map<String, String> valueMap = new HashMap<>();
        valueMap.put(StringDecryptor.decrypt("", ""), model.getResCode());
        valueMap.put(StringDecryptor.decrypt("", ""), SleepingSample.recording ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        AnalyticsLogger.logEventWithMap(StringDecryptor.decrypt("", ""), valueMap);
        // Pro sounds tapped by non-VIP users never reach the manager, so this path needs no row
        // refresh.
        if (model.isPro() && !AppSettings.isVipType(context)) {
            //pro的item如果尚未vip则直接跳转购买
            SleepBillingActivity.start(context, StringDecryptor.decrypt("", ""));
        } else {
            //若已选择，反选移除掉该环境音；若未选择，选择该环境音；
            if (SleepSoundManager.getInstance().getSelectedCodes().contains(model.getResCode())) {
                // A code already in the selected set is removed, so a second tap on the same cell
                // turns the sound off again.
                SleepSoundManager.getInstance().removeSound(model);
            } else {
                SleepSoundManager.getInstance().playSound(model, 100);
            }
            // Redraws just this row so bind re-reads the manager's selected set and updates the
            // mask.
            notifyItemChanged(indexOf(model));
        }
    }


    @Override
    protected boolean areItemsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepSoundSmallBinding binding, SleepSoundsModel item) {
        // A null item leaves the cell with whatever it showed before, click listener included.
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();
            // The listener is set on every bind so it captures the item now held by this recycled
            // cell, not one bound earlier.
            binding.rootView.setOnClickListener(v -> onItemClicked(item, context, v));

            //显示所有已选择的声音蒙层。
            boolean selectedResCodesContainItem = SleepSoundManager.getInstance().getSelectedCodes().contains(item.getResCode());
            // Three states: a code not in the selected set hides the mask; a selected code with
            // isSelected true shows the check mark; a selected code with isSelected false shows
            // the loading spinner instead.
            if (selectedResCodesContainItem) {
                binding.cvMask.setVisibility(View.VISIBLE);
                if (SleepSoundManager.getInstance().isSelected(item)) {
                    binding.bpLoading.setVisibility(View.GONE);
                    binding.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    binding.bpLoading.setVisibility(View.VISIBLE);
                    binding.ivSelected.setVisibility(View.GONE);
                }
             } else {
                 binding.cvMask.setVisibility(View.GONE);
             }

            binding.tvNew.setVisibility(item.isNew() ? View.VISIBLE : View.INVISIBLE);
            // The pro badge shows only to non-VIP users; INVISIBLE keeps its space so the layout
            // does not shift.
            binding.tvPro.setVisibility(item.isPro() && !AppSettings.isVipType(context) ? View.VISIBLE : View.INVISIBLE);

            // 加载声音名称
            binding.tvInfoTitle.setText(SleepSoundsCatalog.getLocalizedName(item));

            //加载封面
            Glide.with(binding.ivCover).load(SleepSoundsCatalog.formatResourceKey(item.getResCode())).into(binding.ivCover);
        } catch (Exception e) {
            // An exception in any step is printed, and the later steps for this cell are skipped.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSleepSoundSmallBinding createBinding(ViewGroup parent) {
        return ItemSleepSoundSmallBinding.inflateWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
