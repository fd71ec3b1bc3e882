/*
 * Binds the weight and BMI analytics screen layout to typed view references. A static table gives
 * each identified view a slot number. The public constructor has the base class walk the inflated
 * tree and fill an array with that many slots. The private constructor hands the slots to the
 * superclass in its parameter order and keeps slot 0 as the root frame. No variables or observable
 * fields are bound, so a rebind only moves a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class FragmentWeightBmiAnalyticsBindingImpl extends FragmentWeightBmiAnalyticsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to the slot in the bindings array where mapBindings stores that
     * view; a view whose id is not listed here gets no slot and no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 59 with no gaps or repeats, and slot 0 is left for the root, which
        // matches the array size of 60 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_reminder, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ly_type, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
        sViewsWithIds.put(R.id.btn_pick_date, 7);
        sViewsWithIds.put(R.id.tv_date_range, 8);
        sViewsWithIds.put(R.id.ly_chart_weight, 9);
        sViewsWithIds.put(R.id.tv_weight, 10);
        sViewsWithIds.put(R.id.tv_weight_trends, 11);
        sViewsWithIds.put(R.id.tv_wb_unit, 12);
        sViewsWithIds.put(R.id.tv_wb_unit_value, 13);
        sViewsWithIds.put(R.id.ly_max_weight, 14);
        sViewsWithIds.put(R.id.tv_max_weight, 15);
        sViewsWithIds.put(R.id.ly_min_weight, 16);
        sViewsWithIds.put(R.id.tv_min_weight, 17);
        sViewsWithIds.put(R.id.ly_average_weight, 18);
        sViewsWithIds.put(R.id.tv_average_weight, 19);
        sViewsWithIds.put(R.id.line_chart_view_weight, 20);
        sViewsWithIds.put(R.id.ly_no_data_weight, 21);
        sViewsWithIds.put(R.id.iv_no_data_weight, 22);
        sViewsWithIds.put(R.id.tv_no_data_weight, 23);
        // Example: the view with id ad_container lands in slot 24, and bindings[24] is the first
        // view argument, cast to FrameLayout, in the superclass call below.
        sViewsWithIds.put(R.id.ad_container, 24);
        sViewsWithIds.put(R.id.native_view, 25);
        sViewsWithIds.put(R.id.ly_chart_bmi, 26);
        sViewsWithIds.put(R.id.tv_bmi, 27);
        sViewsWithIds.put(R.id.tv_bmi_trends, 28);
        sViewsWithIds.put(R.id.ly_max_bmi, 29);
        sViewsWithIds.put(R.id.tv_max_bmi, 30);
        sViewsWithIds.put(R.id.ly_min_bmi, 31);
        sViewsWithIds.put(R.id.tv_min_bmi, 32);
        sViewsWithIds.put(R.id.ly_average_bmi, 33);
        sViewsWithIds.put(R.id.tv_average_bmi, 34);
        sViewsWithIds.put(R.id.line_chart_view_bmi, 35);
        sViewsWithIds.put(R.id.ly_no_data_bmi, 36);
        sViewsWithIds.put(R.id.iv_no_data_bmi, 37);
        sViewsWithIds.put(R.id.tv_no_data_bmi, 38);
        sViewsWithIds.put(R.id.ly_statistics, 39);
        sViewsWithIds.put(R.id.pie_chart_view, 40);
        sViewsWithIds.put(R.id.bmi_type_0, 41);
        sViewsWithIds.put(R.id.bmi_type_1, 42);
        sViewsWithIds.put(R.id.bmi_type_2, 43);
        sViewsWithIds.put(R.id.bmi_type_3, 44);
        sViewsWithIds.put(R.id.bmi_type_4, 45);
        sViewsWithIds.put(R.id.bmi_type_5, 46);
        sViewsWithIds.put(R.id.bmi_type_6, 47);
        sViewsWithIds.put(R.id.bmi_type_7, 48);
        sViewsWithIds.put(R.id.ly_history, 49);
        sViewsWithIds.put(R.id.tv_history, 50);
        sViewsWithIds.put(R.id.btn_all_history, 51);
        sViewsWithIds.put(R.id.tv_history_view_more, 52);
        sViewsWithIds.put(R.id.recycler_view, 53);
        sViewsWithIds.put(R.id.ly_guide_mask, 54);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 55);
        sViewsWithIds.put(R.id.ly_guide_bubble, 56);
        sViewsWithIds.put(R.id.iv_tip, 57);
        sViewsWithIds.put(R.id.tv_tip, 58);
        sViewsWithIds.put(R.id.btn_add_record, 59);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings scans the root view's tree and places each view listed in sViewsWithIds at its
     * slot, with the root at slot 0; the filled array goes to the private constructor.
     */
    public FragmentWeightBmiAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBmiAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observable fields to watch. Argument order
        // follows the superclass parameter list, not slot order, so adding or moving a view means
        // changing both the slot table and this list. A cast to the wrong widget class fails with
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[57]
            , (com.github.mikephil.charting.charts.LineChart) bindings[35]
            , (com.github.mikephil.charting.charts.LineChart) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[25]
            , (com.github.mikephil.charting.charts.PieChart) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[52]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[58]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            );
        // Slot 0 holds the layout's root, which is kept here rather than passed to the superclass.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag the layout may have set on the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later lookup from that view finds this
        // instance instead of creating another.
        setRootTag(root);
        // At this point mDirtyFlags still holds the all-ones value from its field initializer;
        // invalidateAll replaces it with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Marks everything dirty by setting the single flag bit, then asks the base class to schedule
     * a pass that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a flag write
        // never interleaves with a read or a clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, which is from invalidateAll until executeBindings
     * clears the flags; the lock is held only for the read.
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
     * Returns true for every variableId and ignores the value, so a caller checking the result
     * always sees success.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, since no observable field is registered (local field count
     * 0), so a change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flags; the views keep
     * whatever state they were inflated with or that other code set on them.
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
