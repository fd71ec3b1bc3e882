/*
 * Binds the activity_sleep_tracker layout, whose root is a ConstraintLayout, to typed fields for
 * its buttons, time and date texts, noise and sound controls, and wave view. Both inflate
 * overloads end in bind. bind fetches twelve child views by id in a fixed order, reuses the root
 * as rootContainer, and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, so a binding never holds a null view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DynamicSineWaveView;
import com.welvavik.pressure.bp.widget.SoundsControlView;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView alarmButton;

  @NonNull
  public final CustomTextView wakeUpButton;

  @NonNull
  public final LinearLayout lyNoise;

  @NonNull
  public final LinearLayout preventShutdownLayout;

  @NonNull
  public final SoundsControlView soundControlView;

  @NonNull
  public final LinearLayout lyTimeContainer;

  /**
   * The root view again, under a second name; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CustomTextView currentDateView;

  @NonNull
  public final CustomTextView currentTimeView;

  @NonNull
  public final CustomTextView currentTimeFormatView;

  @NonNull
  public final CustomTextView dbView;

  @NonNull
  public final CustomTextView setAlarmTipsView;

  @NonNull
  public final DynamicSineWaveView wavesView;

  /**
   * Receives the views in bind's lookup order and stores them under renamed fields: btnAlarm
   * becomes alarmButton, tvDb becomes dbView, and lySoundControl becomes soundControlView. Nulls
   * are not checked here, so callers go through bind, which rejects them first.
   */
  private ActivitySleepTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnAlarm, @NonNull CustomTextView btnWakeUp,
      @NonNull LinearLayout lyNoise, @NonNull LinearLayout lyPreventShutdown,
      @NonNull SoundsControlView lySoundControl, @NonNull LinearLayout lyTimeContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomTextView tvCurrentDate,
      @NonNull CustomTextView tvCurrentTime, @NonNull CustomTextView tvCurrentTimeFormat,
      @NonNull CustomTextView tvDb, @NonNull CustomTextView tvSetAlarmTips,
      @NonNull DynamicSineWaveView wavesView) {
    this.rootView = rootView;
    this.alarmButton = btnAlarm;
    this.wakeUpButton = btnWakeUp;
    this.lyNoise = lyNoise;
    this.preventShutdownLayout = lyPreventShutdown;
    this.soundControlView = lySoundControl;
    this.lyTimeContainer = lyTimeContainer;
    this.rootContainer = rootLayout;
    this.currentDateView = tvCurrentDate;
    this.currentTimeView = tvCurrentTime;
    this.currentTimeFormatView = tvCurrentTimeFormat;
    this.dbView = tvDb;
    this.setAlarmTipsView = tvSetAlarmTips;
    this.wavesView = wavesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySleepTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. The parent only supplies layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.activity_sleep_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTrackerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // The checks run in a fixed order. When several views are missing, only the first in this
    // sequence is reported; for example, if both btn_alarm and waves_view are absent, btn_alarm is
    // named.
    missingId: {
      id = R.id.btn_alarm;
      CustomTextView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_wake_up;
      CustomTextView btnWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnWakeUp == null) {
        break missingId;
      }

      id = R.id.ly_noise;
      LinearLayout lyNoise = ViewBindings.findChildViewById(rootView, id);
      if (lyNoise == null) {
        break missingId;
      }

      id = R.id.ly_prevent_shutdown;
      LinearLayout lyPreventShutdown = ViewBindings.findChildViewById(rootView, id);
      if (lyPreventShutdown == null) {
        break missingId;
      }

      // The result is assigned to SoundsControlView, so a view of another class under this id
      // throws ClassCastException at this line.
      id = R.id.ly_sound_control;
      SoundsControlView lySoundControl = ViewBindings.findChildViewById(rootView, id);
      if (lySoundControl == null) {
        break missingId;
      }

      id = R.id.ly_time_container;
      LinearLayout lyTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_current_date;
      CustomTextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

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

      id = R.id.tv_db;
      CustomTextView tvDb = ViewBindings.findChildViewById(rootView, id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_set_alarm_tips;
      CustomTextView tvSetAlarmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAlarmTips == null) {
        break missingId;
      }

      id = R.id.waves_view;
      // Last lookup; reaching the return means all twelve children were found.
      DynamicSineWaveView wavesView = ViewBindings.findChildViewById(rootView, id);
      if (wavesView == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and
      // rootContainer hold the same object.
      return new ActivitySleepTrackerBinding((ConstraintLayout) rootView, btnAlarm, btnWakeUp,
          lyNoise, lyPreventShutdown, lySoundControl, lyTimeContainer, rootLayout, tvCurrentDate,
          tvCurrentTime, tvCurrentTimeFormat, tvDb, tvSetAlarmTips, wavesView);
    }
    // getResourceName returns the full package, type and entry form of the id. It is appended to
    // the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException( StringDecryptor.decrypt("", "")
							.concat(missingId));
  }
}
