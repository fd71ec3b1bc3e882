/*
 * Reacts to the alarm-setup dialog that the weight and BMI screen opens. After a save, it opens
 * the notification settings if notifications are turned off. When the dialog closes, it shows the
 * fragment's alarm bubble with a floating animation and hides it again after 3.5 seconds. Before
 * touching that bubble, it checks that the fragment's binding is not null.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.measure.heartrate.bloodpressure.R;

class AlarmDialogCallback implements SetAlarmDialogFragment.AlarmCallback {
    /**
     * Package-private access to the fragment lets this callback reach its binding field and alarm
     * bubble.
     */
    final WeightBmiAnalyticsFragment fragment;

    AlarmDialogCallback(WeightBmiAnalyticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaved(AlarmModel alarm) {
        // A saved alarm can only reach the user if the app may post notifications, so the settings
        // screen opens when they are off.
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            ContextUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDeleted() {
    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            // Posted with a 3500 ms delay, so the bubble floats for 3.5 seconds before hideTip
            // clears it.
            ThreadUtils.postDelayed(this::hideTip, 3500);
        }
    }

    private void hideTip() {
        // Checked again because this runs 3.5 seconds after being posted, not at the moment the
        // bubble was shown.
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }
}
