/*
 * Concrete binding for item_sleep_billing_view_page. mapBindings collects the root frame layout
 * into slot 0 and iv_cover into slot 1. The cover image goes to the parent constructor, while the
 * root is stored in a private field here. After construction the binding is registered on the root
 * and marked dirty. executeBindings only clears dirtyFlags, so no view is written.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemSleepBillingViewPageBindingImpl extends ItemSleepBillingViewPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray = new SparseIntArray();

  private long dirtyFlags = -1L;

  /**
   * Kept here because the base type exposes only coverImage. Filled from slot 0 of the bindings
   * array.
   */
  @NonNull
  private final FrameLayout rootLayout;

  static {
    // iv_cover maps to slot 1, which the private constructor casts to ImageView.
    sparseIntArray.put(R.id.iv_cover, 1);
  }

  public ItemSleepBillingViewPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 covers the root at slot 0 plus the single id-mapped slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
  }

  private ItemSleepBillingViewPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag on the root after mapping, then setRootTag stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout uses the low bit 0x1L. Any non-zero value means hasPendingBindings returns
        // true.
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
