/*
 * Data-binding holder for the view_note_item_small layout, which exposes its single text view as
 * tvNote. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, called with the same layout id. The overloads that take no component pass
 * DataBindingUtil's default component, so they behave like the deprecated forms.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ViewNoteItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvNote;

  /**
   * Protected, so instances come from the data-binding machinery through inflateInternal or bind
   * rather than from callers.
   */
  protected ViewNoteItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the result is attached to root is left to inflateInternal through attachToRoot; root
    // may be null only when attachToRoot is false.
    return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is inflated detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, null, false, component);
  }

  public static ViewNoteItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_note_item_small, since bind resolves the
    // binding class from that layout id.
    return (ViewNoteItemSmallBinding)bind(component, view, R.layout.view_note_item_small);
  }
}
