/*
 * Builds a five-tab lifestyle screen: an overview of horizontal preview lists for articles, tests,
 * sounds and recipes, plus a single shared RecyclerView that shows one full category at a time.
 * onCreateView inflates the binding. onActivityCreated then wires the click handlers, builds the
 * decorations, fills the preview lists, shows a one-time floating hint and picks the starting tab
 * from IntCodes.code. selectTab is the one place that switches tabs: it toggles between the
 * overview and the shared list, and swaps the list's layout manager, decorations and adapter. The
 * tab-strip scrolling and the bubble timeout run later on ThreadUtils.postDelayed callbacks, and
 * each returns early if binding is null.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.IntCodes;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.common.utils.SoundsCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLifestyleBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.divider.GroupHeadTitleView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Arrays;

public class LifeStyleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView. Every later lifecycle method and handler reads views through it.
     */
    private FragmentLifestyleBinding binding;

    /**
     * These decorations and header views are created once in initDecorations. selectTab and
     * setupHorizontalLists attach the same instances to the RecyclerViews and detach them again.
     */
    private RecyclerView.ItemDecoration horizontalDecoration = null;
    private RecyclerView.ItemDecoration testGridDecoration = null;
    private RecyclerView.ItemDecoration listDecoration = null;
    private RecyclerView.ItemDecoration gridDecoration = null;
    private GroupHeadTitleView testHeaderView = null;
    private GroupHeadTitleView soundHeaderView = null;
    private GroupHeadTitleView recipeHeaderView = null;
    /**
     * Index of the tab selected last, from 0 (overview) to 4 (recipes). The starting value of -1
     * matches no tab, so the first selectTab call always runs in full.
     */
    private int currentIndex = -1;

    public LifeStyleFragment() {
    }

    /**
     * Shows the doctor hint bubble only while the AppSettings flag is set. The flag is cleared
     * right away, so the bubble appears once per flag set, and a callback hides it 3500 ms later.
     */
    private void showBubbleHint() {
        if (binding == null) return;


        if (!AppSettings.isFlagREnabled(getContext())) return;
        AppSettings.clearFlagR(getContext());

        binding.lyDoctorTipBubble.setVisibility(View.VISIBLE);
        Animation floatAnimation =
                AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float);
        binding.lyDoctorTipBubble.setAnimation(floatAnimation);

        ThreadUtils.postDelayed(this::onBubbleTimeout, 3500);
    }

    private void hideBubbleHint() {
        // The delayed timeout can fire after the view is gone, so the handler stops here when
        // there is no binding.
        if (binding == null) return;

        // The animation is cleared before the view is hidden, so the floating animation stops
        // along with the bubble.
        binding.lyDoctorTipBubble.clearAnimation();
        binding.lyDoctorTipBubble.setVisibility(View.GONE);
    }

    /**
     * Reselecting the current tab returns early, so repeated taps don't rebuild the adapter or
     * reset the scroll position.
     */
    private void selectTab(int index) {
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;

        // The array order must match the tab indices 0 to 4 used by onClick and the card handlers,
        // because selection is set by position.
        CustomTextView[] tvs = new CustomTextView[]{binding.tvAll, binding.tvArticle, binding.tvTest, binding.tvSound, binding.tvRecipe};
        for (int i = 0; i < tvs.length; i++) {
            tvs[i].setSelected(index == i);
        }

        // Tab 0 only shows the overview and returns before any decoration field is used. This is
        // why bindClickListeners can select it before initDecorations has run.
        if (index == 0) {
            binding.flexLayout.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
            binding.scrollView.scrollTo(0, 0);
            return;
        }

        // Tabs 1 to 4 share one RecyclerView and add their decorations again on each switch. Every
        // decoration a tab may have added is detached first, so offsets and headers don't pile up
        // across switches.
        binding.flexLayout.setVisibility(View.GONE);
        binding.recycleView.setVisibility(View.VISIBLE);

        // 移除悬浮 headview
        binding.recycleView.removeItemDecoration(listDecoration);
        binding.recycleView.removeItemDecoration(gridDecoration);
        binding.recycleView.removeItemDecoration(testHeaderView);
        binding.recycleView.removeItemDecoration(soundHeaderView);
        binding.recycleView.removeItemDecoration(recipeHeaderView);

        // An index above 4 only reaches the detach step, so the list keeps its previous layout
        // manager and adapter.
        if (index == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.addItemDecoration(listDecoration);

            HealthInfoAdapter adapter = new HealthInfoAdapter();
            // Article ids are listed in the same order the overview's horizontal article list
            // uses.
            adapter.setItems(Arrays.asList(4, 5, 6, 7, 8, 0, 1, 2, 3));

            binding.recycleView.setAdapter(adapter);
        } else if (index == 2) {
            // A single-span grid behaves like a vertical list, while still letting testHeaderView
            // place a title above positions 0, 4, 8 and 12.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.addItemDecoration(listDecoration);
            binding.recycleView.addItemDecoration(testHeaderView);

            TestInfoAdapter adapter = new TestInfoAdapter();
            adapter.setItems(ConfigManager.loadTestModels());

            binding.recycleView.setAdapter(adapter);

        } else if (index == 3) {
            // Sounds and recipes (below) use two columns with gridDecoration. That decoration
            // assumes even positions sit in the left column.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.addItemDecoration(gridDecoration);
            binding.recycleView.addItemDecoration(soundHeaderView);

            SoundAdapter adapter = new SoundAdapter();
            adapter.setItems(SoundsCache.getSounds());

            binding.recycleView.setAdapter(adapter);
        } else if (index == 4) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.addItemDecoration(gridDecoration);
            binding.recycleView.addItemDecoration(recipeHeaderView);

            RecipeAdapter adapter = new RecipeAdapter();
            adapter.setItems(RecipeDataProvider.getAllRecipes());

            binding.recycleView.setAdapter(adapter);
        }

        // Every tab switch, overview included, returns the outer scroll view to the top.
        binding.scrollView.scrollTo(0, 0);
    }

    /**
     * Tabs route through onClick. The four "more" buttons jump straight to tabs 1 to 4, and two of
     * them also scroll the tab strip.
     */
    private void bindClickListeners() {
        binding.tvAll.setOnClickListener(this);
        binding.tvArticle.setOnClickListener(this);
        binding.tvTest.setOnClickListener(this);
        binding.tvSound.setOnClickListener(this);
        binding.tvRecipe.setOnClickListener(this);
        // Selects the overview here, so with IntCodes.code 0 the later selectTab(0) in
        // onActivityCreated is skipped by the same-index check.
        selectTab(0);

        binding.btnMoreArticle.setOnClickListener(this::onFirstCardClick);
        binding.btnMoreTest.setOnClickListener(this::onSecondCardClick);
        binding.btnMoreSounds.setOnClickListener(this::onThirdCardClick);
        binding.btnMoreRecipe.setOnClickListener(this::onFourthCardClick);
    }

    /**
     * Creates every decoration, including the group header views. setupHorizontalLists and
     * selectTab both need these instances, so this must run before either of them uses a
     * decoration.
     */
    private void initDecorations() {
        // For horizontal preview rows, the first item gets a left margin and every item a right
        // margin. This gives one margin-wide gap between items and at both ends of the row.
        horizontalDecoration = new RecyclerView.ItemDecoration() {
            final int margin = ContextUtils.dpToPx(getContext(), 15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    int currPos = parent.getChildAdapterPosition(view);
                    int childCount = parent.getAdapter().getItemCount();
                    if (currPos == 0) {
                        outRect.left = margin;
                    } else {
                        outRect.left = 0;
                    }

                    outRect.right = margin;
                } else {
                    // Before an adapter is attached, the margin is split evenly on both sides as a
                    // fallback.
                    outRect.left = margin / 2;
                    outRect.right = margin / 2;
                }
            }
        };

        // Used with a two-row horizontal grid. Positions 0 and 1 form the first column, so only
        // they get the left margin.
        testGridDecoration = new RecyclerView.ItemDecoration() {
            final int margin = ContextUtils.dpToPx(getContext(), 15);
            final int gap = ContextUtils.dpToPx(getContext(), 12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    int currPos = parent.getChildAdapterPosition(view);
                    int childCount = parent.getAdapter().getItemCount();
                    if (currPos == 0 || currPos == 1) {
                        outRect.left = margin;
                    } else {
                        outRect.left = 0;
                    }

                    outRect.right = margin;

                    // Even positions sit in the top row and odd ones in the bottom row. With a
                    // 12dp gap, each side gets half, so the rows end up one full gap apart.
                    if (currPos % 2 == 0) {
                        outRect.bottom = gap / 2;
                    } else {
                        outRect.top = gap / 2;
                    }


                } else {
                    outRect.left = margin / 2;
                    outRect.right = margin / 2;
                    outRect.top = gap / 2;
                    outRect.bottom = gap / 2;
                }
            }
        };

        // Each item gets half the margin above and below, which gives one full margin between
        // neighbours. The last item gets a full margin below. For example, a margin of 45px gives
        // 22 top and 22 bottom, and 45 bottom for the last item.
        listDecoration = new RecyclerView.ItemDecoration() {
            final int margin = ContextUtils.dpToPx(getContext(), 15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    int currPos = parent.getChildAdapterPosition(view);
                    int childCount = parent.getAdapter().getItemCount();
                    int h = margin;
                    outRect.top = h / 2;
                    if (currPos != childCount - 1) {
                        outRect.bottom = h / 2;
                    } else {
                        outRect.bottom = h;
                    }


                } else {
                    outRect.top = margin / 2;
                    outRect.bottom = margin / 2;
                }
            }
        };

        // Two-column grid spacing: a half margin goes on the inner side of each cell, so the
        // columns are one margin apart. The last two positions get a full bottom margin, and when
        // the count is even these two form the final row.
        gridDecoration = new RecyclerView.ItemDecoration() {
            final int margin = ContextUtils.dpToPx(getContext(), 15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    int currPos = parent.getChildAdapterPosition(view);
                    int childCount = parent.getAdapter().getItemCount();
                    int h = margin;
                    outRect.top = h / 2;
                    if (currPos == childCount - 1 || currPos == childCount - 2) {
                        outRect.bottom = h;
                    } else {
                        outRect.bottom = h / 2;
                    }

                    if (currPos % 2 == 0) {
                        outRect.right = h / 2;
                    } else {
                        outRect.left = h / 2;
                    }

                } else {
                    // The fallback path still reads the position, so the column split is kept even
                    // without an adapter.
                    int currPos = parent.getChildAdapterPosition(view);
                    outRect.top = margin / 2;
                    outRect.bottom = margin / 2;

                    if (currPos % 2 == 0) {
                        outRect.right = margin / 2;
                    } else {
                        outRect.left = margin / 2;
                    }
                }
            }
        };

        testHeaderView = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public boolean isGroupHead(int adapterPos) {
                // Test headers open groups of four at positions 0, 4, 8 and 12, and each group
                // gets its own title.
                return adapterPos == 0 || adapterPos == 4 || adapterPos == 8 || adapterPos == 12;
            }

            @Override
            public boolean isGroupEnd(int adapterPos) {
                return false;
            }

            @Override
            public String getTitle(int adapterPos) {
                if(adapterPos == 0)
                    return getString(R.string.stress);
                else if(adapterPos == 4)
                    return getString(R.string.heart_health);
                else if(adapterPos == 8)
                    return getString(R.string.depression);
                else if(adapterPos == 12)
                    return getString(R.string.anxiety);
                // Positions that are not group heads get an empty title.
                return "";
            }
        });

        soundHeaderView = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public boolean isGroupHead(int adapterPos) {
                // In the two-column grid, positions 0/1 and 4/5 each make up one row. Both cells
                // in the row are marked as heads, but only the odd position supplies the title
                // text.
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 5 || adapterPos == 4;
            }

            @Override
            public boolean isGroupEnd(int adapterPos) {
                return false;
            }

            @Override
            public String getTitle(int adapterPos) {
                if(adapterPos == 1)
                    return getString(R.string.meditation_music);
                else if(adapterPos == 5)
                    return getString(R.string.nature);
                return "";
            }
        });

        recipeHeaderView = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public boolean isGroupHead(int adapterPos) {
                // Same row-pair scheme as the sound headers. Each group starts with an even/odd
                // pair in one row, and the odd position of each pair carries the title in
                // getTitle.
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 6 || adapterPos == 7
                || adapterPos == 12 || adapterPos == 13 || adapterPos == 18 || adapterPos == 19
                || adapterPos == 26 || adapterPos == 27;
            }

            @Override
            public boolean isGroupEnd(int adapterPos) {
                return false;
            }

            @Override
            public String getTitle(int adapterPos) {
                if(adapterPos == 1)
                    return getString(R.string.good_for_heart);
                else if(adapterPos == 7)
                    return getString(R.string.stress_relief_diet);
                else if(adapterPos == 13)
                    return getString(R.string.breakfast);
                else if(adapterPos == 19)
                    return getString(R.string.lunch);
                else if(adapterPos == 27)
                    return getString(R.string.dinner);
                return "";
            }
        });
    }

    /**
     * Fills the four overview preview lists. Each block gets its own layout manager and adapter,
     * and the preview rows share the horizontalDecoration instance.
     */
    private void setupHorizontalLists() {
        {
            binding.recyclerViewArticle.addItemDecoration(horizontalDecoration);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerViewArticle.setLayoutManager(layoutManager);
            HealthHorizonAdapter adapter = new HealthHorizonAdapter();
            adapter.setItems(Arrays.asList(4, 5, 6, 7, 8, 0, 1, 2, 3));

            binding.recyclerViewArticle.setAdapter(adapter);
        }

        {
            binding.recyclerViewTest.addItemDecoration(testGridDecoration);
            // Two spans in HORIZONTAL orientation means two rows that fill column by column. This
            // is the layout testGridDecoration is written for.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
            binding.recyclerViewTest.setLayoutManager(layoutManager);
            TestInfoHorizonAdapter adapter = new TestInfoHorizonAdapter();
            adapter.setItems(ConfigManager.loadTestModels());
            binding.recyclerViewTest.setAdapter(adapter);
        }

        {
            binding.recyclerViewSound.addItemDecoration(horizontalDecoration);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerViewSound.setLayoutManager(layoutManager);
            SoundHorAdapter adapter = new SoundHorAdapter();
            adapter.setItems(SoundsCache.getSounds());

            binding.recyclerViewSound.setAdapter(adapter);
        }

        {
            binding.recyclerViewRecipe.addItemDecoration(horizontalDecoration);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerViewRecipe.setLayoutManager(layoutManager);
            RecipeHorAdapter adapter = new RecipeHorAdapter();
            // The overview shows only a preview subset of recipes. The recipe tab in selectTab
            // loads the full list.
            adapter.setItems(RecipeDataProvider.getPreviewRecipes());

            binding.recyclerViewRecipe.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // binding exists here because onCreateView runs earlier in the fragment lifecycle.
        super.onActivityCreated(savedInstanceState);

        binding.btnDoctor.setOnClickListener(this::onAiDoctorClick);
        bindClickListeners();
        initDecorations();
        // Must run after initDecorations, because it attaches horizontalDecoration and
        // testGridDecoration.
        setupHorizontalLists();

        showBubbleHint();

        // IntCodes.code picks the opening tab: 0 opens the overview, 1 or 2 the test tab, and any
        // other value the sound tab.
        if (IntCodes.code == 0) {
            selectTab(0);
        } else if (IntCodes.code == 1 || IntCodes.code == 2) {
            selectTab(2);
            // Delayed by 300 ms, which gives the tab strip time to be laid out before
            // scrollTabIntoView reads window positions from it.
            ThreadUtils.postDelayed(this::scrollToTestTab, 300);
        } else {
            selectTab(3);
        }
    }

    private void onFirstCardClick(View view) {
        selectTab(1);
    }

    private void onSecondCardClick(View view) {
        selectTab(2);
        // Unlike the article and sound cards, this card (and the recipe card below) also scrolls
        // the tab strip so the chosen tab is in view.
        scrollTabIntoView(2);
    }

    private void onThirdCardClick(View view) {
        selectTab(3);
    }

    private void onFourthCardClick(View view) {
        selectTab(4);
        scrollTabIntoView(4);
    }

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        // Logs an analytics event after opening the AI doctor screen.
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void scrollToTestTab() {
        scrollTabIntoView(2);
    }

    private void onBubbleTimeout() {
        hideBubbleHint();
    }

    /**
     * Scrolls the horizontal tab strip toward the test tab (2) or the recipe tab (4). Any other
     * index measures tvAll against itself, which gives a target of at most 0, clamped to 0, so the
     * strip returns to its start.
     */
    private void scrollTabIntoView(int idx) {
        if (binding == null) return;

        int[] cacheLocation = new int[2];
        int[] basicLocation = new int[2];
        if (idx == 2) {
            binding.tvTest.getLocationInWindow(cacheLocation);
        } else if (idx == 4) {
            binding.tvRecipe.getLocationInWindow(cacheLocation);
        } else {
            binding.tvAll.getLocationInWindow(cacheLocation);
        }

        // Both positions are in window coordinates, so their difference is the tab's offset from
        // the first tab.
        binding.tvAll.getLocationInWindow(basicLocation);
        // Example: the test tab is 300px right of tvAll and the strip is already scrolled by
        // 100px, so the target is 300 - 100 = 200.
        int targetScrollX = (cacheLocation[0] - basicLocation[0]) - binding.topScrollview.getScrollX();
        // A negative target is clamped to 0, so the scroll never goes before the strip's start.
        if (targetScrollX < 0) targetScrollX = 0;
        binding.topScrollview.smoothScrollTo(targetScrollX, 0);
    }

    /**
     * Creates the fragment with no arguments. The opening tab is decided later from IntCodes.code,
     * not from a bundle.
     */
    public static LifeStyleFragment newInstance() {
        LifeStyleFragment fragment = new LifeStyleFragment();

        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Compares by view identity against the five tab views and maps them to indices 0 to 4.
        // Clicks from any other view are ignored.
        if (v == binding.tvAll) {
            selectTab(0);
        } else if (v == binding.tvArticle) {
            selectTab(1);
        } else if (v == binding.tvTest) {
            selectTab(2);
        } else if (v == binding.tvSound) {
            selectTab(3);
        } else if (v == binding.tvRecipe) {
            selectTab(4);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment framework adds the returned
        // root view itself.
        binding = FragmentLifestyleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the status bar colours are reapplied and the
        // tab is re-chosen from IntCodes.code. Codes 1 and 2 select tests, 3 and 4 select sounds,
        // and other codes keep the current tab.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);

            // This method can run before onCreateView or after the view is gone, so tab work is
            // skipped when there is no binding.
            if (binding != null) {
                if (IntCodes.code == 1 || IntCodes.code == 2) {
                    selectTab(2);
                    scrollTabIntoView(2);
                } else if (IntCodes.code == 3 || IntCodes.code == 4) {
                    selectTab(3);
                    // Index 3 is not one of the cases scrollTabIntoView measures, so this resets
                    // the tab strip to its start.
                    scrollTabIntoView(3);
                }
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Also sets the status bar when the fragment resumes while visible. onHiddenChanged covers
        // the case where a hidden fragment is shown again.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }
}
