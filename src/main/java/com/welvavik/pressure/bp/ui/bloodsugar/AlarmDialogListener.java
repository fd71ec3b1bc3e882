/*
 * Handles the alarm dialog's callbacks for BloodSugarAnalyticsFragment and works directly on that
 * fragment's binding. Saving checks whether notifications are enabled, and opens the notification
 * settings when they are not. Deleting does nothing. Dismissing shows the alarm bubble with its
 * float animation, then hides it again 3.5 seconds later.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.measure.heartrate.bloodpressure.R;

class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {
    final BloodSugarAnalyticsFragment fragment;

    AlarmDialogListener(BloodSugarAnalyticsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSaved(AlarmModel model) {
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            ContextUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDeleted() {

    }

    @Override
    public void onDismiss() {
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
        fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
        ThreadUtils.postDelayed(this::hideAlarmHint, 3500);
    }

    /**
     * Runs 3500 ms after dismissal, when the view may already be gone, so binding is checked again
     * here. The animation is cleared before the bubble is hidden.
     */
    private void hideAlarmHint() {
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.lyAlarmBubble.clearAnimation();
        fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
    }
}
