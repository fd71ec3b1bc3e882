/*
 * Concrete binding for the item_sound_mix_hor layout. mapBindings fills a twelve-slot array, with
 * the root ConstraintLayout in slot 0 and eleven ids from the table in slots 1 to 11. The private
 * constructor maps these slots to the parent's parameter order. setVariable routes variable id 2
 * to setSleepSoundsMixModel, which keeps the model. executeBindings only clears the dirty flag, so
 * no view is written by this class.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.measure.heartrate.bloodpressure.R;

public class ItemSoundMixHorBindingImpl extends ItemSoundMixHorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 11 without gaps; any id added later needs the next free
        // slot and a larger array size in the constructor.
        sViewsWithIds.put(R.id.cv_cover, 1);
        sViewsWithIds.put(R.id.iv_cover1, 2);
        sViewsWithIds.put(R.id.iv_cover2, 3);
        sViewsWithIds.put(R.id.iv_cover3, 4);
        sViewsWithIds.put(R.id.iv_cover4, 5);
        sViewsWithIds.put(R.id.tv_cover_more, 6);
        sViewsWithIds.put(R.id.cv_mask, 7);
        sViewsWithIds.put(R.id.bp_loading, 8);
        sViewsWithIds.put(R.id.lottie_play, 9);
        sViewsWithIds.put(R.id.tv_pro, 10);
        sViewsWithIds.put(R.id.tv_info_title, 11);
    }

    public ItemSoundMixHorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the highest slot, 11, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSoundMixHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            );
        // layoutItem came from bindings[0], the root, so this clears the root's tag.
        this.layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; executeBindings does not look at
                // the individual bits.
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
            setSleepSoundsMixModel((com.welvavik.pressure.bp.beans.SleepSoundsMixModel) variable);
        }
        else {
            // Any id other than 2 leaves the model unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepSoundsMixModel(@Nullable com.welvavik.pressure.bp.beans.SleepSoundsMixModel item) {
        // Keeps the reference that getSleepSoundsMixModel returns; null clears it.
        this.mSleepSoundsMixModel = item;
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
