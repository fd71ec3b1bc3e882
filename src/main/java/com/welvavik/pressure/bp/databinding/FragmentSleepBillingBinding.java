/*
 * Binds the views of the fragment_sleep_billing layout into one object whose public final fields
 * give typed, non-null access to each child. Callers can inflate the layout through one of the two
 * inflate methods, which hand the new root to bind, or they can pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and builds the instance only
 * if every lookup succeeds. Otherwise it throws with the name of the first missing id. The fields
 * are set once in the private constructor, so a binding always refers to the same view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * Keeps the root private behind getRoot(), while each child view is a public field named after its
 * layout id.
 */
public final class FragmentSleepBillingBinding implements ViewBinding {
  /**
   * Backs getRoot(); it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnContinue;

  @NonNull
  public final ConstraintLayout btnMonthly;

  @NonNull
  public final ConstraintLayout btnYearly;

  @NonNull
  public final ImageView ivCheckMonthly;

  @NonNull
  public final ImageView ivCheckYearly;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final FrameLayout lyContinue;

  @NonNull
  public final LinearLayout lyPolicy;

  @NonNull
  public final FrameLayout lyTitle;

  /**
   * Not found by a child lookup: bind fills this field with the root itself, so main and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvPriceMonthly;

  @NonNull
  public final CustomTextView tvPriceYearly;

  @NonNull
  public final CustomTextView tvPrivacy;

  @NonNull
  public final CustomTextView tvSubscriptionTips;

  @NonNull
  public final CustomTextView tvTerms;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleMonthly;

  @NonNull
  public final CustomTextView tvTitleYearly;

  @NonNull
  public final ImageView videoTop;

  /**
   * Typed as plain View, so bind accepts a view of any class at the video_top_holder id; the same
   * holds for viewHolder and viewRipple below.
   */
  @NonNull
  public final View videoTopHolder;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewRipple;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores its arguments without checking them.
   */
  private FragmentSleepBillingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnContinue, @NonNull ConstraintLayout btnMonthly,
      @NonNull ConstraintLayout btnYearly, @NonNull ImageView ivCheckMonthly,
      @NonNull ImageView ivCheckYearly, @NonNull ImageView ivContinue,
      @NonNull FrameLayout lyContinue, @NonNull LinearLayout lyPolicy,
      @NonNull FrameLayout lyTitle, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvPriceMonthly,
      @NonNull CustomTextView tvPriceYearly, @NonNull CustomTextView tvPrivacy,
      @NonNull CustomTextView tvSubscriptionTips, @NonNull CustomTextView tvTerms,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleMonthly,
      @NonNull CustomTextView tvTitleYearly, @NonNull ImageView videoTop,
      @NonNull View videoTopHolder, @NonNull View viewHolder, @NonNull View viewRipple) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnMonthly = btnMonthly;
    this.btnYearly = btnYearly;
    this.ivCheckMonthly = ivCheckMonthly;
    this.ivCheckYearly = ivCheckYearly;
    this.ivContinue = ivContinue;
    this.lyContinue = lyContinue;
    this.lyPolicy = lyPolicy;
    this.lyTitle = lyTitle;
    this.main = main;
    this.scrollView = scrollView;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPrivacy = tvPrivacy;
    this.tvSubscriptionTips = tvSubscriptionTips;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTitleMonthly = tvTitleMonthly;
    this.tvTitleYearly = tvTitleYearly;
    this.videoTop = videoTop;
    this.videoTopHolder = videoTopHolder;
    this.viewHolder = viewHolder;
    this.viewRipple = viewRipple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params; when
    // attachToParent is true the root is added by hand below and still handed to bind. In that
    // case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sleep_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepBillingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if btn_back and btn_continue are found but btn_monthly is not, the exception names
    // btn_monthly and the later ids are never checked.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only below rootView and returns null when no view has the id;
      // the result is cast to the declared type at this assignment, so a view of another class at
      // this id fails with ClassCastException rather than with a null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      FrameLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_monthly;
      ConstraintLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      ConstraintLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.iv_check_monthly;
      ImageView ivCheckMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMonthly == null) {
        break missingId;
      }

      id = R.id.iv_check_yearly;
      ImageView ivCheckYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckYearly == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.ly_continue;
      FrameLayout lyContinue = ViewBindings.findChildViewById(rootView, id);
      if (lyContinue == null) {
        break missingId;
      }

      id = R.id.ly_policy;
      LinearLayout lyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lyPolicy == null) {
        break missingId;
      }

      id = R.id.ly_title;
      FrameLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      // The root cast happens here, after the first ten children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of reporting a missing id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      CustomTextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      CustomTextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      CustomTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_subscription_tips;
      CustomTextView tvSubscriptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTips == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      CustomTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_monthly;
      CustomTextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonthly == null) {
        break missingId;
      }

      id = R.id.tv_title_yearly;
      CustomTextView tvTitleYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYearly == null) {
        break missingId;
      }

      id = R.id.video_top;
      ImageView videoTop = ViewBindings.findChildViewById(rootView, id);
      if (videoTop == null) {
        break missingId;
      }

      id = R.id.video_top_holder;
      View videoTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoTopHolder == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.view_ripple;
      View viewRipple = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple == null) {
        break missingId;
      }

      // Reached only when all 23 child lookups have succeeded; the root is passed twice, once as
      // rootView and once as main.
      return new FragmentSleepBillingBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          btnMonthly, btnYearly, ivCheckMonthly, ivCheckYearly, ivContinue, lyContinue, lyPolicy,
          lyTitle, main, scrollView, tvPriceMonthly, tvPriceYearly, tvPrivacy, tvSubscriptionTips,
          tvTerms, tvTitle, tvTitleMonthly, tvTitleYearly, videoTop, videoTopHolder, viewHolder,
          viewRipple);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
