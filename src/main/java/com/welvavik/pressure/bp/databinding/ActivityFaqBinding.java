/*
 * Declares typed references to the FAQ layout's eleven views and the static ways to obtain a
 * binding for it. Inflation goes through inflateInternal with R.layout.activity_faq, and binding
 * an existing view goes through the base bind with the same id. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract class receives its views from
 * ActivityFaqBindingImpl, which passes them in the order of the protected constructor's
 * parameters.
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
 * Holds the views of R.layout.activity_faq. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * A DynamicSineWaveView, the third view argument, which sits alongside loadingLayout, the
   * fourth.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.DynamicSineWaveView loadingAnimation;

  @NonNull
  public final android.view.View loadingLayout;

  /**
   * The fifth view argument, typed as NativeViewMulti.
   */
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti nativeAdView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.view.View toolbarBackground;

  @NonNull
  public final android.view.View toolbarTitleLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvToolbarTitle;

  /**
   * Views arrive by position. ActivityFaqBindingImpl fills them from slots 1 to 11 of its mapped
   * array, so any reordering of these parameters must be matched by its casts.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnBack,
      android.widget.ImageView ivCover,
      com.welvavik.pressure.bp.widget.DynamicSineWaveView loadingAnimation,
      android.view.View loadingLayout,
      com.vellaria.ad.view.NativeViewMulti nativeAdView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.core.widget.NestedScrollView scrollView,
      android.view.View toolbarBackground,
      android.view.View toolbarTitleLayout,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle,
      com.welvavik.pressure.bp.widget.CustomTextView tvToolbarTitle) {
    // The base constructor runs first. _localFieldCount is the number of observable fields the
    // subclass tracks, and ActivityFaqBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivCover = ivCover;
    this.loadingAnimation = loadingAnimation;
    this.loadingLayout = loadingLayout;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbarBackground = toolbarBackground;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form with the default component, so the tree is inflated with
    // a null parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The end point for parented inflation. The returned binding is the one built for
    // R.layout.activity_faq, typed as this class.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new tree detached.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of a different type
    // for this view.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
