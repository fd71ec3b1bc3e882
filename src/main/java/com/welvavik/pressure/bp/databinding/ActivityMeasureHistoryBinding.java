/*
 * Gives typed access to the views of the measurement-history layout. inflate builds the view tree
 * from R.layout.activity_measure_history and hands its root to bind. bind looks up each of the
 * twelve expected children by id and creates the holder only when every lookup succeeds; otherwise
 * it throws with the missing view's resource name. Instances hold only final references, so
 * callers read the views straight from the public fields, and getRoot returns the outer
 * LinearLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;
import com.measure.heartrate.bloodpressure.R;

public final class ActivityMeasureHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnMeasure;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view; none of these fields is ever null.
   */
  private ActivityMeasureHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnMeasure, @NonNull FrameLayout container,
      @NonNull LottieAnimationView lottieLoading, @NonNull RelativeLayout lyTitleBar,
      @NonNull NativeView nativeView, @NonNull LinearLayout noItemsView,
      @NonNull RecyclerView recycleView, @NonNull CustomTextView tvEmptyTip,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnMeasure = btnMeasure;
    this.container = container;
    this.lottieLoading = lottieLoading;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.noItemsView = noItemsView;
    this.recycleView = recycleView;
    this.tvEmptyTip = tvEmptyTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; passing true
    // would return the parent instead. Passing parent still lets the inflater build the root's
    // layout params. When attachToParent is true, parent must be non-null, or the addView call
    // throws.
    View root = inflater.inflate(R.layout.activity_measure_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHistoryBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this fixed order, so if two views are missing, only the earlier one in this
    // sequence is reported, because id holds the last id tried when a break leaves the block.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      LinearLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      // This id comes from the Material library's R class, not the app's, so the layout must tag
      // this FrameLayout with that shared id.
      id = com.google.android.material.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.no_items_view;
      LinearLayout noItemsView = ViewBindings.findChildViewById(rootView, id);
      if (noItemsView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      CustomTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though all children were found.
      return new ActivityMeasureHistoryBinding((LinearLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnMeasure, container, lottieLoading, lyTitleBar, nativeView, noItemsView,
          recycleView, tvEmptyTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view. An unknown id makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
