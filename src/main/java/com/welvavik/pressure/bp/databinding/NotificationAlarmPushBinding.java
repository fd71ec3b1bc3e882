/*
 * View binding for notification_alarm_push, a LinearLayout root with an icon ImageView and three
 * TextViews. inflate inflates the layout detached and adds it to the parent only when asked, then
 * delegates to bind. bind finds each child in a fixed order and throws on the first absent one.
 * The root appears under two names: rootView_ is returned by getRoot and the public rootView field
 * is the same view.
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

public final class NotificationAlarmPushBinding implements ViewBinding {
  /**
   * Separate from the public rootView field only by name; both hold the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  private NotificationAlarmPushBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NotificationAlarmPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlarmPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_alarm_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlarmPushBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block on a failed lookup skips the constructor and reaches the throw with id
    // set to the absent view. For example, a missing tv_desc stops the search before tv_time.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is the LinearLayout behind the rootView field, so it is cast rather than looked
      // up. Any other root type throws ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same root object is passed as rootView_ and as rootView.
      return new NotificationAlarmPushBinding((LinearLayout) rootView, ivIcon, rootView2, tvAction,
          tvDesc, tvTime);
    }
    // The resource name of the first missing id, in package:id/entry form, is appended to the
    // StringDecryptor.decrypt result as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "")
            .concat(missingId));
  }
}
