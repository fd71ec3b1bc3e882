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
  public final ProgressBar bpLoading;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final ArcProgressView progressBar;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  protected ActivitySoundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView bannerView, ProgressBar bpLoading, ImageView btnBack,
      ImageView btnNext, ImageView btnPlay, ImageView btnPre, ImageView ivBg,
      RelativeLayout lyTitleBar, ArcProgressView progressBar, CustomTextView tvDesc,
      CustomTextView tvTime, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.bpLoading = bpLoading;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPre = btnPre;
    this.ivBg = ivBg;
    this.lyTitleBar = lyTitleBar;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, null, false, component);
  }

  public static ActivitySoundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySoundDetailBinding) bind(component, view, R.layout.activity_sound_detail);
  }
}
