/*
 * Declares the data-binding base for the notice and permission dialog layout. It holds an alarm
 * notice area with a title and description, a grant container with its own title and description,
 * a record area with a record button, a next button and a placeholder view. Instances come only
 * from the data binding library through the static inflate or bind methods, each keyed on this
 * layout's id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract; the data binding library creates the subclass for this layout, and that subclass
 * passes the resolved views to the constructor.
 */
public abstract class DialogNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnRecord;

  @NonNull
  public final LinearLayout lyGrantContainer;

  @NonNull
  public final FrameLayout lyNoticeAlarm;

  @NonNull
  public final RelativeLayout lyRecordContent;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvGrantDesc;

  @NonNull
  public final CustomTextView tvGrantTitle;

  /**
   * Typed as a bare View, so only View operations are available on it without a cast.
   */
  @NonNull
  public final View viewBiasHolder;

  /**
   * The local field count sets how many observable fields the base ViewDataBinding tracks; the
   * views arrive already resolved from the layout.
   */
  protected DialogNoticePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnNext, CustomTextView btnRecord,
      LinearLayout lyGrantContainer, FrameLayout lyNoticeAlarm, RelativeLayout lyRecordContent,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvGrantDesc,
      CustomTextView tvGrantTitle, View viewBiasHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRecord = btnRecord;
    this.lyGrantContainer = lyGrantContainer;
    this.lyNoticeAlarm = lyNoticeAlarm;
    this.lyRecordContent = lyRecordContent;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvGrantDesc = tvGrantDesc;
    this.tvGrantTitle = tvGrantTitle;
    this.viewBiasHolder = viewBiasHolder;
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then falls through to the detached-inflate overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout with the given parent and attach flag and returns the
    // binding registered for it.
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, null, false, component);
  }

  public static DialogNoticePermissionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated copy of this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind looks up the binding for this layout id; the cast relies on that
    // binding being this type.
    return (DialogNoticePermissionBinding)bind(component, view, R.layout.dialog_notice_permission);
  }
}
