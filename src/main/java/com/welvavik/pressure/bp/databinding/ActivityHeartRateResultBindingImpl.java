/*
 * Concrete binding for activity_heart_rate_result, with no variables or expressions. Its
 * constructor has mapBindings fill a 26-slot array: slot 0 is the root and slots 1 to 25 hold the
 * views whose ids sViewsWithIds lists. Those slots go to the parent constructor in the same order
 * as its fields. After construction, one dirty bit is set and a rebind is requested.
 * executeBindings only clears the bits, since nothing is written into the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ActivityHeartRateResultBindingImpl extends ActivityHeartRateResultBinding  {

    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and each slot number must match the
        // cast index in the private constructor. E.g. R.id.bar_chart goes to slot 10, which is
        // cast to BarChart and passed as the tenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_countdown_layout, 1);
        sViewsWithIds.put(R.id.ad_loading_layout, 2);
        sViewsWithIds.put(R.id.ad_loading_text, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
        sViewsWithIds.put(R.id.advice_container, 5);
        sViewsWithIds.put(R.id.advice_fade_mask, 6);
        sViewsWithIds.put(R.id.advice_lock_layout, 7);
        sViewsWithIds.put(R.id.advice_toggle, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.bar_chart, 10);
        sViewsWithIds.put(R.id.bpm_text, 11);
        sViewsWithIds.put(R.id.close_ad_button, 12);
        sViewsWithIds.put(R.id.close_button, 13);
        sViewsWithIds.put(R.id.delete_button, 14);
        sViewsWithIds.put(R.id.description_text, 15);
        sViewsWithIds.put(R.id.expand_arrow, 16);
        sViewsWithIds.put(R.id.history_button, 17);
        sViewsWithIds.put(R.id.level_indicator, 18);
        sViewsWithIds.put(R.id.level_info_button, 19);
        sViewsWithIds.put(R.id.level_text, 20);
        sViewsWithIds.put(R.id.range_text, 21);
        sViewsWithIds.put(R.id.recommend_container, 22);
        sViewsWithIds.put(R.id.tag_container, 23);
        sViewsWithIds.put(R.id.time_text, 24);
        sViewsWithIds.put(R.id.unlock_button, 25);
    }
    /**
     * The root view from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.view.View mboundView0;

    public ActivityHeartRateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: one slot for the root plus the 25 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.github.mikephil.charting.charts.BarChart) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.welvavik.pressure.bp.widget.HeartRateBarView) bindings[18]
            , (android.view.View) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Removes the tag on the root view; setRootTag then records this binding on the root so
        // the runtime can find it again from the view.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its all-ones initializer here, because field initializers run
        // once the super call returns; invalidateAll replaces it with 1 and schedules the rebind.
        invalidateAll();
    }

    /**
     * Marks the single binding as dirty under the instance lock, then asks the runtime to run
     * executeBindings later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs: the flag is 1 after invalidateAll and 0
     * afterward.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty bits under the lock; no view properties are bound from expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
