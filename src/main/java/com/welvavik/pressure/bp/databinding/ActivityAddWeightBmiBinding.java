/*
 * Gives the add-weight and BMI screen's views to callers as typed public fields, so they need no
 * repeated lookups. Callers either call inflate, which inflates the layout resource and hands its
 * root to bind, or call bind directly on a view that already holds this layout. bind looks up
 * thirty-one descendant ids in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, and it builds an instance only when every lookup succeeds. All fields are final
 * and are set once, by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

public final class ActivityAddWeightBmiBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is reachable only through getRoot, and bind requires it to be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the descendant whose id matches its name, as found by bind. None
   * of them can be null on a built instance, because bind throws instead of constructing when any
   * lookup fails.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnKg;

  @NonNull
  public final CustomTextView btnLbs;

  @NonNull
  public final LinearLayout btnSelectAge;

  @NonNull
  public final LinearLayout btnSelectGender;

  @NonNull
  public final LinearLayout btnSelectHeight;

  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final LinearLayout btnSelectTime;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final WeightBmiLevelView viewBmiLevel;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final BodyWeightValueView weightBar;

  /**
   * Private, so the only way to get an instance is through bind. It stores the references exactly
   * as given and does no lookup or check of its own.
   */
  private ActivityAddWeightBmiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete, @NonNull CustomTextView btnKg,
      @NonNull CustomTextView btnLbs, @NonNull LinearLayout btnSelectAge,
      @NonNull LinearLayout btnSelectGender, @NonNull LinearLayout btnSelectHeight,
      @NonNull LinearLayout btnSelectNote, @NonNull LinearLayout btnSelectTime,
      @NonNull ImageView btnTips, @NonNull ImageView guideFinger, @NonNull ImageView imgAddGuide,
      @NonNull LottieAnimationView lottieFinish, @NonNull RelativeLayout lyAdContainer,
      @NonNull LinearLayout lyContent, @NonNull FrameLayout lyFinishView,
      @NonNull RelativeLayout lyTitleBar, @NonNull LinearLayout lyUnit,
      @NonNull NativeViewMulti nativeView, @NonNull CustomTextView tvAge,
      @NonNull CustomTextView tvGender, @NonNull CustomTextView tvHeight,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvWeight,
      @NonNull WeightBmiLevelView viewBmiLevel, @NonNull View viewGradient,
      @NonNull BodyWeightValueView weightBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnKg = btnKg;
    this.btnLbs = btnLbs;
    this.btnSelectAge = btnSelectAge;
    this.btnSelectGender = btnSelectGender;
    this.btnSelectHeight = btnSelectHeight;
    this.btnSelectNote = btnSelectNote;
    this.btnSelectTime = btnSelectTime;
    this.btnTips = btnTips;
    this.guideFinger = guideFinger;
    this.imgAddGuide = imgAddGuide;
    this.lottieFinish = lottieFinish;
    this.lyAdContainer = lyAdContainer;
    this.lyContent = lyContent;
    this.lyFinishView = lyFinishView;
    this.lyTitleBar = lyTitleBar;
    this.lyUnit = lyUnit;
    this.nativeView = nativeView;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.viewBmiLevel = viewBmiLevel;
    this.viewGradient = viewGradient;
    this.weightBar = weightBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was handed to bind, which is the view to place on screen
    // or into a container.
    return rootView;
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout params are built for
    // that parent's type without adding it. Attaching happens separately just below, and only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.activity_add_weight_bmi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it finds the views the same way whether or not the root has
    // been added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out so its id can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that just
    // failed. For example, if ad_container is found but btn_add_record is not, id equals
    // R.id.btn_add_record and none of the later lookups run.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the descendants of rootView for the id. The result is typed by
      // the variable it is assigned to, so a view of the wrong class would fail with a
      // ClassCastException, not return null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_kg;
      CustomTextView btnKg = ViewBindings.findChildViewById(rootView, id);
      if (btnKg == null) {
        break missingId;
      }

      id = R.id.btn_lbs;
      CustomTextView btnLbs = ViewBindings.findChildViewById(rootView, id);
      if (btnLbs == null) {
        break missingId;
      }

      id = R.id.btn_select_age;
      LinearLayout btnSelectAge = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAge == null) {
        break missingId;
      }

      id = R.id.btn_select_gender;
      LinearLayout btnSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGender == null) {
        break missingId;
      }

      id = R.id.btn_select_height;
      LinearLayout btnSelectHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectHeight == null) {
        break missingId;
      }

      id = R.id.btn_select_note;
      LinearLayout btnSelectNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      LinearLayout btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = R.id.img_add_guide;
      ImageView imgAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGuide == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.ly_unit;
      LinearLayout lyUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyUnit == null) {
        break missingId;
      }

      id = R.id.native_view;
      // The ad view is checked like every other entry, so a layout without native_view cannot be
      // bound at all.
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      CustomTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      CustomTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_bmi_level;
      WeightBmiLevelView viewBmiLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // Declared as a plain View, so any view class carrying this id is accepted.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.weight_bar;
      // Last lookup: reaching the return below means all thirty-one ids were found.
      BodyWeightValueView weightBar = ViewBindings.findChildViewById(rootView, id);
      if (weightBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many neighbouring parameters share
      // a type, such as the CustomTextView ones, so swapping two of them would still compile but
      // would put the wrong view in a field.
      return new ActivityAddWeightBmiBinding((FrameLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnDelete, btnKg, btnLbs, btnSelectAge, btnSelectGender, btnSelectHeight,
          btnSelectNote, btnSelectTime, btnTips, guideFinger, imgAddGuide, lottieFinish,
          lyAdContainer, lyContent, lyFinishView, lyTitleBar, lyUnit, nativeView, tvAge, tvGender,
          tvHeight, tvNote, tvTime, tvTitle, tvWeight, viewBmiLevel, viewGradient, weightBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies which view was missing, not just a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps its @NonNull return contract. The
    // resource name is appended to the end of the message.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
