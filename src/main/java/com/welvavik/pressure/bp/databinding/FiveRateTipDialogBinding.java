/*
 * Gives typed access to the thirteen child views of R.layout.five_rate_tip_dialog: close and rate
 * buttons, five star images, a top image, feedback and store layouts, the star row, a tip text and
 * a title. The inflate methods create the tree and hand its root to bind. bind looks up each child
 * by id in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws, naming the first id it could not find.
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

public final class FiveRateTipDialogBinding implements ViewBinding {
  /**
   * Holds whatever view was bound as the root; getRoot returns it unchanged.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnRate;

  @NonNull
  public final android.widget.ImageView ivStar1;

  @NonNull
  public final android.widget.ImageView ivStar2;

  @NonNull
  public final android.widget.ImageView ivStar3;

  @NonNull
  public final android.widget.ImageView ivStar4;

  @NonNull
  public final android.widget.ImageView ivStar5;

  @NonNull
  public final android.widget.ImageView ivTopImage;

  @NonNull
  public final android.view.View layoutFeedback;

  @NonNull
  public final android.view.View layoutRateStore;

  @NonNull
  public final android.view.View llStars;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvStarsTip;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FiveRateTipDialogBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View btnClose,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView btnRate,
      @NonNull android.widget.ImageView ivStar1,
      @NonNull android.widget.ImageView ivStar2,
      @NonNull android.widget.ImageView ivStar3,
      @NonNull android.widget.ImageView ivStar4,
      @NonNull android.widget.ImageView ivStar5,
      @NonNull android.widget.ImageView ivTopImage,
      @NonNull android.view.View layoutFeedback,
      @NonNull android.view.View layoutRateStore,
      @NonNull android.view.View llStars,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvStarsTip,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRate = btnRate;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTopImage = ivTopImage;
    this.layoutFeedback = layoutFeedback;
    this.layoutRateStore = layoutRateStore;
    this.llStars = llStars;
    this.tvStarsTip = tvStarsTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent can still supply layout params; attaching is
    // done separately below, only when asked.
    View root = inflater.inflate(R.layout.five_rate_tip_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveRateTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, leaving id set to the resource that failed.
    // Falling through to the end therefore means a child is missing.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches only the descendants of rootView, so the root's own id never
      // counts as a match.
      android.view.View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      com.welvavik.pressure.bp.widget.CustomTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // The five star images are checked one by one; a layout missing iv_star3, for example, stops
      // here with id equal to R.id.iv_star3, and the later stars are not looked up.
      id = R.id.iv_star1;
      android.widget.ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      android.widget.ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      android.widget.ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      android.widget.ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      android.widget.ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      android.widget.ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      android.view.View layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_rate_store;
      android.view.View layoutRateStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateStore == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      android.view.View llStars = ViewBindings.findChildViewById(rootView, id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.tv_stars_tip;
      com.welvavik.pressure.bp.widget.CustomTextView tvStarsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStarsTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field is non-null.
      return new FiveRateTipDialogBinding((android.view.View) rootView, btnClose, btnRate, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivTopImage, layoutFeedback, layoutRateStore, llStars, tvStarsTip, tvTitle);
    }
    // id still holds the last lookup tried. If btn_rate is missing, the name here is the full
    // resource name of R.id.btn_rate, while btn_close has already been found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringDecryptor.decrypt result followed by the missing resource
    // name.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
