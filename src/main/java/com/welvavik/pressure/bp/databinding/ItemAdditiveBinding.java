/*
 * Declares the typed binding for the item_additive layout, exposing its single text view as
 * tvName, along with static factories. The inflate variants pass the inflater and an optional
 * parent to inflateInternal with the item_additive layout id and cast the result. The bind
 * variants wrap a view that has already been inflated. Factories without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated versions that take
 * one.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemAdditiveBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvName;

  /**
   * Subclasses pass in the view already found for tv_name; _localFieldCount is the number of
   * observed fields.
   */
  protected ItemAdditiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Wraps an existing view that was inflated from item_additive instead of inflating a new one.
   */
  public static ItemAdditiveBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditiveBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemAdditiveBinding)bind(component, view, R.layout.item_additive);
  }

  @NonNull
  public static ItemAdditiveBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemAdditiveBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdditiveBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAdditiveBinding)inflateInternal(inflater, R.layout.item_additive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdditiveBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the new root gets no layout parameters from a container.
    return (ItemAdditiveBinding)inflateInternal(inflater, R.layout.item_additive, null, false, component);
  }
}
