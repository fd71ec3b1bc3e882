/*
 * View-binding holder for the view_tab_item layout, a ConstraintLayout root with two icons, a
 * red_dot view and separate selected and unselected title texts. inflate builds the tree and
 * passes its root to bind. bind finds the five children by id in a fixed order and constructs the
 * holder only if none is missing; otherwise it throws a NullPointerException carrying the first
 * missing id's resource name.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final ImageView ivTabIconBig;

  /**
   * Declared as plain View, so any view class with the red_dot id passes the lookup.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final CustomTextView tvTabTitleSelected;

  @NonNull
  public final CustomTextView tvTabTitleUnselect;

  /**
   * Private, so bind is the only way to build an instance, and it does so after checking all five
   * children.
   */
  private ViewTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull ImageView ivTabIconBig, @NonNull View redDot,
      @NonNull CustomTextView tvTabTitleSelected, @NonNull CustomTextView tvTabTitleUnselect) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.ivTabIconBig = ivTabIconBig;
    this.redDot = redDot;
    this.tvTabTitleSelected = tvTabTitleSelected;
    this.tvTabTitleUnselect = tvTabTitleUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the tab's own root for bind, while parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Because id is set before each search, the break leaves id pointing at the first child not
    // found.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon_big;
      ImageView ivTabIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIconBig == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_selected;
      CustomTextView tvTabTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_unselect;
      CustomTextView tvTabTitleUnselect = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleUnselect == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout.
      return new ViewTabItemBinding((ConstraintLayout) rootView, ivTabIcon, ivTabIconBig, redDot,
          tvTabTitleSelected, tvTabTitleUnselect);
    }
    // Reached only by a break; the message ends with the missing child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
