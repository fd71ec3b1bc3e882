/*
 * Declares typed view fields for the measurement-result layout on top of ViewDataBinding, plus the
 * static methods that create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_measure_result.
 * The data-binding library then picks the concrete subclass registered for that layout, so this
 * class never creates itself. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly. The
 * level-view fields are nested bindings for reused sub-layouts, so their inner views are reached
 * through those objects rather than through fields here.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.github.mikephil.charting.charts.LineChart;
import com.vellaria.ad.manager.AdBannerCollapsibleView;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract, so the constructor can only run from a subclass that has already mapped the view tree
 * into the arguments below.
 */
public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerCollapsibleView adBanner;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  /**
   * Five level views (amo, meanrr, pnn50, rmssd, sdnn) share ViewMeasureHrvBinding, and four
   * (energy, hr, hrv, stress) share ViewMeasureConditionBinding. Each one therefore wraps its own
   * copy of the same sub-layout.
   */
  @NonNull
  public final ViewMeasureHrvBinding levelViewAmo;

  @NonNull
  public final ViewMeasureConditionBinding levelViewEnergy;

  @NonNull
  public final ViewMeasureConditionBinding levelViewHr;

  @NonNull
  public final ViewMeasureConditionBinding levelViewHrv;

  @NonNull
  public final ViewMeasureHrvBinding levelViewMeanrr;

  @NonNull
  public final ViewMeasureHrvBinding levelViewPnn50;

  @NonNull
  public final ViewMeasureHrvBinding levelViewRmssd;

  @NonNull
  public final ViewMeasureHrvBinding levelViewSdnn;

  @NonNull
  public final ViewMeasureConditionBinding levelViewStress;

  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final LinearLayout lyTrends;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NativeViewMulti nativeView2;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final Flow noteFlow;

  @NonNull
  public final ArcProgressView statusProgressBar;

  @NonNull
  public final CustomTextView tvBehindLink;

  @NonNull
  public final CustomTextView tvHeartStatusDesc;

  @NonNull
  public final CustomTextView tvHeartStatusIntro;

  @NonNull
  public final CustomTextView tvHeartStatusTitle;

  @NonNull
  public final CustomTextView tvHeartStatusValue;

  @NonNull
  public final CustomTextView tvHeartStatusValueUnit;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvTitleEnergy;

  @NonNull
  public final CustomTextView tvTitleHrv;

  @NonNull
  public final CustomTextView tvTitlePulse;

  @NonNull
  public final CustomTextView tvTitleStress;

  @NonNull
  public final CustomTextView tvValueEnergy;

  @NonNull
  public final CustomTextView tvValueHrv;

  @NonNull
  public final CustomTextView tvValuePulse;

  @NonNull
  public final CustomTextView tvValueStress;

  @NonNull
  public final HeartRateBarView viewBar;

  @NonNull
  public final View viewSpace;

  /**
   * The first three arguments go to ViewDataBinding; the rest are stored in parameter order. Many
   * parameters share a type, such as the sixteen CustomTextViews, so a subclass that passes two of
   * them in swapped positions still compiles but binds the wrong views.
   */
  protected ActivityMeasureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerCollapsibleView adBanner, FrameLayout adContainer, View bgView, ImageView btnBack,
      CustomTextView btnDelete, ViewMeasureHrvBinding levelViewAmo,
      ViewMeasureConditionBinding levelViewEnergy, ViewMeasureConditionBinding levelViewHr,
      ViewMeasureConditionBinding levelViewHrv, ViewMeasureHrvBinding levelViewMeanrr,
      ViewMeasureHrvBinding levelViewPnn50, ViewMeasureHrvBinding levelViewRmssd,
      ViewMeasureHrvBinding levelViewSdnn, ViewMeasureConditionBinding levelViewStress,
      LineChart lineChartView, LinearLayout lyTrends, NativeViewMulti nativeView,
      NativeViewMulti nativeView2, ConstraintLayout noteContainer, Flow noteFlow,
      ArcProgressView statusProgressBar, CustomTextView tvBehindLink,
      CustomTextView tvHeartStatusDesc, CustomTextView tvHeartStatusIntro,
      CustomTextView tvHeartStatusTitle, CustomTextView tvHeartStatusValue,
      CustomTextView tvHeartStatusValueUnit, CustomTextView tvRecordTime,
      CustomTextView tvTitleEnergy, CustomTextView tvTitleHrv, CustomTextView tvTitlePulse,
      CustomTextView tvTitleStress, CustomTextView tvValueEnergy, CustomTextView tvValueHrv,
      CustomTextView tvValuePulse, CustomTextView tvValueStress, HeartRateBarView viewBar,
      View viewSpace) {
    // Must run before the fields are assigned. It records the root and sizes the observer tracking
    // by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.adContainer = adContainer;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.levelViewAmo = levelViewAmo;
    this.levelViewEnergy = levelViewEnergy;
    this.levelViewHr = levelViewHr;
    this.levelViewHrv = levelViewHrv;
    this.levelViewMeanrr = levelViewMeanrr;
    this.levelViewPnn50 = levelViewPnn50;
    this.levelViewRmssd = levelViewRmssd;
    this.levelViewSdnn = levelViewSdnn;
    this.levelViewStress = levelViewStress;
    this.lineChartView = lineChartView;
    this.lyTrends = lyTrends;
    this.nativeView = nativeView;
    this.nativeView2 = nativeView2;
    this.noteContainer = noteContainer;
    this.noteFlow = noteFlow;
    this.statusProgressBar = statusProgressBar;
    this.tvBehindLink = tvBehindLink;
    this.tvHeartStatusDesc = tvHeartStatusDesc;
    this.tvHeartStatusIntro = tvHeartStatusIntro;
    this.tvHeartStatusTitle = tvHeartStatusTitle;
    this.tvHeartStatusValue = tvHeartStatusValue;
    this.tvHeartStatusValueUnit = tvHeartStatusValueUnit;
    this.tvRecordTime = tvRecordTime;
    this.tvTitleEnergy = tvTitleEnergy;
    this.tvTitleHrv = tvTitleHrv;
    this.tvTitlePulse = tvTitlePulse;
    this.tvTitleStress = tvTitleStress;
    this.tvValueEnergy = tvValueEnergy;
    this.tvValueHrv = tvValueHrv;
    this.tvValuePulse = tvValuePulse;
    this.tvValueStress = tvValueStress;
    this.viewBar = viewBar;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container or set
    // it as content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach false, so the root's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, null, false, component);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from whatever was set globally
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component lets this one inflation use different binding adapters from the global
    // default.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, root, attachToRoot, component);
  }

  public static ActivityMeasureResultBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_measure_result tree; the layout id
    // passed below is how the matching subclass is chosen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding. The cast holds because this layout id maps to
    // a subclass of this type.
    return (ActivityMeasureResultBinding)bind(component, view, R.layout.activity_measure_result);
  }
}
