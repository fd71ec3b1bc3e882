/*
 * Concrete binding for the heart rate detail layout. Static tables map view ids to slots of a
 * 41-element array that mapBindings fills from the inflated tree, and the private constructor
 * hands those slots to the base class in its parameter order. Two included recommend item layouts
 * are held as child bindings, and lifecycle, invalidation and execution calls are forwarded to
 * both. No variables or observed fields are bound, so a binding pass only clears the dirty flag
 * and runs the two children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;

public class FragmentHeartRateDetailBindingImpl extends FragmentHeartRateDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 slots: 0 is the root FrameLayout, 1 is lyRecommend, 2 and 3 hold the included
        // bindings, and 4 through 40 hold views with ids; the same count is passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Both includes sit inside the view at slot 1, their bindings go to slots 2 and 3, and
        // both inflate item_insights_recommend.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend,
                com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend});
        // Maps each view id to the slot where mapBindings stores that view; the constructor reads
        // the same slot numbers, so changing one side alone moves a view into the wrong field.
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
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_chart, 14);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_max, 15);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_max, 16);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_min, 17);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_min, 18);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_average, 19);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_average, 20);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bar_chart_view, 21);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_history, 22);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.recycler_view, 23);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_all_history, 24);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_statistics, 25);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.pie_chart_view, 26);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.hr_type_0, 27);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.hr_type_1, 28);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.hr_type_2, 29);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_add_alarm, 30);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_title, 31);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_desc, 32);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_mask, 33);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_alarm_bubble, 34);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_tracker_bubble, 35);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip, 37);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip, 38);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_add_record, 39);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.lottie_loading, 40);
    }
    /**
     * Slot 0, the layout's root; the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 2, the first included recommend item; the methods below dereference it without a null
     * check.
     */
    @Nullable
    private final ItemInsightsRecommendBinding mboundView1;
    @Nullable
    private final ItemInsightsRecommendBinding mboundView2;

    /**
     * mapBindings walks the root tree once and returns the filled slot array that the private
     * constructor consumes.
     */
    public FragmentHeartRateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; each cast must match the view class in
        // the layout, otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // lyRecommend and the root have no entry in sViewsWithIds, so they were located by their
        // tags; the tags are reset to null once the views are stored.
        this.lyRecommend.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView1 = (ItemInsightsRecommendBinding) bindings[2];
        // Registers the child with this binding, so the child's rebind requests are routed through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view, so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is guarded by the lock; the children are queried after it is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flag
        // is 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock before the children run, so an invalidation that
        // arrives during their execution sets the flag again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work as part of this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
