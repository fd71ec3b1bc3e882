/*
 * Declares the data-binding view holder for the blood sugar result screen. It has one final,
 * non-null field for each of the 16 id-bearing views of activity_blood_sugar_result, and the
 * protected constructor assigns each field exactly once. The overloads that take no component fill
 * in DataBindingUtil's default component and delegate to the overloads that call inflateInternal.
 * bind wraps a view that was already inflated from the same layout. Compared with the blood
 * pressure holder, this one has a single value and unit text instead of three value/title pairs,
 * and a BloodSugarBarView instead of a BloodPressureBarView.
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

import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.LevelTipsView;
import com.github.mikephil.charting.charts.LineChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract, so instances come only from a subclass that locates the views and supplies them to the
 * constructor.
 */
public abstract class ActivityBloodSugarResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final BloodSugarBarView barView;

  @NonNull
  public final CustomTextView deleteButton;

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
  public final CustomTextView recordTimeText;

  @NonNull
  public final CustomTextView resultDescText;

  @NonNull
  public final View spaceView;

  @NonNull
  public final CustomTextView unitText;

  @NonNull
  public final LinearLayout trendsLayout;

  @NonNull
  public final CustomTextView valueText;

  /**
   * The parameter order differs from the field order, and seven parameters are CustomTextView.
   * Swapping any two of them compiles but binds the wrong text view, for example unitText and
   * valueText, so the subclass must follow this order exactly. _localFieldCount is the number of
   * observable slots ViewDataBinding should track.
   */
  protected ActivityBloodSugarResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, ImageView backButton, CustomTextView deleteButton,
      LevelTipsView levelTipsView, LineChart lineChartView, LinearLayout trendsLayout,
      NativeViewMulti nativeAdView, ConstraintLayout noteContainer, Flow noteFlow,
      CustomTextView levelText, CustomTextView recordTimeText, CustomTextView resultDescText,
      CustomTextView unitText, CustomTextView valueText, BloodSugarBarView barView,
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
    this.unitText = unitText;
    this.valueText = valueText;
    this.barView = barView;
    this.spaceView = spaceView;
  }

  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component; with no parent, the root gets no
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_blood_sugar_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the result, because root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, null, false, component);
  }

  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a true attachToRoot adds the inflated view to root,
    // while false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_blood_sugar_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, root, attachToRoot, component);
  }

  public static ActivityBloodSugarResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBloodSugarResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityBloodSugarResultBinding)bind(component, view, R.layout.activity_blood_sugar_result);
  }
}
