/*
 * Declares seven typed view fields for the activity_info_detail layout, plus static factories that
 * create the binding through the data binding runtime. inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in the inherited ViewDataBinding.bind, both
 * given this layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The protected constructor only stores the views its subclass passes in, in field order.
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
 * Holds the views of R.layout.activity_info_detail. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti adContainer;

  @NonNull
  public final android.view.View adLayout;

  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.DynamicSineWaveView countdownView;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView titleText;

  /**
   * The subclass passes views in this parameter order, so reordering parameters without changing
   * its casts would put views in the wrong fields or fail a cast.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.vellaria.ad.view.NativeViewMulti adContainer,
      android.view.View adLayout,
      android.view.View closeButton,
      com.welvavik.pressure.bp.widget.DynamicSineWaveView countdownView,
      android.widget.ImageView coverImage,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.welvavik.pressure.bp.widget.CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.closeButton = closeButton;
    this.countdownView = countdownView;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the type argument makes the returned
    // binding this type.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root to a hierarchy itself.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class for that layout; the cast relies on it
    // being a subclass of this one.
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
