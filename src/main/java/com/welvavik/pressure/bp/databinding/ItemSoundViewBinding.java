/*
 * Holds typed references to the three views of the item_sound_view layout: a background image, a
 * cover image and a title. The class has no variables. Its static factories inflate or bind the
 * layout through ViewDataBinding.inflateInternal or bind with R.layout.item_sound_view, and the
 * result is the matching concrete binding cast to this type. The overloads without a component
 * take DataBindingUtil's default component and forward to the deprecated overloads that accept it
 * as an Object.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSoundViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * Arguments are matched by position, and the parameter names are the same as the fields they
   * fill.
   */
  protected ItemSoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, ShapeableImageView ivCover, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-aware variant under its own name; attachToRoot decides whether the new view is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static ItemSoundViewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sound_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root view has no container layout parameters.
    return androidx.databinding.ViewDataBinding.<ItemSoundViewBinding>inflateInternal(inflater, R.layout.item_sound_view, null, false, component);
  }

  public static ItemSoundViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding; view is expected to be the root of an inflated
    // item_sound_view layout.
    return (ItemSoundViewBinding)bind(component, view, R.layout.item_sound_view);
  }
}
