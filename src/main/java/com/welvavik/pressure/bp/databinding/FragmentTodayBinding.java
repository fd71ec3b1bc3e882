/*
 * Declares the data-binding holder for the today screen: eighteen view references from
 * R.layout.fragment_today, plus static factories that route to the data binding library. The
 * inflate and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * They then forward to the deprecated overloads that take a component, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Because the class
 * is abstract, every object these factories return is an instance of a subclass such as
 * FragmentTodayBindingImpl, whose constructor supplies the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class FragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final CustomTextView btnContinueGuide;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final LinearLayout btnToday;

  @NonNull
  public final ConstraintLayout lyEditHabitBubble;

  @NonNull
  public final ConstraintLayout lyTodayContainer;

  @NonNull
  public final ConstraintLayout lyTodayGuide;

  @NonNull
  public final LinearLayout lyTrackerContainer;

  @NonNull
  public final LinearLayout lyTrackerContainerGuide;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView scrollViewGuide;

  @NonNull
  public final View transitionRound;

  @NonNull
  public final CustomTextView tvDescGuide;

  @NonNull
  public final CustomTextView tvFinishDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleGuide;

  @NonNull
  public final CustomTextView tvTodoList;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. Callers
   * pass the views by position, so swapping two arguments of the same type, such as the two
   * NestedScrollViews, would still compile but bind the wrong view.
   */
  protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, CustomTextView btnContinueGuide, ImageView btnEdit, LinearLayout btnToday,
      ConstraintLayout lyEditHabitBubble, ConstraintLayout lyTodayContainer,
      ConstraintLayout lyTodayGuide, LinearLayout lyTrackerContainer,
      LinearLayout lyTrackerContainerGuide, RecyclerView recyclerViewDate,
      NestedScrollView scrollView, NestedScrollView scrollViewGuide, View transitionRound,
      CustomTextView tvDescGuide, CustomTextView tvFinishDesc, CustomTextView tvTitle,
      CustomTextView tvTitleGuide, CustomTextView tvTodoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnContinueGuide = btnContinueGuide;
    this.btnEdit = btnEdit;
    this.btnToday = btnToday;
    this.lyEditHabitBubble = lyEditHabitBubble;
    this.lyTodayContainer = lyTodayContainer;
    this.lyTodayGuide = lyTodayGuide;
    this.lyTrackerContainer = lyTrackerContainer;
    this.lyTrackerContainerGuide = lyTrackerContainerGuide;
    this.recyclerViewDate = recyclerViewDate;
    this.scrollView = scrollView;
    this.scrollViewGuide = scrollViewGuide;
    this.transitionRound = transitionRound;
    this.tvDescGuide = tvDescGuide;
    this.tvFinishDesc = tvFinishDesc;
    this.tvTitle = tvTitle;
    this.tvTitleGuide = tvTitleGuide;
    this.tvTodoList = tvTodoList;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodayBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes in this package, attachment is left to the library, and root
    // and attachToRoot go straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached tree, the same result as inflate(inflater).
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
  }

  public static FragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view, and the
    // result is cast to this type.
    return (FragmentTodayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_today);
  }
}
