/*
 * Supplies the concrete binding for activity_weight_bmi_result. A static table maps each view id
 * to a slot in the array that mapBindings fills from the view tree, and the private constructor
 * casts those slots into the base class fields. No variables or observable fields are handled, so
 * the rebind cycle is bookkeeping on dirtyFlags: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, each under a lock on the instance.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.measure.heartrate.bloodpressure.R;

public class ActivityWeightBmiResultBindingImpl extends ActivityWeightBmiResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids, values are slots in the bindings array; slot 0 holds the root, so
        // numbering starts at 1 and 22 ids plus the root give the size 23 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.view_bar, 5);
        sViewsWithIds.put(R.id.tv_result_desc, 6);
        sViewsWithIds.put(R.id.note_container, 7);
        sViewsWithIds.put(R.id.note_flow, 8);
        sViewsWithIds.put(R.id.tv_record_time, 9);
        sViewsWithIds.put(R.id.view_space, 10);
        sViewsWithIds.put(R.id.tv_value_weight, 11);
        sViewsWithIds.put(R.id.tv_title_weight, 12);
        sViewsWithIds.put(R.id.tv_value_height, 13);
        sViewsWithIds.put(R.id.tv_title_height, 14);
        sViewsWithIds.put(R.id.tv_value_bmi, 15);
        sViewsWithIds.put(R.id.tv_title_bmi, 16);
        sViewsWithIds.put(R.id.ly_trends, 17);
        sViewsWithIds.put(R.id.line_chart_view, 18);
        sViewsWithIds.put(R.id.ly_trends_bmi, 19);
        sViewsWithIds.put(R.id.line_chart_view_bmi, 20);
        sViewsWithIds.put(R.id.native_view, 21);
        sViewsWithIds.put(R.id.level_tips_view, 22);
    }
    /**
     * Slot 0 of the bindings array, the layout root cast to FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 23-slot array that the private constructor
     * reads.
     */
    public ActivityWeightBmiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWeightBmiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot comes from sViewsWithIds, e.g. btn_back maps to 2 so btnBack receives
        // bindings[2]; arguments follow the base constructor's order, and 0 is the local field
        // count.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.LevelTipsView) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.WeightBmiBarView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, replacing the all-ones value from the field initializer.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether from invalidateAll or the initial
            // all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the value is discarded and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // the next invalidateAll.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
