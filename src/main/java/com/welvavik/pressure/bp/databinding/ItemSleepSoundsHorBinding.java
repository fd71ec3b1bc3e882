/*
 * Declares the typed view handles and the bindable model for the horizontal sleep-sound item
 * layout, and provides the static entry points that create or attach a binding for it. Every
 * inflate overload ends in inflateInternal with item_sleep_sounds_hor. Both bind overloads look up
 * the binding of an already inflated view by that layout id. Overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass fills the view fields through the
 * protected constructor and implements setModel.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.SoundsCircleProgressView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepSoundsHorBinding extends ViewDataBinding {
    /**
     * Holds the view passed as bpLoading, so the field and parameter names differ. The same holds
     * for ivPaused (ivSoundState), layoutPlaying (lottiePlay), visualizer (progress), layoutItem
     * (rootView), tvName (tvInfoTitle), ivNew (tvNew) and ivPro (tvPro).
     */
    @NonNull
    public final ProgressBar ivIdle;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCover;
    @NonNull
    public final ImageView ivPaused;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView layoutPlaying;
    @NonNull
    public final SoundsCircleProgressView visualizer;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvName;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView ivNew;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView ivPro;
    @Bindable
    protected SleepSoundsModel mModel;

    protected ItemSleepSoundsHorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar bpLoading
            , com.google.android.material.imageview.ShapeableImageView ivCover
            , ImageView ivSoundState
            , com.airbnb.lottie.LottieAnimationView lottiePlay
            , SoundsCircleProgressView progress
            , LinearLayout rootView
            , com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle
            , com.welvavik.pressure.bp.widget.CustomTextView tvNew
            , com.welvavik.pressure.bp.widget.CustomTextView tvPro
    ) {
        // Fields are assigned in parameter order after the superclass takes the root. Swapping two
        // parameters of the same type, such as the three CustomTextView ones, would still compile
        // yet put the wrong views in the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIdle = bpLoading;
        this.ivCover = ivCover;
        this.ivPaused = ivSoundState;
        this.layoutPlaying = lottiePlay;
        this.visualizer = progress;
        this.layoutItem = rootView;
        this.tvName = tvInfoTitle;
        this.ivNew = tvNew;
        this.ivPro = tvPro;
    }

    @Nullable
    public SleepSoundsModel getModel() {
        // Returns null until setModel has been given a non-null model.
        return mModel;
    }

    public abstract void setModel(@Nullable SleepSoundsModel model);

    @NonNull
    public static ItemSleepSoundsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the item is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSleepSoundsHorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params on the item's root are ignored until it is
        // added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSleepSoundsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate overloads end in inflateInternal, which inflates this layout and
        // returns its binding typed as this class.
        return ViewDataBinding.<ItemSleepSoundsHorBinding>inflateInternal(inflater, R.layout.item_sleep_sounds_hor, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSleepSoundsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSleepSoundsHorBinding>inflateInternal(inflater, R.layout.item_sleep_sounds_hor, null, false, bindingComponent);
    }

    public static ItemSleepSoundsHorBinding bind(@NonNull View view) {
        // Expects view to be the root of an inflated item_sleep_sounds_hor layout, since the
        // binding is found by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepSoundsHorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for this layout id is of this type.
        return (ItemSleepSoundsHorBinding)bind(bindingComponent, view, R.layout.item_sleep_sounds_hor);
    }
}
