/*
 * View binding for layout_sample_popup, whose root is a BubbleLayout holding one CustomTextView.
 * inflate inflates the layout detached and adds the root to the parent only on request. bind then
 * looks up the title view and wraps it together with the root.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.daasuu.bl.BubbleLayout;
import com.measure.heartrate.bloodpressure.R;

public final class LayoutSamplePopupBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final CustomTextView tvTitle;

  private LayoutSamplePopupBinding(@NonNull BubbleLayout rootView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSamplePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSamplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_sample_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSamplePopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump out while id still names the missing view.
    missingId: {
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a BubbleLayout.
      return new LayoutSamplePopupBinding((BubbleLayout) rootView, tvTitle);
    }
    // getResourceName yields the missing id in package:id/entry form. It is appended to the
    // StringDecryptor.decrypt result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "")
            .concat(missingId));
  }
}
