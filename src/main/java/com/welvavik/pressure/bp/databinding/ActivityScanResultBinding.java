/*
 * Holds typed references to the views of the activity_scan_result layout, and offers static
 * factories that inflate that layout or attach to a view tree that already exists. Each public
 * final field is set once, through the protected constructor, which a concrete subclass calls with
 * views it has already resolved. Every inflate and bind path ends in the ViewDataBinding helpers
 * with R.layout.activity_scan_result, which return the binding for that layout. The shorter
 * overloads fill in DataBindingUtil's default component, so callers seldom pass one. The views
 * cover a title bar with back, delete and done controls, a scrolling body of product and nutrition
 * text, an additive list and a NativeViewMulti.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  /**
   * List for additive entries; this class sets no adapter or layout manager on it, so the code
   * using the binding must configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView additiveRecyclerView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  /**
   * Typed as CardView even though the name starts like the image fields; the same holds for
   * ivSaltLevel, ivSaturatedFatLevel and ivSugarsLevel, so code changing them works with CardView
   * methods or must cast.
   */
  @NonNull
  public final CardView ivFatLevel;

  @NonNull
  public final ImageView ivFoodImg;

  @NonNull
  public final ImageView ivNutritionalCollage;

  @NonNull
  public final CardView ivSaltLevel;

  @NonNull
  public final CardView ivSaturatedFatLevel;

  @NonNull
  public final CardView ivSugarsLevel;

  /**
   * The ly* fields are LinearLayout containers and the tv* fields are the CustomTextView views;
   * this class only exposes them and sets no text or visibility itself.
   */
  @NonNull
  public final LinearLayout lyBarcode;

  @NonNull
  public final LinearLayout lyBrands;

  @NonNull
  public final LinearLayout lyCategories;

  @NonNull
  public final LinearLayout lyCommonName;

  @NonNull
  public final LinearLayout lyCountries;

  @NonNull
  public final LinearLayout lyFat;

  @NonNull
  public final LinearLayout lyNutritionalLevel;

  @NonNull
  public final LinearLayout lyNutritionalTitle;

  @NonNull
  public final LinearLayout lyPackaging;

  @NonNull
  public final LinearLayout lyQuantity;

  @NonNull
  public final LinearLayout lySalt;

  @NonNull
  public final LinearLayout lySaturatedFat;

  @NonNull
  public final LinearLayout lyStores;

  @NonNull
  public final LinearLayout lySugars;

  @NonNull
  public final RelativeLayout lyTitleBar;

  /**
   * View type from the ad library, held like any other child; no setup or loading happens in this
   * class.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdditiveTitle;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvBrands;

  @NonNull
  public final CustomTextView tvCategories;

  @NonNull
  public final CustomTextView tvCommonName;

  @NonNull
  public final CustomTextView tvCountries;

  @NonNull
  public final CustomTextView tvEnergyUnit;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvFat;

  @NonNull
  public final CustomTextView tvFoodTitle;

  @NonNull
  public final CustomTextView tvIngredients;

  @NonNull
  public final CustomTextView tvIngredientsTitle;

  @NonNull
  public final CustomTextView tvNutriLevel;

  @NonNull
  public final CustomTextView tvNutriScore;

  @NonNull
  public final CustomTextView tvPackaging;

  @NonNull
  public final CustomTextView tvQuantity;

  @NonNull
  public final CustomTextView tvSalt;

  @NonNull
  public final CustomTextView tvSaturatedFat;

  @NonNull
  public final CustomTextView tvStores;

  @NonNull
  public final CustomTextView tvSugars;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters are taken in this exact order and copied to the fields one by one; a subclass
   * passes views positionally, so swapping two arguments of the same type would still compile but
   * wire the wrong view to a field. _localFieldCount goes straight to ViewDataBinding and tells it
   * how many observable fields the binding tracks.
   */
  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additiveRecyclerView, ImageView btnBack, CustomTextView btnDelete,
      CustomTextView btnDone, CardView ivFatLevel, ImageView ivFoodImg,
      ImageView ivNutritionalCollage, CardView ivSaltLevel, CardView ivSaturatedFatLevel,
      CardView ivSugarsLevel, LinearLayout lyBarcode, LinearLayout lyBrands,
      LinearLayout lyCategories, LinearLayout lyCommonName, LinearLayout lyCountries,
      LinearLayout lyFat, LinearLayout lyNutritionalLevel, LinearLayout lyNutritionalTitle,
      LinearLayout lyPackaging, LinearLayout lyQuantity, LinearLayout lySalt,
      LinearLayout lySaturatedFat, LinearLayout lyStores, LinearLayout lySugars,
      RelativeLayout lyTitleBar, NativeViewMulti nativeView, NestedScrollView scrollView,
      CustomTextView tvAdditiveTitle, CustomTextView tvBarcode, CustomTextView tvBrands,
      CustomTextView tvCategories, CustomTextView tvCommonName, CustomTextView tvCountries,
      CustomTextView tvEnergyUnit, CustomTextView tvEnergyValue, CustomTextView tvFat,
      CustomTextView tvFoodTitle, CustomTextView tvIngredients,
      CustomTextView tvIngredientsTitle, CustomTextView tvNutriLevel,
      CustomTextView tvNutriScore, CustomTextView tvPackaging, CustomTextView tvQuantity,
      CustomTextView tvSalt, CustomTextView tvSaturatedFat, CustomTextView tvStores,
      CustomTextView tvSugars, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additiveRecyclerView = additiveRecyclerView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.ivFatLevel = ivFatLevel;
    this.ivFoodImg = ivFoodImg;
    this.ivNutritionalCollage = ivNutritionalCollage;
    this.ivSaltLevel = ivSaltLevel;
    this.ivSaturatedFatLevel = ivSaturatedFatLevel;
    this.ivSugarsLevel = ivSugarsLevel;
    this.lyBarcode = lyBarcode;
    this.lyBrands = lyBrands;
    this.lyCategories = lyCategories;
    this.lyCommonName = lyCommonName;
    this.lyCountries = lyCountries;
    this.lyFat = lyFat;
    this.lyNutritionalLevel = lyNutritionalLevel;
    this.lyNutritionalTitle = lyNutritionalTitle;
    this.lyPackaging = lyPackaging;
    this.lyQuantity = lyQuantity;
    this.lySalt = lySalt;
    this.lySaturatedFat = lySaturatedFat;
    this.lyStores = lyStores;
    this.lySugars = lySugars;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvAdditiveTitle = tvAdditiveTitle;
    this.tvBarcode = tvBarcode;
    this.tvBrands = tvBrands;
    this.tvCategories = tvCategories;
    this.tvCommonName = tvCommonName;
    this.tvCountries = tvCountries;
    this.tvEnergyUnit = tvEnergyUnit;
    this.tvEnergyValue = tvEnergyValue;
    this.tvFat = tvFat;
    this.tvFoodTitle = tvFoodTitle;
    this.tvIngredients = tvIngredients;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.tvNutriLevel = tvNutriLevel;
    this.tvNutriScore = tvNutriScore;
    this.tvPackaging = tvPackaging;
    this.tvQuantity = tvQuantity;
    this.tvSalt = tvSalt;
    this.tvSaturatedFat = tvSaturatedFat;
    this.tvStores = tvStores;
    this.tvSugars = tvSugars;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and without attaching, the same as calling the component overload with
   * the default component, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree; only when attachToRoot is true is the tree
   * also added to root.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form that takes an explicit binding component; the other overloads reach this path with the
   * default component instead.
   */
  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean no parent and no attaching, matching the one-argument inflate.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  /**
   * For a view already inflated from activity_scan_result; the layout id is passed along so the
   * library can pick the binding that belongs to that layout.
   */
  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
