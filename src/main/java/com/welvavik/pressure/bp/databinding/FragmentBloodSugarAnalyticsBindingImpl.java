/*
 * Ties the analytics screen layout to typed view references. The public constructor walks the
 * inflated view tree once with mapBindings and collects 52 id-tagged views plus the root into an
 * array. The private constructor then passes those views by position to the superclass
 * constructor. A single dirty flag, guarded by the instance lock, follows the library's cycle:
 * invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears it. The layout
 * has no variables and no observed fields, so a rebind writes nothing to any view and only marks
 * the binding as up to date.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBloodSugarAnalyticsBindingImpl extends FragmentBloodSugarAnalyticsBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots start at 1 because slot 0 holds
     * the root FrameLayout. For example, btn_back is stored as 1, so bindings[1] is that view, and
     * the constructor below casts it to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_back, 1);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_title, 2);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_reminder, 3);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.scroll_view, 4);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_line_chart, 5);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_trends, 6);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_bs_unit, 7);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_bs_unit_value, 8);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_select_state, 9);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_state, 10);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_summary, 11);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_title, 12);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_value, 13);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_unit, 14);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_title, 15);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_value, 16);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_unit, 17);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_title, 18);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_value, 19);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_unit, 20);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_title, 21);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_value, 22);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_unit, 23);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_title, 24);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_value, 25);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_unit, 26);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_title, 27);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_value, 28);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_unit, 29);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.line_chart_view_bs, 30);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_no_data_bs, 31);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_no_data_bs, 32);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_no_data_bs, 33);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ad_container, 34);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.native_view, 35);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_statistics, 36);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.pie_chart_view, 37);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bs_type_0, 38);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bs_type_1, 39);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bs_type_2, 40);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bs_type_3, 41);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_history, 42);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_history, 43);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_all_history, 44);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_history_view_more, 45);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.recycler_view, 46);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_mask, 47);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_alarm_bubble, 48);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_bubble, 49);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip, 50);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip, 51);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_add_record, 52);
    }
    /**
     * The root FrameLayout from slot 0; it is kept here because it is not among the views handed
     * to the superclass constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBloodSugarAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array length: the root at 0 plus the 52 ids registered above at slots 1
        // through 52. The number must stay one more than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each element to the view type the matching superclass
     * parameter expects. If a layout change alters a view's class, the mismatch surfaces here as a
     * ClassCastException rather than later.
     */
    private FragmentBloodSugarAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange handles none.
        // The views follow the superclass's parameter order, not slot order: slot 34
        // (ad_container) comes first and slot 1 (btn_back) is eighth, so reordering them would
        // compile yet wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[50]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[35]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Slot 0 is the layout's root view, so this cast requires the layout root to stay a
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapping, so setRootTag below can attach this
        // binding to the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // object.
        setRootTag(root);
        // Runs only after every view field is assigned, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because the layout has nothing else to track. The lock
                // pairs with hasPendingBindings and executeBindings so a flag written on one
                // thread is seen on another.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold this binding's monitor.
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings. Because the flag starts as
     * all ones, it is already true before the constructor's invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and any value and reports success without storing anything, so
     * callers get true even for ids the layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields passed to the superclass, no observable is registered, so this never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag under the lock and touches no view, since the layout has no
     * expressions to apply.
     */
    @Override
    protected void executeBindings() {
        // The mDirtyFlags field declared below starts as all ones and invalidateAll sets it to 1.
        // This assignment is the only path back to zero, which is what makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
