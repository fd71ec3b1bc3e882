/*
 * Concrete binding for mood_month_item_view. It maps the layout into a four-slot array, keeps the
 * ConstraintLayout root privately in mboundView0 and hands the three child views to the base
 * class. The constructor tags the root with this binding and sets dirty flags; hasPendingBindings
 * checks them and executeBindings clears them, both under synchronized(this). setVariable accepts
 * only variable id 2, and setting it stores the item without touching any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.ui.mood.MoodMonthAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public class MoodMonthItemViewBindingImpl extends MoodMonthItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 match the constructor's bindings indices. Slot 0 is the root, so the array
        // has 4 entries.
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.view_done, 2);
        sViewsWithIds.put(R.id.view_dot, 3);
    }
    /**
     * Root view, kept here because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public MoodMonthItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoodMonthItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flags drop from all ones to 0x2 and a
        // rebind is requested.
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
            // Any set bit means bindings are pending, including the 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 2 return false, telling the caller the variable is not part of this
        // binding.
        if (2 == variableId) {
            setDayItem((MoodMonthAdapter.MoodDayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayItem(@Nullable MoodMonthAdapter.MoodDayItem DayItem) {
        // No dirty bit is set and no rebind is requested here.
        this.mDayItem = DayItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here. hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
