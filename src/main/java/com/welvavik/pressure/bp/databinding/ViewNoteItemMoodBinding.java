/*
 * Binds the view_note_item_mood layout and exposes its one named view, the CustomTextView tagText.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_note_item_mood, and DataBindingUtil.getDefaultComponent() fills in a missing
 * component. The concrete subclass casts the mapped view and passes it to the protected
 * constructor.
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
 * Holds the views of R.layout.view_note_item_mood. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ViewNoteItemMoodBinding extends ViewDataBinding {
  /**
   * ViewNoteItemMoodBindingImpl fills this from slot 0, which is the layout root.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tagText;

  /**
   * Forwards to ViewDataBinding, then keeps tagText.
   */
  protected ViewNoteItemMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welvavik.pressure.bp.widget.CustomTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  /**
   * Inflates unattached, with no parent layout params.
   */
  @NonNull
  public static ViewNoteItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params if given; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ViewNoteItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemMoodBinding>inflateInternal(inflater, R.layout.view_note_item_mood, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemMoodBinding>inflateInternal(inflater, R.layout.view_note_item_mood, null, false, component);
  }

  /**
   * For an already inflated view; the cast at the end assumes the view_note_item_mood layout.
   */
  public static ViewNoteItemMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNoteItemMoodBinding)bind(component, view, R.layout.view_note_item_mood);
  }
}
