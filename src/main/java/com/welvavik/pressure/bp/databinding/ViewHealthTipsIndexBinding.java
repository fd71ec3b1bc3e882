/*
 * Binds the view_health_tips_index layout: a ConstraintLayout root containing one CustomTextView
 * with the tv_index id. inflate calls inflateWithParent with no parent, and both paths end in
 * bind. bind either returns a binding whose index is non-null or throws a NullPointerException
 * naming the missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ViewHealthTipsIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by tv_index. It is never null once the binding exists.
   */
  @NonNull
  public final CustomTextView index;

  private ViewHealthTipsIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView index) {
    this.rootView = rootView;
    this.index = index;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthTipsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no layout params from a parent.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ViewHealthTipsIndexBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the root when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_health_tips_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthTipsIndexBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.tv_index;
      // A view with this id that is not a CustomTextView fails on assignment with
      // ClassCastException, not through the null check.
      CustomTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewHealthTipsIndexBinding((ConstraintLayout) rootView, index);
    }
    // With a single lookup, tv_index is the only id this can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
