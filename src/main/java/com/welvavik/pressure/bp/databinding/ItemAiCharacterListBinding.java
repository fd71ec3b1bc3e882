/*
 * Typed binding for item_ai_character_list, exposing two image views, a LinearLayout and two text
 * views as public fields. Static factories either inflate item_ai_character_list through
 * inflateInternal, optionally under a parent with an attach flag, or wrap an already inflated view
 * through bind. Each factory without a component argument fills in DataBindingUtil's default
 * component and calls the deprecated variant that takes one.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemAiCharacterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDoctorName;

  /**
   * Fields are assigned in parameter order. tvContent and tvDoctorName share the same type, as do
   * the two CustomTextViews, so a subclass that swaps them would still compile but would fill the
   * wrong text.
   */
  protected ItemAiCharacterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, LinearLayout itemLayout, ShapeableImageView ivIcon,
      CustomTextView tvContent, CustomTextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
  }

  /**
   * Wraps a view already inflated from item_ai_character_list rather than creating a new one.
   */
  public static ItemAiCharacterListBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterListBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must belong to item_ai_character_list.
    return (ItemAiCharacterListBinding)bind(component, view, R.layout.item_ai_character_list);
  }

  @NonNull
  public static ItemAiCharacterListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemAiCharacterListBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterListBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the item_ai_character_list id with the caller's parent and attach flag straight to
    // inflateInternal.
    return (ItemAiCharacterListBinding)inflateInternal(inflater, R.layout.item_ai_character_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterListBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a container.
    return (ItemAiCharacterListBinding)inflateInternal(inflater, R.layout.item_ai_character_list, null, false, component);
  }
}
