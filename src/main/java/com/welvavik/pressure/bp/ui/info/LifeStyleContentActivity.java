/*
 * Screen that shows one of four lifestyle sections, chosen by the integer content type passed
 * through launch: tests (0), articles (1), relaxing sounds (2) or recipes (3), falling back to a
 * generic title and tracking name for other values. onCreate reads the type, asks
 * InterstitialHelper for an interstitial tagged with the section's tracking name, then setupViews
 * builds the item decorations before showContent fills the RecyclerViews for that section. The
 * tests section adds five filter tabs whose selection state lives in selectedIndex. A native ad
 * view refreshes shortly after each resume, but only while the activity is in the RESUMED state.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.LifeStyleContentType;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.common.utils.SoundsCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityLifeStyleContentBinding;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.divider.GroupHeadTitleView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LifeStyleContentActivity extends BaseActivity {
    /**
     * Intent extra key under which launch stores the content type and onCreate reads it back.
     */
    private static final String EXTRA_CONTENT_TYPE = StringDecryptor.decrypt("", "");
    private ActivityLifeStyleContentBinding binding;
    /**
     * Read once in onCreate; getTitleText, getTrackingName and showContent all branch on it, so it
     * must be set before setupViews runs.
     */
    @LifeStyleContentType
    private int contentType;
    /**
     * Created in initDecorationsAndHeaders; showContent adds these to RecyclerViews, so they must
     * exist before showContent is called.
     */
    private RecyclerView.ItemDecoration gridDecoration = null;
    private RecyclerView.ItemDecoration horizontalDecoration = null;
    private RecyclerView.ItemDecoration listDecoration = null;
    private GroupHeadTitleView healthHeader = null;
    private GroupHeadTitleView soundHeader = null;
    private GroupHeadTitleView recipeHeader = null;
    /**
     * Index of the selected test tab, -1 when none; selectTab skips work when asked for the tab
     * already selected.
     */
    private int selectedIndex = -1;


    private void onFourthTabClick(View v) {
        selectTab(3);
    }

    private void onFifthTabClick(View v) {
        selectTab(4);
    }

    /**
     * Used as the native ad view's predicate so it only acts while the screen is in the
     * foreground.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Posted with a delay from onResume, so the binding check guards against it running with no
     * binding.
     */
    private void refreshContent() {
        if (binding == null) {
            return;
        }
        binding.nativeAdView.refresh();
    }

    /**
     * Entry point: starts the screen for the given section type, which onCreate reads back from
     * the intent.
     */
    public static void launch(Context context, @LifeStyleContentType int type) {
        Intent intent = new Intent(context, LifeStyleContentActivity.class);
        intent.putExtra(EXTRA_CONTENT_TYPE, type);
        context.startActivity(intent);
    }


    /**
     * Maps the content type to the name appended to the interstitial placement in onCreate;
     * unknown types get a separate default name.
     */
    private String getTrackingName() {
        switch (contentType) {
            case 0:
                return StringDecryptor.decrypt("", "");
            case 3:
                return StringDecryptor.decrypt("", "");
            case 1:
                return StringDecryptor.decrypt("", "");
            case 2:
                return StringDecryptor.decrypt("", "");
        }
        return StringDecryptor.decrypt("", "");
    }

    /**
     * Same type mapping as getTrackingName, giving the toolbar title; for example type 2 shows
     * R.string.relax_sound and an unknown type shows R.string.lifestyle.
     */
    private String getTitleText() {
        switch (contentType) {
            case 0:
                return getString(R.string.health_test);
            case 3:
                return getString(R.string.health_recipe);
            case 1:
                return getString(R.string.health_article);
            case 2:
                return getString(R.string.relax_sound);
        }
        return getString(R.string.lifestyle);
    }

    /**
     * Switches the test filter: highlights the tapped tab and replaces the test list with a fresh
     * adapter holding that tab's tests.
     */
    private void selectTab(int pos) {
        if (selectedIndex == pos) {
            return;
        }
        selectedIndex = pos;
        CustomTextView[] tabs = {
                binding.tvAll,
                binding.tvHeart,
                binding.tvStress,
                binding.tvAnxiety,
                binding.tvDepression
        };

        // Exactly one tab is marked selected, the one whose index equals pos; the array order here
        // must match the indexes the click handlers pass.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(pos == i);
        }

        // A new adapter is built on every tab change rather than updating the old one's items.
        DataBoundListAdapter<TestModel, ItemTestViewBinding> adapter = new TestInfoAdapter();
        // Tab 0 (All) loads every test model; tabs 1 to 4 pass group keys 4, 3, 2 and 1 to
        // ConfigManager in that reverse order, so tab 1 (Heart) uses key 4 and tab 4 (Depression)
        // uses key 1.
        if (pos == 0) {
            adapter.setItems(ConfigManager.loadTestModels());

        } else if (pos == 1) {
            adapter.setItems(ConfigManager.getTestsByGroupExcept(4, null));

        } else if (pos == 2) {
            adapter.setItems(ConfigManager.getTestsByGroupExcept(3, null));

        } else if (pos == 3) {
            adapter.setItems(ConfigManager.getTestsByGroupExcept(2, null));

        } else if (pos == 4) {
            adapter.setItems(ConfigManager.getTestsByGroupExcept(1, null));

        }
        binding.rvTest.setAdapter(adapter);

    }

    /**
     * Starts from the article layout and then, for types 0, 2 and 3, hides the article list and
     * shows that section's layout instead; an unknown type leaves the empty article list visible.
     * Each call adds decorations again, and it is called once, from setupViews.
     */
    private void showContent(@LifeStyleContentType int contentType) {
        binding.rvArticle.setVisibility(View.VISIBLE);
        binding.layoutRecipe.setVisibility(View.GONE);
        binding.layoutTest.setVisibility(View.GONE);
        binding.layoutSound.setVisibility(View.GONE);

        if (contentType == 1) {
            binding.rvArticle.addItemDecoration(listDecoration);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.rvArticle.setLayoutManager(layoutManager);
            DataBoundListAdapter adapter = new HealthInfoAdapter();
            // The article list is a fixed sequence of nine integers, 4 to 8 then 0 to 3, which
            // HealthInfoAdapter turns into rows in this order.
            adapter.setItems(Arrays.asList(4,5,6,7,8,0,1,2,3));
            binding.rvArticle.setAdapter(adapter);
        } else if (contentType == 0) {
            binding.rvArticle.setVisibility(View.GONE);
            binding.layoutTest.setVisibility(View.VISIBLE);
            // Reset so the following selectTab(0) is not skipped by its same-tab check.
            selectedIndex = -1;
            selectTab(0);
        } else if (contentType == 2) {
            binding.rvArticle.setVisibility(View.GONE);
            binding.layoutSound.setVisibility(View.VISIBLE);
            // Splits the cached sounds across two grids: items 0 to 3 go to the meditation grid
            // and the rest to the nature grid, so the cache needs at least four entries for the
            // first loop's get calls to succeed.
            ArrayList<SoundsModel> list = SoundsCache.getSounds();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            binding.rvMeditation.setLayoutManager(gridLayoutManager);
            binding.rvMeditation.addItemDecoration(gridDecoration);
            // the first four sounds go to the first grid, the rest to the second
            ArrayList<SoundsModel> soundsModels = new ArrayList<>();
            DataBoundListAdapter adapter = new SoundAdapter();
            // Fills the meditation grid with the first four sounds.
            for(int i=0;i<4;i++) {
                soundsModels.add(list.get(i));
            }
            adapter.setItems(soundsModels);
            binding.rvMeditation.setAdapter(adapter);

            GridLayoutManager gridLayoutManagerSec = new GridLayoutManager(this, 2);
            binding.rvNature.setLayoutManager(gridLayoutManagerSec);
            binding.rvNature.addItemDecoration(gridDecoration);
            soundsModels = new ArrayList<>();
            // The nature grid takes every sound from index 4 on; with exactly four sounds this
            // list is empty.
            for(int i=4;i<list.size();i++) {
                soundsModels.add(list.get(i));
            }
            DataBoundListAdapter adapterSec = new SoundAdapter();
            adapterSec.setItems(soundsModels);
            binding.rvNature.setAdapter(adapterSec);

        } else if (contentType == 3) {
            binding.rvArticle.setVisibility(View.GONE);
            binding.layoutRecipe.setVisibility(View.VISIBLE);

            // Five horizontal recipe rows are set up the same way, each with its own adapter
            // filled from the matching RecipeDataProvider list.
            binding.rvBreakfast.addItemDecoration(horizontalDecoration);
            DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> adapter = new RecipeHorAdapter();
            List<RecipeModel> recipeModels = RecipeDataProvider.getBreakfastRecipes();
            adapter.setItems(recipeModels);
            binding.rvBreakfast.setAdapter(adapter);

            binding.rvLunch.addItemDecoration(horizontalDecoration);
            adapter = new RecipeHorAdapter();
            recipeModels = RecipeDataProvider.getLunchRecipes();
            adapter.setItems(recipeModels);
            binding.rvLunch.setAdapter(adapter);

            binding.rvDinner.addItemDecoration(horizontalDecoration);
            adapter = new RecipeHorAdapter();
            recipeModels = RecipeDataProvider.getDinnerRecipes();
            adapter.setItems(recipeModels);
            binding.rvDinner.setAdapter(adapter);

            binding.rvGoodForHeart.addItemDecoration(horizontalDecoration);
            adapter = new RecipeHorAdapter();
            recipeModels = RecipeDataProvider.getGoodForHeartRecipes();
            adapter.setItems(recipeModels);
            binding.rvGoodForHeart.setAdapter(adapter);

            binding.rvStressRelief.addItemDecoration(horizontalDecoration);
            adapter = new RecipeHorAdapter();
            recipeModels = RecipeDataProvider.getStressReliefRecipes();
            adapter.setItems(recipeModels);
            binding.rvStressRelief.setAdapter(adapter);
        }

    }


    /**
     * Connects the five test tabs to the handlers that call selectTab with indexes 0 to 4.
     */
    private void bindTabListeners() {
        binding.tvAll.setOnClickListener(this::onFirstTabClick);
        binding.tvHeart.setOnClickListener(this::onSecondTabClick);
        binding.tvStress.setOnClickListener(this::onThirdTabClick);
        binding.tvAnxiety.setOnClickListener(this::onFourthTabClick);
        binding.tvDepression.setOnClickListener(this::onFifthTabClick);
    }

    /**
     * Spacing is 15dp converted to pixels once and shared by all three decorations.
     */
    private void initDecorationsAndHeaders() {
        int spacing = ContextUtils.dpToPx(this, 15.0F);
        // Two-column grid spacing: every item gets bottom spacing except the last two, which form
        // the final row, and even positions get half spacing on the right, odd ones half on the
        // left, giving a full spacing gap between columns. For 6 items, maxSize is 5, so positions
        // 4 and 5 get no bottom offset.
        gridDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null) {
                    int maxSize = parent.getAdapter().getItemCount() - 1;
                    if (adapterPosition != maxSize && adapterPosition != (maxSize - 1)) {
                        outRect.bottom = spacing;
                    }
                } else {
                    outRect.bottom = spacing;
                }
                // Even adapter positions are in the left column of a two-span grid, odd ones in
                // the right.
                if (adapterPosition % 2 == 0) {
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                }
            }
        };

        // Horizontal row spacing: the first item gets spacing on the left and every item gets
        // spacing on the right, so items sit one spacing apart with equal padding at both ends.
        horizontalDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    int adapterPosition = parent.getChildAdapterPosition(view);
                    int totalCount = parent.getAdapter().getItemCount();
                    if (adapterPosition == 0) {
                        outRect.left = spacing;
                    } else {
                        outRect.left = 0;
                    }
                    outRect.right = spacing;
                } else {
                    // Without an adapter the position is unknown, so half spacing goes on each
                    // side.
                    outRect.right = spacing / 2;
                    outRect.left = spacing / 2;
                }
            }
        };

        // Vertical list spacing: a spacing gap below every item except the last, so the list ends
        // without extra space.
        listDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    int adapterPosition = parent.getChildAdapterPosition(view);
                    if (adapterPosition == (parent.getAdapter().getItemCount() - 1)) {
                        outRect.bottom = 0;
                    } else {
                        outRect.bottom = spacing;
                    }
                } else {
                    outRect.bottom = spacing;
                }
            }
        };

        healthHeader = new GroupHeadTitleView(this, new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int groupPos) {
                if (groupPos == 1) {
                    return getString(R.string.heart_health);
                } else if (groupPos == 5) {
                    return getString(R.string.stress);
                } else if (groupPos == 9) {
                    return getString(R.string.depression);
                } else if (groupPos == 13) {
                    return getString(R.string.anxiety);
                }
                return "";
            }

            @Override
            public boolean isGroupEnd(int adapterPos) {
                return false;
            }

            @Override
            public boolean isGroupHead(int adapterPos) {
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 5 ||
                        adapterPos == 4 || adapterPos == 8 || adapterPos == 9 ||
                        adapterPos == 12 || adapterPos == 13;
            }
        });

        soundHeader = new GroupHeadTitleView(this, new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int adapterPos) {
                if (adapterPos == 1) {
                    return getString(R.string.meditation_music);
                } else if (adapterPos == 5) {
                    return getString(R.string.nature);
                }
                return "";

            }

            @Override
            public boolean isGroupEnd(int adapterPos) {
                return false;
            }

            @Override
            public boolean isGroupHead(int adapterPos) {
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 5 ||
                        adapterPos == 4;
            }
        });

        recipeHeader = new GroupHeadTitleView(this, new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int adapterPos) {
                if (adapterPos == 1) {
                    return getString(R.string.good_for_heart);
                } else if (adapterPos == 7) {
                    return getString(R.string.stress_relief_diet);
                } else if (adapterPos == 13) {
                    return getString(R.string.breakfast);
                } else if (adapterPos == 19) {
                    return getString(R.string.lunch);
                } else if (adapterPos == 27) {
                    return getString(R.string.dinner);
                }
                return "";
            }

            @Override
            public boolean isGroupEnd(int adapterPos) {
                return false;
            }

            @Override
            public boolean isGroupHead(int adapterPos) {
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 6 ||
                        adapterPos == 7 || adapterPos == 12 || adapterPos == 13 ||
                        adapterPos == 18 || adapterPos == 19 || adapterPos == 26 ||
                        adapterPos == 27;
            }
        });
    }


    /**
     * Order matters: initDecorationsAndHeaders must run before showContent, which adds the
     * decorations it creates.
     */
    private void setupViews() {
        // The native ad view checks this predicate, so it only acts while the lifecycle state is
        // RESUMED.
        binding.nativeAdView.setPredicate(() -> isLifecycleResumed());
        binding.tvTitle.setText(getTitleText());
        binding.ivBack.setOnClickListener(this::onBackClicked);
        initDecorationsAndHeaders();
        bindTabListeners();
        showContent(contentType);
    }

    private void onFirstTabClick(View v) {
        selectTab(0);
    }

    private void onSecondTabClick(View v) {
        selectTab(1);
    }

    private void onThirdTabClick(View v) {
        selectTab(2);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLifeStyleContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this, true);
        try {
            // A missing extra falls back to 0, the tests section.
            contentType = getIntent().getIntExtra(EXTRA_CONTENT_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after contentType is read because the placement tag ends with getTrackingName's
        // result for that type.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", "") + getTrackingName());
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Skips the ad refresh when there is no binding or when AppSettings.isMultiIndex
            // returns true for this context.
            if (binding == null || AppSettings.isMultiIndex(this)) {
                return;
            }
            // The refresh is delayed by 300 ms after resume; refreshContent checks the binding
            // again when it runs.
            ThreadUtils.postDelayed(this::refreshContent, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
