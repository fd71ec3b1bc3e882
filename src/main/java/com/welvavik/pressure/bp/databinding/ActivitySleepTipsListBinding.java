/*
 * Binds the activity_sleep_tips_list layout to typed view fields. inflate builds the view tree,
 * adds it to the parent when asked, and passes it to bind. bind looks up the back button, recycler
 * view and title by id and only then builds the binding. If any child is missing, bind throws
 * instead of returning a partly filled object, and the root itself must be a LinearLayout.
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

public final class ActivitySleepTipsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same LinearLayout object as rootView, because bind passes the cast root in both constructor
   * slots.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepTipsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.backButton = btnBack;
    this.recyclerView = recyclerView;
    this.container = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTipsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, since with true
    // LayoutInflater would return the parent. The parent is still used to build layout params, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_sleep_tips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTipsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup is needed. A root of any other type fails
      // here with ClassCastException rather than with the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySleepTipsListBinding((LinearLayout) rootView, btnBack, recyclerView,
          rootLayout, tvTitle);
    }
    // id still holds the last id tried, which is the first one not found. For example, if tv_title
    // is absent the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException( StringDecryptor.decrypt("", "")
							.concat(missingId));
  }
}
