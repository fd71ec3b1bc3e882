/*
 * Binds the delete-report dialog layout with view binding. inflate builds the view tree and passes
 * it to bind, which looks up four CustomTextView children by id and wraps them, with the
 * FrameLayout root, in an immutable holder. Lookups run in a fixed order and stop at the first
 * view that is missing. That view becomes a NullPointerException naming its resource.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class DialogDeleteReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogDeleteReportBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnCancel,
      @NonNull CustomTextView btnDelete, @NonNull CustomTextView tvDes,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteReportBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if btn_cancel and btn_delete are found but tv_des is not, the exception names
    // tv_des and tv_title is never searched.
    missingId: {
      id = R.id.btn_cancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      CustomTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other type throws
      // ClassCastException here.
      return new DialogDeleteReportBinding((FrameLayout) rootView, btnCancel, btnDelete, tvDes,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringDecryptor.decrypt with the resource name in
    // package:type/entry form appended.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
