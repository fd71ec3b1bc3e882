/*
 * Connects the views of the test-result screen to the binding object, including three copies of
 * the score-range item layout placed in one container. The static tables give the view-slot
 * layout. The constructor walks the view tree once through mapBindings and passes each typed view
 * to the superclass. The lifecycle methods invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then pass on to the three item bindings in the
 * same order. One dirty-flag field tracks pending work under the object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class ActivityCommonTestResultBindingImpl extends ActivityCommonTestResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 46 slots are laid out as follows: slot 0 is the root FrameLayout and slot 1 is the
        // container for the includes. Slots 2 to 4 hold the three included score-range item
        // bindings, and slots 5 to 45 hold the id'd views listed below. The first array gives the
        // three include tags, taken from StringDecryptor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_common_test_score_range,
                R.layout.item_common_test_score_range,
                R.layout.item_common_test_score_range});
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_back goes to
        // slot 7, which the constructor casts to ImageView and passes as the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 5);
        sViewsWithIds.put(R.id.ly_title_bar, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
        sViewsWithIds.put(R.id.btn_done, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ly_summary, 12);
        sViewsWithIds.put(R.id.score_progress_bar, 13);
        sViewsWithIds.put(R.id.tv_score_value, 14);
        sViewsWithIds.put(R.id.tv_score_name, 15);
        sViewsWithIds.put(R.id.tv_topic_title, 16);
        sViewsWithIds.put(R.id.tv_your_level, 17);
        sViewsWithIds.put(R.id.tv_record_time, 18);
        sViewsWithIds.put(R.id.ly_result, 19);
        sViewsWithIds.put(R.id.tv_advice_title, 20);
        sViewsWithIds.put(R.id.tv_advice_desc, 21);
        sViewsWithIds.put(R.id.advice_container_result, 22);
        sViewsWithIds.put(R.id.ly_mask_result, 23);
        sViewsWithIds.put(R.id.ly_unlock_result, 24);
        sViewsWithIds.put(R.id.tv_watch_ad_result, 25);
        sViewsWithIds.put(R.id.ly_unlock_button_result, 26);
        sViewsWithIds.put(R.id.btn_reward_result, 27);
        sViewsWithIds.put(R.id.ly_reward_inters_result, 28);
        sViewsWithIds.put(R.id.inters_loading_result, 29);
        sViewsWithIds.put(R.id.tv_reward_inters_result, 30);
        sViewsWithIds.put(R.id.btn_reward_cancel_result, 31);
        sViewsWithIds.put(R.id.native_view, 32);
        sViewsWithIds.put(R.id.ly_score_range, 33);
        sViewsWithIds.put(R.id.tv_score_range_title, 34);
        sViewsWithIds.put(R.id.advice_container_score_range, 35);
        sViewsWithIds.put(R.id.tv_explanation_score_range, 36);
        sViewsWithIds.put(R.id.ly_mask_score_range, 37);
        sViewsWithIds.put(R.id.ly_unlock_score_range, 38);
        sViewsWithIds.put(R.id.tv_watch_ad_score_range, 39);
        sViewsWithIds.put(R.id.ly_unlock_button_score_range, 40);
        sViewsWithIds.put(R.id.btn_reward_score_range, 41);
        sViewsWithIds.put(R.id.ly_other_test, 42);
        sViewsWithIds.put(R.id.recycler_view_other_test, 43);
        sViewsWithIds.put(R.id.ly_behind, 44);
        sViewsWithIds.put(R.id.btn_restart, 45);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView02;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView03;

    public ActivityCommonTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 46-slot array in one pass over root, using the two static tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityCommonTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange returns
        // false. The argument order must match the superclass constructor, and each slot must hold
        // the cast type, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings matched, which frees the tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[2];
        // Registers each item binding with this one as its containing binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.scoreRangeContainer.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // The item bindings are marked dirty too, so the whole tree rebinds together.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flag is read under the lock. The item bindings are then asked one at a
            // time, and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is reported for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each item binding, so they follow the screen's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the item bindings execute. An invalidate that arrives
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each item binding's pending work inside this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    /**
     * The initializer runs after the superclass constructor returns and before the constructor
     * body. invalidateAll in the body then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
