/*
 * Binds the view_coins_num layout, a LinearLayout root with one CustomTextView. Both inflate
 * overloads end in bind, which requires the tv_coins child and throws, naming it, if it is absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Binding implementation for R.layout.view_coins_num
 */
public final class ViewCoinsNumBinding implements ViewBinding {
  /**
   * The inflated root, cast from the view handed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView tvCoins;

  private ViewCoinsNumBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvCoins) {
    this.rootLayout = rootView;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_coins_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinsNumBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean tv_coins is missing.
    missingId: {
      id = R.id.tv_coins;
      CustomTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      return new ViewCoinsNumBinding((LinearLayout) rootView, tvCoins);
    }
    // The message ends with the resource name of tv_coins, so a layout lacking that child is easy
    // to identify from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
