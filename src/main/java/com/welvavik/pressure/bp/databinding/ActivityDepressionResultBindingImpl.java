/*
 * Resolves the result screen's views into the parent class's fields and links the two included
 * recommendation item bindings to this one. Two static tables drive the lookup: sViewsWithIds maps
 * view ids to slots of a 72-slot array, and sIncludes places two item layouts at slots 2 and 3
 * under the container at slot 1. The public constructor calls mapBindings to walk the view tree
 * once and fill that array. The private constructor then casts each slot into its field. No
 * variables or observable fields are handled here, so the dirty-flag cycle mostly forwards
 * invalidation, pending checks, the lifecycle owner and execution to the two child bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation binding for layout: activity_depression_result.xml
 * Package path: com.welvavik.pressure.bp.databinding.ActivityDepressionResultBindingImpl
 */
public class ActivityDepressionResultBindingImpl extends ActivityDepressionResultBinding  {

  /**
   * The size 72 passed below must equal the highest slot used (71) plus one. Otherwise mapBindings
   * would write past the end of the array or leave slots empty.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Covers views that have an id but no binding expressions. mapBindings finds them by id and
   * stores each at the slot given here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
    // Registers two includes under the view in slot 1, whose bindings go into slots 2 and 3, and
    // both use the item_insights_recommend layout. The include tags come from a helper call at
    // class-load time, and mapBindings matches included roots against them. Tags and slots are
    // paired by position in these arrays.
    sIncludes.setIncludes(1, 
        new String[] {com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""),com.welvavik.pressure.bp.StringDecryptor.decrypt("", "")},
        new int[] {2,3},
        new int[] {com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend,com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend});
    // Each slot number here must agree with the index the private constructor casts. For example,
    // ly_title_bar goes to slot 4, and bindings[4] is cast to RelativeLayout and stored in
    // lyTitleBar. Renumbering one side without the other gives the wrong view or a
    // ClassCastException.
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
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.view_depression_level, 19);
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
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_cognitive, 33);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.cv_cognitive, 34);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_cognitive_value, 35);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_cognitive_title, 36);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_cognitive_desc, 37);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.advice_container_cognitive, 38);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_explanation_cognitive, 39);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_mask_cognitive, 40);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_unlock_cognitive, 41);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_watch_ad_cognitive, 42);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_unlock_button_cognitive, 43);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_reward_cognitive, 44);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_somatic, 45);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.cv_somatic, 46);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_somatic_value, 47);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_somatic_title, 48);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_somatic_desc, 49);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.advice_container_somatic, 50);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_explanation_somatic, 51);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_mask_somatic, 52);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_unlock_somatic, 53);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_watch_ad_somatic, 54);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_unlock_button_somatic, 55);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_reward_somatic, 56);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.mood_tracker_view, 57);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_other_test, 58);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_other_test, 59);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.btn_more_test, 60);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.recycler_view_other_test, 61);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_health_tip, 62);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip_bg, 63);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_tip_cover, 64);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip_title, 65);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_tip, 66);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_add_alarm, 67);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_title, 68);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.tv_alarm_desc, 69);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.ly_behind, 70);
    sViewsWithIds.put(com.measure.heartrate.bloodpressure.R.id.iv_inset, 71);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  /**
   * This is filled from slot 2. The methods below call into it and into includedRecommendSecond
   * with no null check, so both included layouts must be found when the bindings are mapped.
   */
  @Nullable
  private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding includedRecommendFirst;
  @Nullable
  private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding includedRecommendSecond;

  /**
   * Builds the slot array by walking root once with both static tables. Slot 0 holds the root
   * itself, and the total count is 72.
   */
  public ActivityDepressionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 as the local field count because nothing in this binding is observed. The casts
   * follow the parent constructor's parameter order, not the order of the slots.
   */
  private ActivityDepressionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[38]
      , (android.widget.LinearLayout) bindings[50]
      , (android.view.View) bindings[10]
      , (android.widget.ImageView) bindings[5]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[60]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
      , (android.widget.LinearLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[44]
      , (android.widget.LinearLayout) bindings[56]
      , (androidx.cardview.widget.CardView) bindings[34]
      , (androidx.cardview.widget.CardView) bindings[46]
      , (android.widget.ProgressBar) bindings[29]
      , (android.widget.ImageView) bindings[71]
      , (android.view.View) bindings[12]
      , (android.widget.ImageView) bindings[63]
      , (android.widget.ImageView) bindings[64]
      , (android.widget.RelativeLayout) bindings[67]
      , (android.widget.LinearLayout) bindings[70]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
      , (androidx.cardview.widget.CardView) bindings[62]
      , (android.widget.FrameLayout) bindings[23]
      , (android.widget.FrameLayout) bindings[40]
      , (android.widget.FrameLayout) bindings[52]
      , (android.widget.LinearLayout) bindings[58]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[28]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[43]
      , (android.widget.LinearLayout) bindings[55]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
      , (com.welvavik.pressure.bp.widget.MoodAddView) bindings[57]
      , (com.vellaria.ad.view.NativeView) bindings[32]
      , (androidx.recyclerview.widget.RecyclerView) bindings[61]
      , (androidx.core.widget.NestedScrollView) bindings[9]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[69]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[68]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[59]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[66]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[65]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
      , (com.welvavik.pressure.bp.widget.DepressionLevelView) bindings[19]
      );
    // Clears the tag the library used to find this view during mapping, so the tag is free again.
    // The root gets the same treatment just below.
    this.lyRecommend.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includedRecommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
    // Marks this binding as the container of the child, so the child's rebinds are coordinated
    // through this parent binding.
    setContainedBinding(this.includedRecommendFirst);
    this.includedRecommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
    setContainedBinding(this.includedRecommendSecond);
    // Stores this binding on the root view, so the library can return it for that view later
    // instead of creating a new one.
    setRootTag(root);
    // Sets the initial dirty state and schedules the first binding pass for this binding and both
    // children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or clear
    // under the same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Both children are invalidated too, so that a full rebind also rebinds the included layouts
    // and not only this binding.
    includedRecommendFirst.invalidateAll();
    includedRecommendSecond.invalidateAll();
    // Schedules executeBindings to run later instead of running it right away.
    requestRebind();
  }

  /**
   * Reports true if this binding's flags are nonzero or if either child has pending work. The
   * children are checked outside the lock, after the own flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedRecommendFirst.hasPendingBindings()) {
        return true;
    }
    if (includedRecommendSecond.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Returns true for every id and stores nothing. The body has no variable to apply the value to.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to both children so that they also get this binding's lifecycle
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    includedRecommendFirst.setLifecycleOwner(lifecycleOwner);
    includedRecommendSecond.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Always returns false, so a change notification never requests a rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock before the children run means an invalidation that arrives
    // during this pass sets the flags again. That invalidation is then reported as pending rather
    // than lost.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs any pending bindings of each child in turn, first then second. No view properties of
    // this layout are set here.
    executeBindingsOn(includedRecommendFirst);
    executeBindingsOn(includedRecommendSecond);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
