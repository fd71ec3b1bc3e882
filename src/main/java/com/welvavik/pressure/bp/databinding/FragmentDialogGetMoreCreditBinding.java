/*
 * Exposes the four views with IDs in the get-more-credit dialog layout as View fields. Static
 * factories inflate R.layout.fragment_dialog_get_more_credit or bind a root that is already
 * inflated, and pass on DataBindingUtil's default component when none is given.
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
 * Holds the views of R.layout.fragment_dialog_get_more_credit. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class FragmentDialogGetMoreCreditBinding extends ViewDataBinding {
  /**
   * All four fields are plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final android.view.View btnBuy;

  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnWatchAd;

  @NonNull
  public final android.view.View viewAdUnavailable;

  /**
   * Arguments must follow the field order. Because all four share one type, a swap would compile
   * and misplace views.
   */
  protected FragmentDialogGetMoreCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnBuy,
      android.view.View btnClose,
      android.view.View btnWatchAd,
      android.view.View viewAdUnavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnWatchAd = btnWatchAd;
    this.viewAdUnavailable = viewAdUnavailable;
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds; the type argument gives the typed
    // return.
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, null, false, component);
  }

  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the general binding the library returns is cast to
    // this type.
    return (FragmentDialogGetMoreCreditBinding)bind(component, view, R.layout.fragment_dialog_get_more_credit);
  }
}
