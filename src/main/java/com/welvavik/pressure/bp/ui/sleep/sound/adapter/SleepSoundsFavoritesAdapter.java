/*
 * Binds saved favourites, each either one sound or a mix of several, and turns taps into playback
 * through SleepSoundManager. bind picks the single or the mix layout. Both look sounds up in
 * SleepSoundsCatalog by resource code, fill the title, description and covers, set a click handler
 * and then draw the playing mask from the manager's state. A single favourite toggles the single
 * player by sound. A mix toggles by comparing the manager's current code string with the saved
 * one; when they differ, the saved mix starts with its volumes.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundFavitiesBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecryptor;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.internal.Objects;
import com.measure.heartrate.bloodpressure.R;
import com.quametix.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SleepSoundsFavoritesAdapter extends DataBoundListAdapter<SleepSoundsFavoritesModel, ItemSleepSoundFavitiesBinding> {

    /**
     * Every comparison reports a difference, so no old row is ever treated as matching a new one.
     */
    @Override
    protected boolean areItemsTheSame(SleepSoundsFavoritesModel oldItem, SleepSoundsFavoritesModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsFavoritesModel oldItem, SleepSoundsFavoritesModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepSoundFavitiesBinding binding, SleepSoundsFavoritesModel item) {
        if (item == null) return;

        try {
            Context context = binding.getRoot().getContext();
            // Both layouts share one binding, and each branch shows or hides the cover views it
            // needs.
            if (item.isMix()) {
                bindMix(context, binding, item);
            } else {
                bindSingle(context, binding, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSleepSoundFavitiesBinding createBinding(ViewGroup parent) {
        return ItemSleepSoundFavitiesBinding.inflateWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
    }


    private void bindSingle(Context context, ItemSleepSoundFavitiesBinding binding, SleepSoundsFavoritesModel item) {
        binding.ivCoverSingle.setVisibility(View.VISIBLE);
        // For a single favourite the codes field holds one code. If the catalog has no such sound,
        // no title, cover or click handler is set.
        SleepSoundsModel sleepSoundsModel = SleepSoundsCatalog.findSoundByCode(item.getCodes());
        if (sleepSoundsModel != null) {
            binding.tvInfoTitle.setText(SleepSoundsCatalog.getLocalizedName(sleepSoundsModel));
            binding.tvInfoDes.setText(SleepSoundsCatalog.getCategoryTitle(sleepSoundsModel.getType()));
            // Same cover rule as the large tiles: online covers without the marker string go
            // through Glide, and all others are decoded from assets.
            if (sleepSoundsModel.isOnlineRes() && !sleepSoundsModel.getCover().contains(StringDecryptor.decrypt("", ""))) {
                Glide.with(binding.ivCoverSingle).load(sleepSoundsModel.isOnlineRes() ? sleepSoundsModel.getCover() : SleepSoundsCatalog.formatResourceKey(sleepSoundsModel.getResCode())).centerCrop().into(binding.ivCoverSingle);
            } else {
                Bitmap bitmap = BitmapUtils.loadAssetBitmap(binding.ivCoverSingle.getContext(), sleepSoundsModel.isOnlineRes() ? sleepSoundsModel.getCover() : SleepSoundsCatalog.formatResourceKey(sleepSoundsModel.getResCode()));
                binding.ivCoverSingle.setImageBitmap(bitmap);
            }
            binding.rootView.setOnClickListener(v -> onSingleClick(sleepSoundsModel, context, v));
            updateSingleState(binding, sleepSoundsModel);
        }
    }

    private static void onSingleClick(SleepSoundsModel item, Context context, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put(StringDecryptor.decrypt("", ""), item.getResCode());
        properties.put(StringDecryptor.decrypt("", ""), SleepingSample.recording ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        AnalyticsLogger.logEventWithMap(StringDecryptor.decrypt("", ""), properties);
        // Pro sounds for non-VIP users open billing and skip playback.
        if (item.isPro() && !AppSettings.isVipType(context)) {
            SleepBillingActivity.start(context, StringDecryptor.decrypt("", ""));
            return;
        }
        // When the item is already current, a playing track is stopped and a stopped one resumes
        // only once it is prepared.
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

    /**
     * The mask shows on the current sound while not stopped, with a spinner until the player is
     * prepared and the play animation after.
     */
    private void updateSingleState(ItemSleepSoundFavitiesBinding binding, SleepSoundsModel sleepSoundsModel) {
        if (!SleepSoundManager.getInstance().isStopped()) {
            if (Objects.equal(SleepSoundManager.getInstance().getCurrentSound(), sleepSoundsModel)) {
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

    private void bindMix(Context context, ItemSleepSoundFavitiesBinding binding, SleepSoundsFavoritesModel item) {
        // The mask is hidden here and set again by updateMixState at the end of this method.
        binding.ivCoverSingle.setVisibility(View.INVISIBLE);
        binding.cvMask.setVisibility(View.INVISIBLE);
        // Codes and volumes are parallel strings split on the same separator; index i of one
        // belongs with index i of the other.
        String[] codes = item.getCodes().split(StringDecryptor.decrypt("", ""));
        String[] volumes = item.getVolumes().split(StringDecryptor.decrypt("", ""));

        ArrayList<SleepSoundsModel> sleepSoundsModels = new ArrayList<>();
        ArrayList<Integer> mixVolumes = new ArrayList<>();

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            SleepSoundsModel sleepSoundsModel = SleepSoundsCatalog.findSoundByCode(code);
            // Codes unknown to the catalog are dropped together with their volume, which keeps the
            // two lists aligned. A missing or unparsable volume becomes 100; for example, three
            // known codes with volume fields "40" and "x" give 40, 100, 100.
            if (sleepSoundsModel != null) {
                sleepSoundsModels.add(sleepSoundsModel);
                if (i < volumes.length) {
                    try {
                        mixVolumes.add(Integer.parseInt(volumes[i]));
                    } catch (Exception e) {
                        mixVolumes.add(100);
                    }
                } else {
                    mixVolumes.add(100);
                }
                // The description lists the localized names joined by the separator string.
                stringBuilder.append(SleepSoundsCatalog.getLocalizedName(sleepSoundsModel));
                if (i < codes.length - 1) {
                    stringBuilder.append(StringDecryptor.decrypt("", ""));
                }
            }
        }

        // The first three slots show the first three covers; the second and third slots are
        // cleared when the mix has no sound for them.
        if (sleepSoundsModels.size() > 0) {
            Glide.with(binding.ivCover1).load(SleepSoundsCatalog.formatResourceKey(sleepSoundsModels.get(0).getResCode())).into(binding.ivCover1);
        }
        if (sleepSoundsModels.size() > 1) {
            Glide.with(binding.ivCover2).load(SleepSoundsCatalog.formatResourceKey(sleepSoundsModels.get(1).getResCode())).into(binding.ivCover2);
        } else {
            binding.ivCover2.setImageBitmap(null);
        }
        if (sleepSoundsModels.size() > 2) {
            Glide.with(binding.ivCover3).load(SleepSoundsCatalog.formatResourceKey(sleepSoundsModels.get(2).getResCode())).into(binding.ivCover3);
        } else {
            binding.ivCover3.setImageBitmap(null);
        }
        // With exactly four sounds the fourth slot shows the fourth cover. With more, it shows a
        // count of the remaining sounds instead; for example, six sounds give three covers and a
        // count of 3. With fewer than four, the slot is hidden.
        if (sleepSoundsModels.size() == 4) {
            binding.ivCover4.setVisibility(View.VISIBLE);
            Glide.with(binding.ivCover4).load(SleepSoundsCatalog.formatResourceKey(sleepSoundsModels.get(3).getResCode())).into(binding.ivCover4);
            binding.tvCoverMore.setText("");
        } else if (sleepSoundsModels.size() > 4) {
            binding.ivCover4.setImageBitmap(null);
            binding.tvCoverMore.setText(StringDecryptor.decrypt("", "") + (sleepSoundsModels.size() - 3));
        } else {
            binding.ivCover4.setVisibility(View.INVISIBLE);
            binding.tvCoverMore.setText("");
        }
        String modelName = item.getModelName();
        // The title is the mix label, followed by the saved name when one exists.
        if (StringUtils.isEmpty(modelName)) {
            binding.tvInfoTitle.setText(context.getText(R.string.mix));
        } else {
            binding.tvInfoTitle.setText(context.getText(R.string.mix) + modelName);
        }
        binding.tvInfoDes.setText(stringBuilder);
        // The click captures the lists built above, so the mix plays with the parsed volumes
        // without parsing the strings again.
        binding.rootView.setOnClickListener(v -> onMixClick(item, sleepSoundsModels, mixVolumes, v));
        updateMixState(binding, item.getCodes());
    }

    private static void onMixClick(SleepSoundsFavoritesModel item, ArrayList<SleepSoundsModel> soundsModels, ArrayList<Integer> mixVolumes, View v) {
        // Handle click event
        Map<String, String> properties = new HashMap<>();
        properties.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        properties.put(StringDecryptor.decrypt("", ""), SleepingSample.recording ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        AnalyticsLogger.logEventWithMap(StringDecryptor.decrypt("", ""), properties);
        // The same mix is detected by comparing the whole code strings. If it is stopped, it
        // resumes only when some mix track is prepared; if it is playing, it stops. A different
        // mix replaces current playback.
        if (SleepSoundManager.getInstance().getCurrentCodes().equals(item.getCodes())) {
            if (SleepSoundManager.getInstance().isStopped()) {
                if (SleepSoundManager.getInstance().isMixing()) {
                    SleepSoundManager.getInstance().resume();
                }
            } else {
                SleepSoundManager.getInstance().stopPlayback();
            }
        } else {
            SleepSoundManager.getInstance().playMix(item.getTimestamps(), soundsModels, mixVolumes);
        }
    }

    /**
     * Mirrors updateSingleState for mixes: it matches by code string and treats any prepared mix
     * track as ready.
     */
    private void updateMixState(ItemSleepSoundFavitiesBinding binding, String codes) {
        if (!SleepSoundManager.getInstance().isStopped()) {
            if (SleepSoundManager.getInstance().getCurrentCodes().equals(codes)) {
                binding.cvMask.setVisibility(View.VISIBLE);
                if (SleepSoundManager.getInstance().isMixing()) {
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
