/*
 * Declares the abstract data binding for the item_recorder_sounds layout. It holds final
 * references to five views (two image views, a progress bar, the root linear layout and a custom
 * text view) and one bindable AudioEntity slot. Instances come only from the static inflate and
 * bind factories. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass writes the entity through
 * setAudioEntity, and getAudioEntity reads it back.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.AudioEntity;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemRecorderSoundsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView timeText;

  /**
   * Written only by the subclass's setAudioEntity and returned as is by getAudioEntity, so it
   * stays null until a value is set.
   */
  @Bindable
  protected AudioEntity audioEntity;

  /**
   * The subclass passes the views positionally. The two ImageView parameters share a type, so
   * swapping ivLock and ivState would still compile but would point lockIcon and stateIcon at the
   * wrong views.
   */
  protected ItemRecorderSoundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, ImageView ivState, ProgressBar recorderProgressBar, LinearLayout rootView,
      CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = ivLock;
    this.stateIcon = ivState;
    this.progressBar = recorderProgressBar;
    this.rootLayout = rootView;
    this.timeText = tvTime;
  }

  public abstract void setAudioEntity(@Nullable AudioEntity AudioEntity);

  @Nullable
  public AudioEntity getAudioEntity() {
    return audioEntity;
  }

  @NonNull
  public static ItemRecorderSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecorderSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root view itself.
    return (ItemRecorderSoundsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_recorder_sounds, null, false, component);
  }

  @NonNull
  public static ItemRecorderSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecorderSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the parentless overload, root supplies layout params, and when attachToRoot is true
    // the inflated view is added to it.
    return (ItemRecorderSoundsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_recorder_sounds, root, attachToRoot, component);
  }

  public static ItemRecorderSoundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecorderSoundsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated item_recorder_sounds view instead of inflating a new one.
    return (ItemRecorderSoundsBinding)ViewDataBinding.bind(component, view, R.layout.item_recorder_sounds);
  }
}
