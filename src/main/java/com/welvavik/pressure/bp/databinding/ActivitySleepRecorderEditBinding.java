/*
 * View binding for activity_sleep_recorder_edit, whose root is a LinearLayout. bind finds the back
 * button and the RecyclerView under the root and throws a NullPointerException naming the first
 * one that is absent. inflate works like the other view bindings: it inflates detached and adds
 * the root to the parent only when asked. This class sets no adapter, so the caller owns the
 * RecyclerView's configuration.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepRecorderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootContainer;

  private ActivitySleepRecorderEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepRecorderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepRecorderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_sleep_recorder_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepRecorderEditBinding bind(@NonNull View rootView) {
    int id;
    // btn_back is checked before recycler_view, so if both are missing only btn_back appears in
    // the message.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootContainer and rootView are the same object; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ActivitySleepRecorderEditBinding((LinearLayout) rootView, btnBack, recyclerView,
          rootContainer);
    }
    // The missing id is turned into its resource name and appended to StringDecryptor's result to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
