/*
 * Declares the typed handle for the dialog_save_editing layout and exposes its discard, save and
 * title text views as final fields. Callers get an instance through the static inflate and bind
 * methods. The short forms supply DataBindingUtil's default component and forward to the
 * component-taking forms. Those pass the layout id to ViewDataBinding and cast the result to this
 * type.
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
 * Holds the views of R.layout.dialog_save_editing. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogSaveEditingBinding extends ViewDataBinding {
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnDiscard;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnSave;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * Stores the three views in argument order. All three share one type, so swapping the discard
   * and save arguments still compiles but wires the wrong buttons.
   */
  protected DialogSaveEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welvavik.pressure.bp.widget.CustomTextView btnDiscard,
      com.welvavik.pressure.bp.widget.CustomTextView btnSave,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root itself, for example as a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveEditingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning. The layout id fixed
    // here decides which binding is built, and the result is returned as this type.
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, null, false, component);
  }

  public static DialogSaveEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated, and the cast assumes that tree came from
    // dialog_save_editing.
    return (DialogSaveEditingBinding)bind(component, view, R.layout.dialog_save_editing);
  }
}
