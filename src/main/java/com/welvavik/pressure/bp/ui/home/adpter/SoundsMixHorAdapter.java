/*
 * Binds saved sound mixes to horizontal cards. Each card shows up to four component icons, a count
 * of the extra sounds, the mix name, a pro badge and a play-state overlay. A mix is keyed by its
 * sorted resource codes joined through SleepSoundsFavoritesModel.arrayToString. That key is
 * compared with SleepSoundManager's current codes to decide both the overlay and what a tap does.
 * For non-VIP users a tap on a mix holding any pro sound opens billing. Otherwise the optional
 * listener hears of the selection and the mix is toggled or started.
 */
package com.welvavik.pressure.bp.ui.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsMixModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSoundMixHorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecryptor;
import com.bumptech.glide.Glide;
import com.vellaria.ad.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;

public class SoundsMixHorAdapter extends DataBoundListAdapter<SleepSoundsMixModel, ItemSoundMixHorBinding> {

    /**
     * May be null; onItemClick checks it before each call.
     */
    private final OnMixSelectedListener selectionListener;

    public SoundsMixHorAdapter(OnMixSelectedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    protected boolean areItemsTheSame(SleepSoundsMixModel oldItem, SleepSoundsMixModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepSoundsMixModel oldItem, SleepSoundsMixModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSoundMixHorBinding binding, SleepSoundsMixModel item) {
        if(item == null) return;
        try {
            Context context = binding.getRoot().getContext();
            ArrayList<SleepSoundsModel> models = item.getModelList();
            ArrayList<Integer> volumes = item.getVolumeList();
            // The pro scan runs only for non-VIP users, so for VIP users isPro stays false and the
            // badge stays hidden.
            boolean isPro = false;
            if(!AppSettings.isVipType(context)) {
                for(SleepSoundsModel model : models) {
                    if(model.isPro()) {
                        isPro = true;
                        break;
                    }
                }
            }
            binding.ivPro.setVisibility(isPro ? View.VISIBLE : View.INVISIBLE);
            // Icon slots are filled from the first sounds in order. An empty list leaves slot 1
            // untouched, while slots 2 and 3 are cleared when they have no sound.
            if (models.size() > 0) {
                Glide.with(binding.ivSound1).load(SleepSoundsCatalog.formatResourceKey(models.get(0).getResCode())).into(binding.ivSound1);
            }
            if (models.size() > 1) {
                Glide.with(binding.ivSound2).load(SleepSoundsCatalog.formatResourceKey(models.get(1).getResCode())).into(binding.ivSound2);
            } else {
                binding.ivSound2.setImageBitmap(null);
            }
            if (models.size() > 2) {
                Glide.with(binding.ivSound3).load(SleepSoundsCatalog.formatResourceKey(models.get(2).getResCode())).into(binding.ivSound3);
            } else {
                binding.ivSound3.setImageBitmap(null);
            }
            // Exactly four sounds fill the fourth slot. Five or more clear that slot and append
            // the extra count to the decrypted text; for example, six sounds show 6 - 3 = 3. Fewer
            // than four leave the fourth slot as it was.
            if (models.size() == 4) {
                Glide.with(binding.ivSound4).load(SleepSoundsCatalog.formatResourceKey(models.get(3).getResCode())).into(binding.ivSound4);
                binding.tvMoreCount.setText("");
            } else if (models.size() > 4) {
                binding.ivSound4.setImageBitmap(null);
                binding.tvMoreCount.setText(StringDecryptor.decrypt("", "") + (models.size() - 3));
            } else {
                binding.tvMoreCount.setText("");
            }
            // getModelName is resolved with context.getString in onItemClick, so it is a string
            // resource id.
            binding.tvName.setText(item.getModelName());

            // Sorting makes the key independent of the order the sounds were added in: codes [b,
            // a] and [a, b] give the same string and match the same playing mix.
            ArrayList<String> codes = new ArrayList<>();
            for (SleepSoundsModel model : models) {
                codes.add(model.getResCode());
            }
            Collections.sort(codes);
            String code = SleepSoundsFavoritesModel.arrayToString(codes);

            // The listener captures this bind's models, volumes and key, and is replaced on every
            // bind.
            binding.layoutItem.setOnClickListener(v -> onItemClick(context, item, models,
                    code, volumes, v));

            updatePlayState(binding, code);


        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSoundMixHorBinding createBinding(ViewGroup parent) {
        return ItemSoundMixHorBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    private void onItemClick(Context context, SleepSoundsMixModel item, ArrayList<SleepSoundsModel> models,
                             String code, ArrayList<Integer> volumes, View v) {
        // The event records the mix's resolved name text.
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), context.getString(item.getModelName()));
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The pro scan runs before the VIP check here, while bind checks VIP first; billing opens
        // only when both conditions hold, so the outcome is the same.
        boolean isPro = false;
        for (SleepSoundsModel model : models) {
            if (model.isPro()) {
                isPro = true;
                break;
            }
        }
        if(isPro &&
                !AppSettings.isVipType(context)) {
            SleepBillingActivity.start(context, StringDecryptor.decrypt("", ""));
        } else {
            // The listener is told on every tap that passes the pro check, before playback
            // changes, including a tap that stops playback.
            if(selectionListener != null) selectionListener.onSelected(item);
            // When this mix is already current, a running mix is stopped; if the manager is
            // stopped, it resumes only when it still reports mixing.
            if (SleepSoundManager.getInstance().getCurrentCodes().equals(code)) {
                if (SleepSoundManager.getInstance().isStopped()) {
                    if (SleepSoundManager.getInstance().isMixing()) {
                        SleepSoundManager.getInstance().resume();
                    }
                } else {
                    SleepSoundManager.getInstance().stopPlayback();
                }
            } else {
                // A mix that is not current is started with -1 as the first argument, along with
                // the mix's own model and volume lists.
                SleepSoundManager.getInstance().playMix(-1, models, volumes);
            }
        }
    }


    /**
     * The overlay is GONE when the manager is stopped or another mix is current. For the current
     * mix, isMixing chooses the playing icon over the paused icon.
     */
    private void updatePlayState(ItemSoundMixHorBinding binding, String code) {
        if (SleepSoundManager.getInstance().isStopped()) {
            binding.layoutPlayState.setVisibility(View.GONE);
        } else {
            if (SleepSoundManager.getInstance().getCurrentCodes().equals(code)) {
                binding.layoutPlayState.setVisibility(View.VISIBLE);
                if (SleepSoundManager.getInstance().isMixing()) {
                    binding.ivPaused.setVisibility(View.GONE);
                    binding.ivPlaying.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPaused.setVisibility(View.VISIBLE);
                    binding.ivPlaying.setVisibility(View.GONE);
                }
            } else {
                binding.layoutPlayState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives a mix chosen by a tap that passed the pro check; it fires before playback starts or
     * stops.
     */
    public interface OnMixSelectedListener {
        void onSelected(SleepSoundsMixModel model);
    }
}
