/*
 * Declares the abstract data binding for item_sleep_billing_view_page. It exposes a single
 * ImageView, coverImage, and has no bindable variables. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The factories
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepBillingViewPageBinding extends ViewDataBinding {
  /**
   * The only view the base type exposes. The root layout is kept privately by the subclass.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected ItemSleepBillingViewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivCover;
  }

  @NonNull
  public static ItemSleepBillingViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepBillingViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root.
    return (ItemSleepBillingViewPageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sleep_billing_view_page, null, false, component);
  }

  @NonNull
  public static ItemSleepBillingViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepBillingViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return (ItemSleepBillingViewPageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sleep_billing_view_page, root, attachToRoot, component);
  }

  public static ItemSleepBillingViewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepBillingViewPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating one.
    return (ItemSleepBillingViewPageBinding)ViewDataBinding.bind(component, view, R.layout.item_sleep_billing_view_page);
  }
}
