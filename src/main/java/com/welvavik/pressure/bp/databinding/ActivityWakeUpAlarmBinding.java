/*
 * Gives typed access to the views of the wake-up alarm screen layout. inflate builds the layout
 * and passes its root to bind, which finds nine required children by id and hands them to the
 * private constructor. The top-level view returned by getRoot and the child with id root_view are
 * two different FrameLayouts kept in separate fields. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ActivityWakeUpAlarmBinding implements ViewBinding {
  /**
   * The inflated layout's own root, returned by getRoot; this is a different object from the
   * public rootView field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout btnAddReminder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested FrameLayout found by the id root_view inside the root, not the root itself; use
   * getRoot for the top-level view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Called only from bind once all nine lookups succeed. rootLayout is the bound root and rootView
   * is the root_view child, so swapping these two FrameLayout arguments would compile but mix them
   * up.
   */
  private ActivityWakeUpAlarmBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout btnAddReminder, @NonNull ImageView btnBack,
      @NonNull SwitchCompat btnSwitch, @NonNull LottieAnimationView lottieFinish,
      @NonNull FrameLayout lyFinishView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootView, @NonNull CustomTextView tvAlarmTitle,
      @NonNull CustomTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnAddReminder = btnAddReminder;
    this.btnBack = btnBack;
    this.btnSwitch = btnSwitch;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params; the manual addView keeps bind
    // working on the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wake_up_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeUpAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup sets id before testing, so breaking out reports exactly the first child not
    // found, in the order listed here.
    missingId: {
      id = R.id.btn_add_reminder;
      LinearLayout btnAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReminder == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The local is named rootView2 because the parameter rootView, the layout root, is still
      // needed for the remaining lookups and for the final cast.
      id = R.id.root_view;
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      CustomTextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ActivityWakeUpAlarmBinding((FrameLayout) rootView, btnAddReminder, btnBack,
          btnSwitch, lottieFinish, lyFinishView, recyclerView, rootView2, tvAlarmTitle, tvTitle);
    }
    // The exception message is the decrypt result followed by the full resource name, for example
    // one ending in id/recycler_view when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
