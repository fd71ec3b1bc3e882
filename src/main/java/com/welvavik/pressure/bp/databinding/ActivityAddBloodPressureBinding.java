/*
 * Binds the views of the add-blood-pressure layout to typed fields so callers avoid repeated
 * findViewById calls. The inflate overloads inflate the layout resource and pass its root to bind,
 * which looks up every required child view by id in a fixed order; the first lookup that comes
 * back null stops the search, and an exception naming that id's resource is thrown. Only when all
 * lookups succeed does bind call the private constructor, so a returned binding holds a non-null
 * reference in every field. The root itself must be a FrameLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

/**
 * Each field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views from one inflation; inflating again yields a new binding.
 */
public final class ActivityAddBloodPressureBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Its id comes from the Material library's R class rather than the app's, unlike every other
   * lookup in bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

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
  public final ConstraintLayout lyInput;

  @NonNull
  public final RelativeLayout lyTitleBar;

  /**
   * A view class from an imported library; bind checks only that a view with this id exists and
   * casts it to this type.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Three separate picker widgets, each tied to its own id; if the layout lacks any one of them,
   * bind fails and no binding is returned.
   */
  @NonNull
  public final NumberPickerView npViewD;

  @NonNull
  public final NumberPickerView npViewP;

  @NonNull
  public final NumberPickerView npViewS;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleD;

  @NonNull
  public final CustomTextView tvTitleP;

  @NonNull
  public final CustomTextView tvTitleS;

  @NonNull
  public final BloodPressureLevelView viewBpLevel;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewHolder;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only once all 29
   * lookups have returned non-null views.
   */
  private ActivityAddBloodPressureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Barrier barrier,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnDelete, @NonNull LinearLayout btnSelectNote,
      @NonNull LinearLayout btnSelectTime, @NonNull ImageView btnTips,
      @NonNull ImageView guideFinger, @NonNull ImageView imgAddGuide,
      @NonNull LottieAnimationView lottieFinish, @NonNull RelativeLayout lyAdContainer,
      @NonNull LinearLayout lyContent, @NonNull FrameLayout lyFinishView,
      @NonNull ConstraintLayout lyInput, @NonNull RelativeLayout lyTitleBar,
      @NonNull NativeViewMulti nativeView, @NonNull NumberPickerView npViewD,
      @NonNull NumberPickerView npViewP, @NonNull NumberPickerView npViewS,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleD,
      @NonNull CustomTextView tvTitleP, @NonNull CustomTextView tvTitleS,
      @NonNull BloodPressureLevelView viewBpLevel, @NonNull View viewGradient,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.barrier = barrier;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectNote = btnSelectNote;
    this.btnSelectTime = btnSelectTime;
    this.btnTips = btnTips;
    this.guideFinger = guideFinger;
    this.imgAddGuide = imgAddGuide;
    this.lottieFinish = lottieFinish;
    this.lyAdContainer = lyAdContainer;
    this.lyContent = lyContent;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.npViewD = npViewD;
    this.npViewP = npViewP;
    this.npViewS = npViewS;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleD = tvTitleD;
    this.tvTitleP = tvTitleP;
    this.tvTitleS = tvTitleS;
    this.viewBpLevel = viewBpLevel;
    this.viewGradient = viewGradient;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so layout parameters written on the layout's root
   * element are not applied; use the three-argument form with a parent when they matter.
   */
  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the inflated root. If attachToParent is
   * true, the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, not
    // the parent; attaching separately afterwards still lets bind search from that root.
    View root = inflater.inflate(R.layout.activity_add_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup misses, the break leaves it set to
    // that missing id for the error message.
    int id;
    // Labeled block: every break skips the return and falls through to the error code after the
    // block, which is reached only when a lookup returned null.
    missingId: {
      id = R.id.ad_container;
      // The generic result is cast to the local's type, so a view with the right id but a
      // different class throws ClassCastException here instead of breaking out.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = com.google.android.material.R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      // Example: if the layout has no btn_back, the three earlier lookups succeed, id is left as
      // R.id.btn_back, and the exception names that resource.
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

      id = R.id.ly_input;
      ConstraintLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.np_view_d;
      NumberPickerView npViewD = ViewBindings.findChildViewById(rootView, id);
      if (npViewD == null) {
        break missingId;
      }

      id = R.id.np_view_p;
      NumberPickerView npViewP = ViewBindings.findChildViewById(rootView, id);
      if (npViewP == null) {
        break missingId;
      }

      id = R.id.np_view_s;
      NumberPickerView npViewS = ViewBindings.findChildViewById(rootView, id);
      if (npViewS == null) {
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

      id = R.id.tv_title_d;
      CustomTextView tvTitleD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleD == null) {
        break missingId;
      }

      id = R.id.tv_title_p;
      CustomTextView tvTitleP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleP == null) {
        break missingId;
      }

      id = R.id.tv_title_s;
      CustomTextView tvTitleS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleS == null) {
        break missingId;
      }

      id = R.id.view_bp_level;
      BloodPressureLevelView viewBpLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose root is not a FrameLayout throws
      // ClassCastException even when all children are found.
      return new ActivityAddBloodPressureBinding((FrameLayout) rootView, adContainer, barrier,
          btnAddRecord, btnBack, btnDelete, btnSelectNote, btnSelectTime, btnTips, guideFinger,
          imgAddGuide, lottieFinish, lyAdContainer, lyContent, lyFinishView, lyInput, lyTitleBar,
          nativeView, npViewD, npViewP, npViewS, tvNote, tvTime, tvTitle, tvTitleD, tvTitleP,
          tvTitleS, viewBpLevel, viewGradient, viewHolder);
    }
    // getResourceName returns the full package:type/entry name of the id, which lets the message
    // point at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is a prefix from
    // StringDecryptor followed by the resource name.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
