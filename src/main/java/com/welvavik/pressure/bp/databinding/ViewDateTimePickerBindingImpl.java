/*
 * Concrete binding for view_date_time_picker. At construction, mapBindings walks the inflated tree
 * and fills an array slot for each id listed in sViewsWithIds, with slot 0 for the root. The
 * private constructor hands those slots to the base class as the six typed fields. It then tags
 * the root and requests a first rebind. The layout has no variables, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears mDirtyFlags.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public class ViewDateTimePickerBindingImpl extends ViewDateTimePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings keeps it for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.np_view_year, 1);
        sViewsWithIds.put(R.id.np_view_month, 2);
        sViewsWithIds.put(R.id.np_view_day, 3);
        sViewsWithIds.put(R.id.np_view_hour, 4);
        sViewsWithIds.put(R.id.view_dot, 5);
        sViewsWithIds.put(R.id.np_view_minute, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewDateTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids put at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by the numbers put above. For example, np_view_day was
        // put at 3, so bindings[3] becomes npViewDay, and np_view_minute at 6 becomes
        // npViewMinute.
        super(bindingComponent, root, 0
            , (NumberPickerView) bindings[3]
            , (NumberPickerView) bindings[4]
            , (NumberPickerView) bindings[6]
            , (NumberPickerView) bindings[2]
            , (NumberPickerView) bindings[1]
            , (CustomTextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carries, after which setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, any nonzero value counts as pending; 1L is the only flag this
                // layout uses.
                mDirtyFlags = 1L;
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
            // The layout declares no variables, and every id is reported as set without anything
            // being stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false; no view properties are
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
