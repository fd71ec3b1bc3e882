/*
 * Inflates or reattaches R.layout.item_insight_category and exposes an icon ImageView and two text
 * views. It has no bindable variable. Each factory supplies this layout id and a component,
 * falling back to DataBindingUtil's default component. The work then goes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which returns the generated subclass.
 * That subclass sets the three final view fields once through the protected constructor.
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
 * Holds the views of R.layout.item_insight_category. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemInsightCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfoNum;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle;

  protected ItemInsightCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfoNum,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvInfoNum = tvInfoNum;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload below, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsightCategoryBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component. Root is used as the
    // parent and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here. inflateInternal inflates the layout by id and binds
    // the result to the matching generated subclass.
    return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, R.layout.item_insight_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is free for the caller to add, for
    // example as a list row.
    return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, R.layout.item_insight_category, null, false, component);
  }

  public static ItemInsightCategoryBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view was inflated from item_insight_category, because the layout
    // id decides which binding class is built.
    return (ItemInsightCategoryBinding)bind(component, view, R.layout.item_insight_category);
  }
}
