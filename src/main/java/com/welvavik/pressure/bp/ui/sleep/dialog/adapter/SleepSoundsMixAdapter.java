/*
 * Lists the sounds in the current sleep-sound mix, one row per SleepSoundsModel, with a title, a
 * cover image, a volume seek bar and a delete button. Volume is read from and written to the
 * shared SleepSoundManager singleton, so the bar shows and changes the manager's state, not a
 * field on the model. Removing a sound first drops it from the manager, then from this adapter's
 * items, then refreshes the list and finally notifies the OnSoundRemovedListener.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsMixBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;

public class SleepSoundsMixAdapter extends DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundsMixBinding> {

    private final OnSoundRemovedListener listener;

    public SleepSoundsMixAdapter(OnSoundRemovedListener listener) {
        this.listener = listener;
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
    protected void bind(ItemSleepSoundsMixBinding binding, SleepSoundsModel model) {
        if (model == null) {
            return;
        }
        // Any exception thrown while binding is printed and swallowed, which can leave the row
        // only partly bound.
        try {
            binding.btnDelete.setOnClickListener(v -> onSoundRemoveClicked(model, v));
            // The new listener must be attached before setProgress below. setProgress fires
            // onProgressChanged, and with the reverse order a recycled row's old listener would
            // write this row's volume into the previous model.
            binding.soundsBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser is not checked, so programmatic changes are forwarded too. The
                    // initial setProgress just writes the manager's own value back.
                    SleepSoundManager.getInstance().setVolume(model, progress);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            binding.tvTitle.setText(SleepSoundsCatalog.getLocalizedName(model));
            binding.soundsBar.setProgress(SleepSoundManager.getInstance().getVolume(model));

            // The cover is loaded from a key built from the model's resource code, with the
            // request tied to the ImageView through Glide.
            Glide.with(binding.ivCover)
                    .load(SleepSoundsCatalog.formatResourceKey(model.getResCode()))
                    .into(binding.ivCover);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 处理音频移除点击事件
     *
     * @param model 被移除的音频数据
     * @param v     被点击的视图
     */
    private void onSoundRemoveClicked(SleepSoundsModel model, View v) {
        SleepSoundManager.getInstance().removeSound(model);
        if (items != null) {
            // items comes from the base adapter, and remove matches the model using equals.
            items.remove(model);
        }
        // A full refresh is used because the removed row's position is not tracked here.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSoundRemoved(model);
        }
    }


    @NonNull
    @Override
    protected ItemSleepSoundsMixBinding createBinding(ViewGroup parent) {
        return ItemSleepSoundsMixBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public interface OnSoundRemovedListener {
        void onSoundRemoved(SleepSoundsModel model);
    }
}
