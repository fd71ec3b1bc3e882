/*
 * Wraps the second health claim layout in a view binding that holds an ad label view, a continue
 * view and a NativeViewMulti. bind looks them up in that order. It either builds the binding from
 * all three or throws a NullPointerException naming the first missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ActivityHealthClaimV2Binding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View adLabel;

  @NonNull
  public final android.view.View btnContinue;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti nativeView;

  private ActivityHealthClaimV2Binding(@NonNull android.view.View rootView,
      @NonNull android.view.View adLabel,
      @NonNull android.view.View btnContinue,
      @NonNull com.vellaria.ad.view.NativeViewMulti nativeView) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.btnContinue = btnContinue;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthClaimV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. If attachToParent is true and parent is
    // null, addView fails.
    View root = inflater.inflate(R.layout.activity_health_claim_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimV2Binding bind(@NonNull View rootView) {
    int id;
    // If ad_label and btn_continue are found but native_view is missing, id holds native_view when
    // the block exits, and that name goes into the message.
    missingId: {
      id = R.id.ad_label;
      android.view.View adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      android.view.View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.native_view;
      // The generic lookup casts to NativeViewMulti, so a view of another type under native_view
      // throws ClassCastException instead of the missing-id exception.
      com.vellaria.ad.view.NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      return new ActivityHealthClaimV2Binding((android.view.View) rootView, adLabel, btnContinue, nativeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
