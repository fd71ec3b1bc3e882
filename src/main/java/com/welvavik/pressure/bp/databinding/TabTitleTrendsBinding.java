/*
 * Exposes the normal and selected title views of the trends tab layout and gives callers two
 * routes to a binding: inflating tab_title_trends, or binding a view that already came from it.
 * The plain factories call their deprecated component-taking versions with DataBindingUtil's
 * default component. Those versions then call ViewDataBinding to do the work and cast the result
 * to this type.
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

public abstract class TabTitleTrendsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTitleNormal;

  @NonNull
  public final CustomTextView tvTitleSelected;

  /**
   * The subclass passes the views it found in the layout; the base class keeps the root and the
   * field count.
   */
  protected TabTitleTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitleNormal, CustomTextView tvTitleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleNormal = tvTitleNormal;
    this.tvTitleSelected = tvTitleSelected;
  }

  /**
   * The view must come from tab_title_trends, because that layout id is what the lookup uses.
   */
  public static TabTitleTrendsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTitleTrendsBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((TabTitleTrendsBinding)bind(bindingComponent, view, R.layout.tab_title_trends));
  }

  /**
   * Produces a detached root, because inflateWithComponent passes no parent and attachToRoot
   * false.
   */
  @NonNull
  public static TabTitleTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabTitleTrendsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false, since there is nothing to attach to
   * otherwise.
   */
  @NonNull
  @Deprecated
  public static TabTitleTrendsBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TabTitleTrendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_title_trends, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TabTitleTrendsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TabTitleTrendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_title_trends, null, false,
        bindingComponent);
  }
}
