/*
 * View-binding holder for the view_sounds_control layout, whose root must be a FrameLayout.
 * inflate builds the view tree and hands its root to bind. bind looks up all eleven child views by
 * id and builds the immutable holder only when every one is found. A missing child stops the
 * search at the first gap and raises a NullPointerException that names that id, so a layout change
 * that drops or renames an id fails when bind runs rather than when the field is used.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.SoundsCircleProgressView;
import com.measure.heartrate.bloodpressure.R;

public final class ViewSoundsControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final ImageView btnSoundMore;

  @NonNull
  public final CardView btnSoundsState;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundState;

  @NonNull
  public final LinearLayout lySound;

  @NonNull
  public final SoundsCircleProgressView progress;

  @NonNull
  public final CustomTextView tvMixNames;

  @NonNull
  public final CustomTextView tvSound;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ViewSoundsControlBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar bpLoading,
      @NonNull ImageView btnSoundMore, @NonNull CardView btnSoundsState,
      @NonNull FrameLayout flName, @NonNull ImageView ivSound, @NonNull ImageView ivSoundState,
      @NonNull LinearLayout lySound, @NonNull SoundsCircleProgressView progress,
      @NonNull CustomTextView tvMixNames, @NonNull CustomTextView tvSound,
      @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.bpLoading = bpLoading;
    this.btnSoundMore = btnSoundMore;
    this.btnSoundsState = btnSoundsState;
    this.flName = flName;
    this.ivSound = ivSound;
    this.ivSoundState = ivSoundState;
    this.lySound = lySound;
    this.progress = progress;
    this.tvMixNames = tvMixNames;
    this.tvSound = tvSound;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoundsControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of parent, and bind needs
    // that root; parent is still passed so the root's layout params are made for it.
    View root = inflater.inflate(R.layout.view_sounds_control, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundsControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step sets id before its search, so when a step breaks out, id names exactly the view
    // that was not found; if several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.bp_loading;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      ProgressBar bpLoading = ViewBindings.findChildViewById(rootView, id);
      if (bpLoading == null) {
        break missingId;
      }

      id = R.id.btn_sound_more;
      ImageView btnSoundMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundMore == null) {
        break missingId;
      }

      id = R.id.btn_sounds_state;
      CardView btnSoundsState = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundsState == null) {
        break missingId;
      }

      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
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

      id = R.id.ly_sound;
      LinearLayout lySound = ViewBindings.findChildViewById(rootView, id);
      if (lySound == null) {
        break missingId;
      }

      id = R.id.progress;
      SoundsCircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_mix_names;
      CustomTextView tvMixNames = ViewBindings.findChildViewById(rootView, id);
      if (tvMixNames == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      CustomTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a FrameLayout.
      return new ViewSoundsControlBinding((FrameLayout) rootView, bpLoading, btnSoundMore,
          btnSoundsState, flName, ivSound, ivSoundState, lySound, progress, tvMixNames, tvSound,
          tvTime);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, which points straight to the missing
    // view.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
