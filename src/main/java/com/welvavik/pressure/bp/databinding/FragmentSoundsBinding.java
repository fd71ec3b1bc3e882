/*
 * Binds the sounds screen layout, whose FrameLayout root holds a background image, a back button,
 * a loading bar, a title, a tab strip, a pager, a SoundsControlView and a blur container. inflate
 * delegates to inflateWithParent, which inflates R.layout.fragment_sounds and hands the tree to
 * bind. bind looks up each child in a fixed order and builds the holder only once every view is
 * found. The first absent view ends the lookups and is reported in a NullPointerException carrying
 * its resource name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.SoundsControlView;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentSoundsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout blurRootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar loading;

  /**
   * This refers to the same FrameLayout as rootLayout, which is the value getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SoundsControlView soundsControlView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSoundsBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout blurRootView, @NonNull ImageView btnBack, @NonNull ImageView ivBg,
      @NonNull ProgressBar loading, @NonNull FrameLayout rootView,
      @NonNull SoundsControlView soundsControlView, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.blurRootView = blurRootView;
    this.btnBack = btnBack;
    this.ivBg = ivBg;
    this.loading = loading;
    this.rootView = rootView;
    this.soundsControlView = soundsControlView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately. A null parent
    // therefore works with attachToParent false, but throws at addView when it is true.
    View root = inflater.inflate(R.layout.fragment_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundsBinding bind(@NonNull View rootView) {
    // This holds the id of the first missing view. Every break out of the labeled block assigns it
    // first, so it is always set by the time the message is built.
    int id;
    // Each lookup that returns null records its id and breaks out here, while the success path
    // returns from inside the block, so the code after the block runs only on failure. For
    // example, if iv_bg is absent, blur_root_view and btn_back are found first, id becomes
    // R.id.iv_bg, and the later views are never searched.
    missingId: {
      LinearLayout blurRootView = ViewBindings.findChildViewById(rootView, R.id.blur_root_view);
      if (blurRootView == null) {
        id = R.id.blur_root_view;
        break missingId;
      }

      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        id = R.id.btn_back;
        break missingId;
      }

      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }

      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      // The root is cast only after four lookups have succeeded, so a root that is not a
      // FrameLayout throws ClassCastException at this point, not at the start.
      FrameLayout rootView0 = (FrameLayout) rootView;

      SoundsControlView soundsControlView = ViewBindings.findChildViewById(rootView, R.id.sounds_control_view);
      if (soundsControlView == null) {
        id = R.id.sounds_control_view;
        break missingId;
      }

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      return new FragmentSoundsBinding((FrameLayout) rootView, blurRootView, btnBack, ivBg, loading,
          rootView0, soundsControlView, tabLayout, tvTitle, viewPager);
    }
    // The message ends with the resource name of whichever id was recorded, for example the
    // tab_layout entry when the tab strip is missing.
    String missingId = StringDecryptor.decrypt("", "").concat(rootView.getResources().getResourceName((id)));
    throw new NullPointerException(missingId);
  }
}
