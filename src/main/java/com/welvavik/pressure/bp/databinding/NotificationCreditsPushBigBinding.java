/*
 * Holds typed references to the views of the notification_credits_push_big layout, so callers can
 * fill them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind, or a caller hands an already inflated view straight to bind. bind resolves
 * btn_read, iv_icon, tv_action and tv_desc in that order and requires the root itself to be a
 * LinearLayout. That root is exposed through both getRoot and the root field. All fields are
 * final, so the references are fixed once the binding is built.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class NotificationCreditsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  private NotificationCreditsPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRead, @NonNull ImageView ivIcon, @NonNull LinearLayout root,
      @NonNull TextView tvAction, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects,
    // and not the parent. Attaching is done by hand below, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.notification_credits_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_read;
      LinearLayout btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view doubles as the root field. This cast throws ClassCastException if the
      // layout's root is not a LinearLayout, but only after btn_read and iv_icon have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new NotificationCreditsPushBigBinding((LinearLayout) rootView, btnRead, ivIcon, root,
          tvAction, tvDesc);
    }
    // Reached only by a break, so id still holds the first lookup that failed. For example, with
    // tv_action and tv_desc both absent the message names tv_action.
    String missingId = StringDecryptor.decrypt("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
