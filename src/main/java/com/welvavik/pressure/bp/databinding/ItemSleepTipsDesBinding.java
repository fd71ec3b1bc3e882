/*
 * Exposes the single text view of the sleep-tips description layout and the static factories that
 * inflate item_sleep_tips_des or find the binding of an existing view. Every inflate overload
 * reaches inflateInternal with that layout id. Overloads without a component use DataBindingUtil's
 * default. No bindable model is declared, so the text is set through tvDes directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepTipsDesBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvDes;

    protected ItemSleepTipsDesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView tvDes
    ) {
        // The subclass passes tvDes after the superclass takes the root and the observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDes = tvDes;
    }

    @NonNull
    public static ItemSleepTipsDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSleepTipsDesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are ignored until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSleepTipsDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate overloads end in inflateInternal with item_sleep_tips_des.
        return ViewDataBinding.<ItemSleepTipsDesBinding>inflateInternal(inflater, R.layout.item_sleep_tips_des, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSleepTipsDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSleepTipsDesBinding>inflateInternal(inflater, R.layout.item_sleep_tips_des, null, false, bindingComponent);
    }

    public static ItemSleepTipsDesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_sleep_tips_des layout, because the binding
        // is found by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepTipsDesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSleepTipsDesBinding)bind(bindingComponent, view, R.layout.item_sleep_tips_des);
    }
}
