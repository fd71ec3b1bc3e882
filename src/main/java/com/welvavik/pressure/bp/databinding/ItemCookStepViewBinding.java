/*
 * Plain view binding, not data binding, for R.layout.item_cook_step_view. inflate and
 * inflateAttached produce the root view and hand it to bind. bind finds the two CustomTextViews
 * with ids tv_step and tv_step_content under that root and builds the immutable binding. If either
 * lookup fails, bind throws a NullPointerException whose message ends with the resource name of
 * the first id not found.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ItemCookStepViewBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvStep;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvStepContent;

  private ItemCookStepViewBinding(@NonNull android.view.View rootView,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvStep,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvStepContent) {
    this.rootView = rootView;
    this.tvStep = tvStep;
    this.tvStepContent = tvStepContent;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root carries no layout parameters from a parent.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ItemCookStepViewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so root is the layout's own top view
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_cook_step_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookStepViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on failure, it still holds the id that was not
    // found.
    int id;
    // The block is left by break as soon as a lookup returns null; reaching its return means both
    // views were found.
    missingId: {
      id = R.id.tv_step;
      com.welvavik.pressure.bp.widget.CustomTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_content;
      com.welvavik.pressure.bp.widget.CustomTextView tvStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepContent == null) {
        break missingId;
      }

      return new ItemCookStepViewBinding((android.view.View) rootView, tvStep, tvStepContent);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted text followed by the missing resource name.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
