/*
 * Finds the three child views of the activity_history_list layout and keeps them in typed final
 * fields. inflate builds the layout and passes its root to bind. bind looks up back_button,
 * bottom_banner and history_list in that order. It constructs the holder only when all three are
 * present, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ActivityHistoryListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the other three fields are found beneath it.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti bottomBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  private ActivityHistoryListBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View backButton,
      @NonNull com.vellaria.ad.view.NativeViewMulti bottomBanner,
      @NonNull androidx.recyclerview.widget.RecyclerView historyList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBanner = bottomBanner;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break id names the view not found; e.g. with
    // history_list absent, id is R.id.history_list when control leaves this block.
    missingId: {
      id = R.id.back_button;
      android.view.View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_banner;
      com.vellaria.ad.view.NativeViewMulti bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.history_list;
      androidx.recyclerview.widget.RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      return new ActivityHistoryListBinding((android.view.View) rootView, backButton, bottomBanner, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the resource name of the missing id ends the exception
    // message.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
