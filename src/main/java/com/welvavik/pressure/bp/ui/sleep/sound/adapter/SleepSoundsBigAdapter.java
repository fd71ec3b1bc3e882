/*
 * Binds the large sound tiles of a list and turns taps into single-track playback. Each bind reads
 * SleepSoundManager to draw the playing mask, then sets badges, title and cover. A tap logs an
 * analytics event and sends non-VIP users to billing for pro sounds. Otherwise the tap plays,
 * stops or resumes the sound through the manager. Rows show the manager's state as it was at bind
 * time, so the mask changes only when the row is bound again.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundBigBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecryptor;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.internal.Objects;

import java.util.HashMap;
import java.util.Map;

public class SleepSoundsBigAdapter extends DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundBigBinding> {


    /**
     * Every comparison reports a difference, so no old row is ever treated as matching a new one.
     */
    @Override
    protected boolean areItemsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsModel oldItem, SleepSoundsModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepSoundBigBinding binding, SleepSoundsModel item) {
        // A null item leaves the row untouched.
        if (item == null) return;

        // An exception partway through is printed, and the views not yet reached keep their
        // previous content.
        try {
            Context context = binding.getRoot().getContext();
            binding.rootView.setOnClickListener(v -> onItemClicked(item, context, v));
            updateIndicator(binding, item);
            binding.tvNew.setVisibility(item.isNew() ? View.VISIBLE : View.INVISIBLE);
            // The pro badge is hidden for VIP users, matching the billing check in onItemClicked.
            binding.tvPro.setVisibility(item.isPro() && !AppSettings.isVipType(context) ? View.VISIBLE : View.INVISIBLE);
            binding.tvInfoTitle.setText(SleepSoundsCatalog.getLocalizedName(item));
            // Online covers that do not contain the marker string are fetched with Glide. All
            // others, including bundled sounds keyed by resource code, are decoded synchronously
            // from assets.
            if (item.isOnlineRes() && !item.getCover().contains(StringDecryptor.decrypt("", ""))) {
                Glide.with(binding.ivCover).load(item.isOnlineRes() ? item.getCover() : SleepSoundsCatalog.formatResourceKey(item.getResCode())).centerCrop().into(binding.ivCover);
            } else {
                Bitmap bitmap = BitmapUtils.loadAssetBitmap(binding.ivCover.getContext(), item.isOnlineRes() ? item.getCover() : SleepSoundsCatalog.formatResourceKey(item.getResCode()));
                binding.ivCover.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSleepSoundBigBinding createBinding(ViewGroup parent) {
        return ItemSleepSoundBigBinding.inflateWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
    }

    private static void onItemClicked(SleepSoundsModel item, Context context, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put(StringDecryptor.decrypt("", ""), item.getResCode());
        properties.put(StringDecryptor.decrypt("", ""), SleepingSample.recording ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        AnalyticsLogger.logEventWithMap(StringDecryptor.decrypt("", ""), properties);
        // Pro sounds for non-VIP users open billing and never start playback.
        if (item.isPro() && !AppSettings.isVipType(context)) {
            SleepBillingActivity.start(context, StringDecryptor.decrypt("", ""));
            return;
        }
        // Objects.equal is null-safe, so with no current sound any tap starts the item. When the
        // item is current but stopped, it resumes only once prepared, so a tap after stopping
        // during loading does nothing.
        if (!Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), item)) {
            //目前没有播放, 点击开始播放
            SleepSoundManager.getInstance().playSingle(item);
        } else {
            // 判断当前声音的播放和暂停
            if (!SleepSoundManager.getInstance().isStopped()) {
                SleepSoundManager.getInstance().stopPlayback();
            } else {
                if (SleepSoundManager.getInstance().isSoundPlaying()) {
                    SleepSoundManager.getInstance().resume();
                }
            }
        }
    }

    private void updateIndicator(ItemSleepSoundBigBinding binding, SleepSoundsModel item) {
        // The mask shows only on the current sound while not stopped: a loading spinner until the
        // player is prepared, then the play animation.
        if (!SleepSoundManager.getInstance().isStopped()) {
            if (Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), item)) {
                binding.cvMask.setVisibility(View.VISIBLE);
                if (SleepSoundManager.getInstance().isSoundPlaying()) {
                    binding.bpLoading.setVisibility(View.GONE);
                    binding.lottiePlay.setVisibility(View.VISIBLE);
                } else {
                    binding.bpLoading.setVisibility(View.VISIBLE);
                    binding.lottiePlay.setVisibility(View.GONE);
                }
            } else {
                binding.cvMask.setVisibility(View.GONE);
            }
        } else {
            binding.cvMask.setVisibility(View.GONE);
        }
    }
}
