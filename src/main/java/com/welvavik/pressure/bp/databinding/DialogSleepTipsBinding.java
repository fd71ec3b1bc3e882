/*
 * Gives typed access to the three button views of R.layout.dialog_sleep_tips, and offers static
 * factories that either inflate that layout or attach to a tree already inflated from it. Every
 * factory ends in ViewDataBinding, which picks the concrete binding class by layout id. That class
 * locates the views and passes them through the protected constructor, so callers get a subclass
 * instance with the fields already set.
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
 * Holds the views of R.layout.dialog_sleep_tips. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogSleepTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnGotIt;

  @NonNull
  public final android.view.View btnNoShow;

  /**
   * Subclasses pass in views they have already located; _localFieldCount tells ViewDataBinding how
   * many observable fields it must watch for this binding.
   */
  protected DialogSleepTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnClose,
      android.view.View btnGotIt,
      android.view.View btnNoShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGotIt = btnGotIt;
    this.btnNoShow = btnNoShow;
  }

  @NonNull
  public static DialogSleepTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default binding component, so the new root gets no layout params from
    // a container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSleepTipsBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component; the new tree is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepTipsBinding>inflateInternal(inflater, R.layout.dialog_sleep_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSleepTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSleepTipsBinding>inflateInternal(inflater, R.layout.dialog_sleep_tips, null, false, component);
  }

  public static DialogSleepTipsBinding bind(@NonNull View view) {
    // Binds to an already inflated tree using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSleepTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_sleep_tips, because that layout id is what selects the binding
    // class that is cast here.
    return (DialogSleepTipsBinding)bind(component, view, R.layout.dialog_sleep_tips);
  }
}
