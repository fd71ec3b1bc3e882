/*
 * View binding for mp_chart_custom_marker_view, a FrameLayout root holding two ImageViews and two
 * CustomTextViews. inflate inflates the layout detached and adds the root to the parent only on
 * request. bind looks up the four children in a fixed order and fails on the first missing id. The
 * resulting object holds view references and does no updating of its own.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class MpChartCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBpmTag;

  @NonNull
  public final ImageView ivHrvTag;

  @NonNull
  public final CustomTextView tvMvBpm;

  @NonNull
  public final CustomTextView tvMvHrv;

  private MpChartCustomMarkerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBpmTag, @NonNull ImageView ivHrvTag, @NonNull CustomTextView tvMvBpm,
      @NonNull CustomTextView tvMvHrv) {
    this.rootView = rootView;
    this.ivBpmTag = ivBpmTag;
    this.ivHrvTag = ivHrvTag;
    this.tvMvBpm = tvMvBpm;
    this.tvMvHrv = tvMvHrv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards still lets parent supply layout params.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.mp_chart_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing view. For example, if
    // iv_bpm_tag is found but iv_hrv_tag is not, the message names iv_hrv_tag and tv_mv_bpm is
    // never searched.
    missingId: {
      id = R.id.iv_bpm_tag;
      ImageView ivBpmTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBpmTag == null) {
        break missingId;
      }

      id = R.id.iv_hrv_tag;
      ImageView ivHrvTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHrvTag == null) {
        break missingId;
      }

      id = R.id.tv_mv_bpm;
      CustomTextView tvMvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvMvBpm == null) {
        break missingId;
      }

      id = R.id.tv_mv_hrv;
      CustomTextView tvMvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvMvHrv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new MpChartCustomMarkerViewBinding((FrameLayout) rootView, ivBpmTag, ivHrvTag,
          tvMvBpm, tvMvHrv);
    }
    // getResourceName gives the missing id in package:id/entry form. It is appended to the
    // StringDecryptor.decrypt result for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "")
            .concat(missingId));
  }
}
