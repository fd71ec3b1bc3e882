/*
 * Shows a bottom sheet with the details of one scanned food product. show() creates the dialog,
 * stores the FoodBean and an optional DismissListener on it, applies the transparent bottom-sheet
 * style and shows it. onCreateView then inflates the layout and runs populate(), which fills the
 * energy figure, title, nutri-score grade, four nutrient level cards, additive list and optional
 * detail rows from that bean. A header tap toggles the details section, and closing the sheet
 * calls the listener. The bean must be set before the view is created, which show() does.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.databinding.DialogScanResultBinding;
import com.welvavik.pressure.bp.databinding.ItemAdditiveBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;
import java.util.Locale;

/**
 * style="@style/TransparentBottomSheetDialog"
 */
public class ScanResultDialog extends BaseBottomSheetDialogFragment {

    /**
     * Created in onCreateView; populate, expand, collapse and onToggleClick all read it, so none
     * of them may run before the view exists.
     */
    private DialogScanResultBinding binding;
    /**
     * Assigned only by show(); populate reads every displayed value from it.
     */
    private FoodBean foodBean;
    /**
     * May be null; onDismiss checks it before calling.
     */
    private DismissListener dismissListener;

    /**
     * Called from onDismiss, after the fragment's own dismiss handling has run.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * The 90 degree rotation also marks the collapsed state: onToggleClick compares against
     * exactly this value, so the numbers here and in expand must stay in step.
     */
    private void collapse() {
        binding.arrowIcon.setRotation(90);
        binding.detailsLayout.setVisibility(View.GONE);
    }

    private void expand() {
        binding.arrowIcon.setRotation(270);
        binding.detailsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The whole body sits in one try block, so the first exception stops filling and is only
     * printed. A bean whose getNutriments() returns null, for example, leaves the nutrient cards,
     * additives and every later row at their layout defaults.
     */
    private void populate() {
        try {
            binding.toggleLayout.setOnClickListener(this::onToggleClick);
            // The sheet opens with details shown, which also sets the arrow to the state
            // onToggleClick expects.
            expand();
            Pair<Double, String> energyInfo = NutritionUtils.getEnergyInfo(foodBean);
            // energyInfo.first is a Double formatted in the default locale with a pattern from
            // StringDecryptor, and energyInfo.second is the label shown beside it.
            binding.energyValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), energyInfo.first));
            binding.energyLabel.setText(energyInfo.second);
            // product display name
            StringBuilder displayNameBuilder = new StringBuilder();
            // The title falls back to get_id() when the name is empty, then appends brands and
            // quantity, each after a separator and only when non-empty. Example: name "Oat bar",
            // no brands, quantity "40 g" gives the name, one separator, then "40 g".
            if (!TextUtils.isEmpty(foodBean.getProductName())) {
                displayNameBuilder.append(foodBean.getProductName());
            } else {
                displayNameBuilder.append(foodBean.get_id());
            }
            if (!TextUtils.isEmpty(foodBean.getBrands())) {
                displayNameBuilder.append(StringDecryptor.decrypt("", ""));
                displayNameBuilder.append(foodBean.getBrands());
            }
            if (!TextUtils.isEmpty(foodBean.getQuantity())) {
                displayNameBuilder.append(StringDecryptor.decrypt("", ""));
                displayNameBuilder.append(foodBean.getQuantity());
            }
            binding.productTitle.setText(displayNameBuilder);
            // nutri-score grade
            if (foodBean.getNutriScoreData() != null) {
                // The grade is uppercased before formatting; a null grade inside non-null
                // nutri-score data would throw and end populate early.
                binding.gradeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), foodBean.getNutriScoreData().getGrade().toUpperCase()));
                // first is a colour resource id for the grade text, and second is the description
                // text.
                Pair<Integer, String> info = NutritionUtils.getNutritionalQualityInfo(getContext(), foodBean.getNutriScoreData().getGrade());
                binding.gradeText.setTextColor(getResources().getColor(info.first));
                binding.gradeDescription.setText(info.second);
            } else {
                // Without nutri-score data, the same kind of pattern formats a placeholder string,
                // shown in the light text colour with the unknown-quality description.
                binding.gradeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                binding.gradeText.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.gradeDescription.setText(R.string.nutritional_quality_unknown);
            }
            // Each of the four nutrient cards takes a (colour resource, label) pair built from the
            // per-100 g value: the colour fills the card background and the label names the level.
            Pair<Integer, String> fatInfo = NutritionUtils.getFatLevelInfo(getContext(), foodBean.getNutriments().getFat100g());
            binding.fatCard.setCardBackgroundColor(getResources().getColor(fatInfo.first));
            binding.fatLevel.setText(fatInfo.second);
            Pair<Integer, String> saturatedFatInfo = NutritionUtils.getSaturatedFatLevelInfo(getContext(), foodBean.getNutriments().getSaturatedFat100g());
            binding.saturatedFatCard.setCardBackgroundColor(getResources().getColor(saturatedFatInfo.first));
            binding.saturatedFatLevel.setText(saturatedFatInfo.second);
            Pair<Integer, String> sugarInfo = NutritionUtils.getSugarsLevelInfo(getContext(), foodBean.getNutriments().getSugars100g());
            binding.sugarsCard.setCardBackgroundColor(getResources().getColor(sugarInfo.first));
            binding.sugarsLevel.setText(sugarInfo.second);
            Pair<Integer, String> saltInfo = NutritionUtils.getSaltLevelInfo(getContext(), foodBean.getNutriments().getSalt100g());
            binding.saltCard.setCardBackgroundColor(getResources().getColor(saltInfo.first));
            binding.saltLevel.setText(saltInfo.second);
            // additives_original_tags
            List<String> additives = foodBean.getAdditivesOriTags();
            if (additives != null && !additives.isEmpty()) {
                binding.additivesTitle.setVisibility(View.VISIBLE);
                binding.additivesList.setVisibility(View.VISIBLE);
                // A new adapter is made on every populate call; the list and its title are shown
                // only when the tag list is non-empty.
                DataBoundListAdapter<String, ItemAdditiveBinding> adapter = new AdditiveAdapter();
                binding.additivesList.setAdapter(adapter);
                adapter.setItems(additives);
            } else {
                binding.additivesTitle.setVisibility(View.GONE);
                binding.additivesList.setVisibility(View.GONE);
            }
            // Each optional row below follows one rule: set the text when the value is non-empty,
            // otherwise hide the whole row layout. Nothing here makes a row visible again, so this
            // relies on a fresh inflation each time.
            if (!TextUtils.isEmpty(foodBean.getCode())) {
                binding.codeText.setText(foodBean.getCode());
            } else {
                binding.codeLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(foodBean.getProductName())) {
                binding.productNameText.setText(foodBean.getProductName());
            } else {
                binding.productNameLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(foodBean.getQuantity())) {
                binding.quantityText.setText(foodBean.getQuantity());
            } else {
                binding.quantityLayout.setVisibility(View.GONE);
            }
            if (foodBean.getPackagings() != null && !foodBean.getPackagings().isEmpty()) {
                StringBuilder packaging = new StringBuilder();
                // Only the first packaging entry is used. Material and shape each have a substring
                // removed, and they are joined by a separator only when both are present.
                FoodBean.PackageBean info = foodBean.getPackagings().get(0);
                String material = info.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    packaging.append(material.replace(StringDecryptor.decrypt("", ""), ""));
                }
                String shape = info.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    if (packaging.length() > 0) {
                        packaging.append(StringDecryptor.decrypt("", ""));
                    }
                    packaging.append(shape.replace(StringDecryptor.decrypt("", ""), ""));
                }
                binding.packagingText.setText(packaging.toString());
            } else {
                binding.packagingLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(foodBean.getBrands())) {
                // Brands, categories and countries are each shown with every occurrence of a
                // substring removed by replace.
                binding.brandsText.setText(foodBean.getBrands().replace(StringDecryptor.decrypt("", ""), ""));
            } else {
                binding.brandsLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(foodBean.getCategories())) {
                binding.categoriesText.setText(foodBean.getCategories().replace(StringDecryptor.decrypt("", ""), ""));
            } else {
                binding.categoriesLayout.setVisibility(View.GONE);
            }
            // The labels row is hidden regardless of the bean's data.
            binding.labelsLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(foodBean.getCountries())) {
                binding.countriesText.setText(foodBean.getCountries().replace(StringDecryptor.decrypt("", ""), ""));
            } else {
                binding.countriesLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(foodBean.getIngredientsText())) {
                binding.ingredientsText.setText(foodBean.getIngredientsText());
            } else {
                // With no ingredients text, both the text and its title are hidden so no empty
                // heading is left.
                binding.ingredientsText.setVisibility(View.GONE);
                binding.ingredientsTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onToggleClick(View view) {
        // Only an exact 90.0 rotation, the value collapse sets, counts as collapsed; 270 or any
        // other value leads to collapse.
        if (binding.arrowIcon.getRotation() == 90.) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * The bean and listener go into fields of the new instance rather than arguments, then the
     * style is set before show() so it applies when the dialog is built. Any exception while
     * showing is printed and the dialog is not shown.
     */
    public static void show(FragmentManager manager, FoodBean result, DismissListener listener) {
        ScanResultDialog fragment = new ScanResultDialog();
        try {
            fragment.foodBean = result;
            fragment.dismissListener = listener;
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before populate runs; the view is not attached here because the
        // fragment returns the root itself.
        binding = DialogScanResultBinding.inflate(inflater, container, false);
        populate();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Super runs first, so the fragment has finished its dismiss handling before the listener
        // runs.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    /**
     * Binds additive tag strings to rows. It is an inner class so row clicks can reach the
     * dialog's context through ScanResultDialog.this.
     */
    class AdditiveAdapter extends DataBoundListAdapter<String, ItemAdditiveBinding> {

        @Override
        protected boolean areItemsTheSame(String oldItem, String newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(String oldItem, String newItem) {
            return false;
        }

        @Override
        protected void bind(ItemAdditiveBinding binding, final String item) {
            // The click listener is set on every bind, so a reused row always opens the tag it
            // currently shows.
            binding.tvName.setText(item);
            binding.getRoot().setOnClickListener(view -> onAdditiveClick(item, view));
        }

        private void onAdditiveClick(String additive, View view) {
            // The tag is put into a URL pattern from StringDecryptor with the default
            // String.format locale, and the result is opened with the dialog's current context.
            String additiveUrl = String.format(StringDecryptor.decrypt("", ""), additive);
            ContextUtils.openUrl(ScanResultDialog.this.getContext(), additiveUrl);
        }

        @NonNull
        @Override
        protected ItemAdditiveBinding createBinding(ViewGroup parent) {
            // The row is inflated without attaching to the parent, leaving attachment to the list.
            return ItemAdditiveBinding.inflateViewAttach(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

}
