/*
 * Holds the nine views of the fragment_info_detail_item layout as a data binding, including
 * rootLayout. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, using DataBindingUtil's default component when none is passed.
 * FragmentInfoDetailItemBindingImpl finds the views and passes them to the protected constructor.
 * In that subclass, rootLayout is the layout root itself, while the other eight views come from id
 * lookups.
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
 * Holds the views of R.layout.fragment_info_detail_item. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class FragmentInfoDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti adView;

  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.view.View coverImage;

  @NonNull
  public final android.view.View headerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * FragmentInfoDetailItemBindingImpl passes bindings[0] here, so this field is the same view as
   * the binding's root.
   */
  @NonNull
  public final android.view.View rootLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.view.View titleBar;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView titleText;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0. The
   * argument order must match the subclass's cast order, in which rootLayout is sixth and receives
   * slot 0.
   */
  protected FragmentInfoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.vellaria.ad.view.NativeViewMulti adView,
      android.view.View closeButton,
      android.view.View coverImage,
      android.view.View headerView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View rootLayout,
      androidx.core.widget.NestedScrollView scrollView,
      android.view.View titleBar,
      com.welvavik.pressure.bp.widget.CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Despite the different name, this only forwards to the four-argument inflate with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_info_detail_item under root and returns its
    // binding. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentInfoDetailItemBinding>inflateInternal(inflater, R.layout.fragment_info_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInfoDetailItemBinding>inflateInternal(inflater, R.layout.fragment_info_detail_item, null, false, component);
  }

  public static FragmentInfoDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. The cast holds only when the view was inflated from
    // fragment_info_detail_item.
    return (FragmentInfoDetailItemBinding)bind(component, view, R.layout.fragment_info_detail_item);
  }
}
