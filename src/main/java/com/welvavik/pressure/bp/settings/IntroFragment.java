/*
 * Runs a two-page ViewPager intro: image pages that carry native ad views, two indicators, and a
 * next button that finishes the intro from the last page by clearing the guide flag, opening home
 * and going back. On every resume after the first, getLimitJ decides the mode. With mode 1 the
 * fragment always advances a page by itself after 300 ms. With mode 2 it advances only when
 * AttributionHelper.isOrganic is false. Any other mode never advances and shows an animated finger
 * hint instead. When the fragment does not advance, the delayed step reloads each native ad view
 * found by its page tag.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentIntroBinding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemTextBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.view.NativeView;
import com.measure.heartrate.bloodpressure.R;

public class IntroFragment extends BaseFragment {

    private FragmentIntroBinding binding;

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntroBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Stops the finger animation and hides the finger when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
        }
    }

    /**
     * Counts resumes. The first resume (value 1) neither advances nor shows the hint, because both
     * paths require a count above 1.
     */
    private int resumeCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;

        boolean autoAdvance;
        // For example, mode 2 with a non-organic install gives autoAdvance true, while mode 0 or 3
        // gives false.
        int mode = RemoteConfigRepository.getInstance().getLimitJ();

        if (mode == 1) {
            autoAdvance = true;
        } else if (mode == 2) {
            autoAdvance = !AttributionHelper.isOrganic(getContext());
        } else {
            autoAdvance = false;
        }

        // The hint appears only when not auto-advancing, from the second resume on, and only if it
        // is not already visible, so repeated resumes do not restart its animation.
        if (!autoAdvance && resumeCount > 1 && binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.VISIBLE);
            binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        }

        // When isMultiIndex is true, the method stops here: after the hint logic but before any
        // auto-advance or ad reload.
        if (binding == null || AppSettings.isMultiIndex(getContext())) {
            return;
        }

        boolean shouldAutoAdvance = autoAdvance;
        // The 300 ms delay means the binding is checked again inside refreshNativeAd.
        ThreadUtils.postDelayed(() -> refreshNativeAd(shouldAutoAdvance), 300);
    }

    /**
     * Auto-advance takes priority. From the second resume on it moves forward a page, or finishes
     * the intro when already on page 1, logs an event, and skips the ad reload.
     */
    private void refreshNativeAd(boolean autoAdvance) {

        if (binding == null) {
            return;
        }

        if (autoAdvance && resumeCount > 1) {
            goToNextPage();
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }

        if (binding.viewPager == null || binding.viewPager.getAdapter() == null) {
            return;
        }
        // Pages are found by the position tag set in instantiateItem. Pages not currently attached
        // return null and are skipped.
        int pageCount = binding.viewPager.getAdapter().getCount();
        for (int i = 0; i < pageCount; i++) {
            View v = binding.viewPager.findViewWithTag(i);
            if (v != null && v instanceof NativeView) {
                ((NativeView) v).reload();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the status bar color for the intro, overriding the color the host activity set.
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color_f3_20p);

        // Registers the hosting activity with the ad manager before any page's native view loads.
        AdLoaderManager.getInstance().setActivity(getActivity());

        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);
        // Pads the content by the top and bottom system insets so it clears the status and
        // navigation bars.
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.contentLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        // Indicator 1 marks page 0 and indicator 2 marks page 1, matching the listener below.
        binding.indicator1.setSelected(true);
        binding.indicator2.setSelected(false);

        binding.viewPager.setAdapter(new IntroPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                binding.indicator1.setSelected(position == 0);
                binding.indicator2.setSelected(position == 1);
            }
        });

        binding.btnNext.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view) {
        goToNextPage();
    }

    /**
     * On page 1, the last of the two pages, this finishes the intro; otherwise it moves one page
     * forward. Either way the finger hint is hidden and its animation cleared.
     */
    private void goToNextPage() {

        if (binding == null) {
            return;
        }
        int currentPosition = binding.viewPager.getCurrentItem();
        if (currentPosition == 1) {
            finishIntro();
        } else {
            binding.viewPager.setCurrentItem(currentPosition + 1);
        }

        binding.ivFinger.setVisibility(View.GONE);
        binding.ivFinger.clearAnimation();
    }

    /**
     * Clears the guide flag before opening home, then goBack leaves this screen.
     */
    private void finishIntro() {
        AppSettings.clearGuideShown(getContext());
        MainActivity.launchWithOpenHome(getContext());
        goBack();
    }

    /**
     * Two fixed pages. Each page's root view is its own key object, and isViewFromObject compares
     * keys by identity.
     */
    static class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Position 0 gets the first image page; every other position, in practice only 1, gets
            // the second.
            if (position == 0) {
                FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(
                        LayoutInflater.from(container.getContext()), container, false);
                binding.ivImage.setImageResource(R.drawable.img_intro_01);
                binding.tvTitle.setText(R.string.intro_title1);
                // Tagging the native view with its position lets refreshNativeAd find it with
                // findViewWithTag.
                binding.nativeView.setTag(position);
                container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return binding.getRoot();
            } else {
                FragmentIntroItemImg2Binding binding = FragmentIntroItemImg2Binding.inflate(
                        LayoutInflater.from(container.getContext()), container, false);
                binding.ivImage.setImageResource(R.drawable.img_intro_02);
                binding.tvTitle.setText(R.string.intro_title2);
                binding.nativeView.setTag(position);
                container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return binding.getRoot();
            }
        }


    }

    /**
     * Three text-only pages. Each shows its title and hides the detail view, and getCount limits
     * positions to 0 through 2.
     */
    static class IntroTextPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentIntroItemTextBinding binding = FragmentIntroItemTextBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            switch (position) {
                case 0:
                    binding.tvTitle.setText(R.string.intro_title1);
                    binding.detailView.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.tvTitle.setText(R.string.intro_title2);
                    binding.detailView.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.tvTitle.setText(R.string.intro_title3);
                    binding.detailView.setVisibility(View.GONE);
                    break;
            }

            container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return binding.getRoot();
        }


    }
}
