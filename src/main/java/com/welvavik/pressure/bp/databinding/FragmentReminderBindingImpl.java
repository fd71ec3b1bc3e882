/*
 * Maps the reminder layout's views into an array and passes them to the abstract holder. The
 * static table assigns each child id an array index, and mapBindings fills a twelve-slot array
 * with the root at index 0. The private constructor then casts the slots into the holder's fields.
 * The layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;
import com.measure.heartrate.bloodpressure.R;

public class FragmentReminderBindingImpl extends FragmentReminderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are indices into the array that mapBindings returns. For
     * example, ad_container is stored at 5, so the constructor reads it from bindings[5].
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set at creation, so hasPendingBindings reports true even before invalidateAll
     * runs; executeBindings resets the value to 0.
     */
    private long dirtyFlags = -1L;

    public FragmentReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eleven ids from viewIdMap plus index 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.ly_title_bar, 1);
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.ly_tip, 3);
        viewIdMap.put(R.id.tv_desc, 4);
        viewIdMap.put(R.id.ad_container, 5);
        viewIdMap.put(R.id.native_view, 6);
        viewIdMap.put(R.id.recycler_view, 7);
        viewIdMap.put(R.id.view_gradient, 8);
        viewIdMap.put(R.id.btn_add_reminder, 9);
        viewIdMap.put(R.id.ly_finish_view, 10);
        viewIdMap.put(R.id.lottie_finish, 11);
    }

    private FragmentReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow viewIdMap, not the parameter order; the zero tells the base class
        // that there are no observable local fields.
        super(bindingComponent, root, 0, (FrameLayout)bindings[5], (LinearLayout)bindings[9], (ImageView)bindings[2], (LottieAnimationView)bindings[11], (FrameLayout)bindings[10], (LinearLayout)bindings[3], (RelativeLayout)bindings[1], (NativeView)bindings[6], (RecyclerView)bindings[7], (FrameLayout)bindings[0], (CustomTextView)bindings[4], (View)bindings[8]);
        // Clears the root's tag once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can later be found from that view, for example by
        // DataBindingUtil.getBinding.
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with no expressions, that rebind only
        // resets dirtyFlags to 0.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the value is discarded and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
