/*
 * Connects the blood pressure detail fragment layout to typed view references for its base binding
 * class. Two static tables, built once, tell mapBindings which view goes into which of 47 array
 * slots: resource ids fill slots 4 to 46, and an include entry places two item_insights_recommend
 * bindings in slots 2 and 3 under the container in slot 1. The public constructor fills that array
 * from the root view. The private constructor hands each slot, cast to its view type, to the
 * superclass, and keeps the root container and the two included bindings itself. The layout has no
 * variables or observed fields, so the dirty flag only records that a rebind is pending, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to both included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;

public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 47 slots, indexes 0 to 46; the same count is passed to mapBindings, and every
        // index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Registers two included layouts for the container in slot 1, both inflated from
        // item_insights_recommend, with their bindings landing in slots 2 and 3. The three arrays
        // are parallel, so the nth tag, slot and layout all describe the same include.
        sIncludes.setIncludes(1,
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend,
                            com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend});
        // Maps a view's resource id to its slot, and mapBindings looks each id up while walking
        // the hierarchy. Slot 0 holds the root and slots 1 to 3 come from the include entry, so
        // ids start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, bg_view is stored in slot 4, and the private constructor passes bindings[4]
        // to the superclass as a plain View. Changing a number here means changing the matching
        // bindings index there as well.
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
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_mode, 14);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_left, 15);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_mode, 16);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_right, 17);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_chart, 18);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_systolic, 19);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_systolic, 20);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_diastolic, 21);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_diastolic, 22);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_pulse, 23);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_pulse, 24);
        // Slot 25 is the first view the private constructor hands to the superclass, cast to
        // BarChart, so the layout element with this id must be that chart type or the cast fails.
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bar_chart_view, 25);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_history, 26);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.recycler_view, 27);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_all_history, 28);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_statistics, 29);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.pie_chart_view, 30);
        // The six bp_type entries take consecutive slots 31 to 36 and reach the superclass as six
        // LinearLayouts in that order.
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bp_type_0, 31);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bp_type_1, 32);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bp_type_2, 33);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bp_type_3, 34);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bp_type_4, 35);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bp_type_5, 36);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_add_alarm, 37);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_title, 38);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_desc, 39);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_mask, 40);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_alarm_bubble, 41);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_tracker_bubble, 42);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_guide_bubble, 43);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip, 44);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip, 45);
        // The last id takes slot 46, the highest index that fits the 47-slot array.
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_add_record, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootContainer;
    /**
     * Bindings of the two included item layouts, taken from slots 2 and 3; the methods below
     * forward rebind, pending-check and lifecycle calls to both.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding insightsRecommend2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding insightsRecommend3;

    /**
     * mapBindings walks the root view's hierarchy once, using both static tables to place each
     * matched view or included binding into a 47-element array, then hands that array to the
     * private constructor.
     */
    public FragmentBloodPressureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which matches onFieldChange ignoring every field change.
        // Each argument is a slot cast to the type the superclass expects, so the argument order
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        this.recommendLayout.setTag(null);
        // Slot 0 is the layout root, kept here as a FrameLayout rather than passed to the
        // superclass.
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.insightsRecommend2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.insightsRecommend2);
        this.insightsRecommend3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.insightsRecommend3);
        // Stores this binding on the root view, which lets a later DataBindingUtil.getBinding or
        // bind call on that root return this instance.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, which then runs executeBindings
        // for the two included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // reset in executeBindings. Bit 0x1 is the only flag this binding sets, and it replaces
        // the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated outside the lock. A single rebind is then requested for this
        // binding, which carries them along through executeBindingsOn.
        insightsRecommend2.invalidateAll();
        insightsRecommend3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding's flag is set or either included binding has work of its own;
     * it returns false only when all three are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (insightsRecommend2.hasPendingBindings()) {
            return true;
        }
        if (insightsRecommend3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout defines no variable ids, so every id is accepted and its value ignored; the
        // result is true for any id or value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        insightsRecommend2.setLifecycleOwner(lifecycleOwner);
        insightsRecommend3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables to react to, so every change is reported
        // as not needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change that arrives while they execute
            // sets the flag again, so it is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; executing it only means executing the two
        // included bindings, in slot order.
        executeBindingsOn(insightsRecommend2);
        executeBindingsOn(insightsRecommend3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
