/*
 * Inflates or binds R.layout.item_history_measure, exposing six of its views and an HrvRecordModel
 * held in mItem. The views come from the implementation's constructor and stay fixed. setItem is
 * left to the implementation, while getItem reads mItem back. The entry points without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
 * Holds the views of R.layout.item_history_measure and its HrvRecordModel. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemHistoryMeasureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lyContent;

  /**
   * A ConstraintLayout Flow helper, which arranges views referenced by id rather than holding
   * children itself.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow tagGroup;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvPulse;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSdnn;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvStatus;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

  /**
   * Written by the implementation's setItem and returned by getItem.
   */
  @Bindable
  protected com.welvavik.pressure.bp.beans.HrvRecordModel mItem;

  /**
   * Parameter order lyContent, tagGroup, tvPulse, tvSdnn, tvStatus, tvTime matches slots 1 to 6 in
   * the implementation's cast list, so reordering either side mismatches views or fails a cast.
   */
  protected ItemHistoryMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lyContent,
      androidx.constraintlayout.helper.widget.Flow tagGroup,
      com.welvavik.pressure.bp.widget.CustomTextView tvPulse,
      com.welvavik.pressure.bp.widget.CustomTextView tvSdnn,
      com.welvavik.pressure.bp.widget.CustomTextView tvStatus,
      com.welvavik.pressure.bp.widget.CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.tagGroup = tagGroup;
    this.tvPulse = tvPulse;
    this.tvSdnn = tvSdnn;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the implementation decides what a set does; the shown one only stores the value in
   * mItem.
   */
  public abstract void setItem(@Nullable com.welvavik.pressure.bp.beans.HrvRecordModel item);

  @Nullable
  public com.welvavik.pressure.bp.beans.HrvRecordModel getItem() {
    // Returns what setItem last stored, or null if it was never called or was given null.
    return mItem;
  }

  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Named inflateWithParent, so a three-argument call spelled inflate does not compile against
   * this class.
   */
  @NonNull
  public static ItemHistoryMeasureBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, null, false, component);
  }

  public static ItemHistoryMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind lookup which binding class to build for this view.
    return (ItemHistoryMeasureBinding)bind(component, view, R.layout.item_history_measure);
  }
}
