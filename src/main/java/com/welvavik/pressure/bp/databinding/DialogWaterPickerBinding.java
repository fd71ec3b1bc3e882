/*
 * Gives typed access to the eight views of R.layout.dialog_water_picker: plain views for the
 * guide, the bottle layout, the confirm control and the two unit labels, CustomTextView fields for
 * the title and value, and a WaterValueView. Static factories either inflate the layout or bind to
 * a tree already inflated from it. All of them go through ViewDataBinding, which selects the
 * concrete subclass by layout id, and that subclass fills the fields through the protected
 * constructor.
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
 * Holds the views of R.layout.dialog_water_picker. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogWaterPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View ivGuide;

  @NonNull
  public final android.view.View layoutBottleOnly;

  @NonNull
  public final android.view.View tvConfirm;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * tvUnitMl and tvUnitOz are both plain views, so their names are the only thing that separates
   * them.
   */
  @NonNull
  public final android.view.View tvUnitMl;

  @NonNull
  public final android.view.View tvUnitOz;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvValue;

  @NonNull
  public final com.welvavik.pressure.bp.widget.WaterValueView waterValueView;

  /**
   * Parameters follow the alphabetical field order. Several share a type (View, and CustomTextView
   * for tvTitle and tvValue), so a swapped argument compiles but binds the wrong view.
   */
  protected DialogWaterPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivGuide,
      android.view.View layoutBottleOnly,
      android.view.View tvConfirm,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle,
      android.view.View tvUnitMl,
      android.view.View tvUnitOz,
      com.welvavik.pressure.bp.widget.CustomTextView tvValue,
      com.welvavik.pressure.bp.widget.WaterValueView waterValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.layoutBottleOnly = layoutBottleOnly;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUnitMl = tvUnitMl;
    this.tvUnitOz = tvUnitOz;
    this.tvValue = tvValue;
    this.waterValueView = waterValueView;
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the root has no container layout params and
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this lets a parent supply layout params; the tree is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, null, false, component);
  }

  public static DialogWaterPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_water_picker tree, because that layout id picks the
    // binding class that is cast here.
    return (DialogWaterPickerBinding)bind(component, view, R.layout.dialog_water_picker);
  }
}
