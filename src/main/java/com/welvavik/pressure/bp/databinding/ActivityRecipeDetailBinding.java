/*
 * Holds typed references to the views of the activity_recipe_detail layout: a NativeViewMulti, two
 * plain View buttons, an ImageView, two LinearLayout containers, a Lottie animation view, a plain
 * loading View and thirteen CustomTextView fields. inflate creates the tree from
 * R.layout.activity_recipe_detail and passes its root to bind. bind resolves all twenty-one
 * children one after another. It either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Once constructed, none of the fields change, and
 * getRoot returns the root that bind was given.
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

public final class ActivityRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  /**
   * Looked up first in bind. The view with id ad_view must be a NativeViewMulti, or the assignment
   * in bind throws ClassCastException before the null check runs.
   */
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti adView;

  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.view.View btnClose;

  /**
   * Typed as LinearLayout rather than plain View, like stepsContainer, so callers get ViewGroup
   * operations such as addView without casting.
   */
  @NonNull
  public final android.widget.LinearLayout ingredientsContainer;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * A Lottie animation view. loadingView is a separate plain View, found under its own id.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingAnimView;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.LinearLayout stepsContainer;

  /**
   * The thirteen CustomTextView fields from here to tvTypeName share one type, so the compiler
   * cannot catch two of them swapped between bind and the constructor.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCalories;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCaloriesPerServing;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCarbs;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDesc;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDuration;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvFat;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvProtein;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvRecipeName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvServing;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvStar;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTag;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvToolbarTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTypeName;

  /**
   * Parameters are positional and must follow the argument order in the return statement of bind.
   * Because thirteen of them are CustomTextView, swapping two of those still compiles but binds
   * the wrong text view to a field.
   */
  private ActivityRecipeDetailBinding(@NonNull android.view.View rootView,
      @NonNull com.vellaria.ad.view.NativeViewMulti adView,
      @NonNull android.view.View btnBack,
      @NonNull android.view.View btnClose,
      @NonNull android.widget.LinearLayout ingredientsContainer,
      @NonNull android.widget.ImageView ivCover,
      @NonNull com.airbnb.lottie.LottieAnimationView loadingAnimView,
      @NonNull android.view.View loadingView,
      @NonNull android.widget.LinearLayout stepsContainer,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvCalories,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvCaloriesPerServing,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvCarbs,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDesc,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDuration,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvFat,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvProtein,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvRecipeName,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvServing,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvStar,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTag,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvToolbarTitle,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTypeName) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.ingredientsContainer = ingredientsContainer;
    this.ivCover = ivCover;
    this.loadingAnimView = loadingAnimView;
    this.loadingView = loadingView;
    this.stepsContainer = stepsContainer;
    this.tvCalories = tvCalories;
    this.tvCaloriesPerServing = tvCaloriesPerServing;
    this.tvCarbs = tvCarbs;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvFat = tvFat;
    this.tvProtein = tvProtein;
    this.tvRecipeName = tvRecipeName;
    this.tvServing = tvServing;
    this.tvStar = tvStar;
    this.tvTag = tvTag;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    // Returns the view that bind received, which is also the view inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout params without
    // attaching. Attaching happens on the next line, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can name the
    // missing view.
    int id;
    // Every break out of this labeled block skips the constructor call and lands on the error
    // path. When several ids are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById is generic, so the returned view is cast to NativeViewMulti at this
      // assignment.
      com.vellaria.ad.view.NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      android.view.View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      android.view.View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ingredients_container;
      // A view with this id that is not a LinearLayout makes this assignment throw
      // ClassCastException instead of reaching the null check.
      android.widget.LinearLayout ingredientsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      android.widget.ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.loading_anim_view;
      // Expects a Lottie view under loading_anim_view. It is checked before loading_view,
      // following the alphabetical order of all ids in this block.
      com.airbnb.lottie.LottieAnimationView loadingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      android.view.View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.steps_container;
      android.widget.LinearLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      // From here through tv_type_name, each lookup expects a CustomTextView. A missing one breaks
      // out just like the views above.
      com.welvavik.pressure.bp.widget.CustomTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_calories_per_serving;
      com.welvavik.pressure.bp.widget.CustomTextView tvCaloriesPerServing = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesPerServing == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      com.welvavik.pressure.bp.widget.CustomTextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      com.welvavik.pressure.bp.widget.CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      com.welvavik.pressure.bp.widget.CustomTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      com.welvavik.pressure.bp.widget.CustomTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      com.welvavik.pressure.bp.widget.CustomTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      com.welvavik.pressure.bp.widget.CustomTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_serving;
      com.welvavik.pressure.bp.widget.CustomTextView tvServing = ViewBindings.findChildViewById(rootView, id);
      if (tvServing == null) {
        break missingId;
      }

      id = R.id.tv_star;
      com.welvavik.pressure.bp.widget.CustomTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      com.welvavik.pressure.bp.widget.CustomTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      com.welvavik.pressure.bp.widget.CustomTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      com.welvavik.pressure.bp.widget.CustomTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The arguments must stay in the
      // constructor's parameter order.
      return new ActivityRecipeDetailBinding((android.view.View) rootView, adView, btnBack, btnClose, ingredientsContainer, ivCover, loadingAnimView, loadingView, stepsContainer, tvCalories, tvCaloriesPerServing, tvCarbs, tvDesc, tvDuration, tvFat, tvProtein, tvRecipeName, tvServing, tvStar, tvTag, tvToolbarTitle, tvTypeName);
    }
    // If both btn_back and tv_fat were absent, id would still hold btn_back here, because the
    // first failing lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecryptor.decrypt result with the resource name appended.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
