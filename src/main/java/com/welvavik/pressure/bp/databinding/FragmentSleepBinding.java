/*
 * Binds the fragment_sleep layout, whose root is a FrameLayout, to typed fields for its buttons,
 * score widgets, value texts and four RecyclerView lists. The flow is inflate, then
 * inflateWithParent, then bind: inflate delegates to inflateWithParent, which inflates the layout
 * and calls bind. bind fetches each child by id before passing all of them to the private
 * constructor. The public field names do not follow the layout ids. The constructor maps each
 * id-named parameter to a field with a different name, so finding a view by its id means following
 * that mapping.
 */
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
  public final CustomTextView startButton;

  @NonNull
  public final LinearLayout premiumBanner;

  @NonNull
  public final LinearLayout scoreDetailLayout;

  @NonNull
  public final LinearLayout scoreResultLayout;

  @NonNull
  public final LinearLayout moreSoundsButton;

  @NonNull
  public final LinearLayout moreTipsButton;

  @NonNull
  public final GradientCircleProgressView scoreProgress;

  @NonNull
  public final RecyclerView forYouTonightList;

  @NonNull
  public final RecyclerView sleepSoundsList;

  @NonNull
  public final RecyclerView sleepTipsList;

  @NonNull
  public final RecyclerView soundMixList;

  /**
   * Filled from the view with id root_view, which is a LinearLayout below the root and not the
   * FrameLayout returned by getRoot().
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CustomTextView bedTimeText;

  @NonNull
  public final CustomTextView scoreText;

  @NonNull
  public final CustomTextView sleepDurationText;

  /**
   * Holds the view with id tv_title.
   */
  @NonNull
  public final CustomTextView sloganText;

  @NonNull
  public final CustomTextView wakeUpTimeText;

  /**
   * Parameters keep id-derived names while the fields get new ones, for example lyRemoveAd becomes
   * premiumBanner and progressBar becomes scoreProgress. Many parameters share the LinearLayout,
   * RecyclerView or CustomTextView types, so reordering the arguments in bind would swap views
   * without any compile error.
   */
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
    this.startButton = btnStartSleep;
    this.premiumBanner = lyRemoveAd;
    this.scoreDetailLayout = lyScoreBedtime;
    this.scoreResultLayout = lySleepWakeup;
    this.moreSoundsButton = lyTitleSleepSounds;
    this.moreTipsButton = lyTitleSleepTips;
    this.scoreProgress = progressBar;
    this.forYouTonightList = recyclerViewForYou;
    this.sleepSoundsList = recyclerViewSleepSoundsHor;
    this.sleepTipsList = recyclerViewSleepTips;
    this.soundMixList = recyclerViewSoundsMixHor;
    this.headerLayout = rootLayout;
    this.bedTimeText = tvBedtimeValue;
    this.scoreText = tvScoreValue;
    this.sleepDurationText = tvSleepValue;
    this.sloganText = tvTitle;
    this.wakeUpTimeText = tvWakeUpValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-taking variant is named inflateWithParent rather than being an inflate overload,
    // so callers that supply a container must use that name.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens by hand below, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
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
    // Checks the 17 children in id order, and the first null leaves the block with id still set to
    // that child's id.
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

      // findChildViewById looks only below the root, so root_view must name a descendant; the root
      // itself comes from the bind argument.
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

      // The FrameLayout cast runs only here, after every lookup has passed, so a root of the wrong
      // type fails with ClassCastException only once all 17 children are found.
      return new FragmentSleepBinding((FrameLayout) rootView, btnStartSleep, lyRemoveAd,
          lyScoreBedtime, lySleepWakeup, lyTitleSleepSounds, lyTitleSleepTips, progressBar,
          recyclerViewForYou, recyclerViewSleepSoundsHor, recyclerViewSleepTips,
          recyclerViewSoundsMixHor, rootLayout, tvBedtimeValue, tvScoreValue, tvSleepValue, tvTitle,
          tvWakeUpValue);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the name of the first child that was not found.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
