/*
 * Gives typed access to the eight named views of the dialog_battery_permission layout and provides
 * static ways to obtain a binding for it. The inflate methods inflate the layout through the base
 * class, and the bind methods wrap a view tree that already exists. Either way, a subclass
 * constructor finds the views and passes them to the constructor here, which stores each one in a
 * final field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogBatteryPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnAllow;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnSkip;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvTips1;

  @NonNull
  public final CustomTextView tvTips2;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores each view the subclass passes in. _localFieldCount goes to the base class, and the
   * subclass passes zero because this layout observes no fields.
   */
  protected DialogBatteryPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnAllow, ImageView btnClose, CustomTextView btnSkip, LinearLayout lyContent,
      NativeViewMulti nativeView, CustomTextView tvTips1, CustomTextView tvTips2,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.lyContent = lyContent;
    this.nativeView = nativeView;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBatteryPermissionBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to anything
    // and the caller must add it to a window or container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBatteryPermissionBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true, the inflated tree is also added to it.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatteryPermissionBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and builds its binding in one call; the explicit type argument types the
    // result.
    return ViewDataBinding.<DialogBatteryPermissionBinding>inflateInternal(inflater, R.layout.dialog_battery_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBatteryPermissionBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBatteryPermissionBinding>inflateInternal(inflater, R.layout.dialog_battery_permission, null, false, component);
  }

  public static DialogBatteryPermissionBinding bindView(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, so the view should be
    // the root of a dialog_battery_permission tree.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatteryPermissionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding made for this layout id.
    return (DialogBatteryPermissionBinding) bind(component, view, R.layout.dialog_battery_permission);
  }
}
