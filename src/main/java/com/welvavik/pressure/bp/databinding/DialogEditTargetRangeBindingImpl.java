/*
 * Supplies the concrete binding for the target-range dialog, which has no variables or
 * expressions. The constructor maps the view tree into a 13-slot array using the id table and
 * passes the twelve identified views to the base class in its parameter order. It then tags the
 * root and schedules a first rebind. A single dirty-flag long is shared by invalidateAll,
 * hasPendingBindings and executeBindings, each guarded by the instance lock. A rebind only resets
 * it to zero.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.measure.heartrate.bloodpressure.R;

public class DialogEditTargetRangeBindingImpl extends DialogEditTargetRangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root FrameLayout, so the twelve children listed here take slots 1
        // to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_unit, 2);
        sViewsWithIds.put(R.id.btn_mg, 3);
        sViewsWithIds.put(R.id.btn_mol, 4);
        sViewsWithIds.put(R.id.et_range_0, 5);
        sViewsWithIds.put(R.id.tv_range_0, 6);
        sViewsWithIds.put(R.id.et_range_1, 7);
        sViewsWithIds.put(R.id.tv_range_1, 8);
        sViewsWithIds.put(R.id.tv_range_2, 9);
        sViewsWithIds.put(R.id.et_range_2, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogEditTargetRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogEditTargetRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order into the base constructor's order. For example,
        // btn_cancel sits in slot 12 but is passed first, and et_range_2 in slot 10 is passed
        // before ly_unit in slot 2. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomEditView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomEditView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomEditView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root tag after mapping and then calling setRootTag ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables. requestRebind then
                // schedules executeBindings.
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
            // Accepts every id and returns true without keeping the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind only clears the flag, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
