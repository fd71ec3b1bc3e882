/*
 * View binding for activity_sleep_intro_tracker, whose root is a LinearLayout. bind looks up the
 * back button, the continue button and the title under the root, and builds the holder only if all
 * three are found. inflate always inflates without attaching and then adds the root to the parent
 * itself. The root view is exposed twice, as getRoot() and as rootContainer.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepIntroTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepIntroTrackerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnContinue, @NonNull LinearLayout rootContainer,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.rootContainer = rootContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepIntroTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepIntroTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards still uses parent for layout params, and it
    // leaves root as the inflated view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_sleep_intro_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepIntroTrackerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // missing resource; checks run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CustomTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // NullPointerException below.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySleepIntroTrackerBinding((LinearLayout) rootView, btnBack, btnContinue, rootContainer, tvTitle);
    }
    // getResourceName turns the int id into its full resource name; the exception message is
    // StringDecryptor's result with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
