/*
 * Holds direct references to the views of the blood-pressure history item layout and one bindable
 * blood-pressure record. Each of the three readings, systolic, diastolic and pulse, has both a
 * title view and a value view. The static inflate overloads turn item_history_bp into a new
 * binding, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component argument use DataBindingUtil's default component. The subclass passes the views in
 * through the constructor and implements setRecord.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemHistoryBpBinding extends ViewDataBinding {
  @NonNull
  public final Flow infoFlow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Flow noteFlow;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView recordTimeText;

  @NonNull
  public final CustomTextView diastolicTitleText;

  @NonNull
  public final CustomTextView pulseTitleText;

  @NonNull
  public final CustomTextView systolicTitleText;

  @NonNull
  public final CustomTextView diastolicValueText;

  @NonNull
  public final CustomTextView pulseValueText;

  @NonNull
  public final CustomTextView systolicValueText;

  /**
   * Written only through the subclass's setRecord; getRecord returns null until then.
   */
  @Bindable
  protected BpRecordModel mRecord;

  /**
   * The subclass passes views in this parameter order, not in the order of its slot numbers. Six
   * CustomTextView parameters sit side by side, so a swapped pair still compiles and silently
   * exchanges, for example, the systolic and diastolic value views.
   */
  protected ItemHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow infoFlow, ConstraintLayout lyRoot, Flow noteFlow, CustomTextView tvLevel,
      CustomTextView tvRecordTime, CustomTextView tvTitleDiastolic, CustomTextView tvTitlePulse,
      CustomTextView tvTitleSystolic, CustomTextView tvValueDiastolic, CustomTextView tvValuePulse,
      CustomTextView tvValueSystolic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoFlow = infoFlow;
    this.rootLayout = lyRoot;
    this.noteFlow = noteFlow;
    this.levelText = tvLevel;
    this.recordTimeText = tvRecordTime;
    this.diastolicTitleText = tvTitleDiastolic;
    this.pulseTitleText = tvTitlePulse;
    this.systolicTitleText = tvTitleSystolic;
    this.diastolicValueText = tvValueDiastolic;
    this.pulseValueText = tvValuePulse;
    this.systolicValueText = tvValueSystolic;
  }

  public abstract void setRecord(@Nullable BpRecordModel record);

  @Nullable
  public BpRecordModel getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already inside the given parent.
    // When it is false, the parent is used only for layout parameters.
    return ViewDataBinding.<ItemHistoryBpBinding>inflateInternal(inflater, R.layout.item_history_bp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant passes no parent, so the item is inflated detached and the caller attaches it
    // later.
    return ViewDataBinding.<ItemHistoryBpBinding>inflateInternal(inflater, R.layout.item_history_bp, null, false, component);
  }

  public static ItemHistoryBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_history_bp, because the library picks the
    // binding class from the layout.
    return (ItemHistoryBpBinding)bind(component, view, R.layout.item_history_bp);
  }
}
