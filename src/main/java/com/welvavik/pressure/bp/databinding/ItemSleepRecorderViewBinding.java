/*
 * View binding for item_sleep_recorder_view, built without data binding. The inflate methods load
 * the layout and hand the root to bind. bind looks up six child views by id and casts the root
 * itself to LinearLayout. If any child id is not found, bind throws a NullPointerException whose
 * message ends with that id's resource name. The root LinearLayout is stored twice, as the private
 * rootView returned by getRoot and as the public headerLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ItemSleepRecorderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView typeImage;

  /**
   * Typed as plain View, so no layout-specific methods are available without a cast.
   */
  @NonNull
  public final View expandLayout;

  @NonNull
  public final RecyclerView soundsList;

  /**
   * The same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CustomTextView clipCountText;

  @NonNull
  public final CustomTextView typeTitleText;

  private ItemSleepRecorderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCover, @NonNull View lineRecordings, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView1, @NonNull CustomTextView tvNumOfTalk,
      @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.arrowImage = ivArrow;
    this.typeImage = ivCover;
    this.expandLayout = lineRecordings;
    this.soundsList = recyclerView;
    this.headerLayout = rootView1;
    this.clipCountText = tvNumOfTalk;
    this.typeTitleText = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepRecorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent supplies only
    // layout params and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_sleep_recorder_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepRecorderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id and then breaks out of this block on null. After the
    // break, id names the first view that was missing.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line_recordings;
      View lineRecordings = ViewBindings.findChildViewById(rootView, id);
      if (lineRecordings == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, and a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_num_of_talk;
      CustomTextView tvNumOfTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfTalk == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSleepRecorderViewBinding((LinearLayout) rootView, ivArrow, ivCover,
          lineRecordings, recyclerView, rootView1, tvNumOfTalk, tvType);
    }
    // Turns the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
