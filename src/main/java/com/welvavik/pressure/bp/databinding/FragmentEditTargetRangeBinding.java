/*
 * Holds the four views of the fragment_edit_target_range layout as a data binding. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. When no component is given, DataBindingUtil's default component is used. The
 * view fields are filled by a subclass: FragmentEditTargetRangeBindingImpl finds the views through
 * its slot table and passes them to the protected constructor.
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
 * Holds the views of R.layout.fragment_edit_target_range. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class FragmentEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti chart;

  @NonNull
  public final android.widget.LinearLayout itemsContainer;

  @NonNull
  public final android.view.View navButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView unitText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentEditTargetRangeBindingImpl passes 0. The four views must come in this parameter order,
   * matching the subclass's slots 1 to 4.
   */
  protected FragmentEditTargetRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.vellaria.ad.view.NativeViewMulti chart,
      android.widget.LinearLayout itemsContainer,
      android.view.View navButton,
      com.welvavik.pressure.bp.widget.CustomTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.itemsContainer = itemsContainer;
    this.navButton = navButton;
    this.unitText = unitText;
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so inflation goes through the deprecated overload
    // that takes a component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_target_range under root and returns the
    // binding created for it. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentEditTargetRangeBinding>inflateInternal(inflater, R.layout.fragment_edit_target_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false. The caller must
    // add the view to a hierarchy itself.
    return ViewDataBinding.<FragmentEditTargetRangeBinding>inflateInternal(inflater, R.layout.fragment_edit_target_range, null, false, component);
  }

  public static FragmentEditTargetRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id. The cast holds only for a view inflated
    // from fragment_edit_target_range.
    return (FragmentEditTargetRangeBinding)bind(component, view, R.layout.fragment_edit_target_range);
  }
}
