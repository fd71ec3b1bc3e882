/*
 * Lists sleep sound recordings as rows that show a length, a progress bar and an icon whose role
 * depends on the VIP status read at bind time. For VIP users the icon opens a RecorderMenuPopup
 * wired to an ActionMenuListener, and tapping the row plays the file through the shared
 * SleepAudioPlayer, which feeds progress back into that row. For other users the icon is a lock,
 * and a tap logs an event and opens SleepBillingActivity. The sourceType given at construction is
 * sent as the parameter of both analytics events.
 */
package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import com.welvavik.pressure.bp.beans.AudioEntity;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.ItemRecorderSoundsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleFiles;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.report.RecorderMenuPopup;
import com.welvavik.pressure.bp.ui.sleep.report.SleepAudioPlayer;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class RecorderSoundItemAdapter extends DataBoundListAdapter<AudioEntity, ItemRecorderSoundsBinding> {
    private int sourceType;

    public RecorderSoundItemAdapter(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected boolean areItemsTheSame(AudioEntity oldItem, AudioEntity newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AudioEntity oldItem, AudioEntity newItem) {
        return false;
    }

    @Override
    protected void bind(ItemRecorderSoundsBinding binding, AudioEntity item) {
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();
            // Progress is reset on every bind, so a reused row does not keep another recording's
            // playback position.
            binding.progressBar.setProgress(0);
            // The duration in milliseconds is split into whole minutes and leftover seconds. For
            // example, 125500 ms gives sec 125, min 2 and ss 5; fractions of a second are dropped.
            long sec = item.getTotalDur() / 1000L;
            long min = sec/60;
            long ss = sec%60;
            binding.timeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), min, ss));
            // Status is checked on each bind, so a change in VIP state shows up once rows are
            // rebound.
            boolean isVip = AppSettings.isVipType(context);
            if (isVip) {
                binding.lockIcon.setImageResource(R.drawable.ic_report_more);
                binding.lockIcon.setOnClickListener(v -> showMoreMenu(context, item, binding, v));
                binding.rootLayout.setOnClickListener(v -> playSound(binding, item, context, v));
            } else {
                binding.lockIcon.setImageResource(R.drawable.ic_report_lock);
                binding.rootLayout.setOnClickListener(v -> showUnlockPrompt(binding, v));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMoreMenu(Context context, AudioEntity item, ItemRecorderSoundsBinding binding, View v) {
        RecorderMenuPopup popup = new RecorderMenuPopup(context,
            new ActionMenuListener(this, item, context));
        // The popup's offset is measured from the row: it starts 73 dp short of the row's right
        // edge and is raised by 15 dp. On a 360 dp row, xoff equals 287 dp in pixels.
        int xoff = binding.rootLayout.getWidth() - ContextUtils.dpToPx(context, 73f);
        int yoff = -ContextUtils.dpToPx(context, 15f);
        PopupWindowCompat.showAsDropDown(popup, binding.rootLayout, xoff, yoff, Gravity.START);
    }

    /**
     * Receives playback progress from SleepAudioPlayer. The value 10000 marks the end: the play
     * icon comes back and the bar empties, so the row is ready to play again.
     */
    private static void updateProgress(ItemRecorderSoundsBinding binding, int progress) {
        binding.progressBar.setProgress(progress);
        if (progress == 10000) {
            // play end
            binding.stateIcon.setImageResource(R.drawable.ic_recorder_play);
            binding.progressBar.setProgress(0);
        }
    }

    private void playSound(ItemRecorderSoundsBinding binding, AudioEntity item, Context context, View v) {
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), sourceType);
        // The pause icon is set before playback starts. Only updateProgress reaching 10000 sets
        // the play icon back.
        binding.stateIcon.setImageResource(R.drawable.ic_pause);
        String path = SampleFiles.findExistingPath(context, item.getFileName());
        // The callback captures this row's binding and routes every progress value to
        // updateProgress.
        SleepAudioPlayer.getInstance().play(path, progress -> updateProgress(binding, progress));
    }

    /**
     * Only rows bound for non-VIP users lead here. The context comes from the row's root view and
     * is used to open the billing screen with an origin string.
     */
    private void showUnlockPrompt(ItemRecorderSoundsBinding binding, View v) {
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), sourceType);
        Context context = binding.getRoot().getContext();
        // show premium dialog
        String eventFrom = StringDecryptor.decrypt("","");
        SleepBillingActivity.start(context, eventFrom);
    }

    @NonNull
    @Override
    protected ItemRecorderSoundsBinding createBinding(ViewGroup parent) {
        return ItemRecorderSoundsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
