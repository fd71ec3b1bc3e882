package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentSleepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnStartSleep;

  @NonNull
  public final LinearLayout lyRemoveAd;

  @NonNull
  public final LinearLayout lyScoreBedtime;

  @NonNull
  public final LinearLayout lySleepWakeup;

  @NonNull
  public final LinearLayout lyTitleSleepSounds;

  @NonNull
  public final LinearLayout lyTitleSleepTips;

  @NonNull
  public final GradientCircleProgressView progressBar;

  @NonNull
  public final RecyclerView recyclerViewForYou;

  @NonNull
  public final RecyclerView recyclerViewSleepSoundsHor;

  @NonNull
  public final RecyclerView recyclerViewSleepTips;

  @NonNull
  public final RecyclerView recyclerViewSoundsMixHor;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView tvBedtimeValue;

  @NonNull
  public final CustomTextView tvScoreValue;

  @NonNull
  public final CustomTextView tvSleepValue;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWakeUpValue;

  private FragmentSleepBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnStartSleep,
      @NonNull LinearLayout lyRemoveAd, @NonNull LinearLayout lyScoreBedtime,
      @NonNull LinearLayout lySleepWakeup, @NonNull LinearLayout lyTitleSleepSounds,
      @NonNull LinearLayout lyTitleSleepTips, @NonNull GradientCircleProgressView progressBar,
      @NonNull RecyclerView recyclerViewForYou, @NonNull RecyclerView recyclerViewSleepSoundsHor,
      @NonNull RecyclerView recyclerViewSleepTips, @NonNull RecyclerView recyclerViewSoundsMixHor,
      @NonNull LinearLayout rootLayout, @NonNull CustomTextView tvBedtimeValue,
      @NonNull CustomTextView tvScoreValue, @NonNull CustomTextView tvSleepValue,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvWakeUpValue) {
    this.rootView = rootView;
    this.btnStartSleep = btnStartSleep;
    this.lyRemoveAd = lyRemoveAd;
    this.lyScoreBedtime = lyScoreBedtime;
    this.lySleepWakeup = lySleepWakeup;
    this.lyTitleSleepSounds = lyTitleSleepSounds;
    this.lyTitleSleepTips = lyTitleSleepTips;
    this.progressBar = progressBar;
    this.recyclerViewForYou = recyclerViewForYou;
    this.recyclerViewSleepSoundsHor = recyclerViewSleepSoundsHor;
    this.recyclerViewSleepTips = recyclerViewSleepTips;
    this.recyclerViewSoundsMixHor = recyclerViewSoundsMixHor;
    this.rootLayout = rootLayout;
    this.tvBedtimeValue = tvBedtimeValue;
    this.tvScoreValue = tvScoreValue;
    this.tvSleepValue = tvSleepValue;
    this.tvTitle = tvTitle;
    this.tvWakeUpValue = tvWakeUpValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start_sleep;
      CustomTextView btnStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSleep == null) {
        break missingId;
      }

      id = R.id.ly_remove_ad;
      LinearLayout lyRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRemoveAd == null) {
        break missingId;
      }

      id = R.id.ly_score_bedtime;
      LinearLayout lyScoreBedtime = ViewBindings.findChildViewById(rootView, id);
      if (lyScoreBedtime == null) {
        break missingId;
      }

      id = R.id.ly_sleep_wakeup;
      LinearLayout lySleepWakeup = ViewBindings.findChildViewById(rootView, id);
      if (lySleepWakeup == null) {
        break missingId;
      }

      id = R.id.ly_title_sleep_sounds;
      LinearLayout lyTitleSleepSounds = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleSleepSounds == null) {
        break missingId;
      }

      id = R.id.ly_title_sleep_tips;
      LinearLayout lyTitleSleepTips = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleSleepTips == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GradientCircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_for_you;
      RecyclerView recyclerViewForYou = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForYou == null) {
        break missingId;
      }

      id = R.id.recycler_view_sleep_sounds_hor;
      RecyclerView recyclerViewSleepSoundsHor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleepSoundsHor == null) {
        break missingId;
      }

      id = R.id.recycler_view_sleep_tips;
      RecyclerView recyclerViewSleepTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleepTips == null) {
        break missingId;
      }

      id = R.id.recycler_view_sounds_mix_hor;
      RecyclerView recyclerViewSoundsMixHor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSoundsMixHor == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_bedtime_value;
      CustomTextView tvBedtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBedtimeValue == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      CustomTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_value;
      CustomTextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_value;
      CustomTextView tvWakeUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpValue == null) {
        break missingId;
      }

      return new FragmentSleepBinding((FrameLayout) rootView, btnStartSleep, lyRemoveAd,
          lyScoreBedtime, lySleepWakeup, lyTitleSleepSounds, lyTitleSleepTips, progressBar,
          recyclerViewForYou, recyclerViewSleepSoundsHor, recyclerViewSleepTips,
          recyclerViewSoundsMixHor, rootLayout, tvBedtimeValue, tvScoreValue, tvSleepValue, tvTitle,
          tvWakeUpValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
