/*
 * Builds a tab bar and pager over a fixed order of sound types, with one
 * SleepSoundsSmallItemFragment page per type and tab titles from SleepSoundsCatalog.getTypeName.
 * setupTabs runs 300 ms after onActivityCreated, posted on the root view. It creates the pager
 * adapter, sets the types, adds the two sync listeners and then adds the tabs. Each tab's custom
 * view has a normal and a selected title, and the tab listener swaps between them.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.beans.SleepSoundsType;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundSmallItemListBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

import java.util.Arrays;
import java.util.List;

public class SleepSoundSmallIemListFragment extends BaseFragment {
    private static final String TAG = StringDecryptor.decrypt("", "");

    private FragmentSleepSoundSmallItemListBinding binding;

    @SleepSoundsType
    private int type;

    private RecyclerView.ItemDecoration itemDecoration = null;
    /**
     * Created in setupTabs, so it stays null for the first 300 ms.
     */
    private TypePagerAdapter pagerAdapter;

    private void setupTabs() {
        // 分类顺序
        List<Integer> types = Arrays.asList(7, 2, 0, 5, 1, 3, 4, 6, 8);
        // The adapter is attached before setTypes, whose notifyDataSetChanged then makes the pager
        // build its pages for the nine types.
        pagerAdapter = new TypePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setTypes(types);
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private int scrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag or settle the indicator is left alone, and onPageSelected moves it
                // instead.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    binding.tabLayout.setScrollPosition(position, positionOffset, true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab runs onTabSelected, which sets the pager to the page it
                // already shows.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab, then shows the selected title in place of the
                // normal one.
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
                View customView = tab.getCustomView();
                if (customView != null) {
                    View normal = customView.findViewById(R.id.tv_title_normal);
                    normal.setVisibility(View.GONE);

                    View selected = customView.findViewById(R.id.tv_title_selected);
                    selected.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tabs follow the same list, so tab i is page i: tab 0 is type 7 and tab 2 is type 0. The
        // listeners are attached first, so adding the first tab selects it, and onTabSelected
        // styles that tab and shows page 0.
        for (int i = 0; i < types.size(); i++) {
            Integer soundTypeItem = types.get(i);

            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.tab_title_categories_white_noise);
            View customView = tab.getCustomView();
            if (customView != null) {
                // 采用本地分类名称
                String title = SleepSoundsCatalog.getTypeName(soundTypeItem);

                // 默认情况下的TextView
                TextView normal = customView.findViewById(R.id.tv_title_normal);
                // Both title views get the same text; the tab listener decides which one is
                // visible.
                normal.setText(title);

                // 选中状态下的TextView
                TextView selected = customView.findViewById(R.id.tv_title_selected);
                selected.setText(title);
            }
            binding.tabLayout.addTab(tab);
        }
    }

    public static SleepSoundSmallIemListFragment newInstance(@SleepSoundsType int type) {
        SleepSoundSmallIemListFragment fragment = new SleepSoundSmallIemListFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tabs and pages are built 300 ms later from the root view's message queue, so the pager
        // and the tab bar stay empty until then.
        binding.rootView.postDelayed(this::setupTabs, 300L);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepSoundSmallItemListBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }


    private static class TypePagerAdapter extends FragmentStatePagerAdapter {

        private List<Integer> types;

        /**
         * Cached pages indexed like types; setTypes replaces them with an empty array.
         */
        private Fragment[] fragments;

        public TypePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public void setTypes(List<Integer> soundTypeList) {
            types = soundTypeList;
            fragments = new Fragment[soundTypeList.size()];
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return types == null ? 0 : types.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop every page and rebuild it through
            // getItem.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Creates the page for a type the first time it is requested and returns the cached
            // instance after that.
            Fragment fragment = fragments[position];
            if (fragment == null) {
                fragment = SleepSoundsSmallItemFragment.newInstance(types.get(position));
                fragments[position] = fragment;
            }
            return fragment;
        }
    }
}
