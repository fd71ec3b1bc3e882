/*
 * Inline sound-player card that shows either a mix of selected sounds or the single current sound,
 * and mirrors the SleepSoundManager singleton's playback state with a loading spinner, a play or
 * pause icon and a circular progress bar. Nothing in this class listens to the manager, so the
 * owner must call refreshView whenever the selection or playback changes. refreshView fills in the
 * cover and the texts, then always ends with updatePlayState. A click on the state button toggles
 * playback through the manager.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ViewSoundsControlBinding;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;
import com.measure.heartrate.bloodpressure.R;

import java.util.Set;

public class SoundsControlView extends FrameLayout {

    private ViewSoundsControlBinding binding;
    private final String label = StringDecryptor.decrypt("", "");

    public SoundsControlView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SoundsControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SoundsControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewSoundsControlBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.btnSoundsState.setOnClickListener(SoundsControlView::onPlayClick);
    }

    /**
     * Does nothing while the manager is idle; otherwise any non-stopped state is stopped, and a
     * stopped one is resumed.
     */
    private static void onPlayClick(View view) {
        if (SleepSoundManager.getInstance().isIdle()) {
            return;
        }

        if (!SleepSoundManager.getInstance().isStopped()) {
            SleepSoundManager.getInstance().stopPlayback();
        } else {
            SleepSoundManager.getInstance().resume();
        }
    }

    /**
     * Three states: active and playing shows the pause icon and binds the progress bar; active but
     * not yet playing shows only the spinner, and passing null hides the progress bar; stopped
     * shows the play icon with the progress bar bound to whatever player the manager holds.
     */
    private void updatePlayState() {
        if (!SleepSoundManager.getInstance().isStopped()) {
            if (SleepSoundManager.getInstance().isPlaying()) {
                binding.bpLoading.setVisibility(INVISIBLE);
                binding.progress.setMediaPlayer(SleepSoundManager.getInstance().getMediaPlayer());
                binding.ivSoundState.setVisibility(VISIBLE);
                binding.ivSoundState.setImageResource(R.drawable.ic_pause);
            } else {
                binding.bpLoading.setVisibility(VISIBLE);
                binding.progress.setMediaPlayer(null);
                binding.ivSoundState.setVisibility(INVISIBLE);
            }
        } else {
            binding.bpLoading.setVisibility(INVISIBLE);
            binding.progress.setMediaPlayer(SleepSoundManager.getInstance().getMediaPlayer());
            binding.ivSoundState.setVisibility(VISIBLE);
            binding.ivSoundState.setImageResource(R.drawable.ic_play);
        }
    }

    public void refreshView() {
        // A selection of sound codes takes precedence over the current single sound, and its title
        // is the fixed mix string rather than any one sound's name.
        if(SleepSoundManager.getInstance().hasSelection()) {
            Set<String> codes = SleepSoundManager.getInstance().getSelectedCodes();
            binding.ivSound.setImageBitmap(null);
            binding.ivSoundState.setBackgroundColor(getContext().getColor(R.color.transparent));

            binding.tvSound.setText(R.string.mix);
            StringBuilder mixNames = new StringBuilder();
            // Codes that are not found in the catalog are skipped, so the list of names covers
            // only the known sounds.
            for (String code : codes) {
                SleepSoundsModel current = SleepSoundsCatalog.findSoundByCode(code);
                if (current != null) {
                    mixNames.append(SleepSoundsCatalog.getLocalizedName(current));
                    mixNames.append(StringDecryptor.decrypt("", ""));
                }
            }

            binding.flName.setVisibility(VISIBLE);
            binding.tvTime.setVisibility(INVISIBLE);
            // Drops the last character of the built text; Math.max keeps the end index at zero
            // when no names were appended.
            binding.tvMixNames.setText(mixNames.substring(0, Math.max(0, mixNames.length() - 1)));
        } else {
            SleepSoundsModel current = SleepSoundManager.getInstance().getCurrentSound();
            if (current != null) {
                // 更新封面
                Glide.with(binding.ivSound)
                        .load(current.isOnlineRes() ?
                                current.getCover() :
                                SleepSoundsCatalog.formatResourceKey(current.getResCode()))
                        .into(binding.ivSound);

                // Dims the area behind the state icon so that it stays readable over the cover.
                binding.ivSoundState.setBackgroundColor(getContext().getColor(R.color.transparent_black_50p));

                binding.tvSound.setText(SleepSoundsCatalog.getLocalizedName(current));
                MediaPlayer mediaPlayer = SleepSoundManager.getInstance().getMediaPlayer();
                // With no player, the subtitle keeps whatever text it showed before.
                if (mediaPlayer != null) {
                    if (SleepSoundManager.getInstance().isPlaying()) {
                        StringBuilder subtitle = new StringBuilder();
                        // The duration is in milliseconds and is divided by 1000 before
                        // formatting, so 185000 ms is passed as 185.
                        subtitle.append(DateUtils.formatClock(mediaPlayer.getDuration() / 1000));
                        subtitle.append(StringDecryptor.decrypt("", ""));
                        subtitle.append(SleepSoundsCatalog.getCategoryTitle(current.getType()));

                        binding.tvMixNames.setText(subtitle.toString());
                    } else {
                        binding.tvMixNames.setText(SleepSoundsCatalog.getCategoryTitle(current.getType()));
                    }
                }

                binding.flName.setVisibility(VISIBLE);
            } else {
                binding.ivSound.setImageBitmap(null);
                binding.ivSoundState.setBackgroundColor(getContext().getColor(R.color.transparent));

                binding.tvSound.setText(R.string.sound_music);
                binding.tvMixNames.setText("");
                // GONE rather than INVISIBLE collapses the name area when no sound is chosen.
                binding.flName.setVisibility(GONE);
            }
            binding.tvTime.setVisibility(INVISIBLE);
        }

        // The play state is refreshed last, so that the icon and progress bar follow the texts in
        // every branch.
        updatePlayState();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Routes background changes to the inner layout instead of this frame, so that the card's own
     * shape gets the resource.
     */
    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        binding.lySound.setBackgroundResource(resid);
    }

    public void setOnDetailClickListener(View.OnClickListener listener) {
        binding.btnSoundMore.setOnClickListener(listener);
    }
}
