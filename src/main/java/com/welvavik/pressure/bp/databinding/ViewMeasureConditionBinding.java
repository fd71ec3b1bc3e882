/*
 * Binds the view_measure_condition layout: a LinearLayout root with four CustomTextViews. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up the four views by
 * id in order and either returns a binding with all fields set or throws a NullPointerException
 * naming the first id it could not find.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ViewMeasureConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView desc;

  @NonNull
  public final CustomTextView level;

  @NonNull
  public final CustomTextView normalRange;

  @NonNull
  public final CustomTextView value;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ViewMeasureConditionBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView desc,
      @NonNull CustomTextView level, @NonNull CustomTextView normalRange,
      @NonNull CustomTextView value) {
    this.rootView = rootView;
    this.desc = desc;
    this.level = level;
    this.normalRange = normalRange;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeasureConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeasureConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_measure_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeasureConditionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The order is tv_desc, tv_level, tv_normal_range, tv_value. If tv_level and tv_value are both
    // absent, the exception names tv_level and tv_value is never searched for.
    missingId: {
      id = R.id.tv_desc;
      CustomTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_normal_range;
      CustomTextView normalRange = ViewBindings.findChildViewById(rootView, id);
      if (normalRange == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a missing child is reported before a
      // wrong root type throws ClassCastException.
      return new ViewMeasureConditionBinding((LinearLayout) rootView, desc, level, normalRange,
          value);
    }
    // id holds the last value assigned before the break, so this resolves the first missing view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecryptor.decrypt result with that name appended.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
