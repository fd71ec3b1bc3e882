/*
 * Binds the view_depression_level layout: an ImageView flag and four plain View segments under a
 * ConstraintLayout root. The two inflate overloads inflate the layout and hand its root to bind.
 * bind looks up all five children by id in a fixed order and builds the binding only when every
 * one is present. Otherwise it throws, naming the first id it could not find. Fields are final and
 * set once.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * Binding implementation for R.layout.view_depression_level
 */
public final class ViewDepressionLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout with a different
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivLevelFlag;

  /**
   * Bound to the child with id view_depression_level_0. The field drops the word depression from
   * the id, and viewLevel1 to viewLevel3 follow the same pattern for ids _1 to _3.
   */
  @NonNull
  public final View viewLevel0;

  @NonNull
  public final View viewLevel1;

  @NonNull
  public final View viewLevel2;

  @NonNull
  public final View viewLevel3;

  private ViewDepressionLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull View viewDepressionLevel0,
      @NonNull View viewDepressionLevel1, @NonNull View viewDepressionLevel2,
      @NonNull View viewDepressionLevel3) {
    this.rootLayout = rootView;
    this.ivLevelFlag = ivLevelFlag;
    this.viewLevel0 = viewDepressionLevel0;
    this.viewLevel1 = viewDepressionLevel1;
    this.viewLevel2 = viewDepressionLevel2;
    this.viewLevel3 = viewDepressionLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewDepressionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDepressionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it without attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_depression_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepressionLevelBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that lookup's id. A break therefore leaves id holding the
    // first missing one: the flag first, then levels 0 to 3 in order.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.view_depression_level_0;
      View viewDepressionLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewDepressionLevel0 == null) {
        break missingId;
      }

      id = R.id.view_depression_level_1;
      View viewDepressionLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDepressionLevel1 == null) {
        break missingId;
      }

      id = R.id.view_depression_level_2;
      View viewDepressionLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDepressionLevel2 == null) {
        break missingId;
      }

      id = R.id.view_depression_level_3;
      View viewDepressionLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDepressionLevel3 == null) {
        break missingId;
      }

      // Reached only when the flag and all four level views were found, matching constructor
      // parameters to fields in the same order.
      return new ViewDepressionLevelBinding((ConstraintLayout) rootView, ivLevelFlag,
          viewDepressionLevel0, viewDepressionLevel1, viewDepressionLevel2, viewDepressionLevel3);
    }
    // Only reached via break. The missing id's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
