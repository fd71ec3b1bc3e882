/*
 * Declares the abstract data binding for item_sleep_goal_achieved_view. It holds a
 * GradientCircleProgressView, the root frame layout and a custom text view, with no bindable
 * variables. The three-argument factory is named inflateAttached and forwards to the four-argument
 * inflate with the default component. The remaining factories call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepGoalAchievedViewBinding extends ViewDataBinding {
  @NonNull
  public final GradientCircleProgressView progressView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomTextView dateText;

  /**
   * Parameters are taken positionally. barDate becomes progressView, lyRoot becomes rootLayout and
   * tvDate becomes dateText, so the subclass must pass the views in exactly this order.
   */
  protected ItemSleepGoalAchievedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientCircleProgressView barDate, FrameLayout lyRoot,
      CustomTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = barDate;
    this.rootLayout = lyRoot;
    this.dateText = tvDate;
  }

  @NonNull
  public static ItemSleepGoalAchievedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepGoalAchievedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return (ItemSleepGoalAchievedViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sleep_goal_achieved_view, null, false, component);
  }

  @NonNull
  public static ItemSleepGoalAchievedViewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches only when attachToRoot is true. Otherwise root just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepGoalAchievedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSleepGoalAchievedViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sleep_goal_achieved_view, root, attachToRoot, component);
  }

  public static ItemSleepGoalAchievedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepGoalAchievedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing item_sleep_goal_achieved_view view rather than inflating one.
    return (ItemSleepGoalAchievedViewBinding)ViewDataBinding.bind(component, view, R.layout.item_sleep_goal_achieved_view);
  }
}
