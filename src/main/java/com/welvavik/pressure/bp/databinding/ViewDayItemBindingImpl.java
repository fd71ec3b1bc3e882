/*
 * Concrete binding for view_day_item. mapBindings fills eight slots from the inflated tree: the
 * root at 0 and the seven ids listed in sViewsWithIds. The private constructor passes them to the
 * base class, with the root becoming lyContainer. The item variable arrives through setVariable or
 * setItem and is kept in mItem. executeBindings only clears mDirtyFlags, so the dirty-flag cycle
 * has no effect on the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.ui.today.WeekAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public class ViewDayItemBindingImpl extends ViewDayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for each child id. The root is absent because mapBindings puts it in slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day_normal, 1);
        sViewsWithIds.put(R.id.tv_day_done, 2);
        sViewsWithIds.put(R.id.tv_day_selected, 3);
        sViewsWithIds.put(R.id.tv_day_in_week, 4);
        sViewsWithIds.put(R.id.tv_day_in_week_selected, 5);
        sViewsWithIds.put(R.id.view_dot, 6);
        sViewsWithIds.put(R.id.view_dot_selected, 7);
    }

    public ViewDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids put at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot numbers above. For example, tv_day_done was put at 2, so
        // bindings[2] becomes tvDayDone, and bindings[0], the root, becomes lyContainer.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        // lyContainer is the root itself. Its tag is cleared here so that setRootTag can store
        // this binding on it.
        this.lyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks pending work with bit value 2; hasPendingBindings only checks for nonzero.
                mDirtyFlags = 2L;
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
        // Returns whether variableId belongs to this layout.
        boolean variableSet = true;
        // 2 is the generated id of the "item" variable
        if (2 == variableId) {
            setItem((WeekAdapter.DayItem) variable);
        }
        else {
            // Any other id is not handled, and false tells the caller the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WeekAdapter.DayItem Item) {
        // Only stores the item for getItem; the dirty flags are left as they are and no rebind is
        // requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false; nothing from mItem is written to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
