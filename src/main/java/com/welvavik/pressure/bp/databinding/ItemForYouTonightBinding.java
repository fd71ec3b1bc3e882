/*
 * Exposes the nine views of the item_for_you_tonight layout as public final fields, and offers
 * static factories that inflate that layout or bind an existing view to it. Each factory that
 * takes no component fetches DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The concrete subclass finds the views in the inflated tree and passes them to
 * the protected constructor in a fixed order.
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
 * Holds the views of R.layout.item_for_you_tonight. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemForYouTonightBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivCover;

  @NonNull
  public final android.view.View ivIdle;

  @NonNull
  public final android.view.View ivNew;

  @NonNull
  public final android.view.View ivPaused;

  @NonNull
  public final android.view.View ivPro;

  @NonNull
  public final android.view.View layoutItem;

  @NonNull
  public final android.view.View layoutPlaying;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.SoundsCircleProgressView visualizer;

  /**
   * Takes the views in the same order the subclass casts them from slots 1 through 9.
   * _localFieldCount is passed unchanged to the base class.
   */
  protected ItemForYouTonightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivCover,
      android.view.View ivIdle,
      android.view.View ivNew,
      android.view.View ivPaused,
      android.view.View ivPro,
      android.view.View layoutItem,
      android.view.View layoutPlaying,
      com.welvavik.pressure.bp.widget.CustomTextView tvName,
      com.welvavik.pressure.bp.widget.SoundsCircleProgressView visualizer) {
    // The base constructor has to run before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivIdle = ivIdle;
    this.ivNew = ivNew;
    this.ivPaused = ivPaused;
    this.ivPro = ivPro;
    this.layoutItem = layoutItem;
    this.layoutPlaying = layoutPlaying;
    this.tvName = tvName;
    this.visualizer = visualizer;
  }

  @NonNull
  public static ItemForYouTonightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by going through the two-argument overload
    // that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForYouTonightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForYouTonightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning. When attachToRoot is true, the new view
    // is added to root. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemForYouTonightBinding>inflateInternal(inflater, R.layout.item_for_you_tonight, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForYouTonightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the XML root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemForYouTonightBinding>inflateInternal(inflater, R.layout.item_for_you_tonight, null, false, component);
  }

  public static ItemForYouTonightBinding bind(@NonNull View view) {
    // For a view that is already inflated, as in a recycled list item, the binding is made with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForYouTonightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_for_you_tonight, because the library looks up the
    // binding class by that layout id.
    return (ItemForYouTonightBinding)bind(component, view, R.layout.item_for_you_tonight);
  }
}
