/*
 * Shows the measurement guide screen and forwards its two buttons to a GuideCallback: back calls
 * onClose and next calls onStartMeasure. The callback is set only through newInstance, and when it
 * is null the clicks are ignored.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.measure.heartrate.bloodpressure.R;

public class MeasureGuideFragment extends BaseFragment {

    private FragmentMeasureGuideBinding binding;
    private GuideCallback callback;

    private void setupListeners() {
        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnNext.setOnClickListener(this::onStartClick);
        // The guide text is a string resource parsed as HTML, so markup inside it renders as
        // styled text.
        binding.tvGuideDesc.setText(Html.fromHtml(getString(R.string.finder_turns_red)));
    }

    private void onCloseClick(View v) {
        if (callback != null) {
            callback.onClose();
        }
    }

    private void onStartClick(View v) {
        if (callback != null) {
            callback.onStartMeasure();
        }
    }

    /**
     * The callback is kept in a plain field, not in the fragment's arguments Bundle.
     */
    public static MeasureGuideFragment newInstance(GuideCallback callback) {
        MeasureGuideFragment fragment = new MeasureGuideFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureGuideBinding.inflate(inflater, container, false);
        // This must run after binding is assigned, since setupListeners dereferences it.
        setupListeners();
        return binding.getRoot();
    }

    public interface GuideCallback {
        void onStartMeasure();
        void onClose();
    }
}
