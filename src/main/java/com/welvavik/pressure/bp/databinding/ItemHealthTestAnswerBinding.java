/*
 * Exposes the check view, the answer container and the answer text of item_health_test_answer, and
 * provides factories to inflate or bind that layout. Factories without a component use
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass supplies the views it found by id.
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
 * Holds the views of R.layout.item_health_test_answer. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemHealthTestAnswerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View ivCheck;

  @NonNull
  public final android.view.View lyAnswer;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAnswer;

  /**
   * The parameter order ivCheck, lyAnswer, tvAnswer matches slots 1, 2 and 3 in the subclass.
   */
  protected ItemHealthTestAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivCheck,
      android.view.View lyAnswer,
      com.welvavik.pressure.bp.widget.CustomTextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.lyAnswer = lyAnswer;
    this.tvAnswer = tvAnswer;
  }

  @NonNull
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument factory is named inflateAttach here. It forwards root and attachToRoot
   * unchanged.
   */
  @NonNull
  public static ItemHealthTestAnswerBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: true attaches the view to root, and
    // false uses root only for layout parameters.
    return ViewDataBinding.<ItemHealthTestAnswerBinding>inflateInternal(inflater, R.layout.item_health_test_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root element's XML layout parameters are not
    // resolved.
    return ViewDataBinding.<ItemHealthTestAnswerBinding>inflateInternal(inflater, R.layout.item_health_test_answer, null, false, component);
  }

  public static ItemHealthTestAnswerBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthTestAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_health_test_answer.
    return (ItemHealthTestAnswerBinding)bind(component, view, R.layout.item_health_test_answer);
  }
}
