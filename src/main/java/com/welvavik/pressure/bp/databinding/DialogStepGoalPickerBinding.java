/*
 * Gives typed access to R.layout.dialog_step_goal_picker: a save button view and a RecyclerView.
 * Static factories either inflate the layout or bind to a tree already inflated from it. All of
 * them reach ViewDataBinding, which picks the concrete subclass by layout id. That subclass
 * supplies both views to the protected constructor, so the fields are set before any caller sees
 * the object.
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
 * Holds the views of R.layout.dialog_step_goal_picker. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogStepGoalPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Subclasses pass the two views they located; _localFieldCount sets how many observable fields
   * the base class will track.
   */
  protected DialogStepGoalPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnSave,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogStepGoalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStepGoalPickerBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStepGoalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStepGoalPickerBinding>inflateInternal(inflater, R.layout.dialog_step_goal_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStepGoalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogStepGoalPickerBinding>inflateInternal(inflater, R.layout.dialog_step_goal_picker, null, false, component);
  }

  public static DialogStepGoalPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStepGoalPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_step_goal_picker tree, because that layout id decides
    // which binding class is returned and then cast.
    return (DialogStepGoalPickerBinding)bind(component, view, R.layout.dialog_step_goal_picker);
  }
}
