/*
 * Concrete binding for the blood-pressure history item. It fills an eleven-slot array with the
 * layout's tagged views, passes the slots to the parent constructor in that class's parameter
 * order, and registers itself on the root view. A single flag word tracks pending work:
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears the flags without
 * writing to any view. setVariable accepts only the record variable's id and forwards it to
 * setRecord, which stores the model.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemHistoryBpBindingImpl extends ItemHistoryBpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the root
        // layout, so these ten ids occupy slots 1 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_flow, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_record_time, 3);
        sViewsWithIds.put(R.id.tv_value_systolic, 4);
        sViewsWithIds.put(R.id.tv_title_systolic, 5);
        sViewsWithIds.put(R.id.tv_value_diastolic, 6);
        sViewsWithIds.put(R.id.tv_title_diastolic, 7);
        sViewsWithIds.put(R.id.tv_value_pulse, 8);
        sViewsWithIds.put(R.id.tv_title_pulse, 9);
        sViewsWithIds.put(R.id.note_flow, 10);
    }

    public ItemHistoryBpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is note_flow's slot, 10, plus one; it must grow if another tagged view is
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, so onFieldChange has nothing to react
        // to. Example: tv_title_pulse is mapped to slot 9, so bindings[9] is the seventh view
        // argument and becomes pulseTitleText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            );
        // This removes the layout marker tag from the root. setRootTag then links the root to this
        // binding, which is what lets bind(view) find the existing instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, overwriting the all-ones initial value, and requestRebind
                // then schedules the pass that clears it.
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
        // 2 is the id of the record variable
        if (2 == variableId) {
            // Anything other than a BpRecordModel or null fails this cast with a
            // ClassCastException.
            setRecord((com.welvavik.pressure.bp.beans.BpRecordModel) variable);
        }
        else {
            // This lets callers that set variables by id learn that this layout does not declare
            // the requested one.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.welvavik.pressure.bp.beans.BpRecordModel Record) {
        // Storing the reference is all this does; no flag changes and no rebind is requested.
        this.mRecord = Record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flags are zero, hasPendingBindings answers false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
