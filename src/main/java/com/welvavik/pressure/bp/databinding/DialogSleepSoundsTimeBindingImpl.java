/*
 * Binds the dialog_sleep_sounds_time layout, with fifteen views reached by id and no variables.
 * The public constructor maps the inflated tree into a sixteen-slot array, where slot 0 is the
 * root. It passes slots 1 to 15 to the superclass in a fixed order, casting each to ImageView,
 * CustomTextView or SwitchCompat. A single dirty-flag word under this object's lock records
 * whether a rebind is pending: invalidateAll raises it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class DialogSleepSoundsTimeBindingImpl extends DialogSleepSoundsTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads that view from. For example,
        // btn_close is slot 6 and arrives as the sixth view argument, cast to ImageView.
        sViewsWithIds.put(R.id.btn10_mines, 1);
        sViewsWithIds.put(R.id.btn20_mines, 2);
        sViewsWithIds.put(R.id.btn30_mines, 3);
        sViewsWithIds.put(R.id.btn45_mines, 4);
        sViewsWithIds.put(R.id.btn60_mines, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        // Slot 7 is cast to CustomTextView, unlike the ImageView buttons around it. The cast
        // follows each slot's view class, not the btn prefix of the id.
        sViewsWithIds.put(R.id.btn_keep, 7);
        sViewsWithIds.put(R.id.btn_never, 8);
        // Slot 9 is the only SwitchCompat. A view of another class under this id would fail its
        // cast in the constructor with ClassCastException.
        sViewsWithIds.put(R.id.btn_switch_stop_playing, 9);
        sViewsWithIds.put(R.id.tv10_mines, 10);
        sViewsWithIds.put(R.id.tv20_mines, 11);
        sViewsWithIds.put(R.id.tv30_mines, 12);
        sViewsWithIds.put(R.id.tv45_mines, 13);
        sViewsWithIds.put(R.id.tv60_mines, 14);
        // tv_never takes slot 15, the highest, which is why mapBindings below is asked for sixteen
        // slots.
        sViewsWithIds.put(R.id.tv_never, 15);
    }
    @NonNull
    private final android.view.View mboundView0;

    public DialogSleepSoundsTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSleepSoundsTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag the root carried during mapping, before setRootTag marks it with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raising the dirty flag as the last step of construction schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 1 rather than 0 so that hasPendingBindings reports true until
                // executeBindings has run.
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
            // Accepts every variable id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write into the views, so a rebind only clears
            // the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
