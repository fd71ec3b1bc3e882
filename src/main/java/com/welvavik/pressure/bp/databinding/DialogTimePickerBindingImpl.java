/*
 * Binds the time picker dialog layout to typed fields and has no data expressions to evaluate. The
 * public constructor asks mapBindings to collect the root and the eight id'd views into a
 * nine-slot array. The private constructor hands those slots to the parent, marks the root, and
 * starts a rebind through invalidateAll. The dirty-flag word is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.measure.heartrate.bloodpressure.R;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so the eight ids fill slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.np_view_year, 2);
        sViewsWithIds.put(R.id.np_view_month, 3);
        sViewsWithIds.put(R.id.np_view_day, 4);
        sViewsWithIds.put(R.id.np_view_hour, 5);
        sViewsWithIds.put(R.id.np_view_dot, 6);
        sViewsWithIds.put(R.id.np_view_minute, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids above; for example np_view_day ends up in
        // bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order, so
        // bindings[8] (btn_save) comes first and bindings[1] (tv_title) comes last.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[6]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[5]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[7]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves this binding stored on the root
        // view, where a later lookup of that view's binding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit is enough, because hasPendingBindings only tests for nonzero and
                // executeBindings clears the whole word.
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
        // The layout declares no variables, so nothing is stored and every id is answered true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
