/*
 * Hosts the sleep sound screen: a tab strip and a view pager over four sound categories, plus a
 * player bar that slides in and out as playback state changes. onCreateView sets up the listeners
 * and the playback observer, while the pager and tabs are built 350 ms later by setupViewPager,
 * which first checks that the fragment still has its view and is not being removed. Tabs and pages
 * are kept in step both ways: a page change selects its tab, and selecting a tab moves the pager.
 * Tapping the player bar opens a mix dialog or a single-sound detail dialog, depending on
 * SleepSoundManager's state.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.FragmentSoundsBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.sleep.dialog.SoundsDetailDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.SoundsMixDialog;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

import java.util.Arrays;
import java.util.List;

public class SoundsFragment extends BaseFragment {
    private FragmentSoundsBinding binding;

    private void observeSoundState() {
        // The fragment itself is the lifecycle owner, so updates stop once the fragment is
        // destroyed.
        SleepSoundManager.getInstance().getPlaybackState().observe(this, this::onSoundStateChanged);
    }

    private void setupViewPager() {
        // This runs from a delayed post, so by then the view may have been torn down or the
        // fragment removed; in that case nothing is built.
        if (binding == null || getContext() == null || isDetached() || isRemoving()) {
            return;
        }
        binding.loading.setVisibility(View.GONE);
        // Each value picks the page fragment class in SoundsPagerAdapter.getItem.
        List<Integer> soundTypes = Arrays.asList(0, 1, 2, 3);
        SoundsPagerAdapter soundsPagerAdapter = new SoundsPagerAdapter(getChildFragmentManager(), soundTypes);
        binding.viewPager.setAdapter(soundsPagerAdapter);
        // With four pages and a limit of 4, every page stays alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The tab indicator follows scroll offsets only while the pager is idle; during
            // dragging and settling the tab is updated from onPageSelected.
            private int scrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    binding.tabLayout.setScrollPosition(position, positionOffset, true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected from setupListeners, which sets the pager
                // to this same position, so tab and page stay in step.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        // 创建Tab
        for (int i = 0; i < soundTypes.size(); i++) {
            Integer type = soundTypes.get(i);
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // The custom view holds a normal and a selected title; the tab listener shows one and
            // hides the other.
            tab.setCustomView(R.layout.tab_title_sounds);
            View customView = tab.getCustomView();
            if (customView != null) {
                String title = SleepSoundsCatalog.getCategoryTitle(type);
                TextView tvTitleNormal = customView.findViewById(R.id.tv_title_normal);
                tvTitleNormal.setText(title);
                TextView tvTitleSelected = customView.findViewById(R.id.tv_title_selected);
                tvTitleSelected.setText(title);
            }
            // TabLayout selects the first tab it is given, so onTabSelected can move the pager to
            // page 0 before the setCurrentItem call below opens page 1.
            binding.tabLayout.addTab(tab);
        }
        // Opens page 1 at the start, which getItem fills with SleepSoundFeatureFragment.
        binding.viewPager.setCurrentItem(1);

    }
    /**
     * Keeps one fragment per position in an array, so getItem returns the same instance each time
     * it is asked for that position.
     */
    private class SoundsPagerAdapter extends FragmentStatePagerAdapter {

        private List<Integer> soundTypes;
        /**
         * Left null when the type list is null or empty; getCount then returns 0, so getItem is
         * not called.
         */
        private Fragment[] fragments;

        public SoundsPagerAdapter(@NonNull FragmentManager fm, List<Integer> soundTypeList) {
            super(fm);
            this.soundTypes = soundTypeList;
            if (null != soundTypeList && !soundTypeList.isEmpty()) {
                fragments = new Fragment[soundTypeList.size()];
            }
        }

        /**
         * Replacing the list drops every cached fragment, and because getItemPosition returns
         * POSITION_NONE, the pager rebuilds every page.
         */
        public void setSoundTypes(List<Integer> soundTypeList) {
            this.soundTypes = soundTypeList;
            if (null != soundTypeList && !soundTypeList.isEmpty()) {
                this.fragments = new Fragment[soundTypeList.size()];
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return soundTypes == null ? 0 : soundTypes.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Builds the fragment on first request and caches it, so later calls for the same
            // position reuse it.
            Fragment item = fragments[position];
            if (null == item) {
                int categoryType = soundTypes.get(position);
                // Type 2 maps to the small-item list, 0 to favourites, 1 to the feature page, and
                // any other type (3 here) to the big-item page.
                if (categoryType == 2) {
                    item = SleepSoundSmallIemListFragment.newInstance(categoryType);
                } else if (categoryType == 0){
                    item = SleepSoundFavoritesFragment.newInstance();
                } else if (categoryType == 1) {
                    item = SleepSoundFeatureFragment.newInstance();
                } else {
                    item = SleepSoundBigItemFragment.newInstance(categoryType);
                }
                fragments[position] = item;
            }
            return item;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Tells the pager that every page is stale after notifyDataSetChanged, so pages are
            // recreated rather than kept.
            return POSITION_NONE;
        }
    }

    private void hidePlayerBar() {
        // Cancels any running show or hide first so two slide animations never run at once; that
        // cancel triggers the earlier animation's onAnimationCancel.
        ViewCompat.animate(binding.soundsControlView).cancel();
        // Only a visible bar is hidden: it slides 92dp down over 500 ms and then becomes
        // INVISIBLE, so it still takes its layout space. A cancel also leaves it INVISIBLE.
        if (binding.soundsControlView.getVisibility() == View.VISIBLE) {
            int moveY = ContextUtils.dpToPx(getContext(), 92);
            ViewCompat.animate(binding.soundsControlView).translationY(moveY)
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(@NonNull View view) {
                            super.onAnimationCancel(view);
                            binding.soundsControlView.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(@NonNull View view) {
                            super.onAnimationEnd(view);
                            binding.soundsControlView.setVisibility(View.INVISIBLE);
                        }
                    }).setInterpolator(null).setDuration(500).start();
        }
    }

    private void setupListeners() {
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the blurred root by the top system inset so content sits below the status
                // bar; the insets are returned unconsumed so child views still receive them.
                binding.blurRootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });
        // The back button is hidden inside MainActivity; any other host activity shows it, and
        // pressing it finishes that activity.
        binding.btnBack.setVisibility(getActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(this::onBackClick);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting keeps the selected title showing.
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.INVISIBLE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the selected tab; with onPageSelected this keeps tab and page
                // matched whichever one the user touches.
                binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.INVISIBLE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tv_title_normal).setVisibility(View.VISIBLE);
                    customView.findViewById(R.id.tv_title_selected).setVisibility(View.INVISIBLE);
                }
            }
        });

        // 延迟创建
        binding.viewPager.postDelayed(this::setupViewPager, 350);

        // Sets the starting visibility straight from the manager without animation; later changes
        // come through onSoundStateChanged.
        binding.soundsControlView.setVisibility(SleepSoundManager.getInstance().isIdle() ? View.INVISIBLE : View.VISIBLE);
        binding.soundsControlView.setOnDetailClickListener(this::onDetailClick);
    }

    /**
     * Outside the idle state, a state of 1 slides the bar in, and every state refreshes its
     * content; once the manager is idle, the bar slides out.
     */
    private void onSoundStateChanged(Integer state) {
        if (!SleepSoundManager.getInstance().isIdle()) {
            if (state == 1) {
                showPlayerBar();
            }
            binding.soundsControlView.refreshView();
        } else {
            hidePlayerBar();
        }
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * A mix takes precedence over a single sound; with no mix and no current sound, no dialog
     * opens.
     */
    private void onDetailClick(View view) {
        // 查看详情
        if (SleepSoundManager.getInstance().isMixing()) {
            // 是混音
            SoundsMixDialog.showDialog(getChildFragmentManager());
        } else {
            SleepSoundsModel model = SleepSoundManager.getInstance().getCurrentSound();
            if (null != model) {
                // 单个音效
                SoundsDetailDialog.showDialog(getChildFragmentManager(), model);
            }
        }
    }

    public static SoundsFragment newInstance() {
        return new SoundsFragment();
    }

    private void showPlayerBar() {
        ViewCompat.animate(binding.soundsControlView).cancel();
        // Only a bar that is not yet visible is animated, so repeated state 1 emissions do not
        // restart the slide; it starts 92dp down, matching the hide distance, and moves to 0 over
        // 500 ms.
        if (binding.soundsControlView.getVisibility() != View.VISIBLE) {
            binding.soundsControlView.setVisibility(View.VISIBLE);
            int moveY = ContextUtils.dpToPx(getContext(), 92);
            binding.soundsControlView.setTranslationY(moveY);
            ViewCompat.animate(binding.soundsControlView)
                    .translationY(0).setInterpolator(null)
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(@NonNull View view) {
                            super.onAnimationCancel(view);
                            // Ending or cancelling both snap the bar to 0, so a hide that cuts in
                            // does not leave it part-way off screen.
                            binding.soundsControlView.setTranslationY(0);
                        }

                        @Override
                        public void onAnimationEnd(@NonNull View view) {
                            super.onAnimationEnd(view);
                            binding.soundsControlView.setTranslationY(0);
                        }
                    }).setDuration(500).start();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupListeners and the observer touch its views.
        binding = FragmentSoundsBinding.inflateWithParent(inflater, container,false);
        setupListeners();
        observeSoundState();
        return binding.getRoot();
    }
}
