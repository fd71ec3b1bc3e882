/*
 * Binding base for a note row layout that holds a single CustomTextView, plus static factories
 * that create it. When no component is given, each inflate overload fills in DataBindingUtil's
 * default component, and every path ends in ViewDataBinding.inflateInternal with the same layout
 * id. The bind overloads instead look up or create the binding for a view that is already
 * inflated.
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
 * Holds the views of R.layout.view_note_item_result. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ViewNoteItemResultBinding extends ViewDataBinding {
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvNote;

  /**
   * Receives the text view already located by a subclass, which passes 0 local fields and the view
   * from its mapped array; the other three arguments go to ViewDataBinding unchanged.
   */
  protected ViewNoteItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welvavik.pressure.bp.widget.CustomTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
  }

  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout params from the XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null, attachToRoot has
    // no effect.
    return ViewDataBinding.<ViewNoteItemResultBinding>inflateInternal(inflater, R.layout.view_note_item_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemResultBinding>inflateInternal(inflater, R.layout.view_note_item_result, null, false, component);
  }

  public static ViewNoteItemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass's static bind returns a general ViewDataBinding for this layout id, which is
    // cast here to the concrete type.
    return (ViewNoteItemResultBinding)bind(component, view, R.layout.view_note_item_result);
  }
}
