/*
 * View-binding holder for the view_sounds_float_control layout, whose root is a
 * DraggableFrameLayout. inflate creates the tree and passes its root to bind. bind checks seven
 * child ids in a fixed order and returns a holder with final references only when all of them
 * resolve. The first id that does not resolve is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.DraggableFrameLayout;
import com.welvavik.pressure.bp.widget.SoundsCircleProgressView;
import com.measure.heartrate.bloodpressure.R;

public final class ViewSoundsFloatControlBinding implements ViewBinding {
  @NonNull
  private final DraggableFrameLayout rootView;

  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView btnSoundsState;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundState;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final SoundsCircleProgressView progress;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private ViewSoundsFloatControlBinding(@NonNull DraggableFrameLayout rootView,
      @NonNull ProgressBar bpLoading, @NonNull ImageView btnClose,
      @NonNull CardView btnSoundsState, @NonNull ImageView ivSound,
      @NonNull ImageView ivSoundState, @NonNull LottieAnimationView lottiePlay,
      @NonNull SoundsCircleProgressView progress) {
    this.rootView = rootView;
    this.bpLoading = bpLoading;
    this.btnClose = btnClose;
    this.btnSoundsState = btnSoundsState;
    this.ivSound = ivSound;
    this.ivSoundState = ivSoundState;
    this.lottiePlay = lottiePlay;
    this.progress = progress;
  }

  @Override
  @NonNull
  public DraggableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoundsFloatControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundsFloatControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the inflated root rather than parent; the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.view_sounds_float_control, parent, false);
    // A true flag with a null parent throws on addView, so callers must pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundsFloatControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id always holds the id being searched, so a break reports the first missing view in the
    // order below.
    missingId: {
      id = R.id.bp_loading;
      ProgressBar bpLoading = ViewBindings.findChildViewById(rootView, id);
      if (bpLoading == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sounds_state;
      CardView btnSoundsState = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundsState == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_sound_state;
      ImageView ivSoundState = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundState == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      // The lookup result is cast by assignment, so a view with lottie_play that is not a
      // LottieAnimationView throws ClassCastException rather than being reported as missing.
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.progress;
      SoundsCircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a DraggableFrameLayout, or
      // ClassCastException is thrown.
      return new ViewSoundsFloatControlBinding((DraggableFrameLayout) rootView, bpLoading, btnClose,
          btnSoundsState, ivSound, ivSoundState, lottiePlay, progress);
    }
    // Only a break reaches here; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
