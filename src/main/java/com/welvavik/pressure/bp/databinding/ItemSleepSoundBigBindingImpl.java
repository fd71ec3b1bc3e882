/*
 * Concrete binding for item_sleep_sound_big. The constructor walks the inflated tree once with
 * mapBindings, casts each slot to its view type, hands the views to the abstract parent, then
 * requests a first rebind. Variable id 2 goes to setItem, which only stores the model.
 * executeBindings clears the dirty word without touching any view, so callers show the item
 * through the public view fields.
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
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public class ItemSleepSoundBigBindingImpl extends ItemSleepSoundBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_new, 2);
        sViewsWithIds.put(R.id.tv_pro, 3);
        sViewsWithIds.put(R.id.tv_info_title, 4);
        sViewsWithIds.put(R.id.cv_mask, 5);
        sViewsWithIds.put(R.id.bp_loading, 6);
        // Eight slots in total: the root at 0 plus these seven ids, which matches the count passed
        // to mapBindings. Adding a view id means raising that count as well.
        sViewsWithIds.put(R.id.lottie_play, 7);
    }

    public ItemSleepSoundBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSleepSoundBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, bpLoading
        // comes from slot 6 and lottiePlay from slot 7.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[6]
            , (FrameLayout) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (LottieAnimationView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty. hasPendingBindings only tests
                // against zero, so which bit is set makes no difference here.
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
            setItem((SleepSoundsModel) variable);
        }
        else {
            // Returning false tells the library that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setItem(@Nullable SleepSoundsModel Item) {
        this.mItem = Item;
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
