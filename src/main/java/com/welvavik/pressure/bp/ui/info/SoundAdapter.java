/*
 * Binds SoundsModel items into rows with a title and an icon. A tap opens MusicPlayActivity with
 * the whole cached sound list and the tapped item's position in it, so the player can step through
 * every cached sound.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.SoundsCache;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class SoundAdapter extends DataBoundListAdapter<SoundsModel, ItemSoundViewBinding> {
    /**
     * indexOf matches by equals. An item missing from SoundsCache gives -1, which
     * MusicPlayActivity then uses as its start index.
     */
    private static void openSoundPlayer(SoundsModel soundsModel, ItemSoundViewBinding binding, View v) {
        ArrayList<SoundsModel> list = SoundsCache.getSounds();
        int index = list.indexOf(soundsModel);
        MusicPlayActivity.start(binding.getRoot().getContext(), list, index);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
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
    protected void bind(ItemSoundViewBinding binding, SoundsModel item) {
        if (item == null) {
            return;
        }

        try {
            binding.tvInfoTitle.setText(item.getTitle());
            binding.ivCover.setImageResource(item.getIconId());
            // The listener captures this row's item and replaces any listener left from an earlier
            // item when the view is recycled.
            binding.getRoot().setOnClickListener(v -> openSoundPlayer(item, binding, v));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    protected ItemSoundViewBinding createBinding(ViewGroup parent) {
        ItemSoundViewBinding binding =
                ItemSoundViewBinding.inflateAttached(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }
}
