/*
 * Declares the typed view holder for the blood pressure detail layout: its constructor stores each
 * view a subclass passes in into a public final field, and static bind and inflate methods build
 * an instance for R.layout.fragment_blood_pressure_detail through ViewDataBinding. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Every inflate variant therefore ends in inflateInternal, and
 * every bind variant ends in ViewDataBinding.bind. Callers read views straight from the fields
 * once one of these calls returns.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract because the view instances and the executeBindings logic come from a subclass. Each
 * field is set once in the constructor and never reassigned.
 */
public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final View background;

    @NonNull
    public final LinearLayout bpType0;

    @NonNull
    public final LinearLayout bpType1;

    @NonNull
    public final LinearLayout bpType2;

    @NonNull
    public final LinearLayout bpType3;

    @NonNull
    public final LinearLayout bpType4;

    @NonNull
    public final LinearLayout bpType5;

    @NonNull
    public final LinearLayout btnAddRecord;

    @NonNull
    public final CustomTextView btnAllHistory;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final LinearLayout btnPickDate;

    @NonNull
    public final ImageView btnReminder;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final ImageView btnSelectTracker;

    /**
     * Stored from the ivTip argument. Field names drop the iv, ly and tv prefixes that the
     * constructor parameters keep: for example, lyAddAlarm becomes addAlarmLayout and tvTitle
     * becomes titleText.
     */
    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final RelativeLayout addAlarmLayout;

    @NonNull
    public final ConstraintLayout alarmBubbleLayout;

    @NonNull
    public final ConstraintLayout chartLayout;

    @NonNull
    public final LinearLayout diastolicLayout;

    @NonNull
    public final ConstraintLayout guideBubbleLayout;

    /**
     * Typed as plain View, like background, so only View methods are available without a cast.
     */
    @NonNull
    public final View guideMask;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final LinearLayout modeLayout;

    @NonNull
    public final LinearLayout pulseLayout;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final LinearLayout statisticsLayout;

    @NonNull
    public final LinearLayout systolicLayout;

    @NonNull
    public final ConstraintLayout trackerBubbleLayout;

    @NonNull
    public final LinearLayout typeLayout;

    /**
     * Both charts come from the same charting library. barChart and pieChart are distinct types,
     * so swapping them in the constructor would not compile, unlike swapping two LinearLayout
     * arguments.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView alarmDescText;

    @NonNull
    public final CustomTextView alarmTitleText;

    @NonNull
    public final CustomTextView dateRangeText;

    @NonNull
    public final CustomTextView detailText;

    @NonNull
    public final CustomTextView diastolicText;

    @NonNull
    public final CustomTextView modeText;

    @NonNull
    public final CustomTextView pulseText;

    @NonNull
    public final CustomTextView systolicText;

    @NonNull
    public final CustomTextView tipText;

    /**
     * Last of the view fields. Its argument, tvTitle, is also the constructor's last parameter.
     */
    @NonNull
    public final CustomTextView titleText;

    /**
     * Arguments are matched by position only. A subclass that passes two views of the same type in
     * swapped order still compiles, but each view lands in the other's field. _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BarChart barChart, View background, LinearLayout bpType0,
        LinearLayout bpType1, LinearLayout bpType2, LinearLayout bpType3, LinearLayout bpType4,
        LinearLayout bpType5, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
        ImageView btnBack, ImageView btnLeft, LinearLayout btnPickDate, ImageView btnReminder,
        ImageView btnRight, ImageView btnSelectTracker, ImageView ivTip,
        RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble,
        ConstraintLayout lyChart, LinearLayout lyDiastolic,
        ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
        LinearLayout lyMode, LinearLayout lyPulse, LinearLayout lyRecommend,
        LinearLayout lyStatistics, LinearLayout lySystolic, ConstraintLayout lyTrackerBubble,
        LinearLayout lyType, PieChart pieChart, RecyclerView recyclerView,
        NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
        CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvDiastolic,
        CustomTextView tvMode, CustomTextView tvPulse, CustomTextView tvSystolic,
        CustomTextView tvTip, CustomTextView tvTitle) {
        // Java requires super to run first, so every field below is still null while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.background = background;
        this.bpType0 = bpType0;
        this.bpType1 = bpType1;
        this.bpType2 = bpType2;
        this.bpType3 = bpType3;
        this.bpType4 = bpType4;
        this.bpType5 = bpType5;
        this.btnAddRecord = btnAddRecord;
        this.btnAllHistory = btnAllHistory;
        this.btnBack = btnBack;
        this.btnLeft = btnLeft;
        this.btnPickDate = btnPickDate;
        this.btnReminder = btnReminder;
        this.btnRight = btnRight;
        this.btnSelectTracker = btnSelectTracker;
        this.tipImage = ivTip;
        this.addAlarmLayout = lyAddAlarm;
        this.alarmBubbleLayout = lyAlarmBubble;
        this.chartLayout = lyChart;
        this.diastolicLayout = lyDiastolic;
        this.guideBubbleLayout = lyGuideBubble;
        this.guideMask = lyGuideMask;
        this.historyLayout = lyHistory;
        this.modeLayout = lyMode;
        this.pulseLayout = lyPulse;
        this.recommendLayout = lyRecommend;
        this.statisticsLayout = lyStatistics;
        this.systolicLayout = lySystolic;
        this.trackerBubbleLayout = lyTrackerBubble;
        this.typeLayout = lyType;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.alarmDescText = tvAlarmDesc;
        this.alarmTitleText = tvAlarmTitle;
        this.dateRangeText = tvDateRange;
        this.detailText = tvDetail;
        this.diastolicText = tvDiastolic;
        this.modeText = tvMode;
        this.pulseText = tvPulse;
        this.systolicText = tvSystolic;
        this.tipText = tvTip;
        this.titleText = tvTitle;
    }

    public static FragmentBloodPressureDetailBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the app-wide default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBloodPressureDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast down to this type.
        return (FragmentBloodPressureDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_blood_pressure_detail);
    }

    @NonNull
    public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, which inflates with no parent and attachToRoot set to
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBloodPressureDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_pressure_detail,
                    root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root has no parent and no layout
        // parameters from a container, so the caller must add it to a view tree.
        return (FragmentBloodPressureDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_pressure_detail,
                null, false, component);
    }
}
