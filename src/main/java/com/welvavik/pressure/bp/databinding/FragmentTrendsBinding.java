/*
 * Binds the trends screen, whose FrameLayout root holds a LinearLayout content column (title,
 * report button, tab strip, pager) and guide views (a mask, a bubble with tip text, a continue
 * button and a second back button). inflate goes through inflateWithParent to bind, which looks up
 * twelve children in a fixed order and stops at the first one missing. That case raises a
 * NullPointerException whose message ends with the missing view's resource name. A root that is
 * not a FrameLayout raises ClassCastException, but only after all twelve lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentTrendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackMask;

  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final ConstraintLayout lyMask;

  /**
   * Unlike the other bindings in this package, rootView is a child LinearLayout found by
   * R.id.root_view, not the root itself; getRoot returns the FrameLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTrendsBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackMask, @NonNull CustomTextView btnContinue,
      @NonNull ImageView btnReport, @NonNull ConstraintLayout lyGuideBubble,
      @NonNull ConstraintLayout lyMask, @NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull CustomTextView tvTip, @NonNull CustomTextView tvTitle,
      @NonNull View viewMask, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnBackMask = btnBackMask;
    this.btnContinue = btnContinue;
    this.btnReport = btnReport;
    this.lyGuideBubble = lyGuideBubble;
    this.lyMask = lyMask;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the add happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendsBinding bind(@NonNull View rootView) {
    // This is assigned on every path that breaks out of the labeled block, so it always names the
    // first view not found.
    int id;
    // A null lookup records its id and breaks, and only the full success path returns from inside
    // the block. For example, if btn_report is absent, the three earlier views have been found, id
    // becomes R.id.btn_report, and the remaining eight lookups are skipped.
    missingId: {
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        id = R.id.btn_back;
        break missingId;
      }

      ImageView btnBackMask = ViewBindings.findChildViewById(rootView, R.id.btn_back_mask);
      if (btnBackMask == null) {
        id = R.id.btn_back_mask;
        break missingId;
      }

      CustomTextView btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        id = R.id.btn_continue;
        break missingId;
      }

      ImageView btnReport = ViewBindings.findChildViewById(rootView, R.id.btn_report);
      if (btnReport == null) {
        id = R.id.btn_report;
        break missingId;
      }

      ConstraintLayout lyGuideBubble = ViewBindings.findChildViewById(rootView, R.id.ly_guide_bubble);
      if (lyGuideBubble == null) {
        id = R.id.ly_guide_bubble;
        break missingId;
      }

      ConstraintLayout lyMask = ViewBindings.findChildViewById(rootView, R.id.ly_mask);
      if (lyMask == null) {
        id = R.id.ly_mask;
        break missingId;
      }

      // This is searched by id like any other child, so the layout must give this inner column the
      // root_view id or binding fails here.
      LinearLayout rootView0 = ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootView0 == null) {
        id = R.id.root_view;
        break missingId;
      }

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }

      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      View viewMask = ViewBindings.findChildViewById(rootView, R.id.view_mask);
      if (viewMask == null) {
        id = R.id.view_mask;
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // The root is cast only here, after every child has been found; a root of another type
      // throws ClassCastException at this point.
      return new FragmentTrendsBinding((FrameLayout) rootView, btnBack, btnBackMask, btnContinue,
          btnReport, lyGuideBubble, lyMask, rootView0, tabLayout, tvTip, tvTitle, viewMask,
          viewPager);
    }
    // The message ends with the resource name of the recorded id, for example the view_mask entry
    // when the mask view is absent.
    String missingId = StringDecryptor.decrypt("", "").concat(rootView.getResources().getResourceName((id)));
    throw new NullPointerException(missingId);
  }
}
