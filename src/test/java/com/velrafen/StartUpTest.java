/*
 * Checks the splash screen. The first run goes on to the guide, and later runs go to the main
 * screen. A splash start also leaves the city list in SnappyDB, with Suzhou under id 2.
 */
package com.velrafen;

import android.content.Intent;

import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.activity.IndexActivity;
import com.velrafen.activity.MainActivity;
import com.velrafen.activity.StartUpActivity;
import com.velrafen.entity.City;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * Builds and starts a new splash activity, waits until it finishes itself and returns the
     * intent it started next. Each call is a separate launch within the same test's app.
     */
    private Intent splash(Phone phone) {
        StartUpActivity activity = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        phone.until(activity::isFinishing);
        return shadowOf(Phone.app()).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensTheGuideAndLaterRunsOpenMain() {
        Phone phone = new Phone();
        assertEquals(IndexActivity.class.getName(), splash(phone).getComponent().getClassName());
        // Called a second time on the same app, splash must lead to MainActivity instead of the
        // guide.
        assertEquals(MainActivity.class.getName(), splash(phone).getComponent().getClassName());
    }

    @Test
    public void theCitiesLandInTheStore() {
        Phone phone = new Phone();
        splash(phone);
        SnappyDBUtil store = new SnappyDBUtil(Phone.app());
        // The list is null until the cities are stored, so the test waits for it before looping.
        phone.until(() -> store.getDbObjectList("city", City.class) != null);
        boolean suzhou = false;
        for (City city : store.getDbObjectList("city", City.class)) {
            // The |= keeps suzhou true once any city matches both id 2 and that name.
            suzhou |= city.getId() == 2 && city.getName().equals("苏州");
        }
        assertTrue(suzhou);
    }
}
