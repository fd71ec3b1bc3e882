/*
 * Holds direct references to the views of the blood-sugar history item layout and one bindable
 * blood-sugar record. Besides the level, time and two flow helpers, the layout exposes a value
 * view and a unit view for the reading. Inflate overloads create the layout, and bind overloads
 * attach to an existing view. Both kinds end in a ViewDataBinding call that takes item_history_bs
 * and a binding component, with the default component used when none is given.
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

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemHistoryBsBinding extends ViewDataBinding {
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
  public final CustomTextView sugarUnitText;

  @NonNull
  public final CustomTextView sugarValueText;

  /**
   * Set only by the subclass's setRecord, so getRecord returns null before the first call.
   */
  @Bindable
  protected BsRecordModel mRecord;

  /**
   * The subclass supplies views in exactly this order. tvUnitSugar comes before tvValueSugar here,
   * even though the value view has the lower slot number in the subclass.
   */
  protected ItemHistoryBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow infoFlow, ConstraintLayout lyRoot, Flow noteFlow, CustomTextView tvLevel,
      CustomTextView tvRecordTime, CustomTextView tvUnitSugar, CustomTextView tvValueSugar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoFlow = infoFlow;
    this.rootLayout = lyRoot;
    this.noteFlow = noteFlow;
    this.levelText = tvLevel;
    this.recordTimeText = tvRecordTime;
    this.sugarUnitText = tvUnitSugar;
    this.sugarValueText = tvValueSugar;
  }

  public abstract void setRecord(@Nullable BsRecordModel record);

  @Nullable
  public BsRecordModel getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller remains responsible for adding the root view to the
    // parent.
    return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root without layout parameters from a container until it
    // is attached.
    return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, null, false, component);
  }

  public static ItemHistoryBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, so this cast only holds for views inflated
    // from item_history_bs.
    return (ItemHistoryBsBinding)bind(component, view, R.layout.item_history_bs);
  }
}
