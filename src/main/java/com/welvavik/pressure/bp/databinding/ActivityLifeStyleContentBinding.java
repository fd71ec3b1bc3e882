/*
 * Declares typed fields for the 20 views of the activity_life_style_content layout, plus static
 * factories that create the binding through the data binding runtime. Nine fields are
 * RecyclerViews, six are CustomTextViews, four are plain Views and one is a NativeViewMulti.
 * inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in the inherited
 * ViewDataBinding.bind, both given this layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views its
 * subclass passes in.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

/**
 * Holds the views of R.layout.activity_life_style_content. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ActivityLifeStyleContentBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like layoutRecipe, layoutSound and layoutTest, so calling a subclass
   * method on any of them needs a cast.
   */
  @NonNull
  public final android.view.View ivBack;

  @NonNull
  public final android.view.View layoutRecipe;

  @NonNull
  public final android.view.View layoutSound;

  @NonNull
  public final android.view.View layoutTest;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti nativeAdView;

  /**
   * First of nine RecyclerView fields; none is given an adapter or layout manager here, so that
   * setup is left to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArticle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBreakfast;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDinner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodForHeart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLunch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMeditation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNature;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStressRelief;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTest;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAll;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAnxiety;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDepression;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvHeart;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvStress;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * Parameters follow field order, and the subclass casts its bindings slots in that same order,
   * so both lists must change together.
   */
  protected ActivityLifeStyleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivBack,
      android.view.View layoutRecipe,
      android.view.View layoutSound,
      android.view.View layoutTest,
      com.vellaria.ad.view.NativeViewMulti nativeAdView,
      androidx.recyclerview.widget.RecyclerView rvArticle,
      androidx.recyclerview.widget.RecyclerView rvBreakfast,
      androidx.recyclerview.widget.RecyclerView rvDinner,
      androidx.recyclerview.widget.RecyclerView rvGoodForHeart,
      androidx.recyclerview.widget.RecyclerView rvLunch,
      androidx.recyclerview.widget.RecyclerView rvMeditation,
      androidx.recyclerview.widget.RecyclerView rvNature,
      androidx.recyclerview.widget.RecyclerView rvStressRelief,
      androidx.recyclerview.widget.RecyclerView rvTest,
      com.welvavik.pressure.bp.widget.CustomTextView tvAll,
      com.welvavik.pressure.bp.widget.CustomTextView tvAnxiety,
      com.welvavik.pressure.bp.widget.CustomTextView tvDepression,
      com.welvavik.pressure.bp.widget.CustomTextView tvHeart,
      com.welvavik.pressure.bp.widget.CustomTextView tvStress,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutRecipe = layoutRecipe;
    this.layoutSound = layoutSound;
    this.layoutTest = layoutTest;
    this.nativeAdView = nativeAdView;
    this.rvArticle = rvArticle;
    this.rvBreakfast = rvBreakfast;
    this.rvDinner = rvDinner;
    this.rvGoodForHeart = rvGoodForHeart;
    this.rvLunch = rvLunch;
    this.rvMeditation = rvMeditation;
    this.rvNature = rvNature;
    this.rvStressRelief = rvStressRelief;
    this.rvTest = rvTest;
    this.tvAll = tvAll;
    this.tvAnxiety = tvAnxiety;
    this.tvDepression = tvDepression;
    this.tvHeart = tvHeart;
    this.tvStress = tvStress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload with the default component; the root gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching only when attachToRoot is true, and returns the
    // runtime's binding typed as this class.
    return ViewDataBinding.<ActivityLifeStyleContentBinding>inflateInternal(inflater, R.layout.activity_life_style_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the root to a hierarchy itself.
    return ViewDataBinding.<ActivityLifeStyleContentBinding>inflateInternal(inflater, R.layout.activity_life_style_content, null, false, component);
  }

  public static ActivityLifeStyleContentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeStyleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class for that layout; the cast expects a
    // subclass of this one.
    return (ActivityLifeStyleContentBinding)bind(component, view, R.layout.activity_life_style_content);
  }
}
