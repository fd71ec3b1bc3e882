/*
 * Typed data-binding handle for R.layout.item_common_test_score_range. It exposes a CardView and
 * two CustomTextViews found under the ids color_card, level_text and range_text. The inflate and
 * inflateAttached overloads reach ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads reach ViewDataBinding.bind. When none is passed, DataBindingUtil's default
 * component is used. The three view fields are final and are set once, by the subclass
 * constructor.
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
 * Holds the views of R.layout.item_common_test_score_range. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemCommonTestScoreRangeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView colorCard;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView levelText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView rangeText;

  /**
   * ItemCommonTestScoreRangeBindingImpl passes the views from slots 1, 2 and 3 in this parameter
   * order. Reordering the parameters without changing that call would put views into the wrong
   * fields or fail the casts.
   */
  protected ItemCommonTestScoreRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView colorCard,
      com.welvavik.pressure.bp.widget.CustomTextView levelText,
      com.welvavik.pressure.bp.widget.CustomTextView rangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorCard = colorCard;
    this.levelText = levelText;
    this.rangeText = rangeText;
  }

  @NonNull
  public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in the default component and forwards root and attachToRoot unchanged to the
   * four-argument inflate.
   */
  @NonNull
  public static ItemCommonTestScoreRangeBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonTestScoreRangeBinding>inflateInternal(inflater, R.layout.item_common_test_score_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<ItemCommonTestScoreRangeBinding>inflateInternal(inflater, R.layout.item_common_test_score_range, null, false, component);
  }

  public static ItemCommonTestScoreRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTestScoreRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id; the cast depends on view having been inflated
    // from item_common_test_score_range.
    return (ItemCommonTestScoreRangeBinding)bind(component, view, R.layout.item_common_test_score_range);
  }
}
