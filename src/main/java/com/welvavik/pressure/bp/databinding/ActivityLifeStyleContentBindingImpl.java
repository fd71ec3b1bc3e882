/*
 * Concrete binding for activity_life_style_content, declaring no variables. The constructor has
 * mapBindings fill a 21-slot array: slot 0 is the root and slots 1 to 20 are the views in
 * sViewsWithIds. It hands slots 1 to 20 to the parent constructor in its field order. The instance
 * lock guards mDirtyFlags, which invalidateAll sets to 1 before requesting a rebind and
 * executeBindings sets back to 0.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ActivityLifeStyleContentBindingImpl extends ActivityLifeStyleContentBinding  {

    /**
     * Null because the layout has no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the cast indices in the private constructor; e.g.
        // R.id.rv_lunch maps to slot 10, which is cast to RecyclerView and passed as the tenth
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_recipe, 2);
        sViewsWithIds.put(R.id.layout_sound, 3);
        sViewsWithIds.put(R.id.layout_test, 4);
        sViewsWithIds.put(R.id.native_ad_view, 5);
        sViewsWithIds.put(R.id.rv_article, 6);
        sViewsWithIds.put(R.id.rv_breakfast, 7);
        sViewsWithIds.put(R.id.rv_dinner, 8);
        sViewsWithIds.put(R.id.rv_good_for_heart, 9);
        sViewsWithIds.put(R.id.rv_lunch, 10);
        sViewsWithIds.put(R.id.rv_meditation, 11);
        sViewsWithIds.put(R.id.rv_nature, 12);
        sViewsWithIds.put(R.id.rv_stress_relief, 13);
        sViewsWithIds.put(R.id.rv_test, 14);
        sViewsWithIds.put(R.id.tv_all, 15);
        sViewsWithIds.put(R.id.tv_anxiety, 16);
        sViewsWithIds.put(R.id.tv_depression, 17);
        sViewsWithIds.put(R.id.tv_heart, 18);
        sViewsWithIds.put(R.id.tv_stress, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
    }
    /**
     * Root view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.view.View mboundView0;

    public ActivityLifeStyleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus 20 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLifeStyleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so the runtime
        // can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds its all-ones initializer here; invalidateAll sets it to 1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
