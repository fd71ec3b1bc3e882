/*
 * Draggable floating version of the sound player that reuses the same SleepSoundManager state as
 * the inline card, but shows a Lottie animation while playing and handles taps by hit testing
 * rather than through click listeners. refreshView sets the cover and backgrounds, then calls
 * updatePlayState. A tap on the close area stops playback, and a tap on the state button forwards
 * to the listener set with setOnDetailClickListener.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ViewSoundsFloatControlBinding;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.bumptech.glide.Glide;
import com.measure.heartrate.bloodpressure.R;

import java.util.Set;

public class SoundsFloatControlView extends DraggableFrameLayout {

    private ViewSoundsFloatControlBinding binding;
    private final String label = StringDecryptor.decrypt("", "");
    private View.OnClickListener detailClickListener;

    public SoundsFloatControlView(Context context) {
        super(context);
        initView();
    }

    public SoundsFloatControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SoundsFloatControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewSoundsFloatControlBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Tap coordinates come from DraggableFrameLayout, which keeps ordinary click listeners
        // unnecessary for telling taps apart from drags.
        setOnTapListener(this::onTapped);
    }

    /**
     * Each button is tested against a box built from its position within its parent plus its width
     * and height, with every edge exclusive. Returns true when the tap was handled.
     */
    private boolean onTapped(float x, float y) {
        if (x > binding.btnClose.getX() &&
                y > binding.btnClose.getY() &&
                x < binding.btnClose.getX() + binding.btnClose.getWidth() &&
                y < binding.btnClose.getY() + binding.btnClose.getHeight()) {
            SleepSoundManager.getInstance().stopPlayback();
            return true;
        } else if (x > binding.btnSoundsState.getX() &&
                y > binding.btnSoundsState.getY() &&
                x < binding.btnSoundsState.getX() + binding.btnSoundsState.getWidth() &&
                y < binding.btnSoundsState.getY() + binding.btnSoundsState.getHeight()) {
            // While the manager is idle, a tap on the state button is reported as unhandled and
            // the listener is not called.
            if (SleepSoundManager.getInstance().isIdle()) return false;
            // Unlike the inline card, this button opens the detail listener instead of toggling
            // playback.
            if (detailClickListener != null) detailClickListener.onClick(binding.btnSoundsState);
            return true;
        }
        return false;
    }

    /**
     * Mirrors the inline card's three states, but the animation replaces the pause icon while
     * playing, and the static icon appears only when stopped.
     */
    private void updatePlayState() {
        if (!SleepSoundManager.getInstance().isStopped()) {
            if (SleepSoundManager.getInstance().isPlaying()) {
                binding.bpLoading.setVisibility(INVISIBLE);
                binding.progress.setMediaPlayer(SleepSoundManager.getInstance().getMediaPlayer());
                binding.ivSoundState.setVisibility(INVISIBLE);
                binding.lottiePlay.setVisibility(VISIBLE);
            } else {
                binding.bpLoading.setVisibility(VISIBLE);
                binding.progress.setMediaPlayer(null);
                binding.ivSoundState.setVisibility(INVISIBLE);
                binding.lottiePlay.setVisibility(INVISIBLE);
            }
        } else {
            binding.bpLoading.setVisibility(INVISIBLE);
            binding.progress.setMediaPlayer(SleepSoundManager.getInstance().getMediaPlayer());
            binding.ivSoundState.setVisibility(VISIBLE);
            binding.lottiePlay.setVisibility(INVISIBLE);
        }
    }

    public void refreshView() {
        if (SleepSoundManager.getInstance().hasSelection()) {
            Set<String> codes = SleepSoundManager.getInstance().getSelectedCodes();
            binding.ivSound.setImageBitmap(null);
            binding.ivSoundState.setBackgroundColor(getContext().getColor(R.color.transparent));
            // Both overlays are cleared, because in the mix case there is no cover for them to
            // dim.
            binding.lottiePlay.setBackgroundColor(getContext().getColor(R.color.transparent));

            for (String code : codes) {
                SleepSoundsModel current = SleepSoundsCatalog.findSoundByCode(code);
                if (current != null) {
                    SleepSoundsCatalog.getLocalizedName(current);
                    StringDecryptor.decrypt("", "");
                }
            }
        } else {
            SleepSoundsModel current = SleepSoundManager.getInstance().getCurrentSound();
            if (current != null) {
                // 更新封面
                Glide.with(binding.ivSound)
                        .load(current.isOnlineRes() ?
                                current.getCover() :
                                SleepSoundsCatalog.formatResourceKey(current.getResCode()))
                        .into(binding.ivSound);

                // Both overlays are dimmed, so whichever of the icon or the animation is visible
                // stays readable over the cover.
                binding.ivSoundState.setBackgroundColor(getContext().getColor(R.color.transparent_black_50p));
                binding.lottiePlay.setBackgroundColor(getContext().getColor(R.color.transparent_black_50p));
            } else {
                binding.ivSound.setImageBitmap(null);
                binding.ivSoundState.setBackgroundColor(getContext().getColor(R.color.transparent));
                binding.lottiePlay.setBackgroundColor(getContext().getColor(R.color.transparent));
            }
        }

        updatePlayState();
    }

    /**
     * The listener is stored and called from onTapped, because this layout handles taps itself
     * rather than through the button's click listener.
     */
    public void setOnDetailClickListener(View.OnClickListener listener) {
        this.detailClickListener = listener;
    }
}
