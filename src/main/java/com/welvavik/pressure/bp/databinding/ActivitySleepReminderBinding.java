/*
 * Binds the sleep reminder layout to typed view references. Both inflate methods create the view
 * unattached, optionally add it to the parent, and pass it to bind. bind can also take an already
 * inflated view. It looks up eight child views by id in a fixed order and throws at the first one
 * it cannot find, naming that view's resource. Otherwise it builds a holder whose public final
 * fields give direct access to each view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepReminderBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the given view to FrameLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SwitchCompat btnActivateReminder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final LinearLayout lyRemindMeAt;

  /**
   * Not the root: this is a separate LinearLayout found under the root by the root_view id, so it
   * and getRoot() are different views.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvRemindAt;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepReminderBinding(@NonNull FrameLayout root,
      @NonNull SwitchCompat btnActivateReminder, @NonNull ImageView btnBack,
      @NonNull LottieAnimationView lottieFinish, @NonNull FrameLayout lyFinishView,
      @NonNull LinearLayout lyRemindMeAt, @NonNull LinearLayout rootView,
      @NonNull CustomTextView tvRemindAt, @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.btnActivateReminder = btnActivateReminder;
    this.btnBack = btnBack;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.lyRemindMeAt = lyRemindMeAt;
    this.rootView = rootView;
    this.tvRemindAt = tvRemindAt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching. The parent only supplies
    // layout parameters, and the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_sleep_reminder, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // The one-argument inflate passes false, so a null parent is accepted there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepReminderBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing view's
    // id. For example, if btn_activate_reminder is found but btn_back is absent, id is
    // R.id.btn_back and the message names it.
    missingId: {
      id = R.id.btn_activate_reminder;
      SwitchCompat btnActivateReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateReminder == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.lyRemindMeAt;
      LinearLayout lyRemindMeAt = ViewBindings.findChildViewById(rootView, id);
      if (lyRemindMeAt == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_remind_at;
      CustomTextView tvRemindAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindAt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySleepReminderBinding((FrameLayout) rootView, btnActivateReminder, btnBack,
          lottieFinish, lyFinishView, lyRemindMeAt, rootView_, tvRemindAt, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
