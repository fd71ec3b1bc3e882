/*
 * Wraps the health claim layout in a view binding with a single continue view. inflate builds the
 * tree from R.layout.activity_health_claim and passes it to bind. bind finds btn_continue below
 * the root and throws a NullPointerException with its resource name when it is absent.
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

public final class ActivityHealthClaimBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View btnContinue;

  private ActivityHealthClaimBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View btnContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the call returns the layout root rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_health_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure reports btn_continue.
    missingId: {
      id = R.id.btn_continue;
      android.view.View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // rootView becomes the view that getRoot returns.
      return new ActivityHealthClaimBinding((android.view.View) rootView, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecryptor.decrypt result followed by the full resource name of
    // btn_continue.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
