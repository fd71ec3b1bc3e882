/*
 * Inflates or binds R.layout.item_health_view_hr and exposes three of its views: an image and two
 * custom text views. The entry points without a component, including inflateWithRoot, add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * implementation's constructor supplies the three views, so they stay fixed for the life of the
 * binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

/**
 * Holds the views of R.layout.item_health_view_hr. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemHealthViewHrBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfoNum;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle;

  /**
   * Takes the views in the order ivBg, tvInfoNum, tvInfoTitle; the implementation passes array
   * slots 1, 2 and 3 in that order, so reordering either side swaps the views.
   */
  protected ItemHealthViewHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfoNum,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvInfoNum = tvInfoNum;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemHealthViewHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with a null parent and attachToRoot false, so the result
    // is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Named inflateWithRoot rather than inflate, so a three-argument call spelled inflate does not
   * compile against this class.
   */
  @NonNull
  public static ItemHealthViewHrBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthViewHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemHealthViewHrBinding>inflateInternal(inflater, R.layout.item_health_view_hr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHealthViewHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthViewHrBinding>inflateInternal(inflater, R.layout.item_health_view_hr, null, false, component);
  }

  public static ItemHealthViewHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthViewHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind lookup which binding class to build for this view.
    return (ItemHealthViewHrBinding)bind(component, view, R.layout.item_health_view_hr);
  }
}
