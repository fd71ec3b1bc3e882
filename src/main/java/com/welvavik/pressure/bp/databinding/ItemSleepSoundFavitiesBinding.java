/*
 * Typed access to the item_sleep_sound_favities layout, tied to a SleepSoundsFavoritesModel item.
 * Besides a loading bar, mask, play animation, title and description, it exposes a cover
 * FrameLayout, four numbered cover images, a single cover image and a more-label. The factories
 * resolve R.layout.item_sleep_sound_favities and hand off to the data binding library, filling in
 * the default component when none is given. The item passes through the abstract setItem and is
 * read back through getItem.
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
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepSoundFavitiesBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem simply returns the last stored reference.
   */
  @Bindable
  protected SleepSoundsFavoritesModel mItem;

  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final FrameLayout cvCover;

  @NonNull
  public final FrameLayout cvMask;

  @NonNull
  public final ShapeableImageView ivCover1;

  @NonNull
  public final ShapeableImageView ivCover2;

  @NonNull
  public final ShapeableImageView ivCover3;

  @NonNull
  public final ShapeableImageView ivCover4;

  @NonNull
  public final ShapeableImageView ivCoverSingle;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCoverMore;

  @NonNull
  public final CustomTextView tvInfoDes;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * Each parameter is assigned to the final field of the same name. The subclass passes the views
   * in this parameter order, which differs from the slot order that mapBindings produces.
   */
  protected ItemSleepSoundFavitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bpLoading, FrameLayout cvCover, FrameLayout cvMask,
      ShapeableImageView ivCover1, ShapeableImageView ivCover2, ShapeableImageView ivCover3,
      ShapeableImageView ivCover4, ShapeableImageView ivCoverSingle,
      LottieAnimationView lottiePlay, ConstraintLayout rootView, CustomTextView tvCoverMore,
      CustomTextView tvInfoDes, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpLoading = bpLoading;
    this.cvCover = cvCover;
    this.cvMask = cvMask;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivCover4 = ivCover4;
    this.ivCoverSingle = ivCoverSingle;
    this.lottiePlay = lottiePlay;
    this.rootView = rootView;
    this.tvCoverMore = tvCoverMore;
    this.tvInfoDes = tvInfoDes;
    this.tvInfoTitle = tvInfoTitle;
  }

  public static ItemSleepSoundFavitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepSoundFavitiesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id, not the view, decides which concrete binding the library builds, so the view
    // must come from item_sleep_sound_favities.
    return (ItemSleepSoundFavitiesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_sleep_sound_favities);
  }

  @NonNull
  public static ItemSleepSoundFavitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This three-argument overload has its own name. Called with a null root and attachToRoot false,
   * it gives the same result as the one-argument inflate.
   */
  @NonNull
  public static ItemSleepSoundFavitiesBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepSoundFavitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSleepSoundFavitiesBinding>inflateInternal(inflater, R.layout.item_sleep_sound_favities, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSleepSoundFavitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root, which the caller adds to a
    // container itself.
    return ViewDataBinding.<ItemSleepSoundFavitiesBinding>inflateInternal(inflater, R.layout.item_sleep_sound_favities, null, false, bindingComponent);
  }

  /**
   * The implementation shown only assigns the field and requests no rebind.
   */
  public abstract void setItem(@Nullable SleepSoundsFavoritesModel item);

  @Nullable
  public SleepSoundsFavoritesModel getItem() {
    return mItem;
  }
}
