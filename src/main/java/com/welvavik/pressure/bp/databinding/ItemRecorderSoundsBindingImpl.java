/*
 * Concrete binding for item_recorder_sounds. The constructor has ViewDataBinding.mapBindings
 * gather the root and four id-mapped views into a five-slot array, hands them to the parent
 * constructor, registers itself on the root and marks itself dirty. Variable id 2 goes to
 * setAudioEntity, which only stores the entity. executeBindings writes nothing to the views and
 * only clears dirtyFlags, so hasPendingBindings becomes false once the scheduled rebind has run.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.AudioEntity;
import com.measure.heartrate.bloodpressure.R;

public class ItemRecorderSoundsBindingImpl extends ItemRecorderSoundsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray = new SparseIntArray();

  /**
   * Starts with every bit set. Any non-zero value counts as a pending rebind in
   * hasPendingBindings.
   */
  private long dirtyFlags = -1L;

  static {
    // Maps each child view id to its slot in the bindings array, and slot 0 holds the root. For
    // example, iv_lock maps to 4, so bindings[4] is cast to ImageView and becomes lockIcon.
    sparseIntArray.put(R.id.iv_state, 1);
    sparseIntArray.put(R.id.tv_time, 2);
    sparseIntArray.put(R.id.recorder_progress_bar, 3);
    sparseIntArray.put(R.id.iv_lock, 4);
  }

  public ItemRecorderSoundsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 is the array size: the root at slot 0 plus the four slots from sparseIntArray.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
  }

  private ItemRecorderSoundsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        );
    // Clears the root's layout tag after mapBindings has used it. setRootTag then stores this
    // binding on the root view so it can be found from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flag, so earlier bits are dropped. requestRebind then
        // schedules executeBindings.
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
    // Any other id returns false to tell the caller this layout has no such variable. A
    // non-AudioEntity value for id 2 fails with ClassCastException.
    if (2 == variableId) {
      setAudioEntity((com.welvavik.pressure.bp.beans.AudioEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAudioEntity(@Nullable AudioEntity Item) {
    this.audioEntity = Item;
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
