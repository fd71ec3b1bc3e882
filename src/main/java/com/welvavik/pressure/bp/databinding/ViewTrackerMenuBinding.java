/*
 * View-binding holder for the view_tracker_menu layout, a LinearLayout root with three tracker
 * text buttons and a select_tracker card. inflate builds the tree and passes its root to bind.
 * bind resolves the four children in a fixed order and returns the holder only when all are
 * present. The first missing one makes bind throw a NullPointerException that names its resource
 * id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ViewTrackerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnTrackerBmi;

  @NonNull
  public final CustomTextView btnTrackerBp;

  @NonNull
  public final CustomTextView btnTrackerBs;

  @NonNull
  public final CardView lySelectTracker;

  /**
   * Private, so instances only come from bind once every child reference is known to be non-null.
   */
  private ViewTrackerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnTrackerBmi, @NonNull CustomTextView btnTrackerBp,
      @NonNull CustomTextView btnTrackerBs, @NonNull CardView lySelectTracker) {
    this.rootView = rootView;
    this.btnTrackerBmi = btnTrackerBmi;
    this.btnTrackerBp = btnTrackerBp;
    this.btnTrackerBs = btnTrackerBs;
    this.lySelectTracker = lySelectTracker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the menu's own root for bind; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.view_tracker_menu, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is updated before each search, so a break reports the first missing child in the order
    // below.
    missingId: {
      id = R.id.btn_tracker_bmi;
      CustomTextView btnTrackerBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBmi == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bp;
      CustomTextView btnTrackerBp = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBp == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bs;
      CustomTextView btnTrackerBs = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBs == null) {
        break missingId;
      }

      id = R.id.ly_select_tracker;
      CardView lySelectTracker = ViewBindings.findChildViewById(rootView, id);
      if (lySelectTracker == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ViewTrackerMenuBinding((LinearLayout) rootView, btnTrackerBmi, btnTrackerBp,
          btnTrackerBs, lySelectTracker);
    }
    // Only a break reaches here; the resource name of the missing id is built for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
