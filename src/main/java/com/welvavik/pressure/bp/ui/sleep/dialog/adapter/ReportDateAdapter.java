/*
 * Binds one day cell of a sleep report calendar, where each DailyReportBean becomes a formatted
 * date over a circular progress ring whose fill and gradient follow that day's score. bind hides
 * cells without a valid timestamp, delegates colouring to bindScoreColors, and installs a click
 * handler that forwards only scored days to the OnDateClickListener.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ReportDateItemViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.measure.heartrate.bloodpressure.R;

public class ReportDateAdapter extends DataBoundListAdapter<DailyReportBean, ReportDateItemViewBinding> {

    private OnDateClickListener listener;

    public ReportDateAdapter(OnDateClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(DailyReportBean oldItem, DailyReportBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DailyReportBean oldItem, DailyReportBean newItem) {
        return false;
    }

    @Override
    protected void bind(ReportDateItemViewBinding binding, DailyReportBean item) {
        if (item == null) {
            return;
        }
        Context context = binding.getRoot().getContext();
        // INVISIBLE keeps the cell's space, so an entry with a timestamp of 0 or below still takes
        // its slot in the grid but shows nothing.
        binding.getRoot().setVisibility(item.getTimestamp() > 0 ? View.VISIBLE : View.INVISIBLE);

        // The date text comes from DateUtils.formatTimestamp with a pattern string returned by
        // StringDecryptor.
        binding.dateText.setText(DateUtils.formatTimestamp(item.getTimestamp(), StringDecryptor.decrypt("", "")));

        bindScoreColors(context, binding.dateBar, binding.dateText, item.getScore(), item.isSelected());
        // The handler is set on every bind and captures the current item, so a recycled cell
        // reports the day it now shows, not the one it showed before.
        binding.getRoot().setOnClickListener(v -> onItemClicked(item, v));
    }

    private void onItemClicked(DailyReportBean item, View v) {
        // Days with a score of 0 or below are not clickable, and a null listener drops the click.
        if (listener != null && item.getScore() > 0) {
            listener.onDateClick(item);
        }
    }

    /**
     * 绑定评分颜色
     */
    private void bindScoreColors(Context context, GradientCircleProgressView progressView,
                                 TextView textView,
                                 int score, boolean isSelected) {

        // Three score bands. A score of 0 or below empties the ring and dims the text, 1 to 79
        // uses the low-score gradient, and 80 or above uses the high-score gradient. For example,
        // 79 goes to the low band and 80 to the high band.
        if (score <= 0) {
            // Only this branch resets the minimum progress, so an empty day shows a fully empty
            // ring.
            progressView.setMinProgress(0);
            progressView.setProgress(0);
            textView.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        } else if (score < 80) {
            progressView.setProgress(score);
            progressView.setGradientColors(context.getResources().getColor(R.color.sleep_low_score_start),
                    context.getResources().getColor(R.color.sleep_low_score_end));
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            progressView.setProgress(score);
            progressView.setGradientColors(context.getResources().getColor(R.color.sleep_high_score_start),
                    context.getResources().getColor(R.color.sleep_high_score_end));
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    @NonNull
    @Override
    protected ReportDateItemViewBinding createBinding(ViewGroup parent) {
        return ReportDateItemViewBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    /**
     * Called by onItemClicked only for days whose score is above zero.
     */
    public interface OnDateClickListener {
        void onDateClick(DailyReportBean item);
    }

}
