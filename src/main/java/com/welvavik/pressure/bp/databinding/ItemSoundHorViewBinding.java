/*
 * Holds typed references to the five views of the item_sound_hor_view layout: two shaped images, a
 * play icon, a title and a description. The class has no variables. Its static factories inflate
 * or bind the layout through ViewDataBinding.inflateInternal or bind with
 * R.layout.item_sound_hor_view, and the concrete subclass fills the fields through the protected
 * constructor. The overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads that take it as an Object.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSoundHorViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final CustomTextView tvInfoDesc;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * Arguments are matched by position; the subclass passes the slot holding iv_bg first and the
   * title last, after the description.
   */
  protected ItemSoundHorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, ShapeableImageView ivCover, ImageView ivPlay,
      CustomTextView tvInfoDesc, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload with the default component, which inflates
    // with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the parent-aware variant under a separate name; attachToRoot decides whether the
   * inflated view is added to root or only takes its layout parameters.
   */
  @NonNull
  public static ItemSoundHorViewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding that matches R.layout.item_sound_hor_view.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sound_hor_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the returned root view has no layout parameters from a
    // container.
    return androidx.databinding.ViewDataBinding.<ItemSoundHorViewBinding>inflateInternal(inflater, R.layout.item_sound_hor_view, null, false, component);
  }

  public static ItemSoundHorViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundHorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding; view is expected to be the root of an inflated
    // item_sound_hor_view layout.
    return (ItemSoundHorViewBinding)bind(component, view, R.layout.item_sound_hor_view);
  }
}
