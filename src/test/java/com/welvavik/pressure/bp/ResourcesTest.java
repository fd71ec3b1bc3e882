/*
 * Inflates the app's container layout under AppTheme within Robolectric's application, then checks
 * that the inflated tree holds the container view and that the app name string resolves.
 */
package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.measure.heartrate.bloodpressure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void inflatesAppLayoutWithAppTheme() {
        Application app = RuntimeEnvironment.getApplication();
        // The wrapper supplies AppTheme, so theme attributes that the layout refers to resolve
        // during inflation.
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        // A null parent inflates the layout as a detached tree.
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_container, null);
        assertNotNull(root.findViewById(R.id.container));
        assertEquals("Blood Pressure", app.getString(R.string.app_name));
    }
}
