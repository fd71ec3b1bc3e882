/*
 * Binds the daily report layout, which has seven parallel date slots numbered 0 to 6, each made of
 * a FrameLayout, a GradientCircleProgressView and a CustomTextView, plus several single controls
 * and containers. inflate and inflateAttach inflate R.layout.fragment_daily and pass the root to
 * bind. bind looks up all twenty-nine children in a fixed order and throws on the first one
 * missing. The outer FrameLayout is kept privately as rootFrame and returned by getRoot, while a
 * separate child with id root_view is exposed as the public field rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentDailyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. This, not the public rootView field, is what
   * getRoot returns.
   */
  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Progress rings for date slots 0 to 6, from bar_date_0 through bar_date_6. Index n here matches
   * btnDateN and tvDateN, whose ids end in the same digit.
   */
  @NonNull
  public final GradientCircleProgressView barDate0;

  @NonNull
  public final GradientCircleProgressView barDate1;

  @NonNull
  public final GradientCircleProgressView barDate2;

  @NonNull
  public final GradientCircleProgressView barDate3;

  @NonNull
  public final GradientCircleProgressView barDate4;

  @NonNull
  public final GradientCircleProgressView barDate5;

  @NonNull
  public final GradientCircleProgressView barDate6;

  /**
   * Containers for the seven date slots, looked up from btn_date_0 through btn_date_6.
   */
  @NonNull
  public final FrameLayout btnDate0;

  @NonNull
  public final FrameLayout btnDate1;

  @NonNull
  public final FrameLayout btnDate2;

  @NonNull
  public final FrameLayout btnDate3;

  @NonNull
  public final FrameLayout btnDate4;

  @NonNull
  public final FrameLayout btnDate5;

  @NonNull
  public final FrameLayout btnDate6;

  @NonNull
  public final CustomTextView btnStartSleep;

  @NonNull
  public final ImageView btnTrends;

  /**
   * ConstraintLayout found under R.id.ly_mask.
   */
  @NonNull
  public final ConstraintLayout lyMask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout reportDetailContent;

  /**
   * A descendant of the root found under R.id.root_view. It is not the view passed to bind and not
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Labels for date slots 0 to 6, from tv_date_0 through tv_date_6.
   */
  @NonNull
  public final CustomTextView tvDate0;

  @NonNull
  public final CustomTextView tvDate1;

  @NonNull
  public final CustomTextView tvDate2;

  @NonNull
  public final CustomTextView tvDate3;

  @NonNull
  public final CustomTextView tvDate4;

  @NonNull
  public final CustomTextView tvDate5;

  @NonNull
  public final CustomTextView tvDate6;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * bind passes the arguments in this exact order. Many neighbouring parameters share a type, so
   * swapping two would still compile but would wire the wrong slot to a field.
   */
  private FragmentDailyBinding(@NonNull FrameLayout rootFrame,
      @NonNull GradientCircleProgressView barDate0,
      @NonNull GradientCircleProgressView barDate1, @NonNull GradientCircleProgressView barDate2,
      @NonNull GradientCircleProgressView barDate3, @NonNull GradientCircleProgressView barDate4,
      @NonNull GradientCircleProgressView barDate5, @NonNull GradientCircleProgressView barDate6,
      @NonNull FrameLayout btnDate0, @NonNull FrameLayout btnDate1,
      @NonNull FrameLayout btnDate2, @NonNull FrameLayout btnDate3,
      @NonNull FrameLayout btnDate4, @NonNull FrameLayout btnDate5, @NonNull FrameLayout btnDate6,
      @NonNull CustomTextView btnStartSleep, @NonNull ImageView btnTrends,
      @NonNull ConstraintLayout lyMask, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout reportDetailContent, @NonNull LinearLayout rootView,
      @NonNull CustomTextView tvDate0, @NonNull CustomTextView tvDate1,
      @NonNull CustomTextView tvDate2, @NonNull CustomTextView tvDate3,
      @NonNull CustomTextView tvDate4, @NonNull CustomTextView tvDate5,
      @NonNull CustomTextView tvDate6, @NonNull CustomTextView tvTip,
      @NonNull CustomTextView tvTitle) {
    this.rootFrame = rootFrame;
    this.barDate0 = barDate0;
    this.barDate1 = barDate1;
    this.barDate2 = barDate2;
    this.barDate3 = barDate3;
    this.barDate4 = barDate4;
    this.barDate5 = barDate5;
    this.barDate6 = barDate6;
    this.btnDate0 = btnDate0;
    this.btnDate1 = btnDate1;
    this.btnDate2 = btnDate2;
    this.btnDate3 = btnDate3;
    this.btnDate4 = btnDate4;
    this.btnDate5 = btnDate5;
    this.btnDate6 = btnDate6;
    this.btnStartSleep = btnStartSleep;
    this.btnTrends = btnTrends;
    this.lyMask = lyMask;
    this.recyclerView = recyclerView;
    this.reportDetailContent = reportDetailContent;
    this.rootView = rootView;
    this.tvDate0 = tvDate0;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns rootFrame, the outer FrameLayout, rather than the LinearLayout held in the public
   * rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  /**
   * Shorthand for inflateAttach with no parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  /**
   * Inflates with parent so the root gets parent-generated layout params, but attaches it only
   * when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static FragmentDailyBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the same order as the constructor arguments. If tv_date_3 is absent, the
    // twenty-three lookups before it (seven bars, seven date containers, six single views and
    // tv_date_0 to tv_date_2) succeeded, and id still holds R.id.tv_date_3 when the break leaves
    // the block.
    missingId: {
      id = R.id.bar_date_0;
      GradientCircleProgressView barDate0 = ViewBindings.findChildViewById(rootView, id);
      if (barDate0 == null) {
        break missingId;
      }

      id = R.id.bar_date_1;
      GradientCircleProgressView barDate1 = ViewBindings.findChildViewById(rootView, id);
      if (barDate1 == null) {
        break missingId;
      }

      id = R.id.bar_date_2;
      GradientCircleProgressView barDate2 = ViewBindings.findChildViewById(rootView, id);
      if (barDate2 == null) {
        break missingId;
      }

      id = R.id.bar_date_3;
      GradientCircleProgressView barDate3 = ViewBindings.findChildViewById(rootView, id);
      if (barDate3 == null) {
        break missingId;
      }

      id = R.id.bar_date_4;
      GradientCircleProgressView barDate4 = ViewBindings.findChildViewById(rootView, id);
      if (barDate4 == null) {
        break missingId;
      }

      id = R.id.bar_date_5;
      GradientCircleProgressView barDate5 = ViewBindings.findChildViewById(rootView, id);
      if (barDate5 == null) {
        break missingId;
      }

      id = R.id.bar_date_6;
      GradientCircleProgressView barDate6 = ViewBindings.findChildViewById(rootView, id);
      if (barDate6 == null) {
        break missingId;
      }

      id = R.id.btn_date_0;
      FrameLayout btnDate0 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate0 == null) {
        break missingId;
      }

      id = R.id.btn_date_1;
      FrameLayout btnDate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate1 == null) {
        break missingId;
      }

      id = R.id.btn_date_2;
      FrameLayout btnDate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate2 == null) {
        break missingId;
      }

      id = R.id.btn_date_3;
      FrameLayout btnDate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate3 == null) {
        break missingId;
      }

      id = R.id.btn_date_4;
      FrameLayout btnDate4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate4 == null) {
        break missingId;
      }

      id = R.id.btn_date_5;
      FrameLayout btnDate5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate5 == null) {
        break missingId;
      }

      id = R.id.btn_date_6;
      FrameLayout btnDate6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate6 == null) {
        break missingId;
      }

      id = R.id.btn_start_sleep;
      CustomTextView btnStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSleep == null) {
        break missingId;
      }

      id = R.id.btn_trends;
      ImageView btnTrends = ViewBindings.findChildViewById(rootView, id);
      if (btnTrends == null) {
        break missingId;
      }

      id = R.id.ly_mask;
      ConstraintLayout lyMask = ViewBindings.findChildViewById(rootView, id);
      if (lyMask == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_detail_content;
      FrameLayout reportDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailContent == null) {
        break missingId;
      }

      // Named rootView2 because rootView is already the method parameter. This result fills the
      // public rootView field, while the parameter becomes rootFrame.
      id = R.id.root_view;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_date_0;
      CustomTextView tvDate0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate0 == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      CustomTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      CustomTextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      CustomTextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_date_4;
      CustomTextView tvDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_date_5;
      CustomTextView tvDate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = R.id.tv_date_6;
      CustomTextView tvDate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the parameter. A root of another type therefore throws
      // ClassCastException here, and only after all twenty-nine children were found.
      return new FragmentDailyBinding((FrameLayout) rootView, barDate0, barDate1, barDate2,
          barDate3, barDate4, barDate5, barDate6, btnDate0, btnDate1, btnDate2, btnDate3, btnDate4,
          btnDate5, btnDate6, btnStartSleep, btnTrends, lyMask, recyclerView, reportDetailContent,
          rootView2, tvDate0, tvDate1, tvDate2, tvDate3, tvDate4, tvDate5, tvDate6, tvTip,
          tvTitle);
    }
    // Turns the id of the first missing child into its full resource name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
