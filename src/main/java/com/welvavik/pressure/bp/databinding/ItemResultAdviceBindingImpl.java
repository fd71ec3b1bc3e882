/*
 * Concrete binding for item_result_advice. mapBindings fills a four-slot array: the root in slot 0
 * and the three id-mapped views in slots 1 to 3. The constructor passes these to the parent
 * constructor, registers the binding on the root and marks it dirty. Variable id 2 is routed to
 * setAdvice, which just stores the string. executeBindings only resets dirtyFlags and touches no
 * view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ItemResultAdviceBindingImpl extends ItemResultAdviceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray = new SparseIntArray();

  /**
   * -1L sets all bits, so hasPendingBindings reports pending until executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  static {
    // Slots match the constructor casts. tv_title maps to 2, so bindings[2] becomes titleText, and
    // tv_desc maps to 3, so bindings[3] becomes descText.
    sparseIntArray.put(R.id.iv_level, 1);
    sparseIntArray.put(R.id.tv_title, 2);
    sparseIntArray.put(R.id.tv_desc, 3);
  }

  public ItemResultAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
  }

  private ItemResultAdviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        );
    // Removes the layout tag that mapBindings relied on, then setRootTag stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole flag word with 0x2L, then requestRebind queues executeBindings.
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Ids other than 2 return false. A non-String value for id 2 fails with ClassCastException.
    if (2 == variableId) {
      setAdvice((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdvice(@Nullable String Item) {
    this.advice = Item;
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
