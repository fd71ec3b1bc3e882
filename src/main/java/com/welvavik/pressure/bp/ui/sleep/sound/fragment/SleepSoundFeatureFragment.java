/*
 * Builds a tab bar and pager of sound categories, with one SleepSoundBigItemFragment page per
 * category. loadSoundTypes has the catalog load its category wraps from a remote config value and
 * falls back to the mix-sounds wrap when none are loaded. It then hands the list to the pager
 * adapter and adds one tab per wrap. Two listeners keep tabs and pages in step, and each tab's
 * custom view holds a normal and a selected title that are swapped on selection.
 * initViewPagerAndTabs must run before loadSoundTypes, since the latter uses pagerAdapter.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.beans.SleepSoundsWrap;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundFeatureBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;

public class SleepSoundFeatureFragment extends BaseFragment {
    private static final String TAG = StringDecryptor.decrypt("", "");

    private FragmentSleepSoundFeatureBinding binding;
    private WrapPagerAdapter pagerAdapter;

    private void loadSoundTypes() {
        SleepSoundsCatalog.loadWraps(RemoteConfigRepository.getInstance().getEmptyString());
        List<SleepSoundsWrap> wraps = SleepSoundsCatalog.getWraps();
        // 分类为空时回退到混合音效分类
        if (wraps == null || wraps.isEmpty()) {
            // A one-item fallback list keeps the pager and the tab bar from being empty.
            wraps = new ArrayList<>();
            wraps.add(SleepSoundsWrap.getMixSoundsWrap());
        }
        // The pager gets its pages before the tabs are added. Adding the first tab to an empty
        // TabLayout selects it, and onTabSelected then moves the pager to position 0.
        pagerAdapter.setWraps(wraps);
        addTabs(wraps);
    }

    private void addTabs(List<SleepSoundsWrap> soundTypeList) {
        for (int i = 0; i < soundTypeList.size(); i++) {
            int type = soundTypeList.get(i).getType();

            TabLayout.Tab tab = binding.tabLayout.newTab();
            // The custom layout holds two title views; both get the same text, and the listeners
            // show one at a time.
            tab.setCustomView(R.layout.tab_title_categories_white_noise);
            View customView = tab.getCustomView();
            if (customView != null) {
                // 优先采用本地分类名称，若本地分类名称为空则使用分类自带的名称
                String title = SleepSoundsCatalog.getCategoryTitle(type);
                // The catalog title wins; the wrap's own title is used only when the catalog's is
                // null or empty.
                if (TextUtils.isEmpty(title)) {
                    title = soundTypeList.get(i).getTitle();
                }

                // 默认状态
                TextView normal = customView.findViewById(R.id.tv_title_normal);
                normal.setText(title);

                // 选中状态
                TextView selected = customView.findViewById(R.id.tv_title_selected);
                selected.setText(title);
            }

            // Tabs are added in list order, so tab i matches page i and wraps.get(i).
            binding.tabLayout.addTab(tab);
        }
    }

    private void initViewPagerAndTabs() {
        pagerAdapter = new WrapPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private int scrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {
                // Tracked so that onPageScrolled can tell an idle pager from one being dragged or
                // settling.
                scrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator follows scroll offsets only while the pager is idle; during a drag
                // or settle it moves when onPageSelected selects the tab.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    binding.tabLayout.setScrollPosition(position, positionOffset, true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab runs onTabSelected, which calls setCurrentItem with the
                // position the pager is already on.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Pages follow the tab bar, and then the selected title replaces the normal one.
                binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());

                View customView = tab.getCustomView();
                if (customView != null) {
                    View normal = customView.findViewById(R.id.tv_title_normal);
                    normal.setVisibility(View.GONE);

                    View selected = customView.findViewById(R.id.tv_title_selected);
                    selected.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the normal title on the tab being left.
                View customView = tab.getCustomView();
                if (customView != null) {
                    View normal = customView.findViewById(R.id.tv_title_normal);
                    normal.setVisibility(View.VISIBLE);

                    View selected = customView.findViewById(R.id.tv_title_selected);
                    selected.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Keeps the selected title when the current tab is tapped again.
                View customView = tab.getCustomView();
                if (customView != null) {
                    View normal = customView.findViewById(R.id.tv_title_normal);
                    normal.setVisibility(View.GONE);

                    View selected = customView.findViewById(R.id.tv_title_selected);
                    selected.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static SleepSoundFeatureFragment newInstance() {
        return new SleepSoundFeatureFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPagerAndTabs();
        loadSoundTypes();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepSoundFeatureBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    private static class WrapPagerAdapter extends FragmentStatePagerAdapter {

        private List<SleepSoundsWrap> wraps;

        /**
         * Cached page instances, indexed like wraps; setWraps replaces them with a fresh empty
         * array each time it runs.
         */
        private Fragment[] fragments;

        public WrapPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public void setWraps(List<SleepSoundsWrap> soundTypeList) {
            wraps = soundTypeList;
            fragments = new Fragment[soundTypeList.size()];
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return wraps == null ? 0 : wraps.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged remove every page and ask getItem again, so
            // a new wrap list replaces all pages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Builds a page the first time a position is requested and returns the same instance
            // afterwards, until setWraps resets the cache.
            Fragment fragment = fragments[position];
            if (fragment == null) {
                fragment = SleepSoundBigItemFragment.newInstance(wraps.get(position).getType());
                fragments[position] = fragment;
            }
            return fragment;
        }
    }
}
