/*
 * Declares the data-binding holder for the reminder layout, exposing its title bar, tip area, ad
 * views, reminder list and finish animation as fields. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_reminder layout, which
 * create the concrete binding for that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract so the data-binding runtime supplies the instance; it holds only view references and
 * declares no binding variables.
 */
public abstract class FragmentReminderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout btnAddReminder;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LottieAnimationView lottieFinish;
    @NonNull
    public final FrameLayout lyFinishView;
    @NonNull
    public final LinearLayout lyTip;
    @NonNull
    public final RelativeLayout lyTitleBar;
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Refers to the layout's root view; FragmentReminderBindingImpl passes the root entry of its
     * binding array here.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CustomTextView tvDesc;
    @NonNull
    public final View viewGradient;

    /**
     * Passes the binding component, the root and the count of observed local fields to
     * ViewDataBinding, then stores the views. The parameters _lotFinish and _rootView are stored
     * as lottieFinish and rootLayout.
     */
    protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, LinearLayout btnAddReminder, ImageView btnBack,
            LottieAnimationView _lotFinish, FrameLayout lyFinishView, LinearLayout lyTip,
            RelativeLayout lyTitleBar, NativeView nativeView, RecyclerView recyclerView, FrameLayout _rootView,
            CustomTextView tvDesc, View viewGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnAddReminder = btnAddReminder;
        this.btnBack = btnBack;
        this.lottieFinish = _lotFinish;
        this.lyFinishView = lyFinishView;
        this.lyTip = lyTip;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.rootLayout = _rootView;
        this.tvDesc = tvDesc;
        this.viewGradient = viewGradient;
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Creates the layout detached from any parent; the generic return type of inflateInternal
        // makes the result a FragmentReminderBinding without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root, as LayoutInflater does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, _bindingComponent);
    }

    public static FragmentReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The runtime picks the binding class from the layout id given here, not from the view, so
        // the view must come from fragment_reminder.
        return (FragmentReminderBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_reminder);
    }
}
