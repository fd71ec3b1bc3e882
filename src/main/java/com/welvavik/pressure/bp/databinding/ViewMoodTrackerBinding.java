/*
 * Binds the view_mood_tracker layout's views to typed fields: a trends button, four mood images,
 * three containers and five text views. inflate creates the layout detached, optionally adds it to
 * the parent, and passes the root to bind. bind finds all thirteen children by id and returns a
 * binding, or throws a NullPointerException naming the first id it could not find. The root is
 * cast to RelativeLayout, so the layout's top element must be one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ViewMoodTrackerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnTrends;

  @NonNull
  public final ImageView ivMood1;

  @NonNull
  public final ImageView ivMood2;

  @NonNull
  public final ImageView ivMood3;

  @NonNull
  public final ImageView ivMoodIcon;

  @NonNull
  public final RelativeLayout lyAddMood;

  /**
   * A ConstraintLayout, while lyAddMood and lyMoodIcon are RelativeLayouts. Each declared type
   * must match its XML element; otherwise the assignment from findChildViewById's generic result
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout lyMoodDetail;

  @NonNull
  public final RelativeLayout lyMoodIcon;

  @NonNull
  public final CustomTextView tvMoodDesc;

  @NonNull
  public final CustomTextView tvMoodName;

  @NonNull
  public final CustomTextView tvMoodTags;

  @NonNull
  public final CustomTextView tvMoodTitle;

  @NonNull
  public final CustomTextView tvMoodTrend;

  /**
   * Arguments arrive in the same order as bind's lookups. Several neighbouring parameters share a
   * type, so a reordering here compiles but misassigns views.
   */
  private ViewMoodTrackerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnTrends, @NonNull ImageView ivMood1, @NonNull ImageView ivMood2,
      @NonNull ImageView ivMood3, @NonNull ImageView ivMoodIcon, @NonNull RelativeLayout lyAddMood,
      @NonNull ConstraintLayout lyMoodDetail, @NonNull RelativeLayout lyMoodIcon,
      @NonNull CustomTextView tvMoodDesc, @NonNull CustomTextView tvMoodName,
      @NonNull CustomTextView tvMoodTags, @NonNull CustomTextView tvMoodTitle,
      @NonNull CustomTextView tvMoodTrend) {
    this.rootView = rootView;
    this.btnTrends = btnTrends;
    this.ivMood1 = ivMood1;
    this.ivMood2 = ivMood2;
    this.ivMood3 = ivMood3;
    this.ivMoodIcon = ivMoodIcon;
    this.lyAddMood = lyAddMood;
    this.lyMoodDetail = lyMoodDetail;
    this.lyMoodIcon = lyMoodIcon;
    this.tvMoodDesc = tvMoodDesc;
    this.tvMoodName = tvMoodName;
    this.tvMoodTags = tvMoodTags;
    this.tvMoodTitle = tvMoodTitle;
    this.tvMoodTrend = tvMoodTrend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout root. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_mood_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodTrackerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the failed child. If
      // both iv_mood_2 and tv_mood_tags are absent, only iv_mood_2 is reported.
      id = R.id.btn_trends;
      LinearLayout btnTrends = ViewBindings.findChildViewById(rootView, id);
      if (btnTrends == null) {
        break missingId;
      }

      id = R.id.iv_mood_1;
      ImageView ivMood1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood1 == null) {
        break missingId;
      }

      id = R.id.iv_mood_2;
      ImageView ivMood2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood2 == null) {
        break missingId;
      }

      id = R.id.iv_mood_3;
      ImageView ivMood3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood3 == null) {
        break missingId;
      }

      id = R.id.iv_mood_icon;
      ImageView ivMoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      id = R.id.ly_add_mood;
      RelativeLayout lyAddMood = ViewBindings.findChildViewById(rootView, id);
      if (lyAddMood == null) {
        break missingId;
      }

      id = R.id.ly_mood_detail;
      ConstraintLayout lyMoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyMoodDetail == null) {
        break missingId;
      }

      id = R.id.ly_mood_icon;
      RelativeLayout lyMoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyMoodIcon == null) {
        break missingId;
      }

      id = R.id.tv_mood_desc;
      CustomTextView tvMoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      CustomTextView tvMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = R.id.tv_mood_tags;
      CustomTextView tvMoodTags = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTags == null) {
        break missingId;
      }

      id = R.id.tv_mood_title;
      CustomTextView tvMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_mood_trend;
      CustomTextView tvMoodTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTrend == null) {
        break missingId;
      }

      // The root cast runs only after every child is found.
      return new ViewMoodTrackerBinding((RelativeLayout) rootView, btnTrends, ivMood1, ivMood2,
          ivMood3, ivMoodIcon, lyAddMood, lyMoodDetail, lyMoodIcon, tvMoodDesc, tvMoodName,
          tvMoodTags, tvMoodTitle, tvMoodTrend);
    }
    // Only reached by a break, so id is the child that was not found; getResourceName gives its
    // full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
