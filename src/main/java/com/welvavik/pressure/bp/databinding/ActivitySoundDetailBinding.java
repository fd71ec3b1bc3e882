/*
 * Declares the data-binding contract for the activity_sound_detail layout: thirteen public view
 * fields plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. The library then
 * supplies the concrete subclass that fills the fields. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.manager.AdBannerView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ActivitySoundDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView bannerView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final ArcProgressView progressView;

  @NonNull
  public final CustomTextView descView;

  @NonNull
  public final CustomTextView timeView;

  @NonNull
  public final CustomTextView titleView;

  /**
   * The subclass passes views in this parameter order, and they are stored under renamed fields:
   * bpLoading becomes loadingBar, btnPre becomes previousButton, ivBg becomes backgroundView, and
   * the ArcProgressView progressBar becomes progressView. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivitySoundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView bannerView, ProgressBar bpLoading, ImageView btnBack,
      ImageView btnNext, ImageView btnPlay, ImageView btnPre, ImageView ivBg,
      RelativeLayout lyTitleBar, ArcProgressView progressBar, CustomTextView tvDesc,
      CustomTextView tvTime, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.loadingBar = bpLoading;
    this.backButton = btnBack;
    this.nextButton = btnNext;
    this.playButton = btnPlay;
    this.previousButton = btnPre;
    this.backgroundView = ivBg;
    this.lyTitleBar = lyTitleBar;
    this.progressView = progressBar;
    this.descView = tvDesc;
    this.timeView = tvTime;
    this.titleView = tvTitle;
  }

  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the Object-component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sound_detail with the given root and attach flag,
    // then binds the result. The generic argument fixes the return type to this class.
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, null, false, component);
  }

  public static ActivitySoundDetailBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from this layout for the cast in the next
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check and bind the view. The result is cast to this type,
    // so a view from another layout cannot yield this binding.
    return (ActivitySoundDetailBinding) bind(component, view, R.layout.activity_sound_detail);
  }
}
