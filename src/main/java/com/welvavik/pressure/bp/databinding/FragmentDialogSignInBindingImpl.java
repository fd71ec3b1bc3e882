/*
 * Connects the views of a data-bound layout to the binding fields and tracks whether a rebind is
 * due. The static table gives ten view ids fixed slots 1 to 10. mapBindings fills an array whose
 * slot 0 is the root, and the private constructor passes slots 1 to 10 to the superclass in order.
 * A single dirty-flag long, guarded by locking on this, is set by invalidateAll and cleared by
 * executeBindings; nothing else is bound.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class FragmentDialogSignInBindingImpl extends FragmentDialogSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array. For example, R.id.tv_code3 goes to
        // bindings[6], which the constructor passes as the sixth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sign_in, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.layout_countdown, 3);
        sViewsWithIds.put(R.id.tv_code1, 4);
        sViewsWithIds.put(R.id.tv_code2, 5);
        sViewsWithIds.put(R.id.tv_code3, 6);
        sViewsWithIds.put(R.id.tv_code4, 7);
        sViewsWithIds.put(R.id.tv_code5, 8);
        sViewsWithIds.put(R.id.tv_code6, 9);
        sViewsWithIds.put(R.id.tv_get_credit, 10);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentDialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is slot 0 for the root plus the ten mapped ids. sIncludes is null
        // because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            );
        // Slot 0 is the root view, which no id entry maps to. Its tag is cleared here, and
        // setRootTag then tags the root with this binding.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings. requestRebind runs outside
        // the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due. After executeBindings the value is 0,
            // so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing, because the layout declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. There are no expressions, so a binding pass changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
