/*
 * Binds the weight and BMI detail screen's view tree to typed fields. A static table maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor casts those
 * slots into the parent's fields. Two included recommendation items are kept as child bindings.
 * The layout declares no variables, so binding work only clears the dirty flag and runs the two
 * children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding first and then both children, so pending work in a child also counts as pending
 * here.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeightBmiDetailBindingImpl extends FragmentWeightBmiDetailBinding {

    /**
     * Describes the included layouts: the recommend container at slot 1 hosts two includes whose
     * bindings land in slots 2 and 3, both inflated from item_insights_recommend.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 must equal the slot count passed to mapBindings; slots run from 0 for the root up to
        // 55.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The first argument is the host slot, 1. The int arrays pair up by position: include 0
        // gets slot 2 and layout item_insights_recommend, and include 1 gets slot 3 and the same
        // layout.
        sIncludes.setIncludes(1, 
            new String[] {com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""),com.welvavik.pressure.bp.StringDecryptor.decrypt("", "")},
            new int[] {2,3},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend,com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend});
        // Views listed here are located by id during mapBindings and occupy slots 4 to 55.
        // Changing a slot number here means changing the matching cast in the private constructor,
        // or a different view is cast into that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bg_view, 4);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_back, 5);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_title, 6);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.scroll_view, 9);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_type, 10);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_detail, 11);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_chart_weight, 14);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_weight, 15);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_unit_weight, 16);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_max_weight, 17);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_max_weight, 18);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_min_weight, 19);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_min_weight, 20);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_average_weight, 21);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_average_weight, 22);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bar_chart_view_weight, 23);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_chart_bmi, 24);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_bmi, 25);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_max_bmi, 26);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_max_bmi, 27);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_min_bmi, 28);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_min_bmi, 29);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_average_bmi, 30);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_average_bmi, 31);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bar_chart_view_bmi, 32);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_history, 33);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.recycler_view, 34);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_all_history, 35);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_statistics, 36);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.pie_chart_view, 37);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bmi_type_0, 38);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bmi_type_1, 39);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bmi_type_2, 40);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bmi_type_3, 41);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bmi_type_4, 42);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bmi_type_5, 43);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bmi_type_6, 44);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bmi_type_7, 45);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_add_alarm, 46);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_title, 47);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_desc, 48);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_mask, 49);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_alarm_bubble, 50);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_tracker_bubble, 51);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_bubble, 52);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip, 53);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip, 54);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_add_record, 55);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Binding of the first included item, taken from slot 2; the methods below call it directly,
     * so the include must be present in the layout.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendBindingFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendBindingSecond;

    /**
     * mapBindings walks root once and returns the 56-slot array that the private constructor
     * consumes.
     */
    public FragmentWeightBmiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot that must agree with sViewsWithIds. For example, the weight bar
     * chart comes from slot 23 (bar_chart_view_weight) and the BMI chart from slot 32. The
     * argument order follows the parent constructor's parameter order, not slot order.
     */
    private FragmentWeightBmiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange never has anything
        // to react to and returns false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[32]
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[55]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            );
        // Tags used to locate bound views are cleared once mapping is done. lyRecommend is slot 1,
        // the host of the two includes.
        this.lyRecommend.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding attaches the included binding as a child so that rebinding and
        // lifecycle changes on this binding reach it.
        this.recommendBindingFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.recommendBindingFirst);
        this.recommendBindingSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendBindingSecond);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because nothing is bound here; 0x1 simply means one
                // bind is due.
                mDirtyFlags = 0x1L;
        }
        // Both children are invalidated too, so a full rebind of the screen also refreshes both
        // recommendation items.
        recommendBindingFirst.invalidateAll();
        recommendBindingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flag under the same lock that writes it, then asks each child; returns
        // true if any of the three still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendBindingFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendBindingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included items receive the same owner right after the parent.
        recommendBindingFirst.setLifecycleOwner(lifecycleOwner);
        recommendBindingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock before the children run, so a concurrent
        // invalidateAll sets it again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendBindingFirst);
        executeBindingsOn(recommendBindingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
