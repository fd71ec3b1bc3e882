/*
 * Concrete binding for activity_scan_result, a layout with no binding variables or expressions.
 * Construction runs from the public constructor through mapBindings, which fills a 49-slot array
 * from the root and the ids in sViewsWithIds. The private constructor then casts each slot to its
 * field's type and passes it to the parent. After that the class only keeps dirty-flag
 * bookkeeping: executeBindings clears the flags, and setVariable and onFieldChange touch no views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

    /**
     * null because this binding tracks no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slots 1 through 48 are listed,
     * and slot 0 is the root FrameLayout read into mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads: R.id.btn_back is slot
        // 2 here, and bindings[2] is cast to ImageView for btnBack, so renumbering one side alone
        // breaks the cast or binds the wrong view.
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.iv_food_img, 7);
        sViewsWithIds.put(R.id.tv_food_title, 8);
        sViewsWithIds.put(R.id.tv_nutri_score, 9);
        sViewsWithIds.put(R.id.tv_nutri_level, 10);
        sViewsWithIds.put(R.id.tv_energy_value, 11);
        sViewsWithIds.put(R.id.tv_energy_unit, 12);
        sViewsWithIds.put(R.id.ly_nutritional_title, 13);
        sViewsWithIds.put(R.id.iv_nutritional_collage, 14);
        sViewsWithIds.put(R.id.ly_nutritional_level, 15);
        sViewsWithIds.put(R.id.ly_fat, 16);
        sViewsWithIds.put(R.id.iv_fat_level, 17);
        sViewsWithIds.put(R.id.tv_fat, 18);
        sViewsWithIds.put(R.id.ly_saturated_fat, 19);
        sViewsWithIds.put(R.id.iv_saturated_fat_level, 20);
        sViewsWithIds.put(R.id.tv_saturated_fat, 21);
        sViewsWithIds.put(R.id.ly_sugars, 22);
        sViewsWithIds.put(R.id.iv_sugars_level, 23);
        sViewsWithIds.put(R.id.tv_sugars, 24);
        sViewsWithIds.put(R.id.ly_salt, 25);
        sViewsWithIds.put(R.id.iv_salt_level, 26);
        sViewsWithIds.put(R.id.tv_salt, 27);
        sViewsWithIds.put(R.id.native_view, 28);
        sViewsWithIds.put(R.id.tv_additive_title, 29);
        sViewsWithIds.put(R.id.additive_recycler_view, 30);
        sViewsWithIds.put(R.id.ly_barcode, 31);
        sViewsWithIds.put(R.id.tv_barcode, 32);
        sViewsWithIds.put(R.id.ly_common_name, 33);
        sViewsWithIds.put(R.id.tv_common_name, 34);
        sViewsWithIds.put(R.id.ly_quantity, 35);
        sViewsWithIds.put(R.id.tv_quantity, 36);
        sViewsWithIds.put(R.id.ly_packaging, 37);
        sViewsWithIds.put(R.id.tv_packaging, 38);
        sViewsWithIds.put(R.id.ly_brands, 39);
        sViewsWithIds.put(R.id.tv_brands, 40);
        sViewsWithIds.put(R.id.ly_categories, 41);
        sViewsWithIds.put(R.id.tv_categories, 42);
        sViewsWithIds.put(R.id.ly_stores, 43);
        sViewsWithIds.put(R.id.tv_stores, 44);
        sViewsWithIds.put(R.id.ly_countries, 45);
        sViewsWithIds.put(R.id.tv_countries, 46);
        sViewsWithIds.put(R.id.tv_ingredients_title, 47);
        sViewsWithIds.put(R.id.tv_ingredients, 48);
    }
    /**
     * Root view from slot 0; it has no public field because it is not among the ids in
     * sViewsWithIds.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 49 is one more than the highest slot (48), so slot 0 and every mapped id fit; adding a view
     * to sViewsWithIds needs this count raised to match.
     */
    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // view, additiveRecyclerView, comes from slot 30 and the next, btnBack, from slot 2. The 0
        // means no observable fields are tracked, which agrees with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view so the same view can later be matched to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; since executeBindings only resets the
        // flags, this changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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

    /**
     * The layout declares no variables, so the id and value are not read and no view changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole rebind: there are no expressions to evaluate, so views
        // keep whatever state the activity code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
