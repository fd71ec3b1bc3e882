/*
 * View binding for the measurement home layout with a ConstraintLayout root. inflate builds
 * R.layout.fragment_measure_home and passes the root to bind, which looks up seven child views by
 * ID in order and throws a NullPointerException naming the first missing one. One entry,
 * item_measure, is an included layout: it is found as a plain View and wrapped in
 * ItemHistoryMeasureBinding, so callers reach its inner views through the itemMeasure field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentMeasureHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final LinearLayout btnMeasure;

  /**
   * Holds the nested binding created by ItemHistoryMeasureBinding.bind, not the included view
   * itself.
   */
  @NonNull
  public final ItemHistoryMeasureBinding itemMeasure;

  @NonNull
  public final LottieAnimationView lottieMeasure;

  @NonNull
  public final FrameLayout lyLastRecord;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Plain View with no narrower type, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewMeasure;

  private FragmentMeasureHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHistory, @NonNull LinearLayout btnMeasure,
      @NonNull ItemHistoryMeasureBinding itemMeasure,
      @NonNull LottieAnimationView lottieMeasure, @NonNull FrameLayout lyLastRecord,
      @NonNull CustomTextView tvTitle, @NonNull View viewMeasure) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnMeasure = btnMeasure;
    this.itemMeasure = itemMeasure;
    this.lottieMeasure = lottieMeasure;
    this.lyLastRecord = lyLastRecord;
    this.tvTitle = tvTitle;
    this.viewMeasure = viewMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attachment is done manually below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_measure_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHomeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      LinearLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.item_measure;
      // Looked up as a plain View because the nested binding, not this class, handles the included
      // layout's inner views.
      View itemMeasure = ViewBindings.findChildViewById(rootView, id);
      if (itemMeasure == null) {
        break missingId;
      }
      // The nested binding is created right away, before lottie_measure and later IDs are checked,
      // so it is built even when a later lookup fails.
      ItemHistoryMeasureBinding binditemMeasure = ItemHistoryMeasureBinding.bind(itemMeasure);

      id = R.id.lottie_measure;
      LottieAnimationView lottieMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lottieMeasure == null) {
        break missingId;
      }

      id = R.id.ly_last_record;
      FrameLayout lyLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyLastRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_measure;
      View viewMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasure == null) {
        break missingId;
      }

      // Passes binditemMeasure, not the raw included view, into the itemMeasure slot.
      return new FragmentMeasureHomeBinding((ConstraintLayout) rootView, btnHistory, btnMeasure,
          binditemMeasure, lottieMeasure, lyLastRecord, tvTitle, viewMeasure);
    }
    // Resolves the failed ID to its resource name; a missing tv_title, for example, yields the
    // full name of R.id.tv_title appended to the StringDecryptor.decrypt result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
