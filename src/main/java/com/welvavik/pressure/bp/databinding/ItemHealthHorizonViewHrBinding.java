/*
 * Exposes the background image and the two text views of item_health_horizon_view_hr, and provides
 * factories that inflate that layout or bind an existing view to it. Calls without a component
 * pick up DataBindingUtil's default component and forward to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The subclass
 * passes in views it has already located by id.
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
 * Holds the views of R.layout.item_health_horizon_view_hr. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemHealthHorizonViewHrBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfoNum;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle;

  /**
   * The parameter order ivBg, tvInfoNum, tvInfoTitle matches slots 1, 2 and 3 in the subclass.
   */
  protected ItemHealthHorizonViewHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfoNum,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvInfoNum = tvInfoNum;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemHealthHorizonViewHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the call goes through the two-argument overload with the default
    // component, which passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument factory here is named inflateAttach. It forwards root and attachToRoot to
   * the four-argument inflate.
   */
  @NonNull
  public static ItemHealthHorizonViewHrBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthHorizonViewHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the view to root, and false uses root
    // only to produce layout parameters.
    return ViewDataBinding.<ItemHealthHorizonViewHrBinding>inflateInternal(inflater, R.layout.item_health_horizon_view_hr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHealthHorizonViewHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the XML root's layout parameters are not
    // resolved.
    return ViewDataBinding.<ItemHealthHorizonViewHrBinding>inflateInternal(inflater, R.layout.item_health_horizon_view_hr, null, false, component);
  }

  public static ItemHealthHorizonViewHrBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthHorizonViewHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_health_horizon_view_hr.
    return (ItemHealthHorizonViewHrBinding)bind(component, view, R.layout.item_health_horizon_view_hr);
  }
}
