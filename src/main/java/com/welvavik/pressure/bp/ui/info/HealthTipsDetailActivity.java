/*
 * Shows a 16-card walk-through of health tips as four groups of four cards. Each group draws its
 * cards from one HealthTipsModel, chosen by rotating the tip type passed in through start(). A
 * small number strip (indexPager) scrolls in step with the card pager (tipsPager). onCreate reads
 * the type, builds the views and starts an Rx timer that moves one card forward after 3 seconds.
 * The page listener cancels the timer while the user drags and starts a new one once scrolling
 * settles, so auto-advance repeats card by card. onDestroy disposes the pending timer.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.HealthTipsProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthTipsDetailBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsCardBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsIndexBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HealthTipsDetailActivity extends BaseActivity {
    /**
     * Intent extra key shared by start() and onCreate; its value comes from StringDecryptor when
     * the class is initialised.
     */
    public final static String EXTRA_START_TYPE = StringDecryptor.decrypt("", "");

    private ActivityHealthTipsDetailBinding binding;

    /**
     * Holds the single pending auto-advance timer. startAutoPlay disposes the old one before
     * creating another.
     */
    private Disposable timerDisposable;

    /**
     * Starting tip type read from the Intent in onCreate, defaulting to 0. Every group lookup adds
     * it and takes the result modulo 4.
     */
    @HealthTipsType
    private int tipType = 0;

    /**
     * Runs from a delayed post in onResume, so it checks binding before reloading the carousel.
     */
    private void restartCarousel() {
        if (binding == null) {
            return;
        }
        binding.carousel.reload();
    }

    private void startAutoPlay() {
        cancelAutoPlay();
        // The timer fires once after 3000 ms. It is observed on the main thread because
        // advancePage changes the pager, and errors go to onTimerError.
        timerDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::advancePage,
                HealthTipsDetailActivity::onTimerError);

    }


    public static void start(Context context, @HealthTipsType int startType) {
        Intent intent = new Intent(context, HealthTipsDetailActivity.class);
        intent.putExtra(EXTRA_START_TYPE, startType);
        context.startActivity(intent);
    }


    private void cancelAutoPlay() {
        // Does nothing when no timer was started or it has already fired or been disposed.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            return;
        }
        timerDisposable.dispose();
    }

    /**
     * Must run after tipType is read, because the title below and both pager adapters depend on
     * it.
     */
    private void setupViews() {
        binding.carousel.setPredicate(this::isResumedState);

        binding.btnClose.setOnClickListener(this::onCloseClick);
        // For example, tipType 6 gives model type 2 for the first group.
        HealthTipsModel model = HealthTipsProvider.getHealthTipByType(tipType % 4);
        binding.tvTitle.setText(model.getTipsTitle());
        binding.progressView.updateGroupState(4, 0, 1);

        // The pager opens on card 0, so Prev starts dimmed and disabled until onPageSelected sees
        // a later card.
        binding.btnPrev.setAlpha(0.6f);
        binding.btnPrev.setEnabled(false);
        binding.btnNext.setText(R.string.next);
        binding.btnPrev.setOnClickListener(this::onPrevClick);
        binding.btnNext.setOnClickListener(this::onNextClick);
        // Keeps three pages on each side alive, so a whole group of four around the current card
        // stays built.
        binding.indexPager.setOffscreenPageLimit(3);
        binding.indexPager.setAdapter(new IndexPagerAdapter());
        binding.tipsPager.setOffscreenPageLimit(3);
        binding.tipsPager.setAdapter(new TipsPagerAdapter());
        binding.tipsPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.9f;
            private static final float MAX_POSITION = 1.0f;

            @Override
            public void transformPage(@NonNull View view, float position) {
                if (position < -MAX_POSITION) {
                    view.setScaleX(MIN_SCALE);
                    view.setScaleY(MIN_SCALE);

                } else if (position <= MAX_POSITION) {
                    // Scale runs linearly from 0.9 at one page away to 1.0 at the centre. For
                    // example, position 0.5 gives 0.9 + 0.5 × 0.1 = 0.95, and cards farther out
                    // stay at 0.9.
                    float scale = MIN_SCALE + (MAX_POSITION - Math.abs(position)) * (1.0f - MIN_SCALE);
                    view.setScaleX(scale);
                    if (position > 0) {
                        // Cards on the right shift left, and cards on the left shift right, by
                        // twice the scale in pixels. This nudges neighbours toward the centre
                        // card; position exactly 0 leaves the translation as it was.
                        view.setTranslationX((-scale) * 2);
                    } else if (position < 0) {
                        view.setTranslationX(scale * 2);
                    }

                    view.setScaleY(scale);

                } else {
                    view.setScaleX(MIN_SCALE);
                    view.setScaleY(MIN_SCALE);

                }
            }
        });
        binding.tipsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging stops the countdown and an idle pager starts a fresh 3-second one, so
                // every swipe or timed move resets the delay.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    cancelAutoPlay();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoPlay();

                }

            }

            // Cards per group, passed to the progress view.
            private static final int SCALE_DIV = 4;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Widths are 0 before layout. The formula divides by the tips pager's width plus
                // margin, so this guard keeps the divisor from being zero when the margin is 0.
                if (binding == null || binding.tipsPager.getWidth() == 0 || binding.indexPager.getWidth() == 0) {
                    return;
                }

                // Keep the index pager scrolled in proportion to the tips pager
                ViewPager tipPageView = binding.tipsPager;
                NoScrollViewPager indexPageView = binding.indexPager;
                // Rescales the tips pager's scroll offset to the index pager's page width,
                // multiplying before dividing in integers. For example, position 2, offset 150 px,
                // tips width 1000, index width 200 and margins 0 give (2000 + 150) × 200 / 1000 =
                // 430.
                int scrollX = (position * (tipPageView.getWidth() + tipPageView.getPageMargin()) + positionOffsetPixels)
                        * (indexPageView.getWidth() + indexPageView.getPageMargin())
                        / (tipPageView.getWidth() + tipPageView.getPageMargin());
                if (indexPageView.getScrollX() != scrollX) {
                    indexPageView.scrollTo(scrollX, 0);
                }
                // The second argument counts 1 to 4 within a group; for example, position 6 gives
                // 3.
                binding.progressView.updateGroupState(SCALE_DIV, position % 4 + 1, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Jumps without animation, because onPageScrolled has already scrolled the index
                // pager into place.
                binding.indexPager.setCurrentItem(position, false);
                // The group is position / 4 rotated by tipType. For example, tipType 3 and
                // position 9 give (2 + 3) % 4 = 1.
                HealthTipsModel model = HealthTipsProvider.getHealthTipByType((position / 4 + tipType) % 4);
                binding.tvTitle.setText(model.getTipsTitle());
                binding.btnPrev.setAlpha(position > 0 ? 1 : 0.6f);
                binding.btnPrev.setEnabled(position > 0);
                // 15 is the last of the 16 cards, where Next turns into Close.
                binding.btnNext.setText(position >= 15 ? R.string.close : R.string.next);
            }
        });

    }


    private boolean isResumedState() {
        // True only while the activity is RESUMED; this is the predicate handed to the carousel.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onPrevClick(View view) {
        binding.tipsPager.setCurrentItem(binding.tipsPager.getCurrentItem() - 1);
    }

    private void onNextClick(View view) {
        // On the last card Next finishes the activity instead of advancing.
        if (binding.tipsPager.getCurrentItem() >= 15) {
            finish();
        } else {
            binding.tipsPager.setCurrentItem(binding.tipsPager.getCurrentItem() + 1);
        }
    }

    private void advancePage(Long aLong) throws Exception {
        // The timer's tick value is ignored. The move changes the scroll state, and the page
        // listener then starts the next timer.
        binding.tipsPager.setCurrentItem(binding.tipsPager.getCurrentItem() + 1);
    }

    private static void onTimerError(Throwable throwable) throws Exception {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthTipsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(HealthTipsDetailActivity.this, true);
        // Read before setupViews because the views depend on it; a missing extra gives 0.
        tipType = getIntent().getIntExtra(EXTRA_START_TYPE, 0);
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

        setupViews();
        // Started after setupViews because advancePage needs the pager to have its adapter.
        startAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a pending tick from moving the pager of a destroyed activity.
        cancelAutoPlay();

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The carousel reload is delayed 300 ms and skipped when AppSettings.isMultiIndex
            // returns true. Any exception is printed and ignored.
            if (binding != null && !AppSettings.isMultiIndex(HealthTipsDetailActivity.this)) {
                ThreadUtils.postDelayed(this::restartCarousel, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the 16 cards. Position / 4 picks the group and position % 4 picks the slot in the
     * model's cover, title and description arrays, so each array needs at least 4 entries. For
     * example, tipType 1 and position 6 give model type 2, slot 2.
     */
    public class TipsPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            return 16;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            // Passing true attaches the card to the container here. instantiateItem returns the
            // card root, which destroyItem later removes and isViewFromObject matches by identity.
            ViewHealthTipsCardBinding cardBinding = ViewHealthTipsCardBinding.inflateWithParent(LayoutInflater.from(context),
                    container, true);

            int tipIndex = position / 4;
            int viewIndex = position % 4;
            HealthTipsModel model = HealthTipsProvider.getHealthTipByType((tipIndex + tipType) % 4);
            cardBinding.icon.setImageResource(model.getSubCoverArr()[viewIndex]);
            cardBinding.title.setText(context.getResources().getStringArray(model.getSubTitleArr())[viewIndex]);
            cardBinding.desc.setText(context.getResources().getStringArray(model.getSubDescArr())[viewIndex]);

            return cardBinding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Builds 16 number labels that repeat 1 to 4 for each group, so the strip always shows the
     * card's place within its group.
     */
    public class IndexPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            return 16;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewHealthTipsIndexBinding viewIndexBinding = ViewHealthTipsIndexBinding.inflateWithParent(LayoutInflater.from(container.getContext()),
                    container, true);
            // Locale.ENGLISH keeps the digits the same whatever the device locale is.
            viewIndexBinding.index.setText(String.format(Locale.ENGLISH, StringDecryptor.decrypt("", ""), position % 4 + 1));
            return viewIndexBinding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
