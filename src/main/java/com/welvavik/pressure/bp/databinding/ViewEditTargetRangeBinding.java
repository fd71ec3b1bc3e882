/*
 * Binds the views of the view_edit_target_range layout to typed final fields: a LinearLayout root,
 * two ImageViews and six CustomTextViews. Both inflate overloads inflate the layout and hand its
 * root to bind, or a caller can pass an already inflated root to bind directly. bind looks up each
 * child by id in a fixed order and builds the binding only after every lookup succeeds, so a
 * returned binding never holds a null field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ViewEditTargetRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView ivState;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView desc;

  @NonNull
  public final CustomTextView range0;

  @NonNull
  public final CustomTextView range1;

  @NonNull
  public final CustomTextView range2;

  @NonNull
  public final CustomTextView range3;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ViewEditTargetRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEdit,
      @NonNull ImageView ivState, @NonNull LinearLayout rootLayout, @NonNull CustomTextView desc,
      @NonNull CustomTextView range0, @NonNull CustomTextView range1,
      @NonNull CustomTextView range2, @NonNull CustomTextView range3,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivState = ivState;
    this.rootLayout = rootLayout;
    this.desc = desc;
    this.range0 = range0;
    this.range1 = range1;
    this.range2 = range2;
    this.range3 = range3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to
    // addView below, so with attachToParent true a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_edit_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTargetRangeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in field order, and the first null stops the rest. If tv_desc and tv_title are
    // both absent, tv_desc is the id reported and tv_title is never searched for.
    missingId: {
      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after btn_edit
      // and iv_state were both found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_desc;
      CustomTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_range_0;
      CustomTextView range0 = ViewBindings.findChildViewById(rootView, id);
      if (range0 == null) {
        break missingId;
      }

      id = R.id.tv_range_1;
      CustomTextView range1 = ViewBindings.findChildViewById(rootView, id);
      if (range1 == null) {
        break missingId;
      }

      id = R.id.tv_range_2;
      CustomTextView range2 = ViewBindings.findChildViewById(rootView, id);
      if (range2 == null) {
        break missingId;
      }

      id = R.id.tv_range_3;
      CustomTextView range3 = ViewBindings.findChildViewById(rootView, id);
      if (range3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewEditTargetRangeBinding((LinearLayout) rootView, btnEdit, ivState, rootLayout,
          desc, range0, range1, range2, range3, title);
    }
    // id still holds the value assigned just before the break, so getResourceName gives the full
    // package:type/entry name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecryptor.decrypt with that resource name appended.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
