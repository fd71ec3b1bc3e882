/*
 * Shows sleep tips as horizontal cards, each with a title and an icon, and opens the tip's detail
 * screen when a card is tapped. The click listener is attached once per inflated card. It reads
 * the tip back from the binding variable set in bind, so a reused card opens the tip it last
 * displayed.
 */
package com.welvavik.pressure.bp.ui.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsHorBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.tips.SleepTipsDetailActivity;
import com.welvavik.pressure.bp.StringDecryptor;

public class HorSleepTipsAdapter extends DataBoundListAdapter<SleepTipModel, ItemSleepTipsHorBinding> {

    @Override
    protected boolean areItemsTheSame(SleepTipModel oldItem, SleepTipModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepTipModel oldItem, SleepTipModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepTipsHorBinding binding, SleepTipModel item) {
        // A null tip leaves the card's views and its stored tip unchanged.
        if(item == null) return;
        try {
            // onItemClick reads the tip back from this binding variable rather than from a
            // captured item.
            binding.setSleepTipModel(item);
            // getTitle is also passed to context.getString in onItemClick, so it is a string
            // resource id, just as getIconCover is a drawable resource id.
            binding.tvTitle.setText(item.getTitle());
            binding.ivIcon.setImageResource(item.getIconCover());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSleepTipsHorBinding createBinding(ViewGroup parent) {
        ItemSleepTipsHorBinding binding =  ItemSleepTipsHorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is set once for the card's whole life rather than on each bind; it finds
        // the current tip through the binding.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    private static void onItemClick(ItemSleepTipsHorBinding binding, View v) {
        Context context = binding.getRoot().getContext();
        SleepTipModel model = binding.getSleepTipModel();

        // The detail screen starts before the analytics event is logged, and the event records the
        // tip's resolved title text.
        SleepTipsDetailActivity.start(binding.getRoot().getContext(), model);

        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), context.getString(model.getTitle()));
    }
}
