/*
 * Binds the fragment_intro_item_text layout, holding a generic detail view and a title text view
 * beside the root. inflate inflates without attaching, attaches on request, and then calls bind,
 * which needs both children to be present.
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

public final class FragmentIntroItemTextBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  /**
   * Typed only as View, so any widget with the id detail_view satisfies bind. Callers needing a
   * specific subtype must cast it themselves.
   */
  @NonNull
  public final android.view.View detailView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  private FragmentIntroItemTextBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View detailView,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemTextBinding bind(@NonNull View rootView) {
    int id;
    // detail_view is checked before tv_title, so when both are missing the exception names
    // detail_view.
    missingId: {
      id = R.id.detail_view;
      android.view.View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentIntroItemTextBinding((android.view.View) rootView, detailView, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
