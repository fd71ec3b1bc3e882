/*
 * Abstract data-binding class for the item_message_receive chat row. It holds a doctor header
 * (icon and name), a content area (message text and a TyperEditText), a bottom row of copy, share
 * and play icons, a time label and a bottom view. It only stores the twelve views its subclass
 * locates. All bind and inflate overloads pass R.layout.item_message_receive to the
 * ViewDataBinding library, filling in DataBindingUtil's default component when none is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.typeredit.TyperEditText;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemMessageReceiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomContentLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView chatCopyIcon;

  @NonNull
  public final ImageView chatPlayIcon;

  @NonNull
  public final ImageView chatShareIcon;

  @NonNull
  public final ShapeableImageView doctorIcon;

  @NonNull
  public final LinearLayout aiDoctorInfoLayout;

  @NonNull
  public final CustomTextView doctorNameText;

  @NonNull
  public final CustomTextView msgContentText;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final TyperEditText typerEditText;

  /**
   * Subclasses must pass their array slots in exactly this order; the three ImageViews share a
   * type, so a reordering would compile and silently bind the wrong icon.
   */
  protected ItemMessageReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomContentLayout, View bottomView,
      ConstraintLayout contentLayout, ImageView chatCopyIcon, ImageView chatPlayIcon,
      ImageView chatShareIcon, ShapeableImageView doctorIcon, LinearLayout aiDoctorInfoLayout,
      CustomTextView doctorNameText, CustomTextView msgContentText, CustomTextView timeText,
      TyperEditText typerEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentLayout = bottomContentLayout;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.chatCopyIcon = chatCopyIcon;
    this.chatPlayIcon = chatPlayIcon;
    this.chatShareIcon = chatShareIcon;
    this.doctorIcon = doctorIcon;
    this.aiDoctorInfoLayout = aiDoctorInfoLayout;
    this.doctorNameText = doctorNameText;
    this.msgContentText = msgContentText;
    this.timeText = timeText;
    this.typerEditText = typerEditText;
  }

  public static ItemMessageReceiveBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this view and layout id, cast to this class.
    return (ItemMessageReceiveBinding)bind(component, view, R.layout.item_message_receive);
  }

  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; when attachToRoot is true the row is added to root, otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for parented inflation; the component is handed to the library unchanged and may
    // be null.
    return (ItemMessageReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller must add the returned root itself.
    return (ItemMessageReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_receive, null, false, component);
  }
}
