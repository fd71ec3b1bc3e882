package com.welvavik.pressure.bp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.measure.heartrate.bloodpressure.R;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.common.utils.HealthTipsProvider;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.databinding.ActivityHealthTipsDetailBinding;
import com.welvavik.pressure.bp.databinding.ActivityRecipeDetailBinding;
import com.welvavik.pressure.bp.databinding.FragmentScanBinding;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.info.HealthTipsDetailActivity;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanFragment;
import com.welvavik.pressure.bp.ui.scan.ScanViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The health screens that run as the code stands, each started through its own static start method from a caller
 * activity, as the app starts it. (Most other health jobs stop at a hidden value.)
 */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {

    private final TestScheduler timers = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> timers);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The recipe detail shows the recipe it is opened with: name, type, nutrients, serving. */
    @Test
    public void recipeDetailShowsRecipe() {
        RecipeModel recipe = RecipeDataProvider.getAllRecipes().get(1);
        Activity screen = launch(c -> RecipeDetailActivity.start(c, recipe));
        ActivityRecipeDetailBinding binding = bindingOf(screen);
        assertEquals(screen.getString(recipe.getName()), binding.tvRecipeName.getText().toString());
        assertEquals(screen.getString(recipe.getTypeName()), binding.tvTypeName.getText().toString());
        assertEquals(String.format(screen.getString(R.string.dth_g), recipe.getProtein()), binding.tvProtein.getText().toString());
        assertEquals(String.format(screen.getString(R.string.dth_slices), recipe.getServing()), binding.tvServing.getText().toString());
    }

    /** 4 tips × 4 cards; the carousel moves on after 3 s, every 4th card starts the next tip, the last card closes. */
    @Test
    public void healthTipsCarousel() {
        Activity screen = launch(c -> HealthTipsDetailActivity.start(c, 1));
        ActivityHealthTipsDetailBinding binding = bindingOf(screen);
        assertEquals(16, binding.tipsPager.getAdapter().getCount());
        assertEquals(0, binding.tipsPager.getCurrentItem());
        assertFalse(binding.btnPrev.isEnabled());
        assertEquals(screen.getString(HealthTipsProvider.getHealthTipByType(1).getTipsTitle()), binding.tvTitle.getText().toString());

        timers.advanceTimeBy(3000, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(1, binding.tipsPager.getCurrentItem());
        assertTrue(binding.btnPrev.isEnabled());

        for (int i = 1; i < 4; i++) {
            binding.btnNext.performClick();
            idle();
        }
        assertEquals(4, binding.tipsPager.getCurrentItem());
        assertEquals(screen.getString(HealthTipsProvider.getHealthTipByType(2).getTipsTitle()), binding.tvTitle.getText().toString());

        for (int i = 4; i < 15; i++) {
            binding.btnNext.performClick();
            idle();
        }
        assertEquals(screen.getString(R.string.close), binding.btnNext.getText().toString());
        binding.btnNext.performClick();
        assertTrue(screen.isFinishing());
    }

    /** Without the camera permission the scan screen offers the gallery instead; its history button opens the scan history. */
    @Test
    public void scanWithoutCameraOffersGalleryAndHistory() {
        FragmentActivity screen = (FragmentActivity) launch(ScanActivity::start);
        ScanFragment fragment = find(screen, ScanFragment.class);
        FragmentScanBinding binding = bindingOf(fragment);
        assertEquals(View.VISIBLE, binding.noPermissionLayout.getVisibility());

        binding.btnHistory.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.welvavik.pressure.bp.ui.history.HistoryActivity", next.getComponent().getClassName());
    }

    /** The scan screen recreated from saved state (a rotation) keeps its one restored scan page. */
    @Test
    public void recreatedScanScreenKeepsOnePage() {
        FragmentActivity screen = Robolectric.buildActivity(ScanActivity.class).setup().recreate().get();
        idle();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
    }

    /** The scan page observes scan results only while its view lives, so a view made again observes them once. */
    @Test
    public void scanPageObservesResultsWithItsView() {
        FragmentActivity screen = (FragmentActivity) launch(ScanActivity::start);
        ScanFragment fragment = find(screen, ScanFragment.class);
        screen.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        assertFalse(new ViewModelProvider(screen).get(ScanViewModel.class).getResultLiveData().hasObservers());
    }

    /** A chat opened with a doctor is titled with the doctor's name; sending takes the typed text from the input. */
    @Test
    public void chatWithDoctor() {
        AiDoctorResponse.AiDoctor doctor = new AiDoctorResponse.AiDoctor();
        doctor.setDoctor_name("Dr. Test");
        Activity screen = launch(c -> ChattingActivity.startWithDoctor(c, doctor));
        ActivityChattingBinding binding = bindingOf(screen);
        assertEquals("Dr. Test", binding.titleText.getText().toString());

        binding.inputEditText.setText("How is my pulse?");
        binding.sendButton.performClick();
        idle();
        assertEquals("", binding.inputEditText.getText().toString());
    }

    private static Activity launch(Consumer<Activity> start) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen's own view binding (its field "binding"), so views are read as the screen holds them. */
    @SuppressWarnings("unchecked")
    private static <B> B bindingOf(Object screen) {
        try {
            java.lang.reflect.Field field = screen.getClass().getDeclaredField("binding");
            field.setAccessible(true);
            return (B) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
