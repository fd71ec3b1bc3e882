/*
 * Maps the inflated fragment_blood_sugar_detail tree into the fields declared by
 * FragmentBloodSugarDetailBinding and manages two nested item_insights_recommend bindings. Static
 * tables built at class load tell mapBindings which slot of a 54-entry array each view lands in.
 * The private constructor then casts those slots into the parent constructor in its parameter
 * order. The layout has no variables or observable fields, so rebinding only forwards work to the
 * two nested bindings. mDirtyFlags is the state shared by invalidateAll, executeBindings and
 * hasPendingBindings under the object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecryptor;

public class FragmentBloodSugarDetailBindingImpl extends FragmentBloodSugarDetailBinding {

    /**
     * Describes the include tags inside the tree; it is built once per class load and shared by
     * every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 54 slots. Index 0 is the root, 1 is the container holding the includes, 2 and
        // 3 are the two includes, and 4 through 53 are the 50 views listed below, so 1 + 1 + 2 +
        // 50 = 54.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Declares that the view in slot 1 holds two includes of item_insights_recommend, whose
        // bindings go into slots 2 and 3. The three arrays are matched by position, so each must
        // keep two entries in the same order. The tag strings come from StringDecryptor when the
        // class loads.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend, com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes read in the private constructor. For
        // example, bar_chart_view goes to 34 and is read back as bindings[34] for barChartView.
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bg_view, 4);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_back, 5);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_title, 6);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.scroll_view, 9);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_type, 10);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_detail, 11);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_select_state, 12);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_state, 13);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_summary, 14);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_title, 15);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_value, 16);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_recent_unit, 17);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_title, 18);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_value, 19);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_3day_unit, 20);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_title, 21);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_value, 22);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_week_unit, 23);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_title, 24);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_value, 25);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_month_unit, 26);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_title, 27);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_value, 28);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_year_unit, 29);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_title, 30);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_value, 31);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_ave_all_unit, 32);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_chart, 33);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bar_chart_view, 34);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_history, 35);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.recycler_view, 36);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_all_history, 37);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_statistics, 38);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.pie_chart_view, 39);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bs_type_0, 40);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bs_type_1, 41);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bs_type_2, 42);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bs_type_3, 43);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_add_alarm, 44);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_title, 45);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_desc, 46);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_mask, 47);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_alarm_bubble, 48);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_tracker_bubble, 49);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_bubble, 50);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip, 51);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip, 52);
        // 53 is the last slot, matching the array size of 54 passed to mapBindings.
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_add_record, 53);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This holds slot 2, the first include; mboundView2 holds slot 3.
     */
    @Nullable
    private final ItemInsightsRecommendBinding mboundView1;
    @Nullable
    private final ItemInsightsRecommendBinding mboundView2;

    public FragmentBloodSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 54-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot cast in the parent's parameter order. Slot 1,
        // which has no id entry, becomes lyRecommend.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[34]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[53]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[52]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Clears the view tags on the include container and on the root now that the slots are
        // assigned.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemInsightsRecommendBinding) bindings[2];
        // Registering the include makes this binding its container, so the include follows this
        // binding's rebinds instead of scheduling its own.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // Stores this binding on root, so later lookups of a binding for this view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run. An invalidate that arrives during
            // the run sets the flag again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so executing only means running each include's
        // pending bindings.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, and any nonzero value means
                // pending. The field starts at all ones, and the constructor's call here narrows
                // it to 0x1.
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated too, so a full refresh reaches their views.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag under the lock, then each include outside it, and returns true
            // as soon as any one has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes so they observe the same lifecycle as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since a count of 0 was passed to the base, so no field
        // change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
