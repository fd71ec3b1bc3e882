/*
 * Holds direct references to 35 child views of the dialog_scan_result layout: text views, card
 * views, one RecyclerView and views kept as plain View. An instance is built only through bind,
 * which looks up each id in a fixed order and creates the object only when every lookup succeeds.
 * inflate runs through bind after inflating, so both paths apply the same check. Once built, every
 * field is final and non-null, and getRoot returns the view the lookups ran against.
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

public final class DialogScanResultBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, kept so that getRoot can return it. It is never looked up by id
   * itself.
   */
  @NonNull
  private final android.view.View rootView;

  /**
   * The only RecyclerView in the binding. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView additivesList;

  /**
   * Declared as plain View, like every Layout and Title field and arrowIcon. For these fields bind
   * tests only that the id exists, and the view's class is never checked.
   */
  @NonNull
  public final android.view.View additivesTitle;

  @NonNull
  public final android.view.View arrowIcon;

  @NonNull
  public final android.view.View brandsLayout;

  /**
   * For each CustomTextView field, the assignment in bind casts the found view. A view of another
   * class under that id therefore fails there with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView brandsText;

  @NonNull
  public final android.view.View categoriesLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView categoriesText;

  @NonNull
  public final android.view.View codeLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView codeText;

  @NonNull
  public final android.view.View countriesLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView countriesText;

  @NonNull
  public final android.view.View detailsLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView energyLabel;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView energyValue;

  /**
   * The four CardView fields are each followed by a level text view. bind looks up each card and
   * each level separately, so either one can be the view reported missing.
   */
  @NonNull
  public final androidx.cardview.widget.CardView fatCard;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView fatLevel;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView gradeDescription;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView gradeText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView ingredientsText;

  @NonNull
  public final android.view.View ingredientsTitle;

  @NonNull
  public final android.view.View labelsLayout;

  @NonNull
  public final android.view.View packagingLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView packagingText;

  @NonNull
  public final android.view.View productNameLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView productNameText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView productTitle;

  @NonNull
  public final android.view.View quantityLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView quantityText;

  @NonNull
  public final androidx.cardview.widget.CardView saltCard;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView saltLevel;

  @NonNull
  public final androidx.cardview.widget.CardView saturatedFatCard;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView saturatedFatLevel;

  @NonNull
  public final androidx.cardview.widget.CardView sugarsCard;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView sugarsLevel;

  /**
   * This is the last field and also the last lookup in bind. If this lookup fails, all 34 earlier
   * views were found.
   */
  @NonNull
  public final android.view.View toggleLayout;

  /**
   * The constructor is private so that bind is the only way in, which means every argument has
   * already passed its null check. Arguments are stored in the same order they were looked up.
   */
  private DialogScanResultBinding(@NonNull android.view.View rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView additivesList,
      @NonNull android.view.View additivesTitle,
      @NonNull android.view.View arrowIcon,
      @NonNull android.view.View brandsLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView brandsText,
      @NonNull android.view.View categoriesLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView categoriesText,
      @NonNull android.view.View codeLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView codeText,
      @NonNull android.view.View countriesLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView countriesText,
      @NonNull android.view.View detailsLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView energyLabel,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView energyValue,
      @NonNull androidx.cardview.widget.CardView fatCard,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView fatLevel,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView gradeDescription,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView gradeText,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView ingredientsText,
      @NonNull android.view.View ingredientsTitle,
      @NonNull android.view.View labelsLayout,
      @NonNull android.view.View packagingLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView packagingText,
      @NonNull android.view.View productNameLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView productNameText,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView productTitle,
      @NonNull android.view.View quantityLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView quantityText,
      @NonNull androidx.cardview.widget.CardView saltCard,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView saltLevel,
      @NonNull androidx.cardview.widget.CardView saturatedFatCard,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView saturatedFatLevel,
      @NonNull androidx.cardview.widget.CardView sugarsCard,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView sugarsLevel,
      @NonNull android.view.View toggleLayout) {
    this.rootView = rootView;
    this.additivesList = additivesList;
    this.additivesTitle = additivesTitle;
    this.arrowIcon = arrowIcon;
    this.brandsLayout = brandsLayout;
    this.brandsText = brandsText;
    this.categoriesLayout = categoriesLayout;
    this.categoriesText = categoriesText;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.countriesLayout = countriesLayout;
    this.countriesText = countriesText;
    this.detailsLayout = detailsLayout;
    this.energyLabel = energyLabel;
    this.energyValue = energyValue;
    this.fatCard = fatCard;
    this.fatLevel = fatLevel;
    this.gradeDescription = gradeDescription;
    this.gradeText = gradeText;
    this.ingredientsText = ingredientsText;
    this.ingredientsTitle = ingredientsTitle;
    this.labelsLayout = labelsLayout;
    this.packagingLayout = packagingLayout;
    this.packagingText = packagingText;
    this.productNameLayout = productNameLayout;
    this.productNameText = productNameText;
    this.productTitle = productTitle;
    this.quantityLayout = quantityLayout;
    this.quantityText = quantityText;
    this.saltCard = saltCard;
    this.saltLevel = saltLevel;
    this.saturatedFatCard = saturatedFatCard;
    this.saturatedFatLevel = saturatedFatLevel;
    this.sugarsCard = sugarsCard;
    this.sugarsLevel = sugarsLevel;
    this.toggleLayout = toggleLayout;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    // Returns the exact view given to bind, also when inflate has added it to a parent.
    return rootView;
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attachToParent, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters. If
    // attaching was requested, it happens separately by addView.
    View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A null parent throws
      // NullPointerException here, before any view lookup.
      parent.addView(root);
    }
    // The lookups run after attaching, so a layout that lacks an id is still added to the parent
    // before bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only on trees produced by inflate.
   */
  @NonNull
  public static DialogScanResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block still knows which lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched. A
    // full run returns from inside the block and never reaches the code below it.
    missingId: {
      id = R.id.additives_list;
      // A null result means no view with this id was found under rootView.
      androidx.recyclerview.widget.RecyclerView additivesList = ViewBindings.findChildViewById(rootView, id);
      if (additivesList == null) {
        break missingId;
      }

      // Only the first absent id is reported, because the lookups after it are skipped. Adding one
      // missing view can therefore expose the next one.
      id = R.id.additives_title;
      android.view.View additivesTitle = ViewBindings.findChildViewById(rootView, id);
      if (additivesTitle == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      android.view.View arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.brands_layout;
      android.view.View brandsLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandsLayout == null) {
        break missingId;
      }

      id = R.id.brands_text;
      com.welvavik.pressure.bp.widget.CustomTextView brandsText = ViewBindings.findChildViewById(rootView, id);
      if (brandsText == null) {
        break missingId;
      }

      id = R.id.categories_layout;
      android.view.View categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.categories_text;
      com.welvavik.pressure.bp.widget.CustomTextView categoriesText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesText == null) {
        break missingId;
      }

      id = R.id.code_layout;
      android.view.View codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // Example: if the layout held every view except R.id.code_text, the first eight lookups
      // succeed, id is set to R.id.code_text, the null test breaks out, and the exception names
      // that resource.
      id = R.id.code_text;
      com.welvavik.pressure.bp.widget.CustomTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.countries_layout;
      android.view.View countriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayout == null) {
        break missingId;
      }

      id = R.id.countries_text;
      com.welvavik.pressure.bp.widget.CustomTextView countriesText = ViewBindings.findChildViewById(rootView, id);
      if (countriesText == null) {
        break missingId;
      }

      id = R.id.details_layout;
      android.view.View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.energy_label;
      com.welvavik.pressure.bp.widget.CustomTextView energyLabel = ViewBindings.findChildViewById(rootView, id);
      if (energyLabel == null) {
        break missingId;
      }

      id = R.id.energy_value;
      com.welvavik.pressure.bp.widget.CustomTextView energyValue = ViewBindings.findChildViewById(rootView, id);
      if (energyValue == null) {
        break missingId;
      }

      id = R.id.fat_card;
      androidx.cardview.widget.CardView fatCard = ViewBindings.findChildViewById(rootView, id);
      if (fatCard == null) {
        break missingId;
      }

      id = R.id.fat_level;
      com.welvavik.pressure.bp.widget.CustomTextView fatLevel = ViewBindings.findChildViewById(rootView, id);
      if (fatLevel == null) {
        break missingId;
      }

      id = R.id.grade_description;
      com.welvavik.pressure.bp.widget.CustomTextView gradeDescription = ViewBindings.findChildViewById(rootView, id);
      if (gradeDescription == null) {
        break missingId;
      }

      id = R.id.grade_text;
      com.welvavik.pressure.bp.widget.CustomTextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.ingredients_text;
      com.welvavik.pressure.bp.widget.CustomTextView ingredientsText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsText == null) {
        break missingId;
      }

      id = R.id.ingredients_title;
      android.view.View ingredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTitle == null) {
        break missingId;
      }

      id = R.id.labels_layout;
      android.view.View labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.packaging_layout;
      android.view.View packagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (packagingLayout == null) {
        break missingId;
      }

      id = R.id.packaging_text;
      com.welvavik.pressure.bp.widget.CustomTextView packagingText = ViewBindings.findChildViewById(rootView, id);
      if (packagingText == null) {
        break missingId;
      }

      id = R.id.product_name_layout;
      android.view.View productNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productNameLayout == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      com.welvavik.pressure.bp.widget.CustomTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.product_title;
      com.welvavik.pressure.bp.widget.CustomTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      android.view.View quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      com.welvavik.pressure.bp.widget.CustomTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.salt_card;
      androidx.cardview.widget.CardView saltCard = ViewBindings.findChildViewById(rootView, id);
      if (saltCard == null) {
        break missingId;
      }

      id = R.id.salt_level;
      com.welvavik.pressure.bp.widget.CustomTextView saltLevel = ViewBindings.findChildViewById(rootView, id);
      if (saltLevel == null) {
        break missingId;
      }

      id = R.id.saturated_fat_card;
      androidx.cardview.widget.CardView saturatedFatCard = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatCard == null) {
        break missingId;
      }

      id = R.id.saturated_fat_level;
      com.welvavik.pressure.bp.widget.CustomTextView saturatedFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatLevel == null) {
        break missingId;
      }

      id = R.id.sugars_card;
      androidx.cardview.widget.CardView sugarsCard = ViewBindings.findChildViewById(rootView, id);
      if (sugarsCard == null) {
        break missingId;
      }

      id = R.id.sugars_level;
      com.welvavik.pressure.bp.widget.CustomTextView sugarsLevel = ViewBindings.findChildViewById(rootView, id);
      if (sugarsLevel == null) {
        break missingId;
      }

      // When this test passes, every local declared in the block is non-null at the constructor
      // call below.
      id = R.id.toggle_layout;
      android.view.View toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      // Reached only after all 35 checks pass. The cast on rootView does nothing, because the
      // parameter is already a View.
      return new DialogScanResultBinding((android.view.View) rootView, additivesList, additivesTitle, arrowIcon, brandsLayout, brandsText, categoriesLayout, categoriesText, codeLayout, codeText, countriesLayout, countriesText, detailsLayout, energyLabel, energyValue, fatCard, fatLevel, gradeDescription, gradeText, ingredientsText, ingredientsTitle, labelsLayout, packagingLayout, packagingText, productNameLayout, productNameText, productTitle, quantityLayout, quantityText, saltCard, saltLevel, saturatedFatCard, saturatedFatLevel, sugarsCard, sugarsLevel, toggleLayout);
    }
    // getResourceName turns the failing numeric id into its full resource name. It throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message is the decrypt call's result
    // followed by the resource name.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
