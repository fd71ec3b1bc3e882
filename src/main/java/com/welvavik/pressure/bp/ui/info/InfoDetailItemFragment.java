/*
 * Shows one insight category as a two-column grid of InfoCateModel cards beneath a cover image
 * that fades as the page scrolls. onCreateView reads the type from the fragment arguments.
 * onActivityCreated then wires the window insets, the scroll-driven fade between cover and title
 * bar, the close button, the grid and its adapter. It also picks the title and the list from
 * InfoRepository by type. onResume refreshes the banner ad view after a short delay unless
 * AppSettings.isMultiIndex holds.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

public class InfoDetailItemFragment extends BaseFragment {

    private FragmentInfoDetailItemBinding binding;
    @InsightType
    private int insightType;

    /**
     * Stores the type under the "insightType" argument key, which onCreateView reads with
     * requireArguments, so the fragment must be built here or given that same key.
     */
    public static InfoDetailItemFragment newInstance(@InsightType int type) {
        InfoDetailItemFragment fragment = new InfoDetailItemFragment();
        Bundle args = new Bundle();
        args.putInt("insightType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        insightType = requireArguments().getInt("insightType");
        binding = FragmentInfoDetailItemBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Insets become padding: the sides and bottom pad the root, and the top inset pads the
        // title bar and also becomes the header view's top margin, so the header starts below the
        // status bar.
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, WindowInsets insets) {
                binding.rootLayout.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                binding.titleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                ((ViewGroup.MarginLayoutParams) binding.headerView.getLayoutParams()).topMargin = insets.getSystemWindowInsetTop();
                binding.headerView.requestLayout();
                return insets;
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The cover moves up with the content, and progress fades it out while the title
                // bar fades in over a distance of cover height minus title bar height. With a 600
                // px cover and a 150 px bar, scrolling 225 px gives progress 0.5, so both alphas
                // are 0.5; past 450 px progress stays capped at 1.
                binding.coverImage.setTranslationY(-scrollY);
                float progress = Math.min(scrollY * 1.0f / (binding.coverImage.getHeight() - binding.titleBar.getHeight()), 1);
                binding.coverImage.setAlpha(1 - progress);
                binding.titleBar.setAlpha(progress);

            }
        });
        binding.closeButton.setOnClickListener(this::onButtonClick);
        setupRecyclerView();
        DataBoundListAdapter<InfoCateModel, ItemInsightBinding> adapter = new InfoItemAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Types 0 through 8 each set a title and the matching InfoRepository list; any other value
        // leaves the title and the grid empty.
        switch (insightType) {
            case 0:
                binding.titleText.setText(R.string.blood_pressure);
                adapter.setItems(InfoRepository.getBloodPressureInfos());
                break;
            case 1:
                binding.titleText.setText(R.string.blood_suger);
                adapter.setItems(InfoRepository.getBloodSugarInfos());
                break;
            case 2:
                binding.titleText.setText(R.string.body_weight);
                adapter.setItems(InfoRepository.getBodyWeightInfos());
                break;
            case 3:
                binding.titleText.setText(R.string.healthy_diet);
                adapter.setItems(InfoRepository.getHealthyDietInfos());
                break;

            case 4:
                binding.titleText.setText(R.string.heart_health);
                adapter.setItems(InfoRepository.getHeartHealthInfos());
                break;
            case 5:
                binding.titleText.setText(R.string.stress);
                adapter.setItems(InfoRepository.getStressInfos());
                break;
            case 6:
                binding.titleText.setText(R.string.depression);
                adapter.setItems(InfoRepository.getDepressionInfos());
                break;
            case 7:
                binding.titleText.setText(R.string.anxiety);
                adapter.setItems(InfoRepository.getAnxietyInfos());
                break;
            case 8:
                binding.titleText.setText(R.string.distraction_manage);
                adapter.setItems(InfoRepository.getDistractionInfos());
                break;
            default:
                break;
        }

        // The ad view is handed a check that holds only while this fragment is RESUMED.
        binding.adView.setPredicate(() -> InfoDetailItemFragment.this.isLifecycleResumed());

    }

    private void setupRecyclerView() {
        // Two columns, matching the even/odd test in the decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            final int spacing = ContextUtils.dpToPx(getContext(), 12.0f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // Each item gets half the 12 dp spacing on top and bottom, so adjacent rows end up
                // 12 dp apart. Even positions (left column) pad on the right and odd positions pad
                // on the left, which gives a 12 dp gap between columns and none at the outer
                // edges.
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
                if (itemPosition % 2 == 0) {
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                }

            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    private void onButtonClick(View view) {
        goBack();
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The ad view refreshes 300 ms after resume unless isMultiIndex is set, and errors are
            // printed instead of thrown.
            if (binding != null && !AppSettings.isMultiIndex(getContext())) {
                ThreadUtils.postDelayed(() -> {
                    refreshAdView();
                }, 300);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshAdView() {
        // Guards against a posted refresh that runs without a binding.
        if (binding == null) {
            return;
        }
        binding.adView.refreshAd();
    }
}
