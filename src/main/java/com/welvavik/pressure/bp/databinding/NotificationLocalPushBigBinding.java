/*
 * Binds the notification_local_push_big layout's seven named children and its LinearLayout root
 * into final fields for direct use. inflate creates the layout and sends its root to bind, and
 * bind may also be given a view inflated elsewhere. Lookups go iv_img, ly_record, tv_action,
 * tv_desc, tv_num, tv_title, tv_unit and stop at the first one that is absent. That id is reported
 * by resource name in a NullPointerException. ly_record is typed as a RelativeLayout and iv_img as
 * an ImageView, so those ids must resolve to views of those types.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class NotificationLocalPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout lyRecord;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private NotificationLocalPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout lyRecord, @NonNull LinearLayout root,
      @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lyRecord = lyRecord;
    this.root = root;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLocalPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLocalPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root for bind. addView
    // attaches it only when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.notification_local_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLocalPushBigBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ly_record;
      // The result is assigned to a RelativeLayout, so a ly_record view of another type throws
      // ClassCastException here instead of breaking out.
      RelativeLayout lyRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyRecord == null) {
        break missingId;
      }

      // This casts the root itself. With ivImg and lyRecord already found, a non-LinearLayout root
      // fails here before any TextView lookup.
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new NotificationLocalPushBigBinding((LinearLayout) rootView, ivImg, lyRecord, root,
          tvAction, tvDesc, tvNum, tvTitle, tvUnit);
    }
    // For example, a layout missing only tv_unit passes six lookups and then reports tv_unit here.
    String missingId = StringDecryptor.decrypt("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
