/*
 * Declares the view references and the SleepTipModel variable for the item_sleep_tips_hor layout,
 * plus static factories that inflate that layout or bind to an existing view of it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_sleep_tips_hor, and the
 * result is cast to this abstract type. The subclass constructor fills the three final view fields
 * through the protected constructor. setSleepTipModel is left to the subclass to store the model
 * in mSleepTipModel, which getSleepTipModel returns.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepTipsHorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected SleepTipModel mSleepTipModel;

  /**
   * Arguments are matched by position: the image view, then the root RelativeLayout, then the
   * title. The parameter ivCover is stored in the field ivIcon.
   */
  protected ItemSleepTipsHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, RelativeLayout parentLayout, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivCover;
    this.parentLayout = parentLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass assigns the argument to mSleepTipModel; null is allowed.
   */
  public abstract void setSleepTipModel(@Nullable SleepTipModel sleepTipModel);

  @Nullable
  public SleepTipModel getSleepTipModel() {
    return mSleepTipModel;
  }

  @NonNull
  public static ItemSleepTipsHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil and forwards to the deprecated two-argument
    // overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepTipsHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepTipsHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sleep_tips_hor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSleepTipsHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the new root view gets no layout parameters from a
    // container.
    return androidx.databinding.ViewDataBinding.<ItemSleepTipsHorBinding>inflateInternal(inflater, R.layout.item_sleep_tips_hor, null, false, component);
  }

  public static ItemSleepTipsHorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepTipsHorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind; view is expected to be the
    // root of an inflated item_sleep_tips_hor layout.
    return (ItemSleepTipsHorBinding)bind(component, view, R.layout.item_sleep_tips_hor);
  }
}
