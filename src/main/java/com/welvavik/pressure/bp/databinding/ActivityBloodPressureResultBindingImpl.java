/*
 * Provides the concrete binding for the blood pressure result layout. A static table gives each
 * view id a slot, mapBindings fills a 21-element array from the inflated tree, and the private
 * constructor casts each slot into the matching superclass field. The layout has no variables or
 * expressions, so the rebinding hooks only track a dirty flag: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ActivityBloodPressureResultBindingImpl extends ActivityBloodPressureResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 20; slot 0 is kept for the root FrameLayout, which is taken as the
        // root rather than found by id. A slot changed here must also change in the cast list
        // below, or a view lands in the wrong field or fails its cast.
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
        sViewsWithIds.put(R.id.tv_value_systolic, 11);
        sViewsWithIds.put(R.id.tv_title_systolic, 12);
        sViewsWithIds.put(R.id.tv_value_diastolic, 13);
        sViewsWithIds.put(R.id.tv_title_diastolic, 14);
        sViewsWithIds.put(R.id.tv_value_pulse, 15);
        sViewsWithIds.put(R.id.tv_title_pulse, 16);
        sViewsWithIds.put(R.id.ly_trends, 17);
        sViewsWithIds.put(R.id.line_chart_view, 18);
        sViewsWithIds.put(R.id.native_view, 19);
        sViewsWithIds.put(R.id.level_tips_view, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityBloodPressureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size is 21: twenty id slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBloodPressureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed. Each index must
        // match the slot of that view's id; for example, bindings[20] holds the view with
        // R.id.level_tips_view and becomes levelTipsView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.LevelTipsView) bindings[20]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.BloodPressureBarView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's tag on the root, and setRootTag then stores this binding on root so
        // it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by the binding's own lock because the requested rebind may run
        // later, on a different thread from this call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
