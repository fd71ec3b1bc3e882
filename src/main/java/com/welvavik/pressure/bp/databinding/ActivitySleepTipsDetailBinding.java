/*
 * Gives typed access to the views of the sleep tips detail layout. Its root is a FrameLayout, and
 * rootView is a separate LinearLayout child found by the id root_view. The inflate overloads
 * create the tree and hand its root to bind. bind resolves each child by id in a fixed order and
 * builds the binding only if all are present. Otherwise it throws, naming the first absent id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepTipsDetailBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. Unlike rootView, it is the view the layout was
   * inflated into, not a child found by id.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnPrevious;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout lyPageDesContent;

  /**
   * A descendant looked up by R.id.root_view, so it is a different object from root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvPageTitle;

  @NonNull
  public final CustomTextView tvPageValue;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepTipsDetailBinding(@NonNull FrameLayout root, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnNext, @NonNull CustomTextView btnPrevious, @NonNull ImageView ivBg,
      @NonNull LinearLayout lyPageDesContent, @NonNull LinearLayout rootView,
      @NonNull CustomTextView tvPageTitle, @NonNull CustomTextView tvPageValue,
      @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivBg = ivBg;
    this.lyPageDesContent = lyPageDesContent;
    this.rootView = rootView;
    this.tvPageTitle = tvPageTitle;
    this.tvPageValue = tvPageValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root bind needs. Any attaching to parent
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_sleep_tips_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTipsDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      CustomTextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ly_page_des_content;
      LinearLayout lyPageDesContent = ViewBindings.findChildViewById(rootView, id);
      if (lyPageDesContent == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView0 because the parameter already uses the name rootView. This local holds the
      // root_view child, not the root.
      LinearLayout rootView0 = ViewBindings.findChildViewById(rootView, id);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      CustomTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_value;
      CustomTextView tvPageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPageValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. In this binding, a missing child is
      // reported before a root of the wrong type would raise ClassCastException.
      return new ActivitySleepTipsDetailBinding((FrameLayout) rootView, btnBack, btnNext,
          btnPrevious, ivBg, lyPageDesContent, rootView0, tvPageTitle, tvPageValue, tvTitle);
    }
    // id holds the first missing child's id, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix with the missing resource name appended.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
