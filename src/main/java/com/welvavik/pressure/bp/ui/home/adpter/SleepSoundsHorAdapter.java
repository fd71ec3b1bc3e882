/*
 * Binds sleep-sound entries to horizontal cards. Each card is sized at inflation to the screen
 * width minus a 42dp margin, while its height comes from the layout. bind fills in the name, the
 * cover, the new and pro badges, and the play state from the shared SleepSoundManager, and
 * attaches a fresh click handler. A tap routes a locked pro sound to billing; otherwise it starts
 * the sound or stops current playback through the same manager.
 */
package com.welvavik.pressure.bp.ui.home.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsHorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecryptor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.internal.Objects;
import com.google.android.material.imageview.ShapeableImageView;

public class SleepSoundsHorAdapter extends DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundsHorBinding> {

    @Override
    protected boolean areItemsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        // Every pair, including one reference compared with itself, is reported as distinct items.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepSoundsHorBinding binding, SleepSoundsModel item) {
        // A null entry leaves whatever the card showed before.
        if(item == null) return;
        // Any exception thrown while binding is printed and swallowed, so the list keeps working
        // even if a card is left partly filled.
        try {
            Context context = binding.getRoot().getContext();
            // Rebinding replaces the listener so a reused card acts on its current item.
            binding.layoutItem.setOnClickListener(v -> onItemClick(item, context, v));
            updatePlayState(binding, item);
            binding.ivNew.setVisibility(item.isNew() ? View.VISIBLE : View.INVISIBLE);
            // The badge is hidden for VIP users even on pro sounds, matching the billing check in
            // onItemClick.
            binding.ivPro.setVisibility(item.isPro()
                    && !AppSettings.isVipType(context) ? View.VISIBLE : View.INVISIBLE);

            binding.tvName.setText(SleepSoundsCatalog.getLocalizedName(item));

            // Local sounds, and online sounds whose cover contains the decrypted marker, are
            // decoded through BitmapUtils from the cover path (online) or the formatted resource
            // key (local).
            if (!item.isOnlineRes() || item.getCover().contains(StringDecryptor.decrypt("", ""))) {
                ShapeableImageView imageView = binding.ivCover;
                imageView.setImageBitmap(BitmapUtils.loadAssetBitmap(imageView.getContext(), item.isOnlineRes() ? item.getCover() : SleepSoundsCatalog.formatResourceKey(item.getResCode())));
            } else {
                // Only online items get here, so the source is item.getCover(), loaded by Glide
                // with a center crop.
                RequestBuilder<Drawable> request = Glide.with(binding.ivCover)
                        .load(item.isOnlineRes() ? item.getCover() : SleepSoundsCatalog.formatResourceKey(item.getResCode()));
                request.centerCrop().into(binding.ivCover);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSleepSoundsHorBinding createBinding(ViewGroup parent) {
        ItemSleepSoundsHorBinding binding = ItemSleepSoundsHorBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The width is the screen width minus the pixel value ContextUtils gives for 42dp; if that
        // value is 126 on a 1080px-wide screen, each card is 954px wide.
        int itemWidth = ContextUtils.getScreenWidth(parent.getContext()) - ContextUtils.dpToPx(parent.getContext(), 42.0F);
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = itemWidth;
        // The changed params are set back on the root explicitly, so the new width is applied.
        binding.getRoot().setLayoutParams(params);
        return binding;
    }

    /**
     * Records the tap with the resource code. For a pro sound and a non-VIP user it opens billing;
     * otherwise a sound that is not the current one is played with playSingle, and the current
     * sound stops if the manager is not stopped.
     */
    private static void onItemClick(SleepSoundsModel item, Context context, View v) {
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), item.getResCode());
        if(item.isPro() && !AppSettings.isVipType(context)) {
            SleepBillingActivity.start(context, StringDecryptor.decrypt("", ""));
        }else {
            //play
            if (!Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), item)) {
                SleepSoundManager.getInstance().playSingle(item);
            } else if (SleepSoundManager.getInstance().isStopped()) {
                if (SleepSoundManager.getInstance().isPlaying()) {
                    SleepSoundManager.getInstance().resume();
                }
            } else {
                SleepSoundManager.getInstance().stopPlayback();
            }
        }
    }

    /**
     * Shows the idle icon when the manager is stopped or another sound is current. For the current
     * sound, isPlaying chooses between the visualizer with the playing layout and the paused icon.
     * Only the playing case hands the MediaPlayer to the visualizer.
     */
    private void updatePlayState(ItemSleepSoundsHorBinding binding, SleepSoundsModel data) {
        if (SleepSoundManager.getInstance().isStopped()) {
            binding.ivPaused.setVisibility(View.INVISIBLE);
            binding.visualizer.setMediaPlayer(null);
            binding.ivIdle.setVisibility(View.VISIBLE);
            binding.layoutPlaying.setVisibility(View.INVISIBLE);
        } else {

            if (Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), data)) {
                if(SleepSoundManager.getInstance().isPlaying()) {
                    binding.ivPaused.setVisibility(View.INVISIBLE);
                    binding.visualizer.setMediaPlayer(SleepSoundManager.getInstance().getMediaPlayer());
                    binding.ivIdle.setVisibility(View.INVISIBLE);
                    binding.layoutPlaying.setVisibility(View.VISIBLE);
                }else {
                    binding.ivPaused.setVisibility(View.VISIBLE);
                    binding.visualizer.setMediaPlayer(null);
                    binding.ivIdle.setVisibility(View.INVISIBLE);
                    binding.layoutPlaying.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.ivPaused.setVisibility(View.INVISIBLE);
                binding.visualizer.setMediaPlayer(null);
                binding.ivIdle.setVisibility(View.VISIBLE);
                binding.layoutPlaying.setVisibility(View.INVISIBLE);
            }
        }
    }
}
