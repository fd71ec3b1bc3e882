/*
 * Abstract data-binding class for the item_message_send chat row. It holds a user icon, a name
 * header, the message text in a content area, copy, edit and play icons, and a time label. It only
 * stores the nine views its subclass provides. The bind and inflate overloads route to the
 * ViewDataBinding library with R.layout.item_message_send, filling in DataBindingUtil's default
 * component when none is passed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemMessageSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView chatCopyIcon;

  @NonNull
  public final ImageView chatEditIcon;

  @NonNull
  public final ImageView chatPlayIcon;

  @NonNull
  public final ShapeableImageView meIcon;

  @NonNull
  public final LinearLayout aiDoctorInfoLayout;

  @NonNull
  public final CustomTextView doctorNameText;

  @NonNull
  public final CustomTextView msgContentText;

  @NonNull
  public final CustomTextView timeText;

  /**
   * The subclass must pass views in this order; the three ImageViews share a type, so a swap would
   * compile and bind the wrong icon.
   */
  protected ItemMessageSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView chatCopyIcon, ImageView chatEditIcon,
      ImageView chatPlayIcon, ShapeableImageView meIcon, LinearLayout aiDoctorInfoLayout,
      CustomTextView doctorNameText, CustomTextView msgContentText, CustomTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.chatCopyIcon = chatCopyIcon;
    this.chatEditIcon = chatEditIcon;
    this.chatPlayIcon = chatPlayIcon;
    this.meIcon = meIcon;
    this.aiDoctorInfoLayout = aiDoctorInfoLayout;
    this.doctorNameText = doctorNameText;
    this.msgContentText = msgContentText;
    this.timeText = timeText;
  }

  public static ItemMessageSendBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this view and layout id, cast to this class.
    return (ItemMessageSendBinding)bind(component, view, R.layout.item_message_send);
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; when attachToRoot is true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to the library unchanged and may be null.
    return (ItemMessageSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_send, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation with no parent; the caller must place the returned root.
    return (ItemMessageSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_send, null, false, component);
  }
}
