/*
 * Concrete binding for the sleep-tips item. It scans the root once for three id-tagged views plus
 * the root RelativeLayout and hands all four to the parent. It then tracks a pending rebind with a
 * dirty-flag word. setModel stores the tip, and executeBindings only clears the flags, so the
 * tip's values are never written to the views here.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public class ItemSleepTipsBindingImpl extends ItemSleepTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 hold tv_title, tv_subtitle and iv_cover, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
    }

    public ItemSleepTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots cover the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSleepTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 3, 0, 2, 1, so iv_cover becomes ivCover, the root becomes
        // parentLayout and tv_subtitle becomes tvSubtitle.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[0]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        // parentLayout is the root; clearing its layout tag before setRootTag lets this binding be
        // found from the root view later.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one nonzero bit so a pass counts as pending; requestRebind schedules it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the BR id of the item variable
        if (2 == variableId) {
            // Id 2 goes to setModel; any other id returns false, and a non-SleepTipModel value
            // throws ClassCastException.
            setModel((SleepTipModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SleepTipModel Item) {
        // Replaces the model without requesting a rebind.
        this.mModel = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false and touches no view.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
