/*
 * Inflates or binds R.layout.item_history_qr_scan, exposing seven of its views and a FoodBean held
 * in mItem. Six fields are typed widgets and secondaryInfo is a plain View. All seven come from
 * the implementation's constructor and stay fixed. setItem is abstract and getItem returns the
 * stored bean. The entry points without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

/**
 * Holds the views of R.layout.item_history_qr_scan and its FoodBean. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemHistoryQrScanBinding extends ViewDataBinding {
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView energyLabel;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView energyValue;

  @NonNull
  public final android.widget.ImageView productImage;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView productName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView quantity;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView scanTime;

  /**
   * Typed only as View, so the layout may use any view class for secondary_info without failing
   * the cast.
   */
  @NonNull
  public final android.view.View secondaryInfo;

  /**
   * Written by the implementation's setItem and returned by getItem.
   */
  @Bindable
  protected com.welvavik.pressure.bp.beans.FoodBean mItem;

  /**
   * Parameter order energyLabel, energyValue, productImage, productName, quantity, scanTime,
   * secondaryInfo matches slots 1 to 7 in the implementation, so both lists must change together.
   */
  protected ItemHistoryQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welvavik.pressure.bp.widget.CustomTextView energyLabel,
      com.welvavik.pressure.bp.widget.CustomTextView energyValue,
      android.widget.ImageView productImage,
      com.welvavik.pressure.bp.widget.CustomTextView productName,
      com.welvavik.pressure.bp.widget.CustomTextView quantity,
      com.welvavik.pressure.bp.widget.CustomTextView scanTime,
      android.view.View secondaryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyLabel = energyLabel;
    this.energyValue = energyValue;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.scanTime = scanTime;
    this.secondaryInfo = secondaryInfo;
  }

  /**
   * The shown implementation only stores the bean in mItem.
   */
  public abstract void setItem(@Nullable com.welvavik.pressure.bp.beans.FoodBean item);

  @Nullable
  public com.welvavik.pressure.bp.beans.FoodBean getItem() {
    // Returns the last bean given to setItem, or null if none was given or null was passed.
    return mItem;
  }

  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, null, false, component);
  }

  public static ItemHistoryQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind lookup which binding class to build for this view.
    return (ItemHistoryQrScanBinding)bind(component, view, R.layout.item_history_qr_scan);
  }
}
