/*
 * Exposes the views of the billing screen layout as typed final fields. Static factories either
 * inflate R.layout.fragment_billing or attach to a root that is already inflated. A concrete
 * subclass such as FragmentBillingBindingImpl finds each view and passes it to the protected
 * constructor. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward it. Every path therefore ends in the library's inflateInternal or bind call with
 * this layout id.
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
 * Holds the views of R.layout.fragment_billing. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class FragmentBillingBinding extends ViewDataBinding {
  /**
   * Most controls here (buttons, the close icon and the layouts) are typed only as View, so
   * widget-specific calls on them need a cast. The four check icons are ImageView and the text
   * fields are CustomTextView.
   */
  @NonNull
  public final android.view.View btnContinue;

  @NonNull
  public final android.view.View btnLifetime;

  @NonNull
  public final android.view.View btnMonth;

  @NonNull
  public final android.view.View btnWeek;

  @NonNull
  public final android.view.View btnYear;

  @NonNull
  public final android.view.View ivClose;

  @NonNull
  public final android.widget.ImageView ivLifetimeCheck;

  @NonNull
  public final android.widget.ImageView ivMonthCheck;

  @NonNull
  public final android.widget.ImageView ivWeekCheck;

  @NonNull
  public final android.widget.ImageView ivYearCheck;

  @NonNull
  public final android.view.View layoutPlanActions;

  @NonNull
  public final android.view.View layoutPlans;

  @NonNull
  public final android.view.View layoutStepOne;

  @NonNull
  public final android.view.View layoutStepTwo;

  @NonNull
  public final android.view.View shakeView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvContinue;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvLifetimePrice;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMonthPrice;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvPrivacyPolicy;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTerms;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvWeekPrice;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvYearPrice;

  /**
   * Arguments are positional and must arrive in this exact order. Many share the View type, so two
   * swapped arguments would still compile and the views would land in the wrong fields.
   * _localFieldCount is the number of observable fields the superclass should track.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinue,
      android.view.View btnLifetime,
      android.view.View btnMonth,
      android.view.View btnWeek,
      android.view.View btnYear,
      android.view.View ivClose,
      android.widget.ImageView ivLifetimeCheck,
      android.widget.ImageView ivMonthCheck,
      android.widget.ImageView ivWeekCheck,
      android.widget.ImageView ivYearCheck,
      android.view.View layoutPlanActions,
      android.view.View layoutPlans,
      android.view.View layoutStepOne,
      android.view.View layoutStepTwo,
      android.view.View shakeView,
      com.welvavik.pressure.bp.widget.CustomTextView tvContinue,
      com.welvavik.pressure.bp.widget.CustomTextView tvLifetimePrice,
      com.welvavik.pressure.bp.widget.CustomTextView tvMonthPrice,
      com.welvavik.pressure.bp.widget.CustomTextView tvPrivacyPolicy,
      com.welvavik.pressure.bp.widget.CustomTextView tvTerms,
      com.welvavik.pressure.bp.widget.CustomTextView tvWeekPrice,
      com.welvavik.pressure.bp.widget.CustomTextView tvYearPrice) {
    // The superclass must be set up first because it records the root and the binding component
    // that rebinding later relies on; the assignments below only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnLifetime = btnLifetime;
    this.btnMonth = btnMonth;
    this.btnWeek = btnWeek;
    this.btnYear = btnYear;
    this.ivClose = ivClose;
    this.ivLifetimeCheck = ivLifetimeCheck;
    this.ivMonthCheck = ivMonthCheck;
    this.ivWeekCheck = ivWeekCheck;
    this.ivYearCheck = ivYearCheck;
    this.layoutPlanActions = layoutPlanActions;
    this.layoutPlans = layoutPlans;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepTwo = layoutStepTwo;
    this.shakeView = shakeView;
    this.tvContinue = tvContinue;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
    this.tvWeekPrice = tvWeekPrice;
    this.tvYearPrice = tvYearPrice;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, so the layout is inflated with a null root and
    // attachToRoot false. The view gets no parent layout params and is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view. With attachToRoot true the view is also
    // added to root, which is how LayoutInflater itself behaves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the typed return. The layout id decides which binding class the
    // library builds.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  public static FragmentBillingBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_billing layout; the default component is
    // passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to the
    // billing binding here.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
