/*
 * Holds the view handles and bindable model for the sleep-sound mix item layout: two image views,
 * a card, a seek bar and a text view. It also offers the static ways to create or find a binding
 * for that layout. Every inflate overload reaches inflateInternal with item_sleep_sounds_mix. The
 * bind overloads fetch the binding of an existing view, and overloads without a component use
 * DataBindingUtil's default. A subclass supplies the views and implements setModel.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepSoundsMixBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final SeekBar soundsBar;
    @NonNull
    public final CustomTextView tvTitle;
    @Bindable
    protected SleepSoundsModel mModel;

    protected ItemSleepSoundsMixBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnDelete
            , CardView cardView
            , ImageView ivCover
            , SeekBar soundsBar
            , CustomTextView tvTitle
    ) {
        // The root view is not among these parameters, so the subclass keeps it in its own field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.cardView = cardView;
        this.ivCover = ivCover;
        this.soundsBar = soundsBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns whatever setModel last stored, including null.
     */
    @Nullable
    public SleepSoundsModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable SleepSoundsModel model);

    @NonNull
    public static ItemSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params stay unset until the item is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate overloads end in inflateInternal with this layout id, returning
        // the binding typed as this class.
        return ViewDataBinding.<ItemSleepSoundsMixBinding>inflateInternal(inflater, R.layout.item_sleep_sounds_mix, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSleepSoundsMixBinding>inflateInternal(inflater, R.layout.item_sleep_sounds_mix, null, false, bindingComponent);
    }

    public static ItemSleepSoundsMixBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_sleep_sounds_mix layout, because the
        // binding is found by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepSoundsMixBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSleepSoundsMixBinding)bind(bindingComponent, view, R.layout.item_sleep_sounds_mix);
    }
}
