/*
 * Supplies the static entry points for a binding of the item_recorder layout, which has no view
 * fields of its own. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_recorder, using the default DataBindingComponent when the caller gives none. bind
 * wraps a view that was inflated elsewhere.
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
 * Holds the views of R.layout.item_recorder. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemRecorderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected ItemRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate. attachToRoot decides whether root gains
    // the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecorderBinding>inflateInternal(inflater, R.layout.item_recorder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false attach, so the returned view is left detached.
    return ViewDataBinding.<ItemRecorderBinding>inflateInternal(inflater, R.layout.item_recorder, null, false, component);
  }

  public static ItemRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view carries the item_recorder layout.
    return (ItemRecorderBinding)bind(component, view, R.layout.item_recorder);
  }
}
