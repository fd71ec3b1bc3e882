/*
 * Robolectric tests that host SettingFragment in a bare FragmentActivity and drive it through its
 * views. Before each test, setUp commits the fragment synchronously and idles the main looper, so
 * every test starts from a laid-out tab reachable through root. Clicks go through
 * clickAndGetStarted, which returns the next activity the shadow application recorded. The rating
 * prompt is found by scanning the activity's fragment manager.
 */
package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.measure.heartrate.bloodpressure.R;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.notification.NotificationHelper;

/** The Settings tab and its rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private Application app;
    private FragmentActivity activity;
    private View root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once; the idle that follows runs whatever it posted
        // to the main looper before any view is looked up.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SettingFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        root = activity.findViewById(android.R.id.content);
    }

    /**
     * Idling after the click lets handlers that post their work still record a start. Returns null
     * when no activity was started, and each call consumes the intent it returns.
     */
    private Intent clickAndGetStarted(int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The reminder and language rows open their screens; the rate row shows the rating prompt. */
    @Test
    public void rowsOpenTheirScreens() {
        assertEquals(AlarmActivity.class.getName(), clickAndGetStarted(R.id.ly_reminder).getComponent().getClassName());
        assertEquals(LanguageSettingActivity.class.getName(), clickAndGetStarted(R.id.ly_language).getComponent().getClassName());
        // The rate row starts no screen, so this null, together with the dialog found below, shows
        // the row opened the prompt instead.
        assertNull(clickAndGetStarted(R.id.ly_rate));
        assertNotNull(rateDialog());
    }

    /** Switching the ongoing notification off stores the choice and removes the notification. */
    @Test
    public void notificationSwitchOffCancelsOngoingNotification() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The ongoing notification is posted first under its id so its removal can be seen; the
        // channel name only has to satisfy the builder.
        nm.notify(NotificationHelper.NOTIFICATION_ID, new Notification.Builder(app, "test").setSmallIcon(R.drawable.icon_small_noti).build());
        CompoundButton toggle = root.findViewById(R.id.btn_switch_notification);
        assertTrue(toggle.isChecked());

        toggle.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();

        // The stored choice is read back through AppSettings.isTermsAccepted, which must be false
        // once the switch is off.
        assertFalse(AppSettings.isTermsAccepted(app));
        assertNull(shadowOf(nm).getNotification(NotificationHelper.NOTIFICATION_ID));
    }

    /** Rating below five stars: the button turns to "Feedback", sends the user to a share/e-mail chooser and closes. */
    @Test
    public void rateBelowFiveAsksForFeedback() {
        clickAndGetStarted(R.id.ly_rate);
        FiveRateTipDialogFragment dialog = rateDialog();
        View view = dialog.requireView();
        View star1 = view.findViewById(R.id.iv_star1);
        // The star's left and right are relative to its parent, so this centre is a coordinate
        // inside that parent.
        float x = (star1.getLeft() + star1.getRight()) / 2f;
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is the only event sent; it has to leave a rating below five for the
        // button to read Feedback.
        view.findViewById(R.id.ll_stars).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1f, 0));

        TextView rate = view.findViewById(R.id.btn_rate);
        assertEquals(app.getString(R.string.feedback), rate.getText().toString());
        rate.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(rateDialog());
    }

    /** Every row, switch and button that the tab listens to shows a word or an image. */
    @Test
    public void everyControlShowsWordOrImage() {
        assertControlsShow(root);
    }

    /**
     * Views that are not VISIBLE are skipped together with their whole subtree. Each control needs
     * a resource id, since its entry name is built for the message before the assertion runs.
     */
    private static void assertControlsShow(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners() || view instanceof CompoundButton) {
            assertTrue(view.getResources().getResourceEntryName(view.getId()) + " shows nothing", shows(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertControlsShow(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * A CompoundButton is a TextView, so its own label counts; a group passes if any descendant
     * shows text or a drawable.
     */
    private static boolean shows(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /**
     * Returns the first rating dialog among the activity's fragments, or null once it has been
     * dismissed and removed.
     */
    private FiveRateTipDialogFragment rateDialog() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FiveRateTipDialogFragment) return (FiveRateTipDialogFragment) f;
        }
        return null;
    }
}
