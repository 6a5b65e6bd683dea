/*
 * Drives Foreground's tracking of the app's lifecycle with real activity controllers and a paused
 * main looper. The app goes foreground on the first resume and stays foreground when a pause is
 * followed by another resume within CHECK_DELAY. It goes background only after a pause is left
 * alone for longer than that delay. The test checks both the listener callbacks and the app-wide
 * broadcasts for each change, and that an unbound listener hears nothing further.
 */
package com.wellebex.base.util;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.wellebex.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    /**
     * Records the callbacks in order, so the assertions can check both their sequence and their
     * count.
     */
    private final List<String> events = new ArrayList<>();
    private final Foreground.Listener listener = new Foreground.Listener() {
        @Override
        public void onBecameForeground() {
            events.add("foreground");
        }

        @Override
        public void onBecameBackground() {
            events.add("background");
        }
    };

    @Before
    public void forgetTheInstanceOfAnEarlierTestsApplication() throws Exception {
        Field instance = Foreground.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting a static field through reflection takes a null target; this clears the singleton
        // so that Foreground.get builds a new one for this test's Application.
        instance.set(null, null);
    }

    @Test
    public void foregroundUntilNoActivityResumesWithinTheDelay() {
        Application app = RuntimeEnvironment.getApplication();
        Foreground foreground = Foreground.get(app);
        // The Binding is kept so that the listener can be removed later.
        Foreground.Binding binding = foreground.addListener(listener);
        final List<String> broadcasts = new ArrayList<>();
        IntentFilter filter = new IntentFilter("com.wellebex.APP.FOREGROUND");
        filter.addAction("com.wellebex.APP.BACKGROUND");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, filter);

        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the lifecycle work posted by setup before the state is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(foreground.isForeground());

        // one activity pauses and another resumes within the delay: still foreground
        first.pause();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second activity resumed before the check was due, so when the looper runs past
        // CHECK_DELAY the check finds an activity resumed and nothing changes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Foreground.CHECK_DELAY + 100));
        assertTrue(foreground.isForeground());
        assertEquals(List.of("foreground"), events);

        ActivityController<MainActivity> last = Robolectric.buildActivity(MainActivity.class).setup();
        last.pause();
        // This stops 100 ms short of the delay, so the pending check has not fired yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Foreground.CHECK_DELAY - 100));
        assertTrue(foreground.isForeground());
        // The further 200 ms takes the total to CHECK_DELAY + 100, past the check, so the app goes
        // background and one callback and one broadcast follow.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(foreground.isBackground());
        assertEquals(List.of("foreground", "background"), events);
        assertEquals(List.of("com.wellebex.APP.FOREGROUND", "com.wellebex.APP.BACKGROUND"), broadcasts);

        binding.unbind();
        last.resume();
        // Going foreground on resume happens without any looper idle, but the unbound listener
        // adds no event.
        assertTrue(foreground.isForeground());
        assertEquals(2, events.size());
        assertFalse(foreground.isBackground());
    }
}
