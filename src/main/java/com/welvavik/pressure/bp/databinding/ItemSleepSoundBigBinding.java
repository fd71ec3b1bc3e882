/*
 * Typed access to the item_sleep_sound_big layout: eight views (cover image, title, new and pro
 * labels, mask, loading bar, play animation and the root ConstraintLayout) plus one bindable item
 * of type SleepSoundsModel. The static factories map a view or an inflater onto
 * R.layout.item_sleep_sound_big and hand off to the data binding library, which picks the concrete
 * subclass from the layout id. The item is stored through the abstract setItem and read back
 * through getItem. The subclass decides whether setting it changes any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepSoundBigBinding extends ViewDataBinding {
  /**
   * Lives only in the binding. It is null until setItem is called, and getItem returns whatever
   * was last set, including null.
   */
  @Bindable
  protected SleepSoundsModel mItem;

  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final FrameLayout cvMask;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LottieAnimationView lottiePlay;

  /**
   * A field of the binding that holds the layout's root ConstraintLayout, taken from slot 0 in the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvInfoTitle;

  @NonNull
  public final CustomTextView tvNew;

  @NonNull
  public final CustomTextView tvPro;

  protected ItemSleepSoundBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bpLoading, FrameLayout cvMask, ShapeableImageView ivCover,
      LottieAnimationView lottiePlay, ConstraintLayout rootView, CustomTextView tvInfoTitle,
      CustomTextView tvNew, CustomTextView tvPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpLoading = bpLoading;
    this.cvMask = cvMask;
    this.ivCover = ivCover;
    this.lottiePlay = lottiePlay;
    this.rootView = rootView;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNew = tvNew;
    this.tvPro = tvPro;
  }

  public static ItemSleepSoundBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepSoundBigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSleepSoundBigBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_sleep_sound_big);
  }

  @NonNull
  public static ItemSleepSoundBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Named inflateWithRoot rather than inflate. It attaches the inflated view to root only when
   * attachToRoot is true, and always uses the default component.
   */
  @NonNull
  public static ItemSleepSoundBigBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepSoundBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSleepSoundBigBinding>inflateInternal(inflater, R.layout.item_sleep_sound_big, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSleepSoundBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSleepSoundBigBinding>inflateInternal(inflater, R.layout.item_sleep_sound_big, null, false, bindingComponent);
  }

  /**
   * In the subclass shown, this only stores the model; executeBindings updates no view from it.
   */
  public abstract void setItem(@Nullable SleepSoundsModel item);

  @Nullable
  public SleepSoundsModel getItem() {
    return mItem;
  }
}
