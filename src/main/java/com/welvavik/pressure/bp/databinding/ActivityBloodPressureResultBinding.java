/*
 * Declares the data-binding view holder for the blood pressure result screen. It keeps one final,
 * non-null field for each id-bearing view of the activity_blood_pressure_result layout, and the
 * constructor fills every field once. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the overloads that call inflateInternal with this layout.
 * bind wraps a view that was already inflated from the same layout. The class is abstract, so
 * every instance is a subclass that finds the views and hands them to the protected constructor in
 * its parameter order.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.LevelTipsView;
import com.github.mikephil.charting.charts.LineChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract because view lookup and rebinding are done by the subclass; this type only exposes the
 * views and the static factories.
 */
public abstract class ActivityBloodPressureResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final BloodPressureBarView barView;

  @NonNull
  public final CustomTextView deleteButton;

  @NonNull
  public final CustomTextView diastolicTitleText;

  @NonNull
  public final CustomTextView diastolicValueText;

  @NonNull
  public final LevelTipsView levelTipsView;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final Flow noteFlow;

  @NonNull
  public final CustomTextView pulseTitleText;

  @NonNull
  public final CustomTextView pulseValueText;

  @NonNull
  public final CustomTextView recordTimeText;

  @NonNull
  public final CustomTextView resultDescText;

  @NonNull
  public final View spaceView;

  @NonNull
  public final CustomTextView systolicTitleText;

  @NonNull
  public final CustomTextView systolicValueText;

  @NonNull
  public final LinearLayout trendsLayout;

  /**
   * The parameters come in a different order from the field declarations, and many of them share
   * the CustomTextView type. A subclass that swaps two of them still compiles but wires the wrong
   * views, so callers must pass them in exactly this order. _localFieldCount tells ViewDataBinding
   * how many observable slots to track; the subclass passes 0.
   */
  protected ActivityBloodPressureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, ImageView backButton, CustomTextView deleteButton,
      LevelTipsView levelTipsView, LineChart lineChartView, LinearLayout trendsLayout,
      NativeViewMulti nativeAdView, ConstraintLayout noteContainer, Flow noteFlow,
      CustomTextView levelText, CustomTextView recordTimeText, CustomTextView resultDescText,
      CustomTextView diastolicTitleText, CustomTextView pulseTitleText,
      CustomTextView systolicTitleText, CustomTextView diastolicValueText,
      CustomTextView pulseValueText, CustomTextView systolicValueText, BloodPressureBarView barView,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.levelTipsView = levelTipsView;
    this.lineChartView = lineChartView;
    this.trendsLayout = trendsLayout;
    this.nativeAdView = nativeAdView;
    this.noteContainer = noteContainer;
    this.noteFlow = noteFlow;
    this.levelText = levelText;
    this.recordTimeText = recordTimeText;
    this.resultDescText = resultDescText;
    this.diastolicTitleText = diastolicTitleText;
    this.pulseTitleText = pulseTitleText;
    this.systolicTitleText = systolicTitleText;
    this.diastolicValueText = diastolicValueText;
    this.pulseValueText = pulseValueText;
    this.systolicValueText = systolicValueText;
    this.barView = barView;
    this.spaceView = spaceView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; this equals the
   * two-argument overload with the default component.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_blood_pressure_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new view is never attached; inflateInternal inflates the
    // layout and returns its binding, typed here through the type argument.
    return ViewDataBinding.<ActivityBloodPressureResultBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_result, null, false, component);
  }

  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_blood_pressure_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodPressureResultBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_result, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityBloodPressureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBloodPressureResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(Object, View, int) returns a plain ViewDataBinding, so the cast narrows
    // it to this layout's type.
    return (ActivityBloodPressureResultBinding)bind(component, view, R.layout.activity_blood_pressure_result);
  }
}
