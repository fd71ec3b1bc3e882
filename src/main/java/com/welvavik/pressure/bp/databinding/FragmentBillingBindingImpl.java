/*
 * Concrete binding for the billing layout. It collects the layout's 22 views with IDs in one
 * mapBindings pass and hands them to the abstract parent. The layout declares no variables or
 * observable fields, so the bind cycle only marks a first bind as pending and clears that mark in
 * executeBindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class FragmentBillingBindingImpl extends FragmentBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to a slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so the IDs use slots 1 to 22, and the constructor's casts read those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue, 1);
        sViewsWithIds.put(R.id.btn_lifetime, 2);
        sViewsWithIds.put(R.id.btn_month, 3);
        sViewsWithIds.put(R.id.btn_week, 4);
        sViewsWithIds.put(R.id.btn_year, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_lifetime_check, 7);
        sViewsWithIds.put(R.id.iv_month_check, 8);
        sViewsWithIds.put(R.id.iv_week_check, 9);
        sViewsWithIds.put(R.id.iv_year_check, 10);
        sViewsWithIds.put(R.id.layout_plan_actions, 11);
        sViewsWithIds.put(R.id.layout_plans, 12);
        sViewsWithIds.put(R.id.layout_step_one, 13);
        sViewsWithIds.put(R.id.layout_step_two, 14);
        sViewsWithIds.put(R.id.shake_view, 15);
        sViewsWithIds.put(R.id.tv_continue, 16);
        sViewsWithIds.put(R.id.tv_lifetime_price, 17);
        sViewsWithIds.put(R.id.tv_month_price, 18);
        sViewsWithIds.put(R.id.tv_privacy_policy, 19);
        sViewsWithIds.put(R.id.tv_terms, 20);
        sViewsWithIds.put(R.id.tv_week_price, 21);
        sViewsWithIds.put(R.id.tv_year_price, 22);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at index 0 plus 22 views with IDs at 1 to 22. sIncludes
        // is null because the layout embeds no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the parent there are no observable fields to watch. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout tag that data binding puts on the root. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer starts the flag at all ones (-1). This assignment makes it
                // 0x1, and executeBindings later sets it to 0, so the values run -1, 1, 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writes, because a plain 64-bit long write is not
            // guaranteed atomic in Java.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every id is reported as accepted and the value is
            // discarded.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so binding just clears the flags. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
