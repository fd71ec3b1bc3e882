package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.welvavik.pressure.bp.common.utils.UnitUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** AppSettings: the settings file and the LiveData the screens observe. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /** The water unit defaults to the water-capacity default, not the body-height one (they differ here). */
    @Test
    public void waterUnitDefaultsToWaterCapacityUnit() {
        Locale.setDefault(new Locale("en")); // no country: the body-height default is 1, the water default 0
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(UnitUtils.defaultWaterCapacityUnit(), AppSettings.getWaterUnit(app));
        assertEquals(0, AppSettings.getWaterUnit(app));
    }

    /** The LiveData hub is seeded for the sleep-duration and bedtime values too (sleepDurationMinutes, bedtimeMinutes). */
    @Test
    public void liveDataIsSeeded() {
        AppSettings.SettingsLiveData live = AppSettings.getInstance().liveData;
        assertNotNull(live.getSleepDurationMinutesLive().getValue());
        assertNotNull(live.getBedtimeMinutesLive().getValue());
        assertNotNull(live.getVipTypeLive().getValue());
        assertNotNull(live.getWaterUnitLive().getValue());
    }
}
