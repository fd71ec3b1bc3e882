/*
 * Concrete binding for the item_sleep_tips_hor layout. mapBindings fills a three-slot array: the
 * root RelativeLayout goes in slot 0, and the two ids in the table go in slots 1 and 2. The
 * constructor passes these slots to the parent in its parameter order. setVariable sends variable
 * id 2 to setSleepTipModel, which keeps the model for getSleepTipModel. executeBindings clears the
 * dirty flag and writes nothing to the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.measure.heartrate.bloodpressure.R;

public class ItemSleepTipsHorBindingImpl extends ItemSleepTipsHorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_cover goes into slot 1 and becomes the parent's ivIcon field; tv_title goes into slot
        // 2 and becomes tvTitle.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ItemSleepTipsHorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2 and has to grow if the id table gains a higher index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSleepTipsHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // parentLayout was filled from bindings[0], so the tag cleared here belongs to the
        // layout's root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Runs after the parent fields are set, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; executeBindings does not check
                // which bit is set.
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
        // 2 is the binding id of the model variable
        if (2 == variableId) {
            setSleepTipModel((com.welvavik.pressure.bp.beans.SleepTipModel) variable);
        }
        else {
            // Any other id leaves the model unchanged and returns false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepTipModel(@Nullable com.welvavik.pressure.bp.beans.SleepTipModel item) {
        // Keeps the reference that getSleepTipModel returns; passing null clears it.
        this.mSleepTipModel = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
