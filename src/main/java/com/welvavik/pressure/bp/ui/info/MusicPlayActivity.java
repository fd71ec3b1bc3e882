/*
 * Plays a list of sounds through the bound MusicService and limits each session with a ten-minute
 * countdown, which drives a progress bar and a remaining-time label. onCreate reads the list and
 * start index from the intent, starts and binds the service, and draws the first screen. Once the
 * binder connects, it receives the playlist, the starting track, the play mode and a listener.
 * Button taps and player callbacks mostly end in refreshPlayerUi, which redraws the current sound,
 * resets the shared countdown and replays songIndex. The countdown listener pauses, resumes or
 * stops the binder.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountDownTimer;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.musicPlayer.MusicService;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayMode;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayerListener;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Locale;

public class MusicPlayActivity extends BaseActivity {
    private static final long PLAYBACK_DURATION_MS = 10 * 60 * 1000;

    private ActivitySoundDetailBinding binding;

    /**
     * Starts at 0 and is handed to the binder in onServiceConnected; switchPlayMode replaces it.
     */
    private int playMode = 0;

    /**
     * Null until onServiceConnected runs. Only refreshPlayerUi, updateSongInfo, the countdown's
     * onStart and onDestroy check it for null, so the other methods expect a connected service.
     */
    private MusicService.PlayerBinder musicBinder;
    /**
     * Created on the first refreshPlayerUi call and reset, not rebuilt, on later calls, so one
     * listener serves the whole activity.
     */
    private CountDownTimer countdown;
    private SoundsModel currentSound;
    private ArrayList<SoundsModel> songs;
    /**
     * Position in songs of the track being played; sent to the binder through playTrack and
     * updated from the listener's onNext and onPrevious.
     */
    private int songIndex;

    /**
     * Shows the ad container only when the observed value is 0; any other value sets it to GONE,
     * so it takes no layout space.
     */
    private void setLoadingVisible(Integer i) {
        binding.adContainer.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        playNextSong();
    }

    private void onPreviousClick(View view) {
        playPreviousSong();
    }

    private void onPlayPauseClick(View view) {
        togglePlayback();
    }

    private void refreshPlayerUi() {
        updateSongInfo();
        binding.progressView.setProgress(0);
        // Shows 10 minutes and 0 seconds, the full PLAYBACK_DURATION_MS, until the countdown
        // reports its first progress.
        binding.timeView.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 10, 0));
        // While the sound's MP3 is not yet downloaded, the loading bar takes the play button's
        // place; the countdown's onStart brings the button back.
        if (App.getInstance().isDownloaded(currentSound.getMp3Url())) {
            binding.playButton.setVisibility(View.VISIBLE);
            binding.loadingBar.setVisibility(View.INVISIBLE);
        } else {
            binding.playButton.setVisibility(View.INVISIBLE);
            binding.loadingBar.setVisibility(View.VISIBLE);
        }

        if (countdown == null) {
            // Ticks every 1000 ms over the ten-minute span. The callbacks read musicBinder and
            // binding when they fire, not when the timer is built.
            countdown = new CountDownTimer(PLAYBACK_DURATION_MS, 1000, new CountDownTimer.CountDownListener() {
                @Override
                public void onStart() {
                    binding.playButton.setImageResource(R.drawable.ic_play);
                    binding.playButton.setEnabled(true);
                    binding.playButton.setVisibility(View.VISIBLE);
                    binding.loadingBar.setVisibility(View.INVISIBLE);
                    if (musicBinder != null) {
                        musicBinder.setLoading(false);
                    }
                }

                @Override
                public void onPause() {
                    musicBinder.pause();
                    binding.playButton.setImageResource(R.drawable.ic_pause);
                    binding.playButton.setEnabled(true);
                }

                @Override
                public void onResume() {
                    musicBinder.resume();
                    binding.playButton.setImageResource(R.drawable.ic_play);
                    binding.playButton.setEnabled(true);
                }

                @Override
                public void onProgress(float progress) {
                    binding.progressView.setProgress(progress * 100);
                    // Seconds left, rounded up. For example, progress 0.25 gives (0.75 * 600000) /
                    // 1000 = 450, which is shown as 7 minutes and 30 seconds.
                    int value = (int) Math.ceil((1.f - progress) * PLAYBACK_DURATION_MS / 1000);
                    binding.timeView.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value / 60, value % 60));
                }

                @Override
                public void onFinish() {
                    // When the ten minutes run out, the player stops but the activity stays open,
                    // and the button shows ic_pause.
                    musicBinder.stopPlayer();
                    binding.playButton.setImageResource(R.drawable.ic_pause);
                    binding.playButton.setEnabled(true);
                }
            });
        } else {
            countdown.reset();
        }

        // bindService is asynchronous, so on the first call from onCreate the binder is still null
        // and the first track starts in onServiceConnected instead.
        if (musicBinder != null) {
            musicBinder.playTrack(songIndex);
        }
    }

    /**
     * The list and index travel as intent extras and are read back in onCreate. songIndex must be
     * a valid position in songs, because onCreate passes it straight to songs.get.
     */
    public static void start(Context context, ArrayList<SoundsModel> songs, int songIndex) {
        Intent intent = new Intent(context, MusicPlayActivity.class);
        intent.putExtra(StringDecryptor.decrypt("", ""), songs);
        intent.putExtra(StringDecryptor.decrypt("", ""), songIndex);
        context.startActivity(intent);
    }

    private void bindPlaybackService() {
        // Starting the service, not only binding it, keeps it running apart from this binding.
        // BIND_AUTO_CREATE creates it if needed. Any exception is printed and swallowed, which
        // leaves musicBinder null.
        try {
            Intent serviceIntent = new Intent(this, MusicService.class);
            ContextCompat.startForegroundService(this, serviceIntent);
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSongInfo() {
        binding.backgroundView.setImageResource(currentSound.getBgId());
        binding.titleView.setText(currentSound.getTitle());
        binding.descView.setText(currentSound.getDesc());

        // The icon follows the same convention as the countdown listener: ic_play while the binder
        // is playing, ic_pause otherwise.
        if (musicBinder != null) {
            if (musicBinder.isPlaying()) {
                binding.playButton.setImageResource(R.drawable.ic_play);
            } else {
                binding.playButton.setImageResource(R.drawable.ic_pause);
            }
        }
    }

    private void observeLoadingState() {
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::setLoadingVisible);
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.previousButton.setOnClickListener(this::onNextClick);
        binding.nextButton.setOnClickListener(this::onPreviousClick);
        binding.playButton.setOnClickListener(this::onPlayPauseClick);
    }

    public void playPreviousSong() {
        musicBinder.playNext();
        currentSound = musicBinder.getCurrentSound();
        refreshPlayerUi();
    }

    public void togglePlayback() {
        // Only when a countdown exists and reports not running does the tap switch the binder
        // directly between pause and resume. With no countdown, or a running one, the tap goes
        // through refreshPlayerUi, which resets the countdown and replays songIndex.
        if (countdown != null && !countdown.isRunning()) {
            if (musicBinder.isPlaying()) {
                musicBinder.pause();
                binding.playButton.setImageResource(R.drawable.ic_play);
            } else {
                musicBinder.resume();
                binding.playButton.setImageResource(R.drawable.ic_pause);
            }
        } else {
            refreshPlayerUi();
        }
    }

    public void playNextSong() {
        musicBinder.playPrevious();
        currentSound = musicBinder.getCurrentSound();
        refreshPlayerUi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);

        Intent intent = getIntent();
        // Falls back to the first song when the index extra is absent.
        songIndex = intent.getIntExtra(StringDecryptor.decrypt("", ""), 0);
        songs = intent.getParcelableArrayListExtra(StringDecryptor.decrypt("", ""));

        // Finishes before any listener, service or timer is set up, so the code that follows can
        // assume at least one song.
        if (songs == null || songs.isEmpty()) {
            finish();
            return;
        }

        currentSound = songs.get(songIndex);
        bindClickListeners();
        observeLoadingState();
        bindPlaybackService();
        // Runs last, so the countdown exists by the time the connected service reports onPrepared
        // and the player listener starts it.
        refreshPlayerUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops callbacks that would touch the views or the binder after
        // destruction. The service is stopped only if the binder ever connected.
        if (countdown != null) {
            countdown.cancel();
        }
        if (musicBinder != null) {
            musicBinder.stopService();
        }
    }

    /**
     * Set when the instance is constructed, so it is ready before onCreate passes it to
     * bindService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            musicBinder = (MusicService.PlayerBinder) service;
            // The playlist must be set before playTrack, because the binder plays by index into
            // it. The listener is registered after the first playTrack call.
            musicBinder.setPlaylist(songs);
            musicBinder.playTrack(songIndex);
            musicBinder.setPlayMode(playMode);
            musicBinder.addListener(playerListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // musicBinder is not cleared here, so it still refers to the disconnected binder
            // afterwards.
            musicBinder.removeListener(playerListener);
        }
    };

    private PlayerListener playerListener = new PlayerListener() {

        @Override
        public void onPause(int index, SoundsModel playable) {
            // With no countdown, or a running one, a pause from the player leads to a full refresh
            // and replay. Only a countdown that reports not running is paused along with the
            // player.
            if (countdown == null || countdown.isRunning()) {
                refreshPlayerUi();
            } else if (countdown != null) {
                countdown.pause();
            }
        }

        @Override
        public void onResume(int index, SoundsModel playable) {
            if (countdown == null || countdown.isRunning()) {
                refreshPlayerUi();
            } else if (countdown != null) {
                countdown.resume();
            }
        }

        @Override
        public void onPlay(int index, SoundsModel playable) {

        }

        @Override
        public void onNext(int index, SoundsModel playable) {
            // When the service moves to another track, the activity takes its index and sound,
            // then redraws and resets the countdown through refreshPlayerUi.
            songIndex = index;
            currentSound = playable;
            refreshPlayerUi();
        }

        @Override
        public void onPrevious(int index, SoundsModel playable) {
            songIndex = index;
            currentSound = playable;
            refreshPlayerUi();
        }

        @Override
        public void onFinish() {
            // The service reporting the end of playback closes the screen.
            finish();
        }

        @Override
        public void onPrepared() {
            // The countdown starts only after the service reports the track prepared, so the ten
            // minutes count from actual playback and not from the download or loading time.
            if (countdown != null) {
                countdown.start();
            }
        }
    };

    public void stopMusic(View view) {
        musicBinder.stopPlayer();
        refreshPlayerUi();
    }

    public void switchPlayMode(View view) {
        // Passes the mode through PlayMode.sanitizeMode before handing it to the binder; the
        // stored value is also what onServiceConnected sends on a later connection.
        playMode = PlayMode.sanitizeMode(playMode);
        PlayMode.getModeName(playMode);
        musicBinder.setPlayMode(playMode);
    }

}
