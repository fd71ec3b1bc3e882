/*
 * Plays one cached sound on a looping local MediaPlayer, stopped after ten minutes by a countdown
 * that drives the progress bar and remaining-time label. The previous and next buttons step with
 * wraparound through SoundsCache.getSounds, rebuilding the player each time. The player is paused
 * and started only from the countdown listener's callbacks, and onPrepared starts both the player
 * and the countdown together. After the countdown finishes, the player is released, so the next
 * play tap rebuilds it.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountDownTimer;
import com.welvavik.pressure.bp.common.utils.SoundsCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.measure.heartrate.bloodpressure.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class SoundDetailActivity extends BaseActivity implements MediaPlayer.OnPreparedListener {
    /**
     * The same constant is used by start to write the extra and by onCreate to read it, so the two
     * always agree.
     */
    public static final String EXTRA_SOUND = StringDecryptor.decrypt("", "");
    private static final long PLAYBACK_DURATION_MS = 10 * 60 * 1000;

    private ActivitySoundDetailBinding binding;

    private SoundsModel sound;
    /**
     * Replaced on every refreshPlayer call and set to null when the countdown finishes;
     * onPlayPauseClick treats null as needing a rebuild.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Built on the first refreshPlayer call and reset on later ones.
     */
    private CountDownTimer countdown;


    /**
     * Shows the ad container only when the observed value is 0; any other value sets it to GONE.
     */
    private void setLoadingVisible(Integer i) {
        binding.adContainer.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPreviousClick(View view) {
        ArrayList<SoundsModel> sounds = SoundsCache.getSounds();
        int index = sounds.indexOf(sound);
        // Moves back with wraparound: with 5 sounds, index 0 becomes (0 - 1 + 5) % 5 = 4. The
        // cache must not be empty, because % by a size of 0 throws.
        index = (index - 1 + sounds.size()) % sounds.size();
        sound = sounds.get(index);
        refreshPlayer();
    }

    private void onNextClick(View view) {
        ArrayList<SoundsModel> sounds = SoundsCache.getSounds();
        int index = sounds.indexOf(sound);
        // Moves forward with wraparound: with 5 sounds, index 4 becomes 0. A sound missing from
        // the cache gives indexOf -1, so the next sound is the first one.
        index = (index + 1) % sounds.size();
        sound = sounds.get(index);
        refreshPlayer();
    }

    private void onPlayPauseClick(View view) {
        // The countdown is paused or resumed here, while the player itself is paused or started in
        // the countdown listener's onPause and onResume.
        if (mediaPlayer != null && countdown != null) {
            if (mediaPlayer.isPlaying()) {
                countdown.pause();
            } else {
                countdown.resume();
            }
        } else {
            // With no player, for example after the countdown released it, the tap rebuilds the
            // player and resets the countdown.
            refreshPlayer();
        }
    }

    private void refreshPlayer() {
        try {
            binding.backgroundView.setImageResource(sound.getBgId());
            binding.titleView.setText(sound.getTitle());
            binding.descView.setText(sound.getDesc());
            binding.progressView.setProgress(0);
            binding.timeView.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 10, 0));
            if (App.getInstance().isDownloaded(sound.getMp3Url())) {
                binding.playButton.setVisibility(View.VISIBLE);
                binding.loadingBar.setVisibility(View.INVISIBLE);
            } else {
                binding.playButton.setVisibility(View.INVISIBLE);
                binding.loadingBar.setVisibility(View.VISIBLE);
            }

            if (countdown == null) {
                // Ticks every 1000 ms. The callbacks use mediaPlayer as it stands when they fire,
                // which is the player most recently created by refreshPlayer.
                countdown = new CountDownTimer(PLAYBACK_DURATION_MS, 1000, new CountDownTimer.CountDownListener() {
                    @Override
                    public void onStart() {
                        binding.playButton.setImageResource(R.drawable.ic_play);
                        binding.playButton.setEnabled(true);
                        binding.playButton.setVisibility(View.VISIBLE);
                        binding.loadingBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onPause() {
                        mediaPlayer.pause();
                        binding.playButton.setImageResource(R.drawable.ic_pause);
                        binding.playButton.setEnabled(true);
                    }

                    @Override
                    public void onResume() {
                        mediaPlayer.start();
                        binding.playButton.setImageResource(R.drawable.ic_play);
                        binding.playButton.setEnabled(true);
                    }

                    @Override
                    public void onProgress(float progress) {
                        binding.progressView.setProgress(progress * 100);
                        // Seconds left, rounded up. For example, progress 0.5 gives 300, which is
                        // shown as 5 minutes and 0 seconds.
                        int value = (int) Math.ceil((1.f - progress) * PLAYBACK_DURATION_MS / 1000);
                        binding.timeView.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value / 60, value % 60));
                    }

                    @Override
                    public void onFinish() {
                        // The player is released and set to null at the end, so the next play tap
                        // goes through refreshPlayer and builds a new one.
                        mediaPlayer.pause();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        binding.playButton.setImageResource(R.drawable.ic_pause);
                        binding.playButton.setEnabled(true);
                    }
                });
            } else {
                countdown.reset();
            }

            // The old player is released before a new one is made, so only one player holds audio
            // resources at a time.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(App.getInstance().getLocalPath(sound.getMp3Url()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping keeps the track repeating until the countdown, not the end of the file,
            // stops it.
            mediaPlayer.setLooping(true);
            // Prepares asynchronously; playback and the countdown begin in onPrepared. An
            // IOException from setDataSource is caught below, which leaves the new player
            // unprepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context, SoundsModel sound) {
        Intent intent = new Intent(context, SoundDetailActivity.class);
        intent.putExtra(EXTRA_SOUND, sound);
        context.startActivity(intent);
    }

    private void observeLoadingState() {
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::setLoadingVisible);
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.previousButton.setOnClickListener(this::onPreviousClick);
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.playButton.setOnClickListener(this::onPlayPauseClick);

        // Starts the first player setup immediately, so sound must already be set when this method
        // is called.
        refreshPlayer();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);

        // Finishes before any setup when the extra is missing, so the code that follows can assume
        // a sound.
        sound = getIntent().getParcelableExtra(EXTRA_SOUND);
        if (sound == null) {
            finish();
            return;
        }

        bindClickListeners();
        observeLoadingState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (countdown != null) {
            countdown.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Acts only if the callback comes from the current player, so a player replaced by a quick
        // next or previous tap cannot start the countdown.
        if (mediaPlayer != null && mediaPlayer == mp && countdown != null) {
            mediaPlayer.start();
            countdown.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls resume on each return to the foreground, including the first one right after
        // onCreate.
        if (countdown != null) {
            countdown.resume();
        }
    }
}
