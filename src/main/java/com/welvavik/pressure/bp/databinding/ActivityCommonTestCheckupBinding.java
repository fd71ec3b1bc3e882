/*
 * Declares the typed views of R.layout.activity_common_test_checkup and the static factories that
 * produce them through the data-binding runtime. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes an
 * explicit component. That overload asks ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for the binding of this layout id. Since the class is abstract, what comes back is an instance
 * of a concrete subclass, returned typed as this class.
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
 * Holds the views of R.layout.activity_common_test_checkup. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ActivityCommonTestCheckupBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView infoText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView introText;

  @NonNull
  public final android.view.View startButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView titleText;

  /**
   * Protected so only a concrete binding for this layout constructs it. The bindingComponent, root
   * and local field count go straight to ViewDataBinding.
   */
  protected ActivityCommonTestCheckupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeButton,
      android.widget.ImageView coverImage,
      com.welvavik.pressure.bp.widget.CustomTextView infoText,
      com.welvavik.pressure.bp.widget.CustomTextView introText,
      android.view.View startButton,
      com.welvavik.pressure.bp.widget.CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.infoText = infoText;
    this.introText = introText;
    this.startButton = startButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload that takes a component, called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the data-binding runtime handles any
    // attaching itself.
    return ViewDataBinding.<ActivityCommonTestCheckupBinding>inflateInternal(inflater, R.layout.activity_common_test_checkup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, as the one-argument inflate does.
    return ViewDataBinding.<ActivityCommonTestCheckupBinding>inflateInternal(inflater, R.layout.activity_common_test_checkup, null, false, component);
  }

  public static ActivityCommonTestCheckupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTestCheckupBinding bind(@NonNull View view, @Nullable Object component) {
    // layoutId tells the runtime which layout's binding to build for the view. The result is then
    // cast to this class.
    return (ActivityCommonTestCheckupBinding)bind(component, view, R.layout.activity_common_test_checkup);
  }
}
