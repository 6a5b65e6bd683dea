/*
 * Checks the listener base classes that filter repeated input, and the broadcast-based home-key
 * watcher. The click, item-click and touch listeners forward to their Effective callback only when
 * enough time has passed since the last accepted event. The tests therefore advance Robolectric's
 * main-looper clock with idleFor instead of sleeping. The home listener is registered with
 * startWatch, fed system broadcasts through the application and unregistered with stopWatch, and
 * the callbacks it fires are logged in order.
 */
package com.wellebex.core.listener;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EffectiveListenerTest {

    /**
     * Callback log shared by the anonymous listeners. JUnit makes a new instance for each test
     * method, so every test starts with it empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aSecondFastClickIsIgnored() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                calls.add("click");
            }
        });
        view.performClick();
        // The second click comes at the same clock time and is dropped.
        view.performClick();
        assertEquals(1, calls.size());
        // Moving the clock on by MIN_CLICK_INTERVAL is enough for the next click to count again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(OnClickEffectiveListener.MIN_CLICK_INTERVAL));
        view.performClick();
        assertEquals(2, calls.size());
    }

    @Test
    public void itemClicksAndTouchesAreDebouncedToo() {
        OnItemClickEffectiveListener items = new OnItemClickEffectiveListener() {
            @Override
            public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
                calls.add("item " + position);
            }
        };
        // Null parent and view are accepted. The second call, at the same instant but for another
        // position, is dropped, so the interval applies across positions and not per item.
        items.onItemClick(null, null, 1, 1);
        items.onItemClick(null, null, 2, 2);
        assertEquals(List.of("item 1"), calls);

        OnTouchEffectiveListener touch = new OnTouchEffectiveListener() {
            @Override
            public boolean onTouchEffective(View v, MotionEvent event) {
                return true;
            }
        };
        // Sends the same down event twice. The first passes through to onTouchEffective and
        // returns its true; the repeat is filtered, and onTouch returns false.
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
        assertTrue(touch.onTouch(null, down));
        assertFalse(touch.onTouch(null, down));
    }

    @Test
    public void homeListenerTellsHomeRecentsLockAndFirstMain() {
        OnHomeListener home = new OnHomeListener(RuntimeEnvironment.getApplication());
        home.setOnHomePressedListener(new OnHomeListener.OnHomePressedListener() {
            public void onHomePressed() { calls.add("home"); }
            public void onHomeLongPressed() { calls.add("recent"); }
            public void onFirstEnterMain() { calls.add("first"); }
            public void onLocked() { calls.add("locked"); }
            public void onUnLocked() { calls.add("unlocked"); }
        });
        // startWatch registers the receivers; the screen-on broadcast sent after stopWatch must
        // produce no callback.
        home.startWatch();
        send(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        send(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        // A close-system-dialogs broadcast with any other reason string fires nothing.
        send(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "other"));
        // Custom action that leads to onFirstEnterMain.
        send(new Intent("com.wellebex.FIRST.MAIN"));
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        home.stopWatch();
        send(new Intent(Intent.ACTION_SCREEN_ON));
        // Exact callback order expected; unlocked is absent because its broadcast came after
        // stopWatch.
        assertEquals(List.of("home", "recent", "first", "locked"), calls);
    }

    private static void send(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to registered receivers before the
        // caller's next step.
        shadowOf(getMainLooper()).idle();
    }
}
