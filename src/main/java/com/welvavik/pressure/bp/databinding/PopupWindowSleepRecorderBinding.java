/*
 * Binds the popup_window_sleep_recorder layout, whose LinearLayout root contains two LinearLayout
 * items under ly_item1 and ly_item2. The inflate overloads create the tree, optionally add it to a
 * parent, and delegate to bind for the id lookups and the root cast.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class PopupWindowSleepRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  private PopupWindowSleepRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item1Layout, @NonNull LinearLayout item2Layout) {
    this.rootView = rootView;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSleepRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSleepRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_sleep_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSleepRecorderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported in the exception.
    int id;
    // A break leaves id set to the failed lookup. For example, if ly_item1 exists but ly_item2
    // does not, the exception names ly_item2.
    missingId: {
      id = R.id.ly_item1;
      LinearLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.ly_item2;
      LinearLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
      if (item2Layout == null) {
        break missingId;
      }

      // Both children were found at this point; the cast still requires the root itself to be a
      // LinearLayout.
      return new PopupWindowSleepRecorderBinding((LinearLayout) rootView, item1Layout, item2Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
