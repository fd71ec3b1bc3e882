/*
 * Holds the root of the view_mood_week layout and twenty-one child views found by id, using plain
 * view binding with no variables or dirty tracking. Both inflate overloads end in bind, which
 * looks the ids up in a fixed order and calls the private constructor only when every one is
 * found. The first absent id ends the search and is reported through a NullPointerException
 * carrying its resource name. The views form three rows of seven, numbered 1 to 7: ImageViews
 * ivMood, CustomTextViews tvDay and CustomTextViews tvMoodDay.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * The private constructor sets the final fields once, and only bind calls it, so each field refers
 * to a view that was found.
 */
public final class ViewMoodWeekBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  /**
   * ivMood1 to ivMood7 come from R.id.iv_mood1 to R.id.iv_mood7, in that order.
   */
  @NonNull
  public final android.widget.ImageView ivMood1;

  @NonNull
  public final android.widget.ImageView ivMood2;

  @NonNull
  public final android.widget.ImageView ivMood3;

  @NonNull
  public final android.widget.ImageView ivMood4;

  @NonNull
  public final android.widget.ImageView ivMood5;

  @NonNull
  public final android.widget.ImageView ivMood6;

  @NonNull
  public final android.widget.ImageView ivMood7;

  /**
   * tvDay1 to tvDay7 come from R.id.tv_day1 to R.id.tv_day7.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDay1;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDay2;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDay3;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDay4;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDay5;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDay6;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDay7;

  /**
   * tvMoodDay1 to tvMoodDay7 come from R.id.tv_mood_day1 to R.id.tv_mood_day7.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay1;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay2;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay3;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay4;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay5;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay6;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay7;

  /**
   * Private, so instances come only from bind, after all 21 lookups have returned a view.
   */
  private ViewMoodWeekBinding(@NonNull android.view.View rootView,
      @NonNull android.widget.ImageView ivMood1,
      @NonNull android.widget.ImageView ivMood2,
      @NonNull android.widget.ImageView ivMood3,
      @NonNull android.widget.ImageView ivMood4,
      @NonNull android.widget.ImageView ivMood5,
      @NonNull android.widget.ImageView ivMood6,
      @NonNull android.widget.ImageView ivMood7,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDay1,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDay2,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDay3,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDay4,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDay5,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDay6,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDay7,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay1,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay2,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay3,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay4,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay5,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay6,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay7) {
    this.rootView = rootView;
    this.ivMood1 = ivMood1;
    this.ivMood2 = ivMood2;
    this.ivMood3 = ivMood3;
    this.ivMood4 = ivMood4;
    this.ivMood5 = ivMood5;
    this.ivMood6 = ivMood6;
    this.ivMood7 = ivMood7;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvMoodDay1 = tvMoodDay1;
    this.tvMoodDay2 = tvMoodDay2;
    this.tvMoodDay3 = tvMoodDay3;
    this.tvMoodDay4 = tvMoodDay4;
    this.tvMoodDay5 = tvMoodDay5;
    this.tvMoodDay6 = tvMoodDay6;
    this.tvMoodDay7 = tvMoodDay7;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    // Satisfies ViewBinding.getRoot with the view that bind received.
    return rootView;
  }

  @NonNull
  public static ViewMoodWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_mood_week, parent, false);
    // Attaching by hand keeps the root reference; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not parent, even when the root was attached.
    return bind(root);
  }

  @NonNull
  public static ViewMoodWeekBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A null lookup breaks out of this labeled block, which skips the later lookups and the
    // constructor. Example: if tv_day3 is absent, ivMood1 to ivMood7, tvDay1 and tvDay2 are found,
    // and control leaves with id set to R.id.tv_day3.
    missingId: {
      id = R.id.iv_mood1;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of reaching the null check.
      android.widget.ImageView ivMood1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood1 == null) {
        break missingId;
      }

      id = R.id.iv_mood2;
      android.widget.ImageView ivMood2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood2 == null) {
        break missingId;
      }

      id = R.id.iv_mood3;
      android.widget.ImageView ivMood3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood3 == null) {
        break missingId;
      }

      id = R.id.iv_mood4;
      android.widget.ImageView ivMood4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood4 == null) {
        break missingId;
      }

      id = R.id.iv_mood5;
      android.widget.ImageView ivMood5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood5 == null) {
        break missingId;
      }

      id = R.id.iv_mood6;
      android.widget.ImageView ivMood6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood6 == null) {
        break missingId;
      }

      id = R.id.iv_mood7;
      android.widget.ImageView ivMood7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood7 == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      // From here each lookup expects a CustomTextView; the break-on-null rule is unchanged.
      com.welvavik.pressure.bp.widget.CustomTextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      com.welvavik.pressure.bp.widget.CustomTextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      com.welvavik.pressure.bp.widget.CustomTextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      com.welvavik.pressure.bp.widget.CustomTextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      com.welvavik.pressure.bp.widget.CustomTextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      com.welvavik.pressure.bp.widget.CustomTextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      com.welvavik.pressure.bp.widget.CustomTextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_mood_day1;
      // The last seven lookups fill the tvMoodDay row, ending with tv_mood_day7.
      com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDay1 == null) {
        break missingId;
      }

      id = R.id.tv_mood_day2;
      com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDay2 == null) {
        break missingId;
      }

      id = R.id.tv_mood_day3;
      com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDay3 == null) {
        break missingId;
      }

      id = R.id.tv_mood_day4;
      com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDay4 == null) {
        break missingId;
      }

      id = R.id.tv_mood_day5;
      com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDay5 == null) {
        break missingId;
      }

      id = R.id.tv_mood_day6;
      com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDay6 == null) {
        break missingId;
      }

      id = R.id.tv_mood_day7;
      com.welvavik.pressure.bp.widget.CustomTextView tvMoodDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDay7 == null) {
        break missingId;
      }

      // Reached only when none of the 21 lookups returned null; the argument order must match the
      // constructor's parameter order.
      return new ViewMoodWeekBinding((android.view.View) rootView, ivMood1, ivMood2, ivMood3, ivMood4, ivMood5, ivMood6, ivMood7, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvMoodDay1, tvMoodDay2, tvMoodDay3, tvMoodDay4, tvMoodDay5, tvMoodDay6, tvMoodDay7);
    }
    // Runs only after a break; getResourceName turns the failing id into its full resource name,
    // which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is that name appended to the string StringDecryptor.decrypt returns, and
    // throwing ends the bind.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
