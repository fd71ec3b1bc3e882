/*
 * Binds the activity_splash layout, with a ConstraintLayout root, to its splash image, seek bar,
 * app name text and top background view. inflate creates the tree and passes it to bind. bind
 * finds the four children by id in a fixed order and throws a NullPointerException naming the
 * first missing one, so a returned binding has every field set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  /**
   * A SeekBar despite the progress name; bind's lookup assigns the found view to this type.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final CustomTextView tvAppName;

  /**
   * Typed as plain View, so any view class under view_top_bg is accepted without a cast failure.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Stores the views exactly as bind found them. The root is kept privately and exposed only
   * through getRoot.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull SeekBar progressBar, @NonNull CustomTextView tvAppName, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, while parent still shapes its layout
    // params. Attaching is done explicitly when requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Any failed lookup leaves this block with id set to that view's id. Later views are not
    // searched.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      // The last check. Once it passes, the cast below only requires the root to be a
      // ConstraintLayout.
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all four children were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplash, progressBar,
          tvAppName, viewTopBg);
    }
    // For example, if iv_splash is missing, the first lookup fails and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException( StringDecryptor.decrypt("", "")
							.concat(missingId));
  }
}
