/*
 * Holds direct references to the views of the BMI history item layout and one bindable BMI record.
 * It also offers static factories that either inflate that layout or attach to an existing view of
 * it. Every inflate and bind overload ends in one of the deprecated variants, which pass the
 * item_history_bmi resource and a binding component to ViewDataBinding. When no component is
 * given, the default component from DataBindingUtil is used. The concrete subclass supplies the
 * views through the constructor and implements setRecord.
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

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemHistoryBmiBinding extends ViewDataBinding {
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
  public final CustomTextView bmiTitleText;

  @NonNull
  public final CustomTextView weightTitleText;

  @NonNull
  public final CustomTextView bmiValueText;

  @NonNull
  public final CustomTextView weightValueText;

  /**
   * Only the subclass's setRecord writes this field, so getRecord returns null until a record has
   * been set.
   */
  @Bindable
  protected BmiRecordModel mRecord;

  /**
   * Arguments arrive in this fixed order from the subclass, which takes each view from its
   * bindings array. Several arguments share the CustomTextView type, so swapping two of them still
   * compiles but stores the wrong view in a field.
   */
  protected ItemHistoryBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow infoFlow, ConstraintLayout lyRoot, Flow noteFlow, CustomTextView tvLevel,
      CustomTextView tvRecordTime, CustomTextView tvTitleBmi, CustomTextView tvTitleWeight,
      CustomTextView tvValueBmi, CustomTextView tvValueWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoFlow = infoFlow;
    this.rootLayout = lyRoot;
    this.noteFlow = noteFlow;
    this.levelText = tvLevel;
    this.recordTimeText = tvRecordTime;
    this.bmiTitleText = tvTitleBmi;
    this.weightTitleText = tvTitleWeight;
    this.bmiValueText = tvValueBmi;
    this.weightValueText = tvValueWeight;
  }

  public abstract void setRecord(@Nullable BmiRecordModel record);

  @Nullable
  public BmiRecordModel getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemHistoryBmiBinding>inflateInternal(inflater, R.layout.item_history_bmi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes get no parent to resolve against
    // until the view is attached somewhere.
    return ViewDataBinding.<ItemHistoryBmiBinding>inflateInternal(inflater, R.layout.item_history_bmi, null, false, component);
  }

  public static ItemHistoryBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBmiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_history_bmi; a view from another layout
    // yields a binding of another class.
    return (ItemHistoryBmiBinding)bind(component, view, R.layout.item_history_bmi);
  }
}
