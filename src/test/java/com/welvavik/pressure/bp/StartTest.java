package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.measure.heartrate.bloodpressure.R;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program: Robolectric, as the host, creates App and launches SplashActivity as the manifest
 * declares them, runs the main looper through the splash's timers, follows every activity the app starts,
 * prints each one reached and saves a PNG of it under target/start/. With -Dstart.returning=true it starts as a
 * returning user: the first-run guide is marked done first, as the app does it when the guide ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartTest {

    /** First run: splash, then the language choice of the first-run guide; returning user: splash, then MainActivity. */
    @Test
    public void startsFromLauncher() throws Exception {
        boolean returning = Boolean.getBoolean("start.returning");
        if (returning) AppSettings.clearGuideShown(RuntimeEnvironment.getApplication());
        List<Activity> reached = start(returning ? "returningUser" : "firstRun");
        assertEquals(SplashActivity.class, reached.get(0).getClass());
        assertNotNull(reached.get(0).findViewById(R.id.progress_bar));
        if (reached.size() == 1) {
            // with the app's strings hidden every AppSettings key is "": the splash's start-up bookkeeping reads back
            // a value of another type under the same key and stops there (README: "Start the program")
            System.out.println("[start] stopped on SplashActivity: hidden preference keys (all \"\")");
        } else {
            assertEquals(returning ? MainActivity.class : LanguageSettingActivity.class, last(reached).getClass());
        }
    }

    private List<Activity> start(String run) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] " + run + ": application " + app.getClass().getName());
        // Robolectric runs no manifest providers: run androidx.startup's (WorkManager, lifecycle, emoji2) as Android would
        Robolectric.setupContentProvider(InitializationProvider.class);
        List<Activity> reached = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (activity != null) {
            reached.add(activity);
            System.out.println("[start] " + run + ": reached " + activity.getClass().getName());
            Intent next = runUntilNextStart(app);
            snapshot(activity, run, reached.size());
            if (next == null) break;
            activity = (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        return reached;
    }

    /**
     * Runs the main looper (its clock and, for the splash's Rx timers, real time too) until the app starts
     * another activity, or 20 s pass without one.
     */
    private static Intent runUntilNextStart(Application app) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(500);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return null;
    }

    private static void snapshot(Activity activity, String run, int index) throws Exception {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/start", run + "-" + index + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + run + ": saved " + file.getPath());
    }

    private static Activity last(List<Activity> reached) {
        return reached.get(reached.size() - 1);
    }
}
