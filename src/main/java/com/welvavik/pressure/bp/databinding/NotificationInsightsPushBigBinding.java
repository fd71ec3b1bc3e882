/*
 * Gives typed access to five child views and the root of the notification_insights_push_big
 * layout. inflate creates the layout from resources and forwards its root to bind. bind finds
 * iv_icon, tv_desc, tv_divider, tv_info and tv_title in turn and builds the binding only when all
 * of them exist. The root view must be a LinearLayout, and getRoot and the public root field
 * return that same object. tvDivider is typed as a TextView, so the view with that id must be one
 * as well.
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

public final class NotificationInsightsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private NotificationInsightsPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout root, @NonNull TextView tvDesc,
      @NonNull TextView tvDivider, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvDivider = tvDivider;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root rather than the parent.
    // A true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_insights_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // This is the last lookup. When several children are missing, the message names the first in
      // this order, so tv_divider is reported before tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are the same LinearLayout, passed twice to fill both the private field
      // and the public one.
      return new NotificationInsightsPushBigBinding((LinearLayout) rootView, ivIcon, root, tvDesc,
          tvDivider, tvInfo, tvTitle);
    }
    String missingId = StringDecryptor.decrypt("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
