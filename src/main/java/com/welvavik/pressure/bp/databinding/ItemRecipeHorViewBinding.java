/*
 * Inflates or reattaches R.layout.item_recipe_hor_view and exposes a cover ImageView and two text
 * views, with no bindable variable. Every factory resolves a component, defaulting through
 * DataBindingUtil, and hands this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The generated subclass returned by those calls sets the three view fields
 * once via the protected constructor.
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
 * Holds the views of R.layout.item_recipe_hor_view. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemRecipeHorViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfo;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle;

  protected ItemRecipeHorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfo,
      com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecipeHorViewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument inflate with the default component. Despite the method's wording,
    // the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here. inflateInternal inflates item_recipe_hor_view and returns
    // the binding built for it.
    return ViewDataBinding.<ItemRecipeHorViewBinding>inflateInternal(inflater, R.layout.item_recipe_hor_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach set to false, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemRecipeHorViewBinding>inflateInternal(inflater, R.layout.item_recipe_hor_view, null, false, component);
  }

  public static ItemRecipeHorViewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeHorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_recipe_hor_view, because that id determines the
    // binding type the runtime creates.
    return (ItemRecipeHorViewBinding)bind(component, view, R.layout.item_recipe_hor_view);
  }
}
