/*
 * Binds the view_health_tips_card layout: a ConstraintLayout root with an icon ImageView and two
 * CustomTextViews. inflate delegates to inflateWithParent with no parent, which inflates the
 * layout and passes its root to bind. bind finds the three children by id in order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ViewHealthTipsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView desc;

  @NonNull
  public final CustomTextView title;

  private ViewHealthTipsCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CustomTextView desc, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthTipsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without layout params from any
    // parent.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ViewHealthTipsCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater so that attaching happens only through addView below. With
    // attachToParent true, a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_health_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthTipsCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // If iv_icon is present and tv_desc is absent, the break comes after id was set to tv_desc.
    // The exception names tv_desc, and tv_title is never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new ViewHealthTipsCardBinding((ConstraintLayout) rootView, icon, desc, title);
    }
    // Resolves whichever id was assigned last before the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
