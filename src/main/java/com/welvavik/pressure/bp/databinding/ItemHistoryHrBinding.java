/*
 * Holds direct references to the views of the heart-rate history item layout and one bindable
 * heart-rate record. Unlike the other history items, this layout has a FrameLayout root with an
 * inner card FrameLayout. It also has two images, four text views and a FlowLayout for tags.
 * Static inflate overloads create item_history_hr and bind overloads wrap a view already inflated
 * from it. Every overload ends in a ViewDataBinding call that receives that layout id and a
 * binding component, the default one when none is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryHrBinding extends ViewDataBinding {
  /**
   * The FlowLayout comes from the nex3z flowlayout library rather than ConstraintLayout's Flow
   * helper used by the other history items.
   */
  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomTextView bpmText;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView placeholderText;

  @NonNull
  public final CustomTextView recordTimeText;

  @NonNull
  public final CustomTextView unitText;

  /**
   * Only a subclass writes this field through setRecord, so getRecord returns null until a record
   * is set.
   */
  @Bindable
  protected HrRecordModel mRecord;

  /**
   * Two FrameLayout and two ImageView parameters sit next to each other. Passing lyCard and
   * lyRoot, or ivArrow and ivLevel, in swapped order compiles but stores each view in the other
   * field.
   */
  protected ItemHistoryHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout tagLayout, ImageView ivArrow, ImageView ivLevel, FrameLayout lyCard,
      FrameLayout lyRoot, CustomTextView tvBpm, CustomTextView tvLevel, CustomTextView tvPlaceholder,
      CustomTextView tvRecordTime, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.arrowImage = ivArrow;
    this.levelImage = ivLevel;
    this.cardLayout = lyCard;
    this.rootLayout = lyRoot;
    this.bpmText = tvBpm;
    this.levelText = tvLevel;
    this.placeholderText = tvPlaceholder;
    this.recordTimeText = tvRecordTime;
    this.unitText = tvUnit;
  }

  public abstract void setRecord(@Nullable HrRecordModel record);

  @Nullable
  public HrRecordModel getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the caller attaches
    // the returned root.
    return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached.
    return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, null, false, component);
  }

  public static ItemHistoryHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_history_hr, since the library selects
    // the binding class by layout id.
    return (ItemHistoryHrBinding)bind(component, view, R.layout.item_history_hr);
  }
}
