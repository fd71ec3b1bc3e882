/*
 * Binds the activity_water layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and passes them to the private
 * constructor; the fields then stay fixed for the life of the binding. Lookup stops at the first
 * id not found and throws NullPointerException naming that id, so a binding exists only when every
 * view was present. The root must be a FrameLayout, held both as the private root that getRoot
 * returns and as the public rootFrame field. The class only locates views and sets no listeners or
 * contents.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaveView;
import com.github.mikephil.charting.charts.BarChart;
import com.measure.heartrate.bloodpressure.R;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind casts the inflated root to FrameLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the id bar_chart_view, not an id matching this field's name; the constructor
   * stores its barChartView parameter here.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final CustomTextView btnAddCup;

  @NonNull
  public final ImageView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCupSize;

  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final ImageView btnReduceCup;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final CardView cvWaveView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyDailyGoal;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Same object as rootView, not a child: bind takes it from the root itself instead of by id, so
   * it can never be the missing view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final CustomTextView tvCupNum;

  @NonNull
  public final CustomTextView tvCupSize;

  @NonNull
  public final CustomTextView tvDailyGoal;

  @NonNull
  public final CustomTextView tvLastDrink;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalWaterUnit;

  @NonNull
  public final CustomTextView tvTotalWaterValue;

  @NonNull
  public final CustomTextView tvWaterLevel;

  @NonNull
  public final CustomTextView tvWaterNumber;

  @NonNull
  public final WaveView waveView;

  /**
   * Only bind calls this, with views it has already checked as non-null; they are stored
   * unchanged, in the same order as the arguments in bind.
   */
  private ActivityWaterBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChartView,
      @NonNull CustomTextView btnAddCup, @NonNull ImageView btnAllHistory,
      @NonNull ImageView btnBack, @NonNull ImageView btnCupSize, @NonNull LinearLayout btnHistory,
      @NonNull ImageView btnReduceCup, @NonNull ImageView btnReminder,
      @NonNull CardView cvWaveView, @NonNull ImageView ivDone,
      @NonNull ConstraintLayout lyAlarmBubble, @NonNull LinearLayout lyDailyGoal,
      @NonNull ConstraintLayout lyGuideBubble, @NonNull FrameLayout rootFrame,
      @NonNull CustomTextView tvCupNum, @NonNull CustomTextView tvCupSize,
      @NonNull CustomTextView tvDailyGoal, @NonNull CustomTextView tvLastDrink,
      @NonNull CustomTextView tvTip, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotalWaterUnit, @NonNull CustomTextView tvTotalWaterValue,
      @NonNull CustomTextView tvWaterLevel, @NonNull CustomTextView tvWaterNumber,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.chart = barChartView;
    this.btnAddCup = btnAddCup;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCupSize = btnCupSize;
    this.btnHistory = btnHistory;
    this.btnReduceCup = btnReduceCup;
    this.btnReminder = btnReminder;
    this.cvWaveView = cvWaveView;
    this.ivDone = ivDone;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyDailyGoal = lyDailyGoal;
    this.lyGuideBubble = lyGuideBubble;
    this.rootFrame = rootFrame;
    this.tvCupNum = tvCupNum;
    this.tvCupSize = tvCupSize;
    this.tvDailyGoal = tvDailyGoal;
    this.tvLastDrink = tvLastDrink;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalWaterUnit = tvTotalWaterUnit;
    this.tvTotalWaterValue = tvTotalWaterValue;
    this.tvWaterLevel = tvWaterLevel;
    this.tvWaterNumber = tvWaterNumber;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout params and is attached nowhere; the caller
   * places getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than
    // parent; a non-null parent still supplies the LayoutParams for that root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as bind's NullPointerException, possibly after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // not found; the block's normal exit is the return inside it.
    int id;
    missingId: {
      id = R.id.bar_chart_view;
      // findChildViewById returns null when no descendant of the root has the id; the first null
      // breaks out, and later views are never looked up.
      BarChart barChartView = ViewBindings.findChildViewById(rootView, id);
      if (barChartView == null) {
        break missingId;
      }

      id = R.id.btn_add_cup;
      CustomTextView btnAddCup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCup == null) {
        break missingId;
      }

      id = R.id.btn_all_history;
      ImageView btnAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAllHistory == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cup_size;
      ImageView btnCupSize = ViewBindings.findChildViewById(rootView, id);
      if (btnCupSize == null) {
        break missingId;
      }

      id = R.id.btn_history;
      LinearLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_reduce_cup;
      ImageView btnReduceCup = ViewBindings.findChildViewById(rootView, id);
      if (btnReduceCup == null) {
        break missingId;
      }

      id = R.id.btn_reminder;
      ImageView btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.cv_wave_view;
      CardView cvWaveView = ViewBindings.findChildViewById(rootView, id);
      if (cvWaveView == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ly_alarm_bubble;
      ConstraintLayout lyAlarmBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyAlarmBubble == null) {
        break missingId;
      }

      id = R.id.ly_daily_goal;
      LinearLayout lyDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (lyDailyGoal == null) {
        break missingId;
      }

      id = R.id.ly_guide_bubble;
      ConstraintLayout lyGuideBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBubble == null) {
        break missingId;
      }

      // The root itself serves as rootFrame; this cast runs before the remaining lookups, so with
      // a non-FrameLayout root they are never reached.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tv_cup_num;
      CustomTextView tvCupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCupNum == null) {
        break missingId;
      }

      id = R.id.tv_cup_size;
      CustomTextView tvCupSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCupSize == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal;
      CustomTextView tvDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal == null) {
        break missingId;
      }

      id = R.id.tv_last_drink;
      CustomTextView tvLastDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDrink == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water_unit;
      CustomTextView tvTotalWaterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWaterUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_water_value;
      CustomTextView tvTotalWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWaterValue == null) {
        break missingId;
      }

      id = R.id.tv_water_level;
      CustomTextView tvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLevel == null) {
        break missingId;
      }

      id = R.id.tv_water_number;
      CustomTextView tvWaterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterNumber == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all 24 id lookups succeed; rootView is passed twice, once as the root
      // and once as rootFrame.
      return new ActivityWaterBinding((FrameLayout) rootView, barChartView, btnAddCup, btnAllHistory,
          btnBack, btnCupSize, btnHistory, btnReduceCup, btnReminder, cvWaveView, ivDone,
          lyAlarmBubble, lyDailyGoal, lyGuideBubble, rootFrame, tvCupNum, tvCupSize, tvDailyGoal,
          tvLastDrink, tvTip, tvTitle, tvTotalWaterUnit, tvTotalWaterValue, tvWaterLevel,
          tvWaterNumber, waveView);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecryptor.decrypt's result followed by that resource name, so bind
    // never returns null.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
