/*
 * Fills the parent's view fields for activity_test_detail and also owns four child bindings for
 * the answer item layout, which is included four times inside the answer container. The
 * constructor maps the tree into 18 slots, registers each child with setContainedBinding, stores
 * itself on the root and triggers a first rebind. Each lifecycle operation fans out to the
 * children: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this
 * binding, then on answerItem1 through answerItem4 in order. Its only state of its own is a dirty
 * flag guarded by the instance lock; it has no variables or expressions.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ActivityTestDetailBindingImpl extends ActivityTestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots: 0 for the root, 1 for the answer container, 2 to 5 for the
        // included answers, and 6 to 17 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares that the view in slot 1 contains four includes of item_health_test_answer,
        // whose bindings go to slots 2, 3, 4 and 5 in that order.
        sIncludes.setIncludes(1, 
            new String[] {com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), com.welvavik.pressure.bp.StringDecryptor.decrypt("", "")},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.item_health_test_answer,
                R.layout.item_health_test_answer,
                R.layout.item_health_test_answer,
                R.layout.item_health_test_answer});
        // Views found by id take the slots after the includes; for example, R.id.btn_next_combine
        // lands in slot 17, the last index of an 18-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 6);
        sViewsWithIds.put(R.id.tv_progress_value, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(R.id.native_view, 13);
        sViewsWithIds.put(R.id.btn_next_single, 14);
        sViewsWithIds.put(R.id.btn_pre_next_container, 15);
        sViewsWithIds.put(R.id.btn_pre, 16);
        sViewsWithIds.put(R.id.btn_next_combine, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final ItemHealthTestAnswerBinding answerItem1;
    @Nullable
    private final ItemHealthTestAnswerBinding answerItem2;
    @Nullable
    private final ItemHealthTestAnswerBinding answerItem3;
    @Nullable
    private final ItemHealthTestAnswerBinding answerItem4;

    public ActivityTestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 here must match the size given to IncludedLayouts and exceed the highest slot,
        // which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the answer container, is passed as lyAnswerContainer. Slots 2 to 5 hold child
        // bindings rather than views and are skipped here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[13]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            );
        // Slot 1 is absent from the id table; its tag, like the root's, is reset once mapping is
        // done.
        this.lyAnswerContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included binding is registered as contained, which ties it to this parent's rebind
        // cycle.
        this.answerItem1 = (ItemHealthTestAnswerBinding) bindings[2];
        setContainedBinding(this.answerItem1);
        this.answerItem2 = (ItemHealthTestAnswerBinding) bindings[3];
        setContainedBinding(this.answerItem2);
        this.answerItem3 = (ItemHealthTestAnswerBinding) bindings[4];
        setContainedBinding(this.answerItem3);
        this.answerItem4 = (ItemHealthTestAnswerBinding) bindings[5];
        setContainedBinding(this.answerItem4);
        setRootTag(root);
        // This invalidateAll also invalidates all four children, so the first pass binds them as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty.
        answerItem1.invalidateAll();
        answerItem2.invalidateAll();
        answerItem3.invalidateAll();
        answerItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each child in order, and returns at the first one with
        // pending work; for example, a clean parent with a dirty answerItem3 still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (answerItem1.hasPendingBindings()) {
            return true;
        }
        if (answerItem2.hasPendingBindings()) {
            return true;
        }
        if (answerItem3.hasPendingBindings()) {
            return true;
        }
        if (answerItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child, so all four answer items use the owner given to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        answerItem1.setLifecycleOwner(lifecycleOwner);
        answerItem2.setLifecycleOwner(lifecycleOwner);
        answerItem3.setLifecycleOwner(lifecycleOwner);
        answerItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The own flag is cleared first; executeBindingsOn then runs each child's pending bindings
        // in order from answerItem1 to answerItem4.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(answerItem1);
        executeBindingsOn(answerItem2);
        executeBindingsOn(answerItem3);
        executeBindingsOn(answerItem4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
