/*
 * Holds the views of the alarm-setting dialog layout and runs the data binding rebind cycle with
 * nothing to bind. The public constructor has mapBindings walk the inflated tree into a 24-slot
 * array, using the static id table. The private constructor then casts each slot and passes it by
 * position to the superclass. After construction, invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings only clears that flag, and hasPendingBindings reports whether
 * the flag is still set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class DialogSetAlarmBindingImpl extends DialogSetAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets a fixed slot in the bindings array; slot 0 is kept for the root, so
        // the ids fill slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 1);
        sViewsWithIds.put(R.id.view_label, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.ly_time_picker, 5);
        sViewsWithIds.put(R.id.np_view_hour, 6);
        sViewsWithIds.put(R.id.np_view_dot, 7);
        sViewsWithIds.put(R.id.np_view_minute, 8);
        sViewsWithIds.put(R.id.week_days_view, 9);
        sViewsWithIds.put(R.id.btn_mon, 10);
        sViewsWithIds.put(R.id.btn_tus, 11);
        sViewsWithIds.put(R.id.btn_wed, 12);
        sViewsWithIds.put(R.id.btn_thu, 13);
        sViewsWithIds.put(R.id.btn_fri, 14);
        sViewsWithIds.put(R.id.btn_sat, 15);
        sViewsWithIds.put(R.id.btn_sun, 16);
        sViewsWithIds.put(R.id.ly_btn, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_ok, 19);
        sViewsWithIds.put(R.id.guide_finger, 20);
        sViewsWithIds.put(R.id.ly_ad_container, 21);
        sViewsWithIds.put(R.id.ad_container, 22);
        sViewsWithIds.put(R.id.native_view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSetAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 24 covers the root plus the 23 table entries and has to grow with any id
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogSetAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments are matched by position, not by
        // name: slot 22 (ad_container) goes first as a FrameLayout, and slot 7 (np_view_dot) comes
        // before slot 6 (np_view_hour). Reordering either the table or this list can put a view in
        // the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[23]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[7]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[6]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it; setRootTag then ties this
        // binding to root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the super call returns, so its all-ones value is
        // already in place here, and invalidateAll replaces it with 1 before scheduling the first
        // rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; clearing the flag under the lock is all a rebind does, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
