/*
 * Concrete binding for the horizontal sleep-sound item. It finds the eight id-tagged views and the
 * root in one scan and passes them into the abstract parent's fields. A single dirty-flag word
 * tracks whether a rebind is pending. setModel stores the model in the parent's bindable field,
 * while executeBindings only clears the flags, so none of the model's values reach the views
 * through this class.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.SoundsCircleProgressView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public class ItemSleepSoundsHorBindingImpl extends ItemSleepSoundsHorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids get slots 1 to 8, and slot 0 holds the root LinearLayout. For example, lottie_play
        // maps to slot 7, which the constructor casts to LottieAnimationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_new, 2);
        sViewsWithIds.put(R.id.tv_pro, 3);
        sViewsWithIds.put(R.id.tv_info_title, 4);
        sViewsWithIds.put(R.id.iv_sound_state, 5);
        sViewsWithIds.put(R.id.bp_loading, 6);
        sViewsWithIds.put(R.id.lottie_play, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    public ItemSleepSoundsHorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover the root plus the eight mapped ids; this count must grow with any new
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSleepSoundsHorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order. The parent receives slots 6, 1, 5, 7, 8, 0, 4, 2, 3
        // in that sequence, so bp_loading becomes ivIdle and the root becomes layoutItem.
        super(bindingComponent, root, 0, (ProgressBar) bindings[6], (ShapeableImageView) bindings[1]
                , (ImageView) bindings[5], (LottieAnimationView) bindings[7]
                , (SoundsCircleProgressView) bindings[8], (LinearLayout) bindings[0]
                , (CustomTextView) bindings[4], (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        // layoutItem is the slot-0 root. Its layout tag is cleared before setRootTag stores this
        // binding on it.
        this.layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one nonzero bit, so a pass is reported as pending until executeBindings runs;
            // requestRebind schedules that pass.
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
            // Id 2 goes to setModel. Any other id returns false and leaves the model unchanged.
            setModel((SleepSoundsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SleepSoundsModel Item) {
        // Replaces the model reference without requesting a rebind.
        this.mModel = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never cause a rebind; with a local field count of 0,
        // nothing is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state, and no view is touched.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
