/*
 * Shows sleep trends as a ViewPager of TrendsDetailsFragment pages (weeks, months) kept in step
 * with a TabLayout whose tabs use custom two-title views. The fragment observes the last sync
 * timestamp from AppSettings. A positive value refreshes the visible page right away, or is
 * remembered while the fragment is hidden and replayed from onHiddenChanged. A mask layout acts as
 * a demo banner that showDemoBanner and hideDemoBanner toggle; its continue button logs an event
 * and opens the billing screen, and both back buttons call goBack.
 */
package com.welvavik.pressure.bp.ui.trends;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.FragmentTrendsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;

public class TrendsFragment extends BaseFragment {
    private FragmentTrendsBinding binding;
    private TrendsPagerAdapter pagerAdapter;
    /**
     * Zero means no refresh is pending; any other value is the timestamp that arrived while the
     * fragment was hidden.
     */
    private long pendingRefreshTime = 0;

    private static class TrendsPagerAdapter extends FragmentStatePagerAdapter {
        public TrendsPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
        private ArrayList<String> tabCategories;
        /**
         * One slot per category, filled lazily by getItem or by the pager through instantiateItem,
         * so direct lookups return the page the pager holds.
         */
        private Fragment[] fragments;

        public void setTabCategories(ArrayList<String> tabCategoryList) {
            tabCategories = tabCategoryList;
            // A fresh array drops every cached page whenever the categories change, matching
            // getItemPosition, which tells the pager to rebuild all pages.
            fragments = new Fragment[tabCategoryList.size()];
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Zero pages until setTabCategories runs, so the pager never indexes the still-null
            // fragments array.
            return tabCategories == null ? 0 : tabCategories.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments[position];
            if (fragment == null) {
                // The position is the index in the category list, so 0 is weeks and 1 is months as
                // built in setupViews.
                fragment = TrendsDetailsFragment.newInstance(position);
                fragments[position] = fragment;
            }
            return fragment;
        }

        // Keeps the page the pager shows, also one it restored from saved state, so refreshes reach it
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        // Makes the pager recreate its pages whenever the data set changes
        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    private void observeData() {
        AppSettings.getInstance().liveData.getLastSyncLive().observe(this, this::onDataTimestampChanged);
    }

    private void refreshCurrentDetails() {
        // A timestamp can arrive before setupViews has created the adapter; then there is nothing
        // to refresh yet.
        if (pagerAdapter == null) {
            return;
        }
        int curItem = binding.viewPager.getCurrentItem();
        Fragment fragment = pagerAdapter.getItem(curItem);
        if (fragment instanceof TrendsDetailsFragment) {
            ((TrendsDetailsFragment) fragment).refreshData();
        }
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onPrimaryCardClick);
        binding.btnBackMask.setOnClickListener(this::onSecondaryCardClick);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Holds the last state reported by onPageScrollStateChanged, so onPageScrolled can
            // tell whether the pager is idle.
            private int scrollState = ViewPager.SCROLL_STATE_IDLE;
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    // The tab indicator follows the page offset only while the recorded state is
                    // idle.
                    binding.tabLayout.setScrollPosition(i, v, true);
                }
            }

            @Override
            public void onPageSelected(int index) {
                // The resulting onTabSelected sets the pager to the index it already shows, so the
                // two listeners do not keep triggering each other.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index));
                Fragment fragment = pagerAdapter.getItem(index);
                if (fragment instanceof TrendsDetailsFragment) {
                    ((TrendsDetailsFragment) fragment).refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                scrollState = i;
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Drives the pager from a tab tap; the tab position equals the page position
                // because both come from the same list.
                binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    // Each tab stacks a normal and a selected title; INVISIBLE rather than GONE
                    // keeps the hidden title's space, so the tab width stays fixed when styles
                    // swap.
                    tabView.findViewById(R.id.tv_title_normal).setVisibility(View.INVISIBLE);
                    tabView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    tabView.findViewById(R.id.tv_title_normal).setVisibility(View.VISIBLE);
                    tabView.findViewById(R.id.tv_title_selected).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting reapplies the selected style so the tab keeps its highlighted look.
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    tabView.findViewById(R.id.tv_title_normal).setVisibility(View.INVISIBLE);
                    tabView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }
        });

        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        pagerAdapter = new TrendsPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.weeks));
        list.add(getString(R.string.months));
        pagerAdapter.setTabCategories(list);
        // Clears tabs left from an earlier view, so recreating the view does not double them.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // Both titles get the same text; only their visibility differs between selected and
            // unselected.
            tab.setCustomView(R.layout.tab_title_trends);
            View customView = tab.getCustomView();
            if (customView != null) {
                String title = list.get(i);
                TextView normalTitle = customView.findViewById(R.id.tv_title_normal);
                normalTitle.setText(title);
                TextView selectedTitle = customView.findViewById(R.id.tv_title_selected);
                selectedTitle.setText(title);
            }
            binding.tabLayout.addTab(tab);
        }
        // The demo banner starts hidden until showDemoBanner is called.
        binding.lyMask.setVisibility(View.GONE);

        binding.btnContinue.setOnClickListener(this::onDemoPremiumClick);
    }

    private void onDataTimestampChanged(Long timestamp) {
        // Zero or negative timestamps are ignored.
        if (timestamp > 0) {
            if (!isHidden()) {
                pendingRefreshTime = 0;
                refreshCurrentDetails();
            } else {
                // Stores the timestamp so onHiddenChanged knows a refresh is owed once the
                // fragment is shown.
                pendingRefreshTime = timestamp;
            }
        }
    }

    private void onPrimaryCardClick(View view) {
        goBack();
    }

    private void onSecondaryCardClick(View view) {
        goBack();
    }

    private void onDemoPremiumClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        SleepBillingActivity.start(getContext(), StringDecryptor.decrypt("", ""));
    }

    public static TrendsFragment newInstance() {
        TrendsFragment fragment = new TrendsFragment();
        return fragment;
    }

    /**
     * Uses binding, so it works only after onCreateView has run.
     */
    public void hideDemoBanner() {
        binding.lyMask.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentTrendsBinding.inflateWithParent(inflater, container, false);
        // The observer only dispatches once the fragment is started, after setupViews has built
        // the adapter that refreshCurrentDetails needs.
        observeData();
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The pending mark is cleared before refreshing, so each missed update triggers one
            // refresh.
            if (pendingRefreshTime != 0) {
                pendingRefreshTime = 0;
                refreshCurrentDetails();
            }
        }
    }

    public void showDemoBanner() {
        String demoTips = getString(R.string.demo_data_premium_tips);
        // The tip string may carry HTML markup, which fromHtml turns into styled text.
        binding.tvTip.setText(Html.fromHtml(demoTips));
        binding.lyMask.setVisibility(View.VISIBLE);
    }
}
