/*
 * Holds typed references to the views in the fragment_health layout, so callers can reach each one
 * without looking it up again. A caller gets an instance from inflate or inflateWithParent, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root inflated
 * elsewhere. bind looks up each child view by id in a fixed order and hands them, with the root
 * cast to ConstraintLayout, to the private constructor. If any view is absent, bind stops and
 * throws instead of building a binding. All fields are final, so one binding always refers to a
 * single inflated view tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Implements the ViewBinding contract, whose single requirement is getRoot. Every other member
 * here is either a view reference or a way to create the binding.
 */
public final class FragmentHealthBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after the ConstraintLayout cast. It is private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCheckStress;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references. bind still looks it
   * up by id like any other child, so the layout must give it the id hrv_flow.
   */
  @NonNull
  public final Flow hrvFlow;

  @NonNull
  public final ImageView imgHomeDoctor;

  @NonNull
  public final ImageView ivAnxietyGo;

  @NonNull
  public final ImageView ivDepressionGo;

  @NonNull
  public final ImageView ivMeasureTime;

  @NonNull
  public final ImageView ivStressLevel;

  @NonNull
  public final RelativeLayout lyAiDoctor;

  @NonNull
  public final ConstraintLayout lyAnxietyCheckup;

  @NonNull
  public final ConstraintLayout lyDepressionCheckup;

  @NonNull
  public final RelativeLayout lyEnergyValue;

  @NonNull
  public final ConstraintLayout lyHrv;

  @NonNull
  public final RelativeLayout lyHrvValue;

  @NonNull
  public final ConstraintLayout lyLastMeasure;

  /**
   * Typed as CustomTextView, unlike the other ly fields, which are layout containers. The lookup
   * in bind assigns it to this type, so the layout must place a CustomTextView or a subclass at
   * this id.
   */
  @NonNull
  public final CustomTextView lyNoStressData;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final ConstraintLayout lyStress;

  @NonNull
  public final LinearLayout lyStressLevel;

  /**
   * MoodAddView and ArcProgressView are the app's own widget classes. They are bound like the
   * framework views, by id and declared type, with no extra setup in this class.
   */
  @NonNull
  public final MoodAddView moodTrackerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ArcProgressView stressProgressBar;

  @NonNull
  public final RecyclerView tipRecyclerView;

  @NonNull
  public final CustomTextView tvAnxietyMin;

  @NonNull
  public final CustomTextView tvAnxietyQuestions;

  @NonNull
  public final CustomTextView tvAnxietyTitle;

  @NonNull
  public final CustomTextView tvDepressionMin;

  @NonNull
  public final CustomTextView tvDepressionQuestions;

  @NonNull
  public final CustomTextView tvDepressionTitle;

  @NonNull
  public final CustomTextView tvEnergyLevel;

  @NonNull
  public final CustomTextView tvEnergyTitle;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvHrvLevel;

  @NonNull
  public final CustomTextView tvHrvTitle;

  @NonNull
  public final CustomTextView tvHrvValue;

  @NonNull
  public final CustomTextView tvMeasureTime;

  @NonNull
  public final CustomTextView tvPulseLevel;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseValue;

  @NonNull
  public final CustomTextView tvStressLevel;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvStressValue;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleFaqs;

  @NonNull
  public final CustomTextView tvTitleTips;

  private FragmentHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCheckStress, @NonNull RecyclerView faqRecyclerView,
      @NonNull Flow hrvFlow, @NonNull ImageView imgHomeDoctor, @NonNull ImageView ivAnxietyGo,
      @NonNull ImageView ivDepressionGo, @NonNull ImageView ivMeasureTime,
      @NonNull ImageView ivStressLevel, @NonNull RelativeLayout lyAiDoctor,
      @NonNull ConstraintLayout lyAnxietyCheckup, @NonNull ConstraintLayout lyDepressionCheckup,
      @NonNull RelativeLayout lyEnergyValue, @NonNull ConstraintLayout lyHrv,
      @NonNull RelativeLayout lyHrvValue, @NonNull ConstraintLayout lyLastMeasure,
      @NonNull CustomTextView lyNoStressData, @NonNull RelativeLayout lyPulseValue,
      @NonNull ConstraintLayout lyStress, @NonNull LinearLayout lyStressLevel,
      @NonNull MoodAddView moodTrackerView, @NonNull NestedScrollView scrollView,
      @NonNull ArcProgressView stressProgressBar, @NonNull RecyclerView tipRecyclerView,
      @NonNull CustomTextView tvAnxietyMin, @NonNull CustomTextView tvAnxietyQuestions,
      @NonNull CustomTextView tvAnxietyTitle, @NonNull CustomTextView tvDepressionMin,
      @NonNull CustomTextView tvDepressionQuestions, @NonNull CustomTextView tvDepressionTitle,
      @NonNull CustomTextView tvEnergyLevel, @NonNull CustomTextView tvEnergyTitle,
      @NonNull CustomTextView tvEnergyValue, @NonNull CustomTextView tvHrvLevel,
      @NonNull CustomTextView tvHrvTitle, @NonNull CustomTextView tvHrvValue,
      @NonNull CustomTextView tvMeasureTime, @NonNull CustomTextView tvPulseLevel,
      @NonNull CustomTextView tvPulseTitle, @NonNull CustomTextView tvPulseValue,
      @NonNull CustomTextView tvStressLevel, @NonNull CustomTextView tvStressTitle,
      @NonNull CustomTextView tvStressValue, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitleFaqs, @NonNull CustomTextView tvTitleTips) {
    this.rootView = rootView;
    this.btnCheckStress = btnCheckStress;
    this.faqRecyclerView = faqRecyclerView;
    this.hrvFlow = hrvFlow;
    this.imgHomeDoctor = imgHomeDoctor;
    this.ivAnxietyGo = ivAnxietyGo;
    this.ivDepressionGo = ivDepressionGo;
    this.ivMeasureTime = ivMeasureTime;
    this.ivStressLevel = ivStressLevel;
    this.lyAiDoctor = lyAiDoctor;
    this.lyAnxietyCheckup = lyAnxietyCheckup;
    this.lyDepressionCheckup = lyDepressionCheckup;
    this.lyEnergyValue = lyEnergyValue;
    this.lyHrv = lyHrv;
    this.lyHrvValue = lyHrvValue;
    this.lyLastMeasure = lyLastMeasure;
    this.lyNoStressData = lyNoStressData;
    this.lyPulseValue = lyPulseValue;
    this.lyStress = lyStress;
    this.lyStressLevel = lyStressLevel;
    this.moodTrackerView = moodTrackerView;
    this.scrollView = scrollView;
    this.stressProgressBar = stressProgressBar;
    this.tipRecyclerView = tipRecyclerView;
    this.tvAnxietyMin = tvAnxietyMin;
    this.tvAnxietyQuestions = tvAnxietyQuestions;
    this.tvAnxietyTitle = tvAnxietyTitle;
    this.tvDepressionMin = tvDepressionMin;
    this.tvDepressionQuestions = tvDepressionQuestions;
    this.tvDepressionTitle = tvDepressionTitle;
    this.tvEnergyLevel = tvEnergyLevel;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyValue = tvEnergyValue;
    this.tvHrvLevel = tvHrvLevel;
    this.tvHrvTitle = tvHrvTitle;
    this.tvHrvValue = tvHrvValue;
    this.tvMeasureTime = tvMeasureTime;
    this.tvPulseLevel = tvPulseLevel;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseValue = tvPulseValue;
    this.tvStressLevel = tvStressLevel;
    this.tvStressTitle = tvStressTitle;
    this.tvStressValue = tvStressValue;
    this.tvTitle = tvTitle;
    this.tvTitleFaqs = tvTitleFaqs;
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * Returns the same object bind received. The return type is narrowed from View to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot build layout params for
   * the root, so the root's layout_ attributes in the XML do not take effect until the caller
   * attaches it.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater resolve the root's layout params. Attaching is a
   * separate step done by hand.
   */
  @NonNull
  public static FragmentHealthBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. Inflating with attach set to true would return the
    // parent rather than the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a non-null parent must be passed whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing and bind throws, root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from fragment_health by any means. rootView must be a
   * ConstraintLayout, because the constructor call casts it; any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // A labeled block serves as the exit for a failed lookup. Each break jumps past the block to
    // the error path, carrying the failing id in id. A successful run ends at the return inside
    // the block, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found. For example, if btn_check_stress and faq_recycler_view are found but
      // hrv_flow is not, id holds R.id.hrv_flow when the break runs.
      id = R.id.btn_check_stress;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its generic result is assigned to LinearLayout, so a view of another type at this
      // id fails with a ClassCastException here, not with the missing-view error.
      LinearLayout btnCheckStress = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStress == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. If several views are missing,
      // only the earliest in this sequence is reported.
      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.hrv_flow;
      Flow hrvFlow = ViewBindings.findChildViewById(rootView, id);
      if (hrvFlow == null) {
        break missingId;
      }

      id = R.id.img_home_doctor;
      ImageView imgHomeDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeDoctor == null) {
        break missingId;
      }

      id = R.id.iv_anxiety_go;
      ImageView ivAnxietyGo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnxietyGo == null) {
        break missingId;
      }

      id = R.id.iv_depression_go;
      ImageView ivDepressionGo = ViewBindings.findChildViewById(rootView, id);
      if (ivDepressionGo == null) {
        break missingId;
      }

      id = R.id.iv_measure_time;
      ImageView ivMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureTime == null) {
        break missingId;
      }

      id = R.id.iv_stress_level;
      ImageView ivStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivStressLevel == null) {
        break missingId;
      }

      // Container views such as this RelativeLayout are looked up the same way as leaf views.
      // Their own children are reached through the separate lookups that follow, not through this
      // reference.
      id = R.id.ly_ai_doctor;
      RelativeLayout lyAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lyAiDoctor == null) {
        break missingId;
      }

      id = R.id.ly_anxiety_checkup;
      ConstraintLayout lyAnxietyCheckup = ViewBindings.findChildViewById(rootView, id);
      if (lyAnxietyCheckup == null) {
        break missingId;
      }

      id = R.id.ly_depression_checkup;
      ConstraintLayout lyDepressionCheckup = ViewBindings.findChildViewById(rootView, id);
      if (lyDepressionCheckup == null) {
        break missingId;
      }

      id = R.id.ly_energy_value;
      RelativeLayout lyEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (lyEnergyValue == null) {
        break missingId;
      }

      id = R.id.ly_hrv;
      ConstraintLayout lyHrv = ViewBindings.findChildViewById(rootView, id);
      if (lyHrv == null) {
        break missingId;
      }

      id = R.id.ly_hrv_value;
      RelativeLayout lyHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (lyHrvValue == null) {
        break missingId;
      }

      id = R.id.ly_last_measure;
      ConstraintLayout lyLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lyLastMeasure == null) {
        break missingId;
      }

      // The resource id ly_no_stress_data is bound as a CustomTextView, which matches the field's
      // declared type.
      id = R.id.ly_no_stress_data;
      CustomTextView lyNoStressData = ViewBindings.findChildViewById(rootView, id);
      if (lyNoStressData == null) {
        break missingId;
      }

      id = R.id.ly_pulse_value;
      RelativeLayout lyPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (lyPulseValue == null) {
        break missingId;
      }

      id = R.id.ly_stress;
      ConstraintLayout lyStress = ViewBindings.findChildViewById(rootView, id);
      if (lyStress == null) {
        break missingId;
      }

      id = R.id.ly_stress_level;
      LinearLayout lyStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (lyStressLevel == null) {
        break missingId;
      }

      id = R.id.mood_tracker_view;
      MoodAddView moodTrackerView = ViewBindings.findChildViewById(rootView, id);
      if (moodTrackerView == null) {
        break missingId;
      }

      // Because the search covers whole subtrees, views inside this NestedScrollView are found by
      // the other lookups in the same way as views outside it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The assignment to ArcProgressView checks the type when bind runs. A layout that changes
      // this id to another widget class fails here.
      id = R.id.stress_progress_bar;
      ArcProgressView stressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stressProgressBar == null) {
        break missingId;
      }

      id = R.id.tip_recycler_view;
      RecyclerView tipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tipRecyclerView == null) {
        break missingId;
      }

      // From here most lookups return CustomTextView. Because they all share that type, the id on
      // each line is the only thing tying a view to its field.
      id = R.id.tv_anxiety_min;
      CustomTextView tvAnxietyMin = ViewBindings.findChildViewById(rootView, id);
      if (tvAnxietyMin == null) {
        break missingId;
      }

      id = R.id.tv_anxiety_questions;
      CustomTextView tvAnxietyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAnxietyQuestions == null) {
        break missingId;
      }

      id = R.id.tv_anxiety_title;
      CustomTextView tvAnxietyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnxietyTitle == null) {
        break missingId;
      }

      id = R.id.tv_depression_min;
      CustomTextView tvDepressionMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDepressionMin == null) {
        break missingId;
      }

      id = R.id.tv_depression_questions;
      CustomTextView tvDepressionQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvDepressionQuestions == null) {
        break missingId;
      }

      id = R.id.tv_depression_title;
      CustomTextView tvDepressionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepressionTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_level;
      CustomTextView tvEnergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyLevel == null) {
        break missingId;
      }

      id = R.id.tv_energy_title;
      CustomTextView tvEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_value;
      CustomTextView tvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tv_hrv_level;
      CustomTextView tvHrvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvLevel == null) {
        break missingId;
      }

      id = R.id.tv_hrv_title;
      CustomTextView tvHrvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hrv_value;
      CustomTextView tvHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvValue == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      CustomTextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_pulse_level;
      CustomTextView tvPulseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseLevel == null) {
        break missingId;
      }

      id = R.id.tv_pulse_title;
      CustomTextView tvPulseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseTitle == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      CustomTextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tv_stress_level;
      CustomTextView tvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStressLevel == null) {
        break missingId;
      }

      id = R.id.tv_stress_title;
      CustomTextView tvStressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStressTitle == null) {
        break missingId;
      }

      id = R.id.tv_stress_value;
      CustomTextView tvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStressValue == null) {
        break missingId;
      }

      // The search walks the root's children in order and returns the first match. If the same id
      // appears in more than one child's subtree, the view in the earliest child wins.
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_faqs;
      CustomTextView tvTitleFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFaqs == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every local passed to the constructor below is
      // non-null.
      id = R.id.tv_title_tips;
      CustomTextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView happens here, after all child
      // lookups, so a root of the wrong type is reported only after every child was found.
      return new FragmentHealthBinding((ConstraintLayout) rootView, btnCheckStress, faqRecyclerView,
          hrvFlow, imgHomeDoctor, ivAnxietyGo, ivDepressionGo, ivMeasureTime, ivStressLevel,
          lyAiDoctor, lyAnxietyCheckup, lyDepressionCheckup, lyEnergyValue, lyHrv, lyHrvValue,
          lyLastMeasure, lyNoStressData, lyPulseValue, lyStress, lyStressLevel, moodTrackerView,
          scrollView, stressProgressBar, tipRecyclerView, tvAnxietyMin, tvAnxietyQuestions,
          tvAnxietyTitle, tvDepressionMin, tvDepressionQuestions, tvDepressionTitle, tvEnergyLevel,
          tvEnergyTitle, tvEnergyValue, tvHrvLevel, tvHrvTitle, tvHrvValue, tvMeasureTime,
          tvPulseLevel, tvPulseTitle, tvPulseValue, tvStressLevel, tvStressTitle, tvStressValue,
          tvTitle, tvTitleFaqs, tvTitleTips);
    }
    // getResourceName turns the numeric id into the form package:type/entry. For the hrv_flow
    // example, the name ends in id/hrv_flow, so the message shows the layout's id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. Its message is the decrypted prefix
    // followed by the resource name from the previous step.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
