/*
 * Declares the abstract data-binding base for the target-range editing dialog. It holds twelve
 * final view references and offers static factories. The inflate overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which
 * inflate dialog_edit_target_range through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an existing view in the same way. A concrete subclass such as
 * DialogEditTargetRangeBindingImpl supplies the views through the protected constructor, so each
 * field is set once.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomEditView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnMg;

  @NonNull
  public final CustomTextView btnMol;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final CustomEditView etRange0;

  @NonNull
  public final CustomEditView etRange1;

  @NonNull
  public final CustomEditView etRange2;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView tvRange0;

  @NonNull
  public final CustomTextView tvRange1;

  @NonNull
  public final CustomTextView tvRange2;

  @NonNull
  public final CustomTextView tvTitle;

  protected DialogEditTargetRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnMg, CustomTextView btnMol,
      CustomTextView btnSave, CustomEditView etRange0, CustomEditView etRange1,
      CustomEditView etRange2, LinearLayout lyUnit, CustomTextView tvRange0, CustomTextView tvRange1,
      CustomTextView tvRange2, CustomTextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks. The subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMg = btnMg;
    this.btnMol = btnMol;
    this.btnSave = btnSave;
    this.etRange0 = etRange0;
    this.etRange1 = etRange1;
    this.etRange2 = etRange2;
    this.lyUnit = lyUnit;
    this.tvRange0 = tvRange0;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, which passes a null parent and false, so the root
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any component set on DataBindingUtil in effect for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it. The type
    // argument only fixes the return type, so the layout must map to this class.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, null, false, component);
  }

  public static DialogEditTargetRangeBinding bind(@NonNull View view) {
    // The view must come from dialog_edit_target_range. The layout id goes to the library's bind
    // so it can choose the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returned a binding of this type for that layout id.
    return (DialogEditTargetRangeBinding)bind(component, view, R.layout.dialog_edit_target_range);
  }
}
