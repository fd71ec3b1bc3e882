/*
 * Concrete binding for item_sleep_sound_favities. mapBindings fills a thirteen-slot array from the
 * inflated tree. The constructor then casts the slots to the parent's view fields, clears the root
 * tag, registers itself on the root and marks everything dirty. Variable id 2 maps to setItem,
 * which only stores the model, and executeBindings resets the dirty word without writing to the
 * views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public class ItemSleepSoundFavitiesBindingImpl extends ItemSleepSoundFavitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_cover, 1);
        sViewsWithIds.put(R.id.iv_cover1, 2);
        sViewsWithIds.put(R.id.iv_cover2, 3);
        sViewsWithIds.put(R.id.iv_cover3, 4);
        sViewsWithIds.put(R.id.iv_cover4, 5);
        sViewsWithIds.put(R.id.tv_cover_more, 6);
        sViewsWithIds.put(R.id.iv_cover_single, 7);
        sViewsWithIds.put(R.id.cv_mask, 8);
        sViewsWithIds.put(R.id.bp_loading, 9);
        sViewsWithIds.put(R.id.lottie_play, 10);
        sViewsWithIds.put(R.id.tv_info_title, 11);
        // Thirteen slots: the root at 0 plus these twelve ids. Each number is the array index the
        // constructor reads, so renumbering an entry means changing the matching cast.
        sViewsWithIds.put(R.id.tv_info_des, 12);
    }

    public ItemSleepSoundFavitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSleepSoundFavitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent constructor; for example, cvCover comes from slot
        // 1 and cvMask from slot 8, both FrameLayout. Swapping those two would still compile but
        // bind the wrong views.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[9]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[8]
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[7]
            , (LottieAnimationView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[11]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty word is set and a rebind is scheduled only after every field is
        // assigned.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the item variable
        if (2 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 2.
            setItem((SleepSoundsFavoritesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setItem(@Nullable SleepSoundsFavoritesModel Item) {
        this.mItem = Item;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only effect; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
