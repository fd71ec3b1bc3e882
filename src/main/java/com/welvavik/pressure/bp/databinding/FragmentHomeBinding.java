/*
 * A view binding, not a data binding, for the fragment_home layout. bind looks up twelve required
 * child views by id in a fixed order and, only when all are found, builds an immutable holder for
 * them and the root. The first id that is not found stops the search, and a NullPointerException
 * is thrown whose message ends with that id's resource name. The inflate overloads inflate the
 * layout, optionally add it to a parent, and then call bind.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this field: the root of the inflated layout, which is separate from the twelve
   * child fields.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final com.vellaria.ad.manager.AdRectBannerView adBannerView;

  @NonNull
  public final android.view.View btnMeasure;

  @NonNull
  public final android.view.View lyAdContainer;

  @NonNull
  public final android.view.View lyAiDoctor;

  @NonNull
  public final android.view.View lyBloodPressure;

  @NonNull
  public final android.view.View lyBloodSugar;

  @NonNull
  public final android.view.View lyMeasureHistory;

  @NonNull
  public final android.view.View lyScan;

  @NonNull
  public final android.view.View lyStep;

  @NonNull
  public final android.view.View lyWater;

  @NonNull
  public final android.view.View lyWeightBmi;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvLastMeasureTime;

  /**
   * Private, so only bind can build the holder, and it does so only after every lookup has
   * returned a non-null view.
   */
  private FragmentHomeBinding(@NonNull android.view.View rootView,
      @NonNull com.vellaria.ad.manager.AdRectBannerView adBannerView,
      @NonNull android.view.View btnMeasure,
      @NonNull android.view.View lyAdContainer,
      @NonNull android.view.View lyAiDoctor,
      @NonNull android.view.View lyBloodPressure,
      @NonNull android.view.View lyBloodSugar,
      @NonNull android.view.View lyMeasureHistory,
      @NonNull android.view.View lyScan,
      @NonNull android.view.View lyStep,
      @NonNull android.view.View lyWater,
      @NonNull android.view.View lyWeightBmi,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvLastMeasureTime) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.btnMeasure = btnMeasure;
    this.lyAdContainer = lyAdContainer;
    this.lyAiDoctor = lyAiDoctor;
    this.lyBloodPressure = lyBloodPressure;
    this.lyBloodSugar = lyBloodSugar;
    this.lyMeasureHistory = lyMeasureHistory;
    this.lyScan = lyScan;
    this.lyStep = lyStep;
    this.lyWater = lyWater;
    this.lyWeightBmi = lyWeightBmi;
    this.tvLastMeasureTime = tvLastMeasureTime;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater would otherwise return
    // the parent instead of the layout root, and bind must search the layout root. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup breaks out of the block, it
    // still names the id that was not found.
    int id;
    // Labeled block: each break skips the return and falls through to the exception. For example,
    // if ly_scan is absent, id is left at R.id.ly_scan, and the message ends with that resource's
    // name.
    missingId: {
      id = R.id.ad_banner_view;
      // The generic result is cast to the declared type on assignment. A view with this id but of
      // another type fails with ClassCastException instead of reaching the null check.
      com.vellaria.ad.manager.AdRectBannerView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      android.view.View btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      android.view.View lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_ai_doctor;
      android.view.View lyAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lyAiDoctor == null) {
        break missingId;
      }

      id = R.id.ly_blood_pressure;
      android.view.View lyBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lyBloodPressure == null) {
        break missingId;
      }

      id = R.id.ly_blood_sugar;
      android.view.View lyBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (lyBloodSugar == null) {
        break missingId;
      }

      id = R.id.ly_measure_history;
      android.view.View lyMeasureHistory = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasureHistory == null) {
        break missingId;
      }

      id = R.id.ly_scan;
      android.view.View lyScan = ViewBindings.findChildViewById(rootView, id);
      if (lyScan == null) {
        break missingId;
      }

      id = R.id.ly_step;
      android.view.View lyStep = ViewBindings.findChildViewById(rootView, id);
      if (lyStep == null) {
        break missingId;
      }

      id = R.id.ly_water;
      android.view.View lyWater = ViewBindings.findChildViewById(rootView, id);
      if (lyWater == null) {
        break missingId;
      }

      id = R.id.ly_weight_bmi;
      android.view.View lyWeightBmi = ViewBindings.findChildViewById(rootView, id);
      if (lyWeightBmi == null) {
        break missingId;
      }

      id = R.id.tv_last_measure_time;
      com.welvavik.pressure.bp.widget.CustomTextView tvLastMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasureTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentHomeBinding((android.view.View) rootView, adBannerView, btnMeasure, lyAdContainer, lyAiDoctor, lyBloodPressure, lyBloodSugar, lyMeasureHistory, lyScan, lyStep, lyWater, lyWeightBmi, tvLastMeasureTime);
    }
    // Resources.getResourceName gives the full package:type/entry name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecryptor.decrypt's result with the resource name appended.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
