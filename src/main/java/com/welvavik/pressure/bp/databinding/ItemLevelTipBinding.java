/*
 * Plain view binding for the item_level_tip layout, with no dirty tracking and no variables: it
 * keeps a RelativeLayout root plus two text views and a level view. Inflation funnels into bind,
 * which looks each child up by id. It then either builds the object or throws, naming the first id
 * it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ItemLevelTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView levelRangeText;

  @NonNull
  public final View levelView;

  /**
   * Private, so instances come only from bind and only once all three views have been found.
   */
  private ItemLevelTipBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView levelText,
      @NonNull CustomTextView levelRangeText, @NonNull View levelView) {
    this.rootView = rootView;
    this.levelText = levelText;
    this.levelRangeText = levelRangeText;
    this.levelView = levelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's own root view, even when it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ItemLevelTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemLevelTipBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so root is the layout's own view
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_level_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view: e.g. if
    // tv_level_range is absent, id holds R.id.tv_level_range when control reaches the throw.
    missingId: {
      id = R.id.tv_level;
      CustomTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView levelRangeText = ViewBindings.findChildViewById(rootView, id);
      if (levelRangeText == null) {
        break missingId;
      }

      id = R.id.view_level;
      View levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root.
      return new ItemLevelTipBinding((RelativeLayout) rootView, levelText, levelRangeText,
          levelView);
    }
    // Turns the numeric id into its resource name so that the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
