/*
 * Gives typed access to ivCover, tvInfo and tvTitle of the item_test_view layout, plus static ways
 * to obtain a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_test_view, using the default DataBindingComponent when the caller supplies none.
 * bind wraps a view that already exists. The concrete subclass looks the views up and hands them
 * to the protected constructor, which only stores them.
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
 * Holds the views of R.layout.item_test_view. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemTestViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfo;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for its observed-field table. The views must
   * come in the order the subclass passes them.
   */
  protected ItemTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfo,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with no parent and no attach, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate. With attachToRoot true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestViewBinding>inflateInternal(inflater, R.layout.item_test_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached view.
    return ViewDataBinding.<ItemTestViewBinding>inflateInternal(inflater, R.layout.item_test_view, null, false, component);
  }

  public static ItemTestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_test_view.
    return (ItemTestViewBinding)bind(component, view, R.layout.item_test_view);
  }
}
