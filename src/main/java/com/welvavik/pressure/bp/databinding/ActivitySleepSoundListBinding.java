/*
 * Gives typed access to the views of the sleep sound list layout, whose root is a FrameLayout. The
 * layout holds a tab strip, a pager, several image buttons, a CardView and text views. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves every required child by
 * id in one fixed order and builds the binding only when all are found. Otherwise it throws,
 * naming the first absent id. Each field is final and non-null once construction succeeds.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepSoundListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind supplies the same cast root for this field and for rootView, so they
   * always refer to one object.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSoundMix;

  @NonNull
  public final ImageView btnSoundMore;

  @NonNull
  public final ImageView btnSoundTime;

  @NonNull
  public final CardView btnSoundsState;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundState;

  @NonNull
  public final LinearLayout lySound;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvMixNames;

  @NonNull
  public final CustomTextView tvSound;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, which calls it after all nineteen views are resolved. No field can
   * be left null.
   */
  private ActivitySleepSoundListBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blurRootView, @NonNull FrameLayout bottomView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSoundMix, @NonNull ImageView btnSoundMore,
      @NonNull ImageView btnSoundTime, @NonNull CardView btnSoundsState, @NonNull ImageView ivBg,
      @NonNull ImageView ivSound, @NonNull ImageView ivSoundState, @NonNull LinearLayout lySound,
      @NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView tvMixNames, @NonNull CustomTextView tvSound,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.blurRootView = blurRootView;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnSoundMix = btnSoundMix;
    this.btnSoundMore = btnSoundMore;
    this.btnSoundTime = btnSoundTime;
    this.btnSoundsState = btnSoundsState;
    this.ivBg = ivBg;
    this.ivSound = ivSound;
    this.ivSoundState = ivSoundState;
    this.lySound = lySound;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvMixNames = tvMixNames;
    this.tvSound = tvSound;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for placing the returned root,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root that bind needs
    // instead of the parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_sleep_sound_list, parent, false);
    // A true attachToParent with a null parent fails on addView, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepSoundListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      // blur_root_view is checked first. A layout missing both this view and view_pager therefore
      // reports blur_root_view.
      id = R.id.blur_root_view;
      FrameLayout blurRootView = ViewBindings.findChildViewById(rootView, id);
      if (blurRootView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_sound_mix;
      ImageView btnSoundMix = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundMix == null) {
        break missingId;
      }

      id = R.id.btn_sound_more;
      ImageView btnSoundMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundMore == null) {
        break missingId;
      }

      id = R.id.btn_sound_time;
      ImageView btnSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundTime == null) {
        break missingId;
      }

      id = R.id.btn_sounds_state;
      // The lookup's generic result is cast to the declared local type. A view with this id that
      // is not a CardView throws ClassCastException, not the missing-id exception below.
      CardView btnSoundsState = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundsState == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_sound_state;
      ImageView ivSoundState = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundState == null) {
        break missingId;
      }

      id = R.id.ly_sound;
      LinearLayout lySound = ViewBindings.findChildViewById(rootView, id);
      if (lySound == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before tab_layout and the
      // later ids are looked up.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_mix_names;
      CustomTextView tvMixNames = ViewBindings.findChildViewById(rootView, id);
      if (tvMixNames == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      CustomTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup. Passing it means every required view exists, so the binding can
      // be built.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout fills both the root and rootView parameters.
      return new ActivitySleepSoundListBinding(rootLayout, blurRootView, bottomView,
          btnBack, btnSoundMix, btnSoundMore, btnSoundTime, btnSoundsState, ivBg, ivSound,
          ivSoundState, lySound, rootLayout, tabLayout, tvMixNames, tvSound, tvTime, tvTitle,
          viewPager);
    }
    // id still holds the value set just before the failed lookup, so the resource name identifies
    // exactly the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decrypted prefix followed by that resource name.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
