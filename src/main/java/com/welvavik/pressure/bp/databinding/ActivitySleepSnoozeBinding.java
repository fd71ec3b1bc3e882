/*
 * Gives typed access to the views of the sleep snooze layout, whose root is a LinearLayout. Both
 * inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * looks up each required child by id, in a fixed order. It either returns a binding with every
 * field set or throws on the first child it cannot find. All fields are final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was bound to.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ActivitySleepSnoozeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root view for both root and rootView, so these
   * two fields always hold one object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView iv10Min;

  @NonNull
  public final ImageView iv15Min;

  @NonNull
  public final ImageView iv5Min;

  @NonNull
  public final ImageView ivNever;

  @NonNull
  public final LinearLayout ly10Min;

  @NonNull
  public final LinearLayout ly15Min;

  @NonNull
  public final LinearLayout ly5Min;

  @NonNull
  public final LinearLayout lyNever;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tv10Min;

  @NonNull
  public final CustomTextView tv15Min;

  @NonNull
  public final CustomTextView tv5Min;

  @NonNull
  public final CustomTextView tvNever;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepSnoozeBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
      @NonNull ImageView iv10Min, @NonNull ImageView iv15Min, @NonNull ImageView iv5Min,
      @NonNull ImageView ivNever, @NonNull LinearLayout ly10Min, @NonNull LinearLayout ly15Min,
      @NonNull LinearLayout ly5Min, @NonNull LinearLayout lyNever, @NonNull LinearLayout rootView,
      @NonNull CustomTextView tv10Min, @NonNull CustomTextView tv15Min,
      @NonNull CustomTextView tv5Min, @NonNull CustomTextView tvNever,
      @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.iv10Min = iv10Min;
    this.iv15Min = iv15Min;
    this.iv5Min = iv5Min;
    this.ivNever = ivNever;
    this.ly10Min = ly10Min;
    this.ly15Min = ly15Min;
    this.ly5Min = ly5Min;
    this.lyNever = lyNever;
    this.rootView = rootView;
    this.tv10Min = tv10Min;
    this.tv15Min = tv15Min;
    this.tv5Min = tv5Min;
    this.tvNever = tvNever;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent, and the caller
    // must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. That is the view bind expects. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_sleep_snooze, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepSnoozeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several ids are absent, the exception names only the
      // first one, starting with btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_10_min;
      ImageView iv10Min = ViewBindings.findChildViewById(rootView, id);
      if (iv10Min == null) {
        break missingId;
      }

      id = R.id.iv_15_min;
      ImageView iv15Min = ViewBindings.findChildViewById(rootView, id);
      if (iv15Min == null) {
        break missingId;
      }

      id = R.id.iv_5_min;
      ImageView iv5Min = ViewBindings.findChildViewById(rootView, id);
      if (iv5Min == null) {
        break missingId;
      }

      id = R.id.iv_never;
      ImageView ivNever = ViewBindings.findChildViewById(rootView, id);
      if (ivNever == null) {
        break missingId;
      }

      id = R.id.ly_10_min;
      LinearLayout ly10Min = ViewBindings.findChildViewById(rootView, id);
      if (ly10Min == null) {
        break missingId;
      }

      id = R.id.ly_15_min;
      LinearLayout ly15Min = ViewBindings.findChildViewById(rootView, id);
      if (ly15Min == null) {
        break missingId;
      }

      id = R.id.ly_5_min;
      LinearLayout ly5Min = ViewBindings.findChildViewById(rootView, id);
      if (ly5Min == null) {
        break missingId;
      }

      id = R.id.ly_never;
      LinearLayout lyNever = ViewBindings.findChildViewById(rootView, id);
      if (lyNever == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // here, before tv_10_min and the later ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_10_min;
      CustomTextView tv10Min = ViewBindings.findChildViewById(rootView, id);
      if (tv10Min == null) {
        break missingId;
      }

      id = R.id.tv_15_min;
      CustomTextView tv15Min = ViewBindings.findChildViewById(rootView, id);
      if (tv15Min == null) {
        break missingId;
      }

      id = R.id.tv_5_min;
      CustomTextView tv5Min = ViewBindings.findChildViewById(rootView, id);
      if (tv5Min == null) {
        break missingId;
      }

      id = R.id.tv_never;
      CustomTextView tvNever = ViewBindings.findChildViewById(rootView, id);
      if (tvNever == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as root and once as rootView.
      return new ActivitySleepSnoozeBinding(rootLayout, btnBack, iv10Min, iv15Min,
          iv5Min, ivNever, ly10Min, ly15Min, ly5Min, lyNever, rootLayout, tv10Min, tv15Min, tv5Min,
          tvNever, tvTitle);
    }
    // Reached only through a break, with id holding the first missing child. getResourceName turns
    // that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix with the missing resource name appended.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
