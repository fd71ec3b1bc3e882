/*
 * Supplies the concrete binding for the heart-rate analytics layout: a static table maps each view
 * id to a slot index, mapBindings walks the inflated tree once to fill a 56-slot array, and the
 * private constructor hands slots 1 to 55 to the parent constructor in its parameter order while
 * slot 0 becomes the root FrameLayout. No variables or observable fields are handled, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * flag. mDirtyFlags is read and written under the instance lock in each method that touches it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.measure.heartrate.bloodpressure.R;

public class FragmentHeartRateAnalyticsBindingImpl extends FragmentHeartRateAnalyticsBinding  {

    /**
     * Null, so mapBindings resolves no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the bindings array; mapBindings looks up each id it
     * meets while walking the tree. Indexes start at 1 because slot 0 holds the root, which is not
     * listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id btn_back goes into bindings[1], which the constructor passes
        // as btnBack and the parent stores in ivBack.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_reminder, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ly_chart, 5);
        sViewsWithIds.put(R.id.tv_heart_rate, 6);
        sViewsWithIds.put(R.id.btn_pick_date, 7);
        sViewsWithIds.put(R.id.tv_date_range, 8);
        sViewsWithIds.put(R.id.ly_tag_bpm, 9);
        sViewsWithIds.put(R.id.iv_bpm_tag, 10);
        sViewsWithIds.put(R.id.tv_bpm, 11);
        sViewsWithIds.put(R.id.tv_max_bpm, 12);
        sViewsWithIds.put(R.id.tv_max_bpm_value, 13);
        sViewsWithIds.put(R.id.tv_min_bpm, 14);
        sViewsWithIds.put(R.id.tv_min_bpm_value, 15);
        sViewsWithIds.put(R.id.tv_avg_bpm, 16);
        sViewsWithIds.put(R.id.tv_avg_bpm_value, 17);
        sViewsWithIds.put(R.id.ly_tag_hrv, 18);
        sViewsWithIds.put(R.id.iv_hrv_tag, 19);
        sViewsWithIds.put(R.id.tv_hrv, 20);
        sViewsWithIds.put(R.id.tv_max_hrv, 21);
        sViewsWithIds.put(R.id.tv_max_hrv_value, 22);
        sViewsWithIds.put(R.id.tv_min_hrv, 23);
        sViewsWithIds.put(R.id.tv_min_hrv_value, 24);
        sViewsWithIds.put(R.id.tv_avg_hrv, 25);
        sViewsWithIds.put(R.id.tv_avg_hrv_value, 26);
        sViewsWithIds.put(R.id.line_chart_view, 27);
        sViewsWithIds.put(R.id.ly_no_data, 28);
        sViewsWithIds.put(R.id.iv_no_data_hr, 29);
        sViewsWithIds.put(R.id.tv_no_data_hr, 30);
        sViewsWithIds.put(R.id.ly_history, 31);
        sViewsWithIds.put(R.id.tv_history, 32);
        sViewsWithIds.put(R.id.btn_all_history, 33);
        sViewsWithIds.put(R.id.tv_history_view_more, 34);
        sViewsWithIds.put(R.id.recycler_view, 35);
        sViewsWithIds.put(R.id.ad_container, 36);
        sViewsWithIds.put(R.id.native_view, 37);
        sViewsWithIds.put(R.id.ly_statistics_pulse, 38);
        sViewsWithIds.put(R.id.pie_chart_view_pulse, 39);
        sViewsWithIds.put(R.id.hr_type_0, 40);
        sViewsWithIds.put(R.id.hr_type_1, 41);
        sViewsWithIds.put(R.id.hr_type_2, 42);
        sViewsWithIds.put(R.id.ly_statistics_hrv, 43);
        sViewsWithIds.put(R.id.pie_chart_view_hrv, 44);
        sViewsWithIds.put(R.id.hrv_type_0, 45);
        sViewsWithIds.put(R.id.iv_hrv_type_0, 46);
        sViewsWithIds.put(R.id.tv_hrv_type_0, 47);
        sViewsWithIds.put(R.id.hrv_type_1, 48);
        sViewsWithIds.put(R.id.hrv_type_2, 49);
        sViewsWithIds.put(R.id.ly_guide_mask, 50);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 51);
        sViewsWithIds.put(R.id.ly_guide_bubble, 52);
        sViewsWithIds.put(R.id.iv_tip, 53);
        sViewsWithIds.put(R.id.tv_tip, 54);
        // 55 is the highest index, which is why mapBindings is asked for 56 slots.
        sViewsWithIds.put(R.id.btn_add_record, 55);
    }
    /**
     * Slot 0, the layout's top FrameLayout; the parent exposes no field for it, only the root the
     * superclass keeps.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Builds the bindings array before delegating, because the views must be ready as arguments to
     * super, which Java requires to be the first statement.
     */
    public FragmentHeartRateAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or a ClassCastException is thrown here.
     * Slot numbers come from sViewsWithIds: bindings[36] is ad_container and becomes adContainer,
     * bindings[55] is btn_add_record and reaches the parent as btnAddRecord, stored in btnMeasure.
     */
    private FragmentHeartRateAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[53]
            , (com.github.mikephil.charting.charts.LineChart) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[50]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[37]
            , (com.github.mikephil.charting.charts.PieChart) bindings[44]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is no longer needed once mapBindings has run, so it is cleared;
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding can find
        // it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets 0x1, the only flag bit this class uses, under the lock, then calls requestRebind
     * outside it; requestRebind schedules executeBindings for a later frame instead of running it
     * at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, since both the initial -1L and the 0x1
     * set by invalidateAll are nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable id is recognised: any id and value are accepted, nothing is stored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, because no observable field was registered (the local field
     * count passed up was 0), so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags under the lock; with no binding expressions there is nothing to
     * write into the views, so they keep whatever the fragment sets on them directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
