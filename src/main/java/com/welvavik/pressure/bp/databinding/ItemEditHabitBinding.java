/*
 * Typed data-binding handle for R.layout.item_edit_habit that exposes fifteen views by id and one
 * bindable EditHabitItemModel. The view fields are final and set only by the subclass constructor.
 * Two of them, ivHabitIcon and ivIcon, are ImageView, three are CustomTextView and the other ten
 * are plain View. The model is kept in mItem, which the subclass's setItem writes and getItem
 * reads. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, with DataBindingUtil's default component used when none is passed.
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
 * Holds the views of R.layout.item_edit_habit and its EditHabitItemModel. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemEditHabitBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnContinueGuide;

  @NonNull
  public final android.view.View ivAdd;

  @NonNull
  public final android.view.View ivDrag;

  @NonNull
  public final android.view.View ivHabitAdd;

  @NonNull
  public final android.view.View ivHabitGuideSelected;

  /**
   * One of the two ImageView fields, so image setters can be called without a cast.
   */
  @NonNull
  public final android.widget.ImageView ivHabitIcon;

  @NonNull
  public final android.view.View ivHabitRemove;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.view.View ivRemove;

  @NonNull
  public final android.view.View ivSelectMove;

  @NonNull
  public final android.view.View layoutItem;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view rather than a child found
   * by id.
   */
  @NonNull
  public final android.view.View lyRoot;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDesc;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvHabitDesc;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvHabitName;

  @Bindable
  protected com.welvavik.pressure.bp.beans.EditHabitItemModel mItem;

  /**
   * Parameters must keep the order in which the subclass passes its slots: 1 to 11, then slot 0
   * for lyRoot, then 12 to 14.
   */
  protected ItemEditHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinueGuide,
      android.view.View ivAdd,
      android.view.View ivDrag,
      android.view.View ivHabitAdd,
      android.view.View ivHabitGuideSelected,
      android.widget.ImageView ivHabitIcon,
      android.view.View ivHabitRemove,
      android.widget.ImageView ivIcon,
      android.view.View ivRemove,
      android.view.View ivSelectMove,
      android.view.View layoutItem,
      android.view.View lyRoot,
      com.welvavik.pressure.bp.widget.CustomTextView tvDesc,
      com.welvavik.pressure.bp.widget.CustomTextView tvHabitDesc,
      com.welvavik.pressure.bp.widget.CustomTextView tvHabitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueGuide = btnContinueGuide;
    this.ivAdd = ivAdd;
    this.ivDrag = ivDrag;
    this.ivHabitAdd = ivHabitAdd;
    this.ivHabitGuideSelected = ivHabitGuideSelected;
    this.ivHabitIcon = ivHabitIcon;
    this.ivHabitRemove = ivHabitRemove;
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
    this.ivSelectMove = ivSelectMove;
    this.layoutItem = layoutItem;
    this.lyRoot = lyRoot;
    this.tvDesc = tvDesc;
    this.tvHabitDesc = tvHabitDesc;
    this.tvHabitName = tvHabitName;
  }

  /**
   * ItemEditHabitBindingImpl implements this by storing the model in mItem.
   */
  public abstract void setItem(@Nullable com.welvavik.pressure.bp.beans.EditHabitItemModel item);

  @Nullable
  public com.welvavik.pressure.bp.beans.EditHabitItemModel getItem() {
    // Returns the stored model, or null when none has been set.
    return mItem;
  }

  @NonNull
  public static ItemEditHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditHabitBinding>inflateInternal(inflater, R.layout.item_edit_habit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ItemEditHabitBinding>inflateInternal(inflater, R.layout.item_edit_habit, null, false, component);
  }

  public static ItemEditHabitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_edit_habit.
    return (ItemEditHabitBinding)bind(component, view, R.layout.item_edit_habit);
  }
}
