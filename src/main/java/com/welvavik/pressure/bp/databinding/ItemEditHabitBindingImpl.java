/*
 * Concrete binding for item_edit_habit. A static table assigns fourteen child ids to slots 1 to
 * 14, and mapBindings fills a fifteen-slot array with the root at slot 0. The private constructor
 * casts every slot and passes them to the superclass, the root going in as lyRoot. Later state is
 * a dirty-flag long under the instance lock plus the mItem model. setVariable routes one id to
 * setItem, and executeBindings only clears the flags.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemEditHabitBindingImpl extends ItemEditHabitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the superclass fields, skipping lyRoot; for example,
        // R.id.layout_item is slot 11 and ends up in layoutItem.
        sViewsWithIds.put(R.id.btn_continue_guide, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.iv_drag, 3);
        sViewsWithIds.put(R.id.iv_habit_add, 4);
        sViewsWithIds.put(R.id.iv_habit_guide_selected, 5);
        sViewsWithIds.put(R.id.iv_habit_icon, 6);
        sViewsWithIds.put(R.id.iv_habit_remove, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.iv_remove, 9);
        sViewsWithIds.put(R.id.iv_select_move, 10);
        sViewsWithIds.put(R.id.layout_item, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.tv_habit_desc, 13);
        sViewsWithIds.put(R.id.tv_habit_name, 14);
    }

    public ItemEditHabitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemEditHabitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed in lyRoot's position, which is why the root tag is cleared through
        // lyRoot below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            );
        // lyRoot holds the root view; its tag is cleared after mapBindings has read it, and
        // setRootTag then stores this binding on root.
        this.lyRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted. Its value is cast to EditHabitItemModel, so an object of another
        // type throws ClassCastException, while null passes through to setItem. Any other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setItem((com.welvavik.pressure.bp.beans.EditHabitItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.beans.EditHabitItemModel Item) {
        // Only stores the reference: no dirty bit is set, no rebind is requested and
        // executeBindings writes nothing from it.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does; no view is updated from mItem.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
