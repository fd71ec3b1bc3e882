/*
 * Fills the parent's view fields for activity_step and carries no variables or expressions of its
 * own. The constructor walks the inflated tree once through mapBindings, which uses the static id
 * table to place each view in a numbered slot. It then casts the slots into the parent
 * constructor. The dirty flag is the only mutable state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under the instance
 * lock. Because there are no expressions, a rebind does nothing but clear that flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ActivityStepBindingImpl extends ActivityStepBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root and the
        // highest slot is 30, so the array needs 31 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.ly_data, 3);
        sViewsWithIds.put(R.id.tv_have_walked, 4);
        sViewsWithIds.put(R.id.arc_progress, 5);
        sViewsWithIds.put(R.id.iv_step, 6);
        sViewsWithIds.put(R.id.tv_today_step, 7);
        sViewsWithIds.put(R.id.tv_goal_steps, 8);
        sViewsWithIds.put(R.id.ly_calories, 9);
        sViewsWithIds.put(R.id.tv_today_calories, 10);
        sViewsWithIds.put(R.id.ly_goal, 11);
        sViewsWithIds.put(R.id.tv_goal, 12);
        sViewsWithIds.put(R.id.ly_step_goal, 13);
        sViewsWithIds.put(R.id.tv_step_goal, 14);
        sViewsWithIds.put(R.id.ly_step_time, 15);
        sViewsWithIds.put(R.id.tv_step_time, 16);
        sViewsWithIds.put(R.id.ly_step_distance, 17);
        sViewsWithIds.put(R.id.tv_step_distance, 18);
        sViewsWithIds.put(R.id.ly_line_chart, 19);
        sViewsWithIds.put(R.id.tv_detail, 20);
        sViewsWithIds.put(R.id.btn_select_range, 21);
        sViewsWithIds.put(R.id.spinner, 22);
        sViewsWithIds.put(R.id.tv_total_calories, 23);
        sViewsWithIds.put(R.id.tv_total_hour, 24);
        sViewsWithIds.put(R.id.tv_total_kms, 25);
        sViewsWithIds.put(R.id.bar_chart, 26);
        sViewsWithIds.put(R.id.ly_permission, 27);
        sViewsWithIds.put(R.id.tv_unlock_sth, 28);
        sViewsWithIds.put(R.id.btn_unlock, 29);
        sViewsWithIds.put(R.id.tv_permission_tip, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 passed here must exceed the largest slot in sViewsWithIds; for example,
        // R.id.tv_permission_tip goes to slot 30, which needs an array of length 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false. Each cast must line up with the parent's parameter order:
        // slot 5 feeds arcProgress, slot 26 feeds barChart, slot 2 feeds btnBack, and so on.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[5]
            , (com.github.mikephil.charting.charts.BarChart) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            );
        // Slot 0 is the root RelativeLayout; it has no entry in the id table and is kept only in
        // this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same tree can return
        // this instance instead of mapping again.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags; it replaces that
        // value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also touch
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending work instead of running executeBindings at once, and
        // it is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the end of invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flag, which makes
        // hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
