/*
 * Holds the one CustomTextView of the ts_view_text layout and provides the usual set of static
 * factories for it. bind attaches to a view that was already inflated, and the inflate methods
 * create a new one. The component-free methods pass DataBindingUtil's default component to their
 * deprecated counterparts. Only those counterparts call ViewDataBinding.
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

public abstract class TsViewTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tsTextView;

  /**
   * Called by a concrete subclass with the text view it found; the field count goes to
   * ViewDataBinding.
   */
  protected TsViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tsTextView = tsTextView;
  }

  /**
   * The view must have been inflated from ts_view_text for the cast in bindWithComponent to hold.
   */
  public static TsViewTextBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TsViewTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((TsViewTextBinding)bind(bindingComponent, view, R.layout.ts_view_text));
  }

  @NonNull
  public static TsViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflateWithRootAndComponent with the default component.
   */
  @NonNull
  public static TsViewTextBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TsViewTextBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TsViewTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ts_view_text, root, attachToRoot,
        bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TsViewTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root.
    return (TsViewTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ts_view_text, null, false,
        bindingComponent);
  }
}
