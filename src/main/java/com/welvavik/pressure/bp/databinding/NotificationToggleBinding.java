/*
 * Holds typed references to the views of the notification_toggle layout: a FrameLayout root with
 * three LinearLayout rows and six TextViews. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up every child by id and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a returned instance never holds a missing view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class NotificationToggleBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as FrameLayout because bind casts the given root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lyBp;

  @NonNull
  public final LinearLayout lyBs;

  @NonNull
  public final LinearLayout lyHr;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvBpUnit;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvBsUnit;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrUnit;

  private NotificationToggleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lyBp,
      @NonNull LinearLayout lyBs, @NonNull LinearLayout lyHr, @NonNull TextView tvBp,
      @NonNull TextView tvBpUnit, @NonNull TextView tvBs, @NonNull TextView tvBsUnit,
      @NonNull TextView tvHr, @NonNull TextView tvHrUnit) {
    this.rootView = rootView;
    this.lyBp = lyBp;
    this.lyBs = lyBs;
    this.lyHr = lyHr;
    this.tvBp = tvBp;
    this.tvBpUnit = tvBpUnit;
    this.tvBs = tvBs;
    this.tvBsUnit = tvBsUnit;
    this.tvHr = tvHr;
    this.tvHrUnit = tvHrUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params from the root's layout attributes
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching
    // happens separately below, so bind receives the same root either way. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.notification_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToggleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if ly_bs is absent, the code after the block receives R.id.ly_bs. Reaching the
    // return means all nine children exist.
    missingId: {
      id = R.id.ly_bp;
      LinearLayout lyBp = ViewBindings.findChildViewById(rootView, id);
      if (lyBp == null) {
        break missingId;
      }

      id = R.id.ly_bs;
      LinearLayout lyBs = ViewBindings.findChildViewById(rootView, id);
      if (lyBs == null) {
        break missingId;
      }

      id = R.id.ly_hr;
      LinearLayout lyHr = ViewBindings.findChildViewById(rootView, id);
      if (lyHr == null) {
        break missingId;
      }

      id = R.id.tv_bp;
      TextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      TextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      TextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      TextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new NotificationToggleBinding((FrameLayout) rootView, lyBp, lyBs, lyHr, tvBp,
          tvBpUnit, tvBs, tvBsUnit, tvHr, tvHrUnit);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the prefix from StringDecryptor.decrypt to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
