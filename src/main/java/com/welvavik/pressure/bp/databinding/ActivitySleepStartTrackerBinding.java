/*
 * Gives typed access to the four child views of the sleep tracker start layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and pass its root to bind. bind finds each
 * child by id in order and either returns a fully set binding or throws, naming the first missing
 * id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepStartTrackerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootView, since bind passes one cast root to
   * both.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final CustomTextView btnStartSleep;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepStartTrackerBinding(@NonNull FrameLayout root, @NonNull ImageView btnBack,
      @NonNull ImageView btnReport, @NonNull CustomTextView btnStartSleep,
      @NonNull FrameLayout rootView, @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.btnStartSleep = btnStartSleep;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepStartTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepStartTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which is what bind binds,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_sleep_start_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepStartTrackerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_start_sleep;
      // btnStartSleep is typed CustomTextView. A view with this id of another type fails with
      // ClassCastException at this assignment.
      CustomTextView btnStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSleep == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before tv_title is
      // checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySleepStartTrackerBinding(rootLayout, btnBack, btnReport,
          btnStartSleep, rootLayout, tvTitle);
    }
    // Reached only by a break. getResourceName converts the failing id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
