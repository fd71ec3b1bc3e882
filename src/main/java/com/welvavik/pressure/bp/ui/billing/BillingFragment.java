/*
 * Drives a paywall screen that walks through up to three steps and then starts a purchase for the
 * chosen plan. newInstance stores utm, from and the guide flag in fields. onViewCreated wires the
 * click handlers, fills prices from BillingManager, picks the starting step and starts a countdown
 * that reveals the close button. step and selectedPlan are the shared state: the plan buttons
 * change selectedPlan and repaint through updateSelection, and the continue button advances step
 * through updateStepView until the plans step, where it buys the selected tier. A purchase-state
 * observer finishes the host activity when the observed value is 2.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.FragmentBillingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.measure.heartrate.bloodpressure.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BillingFragment extends BaseFragment {

    private FragmentBillingBinding binding;

    /**
     * Holds the countdown subscription; it is disposed in onDestroy and never recreated, so it
     * serves a single fragment lifetime.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Defaults to true, but newInstance overwrites it; onViewCreated reads it to decide whether
     * the flow starts at step one or jumps straight to the plans.
     */
    private boolean isGuideMode = true;

    private String utm;
    private String from;

    /**
     * These are used as switch case labels in updateStepView, which works because they are final
     * fields with constant initializers.
     */
    private final int stepOne = 1;
    private final int stepTwo = 2;
    private final int stepThree = 3;

    /**
     * Stays zero until onViewCreated sets it; updateStepView matches no case for zero and leaves
     * the layouts as inflated.
     */
    private int step = 0;

    private final String weekPlanId = StringDecryptor.decrypt("", "");
    private final String monthPlanId = StringDecryptor.decrypt("", "");
    private final String yearPlanId = StringDecryptor.decrypt("", "");
    private final String lifetimePlanId = StringDecryptor.decrypt("", "");

    /**
     * The current choice, compared with equals against the four plan ids; a value that matches
     * none of them leaves every button unselected and the continue label unchanged.
     */
    private String selectedPlan = StringDecryptor.decrypt("", "");

    private void stopPulseAnimation() {
        if (binding != null) {
            binding.shakeView.clearAnimation();
        }
    }

    /**
     * Resets all four buttons and check icons to the normal look first, then highlights the one
     * matching selectedPlan, so at most one is ever shown selected. The week plan gets the
     * try-for-free label, and the other three get the plain continue label.
     */
    private void updateSelection() {
        binding.btnWeek.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.btnMonth.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.btnYear.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.btnLifetime.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);

        binding.ivWeekCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.ivMonthCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.ivYearCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.ivLifetimeCheck.setImageResource(R.drawable.ic_rbtn_normal);

        if (selectedPlan.equals(weekPlanId)) {
            binding.btnWeek.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.ivWeekCheck.setImageResource(R.drawable.ic_rbtn_sel);
            binding.tvContinue.setText(getResources().getString(R.string.btn_try_for_free));
        } else if (selectedPlan.equals(monthPlanId)) {
            binding.btnMonth.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.ivMonthCheck.setImageResource(R.drawable.ic_rbtn_sel);
            binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
        } else if (selectedPlan.equals(yearPlanId)) {
            binding.btnYear.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.ivYearCheck.setImageResource(R.drawable.ic_rbtn_sel);
            binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
        } else if (selectedPlan.equals(lifetimePlanId)) {
            binding.btnLifetime.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.ivLifetimeCheck.setImageResource(R.drawable.ic_rbtn_sel);
            binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
        }
    }

    private void onCloseClicked(View view) {
        finishActivity();
    }

    private void onTermsClicked(View view) {
        String url = StringDecryptor.decrypt("", "");
        ContextUtils.openUrl(getContext(), url);
    }

    /**
     * Steps one and two only advance the page. In any other step, a press starts a purchase for
     * the tier matching selectedPlan: week is tier 2, month tier 3, year tier 4 and lifetime tier
     * 5.
     */
    private void onContinueClicked(View view) {

        if (step == stepOne) {
            step = stepTwo;
            updateStepView();
        } else if (step == stepTwo) {
            step = stepThree;
            updateStepView();
        } else {
            if (selectedPlan.equals(weekPlanId)) {
                BillingManager.getInstance().purchaseSkuTier2(getActivity(), utm, from);
            } else if (selectedPlan.equals(monthPlanId)) {
                BillingManager.getInstance().purchaseSkuTier3(getActivity(), utm, from);
            } else if (selectedPlan.equals(yearPlanId)) {
                BillingManager.getInstance().purchaseSkuTier4(getActivity(), utm, from);
            } else if (selectedPlan.equals(lifetimePlanId)) {
                BillingManager.getInstance().purchaseSkuTier5(getActivity(), utm, from);
            }
        }
    }

    /**
     * Receives VIP-type updates and does nothing once no binding exists. A value of 2 closes the
     * host activity, and any other value is ignored.
     */
    private void onPurchaseResult(Integer result) {
        if (binding == null) {
            return;
        }

        if ((int) result == 2) {
            getActivity().finish();
        }
    }

    private static void ignoreTick(Long data) throws Exception {

    }

    /**
     * An error in the countdown reveals the close button just as completion does, so a failed
     * timer still lets the user close the screen.
     */
    private void onTimerError(Throwable throwable) throws Exception {
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    private void onTimerComplete() throws Exception {
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    /**
     * Values go straight into fields rather than into a fragment arguments bundle, so they exist
     * only on this instance.
     */
    public static BillingFragment newInstance(String utm, boolean isGuideModel, String from) {
        BillingFragment fragment = new BillingFragment();
        fragment.utm = utm;
        fragment.isGuideMode = isGuideModel;
        fragment.from = from;

        return fragment;
    }

    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * setFlags replaces every paint flag with the underline flag, which is why anti-aliasing has
     * to be switched back on right after.
     */
    private void underlineText(TextView view) {
        view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        view.getPaint().setAntiAlias(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);

        return binding.getRoot();
    }

    /**
     * Clears any animation on the shake view and disposes the countdown so its callbacks stop
     * running against the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        stopPulseAnimation();

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paints the initial selection before the listeners are attached, so the default plan
        // shows highlighted from the start.
        updateSelection();

        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value assigned here is what updateSelection and onContinueClicked compare
                // against the plan ids; each plan button below follows the same pattern.
                selectedPlan = StringDecryptor.decrypt("", "");
                updateSelection();
            }
        });
        binding.btnMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecryptor.decrypt("", "");
                updateSelection();
            }
        });
        binding.btnYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecryptor.decrypt("", "");
                updateSelection();
            }
        });
        binding.btnLifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecryptor.decrypt("", "");
                updateSelection();
            }
        });
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = StringDecryptor.decrypt("", "");
                ContextUtils.openUrl(getContext(), url);
            }
        });
        binding.tvTerms.setOnClickListener(this::onTermsClicked);
        binding.btnContinue.setOnClickListener(this::onContinueClicked);

        // Registers onPurchaseResult with this fragment as the lifecycle owner, so a purchase made
        // from step three can close the screen.
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::onPurchaseResult);

        // Prices are read once, when the view is created, so later changes in BillingManager do
        // not refresh these labels.
        String weekPrice = BillingManager.getInstance().getPriceTier2();
        String monthPrice = BillingManager.getInstance().getPriceTier3();
        String yearPrice = BillingManager.getInstance().getPriceTier4();
        String lifetimePrice = BillingManager.getInstance().getPriceTier5();

        binding.tvWeekPrice.setText(getResources().getString(R.string.price_week, weekPrice));
        binding.tvMonthPrice.setText(getResources().getString(R.string.price_month, monthPrice));
        binding.tvYearPrice.setText(getResources().getString(R.string.price_year, yearPrice));
        binding.tvLifetimePrice.setText(getResources().getString(R.string.price_lifetime, lifetimePrice));

        underlineText(binding.tvPrivacyPolicy);
        underlineText(binding.tvTerms);

        // Guide mode starts at the first intro step; otherwise the intro is skipped and the plans
        // show at once.
        if (isGuideMode) {
            step = stepOne;
        } else {
            step = stepThree;
        }

        updateStepView();

        startTimer();
    }

    /**
     * Shows one stage at a time: step one or step two alone, or the plan list together with its
     * action area in step three. Any other step value changes nothing.
     */
    private void updateStepView() {
        switch (step) {
            case stepOne:
                binding.layoutStepOne.setVisibility(View.VISIBLE);
                binding.layoutStepTwo.setVisibility(View.GONE);
                binding.layoutPlans.setVisibility(View.GONE);
                binding.layoutPlanActions.setVisibility(View.GONE);
                break;
            case stepTwo:
                binding.layoutStepTwo.setVisibility(View.VISIBLE);
                binding.layoutStepOne.setVisibility(View.GONE);
                binding.layoutPlans.setVisibility(View.GONE);
                binding.layoutPlanActions.setVisibility(View.GONE);
                break;
            case stepThree:
                binding.layoutStepOne.setVisibility(View.GONE);
                binding.layoutStepTwo.setVisibility(View.GONE);
                binding.layoutPlans.setVisibility(View.VISIBLE);
                binding.layoutPlanActions.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void startPulseAnimation() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(100));
        shake.setDuration(100000);
        if (binding != null) {
            binding.shakeView.startAnimation(shake);
        }
    }

    // Shows the close button once the three-second countdown ends or fails.
    private void startTimer() {
        // Emits three ticks, the first at once and then one per second, and ignores their values.
        // observeOn moves the callbacks to the main thread, which onTimerComplete and onTimerError
        // need in order to change the close button's visibility.
        disposables.add(Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> ignoreTick(data),
                        e -> this.onTimerError(e),
                        () -> this.onTimerComplete()));
    }
}
