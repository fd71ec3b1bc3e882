/*
 * Binds the views of the monitor fragment's layout to typed final fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id and runs the private constructor only once all of them are found. If any
 * lookup fails, no binding is built and bind throws with the missing view's resource name. After
 * construction the object holds only these references, and getRoot returns the root
 * ConstraintLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Many public fields carry names that differ from the layout ids they hold, while the constructor
 * parameters are named after the ids. The constructor's assignments are where to trace a field
 * back to its id; for example, btnPremium holds btn_billing.
 */
public final class FragmentMonitorBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout, and getRoot returns it. The public
   * rootView field below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Holds the view with id btn_billing, not a view whose id mentions premium.
   */
  @NonNull
  public final LinearLayout btnPremium;

  @NonNull
  public final LinearLayout cardBloodPressure;

  @NonNull
  public final LinearLayout cardBloodSugar;

  @NonNull
  public final LinearLayout cardScan;

  @NonNull
  public final LinearLayout cardHeartRate;

  /**
   * Holds the CustomTextView with id btn_more_sound, so despite its card-style name it is a text
   * view and not a LinearLayout. cardLifeStyle below is the same kind of view and holds
   * btn_more_test.
   */
  @NonNull
  public final CustomTextView cardSleepSound;

  @NonNull
  public final CustomTextView cardLifeStyle;

  @NonNull
  public final LinearLayout cardStep;

  @NonNull
  public final LinearLayout cardWater;

  @NonNull
  public final LinearLayout cardWeight;

  @NonNull
  public final LinearLayout btnBpGuide;

  @NonNull
  public final LinearLayout btnMeasureGuide;

  /**
   * Holds the ConstraintLayout with id guide_bubble_bp, and tvMeasureGuideTip below holds
   * guide_bubble_hrv. Neither is a TextView despite the tv prefix.
   */
  @NonNull
  public final ConstraintLayout tvBpGuideTip;

  @NonNull
  public final ConstraintLayout tvMeasureGuideTip;

  @NonNull
  public final ImageView ivBpGuideFinger;

  /**
   * Holds guide_finger_bs, while ivBpGuideFinger above holds guide_finger_bp and
   * ivMeasureGuideFinger below holds guide_finger_hrv.
   */
  @NonNull
  public final ImageView ivSleepSoundGuideFinger;

  @NonNull
  public final ImageView ivMeasureGuideFinger;

  @NonNull
  public final View guideFingertipBp;

  @NonNull
  public final View guideFingertipBs;

  @NonNull
  public final View guideFingertipHrv;

  @NonNull
  public final ImageView guideIvMonitorInset;

  /**
   * Holds the ConstraintLayout with id guide_ly_bp_bs.
   */
  @NonNull
  public final ConstraintLayout layoutBpGuide;

  @NonNull
  public final ConstraintLayout guideLyHrv;

  @NonNull
  public final LinearLayout guideLyMeasureTitle;

  @NonNull
  public final CustomTextView guideTvMeasureDesc;

  @NonNull
  public final View guideViewGuideCenter;

  @NonNull
  public final View guideViewGuideStart;

  /**
   * Holds the view with id guide_view_mask.
   */
  @NonNull
  public final View guideMask;

  @NonNull
  public final ImageView ivMonitorInset;

  @NonNull
  public final ImageView ivTipBp;

  @NonNull
  public final ImageView ivTipHrv;

  @NonNull
  public final ConstraintLayout lyGuideBase;

  @NonNull
  public final RelativeLayout guideContainer;

  /**
   * Holds ly_measure, and guideContainer above holds the RelativeLayout ly_guide_container.
   */
  @NonNull
  public final ConstraintLayout cardMeasure;

  @NonNull
  public final LinearLayout lyMeasureTitle;

  @NonNull
  public final FrameLayout lySleep;

  /**
   * Holds the LinearLayout with id ly_title.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvSoundMix;

  @NonNull
  public final RecyclerView rvTestInfo;

  /**
   * Set from the same cast root as rootView_, so both fields point to one object rather than to a
   * separate child with its own id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the view with id tv_measure_desc.
   */
  @NonNull
  public final CustomTextView tvLastReport;

  /**
   * Holds tv_step_bp, while tvStep1 below holds tv_step_hrv, so the numbering does not follow the
   * order of the ids.
   */
  @NonNull
  public final CustomTextView tvStep2;

  @NonNull
  public final CustomTextView tvStep1;

  @NonNull
  public final CustomTextView tvTipBp;

  @NonNull
  public final CustomTextView tvTipHrv;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewGuideCenter;

  @NonNull
  public final View viewGuideEnd;

  @NonNull
  public final View viewGuideStart;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null. Parameters follow bind's lookup order, with the root first and the rootView
   * parameter sitting where bind casts the root.
   */
  private FragmentMonitorBinding(@NonNull ConstraintLayout rootView_, @NonNull LinearLayout btnBilling,
      @NonNull LinearLayout btnBloodPressure, @NonNull LinearLayout btnBloodSugar,
      @NonNull LinearLayout btnFoodScanner, @NonNull LinearLayout btnHeartRate,
      @NonNull CustomTextView btnMoreSound, @NonNull CustomTextView btnMoreTest,
      @NonNull LinearLayout btnStepCounter, @NonNull LinearLayout btnWaterReminder,
      @NonNull LinearLayout btnWeightBmi, @NonNull LinearLayout guideBtnBloodPressure,
      @NonNull LinearLayout guideBtnHeartRate, @NonNull ConstraintLayout guideBubbleBp,
      @NonNull ConstraintLayout guideBubbleHrv, @NonNull ImageView guideFingerBp,
      @NonNull ImageView guideFingerBs, @NonNull ImageView guideFingerHrv,
      @NonNull View guideFingertipBp, @NonNull View guideFingertipBs,
      @NonNull View guideFingertipHrv, @NonNull ImageView guideIvMonitorInset,
      @NonNull ConstraintLayout guideLyBpBs, @NonNull ConstraintLayout guideLyHrv,
      @NonNull LinearLayout guideLyMeasureTitle, @NonNull CustomTextView guideTvMeasureDesc,
      @NonNull View guideViewGuideCenter, @NonNull View guideViewGuideStart,
      @NonNull View guideViewMask, @NonNull ImageView ivMonitorInset, @NonNull ImageView ivTipBp,
      @NonNull ImageView ivTipHrv, @NonNull ConstraintLayout lyGuideBase,
      @NonNull RelativeLayout lyGuideContainer, @NonNull ConstraintLayout lyMeasure,
      @NonNull LinearLayout lyMeasureTitle, @NonNull FrameLayout lySleep,
      @NonNull LinearLayout lyTitle, @NonNull RecyclerView recyclerViewSoundsMixHor,
      @NonNull RecyclerView recyclerViewTest, @NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvMeasureDesc, @NonNull CustomTextView tvStepBp,
      @NonNull CustomTextView tvStepHrv, @NonNull CustomTextView tvTipBp,
      @NonNull CustomTextView tvTipHrv, @NonNull CustomTextView tvTitle,
      @NonNull View viewGuideCenter, @NonNull View viewGuideEnd, @NonNull View viewGuideStart) {
    // Each assignment moves an id-named parameter into its field, often under a different name. If
    // the layout or a field name changes, these lines and the argument list in bind must change
    // together, or views land in the wrong fields.
    this.rootView_ = rootView_;
    this.btnPremium = btnBilling;
    this.cardBloodPressure = btnBloodPressure;
    this.cardBloodSugar = btnBloodSugar;
    this.cardScan = btnFoodScanner;
    this.cardHeartRate = btnHeartRate;
    this.cardSleepSound = btnMoreSound;
    this.cardLifeStyle = btnMoreTest;
    this.cardStep = btnStepCounter;
    this.cardWater = btnWaterReminder;
    this.cardWeight = btnWeightBmi;
    this.btnBpGuide = guideBtnBloodPressure;
    this.btnMeasureGuide = guideBtnHeartRate;
    this.tvBpGuideTip = guideBubbleBp;
    this.tvMeasureGuideTip = guideBubbleHrv;
    this.ivBpGuideFinger = guideFingerBp;
    this.ivSleepSoundGuideFinger = guideFingerBs;
    this.ivMeasureGuideFinger = guideFingerHrv;
    this.guideFingertipBp = guideFingertipBp;
    this.guideFingertipBs = guideFingertipBs;
    this.guideFingertipHrv = guideFingertipHrv;
    this.guideIvMonitorInset = guideIvMonitorInset;
    this.layoutBpGuide = guideLyBpBs;
    this.guideLyHrv = guideLyHrv;
    this.guideLyMeasureTitle = guideLyMeasureTitle;
    this.guideTvMeasureDesc = guideTvMeasureDesc;
    this.guideViewGuideCenter = guideViewGuideCenter;
    this.guideViewGuideStart = guideViewGuideStart;
    this.guideMask = guideViewMask;
    this.ivMonitorInset = ivMonitorInset;
    this.ivTipBp = ivTipBp;
    this.ivTipHrv = ivTipHrv;
    this.lyGuideBase = lyGuideBase;
    this.guideContainer = lyGuideContainer;
    this.cardMeasure = lyMeasure;
    this.lyMeasureTitle = lyMeasureTitle;
    this.lySleep = lySleep;
    this.layoutTop = lyTitle;
    // rvSoundMix takes recycler_view_sounds_mix_hor and rvTestInfo takes recycler_view_test.
    // Nothing here sets an adapter or a layout manager on either of them.
    this.rvSoundMix = recyclerViewSoundsMixHor;
    this.rvTestInfo = recyclerViewTest;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvLastReport = tvMeasureDesc;
    this.tvStep2 = tvStepBp;
    this.tvStep1 = tvStepHrv;
    this.tvTipBp = tvTipBp;
    this.tvTipHrv = tvTipHrv;
    this.tvTitle = tvTitle;
    this.viewGuideCenter = viewGuideCenter;
    this.viewGuideEnd = viewGuideEnd;
    this.viewGuideStart = viewGuideStart;
  }

  /**
   * Returns the cast root that was given to bind; when the binding came from inflate, that is the
   * layout's own top view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment turned off and, when attachToParent is set, adds the root to parent
   * itself. This way bind always receives the layout's own root and never the parent.
   */
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. With true, inflate would return parent
    // instead, and bind would then cast and search the parent.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any addView, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout. The root must be a ConstraintLayout, or the
   * cast further down throws ClassCastException after the earlier lookups have passed.
   */
  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // after the block. Only a complete set of non-null views reaches the return inside.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // Lookups run in this fixed order and stop at the first miss; for example, if btn_billing
      // and ly_title are both missing, the message names btn_billing.
      id = R.id.btn_billing;
      LinearLayout btnBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnBilling == null) {
        break missingId;
      }

      id = R.id.btn_blood_pressure;
      LinearLayout btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      LinearLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_food_scanner;
      LinearLayout btnFoodScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnFoodScanner == null) {
        break missingId;
      }

      id = R.id.btn_heart_rate;
      LinearLayout btnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.btn_more_sound;
      CustomTextView btnMoreSound = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSound == null) {
        break missingId;
      }

      id = R.id.btn_more_test;
      CustomTextView btnMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTest == null) {
        break missingId;
      }

      id = R.id.btn_step_counter;
      LinearLayout btnStepCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnStepCounter == null) {
        break missingId;
      }

      id = R.id.btn_water_reminder;
      LinearLayout btnWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterReminder == null) {
        break missingId;
      }

      id = R.id.btn_weight_bmi;
      LinearLayout btnWeightBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightBmi == null) {
        break missingId;
      }

      id = R.id.guide_btn_blood_pressure;
      LinearLayout guideBtnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodPressure == null) {
        break missingId;
      }

      id = R.id.guide_btn_heart_rate;
      LinearLayout guideBtnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnHeartRate == null) {
        break missingId;
      }

      id = R.id.guide_bubble_bp;
      ConstraintLayout guideBubbleBp = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleBp == null) {
        break missingId;
      }

      id = R.id.guide_bubble_hrv;
      ConstraintLayout guideBubbleHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleHrv == null) {
        break missingId;
      }

      id = R.id.guide_finger_bp;
      ImageView guideFingerBp = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBp == null) {
        break missingId;
      }

      id = R.id.guide_finger_bs;
      ImageView guideFingerBs = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBs == null) {
        break missingId;
      }

      id = R.id.guide_finger_hrv;
      ImageView guideFingerHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerHrv == null) {
        break missingId;
      }

      id = R.id.guide_fingertip_bp;
      View guideFingertipBp = ViewBindings.findChildViewById(rootView, id);
      if (guideFingertipBp == null) {
        break missingId;
      }

      id = R.id.guide_fingertip_bs;
      View guideFingertipBs = ViewBindings.findChildViewById(rootView, id);
      if (guideFingertipBs == null) {
        break missingId;
      }

      id = R.id.guide_fingertip_hrv;
      View guideFingertipHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideFingertipHrv == null) {
        break missingId;
      }

      id = R.id.guide_iv_monitor_inset;
      ImageView guideIvMonitorInset = ViewBindings.findChildViewById(rootView, id);
      if (guideIvMonitorInset == null) {
        break missingId;
      }

      id = R.id.guide_ly_bp_bs;
      ConstraintLayout guideLyBpBs = ViewBindings.findChildViewById(rootView, id);
      if (guideLyBpBs == null) {
        break missingId;
      }

      id = R.id.guide_ly_hrv;
      ConstraintLayout guideLyHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideLyHrv == null) {
        break missingId;
      }

      id = R.id.guide_ly_measure_title;
      LinearLayout guideLyMeasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideLyMeasureTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_measure_desc;
      CustomTextView guideTvMeasureDesc = ViewBindings.findChildViewById(rootView, id);
      if (guideTvMeasureDesc == null) {
        break missingId;
      }

      id = R.id.guide_view_guide_center;
      View guideViewGuideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideViewGuideCenter == null) {
        break missingId;
      }

      id = R.id.guide_view_guide_start;
      View guideViewGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideViewGuideStart == null) {
        break missingId;
      }

      id = R.id.guide_view_mask;
      View guideViewMask = ViewBindings.findChildViewById(rootView, id);
      if (guideViewMask == null) {
        break missingId;
      }

      id = R.id.iv_monitor_inset;
      ImageView ivMonitorInset = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorInset == null) {
        break missingId;
      }

      id = R.id.iv_tip_bp;
      ImageView ivTipBp = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBp == null) {
        break missingId;
      }

      id = R.id.iv_tip_hrv;
      ImageView ivTipHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivTipHrv == null) {
        break missingId;
      }

      id = R.id.ly_guide_base;
      ConstraintLayout lyGuideBase = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBase == null) {
        break missingId;
      }

      id = R.id.ly_guide_container;
      RelativeLayout lyGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideContainer == null) {
        break missingId;
      }

      id = R.id.ly_measure;
      ConstraintLayout lyMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasure == null) {
        break missingId;
      }

      id = R.id.ly_measure_title;
      LinearLayout lyMeasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasureTitle == null) {
        break missingId;
      }

      id = R.id.ly_sleep;
      FrameLayout lySleep = ViewBindings.findChildViewById(rootView, id);
      if (lySleep == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_sounds_mix_hor;
      RecyclerView recyclerViewSoundsMixHor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSoundsMixHor == null) {
        break missingId;
      }

      id = R.id.recycler_view_test;
      RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTest == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because it is the view passed in. The cast is
      // unchecked, so a root of another type throws ClassCastException rather than the
      // NullPointerException below.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_measure_desc;
      CustomTextView tvMeasureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_bp;
      CustomTextView tvStepBp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBp == null) {
        break missingId;
      }

      id = R.id.tv_step_hrv;
      CustomTextView tvStepHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHrv == null) {
        break missingId;
      }

      id = R.id.tv_tip_bp;
      CustomTextView tvTipBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBp == null) {
        break missingId;
      }

      id = R.id.tv_tip_hrv;
      CustomTextView tvTipHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHrv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_guide_center;
      View viewGuideCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideCenter == null) {
        break missingId;
      }

      id = R.id.view_guide_end;
      View viewGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideEnd == null) {
        break missingId;
      }

      id = R.id.view_guide_start;
      View viewGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideStart == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly, and several neighbours
      // share a type, so swapping two of them still compiles but binds views to the wrong fields.
      // rootView_ is passed twice: first for getRoot, then in the rootView slot.
      return new FragmentMonitorBinding(rootView_, btnBilling, btnBloodPressure,
          btnBloodSugar, btnFoodScanner, btnHeartRate, btnMoreSound, btnMoreTest, btnStepCounter,
          btnWaterReminder, btnWeightBmi, guideBtnBloodPressure, guideBtnHeartRate, guideBubbleBp,
          guideBubbleHrv, guideFingerBp, guideFingerBs, guideFingerHrv, guideFingertipBp,
          guideFingertipBs, guideFingertipHrv, guideIvMonitorInset, guideLyBpBs, guideLyHrv,
          guideLyMeasureTitle, guideTvMeasureDesc, guideViewGuideCenter, guideViewGuideStart,
          guideViewMask, ivMonitorInset, ivTipBp, ivTipHrv, lyGuideBase, lyGuideContainer, lyMeasure,
          lyMeasureTitle, lySleep, lyTitle, recyclerViewSoundsMixHor, recyclerViewTest, rootView_,
          scrollView, tvMeasureDesc, tvStepBp, tvStepHrv, tvTipBp, tvTipHrv, tvTitle, viewGuideCenter,
          viewGuideEnd, viewGuideStart);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    // getResourceName turns that id into the package:type/entry form, which for the first lookup
    // ends in id/btn_billing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the failing id can be read from the crash log.
    // Nothing is returned and no partial binding is created.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
