/*
 * Concrete binding for item_sleep_goal_achieved_view. mapBindings places the root in slot 0,
 * bar_date in slot 1 and tv_date in slot 2, and the constructor casts these into the parent's
 * three view fields. The constructor then registers the binding on the root and marks it dirty.
 * setVariable and onFieldChange do no work, and executeBindings only resets dirtyFlags.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemSleepGoalAchievedViewBindingImpl extends ItemSleepGoalAchievedViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray = new SparseIntArray();

  private long dirtyFlags = -1L;

  static {
    // bar_date maps to slot 1, which is cast to GradientCircleProgressView, and tv_date maps to
    // slot 2, which is cast to CustomTextView.
    sparseIntArray.put(R.id.bar_date, 1);
    sparseIntArray.put(R.id.tv_date, 2);
  }

  public ItemSleepGoalAchievedViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 is the root plus the two id-mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
  }

  private ItemSleepGoalAchievedViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welvavik.pressure.bp.widget.GradientCircleProgressView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        );
    // Drops the root's layout tag after mapping, and setRootTag stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag 0x1L, then requestRebind schedules executeBindings, which resets
        // the flags to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
