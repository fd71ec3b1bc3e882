/*
 * Binds the sleep report detail layout to typed view references. Both inflate methods create the
 * view unattached, optionally add it to the parent, and hand it to bind. bind checks four child
 * ids in order and throws on the first missing one, naming it. The resulting holder exposes the
 * views as public final fields, with rootView and getRoot() pointing at the same LinearLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepReportDetailBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
      @NonNull ImageView btnReport, @NonNull FrameLayout container,
      @NonNull LinearLayout rootView, @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.container = container;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_report_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepReportDetailBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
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

      // This id comes from the Material Components library's R class rather than the app's own, so
      // the layout must tag this FrameLayout with that library id.
      id = com.google.android.material.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so rootView and root are one object. A
      // root that is not a LinearLayout throws ClassCastException before tv_title is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySleepReportDetailBinding((LinearLayout) rootView, btnBack, btnReport,
          container, rootView_, tvTitle);
    }
    // The id left after the break names the missing view. For example, a missing btn_report stops
    // the search before container is looked up, so only btn_report is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
