/*
 * Concrete binding for the measurement-result layout. It maps the inflated tree into a 43-slot
 * array and passes the slots to the parent constructor as typed views or nested bindings. It also
 * keeps a dirty flag that drives the rebind cycle. sViewsWithIds gives each view that has an id a
 * fixed slot from 6 to 42, while mapBindings fills slots 0 to 5 for views that have no entry in
 * that table. No variables are stored and no fields are observed, so a bind pass only clears the
 * flag. Construction ends with invalidateAll, which schedules one such pass.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding {

    /**
     * Null, so mapBindings handles no included layouts through an include table; the nested
     * level-view bindings are built in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array. Every index must be below the 43
        // given to mapBindings; R.id.ad_banner takes 42, the largest index, which is why the array
        // has 43 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_view_hr, 6);
        sViewsWithIds.put(R.id.level_view_hrv, 7);
        sViewsWithIds.put(R.id.level_view_sdnn, 8);
        sViewsWithIds.put(R.id.level_view_rmssd, 9);
        sViewsWithIds.put(R.id.level_view_meanrr, 10);
        sViewsWithIds.put(R.id.level_view_pnn50, 11);
        sViewsWithIds.put(R.id.level_view_amo, 12);
        sViewsWithIds.put(R.id.level_view_stress, 13);
        sViewsWithIds.put(R.id.level_view_energy, 14);
        sViewsWithIds.put(R.id.bg_view, 15);
        sViewsWithIds.put(R.id.btn_back, 16);
        sViewsWithIds.put(R.id.btn_delete, 17);
        sViewsWithIds.put(R.id.status_progress_bar, 18);
        sViewsWithIds.put(R.id.tv_heart_status_value, 19);
        sViewsWithIds.put(R.id.tv_heart_status_value_unit, 20);
        sViewsWithIds.put(R.id.tv_heart_status_title, 21);
        sViewsWithIds.put(R.id.tv_heart_status_intro, 22);
        sViewsWithIds.put(R.id.tv_heart_status_desc, 23);
        sViewsWithIds.put(R.id.note_container, 24);
        sViewsWithIds.put(R.id.note_flow, 25);
        sViewsWithIds.put(R.id.tv_record_time, 26);
        sViewsWithIds.put(R.id.view_space, 27);
        sViewsWithIds.put(R.id.tv_value_pulse, 28);
        sViewsWithIds.put(R.id.tv_title_pulse, 29);
        sViewsWithIds.put(R.id.tv_value_hrv, 30);
        sViewsWithIds.put(R.id.tv_title_hrv, 31);
        sViewsWithIds.put(R.id.tv_value_stress, 32);
        sViewsWithIds.put(R.id.tv_title_stress, 33);
        sViewsWithIds.put(R.id.tv_value_energy, 34);
        sViewsWithIds.put(R.id.tv_title_energy, 35);
        sViewsWithIds.put(R.id.view_bar, 36);
        sViewsWithIds.put(R.id.line_chart_view, 37);
        sViewsWithIds.put(R.id.native_view, 38);
        sViewsWithIds.put(R.id.native_view2, 39);
        sViewsWithIds.put(R.id.tv_behind_link, 40);
        sViewsWithIds.put(R.id.ad_container, 41);
        sViewsWithIds.put(R.id.ad_banner, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityMeasureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled array; a slot stays null when its
        // view is not in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which never reports a change. A nested
        // binding is created only when its slot is non-null, so an absent level view leaves a null
        // field instead of failing inside bind.
        super(bindingComponent, root, 0
            , (com.vellaria.ad.manager.AdBannerCollapsibleView) bindings[42]
            , (android.widget.FrameLayout) bindings[41]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , bindings[12] != null ? ViewMeasureHrvBinding.bind((android.view.View) bindings[12]) : null
            , bindings[14] != null ? ViewMeasureConditionBinding.bind((android.view.View) bindings[14]) : null
            , bindings[6] != null ? ViewMeasureConditionBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? ViewMeasureConditionBinding.bind((android.view.View) bindings[7]) : null
            , bindings[10] != null ? ViewMeasureHrvBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? ViewMeasureHrvBinding.bind((android.view.View) bindings[11]) : null
            , bindings[9] != null ? ViewMeasureHrvBinding.bind((android.view.View) bindings[9]) : null
            , bindings[8] != null ? ViewMeasureHrvBinding.bind((android.view.View) bindings[8]) : null
            , bindings[13] != null ? ViewMeasureConditionBinding.bind((android.view.View) bindings[13]) : null
            , (com.github.mikephil.charting.charts.LineChart) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[38]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[25]
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.HeartRateBarView) bindings[36]
            , (android.view.View) bindings[27]
            );
        // lyTrends comes from slot 1, a slot without an id entry, so its tag is cleared here like
        // those of the other slot-mapped views.
        this.lyTrends.setTag(null);
        // Slot 0 is the layout's root FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The names are offset from the slots: mboundView1 to mboundView4 hold slots 2 to 5,
        // because slot 1 is lyTrends.
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[5];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns this instance
        // instead of binding the tree again.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock, because setters and the bind pass may run
        // on different threads.
        synchronized(this) {
                // Bit 0 is the only bit this class ever sets, since there are no variables or
                // fields to flag separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value that is
            // left if this is called before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id but stores nothing and sets no dirty bit, so
        // setting a variable never triggers a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed object never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
