/*
 * Concrete binding for item_history_hr, holding the root, nine id-mapped views and one
 * HrRecordModel variable. mapBindings fills a ten-slot array using the static id map. The
 * constructor passes all ten slots to the parent, the root among them as a FrameLayout, then
 * clears the root's tag and calls invalidateAll. setVariable routes id 2 to setRecord, which only
 * stores the record; executeBindings clears mDirtyFlags and writes nothing to the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemHistoryHrBindingImpl extends ItemHistoryHrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 9 must match the casts in the private constructor; the root has no entry
        // because it takes slot 0.
        sViewsWithIds.put(R.id.tag_layout, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.ly_card, 4);
        sViewsWithIds.put(R.id.tv_bpm, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_placeholder, 7);
        sViewsWithIds.put(R.id.tv_record_time, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
    }

    public ItemHistoryHrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root slot 0 plus the nine mapped indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoryHrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes into the parent's argument list instead of a local field, so the parent's
        // rootLayout is the root view; the slot order here, 1 to 4, then 0, then 5 to 9, must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            );
        // rootLayout was set by the super call, so this clears the root tag that mapBindings used.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 after the all-ones initializer; hasPendingBindings tests only for
                // non-zero, so it returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 2 is accepted; a value that is not an HrRecordModel throws ClassCastException,
        // while null passes the cast and is stored.
        if (2 == variableId) {
            setRecord((com.welvavik.pressure.bp.beans.HrRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.welvavik.pressure.bp.beans.HrRecordModel Record) {
        // Only stores the record: no dirty bit is set and no rebind is requested, so the views do
        // not change on this call.
        this.mRecord = Record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0 and registers no observables, so
        // this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
