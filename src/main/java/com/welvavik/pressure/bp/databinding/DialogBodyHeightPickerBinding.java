/*
 * Exposes the ten views of the dialog_body_height_picker layout as final fields and provides
 * static ways to inflate that layout or wrap an existing tree of it. Every path ends in a subclass
 * constructor that finds the views and passes them here, so each field is set once, before any
 * caller sees the binding. Several constructor parameters use the layout's view ids while the
 * matching fields have different names. The constructor body is the only place that pairs them.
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

import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogBodyHeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCm;

  @NonNull
  public final CustomTextView btnFeet;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final BodyHeightValueView heightValueView;

  /**
   * Set from the imgAddGuide parameter, which is the view with id img_add_guide.
   */
  @NonNull
  public final ImageView hintView;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Set from the tvValue parameter, which is the view with id tv_value.
   */
  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final View viewLabel;

  /**
   * The subclass must pass views in exactly this order. Swapping two views of the same type, such
   * as btnCm and btnFt, would still compile but would store the wrong view in each field.
   */
  protected DialogBodyHeightPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnCm, CustomTextView btnFt, CustomTextView btnOk,
      BodyHeightValueView heightBar, ImageView imgAddGuide, RelativeLayout lyInput,
      LinearLayout lyUnit, CustomTextView tvTitle, CustomTextView tvValue, View viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCm = btnCm;
    this.btnFeet = btnFt;
    this.btnConfirm = btnOk;
    // heightBar, the view with id height_bar, becomes heightValueView.
    this.heightValueView = heightBar;
    this.hintView = imgAddGuide;
    this.lyInput = lyInput;
    this.lyUnit = lyUnit;
    this.tvTitle = tvTitle;
    this.tvHeight = tvValue;
    this.viewLabel = viewLabel;
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root comes back unattached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and fills in only the default component.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBodyHeightPickerBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBodyHeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_height_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBodyHeightPickerBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout as the attached form, with the parent fixed to null and
    // attachToRoot to false.
    return ViewDataBinding.<DialogBodyHeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_height_picker, null, false, component);
  }

  public static DialogBodyHeightPickerBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from dialog_body_height_picker instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyHeightPickerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding built for this layout id.
    return (DialogBodyHeightPickerBinding) bind(component, view, R.layout.dialog_body_height_picker);
  }
}
