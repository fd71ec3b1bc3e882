/*
 * Info tab screen: lists four fixed insight categories, opens the AI doctor screen on a button
 * tap, and manages two small indicators. The badge follows a LiveData count from the app database.
 * The floating bubble appears once when a setting flag is on and hides itself after 3.5 seconds.
 * onHiddenChanged and onResume both reapply the white status bar, covering both show/hide switches
 * and the activity resuming.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.FragmentInfoBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Arrays;

public class InfoFragment extends BaseFragment {

    private FragmentInfoBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DataBoundListAdapter adapter = new InfoCategoryAdapter();
        // heart health, stress, depression, anxiety
        adapter.setItems(Arrays.asList(4, 5, 6, 7));
        binding.categoryList.setAdapter(adapter);
        binding.aiDoctorButton.setOnClickListener(this::onAiDoctorClick);
        showBubbleIfNeeded();
        // The observer is tied to this fragment's lifecycle, so badge updates stop when it is
        // destroyed; updateBubbleVisibility sets the badge, not the bubble.
        AppSettings.getInstance().appDatabase.getCountLiveData().observe(this, this::updateBubbleVisibility);

    }


    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched by show/hide do not get onResume, so the status bar is reapplied here
        // when this fragment becomes visible.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    private void updateBubbleVisibility(Integer amount) {
        // The badge shows only while the count is exactly 0 and hides for any other count.
        binding.badgeView.setVisibility(amount == 0 ? View.VISIBLE : View.GONE);
    }

    private void hideBubble() {
        if (binding != null) {
            binding.bubbleView.clearAnimation();
            binding.bubbleView.setVisibility(View.GONE);
        }
    }

    private void onBubbleTimeout() {
        hideBubble();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a hidden tab does not overwrite the status bar of the tab that
        // is showing.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }

    }

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    private void showBubbleIfNeeded() {
        // Runs at most once per flag: the flag is cleared before the bubble is shown, so later
        // calls return early until something sets it again.
        if (binding == null || !AppSettings.isFlagREnabled(getContext())) {
            return;
        }
        AppSettings.clearFlagR(getContext());
        binding.bubbleView.setVisibility(View.VISIBLE);
        binding.bubbleView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        // After 3500 ms the bubble's animation is cleared and the bubble is hidden; hideBubble
        // checks binding, so the delayed call does nothing when there is no binding.
        ThreadUtils.postDelayed(() -> {
            onBubbleTimeout();
        }, 3500);
    }
}
