/*
 * Binds the views of the fragment_analytics layout into one object of final fields, so callers
 * reach each child without repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout and hands the root to bind, or calls bind directly on a root view it already
 * has. bind looks up every child id under the root in a fixed order and passes the found views,
 * with the root cast to ConstraintLayout, to the private constructor. The first id not found stops
 * the lookups and ends in a NullPointerException naming that id. Fields are final, so an instance
 * stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

/**
 * Holds one final reference per bound view plus the root; getRoot meets the ViewBinding contract
 * by returning that root.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; it holds the same object as the public
   * rootView field, because bind passes the one root for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout btnBilling;

  @NonNull
  public final LinearLayout btnBpAdd;

  @NonNull
  public final LinearLayout btnBsAdd;

  /**
   * btnMeasure is a CustomTextView, while the other four btn fields are LinearLayout containers,
   * so code that styles them has to use each field's own type.
   */
  @NonNull
  public final CustomTextView btnMeasure;

  @NonNull
  public final LinearLayout btnWbAdd;

  @NonNull
  public final ImageView ivBpmTag;

  @NonNull
  public final ImageView ivEnergyTag;

  @NonNull
  public final ImageView ivHrvTag;

  @NonNull
  public final ImageView ivNoDataBp;

  @NonNull
  public final ImageView ivNoDataBs;

  @NonNull
  public final ImageView ivNoDataHr;

  @NonNull
  public final ImageView ivNoDataWb;

  /**
   * Found under the id line_chart_view_bp; the field names drop the View part that the ids keep,
   * so search by id when tracing these four charts in the layout.
   */
  @NonNull
  public final LineChart lineChartBp;

  @NonNull
  public final LineChart lineChartBs;

  @NonNull
  public final LineChart lineChartHr;

  @NonNull
  public final LineChart lineChartWb;

  @NonNull
  public final LinearLayout lyBp;

  @NonNull
  public final LinearLayout lyBs;

  @NonNull
  public final LinearLayout lyHr;

  /**
   * The four lyNoData containers are FrameLayouts, unlike the LinearLayout ly sections; if the
   * layout changes a view's class, bind fails with a ClassCastException rather than taking the
   * missing-id path.
   */
  @NonNull
  public final FrameLayout lyNoDataBp;

  @NonNull
  public final FrameLayout lyNoDataBs;

  @NonNull
  public final FrameLayout lyNoDataHr;

  @NonNull
  public final FrameLayout lyNoDataWb;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyWb;

  /**
   * Two separate views of the same NativeViewMulti class, under ids native_view and native_view2;
   * bind fails unless both are present.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NativeViewMulti nativeView2;

  /**
   * Same object as rootLayout: bind passes the root both as the first constructor argument and as
   * rootView1, each cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBloodPressure;

  @NonNull
  public final CustomTextView tvBloodSugar;

  /**
   * The unit label and the unit value are separate text views for each suffix, so changing a
   * reading and changing its unit are separate calls.
   */
  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvBpUnitValue;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvBsUnit;

  @NonNull
  public final CustomTextView tvBsUnitValue;

  @NonNull
  public final CustomTextView tvEnergy;

  @NonNull
  public final CustomTextView tvHeartRate;

  @NonNull
  public final CustomTextView tvHrv;

  @NonNull
  public final CustomTextView tvNoDataBp;

  @NonNull
  public final CustomTextView tvNoDataBs;

  @NonNull
  public final CustomTextView tvNoDataHr;

  @NonNull
  public final CustomTextView tvNoDataWb;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWb;

  @NonNull
  public final CustomTextView tvWbUnit;

  @NonNull
  public final CustomTextView tvWbUnitValue;

  /**
   * Only bind calls this constructor, and it passes only views it has already checked against
   * null, so the NonNull annotations hold for every instance. Arguments map to fields by position,
   * and many neighbours share a type, such as the long run of CustomTextView. A swapped pair would
   * still compile and silently bind the wrong view to a field.
   */
  private FragmentAnalyticsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout btnBilling, @NonNull LinearLayout btnBpAdd,
      @NonNull LinearLayout btnBsAdd, @NonNull CustomTextView btnMeasure,
      @NonNull LinearLayout btnWbAdd, @NonNull ImageView ivBpmTag, @NonNull ImageView ivEnergyTag,
      @NonNull ImageView ivHrvTag, @NonNull ImageView ivNoDataBp, @NonNull ImageView ivNoDataBs,
      @NonNull ImageView ivNoDataHr, @NonNull ImageView ivNoDataWb,
      @NonNull LineChart lineChartViewBp, @NonNull LineChart lineChartViewBs,
      @NonNull LineChart lineChartViewHr, @NonNull LineChart lineChartViewWb,
      @NonNull LinearLayout lyBp, @NonNull LinearLayout lyBs, @NonNull LinearLayout lyHr,
      @NonNull FrameLayout lyNoDataBp, @NonNull FrameLayout lyNoDataBs,
      @NonNull FrameLayout lyNoDataHr, @NonNull FrameLayout lyNoDataWb,
      @NonNull LinearLayout lyTitle, @NonNull LinearLayout lyWb, @NonNull NativeViewMulti nativeView,
      @NonNull NativeViewMulti nativeView2, @NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvBloodPressure,
      @NonNull CustomTextView tvBloodSugar, @NonNull CustomTextView tvBpUnit,
      @NonNull CustomTextView tvBpUnitValue, @NonNull CustomTextView tvBpm,
      @NonNull CustomTextView tvBsUnit, @NonNull CustomTextView tvBsUnitValue,
      @NonNull CustomTextView tvEnergy, @NonNull CustomTextView tvHeartRate,
      @NonNull CustomTextView tvHrv, @NonNull CustomTextView tvNoDataBp,
      @NonNull CustomTextView tvNoDataBs, @NonNull CustomTextView tvNoDataHr,
      @NonNull CustomTextView tvNoDataWb, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWb, @NonNull CustomTextView tvWbUnit,
      @NonNull CustomTextView tvWbUnitValue) {
    this.rootLayout = rootLayout;
    this.btnBilling = btnBilling;
    this.btnBpAdd = btnBpAdd;
    this.btnBsAdd = btnBsAdd;
    this.btnMeasure = btnMeasure;
    this.btnWbAdd = btnWbAdd;
    this.ivBpmTag = ivBpmTag;
    this.ivEnergyTag = ivEnergyTag;
    this.ivHrvTag = ivHrvTag;
    this.ivNoDataBp = ivNoDataBp;
    this.ivNoDataBs = ivNoDataBs;
    this.ivNoDataHr = ivNoDataHr;
    this.ivNoDataWb = ivNoDataWb;
    // The chart parameters use the lineChartView names, while the fields drop View; each parameter
    // goes to the field with the same suffix.
    this.lineChartBp = lineChartViewBp;
    this.lineChartBs = lineChartViewBs;
    this.lineChartHr = lineChartViewHr;
    this.lineChartWb = lineChartViewWb;
    this.lyBp = lyBp;
    this.lyBs = lyBs;
    this.lyHr = lyHr;
    this.lyNoDataBp = lyNoDataBp;
    this.lyNoDataBs = lyNoDataBs;
    this.lyNoDataHr = lyNoDataHr;
    this.lyNoDataWb = lyNoDataWb;
    this.lyTitle = lyTitle;
    this.lyWb = lyWb;
    this.nativeView = nativeView;
    this.nativeView2 = nativeView2;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodSugar = tvBloodSugar;
    this.tvBpUnit = tvBpUnit;
    this.tvBpUnitValue = tvBpUnitValue;
    this.tvBpm = tvBpm;
    this.tvBsUnit = tvBsUnit;
    this.tvBsUnitValue = tvBsUnitValue;
    this.tvEnergy = tvEnergy;
    this.tvHeartRate = tvHeartRate;
    this.tvHrv = tvHrv;
    this.tvNoDataBp = tvNoDataBp;
    this.tvNoDataBs = tvNoDataBs;
    this.tvNoDataHr = tvNoDataHr;
    this.tvNoDataWb = tvNoDataWb;
    this.tvTitle = tvTitle;
    this.tvWb = tvWb;
    this.tvWbUnit = tvWbUnit;
    this.tvWbUnitValue = tvWbUnitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind after its cast to ConstraintLayout, not a copy.
    return rootLayout;
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root's layout attributes become params that fit parent,
   * while attaching happens only through the explicit addView below. When attachToParent is true,
   * parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching. With true, LayoutInflater would return parent
    // instead of the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but rootView must be a ConstraintLayout that
   * holds every id looked up below, or bind throws. Example: if btn_billing is found but
   * btn_bp_add is not, the block exits with id equal to R.id.btn_bp_add, and the message ends with
   * that entry's resource name.
   */
  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break skips the return and lands on the error path after the block, with id still set
    // to the lookup that failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_billing;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. Its generic result is cast to the declared local's type, so a view of
      // another class throws ClassCastException here.
      LinearLayout btnBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnBilling == null) {
        break missingId;
      }

      id = R.id.btn_bp_add;
      LinearLayout btnBpAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnBpAdd == null) {
        break missingId;
      }

      id = R.id.btn_bs_add;
      LinearLayout btnBsAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnBsAdd == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      CustomTextView btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.btn_wb_add;
      LinearLayout btnWbAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWbAdd == null) {
        break missingId;
      }

      id = R.id.iv_bpm_tag;
      ImageView ivBpmTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBpmTag == null) {
        break missingId;
      }

      id = R.id.iv_energy_tag;
      ImageView ivEnergyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyTag == null) {
        break missingId;
      }

      id = R.id.iv_hrv_tag;
      ImageView ivHrvTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHrvTag == null) {
        break missingId;
      }

      id = R.id.iv_no_data_bp;
      ImageView ivNoDataBp = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataBp == null) {
        break missingId;
      }

      id = R.id.iv_no_data_bs;
      ImageView ivNoDataBs = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataBs == null) {
        break missingId;
      }

      id = R.id.iv_no_data_hr;
      ImageView ivNoDataHr = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataHr == null) {
        break missingId;
      }

      id = R.id.iv_no_data_wb;
      ImageView ivNoDataWb = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataWb == null) {
        break missingId;
      }

      id = R.id.line_chart_view_bp;
      LineChart lineChartViewBp = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewBp == null) {
        break missingId;
      }

      id = R.id.line_chart_view_bs;
      LineChart lineChartViewBs = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewBs == null) {
        break missingId;
      }

      id = R.id.line_chart_view_hr;
      LineChart lineChartViewHr = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewHr == null) {
        break missingId;
      }

      id = R.id.line_chart_view_wb;
      LineChart lineChartViewWb = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewWb == null) {
        break missingId;
      }

      id = R.id.ly_bp;
      LinearLayout lyBp = ViewBindings.findChildViewById(rootView, id);
      if (lyBp == null) {
        break missingId;
      }

      id = R.id.ly_bs;
      LinearLayout lyBs = ViewBindings.findChildViewById(rootView, id);
      if (lyBs == null) {
        break missingId;
      }

      id = R.id.ly_hr;
      LinearLayout lyHr = ViewBindings.findChildViewById(rootView, id);
      if (lyHr == null) {
        break missingId;
      }

      id = R.id.ly_no_data_bp;
      FrameLayout lyNoDataBp = ViewBindings.findChildViewById(rootView, id);
      if (lyNoDataBp == null) {
        break missingId;
      }

      id = R.id.ly_no_data_bs;
      FrameLayout lyNoDataBs = ViewBindings.findChildViewById(rootView, id);
      if (lyNoDataBs == null) {
        break missingId;
      }

      id = R.id.ly_no_data_hr;
      FrameLayout lyNoDataHr = ViewBindings.findChildViewById(rootView, id);
      if (lyNoDataHr == null) {
        break missingId;
      }

      id = R.id.ly_no_data_wb;
      FrameLayout lyNoDataWb = ViewBindings.findChildViewById(rootView, id);
      if (lyNoDataWb == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_wb;
      LinearLayout lyWb = ViewBindings.findChildViewById(rootView, id);
      if (lyWb == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.native_view2;
      NativeViewMulti nativeView2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView2 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after every earlier lookup has succeeded.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.scroll_view;
      // Lookups continue against the original rootView parameter; rootView1 refers to the same
      // object.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      CustomTextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar;
      CustomTextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugar == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      CustomTextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit_value;
      CustomTextView tvBpUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      CustomTextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      CustomTextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit_value;
      CustomTextView tvBsUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      CustomTextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      CustomTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      CustomTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_no_data_bp;
      CustomTextView tvNoDataBp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataBp == null) {
        break missingId;
      }

      id = R.id.tv_no_data_bs;
      CustomTextView tvNoDataBs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataBs == null) {
        break missingId;
      }

      id = R.id.tv_no_data_hr;
      CustomTextView tvNoDataHr = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHr == null) {
        break missingId;
      }

      id = R.id.tv_no_data_wb;
      CustomTextView tvNoDataWb = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataWb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wb;
      CustomTextView tvWb = ViewBindings.findChildViewById(rootView, id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_wb_unit;
      CustomTextView tvWbUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWbUnit == null) {
        break missingId;
      }

      id = R.id.tv_wb_unit_value;
      CustomTextView tvWbUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWbUnitValue == null) {
        break missingId;
      }

      // The root goes in twice, cast again for rootLayout and as rootView1, so getRoot and the
      // rootView field return one view. Argument order must match the constructor's parameter list
      // one for one.
      return new FragmentAnalyticsBinding((ConstraintLayout) rootView, btnBilling, btnBpAdd,
          btnBsAdd, btnMeasure, btnWbAdd, ivBpmTag, ivEnergyTag, ivHrvTag, ivNoDataBp, ivNoDataBs,
          ivNoDataHr, ivNoDataWb, lineChartViewBp, lineChartViewBs, lineChartViewHr, lineChartViewWb,
          lyBp, lyBs, lyHr, lyNoDataBp, lyNoDataBs, lyNoDataHr, lyNoDataWb, lyTitle, lyWb,
          nativeView, nativeView2, rootView1, scrollView, tvBloodPressure, tvBloodSugar, tvBpUnit,
          tvBpUnitValue, tvBpm, tvBsUnit, tvBsUnitValue, tvEnergy, tvHeartRate, tvHrv, tvNoDataBp,
          tvNoDataBs, tvNoDataHr, tvNoDataWb, tvTitle, tvWb, tvWbUnit, tvWbUnitValue);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, ending for
    // example in id/btn_bp_add, which tells the reader exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecryptor's output with the resource name appended. Nothing here
    // catches the exception, so it reaches callers of both inflate and bind.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
