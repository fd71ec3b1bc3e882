/*
 * Shows a subscription offer with monthly and yearly choices, prices from BillingManager, and a
 * terms paragraph that changes with the chosen period. onCreateView inflates the binding.
 * onActivityCreated then observes the VIP status and calls setupViews, which styles the title and
 * buttons, wires clicks and starts a looping pulse on the continue button. selectedPeriod links
 * updatePeriod and onSubscribeClicked: 1 is monthly, 2 yearly and 0 a weekly tier that no button
 * here sets. Tapping a period both selects it and starts its purchase; a VIP status of 2 finishes
 * the host activity.
 */
package com.welvavik.pressure.bp.ui.sleep.billing;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepBillingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.widget.GradientBorderDrawable;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

public class SleepBillingFragment extends Fragment {
    private FragmentSleepBillingBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private String utm;
    /**
     * Starts as yearly; setupViews also calls updatePeriod(2) so the buttons and text match this
     * default.
     */
    private int selectedPeriod = 2;

    public static SleepBillingFragment newInstance(String utm) {
        SleepBillingFragment fragment = new SleepBillingFragment();
        // utm is kept only in this field and passed to every purchase call.
        fragment.utm = utm;
        return fragment;
    }

    private void bindClicks() {
        binding.btnBack.setOnClickListener(this::onCloseClicked);
    }

    private void updatePeriod(int period) {
        selectedPeriod = period;

        // Only the monthly and yearly buttons carry selected state, and their StateListDrawable
        // backgrounds switch on it.
        binding.btnMonthly.setSelected(period == 1);
        binding.btnYearly.setSelected(selectedPeriod == 2);

        String billPeriod;
        int freeDays;
        // Each period picks its label and a trial length in days from BillingManager; any other
        // value gives an empty label and zero days, so only the renewal sentences show.
        if (selectedPeriod == 0) {
            billPeriod = getString(R.string.subscription_tips_period_week);
            freeDays = BillingManager.getInstance().getTrialDurationDays();
        } else if (selectedPeriod == 1) {
            billPeriod = getString(R.string.subscription_tips_period_month);
            freeDays = BillingManager.getInstance().getInstallDurationDays();
        } else if (selectedPeriod == 2) {
            billPeriod = getString(R.string.subscription_tips_period_year);
            freeDays = BillingManager.getInstance().getLastUseDurationDays();
        } else {
            billPeriod = "";
            freeDays = 0;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(billPeriod);

        // With freeDays 3 the text reads: the period label, the trial line formatted with 3, the
        // cancel hint, then the four renewal sentences. With 0 it goes straight from the label to
        // the renewal text.
        if (freeDays > 0) {
            sb.append(" ");
            sb.append(getString(R.string.subscription_tips_free_trial_day_dth, freeDays));
            sb.append(" ");
            sb.append(getString(R.string.subscription_tips_free_trial_cancel));
        }
        sb.append(" ");
        sb.append(getString(R.string.subscription_tips_renews)).append(" ")
                .append(getString(R.string.subscription_tips_payment)).append(" ")
                .append(getString(R.string.subscription_tips_manage)).append(" ")
                .append(getString(R.string.subscription_tips_cancel));

        binding.tvSubscriptionTips.setText(sb);
    }

    private void showPrices() {
        // Tier 3 is shown as the monthly price and tier 4 as the yearly one, matching the tiers
        // bought by the month and year handlers.
        binding.tvPriceMonthly.setText(String.format(Locale.getDefault(), getString(R.string.price_month_sth), BillingManager.getInstance().getPriceTier3()));
        binding.tvPriceYearly.setText(String.format(Locale.getDefault(), getString(R.string.price_year_sth), BillingManager.getInstance().getPriceTier4()));
    }

    private ValueAnimator animator;

    private void startPulseAnimation() {
        final int maxTranslation = ContextUtils.dpToPx(getContext(), 4);
        float width = ContextUtils.getScreenWidth(getContext()) - ContextUtils.dpToPx(getContext(), 40);
        final float rippleSize = (float) ContextUtils.dpToPx(getContext(), 40);
        // maxScale is 40dp divided by (screen width - 40dp). On a 360dp screen that is 40/320 =
        // 0.125, so the ripple gains about 40dp of width at full expansion.
        final float maxScale = rippleSize / width;

        final Interpolator dxAlphaInterpolator = new DecelerateInterpolator();
        // CycleInterpolator(2) gives two full sine swings per 1500 ms cycle, so the arrow nudges
        // right and left twice, up to 4dp each way.
        final Interpolator dxTranslateInterpolator = new CycleInterpolator(2);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();

                // The animator repeats forever, so frames that arrive without a binding are
                // skipped rather than touching views.
                if (binding == null) {
                    return;
                }

                float dx = dxTranslateInterpolator.getInterpolation(progress);
                binding.ivContinue.setTranslationX(maxTranslation * dx);

                // the ripple expands and fades out during the first half of each cycle
                if (progress < 0.5f) {
                    // progress*2 maps the first half onto 0..1. At progress 0.25 the input is 0.5,
                    // which decelerates to 0.75, giving alpha 0.2*0.25 = 0.05. In the second half
                    // the ripple holds its last, nearly invisible state until the next cycle
                    // resets it.
                    float dx2i = dxAlphaInterpolator.getInterpolation(progress * 2);
                    binding.viewRipple.setScaleX(1 + maxScale * dx2i);
                    binding.viewRipple.setScaleY(1 + 0.42857143f * dx2i);
                    binding.viewRipple.setAlpha(0.2f * (1 - dx2i));
                }
            }
        });

        animator.start();
    }

    private void setupPeriodBackgrounds() {
        int[] enableBorderPeriodColors = new int[]{getResources().getColor(R.color.transparent_10p), getResources().getColor(R.color.transparent_10p)};
        int[] enableFillPeriodColors = new int[]{getResources().getColor(R.color.gradient_position0), getResources().getColor(R.color.gradient_position100)};

        // Both StateListDrawables share these two drawables. The empty state set goes after
        // state_selected because the first matching entry wins.
        GradientBorderDrawable enableBgPeriodDrawable = new GradientBorderDrawable(ContextUtils.dpToPx(getContext(), 3));
        enableBgPeriodDrawable.setBorderColors(enableBorderPeriodColors); // Màu viền
        enableBgPeriodDrawable.setGradientColors(enableFillPeriodColors); // Màu gradient ở giữa
        enableBgPeriodDrawable.setGradientPositions(new float[]{0f, 1f}); // Tỷ lệ vị trí gradient
        enableBgPeriodDrawable.setCornerRadius(ContextUtils.dpToPx(getContext(), 12));

        GradientBorderDrawable disableBgPeriodDrawable = new GradientBorderDrawable(ContextUtils.dpToPx(getContext(), 3));
        disableBgPeriodDrawable.setBorderColors(new int[]{getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent)}); // Màu viền
        disableBgPeriodDrawable.setGradientColors(new int[]{getResources().getColor(R.color.transparent_20p), getResources().getColor(R.color.transparent_20p)}); // Màu gradient ở giữa
        disableBgPeriodDrawable.setCornerRadius(ContextUtils.dpToPx(getContext(), 12));

        StateListDrawable stateListDrawableP1 = new StateListDrawable();
        stateListDrawableP1.addState(new int[]{android.R.attr.state_selected}, enableBgPeriodDrawable);
        stateListDrawableP1.addState(new int[]{}, disableBgPeriodDrawable);
        binding.btnMonthly.setBackground(stateListDrawableP1);

        StateListDrawable stateListDrawableP2 = new StateListDrawable();
        stateListDrawableP2.addState(new int[]{android.R.attr.state_selected}, enableBgPeriodDrawable);
        stateListDrawableP2.addState(new int[]{}, disableBgPeriodDrawable);
        binding.btnYearly.setBackground(stateListDrawableP2);
    }

    private void setupViews() {
        binding.getRoot().setOnApplyWindowInsetsListener(this::applyInsets);

        Paint paint = binding.tvTitle.getPaint();
        String textTitle = getString(R.string.unlock_premium_title);
        Rect textBounds = new Rect();
        paint.getTextBounds(textTitle, 0, textTitle.length(), textBounds);
        // The gradient spans the measured width of the title text, so its colors run from the
        // first glyph to the last rather than across the whole view.
        Shader shader = new LinearGradient(0, 0, textBounds.width(), 0, new int[]{getResources().getColor(R.color.gradient_position0), getResources().getColor(R.color.gradient_position100)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        binding.tvTitle.setText(textTitle);
        binding.tvTitle.invalidate();

        showPrices();

        // view background
        setupPeriodBackgrounds();

        binding.btnMonthly.setOnClickListener(this::onMonthClicked);
        binding.btnYearly.setOnClickListener(this::onYearClicked);

        binding.btnContinue.setOnClickListener(this::onSubscribeClicked);

        // Called directly rather than through a click, so it shows the yearly selection without
        // starting a purchase; it runs after the backgrounds are set so the selected drawable
        // applies.
        updatePeriod(2);

        binding.tvPrivacy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvTerms.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        binding.tvPrivacy.setOnClickListener(this::onPrivacyClicked);
        binding.tvTerms.setOnClickListener(this::onTermsClicked);

        startPulseAnimation();
        bindClicks();
        // Posted so it runs after layout, when the scroll view height and the tips position are
        // known.
        binding.lyContinue.post(this::adjustScrollHeight);
    }

    private WindowInsets applyInsets(View v, WindowInsets insets) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.lyTitle.getLayoutParams();
        // The top inset pushes the title below the status bar, and the bottom inset keeps the
        // scroll view above the navigation bar; the insets are returned unconsumed.
        params.topMargin = insets.getSystemWindowInsetTop();
        binding.lyTitle.setLayoutParams(params);

        ConstraintLayout.LayoutParams paramsScroll = (ConstraintLayout.LayoutParams) binding.scrollView.getLayoutParams();
        paramsScroll.bottomMargin = insets.getSystemWindowInsetBottom();
        binding.scrollView.setLayoutParams(paramsScroll);
        return insets;
    }

    private void onMonthClicked(View view) {
        updatePeriod(1);
        // The purchase flow opens in the same tap that selects the monthly period.
        BillingManager.getInstance().purchaseSkuTier3(getActivity(), utm, "");
    }

    private void onYearClicked(View view) {
        updatePeriod(2);
        BillingManager.getInstance().purchaseSkuTier4(getActivity(), utm, "");
    }

    private void onSubscribeClicked(View view) {
        // Routes the stored period to its tier; any other value does nothing.
        if (selectedPeriod == 0) {
            BillingManager.getInstance().purchaseSkuTier2(getActivity(), utm, "");
        } else if (selectedPeriod == 1) {
            BillingManager.getInstance().purchaseSkuTier3(getActivity(), utm, "");
        } else if (selectedPeriod == 2) {
            BillingManager.getInstance().purchaseSkuTier4(getActivity(), utm, "");
        }
    }

    private void onPrivacyClicked(View view) {
        ContextUtils.openUrl(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void onTermsClicked(View view) {
        ContextUtils.openUrl(getContext(), StringDecryptor.decrypt("", ""));
    }

    private void adjustScrollHeight() {
        // The posted runnable may run after the fragment has left its activity; these checks stop
        // it from touching views then.
        if (binding == null || getContext() == null || isDetached() || isRemoving()) {
            return;
        }

        // For example, with a 800px scroll view, tips at 600px and 20dp = 60px, the result is 140,
        // so the spacer grows to 140px. With tips at 900px the result is -160, so the view scrolls
        // down 160px instead.
        int height = binding.scrollView.getHeight() - binding.tvSubscriptionTips.getTop() - ContextUtils.dpToPx(getContext(), 20);
        if (height > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewHolder.getLayoutParams();
            params.height = height;
            binding.viewHolder.setLayoutParams(params);
        } else {
            binding.scrollView.scrollTo(0, -height);
        }
    }

    private void onPurchaseResult(Integer purchaseStatus) {
        // LiveData delivers its current value when the observer becomes active, so a user whose
        // status is already 2 sees the screen close at once.
        if (purchaseStatus.intValue() == 2) {
            getActivity().finish();
        }
    }

    private void onCloseClicked(View view) {
        close();
    }

    public void close() {
        // The activity ignores the system back button, so this is the screen's exit path.
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::onPurchaseResult);

        setupViews();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepBillingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
