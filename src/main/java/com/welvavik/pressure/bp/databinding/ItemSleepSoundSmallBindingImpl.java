/*
 * Connects the small sleep-sound item layout to its binding object. The public constructor scans
 * the inflated root once for the seven id-tagged views. The private constructor hands those views
 * to the superclass and marks the binding dirty. The dirty-flag methods then report and clear
 * pending work. The item set through setVariable or setItem is only stored, and executeBindings
 * writes nothing to any view, so the item's data never reaches the views through this class.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public class ItemSleepSoundSmallBindingImpl extends ItemSleepSoundSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbers start at 1 and must stay below the 8 slots requested in the constructor; for
        // example, bp_loading lands in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_new, 2);
        sViewsWithIds.put(R.id.tv_pro, 3);
        sViewsWithIds.put(R.id.tv_info_title, 4);
        sViewsWithIds.put(R.id.cv_mask, 5);
        sViewsWithIds.put(R.id.bp_loading, 6);
        sViewsWithIds.put(R.id.iv_selected, 7);
    }

    public ItemSleepSoundSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an array of 8 entries. The
        // count must exceed the highest slot in sViewsWithIds, or the view mapped to slot 7 would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSleepSoundSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot, and their order must match the superclass constructor's
        // parameters. Slot 6 (bp_loading) goes first as a ProgressBar, and slot 0 is the root
        // ConstraintLayout. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[6]
                , (CardView) bindings[5]
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        // Clears the layout tag that mapBindings read, then stores this binding on the root, so a
        // later binding lookup from the root view finds this object.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a single nonzero bit, enough to make hasPendingBindings return true until
            // executeBindings sets the flags back to 0.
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
        // Any id other than 2 returns false, so the caller learns the variable is not declared
        // here. A non-null value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is the BR id of the item variable
        if (2 == variableId) {
            setItem((SleepSoundsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SleepSoundsModel Item) {
        // Stores the reference only and requests no rebind, so setting the item does not by itself
        // change any view.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags to 0, so hasPendingBindings reports false afterwards; no value
            // is copied to any view.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
