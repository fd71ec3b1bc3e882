/*
 * Concrete binding for item_history_qr_scan with one FoodBean variable. A static map gives seven
 * ids slots 1 to 7, and mapBindings builds an eight-slot array from the inflated tree. The
 * constructor hands slots 1 to 7 to the parent, keeps slot 0 as the root, clears its tag and calls
 * invalidateAll. setVariable routes id 2 to setItem, which only stores the bean, and
 * executeBindings resets mDirtyFlags to 0 without touching the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemHistoryQrScanBindingImpl extends ItemHistoryQrScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 7 must line up with the casts in the private constructor and the
        // parent's parameter order.
        sViewsWithIds.put(R.id.energy_label, 1);
        sViewsWithIds.put(R.id.energy_value, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.quantity, 5);
        sViewsWithIds.put(R.id.scan_time, 6);
        sViewsWithIds.put(R.id.secondary_info, 7);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemHistoryQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root slot 0 plus mapped indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHistoryQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, for example product_image not being an
        // ImageView, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root tag that mapBindings read; setRootTag then records this binding on the
        // root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with 0x2 and requests a rebind.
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
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; a value that is not a FoodBean throws ClassCastException, while
        // null passes the cast and is stored.
        if (2 == variableId) {
            setItem((com.welvavik.pressure.bp.beans.FoodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.beans.FoodBean Item) {
        // Only stores the bean: no dirty bit is set and no rebind is requested, so the views do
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
