/*
 * Exposes the ten views of the dialog_body_weight_picker layout as final fields, along with static
 * methods that either inflate the layout or wrap an existing tree of it. A subclass constructor
 * always supplies the views, and the constructor here stores each in its field exactly once. Four
 * parameters are renamed on the way in, so a parameter's name does not always match the field it
 * fills.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogBodyWeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnKg;

  /**
   * Set from the btnLbs parameter, which is the view with id btn_lbs.
   */
  @NonNull
  public final CustomTextView btnLb;

  /**
   * Set from btnOk, the view with id btn_ok.
   */
  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Set from tvValue, the view with id tv_value.
   */
  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final BodyWeightValueView weightValueView;

  /**
   * The subclass passes views in exactly this order. btnKg and btnLbs have the same type, so
   * swapping them would compile and silently exchange the two unit buttons.
   */
  protected DialogBodyWeightPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnKg, CustomTextView btnLbs, CustomTextView btnOk,
      ImageView imgAddGuide, RelativeLayout lyInput, LinearLayout lyUnit, CustomTextView tvTitle,
      CustomTextView tvValue, View viewLabel, BodyWeightValueView weightBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKg = btnKg;
    this.btnLb = btnLbs;
    this.btnConfirm = btnOk;
    this.hintView = imgAddGuide;
    this.lyInput = lyInput;
    this.lyUnit = lyUnit;
    this.tvTitle = tvTitle;
    this.tvWeight = tvValue;
    this.viewLabel = viewLabel;
    // weightBar, the view with id weight_bar, becomes weightValueView.
    this.weightValueView = weightBar;
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given. A non-null root with attachToRoot false only
    // supplies layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBodyWeightPickerBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates dialog_body_weight_picker and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_weight_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBodyWeightPickerBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the attached form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_weight_picker, null, false, component);
  }

  public static DialogBodyWeightPickerBinding bindView(@NonNull View view) {
    // Binds a view tree that already exists rather than inflating one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyWeightPickerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the returned binding having been made for this layout id.
    return (DialogBodyWeightPickerBinding) bind(component, view, R.layout.dialog_body_weight_picker);
  }
}
