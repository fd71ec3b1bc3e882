/*
 * Builds the sleep-reminder dialog binding from an inflated view tree and keeps a rebind cycle
 * that only clears a flag. The static table assigns each layout id a slot, and mapBindings fills a
 * 19-slot array from the tree. The private constructor casts the slots and passes them in
 * DialogSetSleepReminderAlarmBinding's parameter order. invalidateAll sets the dirty flag and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class DialogSetSleepReminderAlarmBindingImpl extends DialogSetSleepReminderAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the 18 ids take slots 1 to 18, matching the array size of 19
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_label, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ly_time_picker, 3);
        sViewsWithIds.put(R.id.np_view_hour, 4);
        sViewsWithIds.put(R.id.space1, 5);
        sViewsWithIds.put(R.id.np_view_minute, 6);
        sViewsWithIds.put(R.id.space2, 7);
        sViewsWithIds.put(R.id.np_view_format, 8);
        sViewsWithIds.put(R.id.week_days_view, 9);
        sViewsWithIds.put(R.id.btn_mon, 10);
        sViewsWithIds.put(R.id.btn_tus, 11);
        sViewsWithIds.put(R.id.btn_wed, 12);
        sViewsWithIds.put(R.id.btn_thu, 13);
        sViewsWithIds.put(R.id.btn_fri, 14);
        sViewsWithIds.put(R.id.btn_sat, 15);
        sViewsWithIds.put(R.id.btn_sun, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_ok, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSetSleepReminderAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogSetSleepReminderAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 8 holds np_view_format, goes in the npViewFormat position and ends
        // up in the amPmPicker field; slot 17 holds btn_cancel and ends up in cancelButton.
        // Changing the table or this argument order without the other misplaces views or throws
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[8]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then ties the binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has run by now, since it executes after the super call;
        // invalidateAll overwrites it with 1 and schedules the first rebind.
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
            // Any nonzero flag counts as pending, so this is true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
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
