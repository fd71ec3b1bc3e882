/*
 * Binds a week row of seven day slots, each an included day-item layout inside its own
 * LinearLayout. The public constructor has mapBindings walk the inflated tree into 15 slots: slot
 * 0 is the root, slots 1 to 7 are the day containers, and slots 8 to 14 are the included child
 * bindings. The private constructor hands those child bindings to the superclass and registers
 * them as contained. One bitmask, mDirtyFlags, guarded by this object's lock, records child
 * changes and full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to all seven children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;

public class ViewWeekItemBindingImpl extends ViewWeekItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 1 (later stored as dayLayout3) holds one view_day_item include whose binding goes
        // to slot 8; each later call follows the same rule, container slot i to binding slot i +
        // 7, ending with slot 7 to slot 14.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {8},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.view_day_item});
        sIncludes.setIncludes(2, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {9},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.view_day_item});
        sIncludes.setIncludes(3, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {10},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.view_day_item});
        sIncludes.setIncludes(4, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {11},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.view_day_item});
        sIncludes.setIncludes(5, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {12},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.view_day_item});
        sIncludes.setIncludes(6, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {13},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.view_day_item});
        sIncludes.setIncludes(7, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {14},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.view_day_item});
        // No view is looked up by id; every slot comes from sIncludes and the traversal done by
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout weekRootLayout;
    @NonNull
    private final android.widget.LinearLayout dayLayout3;
    @NonNull
    private final android.widget.LinearLayout dayLayout1;
    @NonNull
    private final android.widget.LinearLayout dayLayout2;
    @NonNull
    private final android.widget.LinearLayout dayLayout6;
    @NonNull
    private final android.widget.LinearLayout dayLayout7;
    @NonNull
    private final android.widget.LinearLayout dayLayout4;
    @NonNull
    private final android.widget.LinearLayout dayLayout5;
    /**
     * Bits 0x1 to 0x40 record a change reported by one of the seven children (see onFieldChange),
     * and 0x100 marks a full invalidation; no method here sets 0x80. Starting at -1L sets every
     * bit, so the object reports pending work even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewWeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewWeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per child binding, matching the
        // localFieldId cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[8]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[9]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[10]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[11]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[12]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[13]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[14]
            );
        // Makes this binding the container of each child, so a child's rebind request is routed
        // through this parent.
        setContainedBinding(this.day1);
        setContainedBinding(this.day2);
        setContainedBinding(this.day3);
        setContainedBinding(this.day4);
        setContainedBinding(this.day5);
        setContainedBinding(this.day6);
        setContainedBinding(this.day7);
        // Slots 1 to 7 map to dayLayout3, 1, 2, 6, 7, 4, 5 in that order; keep this pairing when
        // editing, because sIncludes ties each slot to its include.
        this.weekRootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from bindings, here and for
        // every container below.
        this.weekRootLayout.setTag(null);
        this.dayLayout3 = (android.widget.LinearLayout) bindings[1];
        this.dayLayout3.setTag(null);
        this.dayLayout1 = (android.widget.LinearLayout) bindings[2];
        this.dayLayout1.setTag(null);
        this.dayLayout2 = (android.widget.LinearLayout) bindings[3];
        this.dayLayout2.setTag(null);
        this.dayLayout6 = (android.widget.LinearLayout) bindings[4];
        this.dayLayout6.setTag(null);
        this.dayLayout7 = (android.widget.LinearLayout) bindings[5];
        this.dayLayout7.setTag(null);
        this.dayLayout4 = (android.widget.LinearLayout) bindings[6];
        this.dayLayout4.setTag(null);
        this.dayLayout5 = (android.widget.LinearLayout) bindings[7];
        this.dayLayout5.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind, so construction alone brings
        // the children up to date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any child-change bits are dropped and only 0x100 remains;
        // invalidating every child next covers whatever those bits stood for.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        day1.invalidateAll();
        day2.invalidateAll();
        day3.invalidateAll();
        day4.invalidateAll();
        day5.invalidateAll();
        day6.invalidateAll();
        day7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bitmask is read under the lock; the children are queried after
        // the lock is released, and the first one with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (day1.hasPendingBindings()) {
            return true;
        }
        if (day2.hasPendingBindings()) {
            return true;
        }
        if (day3.hasPendingBindings()) {
            return true;
        }
        if (day4.hasPendingBindings()) {
            return true;
        }
        if (day5.hasPendingBindings()) {
            return true;
        }
        if (day6.hasPendingBindings()) {
            return true;
        }
        if (day7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false without touching
        // state. A non-null value of another type fails the cast with ClassCastException, while
        // null passes through to setDay.
        if (2 == variableId) {
            setDay((com.welvavik.pressure.bp.ui.today.WeekAdapter.DayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable com.welvavik.pressure.bp.ui.today.WeekAdapter.DayData Day) {
        // Only stores the value in mDay; no dirty bit or rebind follows from it.
        this.mDay = Day;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner, possibly null, to every child so all seven observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        day1.setLifecycleOwner(lifecycleOwner);
        day2.setLifecycleOwner(lifecycleOwner);
        day3.setLifecycleOwner(lifecycleOwner);
        day4.setLifecycleOwner(lifecycleOwner);
        day5.setLifecycleOwner(lifecycleOwner);
        day6.setLifecycleOwner(lifecycleOwner);
        day7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId order differs from day order: 0 is day2, 1 day3, 2 day1, 3 day6, 4
        // day7, 5 day4, 6 day5; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDay2((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 1 :
                return onChangeDay3((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 2 :
                return onChangeDay1((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 3 :
                return onChangeDay6((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 4 :
                return onChangeDay7((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 5 :
                return onChangeDay4((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 6 :
                return onChangeDay5((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x4 under the lock and returns true, while
     * other ids return false and leave the mask alone. The six handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeDay1(ViewDayItemBinding Day1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay2(ViewDayItemBinding Day2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay3(ViewDayItemBinding Day3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay6(ViewDayItemBinding Day6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay7(ViewDayItemBinding Day7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay4(ViewDayItemBinding Day4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay5(ViewDayItemBinding Day5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit and leaves this binding pending instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every child is executed unconditionally, whichever bit was set; executeBindingsOn is the
        // inherited call that runs a child's pending bindings.
        executeBindingsOn(day1);
        executeBindingsOn(day2);
        executeBindingsOn(day3);
        executeBindingsOn(day4);
        executeBindingsOn(day5);
        executeBindingsOn(day6);
        executeBindingsOn(day7);
    }
}
