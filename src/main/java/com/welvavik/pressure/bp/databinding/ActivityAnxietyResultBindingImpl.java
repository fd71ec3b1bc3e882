/*
 * Builds the concrete binding for the anxiety-result layout. The static block records which ids
 * map to which slots of a 48-entry array, mapBindings fills that array from the inflated view
 * tree, and the private constructor passes the entries to the parent in parameter order. Slot 0 is
 * the root FrameLayout, slot 1 is the container for two included item_insights_recommend layouts
 * held in slots 2 and 3, and slots 4 to 47 are the views listed in sViewsWithIds. No variables or
 * observables exist here, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it and forwards to the two included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;

public class ActivityAnxietyResultBindingImpl extends ActivityAnxietyResultBinding  {

    /**
     * Describes the layouts pulled in with include: for each host slot, it lists the include tags,
     * the slots their bindings take and their layout ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the size of the bindings array. It must match the count passed to mapBindings in
        // the public constructor and be larger than the highest slot used, 47.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Host slot 1 includes item_insights_recommend twice, into slots 2 and 3. The three arrays
        // are parallel, so entry i of each one describes the same include. The tag strings come
        // from StringDecryptor.decrypt.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend, com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend});
        // Maps each view id to its slot, and mapBindings stores the view with that id at that
        // slot. For example, R.id.btn_back maps to slot 5, which the constructor passes as btnBack
        // and the parent stores in closeButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_title_bar, 4);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_back, 5);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_title, 6);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_delete, 7);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_done, 8);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.scroll_view, 9);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.bg_view, 10);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_summary, 11);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_inset_holder, 12);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_topic_title, 13);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_record_time, 14);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_clinical, 15);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_clinical_title, 16);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_clinical_score, 17);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_clinical_score_value, 18);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.view_anxiety_level, 19);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_clinical_desc, 20);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_clinical_advice, 21);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.advice_container_clinical, 22);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_mask_clinical, 23);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_unlock_clinical, 24);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_watch_ad_clinical, 25);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_unlock_button_clinical, 26);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_reward_clinical, 27);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_reward_inters_clinical, 28);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.inters_loading_clinical, 29);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_reward_inters_clinical, 30);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_reward_cancel_clinical, 31);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.native_view, 32);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.mood_tracker_view, 33);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_other_test, 34);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_other_test, 35);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_more_test, 36);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.recycler_view_other_test, 37);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_health_tip, 38);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip_bg, 39);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip_cover, 40);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip_title, 41);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip, 42);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_add_alarm, 43);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_title, 44);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_desc, 45);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_behind, 46);
        sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_inset, 47);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Holds the bindings of the two included item layouts, slots 2 and 3. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings use both without a null check, so
     * both includes must be present in the inflated tree.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    /**
     * 0x1 is the only bit ever set, and any nonzero value means a rebind is pending. The field
     * starts at -1 and is set to 0x1 by the constructor's invalidateAll call before any binding
     * runs. Each read and write is done under this object's lock.
     */
    private long mDirtyFlags = -1L;
    public ActivityAnxietyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 48-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityAnxietyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, so a slot holding a different view class
        // fails here with ClassCastException. The 0 is the local field count: no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.welvavik.pressure.bp.widget.MoodAddView) bindings[33]
            , (com.vellaria.ad.view.NativeView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.AnxietyLevelView) bindings[19]
            );
        // Clears the tags on the slot 1 container and, below, on the root FrameLayout, after
        // mapBindings has already located these views.
        this.insightsContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Links the included binding to this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding on the root view, so a later lookup by view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // Must come last, because invalidateAll uses mboundView2 and mboundView3, which are
        // assigned just above. It marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates both includes too, so their first pass also runs. requestRebind then
        // schedules executeBindings.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is read under the lock. The included bindings are
            // checked after the lock is released, and each reports its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout: every id and value is ignored, nothing is stored,
        // and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered to observe, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag before doing the work. No value of its own is written to this
            // layout's views, and executeBindingsOn then runs each include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
}
