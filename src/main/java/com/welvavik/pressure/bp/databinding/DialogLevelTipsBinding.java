/*
 * Binds the level-tips dialog layout with view binding. inflate builds the view tree and hands it
 * to bind. bind finds an OK button, a LevelTipsView and a title by id and stores them with the
 * FrameLayout root in final fields. The first view that cannot be found stops the lookup and
 * raises a NullPointerException naming its resource.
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
import com.welvavik.pressure.bp.widget.LevelTipsView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class DialogLevelTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final LevelTipsView levelTipsView;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogLevelTipsBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnOk,
      @NonNull LevelTipsView levelTipsView, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.levelTipsView = levelTipsView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is done below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_level_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelTipsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The order is btn_ok, level_tips_view, tv_title, and id keeps the last id tried. If
    // level_tips_view is absent, the break leaves id on level_tips_view and tv_title is never
    // looked up.
    missingId: {
      id = R.id.btn_ok;
      CustomTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.level_tips_view;
      LevelTipsView levelTipsView = ViewBindings.findChildViewById(rootView, id);
      if (levelTipsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This succeeds only when the layout's top element is a FrameLayout, or else the cast
      // throws.
      return new DialogLevelTipsBinding((FrameLayout) rootView, btnOk, levelTipsView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringDecryptor.decrypt result followed by the missing view's
    // resource name in package:type/entry form.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
