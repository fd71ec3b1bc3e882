/*
 * Holds typed references to the views of the sleep sound mix dialog, including a RecyclerView, and
 * provides static factories that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog_sleep_sounds_mix layout, and the bind overloads
 * wrap an existing view. Overloads without a component pass DataBindingUtil's default one. The
 * protected constructor sets each final field once; DialogSleepSoundsMixBindingImpl calls it with
 * views cast from its binding slots.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogSleepSoundsMixBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bpMixLoading;

  @NonNull
  public final CustomTextView btnClearAll;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final FrameLayout btnMixPlay;

  @NonNull
  public final LinearLayout btnMixSave;

  @NonNull
  public final LinearLayout btnMixTimer;

  @NonNull
  public final ImageView ivMixPlay;

  @NonNull
  public final ImageView ivMixSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleProgressView timerProgress;

  @NonNull
  public final CustomTextView tvTimer;

  /**
   * Parameters follow alphabetical field order rather than layout order, so
   * DialogSleepSoundsMixBindingImpl passes slot 9 first for bpMixLoading; changing this order
   * means changing the casts there too.
   */
  protected DialogSleepSoundsMixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bpMixLoading, CustomTextView btnClearAll,
      ImageView btnClose, CustomTextView btnContinue, FrameLayout btnMixPlay,
      LinearLayout btnMixSave, LinearLayout btnMixTimer, ImageView ivMixPlay, ImageView ivMixSave,
      RecyclerView recyclerView, CircleProgressView timerProgress, CustomTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpMixLoading = bpMixLoading;
    this.btnClearAll = btnClearAll;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnMixPlay = btnMixPlay;
    this.btnMixSave = btnMixSave;
    this.btnMixTimer = btnMixTimer;
    this.ivMixPlay = ivMixPlay;
    this.ivMixSave = ivMixSave;
    this.recyclerView = recyclerView;
    this.timerProgress = timerProgress;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static DialogSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component; with attachToRoot false, the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepSoundsMixBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_mix, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<DialogSleepSoundsMixBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_mix, null, false, component);
  }

  public static DialogSleepSoundsMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSleepSoundsMixBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (DialogSleepSoundsMixBinding)bind(component, view, R.layout.dialog_sleep_sounds_mix);
  }
}
