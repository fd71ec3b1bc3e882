/*
 * Receives the results of the alarm dialog that BloodPressureDetailFragment opens, and holds that
 * fragment to reach its context and view binding. Saving an alarm while the app's notifications
 * are turned off opens the notification settings. Deleting an alarm does nothing. Dismissing the
 * dialog shows the fragment's floating alarm bubble, and hideAlarmTip removes it 3500 ms later.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.measure.heartrate.bloodpressure.R;

class AlarmSetListener implements SetAlarmDialogFragment.AlarmCallback {
    final BloodPressureDetailFragment owner;

    AlarmSetListener(BloodPressureDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSaved(AlarmModel alarm) {
        if (!NotificationManagerCompat.from(owner.getContext()).areNotificationsEnabled()) {
            ContextUtils.openNotificationSettings(owner.getContext());
        }
    }

    @Override
    public void onDeleted() {
    }

    @Override
    public void onDismiss() {
        if (owner.binding != null) {
            owner.binding.alarmBubbleLayout.setVisibility(View.VISIBLE);
            owner.binding.alarmBubbleLayout.setAnimation(AnimationUtils.loadAnimation(owner.getContext(), R.anim.bubble_float));
            // The delayed hide checks the binding for null again before it touches the bubble,
            // just as onDismiss does.
            ThreadUtils.postDelayed(this::hideAlarmTip, 3500L);
        }
    }

    private void hideAlarmTip() {
        if (owner.binding != null) {
            owner.binding.alarmBubbleLayout.clearAnimation();
            owner.binding.alarmBubbleLayout.setVisibility(View.GONE);
        }
    }
}
