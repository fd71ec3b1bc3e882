/*
 * Exposes the two title text views of the white-noise category tab layout and offers static ways
 * to get a binding for it, either by inflating the layout or by attaching to a view already
 * inflated from it. Each entry point that takes no component fills in DataBindingUtil's default
 * component and forwards to a deprecated variant. That variant does the actual work through
 * ViewDataBinding. A concrete subclass supplies the views through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class TabTitleCategoriesWhiteNoiseBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTitleNormal;

  @NonNull
  public final CustomTextView tvTitleSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * TabTitleCategoriesWhiteNoiseBindingImpl passes 0.
   */
  protected TabTitleCategoriesWhiteNoiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTitleNormal, CustomTextView tvTitleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleNormal = tvTitleNormal;
    this.tvTitleSelected = tvTitleSelected;
  }

  public static TabTitleCategoriesWhiteNoiseBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from tab_title_categories_white_noise; the cast assumes the
   * binding produced for that layout id is of this type.
   */
  @Deprecated
  public static TabTitleCategoriesWhiteNoiseBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((TabTitleCategoriesWhiteNoiseBinding)bind(bindingComponent, view, R.layout.tab_title_categories_white_noise));
  }

  @NonNull
  public static TabTitleCategoriesWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflateWithRootAndComponent with the default component filled in.
   */
  @NonNull
  public static TabTitleCategoriesWhiteNoiseBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTitleCategoriesWhiteNoiseBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TabTitleCategoriesWhiteNoiseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.tab_title_categories_white_noise, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TabTitleCategoriesWhiteNoiseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a parent.
    return (TabTitleCategoriesWhiteNoiseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.tab_title_categories_white_noise, null, false, bindingComponent);
  }
}
