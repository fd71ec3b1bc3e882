/*
 * Holds a fixed catalogue of ten recipes, built once in a static block, and hands out copies or
 * filtered lists of it. Each getter walks the shared list in insertion order: getAllRecipes copies
 * it whole, getPreviewRecipes keeps the first recipe of each meal type, and the per-type getters
 * pass a string resource id to getRecipesOfType. Nothing writes to the list after class
 * initialisation.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.RecipeModel;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipes of the lifestyle pages, by meal type (breakfast, lunch, dinner, good for the heart, stress relief).
 * Calories are worked out from the macronutrients per serving (4 kcal/g carbs and protein, 9 kcal/g fat).
 */
public class RecipeDataProvider {

    /**
     * Order matters here: getPreviewRecipes picks the first recipe of each type, and every
     * filtered list keeps this order.
     */
    private static final List<RecipeModel> RECIPES = new ArrayList<>();

    static {
        // The last two figures follow from the three before them: 52*4 + 12*9 + 12*4 = 364, and
        // with one serving the total and per-serving calories agree.
        RECIPES.add(new RecipeModel(R.string.recipe_oat_berry_bowl_name, R.string.recipe_oat_berry_bowl_desc, R.string.good_for_heart, R.string.breakfast, R.drawable.recipe_cover_breakfast, 1, 10, 1, 4.8f, R.array.recipe_oat_berry_bowl_steps, R.array.recipe_oat_berry_bowl_ingredients, 52f, 12f, 12f, 364f, 364f));
        RECIPES.add(new RecipeModel(R.string.recipe_spinach_omelette_name, R.string.recipe_spinach_omelette_desc, 0, R.string.breakfast, R.drawable.recipe_cover_breakfast, 2, 12, 1, 4.6f, R.array.recipe_spinach_omelette_steps, R.array.recipe_spinach_omelette_ingredients, 6f, 15f, 19f, 235f, 235f));
        // The 2 after the 25 doubles the total: 38*4 + 8*9 + 16*4 = 288 per serving and 576 for
        // both.
        RECIPES.add(new RecipeModel(R.string.recipe_lentil_salad_name, R.string.recipe_lentil_salad_desc, R.string.good_for_heart, R.string.lunch, R.drawable.recipe_cover_lunch, 3, 25, 2, 4.7f, R.array.recipe_lentil_salad_steps, R.array.recipe_lentil_salad_ingredients, 38f, 8f, 16f, 576f, 288f));
        RECIPES.add(new RecipeModel(R.string.recipe_chicken_wrap_name, R.string.recipe_chicken_wrap_desc, 0, R.string.lunch, R.drawable.recipe_cover_lunch, 4, 15, 2, 4.5f, R.array.recipe_chicken_wrap_steps, R.array.recipe_chicken_wrap_ingredients, 34f, 14f, 28f, 748f, 374f));
        RECIPES.add(new RecipeModel(R.string.recipe_baked_salmon_name, R.string.recipe_baked_salmon_desc, R.string.good_for_heart, R.string.dinner, R.drawable.recipe_cover_dinner, 5, 30, 2, 4.9f, R.array.recipe_baked_salmon_steps, R.array.recipe_baked_salmon_ingredients, 20f, 18f, 32f, 740f, 370f));
        RECIPES.add(new RecipeModel(R.string.recipe_vegetable_stir_fry_name, R.string.recipe_vegetable_stir_fry_desc, 0, R.string.dinner, R.drawable.recipe_cover_dinner, 6, 20, 2, 4.4f, R.array.recipe_vegetable_stir_fry_steps, R.array.recipe_vegetable_stir_fry_ingredients, 55f, 11f, 20f, 798f, 399f));
        // With four servings, 18*4 + 7*9 + 6*4 = 159 per serving, and 159 times 4 gives 636.
        RECIPES.add(new RecipeModel(R.string.recipe_beetroot_hummus_name, R.string.recipe_beetroot_hummus_desc, R.string.good_for_heart, R.string.good_for_heart, R.drawable.recipe_cover_good_for_heart, 7, 10, 4, 4.6f, R.array.recipe_beetroot_hummus_steps, R.array.recipe_beetroot_hummus_ingredients, 18f, 7f, 6f, 636f, 159f));
        RECIPES.add(new RecipeModel(R.string.recipe_bean_soup_name, R.string.recipe_bean_soup_desc, 0, R.string.good_for_heart, R.drawable.recipe_cover_good_for_heart, 8, 35, 4, 4.5f, R.array.recipe_bean_soup_steps, R.array.recipe_bean_soup_ingredients, 30f, 5f, 12f, 852f, 213f));
        RECIPES.add(new RecipeModel(R.string.recipe_banana_smoothie_name, R.string.recipe_banana_smoothie_desc, R.string.stress_relief, R.string.stress_relief, R.drawable.recipe_cover_stress_relief, 9, 5, 1, 4.7f, R.array.recipe_banana_smoothie_steps, R.array.recipe_banana_smoothie_ingredients, 48f, 6f, 12f, 294f, 294f));
        RECIPES.add(new RecipeModel(R.string.recipe_chamomile_yogurt_name, R.string.recipe_chamomile_yogurt_desc, 0, R.string.stress_relief, R.drawable.recipe_cover_stress_relief, 10, 5, 1, 4.3f, R.array.recipe_chamomile_yogurt_steps, R.array.recipe_chamomile_yogurt_ingredients, 22f, 10f, 14f, 234f, 234f));
    }

    /**
     * Static access only; no instances.
     */
    private RecipeDataProvider() {
    }

    public static List<RecipeModel> getAllRecipes() {
        // A fresh list on each call, so callers may sort or trim it without touching RECIPES; the
        // recipe objects themselves are shared.
        return new ArrayList<>(RECIPES);
    }

    /** One recipe of each meal type. */
    public static List<RecipeModel> getPreviewRecipes() {
        List<RecipeModel> result = new ArrayList<>();
        // Records which type ids have been seen; contains compares the boxed Integers by equals,
        // so matching works for any id value. With the current data this yields five recipes: oat
        // berry bowl, lentil salad, baked salmon, beetroot hummus and banana smoothie.
        List<Integer> types = new ArrayList<>();
        for (RecipeModel recipe : RECIPES) {
            if (!types.contains(recipe.getTypeName())) {
                types.add(recipe.getTypeName());
                result.add(recipe);
            }
        }
        return result;
    }

    private static List<RecipeModel> getRecipesOfType(int typeName) {
        List<RecipeModel> result = new ArrayList<>();
        for (RecipeModel recipe : RECIPES) {
            // Needs an exact id match; an id that no recipe carries gives an empty list, never
            // null.
            if (recipe.getTypeName() == typeName) {
                result.add(recipe);
            }
        }
        return result;
    }

    public static List<RecipeModel> getBreakfastRecipes() {
        return getRecipesOfType(R.string.breakfast);
    }

    public static List<RecipeModel> getLunchRecipes() {
        return getRecipesOfType(R.string.lunch);
    }

    public static List<RecipeModel> getDinnerRecipes() {
        return getRecipesOfType(R.string.dinner);
    }

    public static List<RecipeModel> getGoodForHeartRecipes() {
        return getRecipesOfType(R.string.good_for_heart);
    }

    public static List<RecipeModel> getStressReliefRecipes() {
        return getRecipesOfType(R.string.stress_relief);
    }
}
