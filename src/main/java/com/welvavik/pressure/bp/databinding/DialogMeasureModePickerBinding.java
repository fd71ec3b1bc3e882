/*
 * Binds the measure-mode picker dialog layout. It exposes two clickable ConstraintLayout rows, one
 * for normal and one for professional mode, along with each row's selection image, mode label and
 * time label, plus a next button. The inflate overloads inflate the layout and then hand the root
 * to bind. bind resolves all nine children by id in declaration order. It returns a binding only
 * when each one is found; otherwise it throws and names the first id that was missing.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Has no state of its own beyond the view references, which are final and fixed at construction,
 * so one instance stays tied to one inflated view tree.
 */
public final class DialogMeasureModePickerBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the dialog, exposed through getRoot for use as the dialog's content view.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Row container for normal mode; the view type is ConstraintLayout, not a button widget, so any
   * click handling has to be set on this layout.
   */
  @NonNull
  public final ConstraintLayout btnModeNormal;

  @NonNull
  public final ConstraintLayout btnModeProfessional;

  @NonNull
  public final CustomTextView btnNext;

  /**
   * The two selection images form a pair with the two mode rows, one image per row.
   */
  @NonNull
  public final ImageView ivSelectNormal;

  @NonNull
  public final ImageView ivSelectProfessional;

  @NonNull
  public final CustomTextView tvMeasureModeNormal;

  @NonNull
  public final CustomTextView tvMeasureModeProfessional;

  @NonNull
  public final CustomTextView tvMeasureTimeNormal;

  @NonNull
  public final CustomTextView tvMeasureTimeProfessional;

  /**
   * Takes every resolved view in the same order that bind looks them up; it is private, so bind is
   * the only path that builds a binding.
   */
  private DialogMeasureModePickerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnModeNormal, @NonNull ConstraintLayout btnModeProfessional,
      @NonNull CustomTextView btnNext, @NonNull ImageView ivSelectNormal,
      @NonNull ImageView ivSelectProfessional, @NonNull CustomTextView tvMeasureModeNormal,
      @NonNull CustomTextView tvMeasureModeProfessional,
      @NonNull CustomTextView tvMeasureTimeNormal,
      @NonNull CustomTextView tvMeasureTimeProfessional) {
    this.root = rootView;
    this.btnModeNormal = btnModeNormal;
    this.btnModeProfessional = btnModeProfessional;
    this.btnNext = btnNext;
    this.ivSelectNormal = ivSelectNormal;
    this.ivSelectProfessional = ivSelectProfessional;
    this.tvMeasureModeNormal = tvMeasureModeNormal;
    this.tvMeasureModeProfessional = tvMeasureModeProfessional;
    this.tvMeasureTimeNormal = tvMeasureTimeNormal;
    this.tvMeasureTimeProfessional = tvMeasureTimeProfessional;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMeasureModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the root can still pick up layout
    // params from the parent; it is added below only if requested.
    View root = inflater.inflate(R.layout.dialog_measure_mode_picker, parent, false);
    // Calls addView on the parent, so a null parent together with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureModePickerBinding bind(@NonNull View rootView) {
    // Last id tried; after a failed lookup it names the view that was missing.
    int id;
    // A labeled block stands in for nine nested checks: any null lookup breaks out to the error
    // path, skipping construction.
    missingId: {
      id = R.id.btn_mode_normal;
      ConstraintLayout btnModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnModeNormal == null) {
        break missingId;
      }

      id = R.id.btn_mode_professional;
      ConstraintLayout btnModeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (btnModeProfessional == null) {
        break missingId;
      }

      // The id name btn_next is also used in the guide dialog; the lookup only searches under this
      // rootView, so the two layouts do not conflict.
      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_select_normal;
      ImageView ivSelectNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNormal == null) {
        break missingId;
      }

      id = R.id.iv_select_professional;
      ImageView ivSelectProfessional = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProfessional == null) {
        break missingId;
      }

      id = R.id.tv_measure_mode_normal;
      CustomTextView tvMeasureModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureModeNormal == null) {
        break missingId;
      }

      id = R.id.tv_measure_mode_professional;
      CustomTextView tvMeasureModeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureModeProfessional == null) {
        break missingId;
      }

      id = R.id.tv_measure_time_normal;
      CustomTextView tvMeasureTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTimeNormal == null) {
        break missingId;
      }

      id = R.id.tv_measure_time_professional;
      CustomTextView tvMeasureTimeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTimeProfessional == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DialogMeasureModePickerBinding((FrameLayout) rootView, btnModeNormal,
          btnModeProfessional, btnNext, ivSelectNormal, ivSelectProfessional, tvMeasureModeNormal,
          tvMeasureModeProfessional, tvMeasureTimeNormal, tvMeasureTimeProfessional);
    }
    // Resolves the recorded id to its resource name and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
