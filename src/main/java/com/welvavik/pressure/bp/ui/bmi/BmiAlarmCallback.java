/*
 * Reacts to the set-alarm dialog opened from the weight and BMI detail screen. After a save it
 * opens notification settings if notifications are off. After the dialog closes it floats the
 * fragment's alarm tip bubble for 3.5 seconds.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.measure.heartrate.bloodpressure.R;

class BmiAlarmCallback implements SetAlarmDialogFragment.AlarmCallback {
    final WeightBmiDetailFragment fragment;

    BmiAlarmCallback(WeightBmiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaved(AlarmModel alarmModel) {
        // A saved reminder cannot notify while app notifications are disabled, so the settings
        // screen is opened only in that case.
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            ContextUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDeleted() {

    }

    @Override
    public void onDismiss() {
        // The dialog can close after the fragment's view is gone, so binding is checked here and
        // again in hideTip, which runs 3500 ms later.
        if (fragment.binding == null) {
            return;
        }

        fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);

        Animation floatAnim =
                AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float);
        fragment.binding.lyAlarmBubble.setAnimation(floatAnim);

        ThreadUtils.postDelayed(() -> hideTip(), 3500);
    }

    private void hideTip() {
        if (fragment.binding == null) {
            return;
        }

        fragment.binding.lyAlarmBubble.clearAnimation();
        fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
    }
}
