/*
 * Declares the view references and the SleepSoundsMixModel variable for the item_sound_mix_hor
 * layout, plus static factories that inflate or bind it. The factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_sound_mix_hor, and the concrete
 * subclass calls the protected constructor with twelve views taken from its slot array. Many
 * constructor parameters have different names from the fields they fill, so the match is by
 * position only. The model is stored by the subclass's setSleepSoundsMixModel and read by
 * getSleepSoundsMixModel.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.beans.SleepSoundsMixModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSoundMixHorBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter bpLoading.
   */
  @NonNull
  public final ProgressBar ivPaused;

  @NonNull
  public final FrameLayout cvCover;

  /**
   * Filled from the constructor parameter cvMask.
   */
  @NonNull
  public final FrameLayout layoutPlayState;

  /**
   * This field and the next three are filled, in order, from ivCover1 to ivCover4.
   */
  @NonNull
  public final ShapeableImageView ivSound1;

  @NonNull
  public final ShapeableImageView ivSound2;

  @NonNull
  public final ShapeableImageView ivSound3;

  @NonNull
  public final ShapeableImageView ivSound4;

  /**
   * Filled from the constructor parameter lottiePlay.
   */
  @NonNull
  public final LottieAnimationView ivPlaying;

  /**
   * Filled from the constructor parameter rootView, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Filled from the constructor parameter tvCoverMore.
   */
  @NonNull
  public final CustomTextView tvMoreCount;

  /**
   * Filled from the constructor parameter tvInfoTitle.
   */
  @NonNull
  public final CustomTextView tvName;

  /**
   * Filled from the constructor parameter tvPro, even though the type is CustomTextView.
   */
  @NonNull
  public final CustomTextView ivPro;

  @Bindable
  protected SleepSoundsMixModel mSleepSoundsMixModel;

  /**
   * The order of the twelve parameters has to match the argument order in the subclass call
   * exactly. Swapping two views of the same type, such as the four cover images, would still
   * compile but would connect the wrong views.
   */
  protected ItemSoundMixHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bpLoading, FrameLayout cvCover, FrameLayout cvMask, ShapeableImageView ivCover1,
      ShapeableImageView ivCover2, ShapeableImageView ivCover3, ShapeableImageView ivCover4,
      LottieAnimationView lottiePlay, ConstraintLayout rootView, CustomTextView tvCoverMore,
      CustomTextView tvInfoTitle, CustomTextView tvPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaused = bpLoading;
    this.cvCover = cvCover;
    this.layoutPlayState = cvMask;
    this.ivSound1 = ivCover1;
    this.ivSound2 = ivCover2;
    this.ivSound3 = ivCover3;
    this.ivSound4 = ivCover4;
    this.ivPlaying = lottiePlay;
    this.layoutItem = rootView;
    this.tvMoreCount = tvCoverMore;
    this.tvName = tvInfoTitle;
    this.ivPro = tvPro;
  }

  /**
   * The subclass stores the argument in mSleepSoundsMixModel; null is accepted.
   */
  public abstract void setSleepSoundsMixModel(@Nullable SleepSoundsMixModel sleepSoundsMixModel);

  @Nullable
  public SleepSoundsMixModel getSleepSoundsMixModel() {
    return mSleepSoundsMixModel;
  }

  @NonNull
  public static ItemSoundMixHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds DataBindingUtil's default component and forwards to the deprecated two-argument
    // overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundMixHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundMixHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sound_mix_hor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSoundMixHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no container layout parameters.
    return androidx.databinding.ViewDataBinding.<ItemSoundMixHorBinding>inflateInternal(inflater, R.layout.item_sound_mix_hor, null, false, component);
  }

  public static ItemSoundMixHorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundMixHorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; view is expected to be the root of an
    // inflated item_sound_mix_hor layout.
    return (ItemSoundMixHorBinding)bind(component, view, R.layout.item_sound_mix_hor);
  }
}
