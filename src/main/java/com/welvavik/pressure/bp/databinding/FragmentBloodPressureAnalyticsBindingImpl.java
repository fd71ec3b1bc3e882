/*
 * Binds the blood pressure analytics fragment layout to typed view references. A static table
 * gives each view id a slot number, and the public constructor has mapBindings fill a 45-slot
 * array from the inflated tree. The private constructor then casts each slot and passes it to the
 * superclass in that class's parameter order. The layout binds no data variables or observable
 * fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class FragmentBloodPressureAnalyticsBindingImpl extends FragmentBloodPressureAnalyticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view resource id to its slot in the bindings array. Slot 0 is kept for the root,
        // which is read back as rootLayout. Each slot from 1 to 44 is used exactly once, and the
        // private constructor depends on these exact numbers, so renumbering an entry means
        // changing the matching cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_reminder, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ly_chart, 5);
        sViewsWithIds.put(R.id.btn_pick_date, 6);
        sViewsWithIds.put(R.id.tv_date_range, 7);
        sViewsWithIds.put(R.id.ly_mode, 8);
        sViewsWithIds.put(R.id.btn_left, 9);
        // Example: the view with id tv_mode goes into slot 10, and the private constructor casts
        // bindings[10] to CustomTextView and passes it in that position.
        sViewsWithIds.put(R.id.tv_mode, 10);
        sViewsWithIds.put(R.id.btn_right, 11);
        sViewsWithIds.put(R.id.ly_systolic, 12);
        sViewsWithIds.put(R.id.tv_systolic, 13);
        sViewsWithIds.put(R.id.ly_diastolic, 14);
        sViewsWithIds.put(R.id.tv_diastolic, 15);
        sViewsWithIds.put(R.id.ly_pulse, 16);
        sViewsWithIds.put(R.id.tv_pulse, 17);
        sViewsWithIds.put(R.id.line_chart_view, 18);
        sViewsWithIds.put(R.id.ly_no_data_bp, 19);
        sViewsWithIds.put(R.id.iv_no_data_bp, 20);
        sViewsWithIds.put(R.id.tv_no_data_bp, 21);
        sViewsWithIds.put(R.id.ly_history, 22);
        sViewsWithIds.put(R.id.tv_history, 23);
        sViewsWithIds.put(R.id.btn_all_history, 24);
        sViewsWithIds.put(R.id.tv_history_view_more, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
        sViewsWithIds.put(R.id.ad_container, 27);
        sViewsWithIds.put(R.id.native_view, 28);
        sViewsWithIds.put(R.id.ly_statistics, 29);
        sViewsWithIds.put(R.id.pie_chart_view, 30);
        sViewsWithIds.put(R.id.bp_type_0, 31);
        sViewsWithIds.put(R.id.bp_type_1, 32);
        sViewsWithIds.put(R.id.bp_type_2, 33);
        sViewsWithIds.put(R.id.bp_type_3, 34);
        sViewsWithIds.put(R.id.bp_type_4, 35);
        sViewsWithIds.put(R.id.bp_type_5, 36);
        sViewsWithIds.put(R.id.iv_btn_gradient, 37);
        sViewsWithIds.put(R.id.ly_guide_mask, 38);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 39);
        sViewsWithIds.put(R.id.ly_guide_bubble, 40);
        sViewsWithIds.put(R.id.iv_tip, 41);
        sViewsWithIds.put(R.id.tv_tip, 42);
        sViewsWithIds.put(R.id.btn_add_record, 43);
        sViewsWithIds.put(R.id.guide_finger_bp, 44);
    }
    /**
     * The layout's outer FrameLayout, taken from slot 0 rather than looked up through a view id.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentBloodPressureAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 45 is the array length: slot 0 plus the 44 id slots above. An id given slot 45 or
        // higher needs this count raised, or the array is too short to hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange has nothing to observe. The views
        // follow in the superclass's parameter order, not slot order. A cast to the wrong view
        // type fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[44]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[28]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so the view
        // can lead back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run after super() returned, so this replaces its
        // all-ones value with 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value and the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id, known or not, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
