/*
 * Connects the blood sugar screen layout to the fields of FragmentBloodSugarBinding. The public
 * constructor has mapBindings walk the inflated tree and collect the root plus 39 id-tagged views
 * into a 40-slot array. The private constructor casts each slot and passes it, in field-name
 * order, to the superclass constructor. Rebinding uses one dirty flag under the instance lock:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it. There are no
 * variables or observed fields, so a pass changes no view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBloodSugarBindingImpl extends FragmentBloodSugarBinding {

    /**
     * Null because the layout includes no other binding layouts, so nothing nested is built during
     * mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table, with slot 0 reserved for the root. For example, bar_chart_view maps to 30,
     * so bindings[30] becomes the first view argument below and is stored in barChartView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bg_view, 1);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_title, 2);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_reminder, 3);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_history, 4);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.scroll_view, 5);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_type, 6);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_detail, 7);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_select_state, 8);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_state, 9);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_summary, 10);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_title, 11);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_value, 12);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_unit, 13);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_title, 14);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_value, 15);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_unit, 16);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_title, 17);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_value, 18);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_unit, 19);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_title, 20);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_value, 21);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_unit, 22);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_title, 23);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_value, 24);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_unit, 25);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_title, 26);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_value, 27);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_unit, 28);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_chart, 29);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bar_chart_view, 30);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_history, 31);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.recycler_view, 32);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_all_history, 33);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_mask, 34);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_alarm_bubble, 35);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip, 37);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip, 38);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_add_record, 39);
    }
    /**
     * The root FrameLayout from slot 0, held here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: the root at 0 and the 39 ids above at slots 1 through 39. The count must stay
        // one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow FragmentBloodSugarBinding's constructor order. For example, bindings[1]
     * (bg_view) goes second into bgView and bindings[2] (tv_title) goes last into tvTitle. Each
     * cast throws ClassCastException if the layout's view class changes.
     */
    private FragmentBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[30]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // Requires the layout's root element to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag so the root can carry this binding instead.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookups.
        setRootTag(root);
        // Last step, so the first scheduled pass runs with every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout, and the lock makes the write visible
                // to the thread that later runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold this binding's monitor.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, because the flag starts as all ones and
     * is then set to 1.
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
     * Stores nothing and returns true for any id, including ids the layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so this never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only place the flag returns to zero. No view is written because the layout holds no
     * binding expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
