/*
 * Concrete binding for item_message_receive. One pass of mapBindings over the inflated tree fills
 * a 13-slot array with the root and twelve id-tagged views, which the constructor casts and hands
 * to the parent in its parameter order. A dirty flag, read and written under this object's lock,
 * marks a pending rebind. With no variables and no observed fields, executeBindings only clears
 * it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.typeredit.TyperEditText;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public class ItemMessageReceiveBindingImpl extends ItemMessageReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 12 of the bindings array; slot 0 is the root, so mapBindings needs
        // 13 slots.
        sViewsWithIds.put(R.id.ll_ai_doctor_info, 1);
        sViewsWithIds.put(R.id.iv_doctor_icon, 2);
        sViewsWithIds.put(R.id.tv_doctor_name, 3);
        sViewsWithIds.put(R.id.cl_content_layout, 4);
        sViewsWithIds.put(R.id.tv_msg_content, 5);
        sViewsWithIds.put(R.id.typer_edit_text, 6);
        sViewsWithIds.put(R.id.bottom_content_layout, 7);
        sViewsWithIds.put(R.id.iv_chat_copy, 8);
        sViewsWithIds.put(R.id.iv_chat_share, 9);
        sViewsWithIds.put(R.id.iv_chat_play, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.bottom_view, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMessageReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMessageReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by position: e.g. chatPlayIcon takes slot 10 (iv_chat_play)
        // and chatShareIcon slot 9 (iv_chat_share), although they sit in the opposite order in the
        // parameter list.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[7]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[11]
            , (TyperEditText) bindings[6]
            );
        // The root ConstraintLayout is kept privately here; its tag is cleared before setRootTag
        // ties this binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Field initialisers have already set the flag to all ones; this overwrites it with 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, so this is true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets under the same lock that hasPendingBindings reads, so the two never see a
            // half-written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
