/*
 * Holds typed references to the views of the sleep sound detail dialog and offers static factories
 * to create them. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * dialog_sleep_sounds_detail layout, while the bind overloads wrap a view that already exists.
 * Overloads without a component fill in DataBindingUtil's default component. Each field is final
 * and set once by the protected constructor, which DialogSleepSoundsDetailBindingImpl calls after
 * locating the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogSleepSoundsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnTimer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ShapeableImageView ivSound;

  @NonNull
  public final SeekBar progressBar;

  /**
   * Despite the name, this is not the binding's root: the subclass fills it from the root_view id
   * in slot 1, while the layout's top ConstraintLayout sits separately in slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleProgressView timerProgress;

  @NonNull
  public final CustomTextView tvCurrentDuration;

  @NonNull
  public final CustomTextView tvSound;

  @NonNull
  public final CustomTextView tvSoundType;

  @NonNull
  public final CustomTextView tvTimer;

  @NonNull
  public final CustomTextView tvTotalDuration;

  /**
   * Stores each view by position. DialogSleepSoundsDetailBindingImpl supplies them in exactly this
   * parameter order, so reordering the parameters without updating its casts would put views into
   * the wrong fields.
   */
  protected DialogSleepSoundsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bpLoading, ImageView btnClose, CustomTextView btnContinue, FrameLayout btnPlay,
      LinearLayout btnSave, LinearLayout btnTimer, ImageView ivPlay, ImageView ivSave,
      ShapeableImageView ivSound, SeekBar progressBar, LinearLayout rootView,
      CircleProgressView timerProgress, CustomTextView tvCurrentDuration, CustomTextView tvSound,
      CustomTextView tvSoundType, CustomTextView tvTimer, CustomTextView tvTotalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpLoading = bpLoading;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnPlay = btnPlay;
    this.btnSave = btnSave;
    this.btnTimer = btnTimer;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.ivSound = ivSound;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.timerProgress = timerProgress;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvSound = tvSound;
    this.tvSoundType = tvSoundType;
    this.tvTimer = tvTimer;
    this.tvTotalDuration = tvTotalDuration;
  }

  /**
   * Named inflateWithRoot, where the companion classes call this three-argument factory inflate.
   * With attachToRoot false, the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static DialogSleepSoundsDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepSoundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepSoundsDetailBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSleepSoundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepSoundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and takes no layout
    // parameters from a parent; the caller decides where it goes.
    return ViewDataBinding.<DialogSleepSoundsDetailBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_detail, null, false, component);
  }

  public static DialogSleepSoundsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSleepSoundsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (DialogSleepSoundsDetailBinding)bind(component, view, R.layout.dialog_sleep_sounds_detail);
  }
}
