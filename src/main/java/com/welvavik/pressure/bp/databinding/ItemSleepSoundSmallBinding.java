/*
 * Typed access to the item_sleep_sound_small layout. Like the big variant it shows a
 * SleepSoundsModel, but it has a CardView mask and an ImageView ivSelected instead of a play
 * animation. The factories resolve R.layout.item_sleep_sound_small and hand off to the data
 * binding library; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The item is held in mItem, written only through the
 * abstract setItem and returned by getItem.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepSoundSmallBinding extends ViewDataBinding {
  /**
   * Uses the same model type as the big variant, so one SleepSoundsModel can be passed to either
   * layout.
   */
  @Bindable
  protected SleepSoundsModel mItem;

  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final CardView cvMask;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvInfoTitle;

  @NonNull
  public final CustomTextView tvNew;

  @NonNull
  public final CustomTextView tvPro;

  /**
   * Stores each view once. The fields are final, so a binding always refers to the views of the
   * tree it was built from.
   */
  protected ItemSleepSoundSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bpLoading, CardView cvMask, ShapeableImageView ivCover, ImageView ivSelected,
      ConstraintLayout rootView, CustomTextView tvInfoTitle, CustomTextView tvNew,
      CustomTextView tvPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpLoading = bpLoading;
    this.cvMask = cvMask;
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
    this.rootView = rootView;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNew = tvNew;
    this.tvPro = tvPro;
  }

  public static ItemSleepSoundSmallBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil currently holds as the default, so it behaves like
    // the deprecated overload called with that value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepSoundSmallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSleepSoundSmallBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_sleep_sound_small);
  }

  @NonNull
  public static ItemSleepSoundSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepSoundSmallBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the deprecated four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepSoundSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSleepSoundSmallBinding>inflateInternal(inflater, R.layout.item_sleep_sound_small, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSleepSoundSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back unattached, and its layout_
    // attributes are not turned into LayoutParams.
    return ViewDataBinding.<ItemSleepSoundSmallBinding>inflateInternal(inflater, R.layout.item_sleep_sound_small, null, false, bindingComponent);
  }

  public abstract void setItem(@Nullable SleepSoundsModel item);

  @Nullable
  public SleepSoundsModel getItem() {
    // Returns the last value passed to setItem, or null before the first call.
    return mItem;
  }
}
