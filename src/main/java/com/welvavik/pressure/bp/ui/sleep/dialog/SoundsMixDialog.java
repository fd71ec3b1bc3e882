/*
 * Bottom sheet that shows the currently selected sleep sounds as a mix and controls it: play or
 * pause, the timer, saving or unsaving the mix as a favorite, clearing it, and starting sleep
 * tracking. Once the view exists, the list is filled from SleepSoundManager's selected codes, the
 * dialog registers for SleepSession ticks, and it observes the manager's playback state. Each
 * playback-state change refreshes the play button and, when the manager's code string has changed,
 * queries matching favorites on an IO thread and delivers them on the main thread. The query
 * result decides whether the save button adds a favorite or deletes one. The tick listener and the
 * query subscription are released in onDestroy.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsMixBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsMixBinding;
import com.welvavik.pressure.bp.repository.SleepSoundsRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.sleep.SleepSession;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.adapter.SleepSoundsMixAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;
import com.quametix.common.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SoundsMixDialog extends BaseBottomSheetDialogFragment implements SleepSession.TimerListener {
    private DialogSleepSoundsMixBinding binding;
    /**
     * Code string of the last favorites query; it starts null, so the first playback-state update
     * always triggers a load because equals(null) is false.
     */
    private String currentCodes;
    /**
     * Latest favorites query, disposed in onDestroy if still active.
     */
    private Disposable subscription;

    public static void showDialog(FragmentManager fragmentManager) {
        SoundsMixDialog soundsMixDialog = new SoundsMixDialog();
        soundsMixDialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        soundsMixDialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // With cancel disabled, back press and outside taps do nothing; only close, clear all,
        // start, or an emptied mix dismiss it.
        setCancelable(false);
        this.binding = DialogSleepSoundsMixBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    /**
     * The passed item is not consulted; the dialog closes only once the manager's selected code
     * set is empty, e.g. after the last sound is taken out of the mix.
     */
    private void dismissIfEmpty(SleepSoundsModel sleepSoundsModel) {
        if (SleepSoundManager.getInstance().getSelectedCodes().isEmpty()) {
            dismissAllowingStateLoss();
        }
    }

    private void loadSounds(String codes) {
        // Results are observed on the main thread because onFavoritesLoaded changes views.
        this.subscription = SleepSoundsRepository.getInstance().getFavoritesByCodes(codes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> onFavoritesLoaded(list));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps onTick from updating this dialog's views after destruction.
        SleepSession.getInstance().removeListener(this);
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
    }

    private void observeTimer() {
        // Observation is tied to this fragment's lifecycle; the emitted state value is ignored and
        // updatePlayState rereads the manager.
        SleepSoundManager.getInstance().getPlaybackState().observe(this, state -> onPlayStateChanged(state));
    }

    @Override
    public void onTick(int remainingSeconds) {
        updateTimer(remainingSeconds);
    }

    /**
     * Names the current favorite with the next mix number and advances the stored counter, e.g.
     * stored 3 gives the name "3" and stores 4. The save runs on another thread, and the toast is
     * shown without waiting for it.
     */
    private void onSaveMixClick(View view) {
        SleepSoundsFavoritesModel model = SleepSoundManager.getInstance().getCurrentFavorite();
        int index = AppSettings.getNextMixNumber(getContext());
        AppSettings.setNextMixNumber(getContext(), index + 1);
        model.setModelName("" + index);
        ThreadUtils.execute(() -> saveFavorite(model));
        ToastUtils.showShortToastRes(getContext(), R.string.action_save);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
        observeTimer();
        SleepSession.getInstance().addListener(this);
    }

    private void updateTimer(int seconds) {
        // A negative value means no timer is set: the label is dimmed, shows the placeholder text
        // and the progress ring is hidden.
        if (seconds < 0) {
            this.binding.tvTimer.setTextColor(getResources().getColor(R.color.transparent_50p));
            this.binding.tvTimer.setText(R.string.timer);
            this.binding.timerProgress.setVisibility(View.INVISIBLE);
            return;
        }
        this.binding.tvTimer.setTextColor(getResources().getColor(R.color.white));
        // Splits the seconds into minutes and remainder, e.g. 125 gives 2 and 5.
        this.binding.tvTimer.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}));
        this.binding.timerProgress.setVisibility(View.VISIBLE);
        int duration = SleepSession.getInstance().getTotalSeconds();
        // Progress is the remaining share of the total as a percent, e.g. 300 of 1200 gives 25;
        // with a total of zero or less it is skipped, leaving the previous value and avoiding a
        // division by zero.
        if (duration > 0) {
            this.binding.timerProgress.setProgress((((float) seconds) * 100.0f) / ((float) duration));
        }
    }

    /**
     * Reloads favorites only when the code string changed, then picks one of three displays:
     * playing shows pause, not stopped but not yet playing shows the spinner, stopped shows play.
     */
    private void updatePlayState() {
        String codes = SleepSoundManager.getInstance().getCurrentCodes();
        if (!codes.equals(this.currentCodes)) {
            this.currentCodes = codes;
            loadSounds(codes);
        }
        if (!SleepSoundManager.getInstance().isStopped()) {
            if (SleepSoundManager.getInstance().isPlaying()) {
                this.binding.bpMixLoading.setVisibility(View.INVISIBLE);
                this.binding.ivMixPlay.setVisibility(View.VISIBLE);
                this.binding.ivMixPlay.setImageResource(R.drawable.ic_pause);
                return;
            }
            // Not yet playing: show the loading indicator
            this.binding.bpMixLoading.setVisibility(View.VISIBLE);
            this.binding.ivMixPlay.setVisibility(View.INVISIBLE);
            return;
        }
        this.binding.bpMixLoading.setVisibility(View.INVISIBLE);
        this.binding.ivMixPlay.setVisibility(View.VISIBLE);
        this.binding.ivMixPlay.setImageResource(R.drawable.ic_play);
    }

    private void setupViews() {
        this.binding.btnClose.setOnClickListener(view -> onCloseClick(view));

        DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundsMixBinding> sleepSoundsMixAdapter = new SleepSoundsMixAdapter(sleepSoundsModel -> dismissIfEmpty(sleepSoundsModel));
        // One list entry per selected code, in the set's iteration order, looked up in the
        // catalog.
        Set<String> selectedCodes = SleepSoundManager.getInstance().getSelectedCodes();
        List arrayList = new ArrayList();
        for (String code : selectedCodes) {
            arrayList.add(SleepSoundsCatalog.findSoundByCode(code));
        }
        sleepSoundsMixAdapter.setItems(arrayList);
        this.binding.recyclerView.setAdapter(sleepSoundsMixAdapter);

        this.binding.btnClearAll.setOnClickListener(view -> onClearAllClick(view));
        this.binding.timerProgress.setMinProgress(0.0f);
        // Renders the timer once now, since the first tick may arrive later.
        updateTimer(SleepSession.getInstance().getRemainingSeconds());
        this.binding.btnMixTimer.setOnClickListener(view -> onTimerClick(view));
        this.binding.btnMixPlay.setOnClickListener(view -> onPlayPauseClick(view));
        this.binding.btnContinue.setOnClickListener(view -> onStartClicked(view));
    }

    private void onTimerClick(View view) {
        SoundsTimeDialog.showDialog(getChildFragmentManager());
    }

    private void onPlayStateChanged(Integer state) {
        updatePlayState();
    }

    /**
     * Stopped playback resumes; anything else, including the loading state, is stopped.
     */
    private static void onPlayPauseClick(View view) {
        if (SleepSoundManager.getInstance().isStopped()) {
            SleepSoundManager.getInstance().resume();
        } else {
            SleepSoundManager.getInstance().stopPlayback();
        }
    }

    private void onClearAllClick(View view) {
        // The mix is reset before dismissal so the manager no longer holds the selected sounds.
        SleepSoundManager.getInstance().reset();
        dismissAllowingStateLoss();
    }

    private static void saveFavorite(SleepSoundsFavoritesModel sleepSoundsFavoritesModel) {
        SleepSoundsRepository.getInstance().addFavorites(sleepSoundsFavoritesModel);
    }

    /**
     * An empty result means the current mix is not saved: show the unsaved icon and wire saving;
     * otherwise show the saved icon and wire unsaving with this result. The listener is replaced
     * on each load, so the button follows the latest query.
     */
    private void onFavoritesLoaded(List list) throws Exception {
        if (list.isEmpty()) {
            this.binding.ivMixSave.setImageResource(R.drawable.ic_mix_unsave);
            this.binding.btnMixSave.setOnClickListener(view -> onSaveMixClick(view));
            return;
        }
        this.binding.ivMixSave.setImageResource(R.drawable.ic_mix_save);
        this.binding.btnMixSave.setOnClickListener(view -> onUnsaveClick(list, view));
    }

    private static void onUnsaveClick(List list, View view) {
        ThreadUtils.execute(() -> removeFavorite(list));
    }

    private static void removeFavorite(List list) {
        // Only the first matching favorite is deleted.
        SleepSoundsRepository.getInstance().deleteFavorites((SleepSoundsFavoritesModel) list.get(0));
    }

    /**
     * With the flag set, an event is logged and the tips dialog is shown through the parent
     * manager, not this dialog's child manager that is dismissed right after; otherwise the
     * tracker activity starts directly.
     */
    private void startSleepTracking() {
        if (AppSettings.isFlagSEnabled(getContext())) {
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            SleepTipsDialog.showDialog(getParentFragmentManager());
        } else {
            SleepTrackerActivity.start(getContext());
        }
        dismissAllowingStateLoss();
    }

    /**
     * Checks run in order: an ongoing recording just finishes the host activity; a permission not
     * granted (result not 0) shows the permission dialog first; ignored battery optimizations
     * start at once; otherwise the battery dialog runs first, and both dialogs start tracking
     * through the same callback.
     */
    private void onStartClicked(View view) {
        if (SleepingSample.recording) {
            getActivity().finish();
        } else if (ContextCompat.checkSelfPermission(getContext(), StringDecryptor.decrypt("", "")) != 0) {
            PermissionRequiredDialog.showPermissionDialog(getChildFragmentManager(), () -> startSleepTracking());
        } else if (ContextUtils.isIgnoringBatteryOptimizations(getContext())) {
            startSleepTracking();
        } else {
            BatteryPermissionDialog.showDialogWithCallback(getChildFragmentManager(), () -> startSleepTracking());
        }
    }
}
