/*
 * Walks the process-wide ActivityManager registry, keyed by name, through registration, finishing
 * one entry, keeping only one, adding with a flag that clears the others, and exiting. The
 * launcher is found under its class name after it starts. Each later step reads
 * Activity.isFinishing to see which entries the manager finished, and isActivityExist to see which
 * it forgot.
 */
package com.wellebex.core.manager;

import android.app.Activity;

import com.wellebex.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    private static Activity start() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void keepsAndFinishesActivitiesByName() {
        ActivityManager manager = ActivityManager.getActivityManager();
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(manager.isActivityExist(MainActivity.class.getName()));

        Activity list = start();
        Activity detail = start();
        manager.putActivity("list", list);
        manager.putActivity("detail", detail);
        manager.finish("detail");
        assertTrue(detail.isFinishing());
        assertFalse(manager.isActivityExist("detail"));

        // only keeps the named entry and finishes every other one, including the launcher.
        manager.only("list");
        assertTrue(launcher.isFinishing());
        assertFalse(list.isFinishing());

        Activity home = start();
        // With the true flag, the earlier entries are finished while home stays registered.
        manager.putActivity("home", home, true);
        assertTrue(list.isFinishing());
        assertTrue(manager.isActivityExist("home"));

        // exit finishes everything left and removes it from the registry.
        manager.exit();
        assertTrue(home.isFinishing());
        assertFalse(manager.isActivityExist("home"));
    }
}
