/*
 * Inflates or reattaches R.layout.item_insights_recommend and exposes a cover ImageView and a
 * title text view, with no bindable model. The static factories default the component through
 * DataBindingUtil and pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The generated subclass returned from those calls assigns both view fields
 * once through the protected constructor.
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
 * Holds the views of R.layout.item_insights_recommend. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemInsightsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  protected ItemInsightsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the (inflater, component) overload, so no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent ends here. The layout id tells the runtime which concrete
    // binding to build.
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach leave placement of the returned root to the caller.
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, null, false, component);
  }

  public static ItemInsightsRecommendBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views from item_insights_recommend. Any other layout would not produce this
    // binding type.
    return (ItemInsightsRecommendBinding)bind(component, view, R.layout.item_insights_recommend);
  }
}
