/*
 * Holds typed references to the tracker picker dialog's views and offers the static entry points
 * that create them. Each inflate and bind variant ends in ViewDataBinding with the fixed layout
 * R.layout.dialog_tracker_picker. The variants without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so a
 * subclass must supply them from the inflated tree and pass its local field count on to
 * ViewDataBinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogTrackerPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout measureAddButton;

  @NonNull
  public final LinearLayout bpLayout;

  @NonNull
  public final LinearLayout bpBsLayout;

  @NonNull
  public final LinearLayout bsLayout;

  @NonNull
  public final LinearLayout measureContainer;

  @NonNull
  public final NativeViewMulti nativeViewMulti;

  @NonNull
  public final CustomTextView measureDescText;

  /**
   * Parameters follow the layout's id names and are stored one to one under plainer field names,
   * for example lyBpBs into bpBsLayout and btnClose into closeButton.
   */
  protected DialogTrackerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout btnMeasureAdd, LinearLayout lyBp, LinearLayout lyBpBs,
      LinearLayout lyBs, LinearLayout lyMeasureContainer, NativeViewMulti nativeView,
      CustomTextView tvMeasureDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
    this.measureAddButton = btnMeasureAdd;
    this.bpLayout = lyBp;
    this.bpBsLayout = lyBpBs;
    this.bsLayout = lyBs;
    this.measureContainer = lyMeasureContainer;
    this.nativeViewMulti = nativeView;
    this.measureDescText = tvMeasureDesc;
  }

  @NonNull
  public static DialogTrackerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the dialog view has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrackerPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTrackerPickerBinding>inflateInternal(inflater, R.layout.dialog_tracker_picker, null, false, component);
  }

  @NonNull
  public static DialogTrackerPickerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; root and attachToRoot
    // reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrackerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrackerPickerBinding>inflateInternal(inflater, R.layout.dialog_tracker_picker, root, attachToRoot, component);
  }

  public static DialogTrackerPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrackerPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the shared bind step choose the binding for dialog_tracker_picker; the
    // result is then cast to this type.
    return (DialogTrackerPickerBinding)bind(component, view, R.layout.dialog_tracker_picker);
  }
}
