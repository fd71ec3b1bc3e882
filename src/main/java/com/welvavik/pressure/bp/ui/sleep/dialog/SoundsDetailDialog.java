/*
 * Full-height bottom sheet for one sleep sound; it mirrors the shared player held by
 * SleepSoundManager rather than owning playback. Each playback state from the manager's LiveData
 * calls refreshPlayerState, which re-reads the MediaPlayer, fills the labels and restarts a 100 ms
 * polling loop that moves the seek bar. Dragging the bar seeks the player on release. A repository
 * query sets the favorite icon and its click action, and SleepSession pushes timer ticks through
 * the TimerListener methods. The start button goes through the permission and battery dialogs
 * before startTracking shows the tips sheet or opens the tracker.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsDetailBinding;
import com.welvavik.pressure.bp.repository.SleepSoundsRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepSession;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecryptor;
import com.bumptech.glide.Glide;
import com.measure.heartrate.bloodpressure.R;
import com.quametix.common.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class SoundsDetailDialog extends BaseBottomSheetDialogFragment implements SleepSession.TimerListener {
    private DialogSleepSoundsDetailBinding binding;
    private SleepSoundsModel sound;
    /**
     * Never created here: refreshPlayerState copies the manager's current MediaPlayer into this
     * field. It stays null until the first playback state arrives.
     */
    private MediaPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself only while the player is playing, so the loop ends on pause or stop. An
     * exception also ends it, because the catch skips the re-post. refreshPlayerState starts the
     * loop again.
     */
    private final Runnable progressUpdater = new Runnable() {
        public void run() {
            try {
                if (player != null && player.isPlaying()) {
                    int currentSec = player.getCurrentPosition() / 1000;
                    // Seek bar range is 0..1000
                    int progress = (int) (currentSec * 1f / (player.getDuration() / 1000) * 1000f);
                    // While the user drags, the thumb and label are left to the drag, but polling
                    // keeps rescheduling.
                    if (!isSeeking) {
                        binding.progressBar.setProgress(progress);
                        binding.tvCurrentDuration.setText(DateUtils.formatClock(currentSec));
                    }
                    scheduleProgressUpdate();
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Favorite lookup for this sound; disposed in onDestroy.
     */
    private Disposable subscription;
    /**
     * True from touch start until release; stops polling from moving the thumb under the finger.
     */
    private boolean isSeeking;

    /**
     * The sound is kept only in a field, so a system-recreated instance has it null and closes
     * itself in onViewCreated.
     */
    public static void showDialog(FragmentManager fm, SleepSoundsModel sound) {
        DialogFragment dialog = new SoundsDetailDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        ((SoundsDetailDialog) dialog).sound = sound;
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogSleepSoundsDetailBinding.inflateWithRoot(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable and the singleton's listener stops both from reaching the
        // views of a destroyed fragment. Otherwise the singleton would keep holding this instance.
        handler.removeCallbacks(progressUpdater);
        SleepSession.getInstance().removeListener(this);
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (sound == null) {
            dismissAllowingStateLoss();
            return;
        }

        setupViews();
        observeData();
        // Registered after setupViews, so ticks find the timer views already bound and
        // initialised.
        SleepSession.getInstance().addListener(this);
    }

    private void setupViews() {
        // Fixes the sheet at 90% of the screen height; 2000 px gives 1800.
        float height = ContextUtils.getScreenHeight(getContext()) * 0.9f;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rootView.getLayoutParams();
        params.height = (int) height;
        binding.rootView.setLayoutParams(params);

        binding.btnClose.setOnClickListener(this::onCloseClick);

        // Online sounds load their cover image; bundled ones load a key built from the resource
        // code.
        Glide.with(binding.ivSound)
                .load(sound.isOnlineRes() ? sound.getCover() : SleepSoundsCatalog.formatResourceKey(sound.getResCode()))
                .into(binding.ivSound);
        binding.tvSound.setText(SleepSoundsCatalog.getLocalizedName(sound));

        binding.progressBar.setMax(1000);
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for setProgress calls from polling as well as for drags. Progress 250 on a
                // 180000 ms track maps back to 45000 ms and shows 45 seconds.
                if (player != null) {
                    int position = (int) (seekBar.getProgress() / 1000f * player.getDuration());
                    binding.tvCurrentDuration.setText(DateUtils.formatClock(position / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                // The player moves only on release, so dragging updates the label without seeking
                // over and over.
                if (player != null) {
                    int seekPosition = (int) (seekBar.getProgress() / 1000f * player.getDuration());
                    player.seekTo(seekPosition);
                }
            }
        });

        binding.timerProgress.setMinProgress(0f);
        // Shows the session's current countdown at once instead of waiting for the first tick.
        updateTimerText(SleepSession.getInstance().getRemainingSeconds());

        binding.btnTimer.setOnClickListener(this::onTimerClick);
        // Static reference: play and pause act only on the shared manager, and the views update
        // through onPlayStateChanged, not here.
        binding.btnPlay.setOnClickListener(SoundsDetailDialog::onPlayPauseClick);
        binding.btnContinue.setOnClickListener(this::onStartClick);
    }

    private void observeData() {
        // Observed with the fragment as lifecycle owner. Every emitted state leads to
        // refreshPlayerState, whatever its value.
        SleepSoundManager.getInstance().getPlaybackState().observe(this, this::onPlayStateChanged);

        subscription = SleepSoundsRepository.getInstance().getFavoriteByCode(sound.getResCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                    // Each emitted list replaces the click listener. An empty list means the sound
                    // is not saved, so the button adds it; otherwise the button removes the first
                    // match.
                    if (list.isEmpty()) {
                        binding.ivSave.setImageResource(R.drawable.ic_mix_unsave);
                        binding.btnSave.setOnClickListener(this::onFavoriteClick);
                    } else {
                        binding.ivSave.setImageResource(R.drawable.ic_mix_save);
                        binding.btnSave.setOnClickListener(view -> onFavoriteToggle(list, view));
                    }
                });
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onTimerClick(View view) {
        SoundsTimeDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Removing the pending runnable before posting keeps only one polling loop running, however
     * many state changes arrive.
     */
    private void refreshPlayerState() {
        player = SleepSoundManager.getInstance().getMediaPlayer();
        if (player != null) {
            if (SleepSoundManager.getInstance().isPlaying()) {
                // The label is the formatted total length, a StringDecryptor result and the
                // sound's type name.
                String playbackTag = DateUtils.formatClock(player.getDuration() / 1000) + StringDecryptor.decrypt("", "") + SleepSoundsCatalog.getTypeName(sound.getType());
                binding.tvSoundType.setText(playbackTag);
                binding.tvCurrentDuration.setText(DateUtils.formatClock(player.getCurrentPosition() / 1000));
                binding.tvTotalDuration.setText(DateUtils.formatClock(player.getDuration() / 1000));
                binding.progressBar.setEnabled(true);
            } else {
                // When not playing, only the type name shows and both time labels get a constant.
                // The bar is disabled so it cannot be dragged.
                binding.tvSoundType.setText(SleepSoundsCatalog.getTypeName(sound.getType()));
                binding.tvCurrentDuration.setText(StringDecryptor.decrypt("", ""));
                binding.tvTotalDuration.setText(StringDecryptor.decrypt("", ""));
                binding.progressBar.setEnabled(false);
            }
            handler.removeCallbacks(progressUpdater);
            scheduleProgressUpdate();
        }
        // Runs even when the manager has no player yet.
        updatePlayButton();
    }

    private static void onPlayPauseClick(View view) {
        if (SleepSoundManager.getInstance().isStopped()) {
            SleepSoundManager.getInstance().resume();
        } else {
            SleepSoundManager.getInstance().stopPlayback();
        }
    }

    private void onStartClick(View view) {
        // If a recording is already running, the host activity is finished instead of starting
        // another session.
        if (SleepingSample.recording) {
            getActivity().finish();
            return;
        }

        // Checked in order: the runtime permission first, then battery optimisation. The
        // permission dialog's callback calls startTracking directly, so that path does not reach
        // the battery check. Both dialogs live in the child fragment manager.
        if (ContextCompat.checkSelfPermission(getContext(), StringDecryptor.decrypt("", "")) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequiredDialog.showPermissionDialog(getChildFragmentManager(), () -> startTracking());
        } else if (!ContextUtils.isIgnoringBatteryOptimizations(getContext())) {
            BatteryPermissionDialog.showDialogWithCallback(getChildFragmentManager(), () -> startTracking());
        } else {
            startTracking();
        }
    }

    private void startTracking() {
        // Tips go on the parent fragment manager because this dialog is dismissed right after, and
        // child fragments are removed with their parent.
        if (AppSettings.isFlagSEnabled(getContext())) {
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            SleepTipsDialog.showDialog(getParentFragmentManager());
        } else {
            SleepTrackerActivity.start(getContext());
        }
        dismissAllowingStateLoss();
    }

    /**
     * Three states: stopped shows the play icon and playing shows pause. When the sound is neither
     * stopped nor playing, the icon is hidden and the loading indicator shows.
     */
    private void updatePlayButton() {
        if (!SleepSoundManager.getInstance().isStopped()) {
            if (SleepSoundManager.getInstance().isPlaying()) {
                binding.bpLoading.setVisibility(View.INVISIBLE);
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.ivPlay.setImageResource(R.drawable.ic_pause);
            } else {
                binding.bpLoading.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.bpLoading.setVisibility(View.INVISIBLE);
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlay.setImageResource(R.drawable.ic_play);
        }
    }

    private void scheduleProgressUpdate() {
        handler.postDelayed(progressUpdater, 100L);
    }

    private void onPlayStateChanged(Integer state) {
        refreshPlayerState();
    }

    /**
     * Static, so the ThreadUtils worker touches only the repository.
     */
    private static void saveFavorite(SleepSoundsFavoritesModel favorite) {
        SleepSoundsRepository.getInstance().addFavorites(favorite);
    }

    /**
     * The icon and listener are not changed here; they change only when the favorite subscription
     * emits again.
     */
    private void onFavoriteClick(View view) {
        SleepSoundsFavoritesModel favorite = new SleepSoundsFavoritesModel(sound.getResCode());
        ThreadUtils.execute(() -> saveFavorite(favorite));
        ToastUtils.showShortToastRes(getContext(), R.string.action_save);
    }

    /**
     * Deletes only the first entry of the list.
     */
    private static void removeFavorite(List favorites) {
        SleepSoundsRepository.getInstance().deleteFavorites((SleepSoundsFavoritesModel) favorites.get(0));
    }

    private static void onFavoriteToggle(List favorites, View view) {
        ThreadUtils.execute(() -> removeFavorite(favorites));
    }

    /**
     * Called through SleepSession.TimerListener with the seconds left.
     */
    @Override
    public void onTick(int remainingSeconds) {
        updateTimerText(remainingSeconds);
    }

    private void updateTimerText(int remainingSeconds) {
        // Negative remaining seconds mean no timer is set: the label turns grey and the progress
        // view is hidden.
        if (remainingSeconds < 0) {
            binding.tvTimer.setTextColor(getResources().getColor(R.color.transparent_50p));
            binding.tvTimer.setText(R.string.timer);
            binding.timerProgress.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTimer.setTextColor(getResources().getColor(R.color.white));
            // Formatted from whole minutes and leftover seconds, so 125 gives 2 and 5.
            binding.tvTimer.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                    remainingSeconds / 60, remainingSeconds % 60));
            binding.timerProgress.setVisibility(View.VISIBLE);

            int totalSeconds = SleepSession.getInstance().getTotalSeconds();
            // Skipped when the total is 0 or less; otherwise 900 of 1800 seconds gives 50.
            if (totalSeconds > 0) {
                float progressPercent = remainingSeconds * 100f / totalSeconds;
                binding.timerProgress.setProgress(progressPercent);
            }
        }
    }
}
