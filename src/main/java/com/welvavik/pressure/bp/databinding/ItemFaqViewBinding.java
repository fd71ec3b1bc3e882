/*
 * Typed data-binding handle for R.layout.item_faq_view that exposes an ImageView and a
 * CustomTextView with ids iv_cover and tv_title, plus a bindable InfoCateModel. The two view
 * fields are final and set once by the subclass constructor. The model sits in mInfoCate and is
 * read by getInfoCate, while writing it is left to the abstract setInfoCate. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * reaches ViewDataBinding.bind, defaulting the component from DataBindingUtil.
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
 * Holds the views of R.layout.item_faq_view and its InfoCateModel. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemFaqViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  @Bindable
  protected com.welvavik.pressure.bp.beans.InfoCateModel mInfoCate;

  /**
   * A subclass must pass the cover image first and the title text second, matching the field
   * assignments.
   */
  protected ItemFaqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so how infoCate is stored and whether views refresh depends on the concrete
   * subclass.
   */
  public abstract void setInfoCate(@Nullable com.welvavik.pressure.bp.beans.InfoCateModel infoCate);

  @Nullable
  public com.welvavik.pressure.bp.beans.InfoCateModel getInfoCate() {
    // Returns the current model, or null if none has been assigned.
    return mInfoCate;
  }

  @NonNull
  public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqViewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqViewBinding>inflateInternal(inflater, R.layout.item_faq_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and the result is not attached.
    return ViewDataBinding.<ItemFaqViewBinding>inflateInternal(inflater, R.layout.item_faq_view, null, false, component);
  }

  public static ItemFaqViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_faq_view, since bind resolves the binding by
    // that layout id.
    return (ItemFaqViewBinding)bind(component, view, R.layout.item_faq_view);
  }
}
