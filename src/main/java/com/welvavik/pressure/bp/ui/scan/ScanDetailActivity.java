/*
 * Shows the details of one scanned food product passed in the launching Intent, and can delete
 * that product from scan history. start and startForEdit differ only in the edit-mode flag, which
 * shows a Done button in place of a Delete button. onCreate reads the extras and finishes if no
 * product arrived. Otherwise it increments a pending counter that may trigger a rating prompt,
 * requests an interstitial, and calls populateUi to fill every section from the FoodBean. onResume
 * refreshes the native view after a short delay, and populateUi gives that view a predicate
 * telling it whether the activity is resumed.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBinding;
import com.welvavik.pressure.bp.databinding.ItemAdditiveBinding;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.bumptech.glide.Glide;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;
import java.util.Locale;

public class ScanDetailActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start, startForEdit and onCreate. Both sides must use the same
     * key, or onCreate finds no product and closes the screen.
     */
    public static final String EXTRA_FOOD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_EDIT_MODE = StringDecryptor.decrypt("", "");


    /**
     * Opens the viewing mode with edit mode false, so Delete is shown and Done is hidden. The
     * FoodBean travels as a Parcelable extra and is read back in onCreate.
     */
    public static void start(Context context, FoodBean recordModel) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_FOOD, recordModel);
        intent.putExtra(EXTRA_EDIT_MODE, false);
        context.startActivity(intent);
    }

    /**
     * Opens in edit mode, which shows Done and hides Delete, so the record cannot be deleted when
     * the screen is opened this way.
     */
    public static void startForEdit(Context context, FoodBean recordModel) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_FOOD, recordModel);
        intent.putExtra(EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }

    private ActivityScanResultBinding binding;
    /**
     * Stays false when the extra is missing. It is set once in onCreate and read only by
     * populateUi.
     */
    private boolean editMode = false;
    /**
     * The product on display. onCreate finishes before populateUi when this is null, so the
     * methods that run later rely on it being set.
     */
    private FoodBean food;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(ScanDetailActivity.this, true);

        // Reading is wrapped because unparceling an extra can throw. Any failure leaves food null,
        // and the check below turns that into finish.
        try {
            editMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);
            food = getIntent().getParcelableExtra(EXTRA_FOOD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The return also skips the counter, the ad request and the UI setup, so the views keep
        // their layout defaults while the activity closes.
        if (food == null) {
            finish();
            return;
        }

        // The counter is incremented before it is read, so the first opening sees count 1.
        AppSettings.incrementPendingCount(this);
        int count = AppSettings.getPendingCount(this);
        // 满足条件时弹出评分提示
        if ((!AppSettings.ChancePrefs.hasFlagA(this) && count >=2) || (!AppSettings.ChancePrefs.hasFlagB(this) && !AppSettings.ChancePrefs.hasFlagC(this) && count  % 10 == 0)) {
            // Reached when flag A is unset and count is 2 or more, or when flags B and C are both
            // unset and count is a multiple of 10. For example, count 10 with A set but B and C
            // unset shows the prompt, while count 7 with A set does not.
            FiveRateTipDialogFragment.show(getSupportFragmentManager());
        }

        // Called on every opening that passes the null check, before the UI is filled.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

        populateUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The refresh is skipped whenever AppSettings.isMultiIndex reports true. Any exception
            // here is only logged, so resuming never fails because of the refresh.
            if (binding != null && !(AppSettings.isMultiIndex(this))) {
                // Runs 300 ms after resuming. refreshData checks binding again because it runs
                // later than this check.
                ThreadUtils.postDelayed(() -> {
                    refreshData();
                }, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshData() {
        if (binding == null) return;
        binding.nativeView.refresh();
    }

    private void populateUi() {
        // Gives the native view a way to ask whether the activity is currently in the RESUMED
        // state.
        binding.nativeView.setPredicate(this::isLifecycleResumed);

        binding.btnBack.setOnClickListener(this::onBackClick);

        // Edit mode shows Done and hides Delete, and viewing mode does the reverse, so exactly one
        // of the two buttons is visible.
        binding.btnDone.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);

        binding.btnDelete.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);

        // An exception in any section is caught below and stops all the sections after it, which
        // keep their layout defaults. For example, a null getNutriments result throws at the fat
        // row and leaves the additive through ingredient sections unfilled.
        try {
            // 1. 图片加载
            if (food.getImages() != null && food.getImages().getFront() != null && !TextUtils.isEmpty(food.getImages().getFront().getDisplayUrl())) {
                // Glide ties the request to the ImageView's lifecycle. Without a front image URL
                // the image view is hidden instead.
                Glide.with(binding.ivFoodImg).load(food.getImages().getFront().getDisplayUrl()).into(binding.ivFoodImg);
            } else {
                binding.ivFoodImg.setVisibility(View.GONE);
            }

            // 2. 营养明细展开/折叠
            binding.lyNutritionalTitle.setOnClickListener(this::toggleDetails);
            // The nutrition details start expanded, with the arrow at 270 degrees.
            expandDetails();

            // 3. 能量信息
            Pair<Double, String> energy = NutritionUtils.getEnergyInfo(food);
            // energy.first, a Double, is formatted with the current locale, and energy.second
            // supplies the unit label.
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), energy.first));
            binding.tvEnergyUnit.setText(energy.second);

            // 4. 商品名+品牌+产量
            StringBuilder titleBuilder = new StringBuilder();

            // The title falls back to the product id when there is no name. Brand and quantity are
            // each appended after a separator only when they are present.
            if (!TextUtils.isEmpty(food.getProductName())) {
                titleBuilder.append(food.getProductName());
            } else {
                titleBuilder.append(food.get_id());
            }

            if (!TextUtils.isEmpty(food.getBrands())) {
                titleBuilder.append(StringDecryptor.decrypt("", ""));
                titleBuilder.append(food.getBrands());
            }

            if (!TextUtils.isEmpty(food.getQuantity())) {
                titleBuilder.append(StringDecryptor.decrypt("", ""));
                titleBuilder.append(food.getQuantity());
            }

            binding.tvFoodTitle.setText(titleBuilder);

            // 5. 营养评分
            if (food.getNutriScoreData() != null) {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), food.getNutriScoreData().getGrade().toUpperCase()));
                // The helper returns a color resource id in first and a label in second. first is
                // passed to getResources().getColor, so it must be a color id.
                Pair<Integer, String> nutritionalQualityInfo = NutritionUtils.getNutritionalQualityInfo(this, food.getNutriScoreData().getGrade());
                binding.tvNutriScore.setTextColor(getResources().getColor(nutritionalQualityInfo.first));
                binding.tvNutriLevel.setText(nutritionalQualityInfo.second);
            } else {
                // Without score data, a placeholder is formatted into the score text, shown in the
                // light text color, with the unknown-quality label.
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriLevel.setText(R.string.nutritional_quality_unknown);
            }

            // 6. 脂肪、饱和脂肪、糖、盐
            Pair<Integer, String> fatLevel = NutritionUtils.getFatLevelInfo(this, food.getNutriments().getFat100g());
            // Fat, saturated fat, sugars and salt all follow the same pattern. A helper turns the
            // per-100 g value into a color resource id for the card and a label for the text.
            binding.ivFatLevel.setCardBackgroundColor(getResources().getColor(fatLevel.first));
            binding.tvFat.setText(fatLevel.second);

            Pair<Integer, String> saturatedFatLevel = NutritionUtils.getSaturatedFatLevelInfo(this, food.getNutriments().getSaturatedFat100g());
            binding.ivSaturatedFatLevel.setCardBackgroundColor(getResources().getColor(saturatedFatLevel.first));
            binding.tvSaturatedFat.setText(saturatedFatLevel.second);

            Pair<Integer, String> sugarsLevel = NutritionUtils.getSugarsLevelInfo(this, food.getNutriments().getSugars100g());
            binding.ivSugarsLevel.setCardBackgroundColor(getResources().getColor(sugarsLevel.first));
            binding.tvSugars.setText(sugarsLevel.second);

            Pair<Integer, String> saltLevel = NutritionUtils.getSaltLevelInfo(this, food.getNutriments().getSalt100g());
            binding.ivSaltLevel.setCardBackgroundColor(getResources().getColor(saltLevel.first));
            binding.tvSalt.setText(saltLevel.second);

            // 7. 添加剂
            List<String> additivesTags = food.getAdditivesOriTags();
            // The additive title and list are shown only when there is at least one tag. A fresh
            // adapter is created on each populateUi call.
            if (additivesTags != null && !additivesTags.isEmpty()) {
                binding.tvAdditiveTitle.setVisibility(View.VISIBLE);
                binding.additiveRecyclerView.setVisibility(View.VISIBLE);
                AdditiveAdapter additiveAdapter = new AdditiveAdapter();
                binding.additiveRecyclerView.setAdapter(additiveAdapter);
                additiveAdapter.setItems(additivesTags);
            } else {
                binding.tvAdditiveTitle.setVisibility(View.GONE);
                binding.additiveRecyclerView.setVisibility(View.GONE);
            }

            // 8. 条形码
            if (!TextUtils.isEmpty(food.getCode())) {
                binding.tvBarcode.setText(food.getCode());
            } else {
                // The barcode and the sections after it hide their whole row layout when the value
                // is empty, so no blank labels remain.
                binding.lyBarcode.setVisibility(View.GONE);
            }

            // 9. 商品名称
            if (!TextUtils.isEmpty(food.getProductName())) {
                binding.tvCommonName.setText(food.getProductName());
            } else {
                binding.lyCommonName.setVisibility(View.GONE);
            }

            // 10. 净含量
            if (!TextUtils.isEmpty(food.getQuantity())) {
                binding.tvQuantity.setText(food.getQuantity());
            } else {
                binding.lyQuantity.setVisibility(View.GONE);
            }

            // 11. 包装信息
            if (food.getPackagings() != null && !food.getPackagings().isEmpty()) {
                StringBuilder packaging = new StringBuilder();
                // Only the first packaging entry is used. Material comes first, then shape, and
                // each has a fixed substring removed by replace.
                FoodBean.PackageBean bean = food.getPackagings().get(0);

                String material = bean.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    packaging.append(material.replace(StringDecryptor.decrypt("", ""), ""));
                }
                String shape = bean.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    // The separator is added only when material text was already written.
                    if (packaging.length() > 0) {
                        packaging.append(StringDecryptor.decrypt("", ""));
                    }
                    packaging.append(shape.replace(StringDecryptor.decrypt("", ""), ""));
                }
                binding.tvPackaging.setText(packaging.toString());
            } else {
                binding.lyPackaging.setVisibility(View.GONE);
            }

            // 12. 品牌
            if (!TextUtils.isEmpty(food.getBrands())) {
                // A fixed substring is stripped from the raw value before display, as it is for
                // categories and countries below.
                binding.tvBrands.setText(food.getBrands().replace(StringDecryptor.decrypt("", ""), ""));
            } else {
                binding.lyBrands.setVisibility(View.GONE);
            }

            // 13. 分类
            if (!TextUtils.isEmpty(food.getCategories())) {
                binding.tvCategories.setText(food.getCategories().replace(StringDecryptor.decrypt("", ""), ""));
            } else {
                binding.lyCategories.setVisibility(View.GONE);
            }

            // 14. 出售/或购买方
            binding.lyStores.setVisibility(View.GONE);

            // 15. 产地/注册国家
            if (!TextUtils.isEmpty(food.getCountries())) {
                binding.tvCountries.setText(food.getCountries().replace(StringDecryptor.decrypt("", ""), ""));
            } else {
                binding.lyCountries.setVisibility(View.GONE);
            }

            // 16. 成分
            if (!TextUtils.isEmpty(food.getIngredientsText())) {
                binding.tvIngredients.setText(food.getIngredientsText());
            } else {
                // Ingredients hide both the text and its title, where the other sections hide a
                // single row layout.
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isLifecycleResumed() {
        // This is an equality test, so any state other than RESUMED, such as STARTED, reports
        // false.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void deleteProduct() {
        try {
            // Runs on the background thread started by onDeleteConfirmed and deletes the record by
            // get_id. A failure is only logged, and the screen has already closed by then.
            ScanHistoryRepository.getInstance().getScanHistoryDao().deleteFoodById(food.get_id());
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // Only which == 1 deletes, and any other value leaves the record alone. finish runs right
        // after the delete is handed to the thread, so the screen can close before the delete
        // completes.
        if (which == 1) {
            ThreadUtils.execute(this::deleteProduct);
            finish();
        }
    }

    private void showDeleteDialog(View view) {
        // The dialog passes the chosen button index to onDeleteConfirmed.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void toggleDetails(View view) {
        // The arrow's rotation doubles as the expanded state. 90 means collapsed, and any other
        // value, such as the 270 set by expandDetails, counts as expanded, so a click then
        // collapses.
        if (binding.ivNutritionalCollage.getRotation() == 90) {
            expandDetails();
        } else {
            collapseDetails();
        }
    }
    private void expandDetails() {
        binding.ivNutritionalCollage.setRotation(270);
        binding.lyNutritionalLevel.setVisibility(View.VISIBLE);
    }
    private void collapseDetails() {
        binding.ivNutritionalCollage.setRotation(90);
        binding.lyNutritionalLevel.setVisibility(View.GONE);
    }

    /**
     * An inner class, so row clicks can use ScanDetailActivity.this as the Context for opening a
     * URL.
     */
    class AdditiveAdapter extends DataBoundListAdapter<String, ItemAdditiveBinding> {

        @NonNull
        @Override
        protected ItemAdditiveBinding createBinding(ViewGroup parent) {
            return ItemAdditiveBinding.inflateViewAttach(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected boolean areItemsTheSame(String oldItem, String newItem) {
            // Both diff callbacks return false, so no two items are ever reported as the same item
            // or as having the same contents.
            return false;
        }

        @Override
        protected boolean areContentsTheSame(String oldItem, String newItem) {
            return false;
        }

        @Override
        protected void bind(ItemAdditiveBinding binding, String data) {
            binding.tvName.setText(data);
            // Each row's click opens a URL built from that row's own tag.
            binding.getRoot().setOnClickListener(v -> onAdditiveClick(data, v));
        }

        private void onAdditiveClick(String tag, View view) {
            // The tag is substituted into a format pattern to build the URL. This format call
            // takes no Locale, so the default locale applies.
            String url = String.format(StringDecryptor.decrypt("", ""), tag);
            ContextUtils.openUrl(ScanDetailActivity.this, url);
        }
    }

}
