/*
 * Concrete binding for the sleep-sound mix item. One scan of the root fills six slots, five views
 * go to the parent's fields, and the root LinearLayout stays in this class's own field. Dirty
 * flags mark a pending pass from construction until executeBindings clears them. The model passed
 * to setModel is only stored, so no view changes through this class.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public class ItemSleepSoundsMixBindingImpl extends ItemSleepSoundsMixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 5 and slot 0 is the root; for example, sounds_bar goes to slot 4,
        // which the constructor casts to SeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.sounds_bar, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
    }
    /**
     * Keeps the slot-0 root, which the parent class has no field for.
     */
    @NonNull
    private final LinearLayout rootView;

    public ItemSleepSoundsMixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots cover the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSleepSoundsMixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 5, 1, 2, 4, 3 in that order, so btn_delete (slot 5) becomes
        // btnDelete and tv_title (slot 3) becomes tvTitle.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (SeekBar) bindings[4], (CustomTextView) bindings[3]
        );
        // Must be assigned before the tag is cleared, since the clear goes through this field.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single nonzero bit is enough to keep hasPendingBindings true until the next
            // executeBindings.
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
            // Id 2 is the only one accepted; any other id returns false, and a value of the wrong
            // type throws ClassCastException.
            setModel((SleepSoundsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SleepSoundsModel Item) {
        // Stores the reference without requesting a rebind.
        this.mModel = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags to 0; the views keep whatever was set on them elsewhere.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
