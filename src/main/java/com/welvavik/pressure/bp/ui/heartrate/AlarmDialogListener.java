/*
 * Handles callbacks from the alarm-setup dialog opened by the heart-rate detail screen, working
 * directly on that fragment's binding. Saving opens the notification settings when notifications
 * are turned off. Dismissing shows the alarm bubble with a floating animation and schedules its
 * removal 3.5 seconds later. Both view paths first check the binding for null, because the
 * fragment's view may no longer exist.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.measure.heartrate.bloodpressure.R;

class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {
    final HeartRateDetailFragment fragment;

    AlarmDialogListener(final HeartRateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaved(AlarmModel model) {
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            ContextUtils.openNotificationSettings(fragment.getContext());
        }
    }

    private void hideTipView() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            // hideTipView checks the binding again when it runs, because the fragment view may be
            // gone after the delay.
            ThreadUtils.postDelayed(this::hideTipView, 3500);
        }
    }

    @Override
    public void onDeleted() {

    }
}
