/*
 * Binds SoundsModel items into rows with a title, a description and an icon. A tap opens
 * MusicPlayActivity with the full cached sound list and the tapped item's position, so playback
 * can move on to the other cached sounds. Both item comparison callbacks return false, and binding
 * errors are printed and skipped per row.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.SoundsCache;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class SoundHorAdapter extends DataBoundListAdapter<SoundsModel,
        ItemSoundHorViewBinding> {

    /**
     * The position comes from indexOf, which matches by equals; an item that is not in SoundsCache
     * gives -1 as the start index.
     */
    private static void openSoundPlayer(SoundsModel soundModel, ItemSoundHorViewBinding binding, View v) {
        ArrayList<SoundsModel> list = SoundsCache.getSounds();
        int index = list.indexOf(soundModel);
        MusicPlayActivity.start(binding.getRoot().getContext(), list, index);
    }

    @Override
    protected boolean areItemsTheSame(SoundsModel oldItem,
                                      SoundsModel newItem) {
        // Reports no old and new pair as the same item, whatever their fields hold.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SoundsModel oldItem,
                                         SoundsModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSoundHorViewBinding binding, SoundsModel item) {
        if (item == null) {
            return;
        }

        try {
            binding.tvInfoTitle.setText(item.getTitle());
            binding.tvInfoDesc.setText(item.getDesc());
            binding.ivCover.setImageResource(item.getIconId());
            // The listener captures this row's item and replaces the one left from an earlier item
            // when the view is recycled.
            binding.getRoot().setOnClickListener(v ->openSoundPlayer(item, binding, v));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    protected ItemSoundHorViewBinding createBinding(ViewGroup parent) {
        ItemSoundHorViewBinding binding =
                ItemSoundHorViewBinding.inflateAttached(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }
}
