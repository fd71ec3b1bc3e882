/*
 * Inflates or binds R.layout.item_history_mood, exposing five of its views and a MoodModel held in
 * mMood. The implementation's constructor supplies the views, which stay fixed. setMood is
 * abstract, while getMood returns the stored value. The entry points without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

/**
 * Holds the views of R.layout.item_history_mood and its MoodModel. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemHistoryMoodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMood;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDesc;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTags;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

  /**
   * Written by the implementation's setMood and returned by getMood.
   */
  @Bindable
  protected com.welvavik.pressure.bp.beans.MoodModel mMood;

  /**
   * Parameter order ivMood, tvDesc, tvMoodName, tvTags, tvTime matches slots 1 to 5 in the
   * implementation, so both lists must change together.
   */
  protected ItemHistoryMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMood,
      com.welvavik.pressure.bp.widget.CustomTextView tvDesc,
      com.welvavik.pressure.bp.widget.CustomTextView tvMoodName,
      com.welvavik.pressure.bp.widget.CustomTextView tvTags,
      com.welvavik.pressure.bp.widget.CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMood = ivMood;
    this.tvDesc = tvDesc;
    this.tvMoodName = tvMoodName;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
  }

  /**
   * The shown implementation only stores the value in mMood.
   */
  public abstract void setMood(@Nullable com.welvavik.pressure.bp.beans.MoodModel mood);

  @Nullable
  public com.welvavik.pressure.bp.beans.MoodModel getMood() {
    // Returns the last value given to setMood, or null if none was given or null was passed.
    return mMood;
  }

  @NonNull
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryMoodBinding>inflateInternal(inflater, R.layout.item_history_mood, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root is inflated without layout params from any container.
    return ViewDataBinding.<ItemHistoryMoodBinding>inflateInternal(inflater, R.layout.item_history_mood, null, false, component);
  }

  public static ItemHistoryMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind lookup which binding class to build for this view.
    return (ItemHistoryMoodBinding)bind(component, view, R.layout.item_history_mood);
  }
}
