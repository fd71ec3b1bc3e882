/*
 * Binds RecipeModel items into ItemRecipeHorViewBinding rows that show a name, a cover image and a
 * duration and calorie line; tapping a row opens RecipeDetailActivity for that recipe. Both item
 * comparison callbacks return false. Binding errors are printed and skipped per row.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.measure.heartrate.bloodpressure.R;

public class RecipeHorAdapter extends DataBoundListAdapter<RecipeModel,
        ItemRecipeHorViewBinding> {

    private static void openRecipeDetail(RecipeModel recipeModel, View v) {
        RecipeDetailActivity.start(v.getContext(), recipeModel);
    }

    @Override
    protected boolean areItemsTheSame(RecipeModel oldItem,
                                      RecipeModel newItem) {
        // Reports no old and new pair as the same item, whatever their fields hold.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(RecipeModel oldItem,
                                         RecipeModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemRecipeHorViewBinding binding, RecipeModel item) {
        if (item == null) {
            return;
        }

        // A failure while filling a row is printed and swallowed, so only that row is left
        // incomplete.
        try {
            binding.tvInfoTitle.setText(item.getName());
            binding.ivCover.setImageResource(item.getCoverId());

            // The duration and calorie counts are each formatted with their localized unit string,
            // R.string.min and R.string.kcal. The two results are joined by two spaces.
            String info = String.format(StringDecryptor.decrypt("", ""), item.getDuration(),
                    binding.getRoot().getContext().getResources().getString(R.string.min)) + "  "
                    + String.format(StringDecryptor.decrypt("", ""), item.getkCalories(),
                    binding.getRoot().getContext().getResources().getString(R.string.kcal));

            binding.tvInfo.setText(info);

            // Setting the listener on every bind replaces the one from the row's previous item, so
            // a recycled view opens the item it now shows.
            binding.getRoot().setOnClickListener(v -> {
                openRecipeDetail(item, v);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    protected ItemRecipeHorViewBinding createBinding(ViewGroup parent) {
        ItemRecipeHorViewBinding binding =
                ItemRecipeHorViewBinding.inflateViewAttached(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }
}
