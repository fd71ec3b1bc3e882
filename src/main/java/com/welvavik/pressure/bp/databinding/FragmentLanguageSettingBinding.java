/*
 * Declares the abstract data binding type for the fragment_language_setting layout. Its views
 * include an ad container frame, close and OK image buttons, a confirm text view, title and ad
 * layouts, a NativeViewMulti, a RecyclerView and a gradient view. A subclass passes the already
 * found views through the protected constructor. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * ones, which call into ViewDataBinding with this layout's id.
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
 * Holds the views of R.layout.fragment_language_setting. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class FragmentLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView btnOk;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnConfirm;

  @NonNull
  public final android.widget.RelativeLayout lyAdContainer;

  @NonNull
  public final android.widget.RelativeLayout lyTitleBar;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti nativeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View viewGradient;

  /**
   * Views are positional, and the parameters named btnBack and btnSave end up in btnClose and
   * btnConfirm, so a subclass must pass them in this order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.widget.ImageView btnBack,
      android.widget.ImageView btnOk,
      com.welvavik.pressure.bp.widget.CustomTextView btnSave,
      android.widget.RelativeLayout lyAdContainer,
      android.widget.RelativeLayout lyTitleBar,
      com.vellaria.ad.view.NativeViewMulti nativeView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnClose = btnBack;
    this.btnOk = btnOk;
    this.btnConfirm = btnSave;
    this.lyAdContainer = lyAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding already typed by the
    // generic parameter, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, null, false, component);
  }

  public static FragmentLanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast to this type. The
    // layout id tells it which binding to create for view.
    return (FragmentLanguageSettingBinding)bind(component, view, R.layout.fragment_language_setting);
  }
}
