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

public abstract class FragmentReminderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final LottieAnimationView d;
    @NonNull
    public final FrameLayout e;
    @NonNull
    public final LinearLayout f;
    @NonNull
    public final RelativeLayout g;
    @NonNull
    public final NativeView h;
    @NonNull
    public final RecyclerView i;
    @NonNull
    public final FrameLayout j;
    @NonNull
    public final CustomTextView k;
    @NonNull
    public final View l;

    protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, LinearLayout btnAddReminder, ImageView btnBack,
            LottieAnimationView _lotFinish, FrameLayout lyFinishView, LinearLayout lyTip,
            RelativeLayout lyTitleBar, NativeView nativeView, RecyclerView recyclerView, FrameLayout _rootView,
            CustomTextView tvDesc, View viewGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = adContainer;
        this.b = btnAddReminder;
        this.c = btnBack;
        this.d = _lotFinish;
        this.e = lyFinishView;
        this.f = lyTip;
        this.g = lyTitleBar;
        this.h = nativeView;
        this.i = recyclerView;
        this.j = _rootView;
        this.k = tvDesc;
        this.l = viewGradient;
    }

    @NonNull
    public static FragmentReminderBinding d(@NonNull LayoutInflater inflater) {
        return g(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReminderBinding e(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return f(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReminderBinding g(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentReminderBinding f(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, _bindingComponent);
    }

    public static FragmentReminderBinding b(@NonNull View view) {
        return c(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReminderBinding c(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentReminderBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_reminder);
    }
}
