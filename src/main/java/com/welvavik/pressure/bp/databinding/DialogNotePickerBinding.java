/*
 * Binds the note picker dialog layout: a title, a flow layout and a save button inside a
 * FrameLayout root. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up the three children by id and throws with the first missing id's resource name if any is
 * absent.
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

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * All fields are final and set once by the private constructor, so a binding always points at the
 * same three child views.
 */
public final class DialogNotePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogNotePickerBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnSave,
      @NonNull FlowLayout flowLayout, @NonNull CustomTextView tvTitle) {
    this.root = rootView;
    this.btnSave = btnSave;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNotePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the root can take layout params from a non-null parent;
    // it is added to the parent only by the addView below.
    View root = inflater.inflate(R.layout.dialog_note_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotePickerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_save, flow_layout, tv_title; the first null jumps past
    // construction to the error path, and `id` still holds the failed id.
    missingId: {
      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise the cast throws.
      return new DialogNotePickerBinding((FrameLayout) rootView, btnSave, flowLayout, tvTitle);
    }
    // The message ends with the resource name of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
