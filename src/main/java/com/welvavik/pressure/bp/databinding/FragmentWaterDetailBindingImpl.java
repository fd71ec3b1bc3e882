/*
 * Builds the concrete binding for fragment_water_detail. A static table gives each view a slot in
 * a 36-entry array, mapBindings fills that array from the inflated root, and the private
 * constructor casts the slots into the parent's fields. The layout has no variables or observed
 * fields, so its only bindings are two nested item_insights_recommend bindings. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to those children.
 * mDirtyFlags records whether this binding itself still owes a pass.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class FragmentWaterDetailBindingImpl extends FragmentWaterDetailBinding   {

    /**
     * Describes the include tags: the view in slot 1 hosts two included layouts, whose bindings
     * occupy slots 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings knows where to store
     * every view that has an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Binding of the first include, slot 2. It must be assigned before invalidateAll runs, because
     * invalidateAll dereferences it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    /**
     * Binding of the second include, slot 3, with the same ordering rule as the first.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView11;
    /**
     * Root FrameLayout at slot 0, captured so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work from the start. The
     * constructor's invalidateAll narrows it to 0x1 and executeBindings clears it to 0. Each later
     * read and write sits inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        // 36 is the total slot count and must match the size passed to mapBindings. Slots 0 to 3
        // are the root, the slot-1 container and its two includes; slots 4 to 35 are the ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Both include entries hang off parent slot 1 and use item_insights_recommend, landing in
        // slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend, R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps an id to a slot. For example, R.id.bar_chart_view goes to slot 23, which
        // the private constructor casts to BarChart for barChart. A slot here and its index in the
        // constructor must agree, or the wrong view is cast.
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_reminder, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.ly_chart, 9);
        sViewsWithIds.put(R.id.ly_type, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_pick_date, 12);
        sViewsWithIds.put(R.id.spinner, 13);
        sViewsWithIds.put(R.id.ly_details, 14);
        sViewsWithIds.put(R.id.ly_max, 15);
        sViewsWithIds.put(R.id.tv_max, 16);
        sViewsWithIds.put(R.id.tv_max_unit, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.ly_average, 19);
        sViewsWithIds.put(R.id.tv_aver_title, 20);
        sViewsWithIds.put(R.id.tv_average, 21);
        sViewsWithIds.put(R.id.tv_average_unit, 22);
        sViewsWithIds.put(R.id.bar_chart_view, 23);
        sViewsWithIds.put(R.id.ly_history, 24);
        sViewsWithIds.put(R.id.tv_history, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
        sViewsWithIds.put(R.id.btn_all_history, 27);
        sViewsWithIds.put(R.id.tv_history_view_more, 28);
        sViewsWithIds.put(R.id.ly_add_alarm, 29);
        sViewsWithIds.put(R.id.tv_alarm_title, 30);
        sViewsWithIds.put(R.id.tv_alarm_desc, 31);
        sViewsWithIds.put(R.id.ly_guide_mask, 32);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 33);
        sViewsWithIds.put(R.id.btn_add_record, 34);
        sViewsWithIds.put(R.id.lottie_loading, 35);
    }

    public FragmentWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Slots 1 and 0 have no entry in sViewsWithIds. Once captured, their tags are reset to
        // null.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Links the include to this binding; this and the next assignment must come before
        // invalidateAll below.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; each include keeps its own flags.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The includes are queried outside it, so
            // true can come from either include even when this binding's flags are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification yields false and triggers
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidateAll during the pass sets
            // 0x1 again instead of being lost.
            mDirtyFlags = 0L;
        }
        // The only work is running each include's pending bindings; this layout has nothing of its
        // own to bind.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }
}
