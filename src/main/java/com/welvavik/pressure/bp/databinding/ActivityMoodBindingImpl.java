/*
 * Builds the concrete binding for activity_mood by looking up all 47 views once and handing them
 * to the superclass constructor. It also keeps the rebind bookkeeping, which here has nothing to
 * apply. The static table gives each view with an id a fixed slot from 1 to 46 in the array that
 * mapBindings fills, and slot 0 holds the root ConstraintLayout. The private constructor reads
 * those slots back by index. The dirty-flag word starts with every bit set, invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.measure.heartrate.bloodpressure.R;

/**
 * Shares no mutable state except mDirtyFlags, and it reads and writes that field only while
 * holding the lock on this object.
 */
public class ActivityMoodBindingImpl extends ActivityMoodBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots; each slot must be unique and below 47, the array
     * size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.btn_back maps to slot 1. The constructor casts bindings[1] to
        // ImageView and passes it as btnBack, which ends up in the btnClose field.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_reminder, 3);
        sViewsWithIds.put(R.id.tv_mood_stat, 4);
        sViewsWithIds.put(R.id.btn_left_month, 5);
        sViewsWithIds.put(R.id.btn_right_month, 6);
        sViewsWithIds.put(R.id.tv_date_history, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
        sViewsWithIds.put(R.id.native_view, 10);
        sViewsWithIds.put(R.id.ly_distribution, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.btn_pick_date, 13);
        sViewsWithIds.put(R.id.tv_date_range, 14);
        sViewsWithIds.put(R.id.chart_pie, 15);
        sViewsWithIds.put(R.id.iv_great, 16);
        sViewsWithIds.put(R.id.tv_great, 17);
        sViewsWithIds.put(R.id.tv_great_value, 18);
        sViewsWithIds.put(R.id.tv_great_record, 19);
        sViewsWithIds.put(R.id.iv_good, 20);
        sViewsWithIds.put(R.id.tv_good, 21);
        sViewsWithIds.put(R.id.tv_good_value, 22);
        sViewsWithIds.put(R.id.tv_good_record, 23);
        sViewsWithIds.put(R.id.iv_okay, 24);
        sViewsWithIds.put(R.id.tv_okay, 25);
        sViewsWithIds.put(R.id.tv_okay_value, 26);
        sViewsWithIds.put(R.id.tv_okay_record, 27);
        sViewsWithIds.put(R.id.iv_bored, 28);
        sViewsWithIds.put(R.id.tv_bored, 29);
        sViewsWithIds.put(R.id.tv_bored_value, 30);
        sViewsWithIds.put(R.id.tv_bored_record, 31);
        sViewsWithIds.put(R.id.iv_not_great, 32);
        sViewsWithIds.put(R.id.tv_not_great, 33);
        sViewsWithIds.put(R.id.tv_not_great_value, 34);
        sViewsWithIds.put(R.id.tv_not_great_record, 35);
        sViewsWithIds.put(R.id.iv_bad, 36);
        sViewsWithIds.put(R.id.tv_bad, 37);
        sViewsWithIds.put(R.id.tv_bad_value, 38);
        sViewsWithIds.put(R.id.tv_bad_record, 39);
        sViewsWithIds.put(R.id.ly_history_container, 40);
        sViewsWithIds.put(R.id.ly_history_title, 41);
        sViewsWithIds.put(R.id.tv_history, 42);
        sViewsWithIds.put(R.id.btn_all_history, 43);
        sViewsWithIds.put(R.id.tv_history_view_more, 44);
        sViewsWithIds.put(R.id.recycler_view_history, 45);
        sViewsWithIds.put(R.id.btn_add, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the root in slot 0 plus the 46 views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. Each cast must match the
     * view's actual class in the layout, or building the binding throws ClassCastException.
     */
    private ActivityMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // Slot 0 is the root view, which has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all ones to 1 and the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the result is true from construction until
            // executeBindings runs, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id or value, null included, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field ever marks this binding dirty; the superclass was
        // given 0 local fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; no view property is set here, so view content comes from
            // code that uses the fields directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
