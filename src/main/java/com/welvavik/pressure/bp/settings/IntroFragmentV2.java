/*
 * Shows a three-page swipeable intro, each page holding an image, a title and a native ad view,
 * with dot indicators and a Next button that steps forward and then opens the home screen. A
 * remote config mode decides between two behaviours on later resumes: an animated finger hint, or
 * an automatic step forward. resumeCount ties these together: onViewCreated may lower it when an
 * interstitial is shown, and onResume raises it and gates both the hint and the delayed ad
 * handling on it being above one.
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
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentIntro2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg3Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.view.NativeView;
import com.measure.heartrate.bloodpressure.R;

public class IntroFragmentV2 extends BaseFragment {

    private FragmentIntro2Binding binding;
    /**
     * Counts onResume calls; the first resume after creation leaves it at 1, so the hint and the
     * automatic advance only react from the second resume on.
     */
    private int resumeCount = 0;

    public static IntroFragmentV2 newInstance() {
        return new IntroFragmentV2();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntro2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        resumeCount++;

        // Mode 1 always hides the guide, and mode 2 hides it only when AttributionHelper does not
        // report the install as organic; any other value shows it. For example, mode 2 with a
        // non-organic install gives hideGuide true.
        int f = RemoteConfigRepository.getInstance().getIntroGuideMode();
        boolean hideGuide = (f == 1 || (f == 2 && !AttributionHelper.isOrganic(getContext())));

        if (!hideGuide &&  resumeCount > 1) {
            // The visibility check keeps a hint that is already showing from restarting its
            // animation on every resume.
            if (binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {
                binding.ivFinger.clearAnimation();
                binding.ivFinger.setVisibility(View.VISIBLE);
                binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            }
        }

        final boolean finalHideGuide = hideGuide;
        // Ad handling runs 300 ms later and is skipped entirely when AppSettings reports
        // multi-index; handleResumeAds checks binding again because the view may be gone by then.
        if (binding != null && !AppSettings.isMultiIndex(getContext())) {
            ThreadUtils.postDelayed(() -> handleResumeAds(finalHideGuide), 300);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color_f3_20p);

        AdLoaderManager.getInstance().setActivity(getActivity());

        // The hint starts hidden and first appears from onResume on a later resume.
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);

        // Only in interstitial mode 3, and only when the helper returns true, the count is lowered
        // so the resume that follows is not treated as a later return.
        if (RemoteConfigRepository.getInstance().getIntroInterstitialMode() == 3
                && InterstitialHelper.showInterstitialOrLoad(getActivity(), StringDecryptor.decrypt("", ""))) {
            resumeCount--;
        }

        // 设置系统栏内边距
        binding.layoutContent.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.layoutContent.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        // 指示点初始状态
        binding.indicator1.setSelected(true);
        binding.indicator2.setSelected(false);
        binding.indicator3.setSelected(false);

        // 配置ViewPager适配器
        binding.viewPager.setAdapter(new IntroPagerAdapter());
        // With three pages, a limit of 2 keeps every page attached, so refreshNativeAds can find
        // all ad views by tag.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator1.setSelected(position == 0);
                binding.indicator2.setSelected(position == 1);
                binding.indicator3.setSelected(position == 2);
            }
        });

        // 下一页按钮
        binding.btnNext.setOnClickListener(this::onNextClicked);
    }


    /**
     * When hideEntrance is set and this is a later resume (count above one), the pager moves on
     * and an event is logged in place of the hint. In every case the native ads are refreshed
     * afterwards.
     */
    private void handleResumeAds(boolean hideEntrance) {
        if (binding == null) {
            return;
        }

        if (hideEntrance && resumeCount > 1) {
            advancePage();
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        }
        refreshNativeAds();
    }

    /**
     * Keeps the failure event to at most one per fragment instance, however many refreshes throw.
     */
    private boolean errorLogged = false;

    /**
     * Refreshes the ad views on the current page and on every later page, looked up by the tags 0,
     * 10 and 20 set in the adapter. For example, with page 1 showing, tags 10 and 20 are refreshed
     * and tag 0 is skipped. Any exception is printed and reported once.
     */
    private void refreshNativeAds() {
        try {
            if (binding == null) {
                return;
            }

            if (binding.viewPager == null || binding.viewPager.getAdapter() == null) {
                return;
            }
            int counts = binding.viewPager.getAdapter().getCount();
            int currentPage = binding.viewPager.getCurrentItem();
            for (int i = 0; i < counts; i++) {
                View view = binding.viewPager.findViewWithTag(i * 10);
                if (i >= currentPage && view instanceof NativeView) {
                    ((NativeView) view).refreshAd();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(!errorLogged) {
                errorLogged = true;
                final String logAdFailed = StringDecryptor.decrypt("", "");
                AnalyticsLogger.logFirebaseEvent(logAdFailed);
            }
        }

    }

    /**
     * From the last page (index 2) the intro finishes; otherwise the pager moves one page forward.
     * The hint is hidden in both cases.
     */
    private void advancePage() {
        if (binding != null && binding.viewPager != null) {
            int pageIndex = binding.viewPager.getCurrentItem();
            if (pageIndex == 2) {
                finishIntro();
            } else {
                binding.viewPager.setCurrentItem(pageIndex + 1);
            }
            binding.ivFinger.setVisibility(View.GONE);
            binding.ivFinger.clearAnimation();
        }
    }

    private void onNextClicked(View v) {
        advancePage();
    }

    /**
     * Clears the guide flag, opens the main activity on its home screen, then leaves this fragment
     * through goBack.
     */
    private void finishIntro() {
        AppSettings.clearGuideShown(getContext());
        MainActivity.launchWithOpenHome(getContext());
        goBack();
    }

    /**
     * Three fixed pages, each built from its own layout; each page's root view is also its key
     * object, so isViewFromObject compares by identity.
     */
    static class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page tags its ad view with position * 10 (page 0 uses position, which is also
            // 0), giving 0, 10 and 20 for the lookup in refreshNativeAds.
            switch (position) {
                case 0: {
                    FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding.ivIntro.setImageResource(R.drawable.img_intro_01);
                    binding.tvTitle.setText(R.string.intro_title1);
                    binding.nativeView.setTag(position);
                    binding.nativeView.setShowEntrance(StringDecryptor.decrypt("", ""));
                    // -1 for width and height is MATCH_PARENT, so the page fills the pager.
                    container.addView(binding.getRoot(), -1, -1);
                    return binding.getRoot();
                }
                case 1: {
                    FragmentIntroItemImg2Binding binding = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding.ivIntro.setImageResource(R.drawable.img_intro_02);
                    binding.tvTitle.setText(R.string.intro_title2);
                    binding.nativeView.setTag(position * 10);
                    binding.nativeView.setShowEntrance(StringDecryptor.decrypt("", ""));
                    container.addView(binding.getRoot(), -1, -1);
                    return binding.getRoot();
                }
                // Any position above 1 builds the third page, though getCount keeps positions
                // within 0 to 2.
                default:
                case 2: {
                    FragmentIntroItemImg3Binding binding = FragmentIntroItemImg3Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding.ivIntro.setImageResource(R.drawable.img_intro_03);
                    binding.tvTitle.setText(R.string.intro_title6);
                    binding.nativeView.setTag(position * 10);
                    binding.nativeView.setShowEntrance(StringDecryptor.decrypt("", ""));
                    container.addView(binding.getRoot(), -1, -1);
                    return binding.getRoot();
                }
            }

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns only views, so the check only guards the cast.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

    }
}
