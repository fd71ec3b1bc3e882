/*
 * Concrete binding for item_message_send. It gathers the root and nine id-mapped views into a
 * ten-slot array and passes them, typed, to the base class. sViewsWithIds assigns each id a fixed
 * slot from 1 to 9, and the private constructor casts each slot to the type its position requires:
 * a ConstraintLayout, three ImageViews, a ShapeableImageView, a LinearLayout and three
 * CustomTextViews. Pending work is one flag word shared under the object's lock: invalidateAll
 * sets 0x1, hasPendingBindings tests for nonzero, and executeBindings clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemMessageSendBindingImpl extends ItemMessageSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these slots must line up with the casts below. For example, me_icon goes to
        // slot 5 and is cast to ShapeableImageView, and time_text goes to slot 9 as a
        // CustomTextView.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.chat_copy_icon, 2);
        sViewsWithIds.put(R.id.chat_edit_icon, 3);
        sViewsWithIds.put(R.id.chat_play_icon, 4);
        sViewsWithIds.put(R.id.me_icon, 5);
        sViewsWithIds.put(R.id.ai_doctor_info_layout, 6);
        sViewsWithIds.put(R.id.doctor_name_text, 7);
        sViewsWithIds.put(R.id.msg_content_text, 8);
        sViewsWithIds.put(R.id.time_text, 9);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemMessageSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 counts slot 0 for the root plus nine mapped views, so it must be at least one
        // more than the largest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessageSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means that no observable local fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is consumed by mapBindings and cleared here. setRootTag then links
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidates only after every field has been set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so the initial all-ones value collapses to 0x1 during
                // construction.
                mDirtyFlags = 0x1L;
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
            // Always reports success and ignores both arguments, because this layout has no
            // variable to hold the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit. None of the nine views is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
