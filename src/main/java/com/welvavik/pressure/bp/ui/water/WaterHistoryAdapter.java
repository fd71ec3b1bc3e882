/*
 * Binds water-intake records to rows of a history list. Each row gets the record model, the cup
 * volume rounded to a whole number in the unit chosen in app settings, a unit label and a
 * formatted change time. The unit is read once in the constructor, so a later settings change
 * shows only in a newly created adapter.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class WaterHistoryAdapter extends DataBoundListAdapter<WaterModel, ItemHistoryWaterBinding> {

    protected Context context;
    /**
     * True when the stored water unit setting is 0. Volumes are then shown as stored; otherwise
     * they pass through UnitUtils.mlToFlOz first.
     */
    private boolean useMetric = true;

    public WaterHistoryAdapter(Context context) {
        this.context = context;
        useMetric = AppSettings.getWaterUnit(context) == 0;
    }


    @Override
    protected boolean areItemsTheSame(WaterModel oldItem, WaterModel newItem) {
        // With this returning false, no old and new record are ever reported as the same item.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WaterModel oldItem, WaterModel newItem) {
        // Returning false reports every compared pair as having changed contents.
        return false;
    }

    @Override
    protected void bind(ItemHistoryWaterBinding binding, WaterModel item) {
        if (item == null) return;
        try {
            binding.setModel(item);

            // Math.round on a float yields an int. For example, a stored 250.4 shows as 250 in
            // metric, and in the other unit it shows the rounded result of mlToFlOz.
            int val = Math.round(useMetric ? item.getCupVol() : UnitUtils.mlToFlOz(item.getCupVol()));
            binding.tvCupVolume.setText(String.valueOf(val));
            binding.tvUnit.setText(useMetric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
            binding.tvTime.setText(DateUtils.formatTimestamp(item.getDataChangesTime(), StringDecryptor.decrypt("", "")));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryWaterBinding createBinding(ViewGroup parent) {
        return ItemHistoryWaterBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
    }
}
