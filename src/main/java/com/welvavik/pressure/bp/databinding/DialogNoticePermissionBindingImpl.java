/*
 * Concrete binding for the dialog_notice_permission layout. It resolves ten id-mapped views from
 * the inflated tree and passes them to the base class in a fixed order of types. A dirty-flag word
 * marks a pending rebind. No variables or observed fields exist, so a rebind only clears that
 * word.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class DialogNoticePermissionBindingImpl extends DialogNoticePermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids map to slots 1 through 10 in the order they are put; slot 0 stays free for the
        // root. The constructor reads the slots by these numbers, so renumbering one entry means
        // changing the cast at the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.btn_record, 2);
        sViewsWithIds.put(R.id.ly_grant_container, 3);
        sViewsWithIds.put(R.id.ly_notice_alarm, 4);
        sViewsWithIds.put(R.id.ly_record_content, 5);
        sViewsWithIds.put(R.id.tv_alarm_desc, 6);
        sViewsWithIds.put(R.id.tv_alarm_title, 7);
        sViewsWithIds.put(R.id.tv_grant_desc, 8);
        sViewsWithIds.put(R.id.tv_grant_title, 9);
        sViewsWithIds.put(R.id.view_bias_holder, 10);
    }
    @NonNull
    private final android.view.View mboundView0;

    public DialogNoticePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNoticePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The casts follow the slot numbers. Slots 1,
        // 2 and 6 to 9 expect CustomTextView, slot 3 a LinearLayout, slot 4 a FrameLayout and slot
        // 5 a RelativeLayout, while slot 10 takes any View. A view of another type under one of
        // those ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it, so the
        // binding can later be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set the flag to all ones; this narrows it to 0x1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the lock because executeBindings resets the same flag.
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
            // The value is discarded and true returned for every id, as there is no variable to
            // store it in.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, as zero local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are bound. Zeroing the flag makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
