/*
 * Wraps the view_group_header layout, whose root is itself a CustomTextView. The binding exposes
 * that one view both as its root and as title, with no child lookup.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ViewGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CustomTextView title;

  private ViewGroupHeaderBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupHeaderBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException, before any cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecryptor.decrypt("", ""));
    }

    // Throws ClassCastException if the root is not a CustomTextView.
    CustomTextView title = (CustomTextView) rootView;

    return new ViewGroupHeaderBinding((CustomTextView) rootView, title);
  }
}
