/*
 * Holds typed references to the four children of the view_weight_bmi_level layout, whose root is a
 * LinearLayout: a bar view, a title container and two text views. Both inflate methods end in
 * bind, which looks up each child by id. It then either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.measure.heartrate.bloodpressure.R;

public final class ViewWeightBmiLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeightBmiBarView barView;

  @NonNull
  public final LinearLayout levelTitleLayout;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView levelRangeText;

  /**
   * The constructor parameter names differ from the public fields: lyLevelTitle goes to
   * levelTitleLayout, tvLevel to levelText, and tvLevelRange to levelRangeText.
   */
  private ViewWeightBmiLevelBinding(@NonNull LinearLayout rootView,
      @NonNull WeightBmiBarView barView, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelRange) {
    this.rootView = rootView;
    this.barView = barView;
    this.levelTitleLayout = lyLevelTitle;
    this.levelText = tvLevel;
    this.levelRangeText = tvLevelRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds root by hand; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_weight_bmi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed; lookups stop
    // at the first missing child, in the order bar, title, level, range.
    missingId: {
      id = R.id.bar_view;
      WeightBmiBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout lyLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other view type fails this cast with
      // ClassCastException.
      return new ViewWeightBmiLevelBinding((LinearLayout) rootView, barView, lyLevelTitle, tvLevel,
          tvLevelRange);
    }
    // getResourceName turns the failed id into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "")
        .concat(missingId));
  }
}
