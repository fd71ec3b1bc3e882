/*
 * Binds the view_measure_hrv layout's seek bar and four text views to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each child by id and constructs the binding only when all five are
 * found; otherwise it throws with the missing id's resource name. Only bind calls the private
 * constructor, and every field is final.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ViewMeasureHrvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar progressLevel;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvNormalRange;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  private ViewMeasureHrvBinding(@NonNull LinearLayout rootView, @NonNull SeekBar progressLevel,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvNormalRange,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.progressLevel = progressLevel;
    this.tvLevel = tvLevel;
    this.tvNormalRange = tvNormalRange;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeasureHrvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container, and the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeasureHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind gets the layout's own root
    // rather than the parent that LayoutInflater returns when attaching. Here parent only supplies
    // layout params, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_measure_hrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeasureHrvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one is reported. For example, if
      // tv_level and tv_title are both absent, the error names tv_level and tv_title is never
      // looked up.
      id = R.id.progress_level;
      SeekBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_normal_range;
      CustomTextView tvNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewMeasureHrvBinding((LinearLayout) rootView, progressLevel, tvLevel,
          tvNormalRange, tvTitle, tvValue);
    }
    // Reached only through a break, so id still holds the child whose lookup returned null.
    // getResourceName turns that id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
