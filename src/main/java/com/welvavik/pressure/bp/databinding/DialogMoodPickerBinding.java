/*
 * Declares the data-binding base for the mood picker dialog layout. The layout holds a title, a
 * label view, an input area with a mood text and a mood selector, a flow layout, and ok and cancel
 * buttons. The static inflate and bind methods pass the layout id to the ViewDataBinding
 * machinery, which creates and returns the concrete binding. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodSelectorView;
import com.measure.heartrate.bloodpressure.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract, so every instance is a subclass created by the data binding library for this layout;
 * the subclass supplies the views to this constructor.
 */
public abstract class DialogMoodPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyMood;

  @NonNull
  public final CustomTextView tvMood;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLabel;

  @NonNull
  public final MoodSelectorView viewMoodSelect;

  /**
   * The local field count goes to ViewDataBinding and sets how many observable fields the binding
   * tracks.
   */
  protected DialogMoodPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, FlowLayout flowLayout,
      RelativeLayout lyInput, LinearLayout lyMood, CustomTextView tvMood,
      CustomTextView tvTitle, View viewLabel, MoodSelectorView viewMoodSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.flowLayout = flowLayout;
    this.lyInput = lyInput;
    this.lyMood = lyMood;
    this.tvMood = tvMood;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.viewMoodSelect = viewMoodSelect;
  }

  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below using the app-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as above, but keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into or alongside root, as attachToRoot specifies, and
    // returns the binding built for this layout.
    return ViewDataBinding.<DialogMoodPickerBinding>inflateInternal(inflater, R.layout.dialog_mood_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, giving a detached root view.
    return ViewDataBinding.<DialogMoodPickerBinding>inflateInternal(inflater, R.layout.dialog_mood_picker, null, false, component);
  }

  public static DialogMoodPickerBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must come from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoodPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind finds the binding class registered for this layout id; the cast
    // assumes the result is this type.
    return (DialogMoodPickerBinding)bind(component, view, R.layout.dialog_mood_picker);
  }
}
