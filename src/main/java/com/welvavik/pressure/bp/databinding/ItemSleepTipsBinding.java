/*
 * Declares the cover image, parent layout and two text-view handles, plus the bindable
 * SleepTipModel, for the sleep-tips item layout. Static factories either inflate item_sleep_tips
 * or find the binding of an existing view of it. Overloads without a component fall back to
 * DataBindingUtil's default. A subclass supplies the views through the protected constructor and
 * implements setModel.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final CustomTextView tvSubtitle;
    @NonNull
    public final CustomTextView tvTitle;
    @Bindable
    protected SleepTipModel mModel;

    protected ItemSleepTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCover
            , RelativeLayout parentLayout
            , CustomTextView tvSubtitle
            , CustomTextView tvTitle
    ) {
        // Fields are set in parameter order; tvSubtitle and tvTitle share a type, so swapping them
        // in a caller would compile yet bind the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.parentLayout = parentLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public SleepTipModel getModel() {
        // Returns the last stored tip, or null if none has been set.
        return mModel;
    }

    public abstract void setModel(@Nullable SleepTipModel model);

    @NonNull
    public static ItemSleepTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSleepTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are ignored until the item is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSleepTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate overloads end in inflateInternal with item_sleep_tips, returning
        // the binding typed as this class.
        return ViewDataBinding.<ItemSleepTipsBinding>inflateInternal(inflater, R.layout.item_sleep_tips, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSleepTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSleepTipsBinding>inflateInternal(inflater, R.layout.item_sleep_tips, null, false, bindingComponent);
    }

    public static ItemSleepTipsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_sleep_tips layout, because the binding is
        // found by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSleepTipsBinding)bind(bindingComponent, view, R.layout.item_sleep_tips);
    }
}
