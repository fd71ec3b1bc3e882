/*
 * Wraps the anxiety-level layout, whose ConstraintLayout root holds a flag image and four level
 * views numbered 0 to 3, without any variable binding. bind looks up each child by id in a fixed
 * order and builds the binding only when all five are present. It throws a NullPointerException
 * naming the first missing id. The inflate methods inflate the layout, optionally add it to a
 * parent, then go through bind.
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

public final class ViewAnxietyLevelBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelFlag;

  @NonNull
  public final View viewAnxietyLevel0;

  @NonNull
  public final View viewAnxietyLevel1;

  @NonNull
  public final View viewAnxietyLevel2;

  @NonNull
  public final View viewAnxietyLevel3;

  /**
   * Private, so a binding is only built once bind has found every child view.
   */
  private ViewAnxietyLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelFlag,
      @NonNull View viewAnxietyLevel0, @NonNull View viewAnxietyLevel1,
      @NonNull View viewAnxietyLevel2, @NonNull View viewAnxietyLevel3) {
    this.rootView = rootView;
    this.ivLevelFlag = ivLevelFlag;
    this.viewAnxietyLevel0 = viewAnxietyLevel0;
    this.viewAnxietyLevel1 = viewAnxietyLevel1;
    this.viewAnxietyLevel2 = viewAnxietyLevel2;
    this.viewAnxietyLevel3 = viewAnxietyLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnxietyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ViewAnxietyLevelBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
    // still taking layout params from parent; the view is then added by hand.
    View root = inflater.inflate(R.layout.view_anxiety_level, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnxietyLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, if view_anxiety_level_2 is absent, the lookups for 3 never run.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.view_anxiety_level_0;
      View viewAnxietyLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnxietyLevel0 == null) {
        break missingId;
      }

      id = R.id.view_anxiety_level_1;
      View viewAnxietyLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnxietyLevel1 == null) {
        break missingId;
      }

      id = R.id.view_anxiety_level_2;
      View viewAnxietyLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnxietyLevel2 == null) {
        break missingId;
      }

      id = R.id.view_anxiety_level_3;
      View viewAnxietyLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnxietyLevel3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewAnxietyLevelBinding((ConstraintLayout) rootView, ivLevelFlag,
          viewAnxietyLevel0, viewAnxietyLevel1, viewAnxietyLevel2, viewAnxietyLevel3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecryptor.decrypt followed by the resource name of the
    // missing id.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
