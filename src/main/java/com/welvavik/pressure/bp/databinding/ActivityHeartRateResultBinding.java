/*
 * Declares typed fields for the 25 views of the activity_heart_rate_result layout, plus static
 * factories that create or attach the binding through the data binding runtime. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in the inherited ViewDataBinding.bind with the same id. The result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so only the
 * deprecated overloads let a caller choose a component. The protected constructor only stores the
 * views that its subclass passes in.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

/**
 * Holds the views of R.layout.activity_heart_rate_result. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ActivityHeartRateResultBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as are twelve other fields here, so using anything View does not declare
   * needs a cast.
   */
  @NonNull
  public final android.view.View adCountdownLayout;

  @NonNull
  public final android.view.View adLoadingLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView adLoadingText;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti adView;

  /**
   * One of three LinearLayout fields, with recommendContainer and tagContainer, so children can be
   * added through the ViewGroup methods without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout adviceContainer;

  @NonNull
  public final android.view.View adviceFadeMask;

  @NonNull
  public final android.view.View adviceLockLayout;

  @NonNull
  public final android.view.View adviceToggle;

  @NonNull
  public final android.view.View backButton;

  /**
   * Chart view from the MPAndroidChart library; the binding only holds it, and giving it data is
   * left to the caller.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart barChart;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView bpmText;

  @NonNull
  public final android.view.View closeAdButton;

  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.view.View deleteButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView descriptionText;

  @NonNull
  public final android.view.View expandArrow;

  @NonNull
  public final android.view.View historyButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.HeartRateBarView levelIndicator;

  @NonNull
  public final android.view.View levelInfoButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView levelText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView rangeText;

  @NonNull
  public final android.widget.LinearLayout recommendContainer;

  @NonNull
  public final android.widget.LinearLayout tagContainer;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView timeText;

  @NonNull
  public final android.view.View unlockButton;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * subclass passes 0. It passes the views in this parameter order, so reordering parameters
   * without changing its casts would put views in the wrong fields or fail a cast.
   */
  protected ActivityHeartRateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View adCountdownLayout,
      android.view.View adLoadingLayout,
      com.welvavik.pressure.bp.widget.CustomTextView adLoadingText,
      com.vellaria.ad.view.NativeViewMulti adView,
      android.widget.LinearLayout adviceContainer,
      android.view.View adviceFadeMask,
      android.view.View adviceLockLayout,
      android.view.View adviceToggle,
      android.view.View backButton,
      com.github.mikephil.charting.charts.BarChart barChart,
      com.welvavik.pressure.bp.widget.CustomTextView bpmText,
      android.view.View closeAdButton,
      android.view.View closeButton,
      android.view.View deleteButton,
      com.welvavik.pressure.bp.widget.CustomTextView descriptionText,
      android.view.View expandArrow,
      android.view.View historyButton,
      com.welvavik.pressure.bp.widget.HeartRateBarView levelIndicator,
      android.view.View levelInfoButton,
      com.welvavik.pressure.bp.widget.CustomTextView levelText,
      com.welvavik.pressure.bp.widget.CustomTextView rangeText,
      android.widget.LinearLayout recommendContainer,
      android.widget.LinearLayout tagContainer,
      com.welvavik.pressure.bp.widget.CustomTextView timeText,
      android.view.View unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCountdownLayout = adCountdownLayout;
    this.adLoadingLayout = adLoadingLayout;
    this.adLoadingText = adLoadingText;
    this.adView = adView;
    this.adviceContainer = adviceContainer;
    this.adviceFadeMask = adviceFadeMask;
    this.adviceLockLayout = adviceLockLayout;
    this.adviceToggle = adviceToggle;
    this.backButton = backButton;
    this.barChart = barChart;
    this.bpmText = bpmText;
    this.closeAdButton = closeAdButton;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.descriptionText = descriptionText;
    this.expandArrow = expandArrow;
    this.historyButton = historyButton;
    this.levelIndicator = levelIndicator;
    this.levelInfoButton = levelInfoButton;
    this.levelText = levelText;
    this.rangeText = rangeText;
    this.recommendContainer = recommendContainer;
    this.tagContainer = tagContainer;
    this.timeText = timeText;
    this.unlockButton = unlockButton;
  }

  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so the root is
    // given no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_heart_rate_result into root, attaching only when attachToRoot is
    // true. It returns the binding the runtime creates for it, typed as this class through the
    // type argument.
    return ViewDataBinding.<ActivityHeartRateResultBinding>inflateInternal(inflater, R.layout.activity_heart_rate_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActivityHeartRateResultBinding>inflateInternal(inflater, R.layout.activity_heart_rate_result, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityHeartRateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is given this layout id so the runtime can choose the matching
    // binding class; the cast expects it to be a subclass of this one.
    return (ActivityHeartRateResultBinding)bind(component, view, R.layout.activity_heart_rate_result);
  }
}
