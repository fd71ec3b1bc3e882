/*
 * Concrete binding for item_history_measure with one HrvRecordModel variable. A static map gives
 * six ids slots 1 to 6, and mapBindings fills a seven-slot array from the inflated tree. The
 * constructor hands those slots to the parent, keeps slot 0 as the root, clears its tag and calls
 * invalidateAll. setVariable sends id 2 to setItem, which only stores the model, and
 * executeBindings just resets mDirtyFlags to 0.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemHistoryMeasureBindingImpl extends ItemHistoryMeasureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 6 must line up with the casts in the private constructor and the
        // parent's parameter order.
        sViewsWithIds.put(R.id.ly_content, 1);
        sViewsWithIds.put(R.id.tag_group, 2);
        sViewsWithIds.put(R.id.tv_pulse, 3);
        sViewsWithIds.put(R.id.tv_sdnn, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemHistoryMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root slot 0 plus mapped indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose type differs from these casts, such as tag_group not being a
        // Flow, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root tag that mapBindings read; setRootTag then records this binding on the
        // root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, leaving it at 0x2 with a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // sees a complete update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; a value that is not an HrvRecordModel throws ClassCastException,
        // while null passes the cast and is stored.
        if (2 == variableId) {
            setItem((com.welvavik.pressure.bp.beans.HrvRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.beans.HrvRecordModel Item) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so the views do
        // not change on this call.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has a local field count of 0 and registers no observables, so this returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no view; clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
