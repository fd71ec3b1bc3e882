/*
 * Declares the data-binding type for the tab_title_categories_sound layout, exposing two
 * CustomTextViews for the normal and selected title. The static inflate and bind overloads pass
 * this layout id to ViewDataBinding. Overloads without a component fall back to DataBindingUtil's
 * default component before delegating to the component-taking forms.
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

public abstract class TabTitleCategoriesSoundBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView normalTitleText;

  @NonNull
  public final CustomTextView selectedTitleText;

  protected TabTitleCategoriesSoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView normalTitleText, CustomTextView selectedTitleText) {
    // The views are found by the library before this constructor runs, so it only stores them;
    // _localFieldCount is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTitleText = normalTitleText;
    this.selectedTitleText = selectedTitleText;
  }

  @NonNull
  public static TabTitleCategoriesSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabTitleCategoriesSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabTitleCategoriesSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true; root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<TabTitleCategoriesSoundBinding>inflateInternal(inflater, R.layout.tab_title_categories_sound, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabTitleCategoriesSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabTitleCategoriesSoundBinding>inflateInternal(inflater, R.layout.tab_title_categories_sound, null, false, component);
  }

  public static TabTitleCategoriesSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTitleCategoriesSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (TabTitleCategoriesSoundBinding) ViewDataBinding.bind(component, view, R.layout.tab_title_categories_sound);
  }
}
