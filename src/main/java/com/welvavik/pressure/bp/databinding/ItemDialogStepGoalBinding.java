/*
 * Typed data-binding handle for R.layout.item_dialog_step_goal that holds five views found by id:
 * two typed as plain View and three as CustomTextView. The inflate and inflateAttached overloads
 * end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default one. All five
 * fields are final and set only by the subclass constructor.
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
 * Holds the views of R.layout.item_dialog_step_goal. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemDialogStepGoalBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so methods of the concrete widget need a cast by the caller.
   */
  @NonNull
  public final android.view.View flStepsGoal;

  /**
   * Also typed as plain View; only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View ivSelect;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCustomGoal;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvStepsGoal;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvStepsGoalTips;

  /**
   * ItemDialogStepGoalBindingImpl supplies slots 1 to 5 in exactly this parameter order. Changing
   * the order here without changing that call would assign views to the wrong fields.
   */
  protected ItemDialogStepGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View flStepsGoal,
      android.view.View ivSelect,
      com.welvavik.pressure.bp.widget.CustomTextView tvCustomGoal,
      com.welvavik.pressure.bp.widget.CustomTextView tvStepsGoal,
      com.welvavik.pressure.bp.widget.CustomTextView tvStepsGoalTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStepsGoal = flStepsGoal;
    this.ivSelect = ivSelect;
    this.tvCustomGoal = tvCustomGoal;
    this.tvStepsGoal = tvStepsGoal;
    this.tvStepsGoalTips = tvStepsGoalTips;
  }

  @NonNull
  public static ItemDialogStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogStepGoalBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogStepGoalBinding>inflateInternal(inflater, R.layout.item_dialog_step_goal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<ItemDialogStepGoalBinding>inflateInternal(inflater, R.layout.item_dialog_step_goal, null, false, component);
  }

  public static ItemDialogStepGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogStepGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so view must come from item_dialog_step_goal.
    return (ItemDialogStepGoalBinding)bind(component, view, R.layout.item_dialog_step_goal);
  }
}
