/*
 * Concrete binding for fragment_today with no variables or expressions. The public constructor has
 * mapBindings walk the inflated tree and fill a 19-slot array. The private constructor then passes
 * those slots to FragmentTodayBinding in parameter order and marks the binding dirty. The
 * rebinding cycle comes down to one bit in mDirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * and write of the flag synchronizes on this.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class FragmentTodayBindingImpl extends FragmentTodayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 18 cover every id, which
        // leaves slot 0 for the root; for example, tv_title maps to 4, so bindings[4] becomes the
        // tvTitle argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_today_container, 1);
        sViewsWithIds.put(R.id.bg_view, 2);
        sViewsWithIds.put(R.id.transition_round, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_finish_desc, 5);
        sViewsWithIds.put(R.id.btn_edit, 6);
        sViewsWithIds.put(R.id.recycler_view_date, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_todo_list, 9);
        sViewsWithIds.put(R.id.ly_tracker_container, 10);
        sViewsWithIds.put(R.id.btn_today, 11);
        sViewsWithIds.put(R.id.ly_edit_habit_bubble, 12);
        sViewsWithIds.put(R.id.ly_today_guide, 13);
        sViewsWithIds.put(R.id.tv_title_guide, 14);
        sViewsWithIds.put(R.id.tv_desc_guide, 15);
        sViewsWithIds.put(R.id.scroll_view_guide, 16);
        sViewsWithIds.put(R.id.ly_tracker_container_guide, 17);
        sViewsWithIds.put(R.id.btn_continue_guide, 18);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are one root slot plus the 18 ids in sViewsWithIds, and sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange having no fields to watch.
        // Each cast index here must agree with the slot assigned in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.view.View) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root has no entry in sViewsWithIds, so it is read from slot 0. Its tag is then
        // cleared, and setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point; invalidateAll
        // narrows it to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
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
        // Any variable id is accepted and its value is ignored; true is returned and no state
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, so the binding counts as pending before the constructor body runs.
     * Trace: all ones, then 1 after invalidateAll, then 0 after executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
