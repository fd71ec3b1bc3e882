/*
 * Typed binding for item_ai_character, holding an image view, a shapeable image view and a text
 * view. Static factories either inflate the layout through inflateInternal, with or without a
 * parent and attach flag, or wrap an already inflated view through bind. Each factory without a
 * component argument supplies DataBindingUtil's default component and delegates to the deprecated
 * variant that takes one.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemAiCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Views arrive in a fixed order. A ShapeableImageView is also an ImageView, so passing it in the
   * first position would still compile; the slot mapping in the subclass must keep the two apart.
   */
  protected ItemAiCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, ShapeableImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must come from item_ai_character, since bind is given that layout id.
   */
  public static ItemAiCharacterBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemAiCharacterBinding)bind(component, view, R.layout.item_ai_character);
  }

  @NonNull
  public static ItemAiCharacterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemAiCharacterBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAiCharacterBinding)inflateInternal(inflater, R.layout.item_ai_character, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiCharacterBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root to a
    // container.
    return (ItemAiCharacterBinding)inflateInternal(inflater, R.layout.item_ai_character, null, false, component);
  }
}
