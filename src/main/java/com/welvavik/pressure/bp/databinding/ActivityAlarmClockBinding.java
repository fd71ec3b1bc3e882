/*
 * Gives the alarm clock screen's views to callers as typed fields, using the same
 * inflate-then-bind path. bind looks up nine descendant ids in order, and rootFrame is taken from
 * the root itself. Any missing id ends in a NullPointerException that names it, and an instance is
 * built only when all lookups succeed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ActivityAlarmClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final CustomTextView btnReminderLater;

  @NonNull
  public final FrameLayout lySnooze;

  @NonNull
  public final SeekBar progressBar;

  /**
   * The same object as rootView, held under the layout's own root id so callers can reach the root
   * through a public field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final CustomTextView tvCurrentTime;

  @NonNull
  public final CustomTextView tvCurrentTimeFormat;

  @NonNull
  public final CustomTextView tvRingAgain;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivityAlarmClockBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnClose, @NonNull CustomTextView btnReminderLater,
      @NonNull FrameLayout lySnooze, @NonNull SeekBar progressBar, @NonNull FrameLayout rootFrame,
      @NonNull CustomTextView tvCurrentTime, @NonNull CustomTextView tvCurrentTimeFormat,
      @NonNull CustomTextView tvRingAgain, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnReminderLater = btnReminderLater;
    this.lySnooze = lySnooze;
    this.progressBar = progressBar;
    this.rootFrame = rootFrame;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTimeFormat = tvCurrentTimeFormat;
    this.tvRingAgain = tvRingAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but without attaching. The attach, when requested,
    // is done by hand just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out so its id can be reported.
    int id;
    // As in every lookup, id is set before the search, so after a break it names the view that was
    // not found. For example, a missing progress_bar leaves id equal to R.id.progress_bar.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reminder_later;
      CustomTextView btnReminderLater = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderLater == null) {
        break missingId;
      }

      id = R.id.ly_snooze;
      FrameLayout lySnooze = ViewBindings.findChildViewById(rootView, id);
      if (lySnooze == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootFrame is not searched for, because it is the root itself. This step can never break
      // out, but a root that is not a FrameLayout throws a ClassCastException here, before the
      // four text views are checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tv_current_time;
      CustomTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time_format;
      CustomTextView tvCurrentTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimeFormat == null) {
        break missingId;
      }

      id = R.id.tv_ring_again;
      CustomTextView tvRingAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRingAgain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here. Both it and rootFrame end up holding the same instance.
      return new ActivityAlarmClockBinding((FrameLayout) rootView, btnBack, btnClose,
          btnReminderLater, lySnooze, progressBar, rootFrame, tvCurrentTime, tvCurrentTimeFormat,
          tvRingAgain, tvTitle);
    }
    // Runs only after a break, so it always resolves the id of the first view that could not be
    // found, which then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
