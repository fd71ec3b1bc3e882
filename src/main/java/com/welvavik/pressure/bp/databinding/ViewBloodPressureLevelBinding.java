/*
 * Holds typed references to the four child views of the view_blood_pressure_level layout, under a
 * LinearLayout root. Both inflate paths end in bind, which looks each child up by id in a fixed
 * order. The private constructor is called only once all four are found. After that the binding
 * does nothing more; callers read the public fields and getRoot directly.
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
import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Binding implementation for R.layout.view_blood_pressure_level
 */
public final class ViewBloodPressureLevelBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root view to LinearLayout, so a layout with a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final BloodPressureBarView barView;

  @NonNull
  public final LinearLayout lyLevelTitle;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvLevelRange;

  private ViewBloodPressureLevelBinding(@NonNull LinearLayout rootView,
      @NonNull BloodPressureBarView barView, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelRange) {
    this.rootLayout = rootView;
    this.barView = barView;
    this.lyLevelTitle = lyLevelTitle;
    this.tvLevel = tvLevel;
    this.tvLevelRange = tvLevelRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_blood_pressure_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. When a lookup returns null and the block is left
    // early, id names the first missing view and the rest are not checked.
    missingId: {
      id = R.id.bar_view;
      BloodPressureBarView barView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all four lookups found a view, so every field the constructor sets is
      // non-null.
      return new ViewBloodPressureLevelBinding((LinearLayout) rootView, barView, lyLevelTitle,
          tvLevel, tvLevelRange);
    }
    // Reached only after a break. getResourceName gives a name of the form package:id/entry for
    // the missing id, and that name is appended to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
