/*
 * Binds the layout activity_add_blood_sugar to typed references for its twenty-two child views, so
 * callers never look views up by id themselves. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves every view once, in declaration order, and either hands them all
 * to the private constructor or throws naming the first id it could not find. An instance only
 * holds these final references plus the root, and shares no state with other instances.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * Implements ViewBinding so getRoot can expose the layout root. Every public view field is final
 * and is filled only through bind.
 */
public final class ActivityAddBloodSugarBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. bind itself never looks it up by id.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View adContainer;

  @NonNull
  public final com.welvavik.pressure.bp.widget.BloodSugarValueView bloodSugarValueView;

  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.view.View btnDelete;

  @NonNull
  public final android.view.View btnInfo;

  @NonNull
  public final android.view.View btnSave;

  @NonNull
  public final android.view.View btnState;

  @NonNull
  public final android.view.View btnTime;

  @NonNull
  public final android.view.View ivFinger;

  /**
   * Declared as ImageView while most siblings are plain View, so bind throws ClassCastException if
   * the view with id iv_state is not an ImageView.
   */
  @NonNull
  public final android.widget.ImageView ivState;

  @NonNull
  public final android.view.View ivSwipeHint;

  @NonNull
  public final android.view.View layoutFinished;

  @NonNull
  public final com.welvavik.pressure.bp.widget.BloodSugarLevelView levelBar;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieFinished;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti nativeView;

  @NonNull
  public final android.view.View scrollContent;

  @NonNull
  public final android.view.View tabMgdl;

  @NonNull
  public final android.view.View tabMmol;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvState;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityAddBloodSugarBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View adContainer,
      @NonNull com.welvavik.pressure.bp.widget.BloodSugarValueView bloodSugarValueView,
      @NonNull android.view.View btnBack,
      @NonNull android.view.View btnDelete,
      @NonNull android.view.View btnInfo,
      @NonNull android.view.View btnSave,
      @NonNull android.view.View btnState,
      @NonNull android.view.View btnTime,
      @NonNull android.view.View ivFinger,
      @NonNull android.widget.ImageView ivState,
      @NonNull android.view.View ivSwipeHint,
      @NonNull android.view.View layoutFinished,
      @NonNull com.welvavik.pressure.bp.widget.BloodSugarLevelView levelBar,
      @NonNull com.airbnb.lottie.LottieAnimationView lottieFinished,
      @NonNull com.vellaria.ad.view.NativeViewMulti nativeView,
      @NonNull android.view.View scrollContent,
      @NonNull android.view.View tabMgdl,
      @NonNull android.view.View tabMmol,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvState,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTime,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTitle,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvValue) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bloodSugarValueView = bloodSugarValueView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnSave = btnSave;
    this.btnState = btnState;
    this.btnTime = btnTime;
    this.ivFinger = ivFinger;
    this.ivState = ivState;
    this.ivSwipeHint = ivSwipeHint;
    this.layoutFinished = layoutFinished;
    this.levelBar = levelBar;
    this.lottieFinished = lottieFinished;
    this.nativeView = nativeView;
    this.scrollContent = scrollContent;
    this.tabMgdl = tabMgdl;
    this.tabMmol = tabMmol;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Returns the view given to bind. Through inflate that is the freshly inflated layout root,
   * whether or not it was attached.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. Parent layout parameters are still applied when parent is
    // non-null, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_add_blood_sugar, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view in a fixed order and stops at the first absent one. The labelled
   * block lets every failure jump to the single error path after it.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById returns null when no view under rootView carries the id. The result is
      // cast to the local's declared type, so a view of another class throws ClassCastException
      // instead of breaking out.
      android.view.View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.blood_sugar_value_view;
      com.welvavik.pressure.bp.widget.BloodSugarValueView bloodSugarValueView = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarValueView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      android.view.View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      android.view.View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      android.view.View btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      android.view.View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_state;
      android.view.View btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.btn_time;
      android.view.View btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      android.view.View ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_state;
      android.widget.ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_swipe_hint;
      android.view.View ivSwipeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeHint == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      android.view.View layoutFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.level_bar;
      com.welvavik.pressure.bp.widget.BloodSugarLevelView levelBar = ViewBindings.findChildViewById(rootView, id);
      if (levelBar == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      com.airbnb.lottie.LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.native_view;
      com.vellaria.ad.view.NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      android.view.View scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tab_mgdl;
      android.view.View tabMgdl = ViewBindings.findChildViewById(rootView, id);
      if (tabMgdl == null) {
        break missingId;
      }

      id = R.id.tab_mmol;
      android.view.View tabMmol = ViewBindings.findChildViewById(rootView, id);
      if (tabMmol == null) {
        break missingId;
      }

      id = R.id.tv_state;
      com.welvavik.pressure.bp.widget.CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      com.welvavik.pressure.bp.widget.CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      com.welvavik.pressure.bp.widget.CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityAddBloodSugarBinding((android.view.View) rootView, adContainer, bloodSugarValueView, btnBack, btnDelete, btnInfo, btnSave, btnState, btnTime, ivFinger, ivState, ivSwipeHint, layoutFinished, levelBar, lottieFinished, nativeView, scrollContent, tabMgdl, tabMmol, tvState, tvTime, tvTitle, tvValue);
    }
    // Example: if the layout lacks btn_back, id equals R.id.btn_back here, and getResourceName
    // gives a name of the form package:id/btn_back. The lookups after that one were never made.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence surfaces as a NullPointerException whose message ends with that resource name.
    // The failure therefore points at the layout entry rather than at some later field access.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
