/*
 * Binds the layout activity_add_heart_rate to fourteen typed view references. Both inflate
 * overloads end in bind, which resolves the views one by one and builds the binding only when none
 * is missing. Nothing is cached: each bind call repeats every lookup against the given root, and
 * the resulting object keeps only the root and those references.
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
 * A ViewBinding whose fields are assigned once in the private constructor and never change
 * afterwards.
 */
public final class ActivityAddHeartRateBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  /**
   * Typed as NumberPickerView, so the view with id bpm_picker must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView bpmPicker;

  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.view.View btnDelete;

  @NonNull
  public final android.view.View btnNote;

  @NonNull
  public final android.view.View btnSave;

  @NonNull
  public final com.welvavik.pressure.bp.widget.DateTimePickView dateTimePicker;

  /**
   * Typed as NativeViewMulti. bind requires the guide_view entry to be an instance of it.
   */
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti guideView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.HeartRateLevelView heartRateView;

  @NonNull
  public final android.view.View hintView;

  @NonNull
  public final android.view.View layoutFinished;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieFinished;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvNote;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  @NonNull
  public final android.view.View viewNewRecord;

  /**
   * Only bind calls this, after confirming that all fourteen views exist.
   */
  private ActivityAddHeartRateBinding(@NonNull android.view.View rootView,
      @NonNull cn.carbswang.android.numberpickerview.library.NumberPickerView bpmPicker,
      @NonNull android.view.View btnBack,
      @NonNull android.view.View btnDelete,
      @NonNull android.view.View btnNote,
      @NonNull android.view.View btnSave,
      @NonNull com.welvavik.pressure.bp.widget.DateTimePickView dateTimePicker,
      @NonNull com.vellaria.ad.view.NativeViewMulti guideView,
      @NonNull com.welvavik.pressure.bp.widget.HeartRateLevelView heartRateView,
      @NonNull android.view.View hintView,
      @NonNull android.view.View layoutFinished,
      @NonNull com.airbnb.lottie.LottieAnimationView lottieFinished,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvNote,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTitle,
      @NonNull android.view.View viewNewRecord) {
    this.rootView = rootView;
    this.bpmPicker = bpmPicker;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnNote = btnNote;
    this.btnSave = btnSave;
    this.dateTimePicker = dateTimePicker;
    this.guideView = guideView;
    this.heartRateView = heartRateView;
    this.hintView = hintView;
    this.layoutFinished = layoutFinished;
    this.lottieFinished = lottieFinished;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.viewNewRecord = viewNewRecord;
  }

  /**
   * Gives back the exact view bind received, which is the inflated layout root when created
   * through inflate.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout root. Attaching happens separately just
    // below, which is why parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in declaration order. The first lookup that returns null ends the labelled
   * block early and leads to the exception below.
   */
  @NonNull
  public static ActivityAddHeartRateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.bpm_picker;
      // A null result means no view under rootView has bpm_picker. A view of an unexpected class
      // fails here with ClassCastException instead.
      cn.carbswang.android.numberpickerview.library.NumberPickerView bpmPicker = ViewBindings.findChildViewById(rootView, id);
      if (bpmPicker == null) {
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

      id = R.id.btn_note;
      android.view.View btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_save;
      android.view.View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      com.welvavik.pressure.bp.widget.DateTimePickView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.guide_view;
      com.vellaria.ad.view.NativeViewMulti guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.heart_rate_view;
      com.welvavik.pressure.bp.widget.HeartRateLevelView heartRateView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      android.view.View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      android.view.View layoutFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      com.airbnb.lottie.LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.tv_note;
      com.welvavik.pressure.bp.widget.CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_new_record;
      android.view.View viewNewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewNewRecord == null) {
        break missingId;
      }

      // All lookups succeeded at this point, matching the constructor's non-null parameters.
      return new ActivityAddHeartRateBinding((android.view.View) rootView, bpmPicker, btnBack, btnDelete, btnNote, btnSave, dateTimePicker, guideView, heartRateView, hintView, layoutFinished, lottieFinished, tvNote, tvTitle, viewNewRecord);
    }
    // For example, a missing hint_view leaves id at R.id.hint_view, whose resource name is then
    // looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decrypted prefix joined with that resource name, so it
    // identifies the missing layout entry.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
