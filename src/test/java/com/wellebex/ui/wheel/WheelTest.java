/*
 * Robolectric tests drive a wheel of six city names with real touch events and direct scroll
 * calls. Every changing, scrolling and clicking callback is appended as a string to one shared
 * list, so each assertion checks the order of callbacks as well as their values. setUp places the
 * wheel in a 300-pixel-wide frame as the activity content and idles the looper, so layout has run
 * before any test reads sizes.
 */
package com.wellebex.ui.wheel;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.ui.wheel.adapters.ArrayWheelAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelTest {

    /**
     * Entries take the forms "old>new", "start", "stop N" and "click N"; a fresh list is made for
     * each test instance.
     */
    private final List<String> events = new ArrayList<>();
    private WheelVerticalView wheel;
    private ArrayWheelAdapter<String> adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        wheel = new WheelVerticalView(activity);
        adapter = new ArrayWheelAdapter<>(activity, new String[]{"北京", "上海", "广州", "深圳", "杭州", "南京"});
        wheel.setViewAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        // Only the width is fixed; the height comes from the wheel itself, and the drag test
        // expects it to be five items tall.
        root.addView(wheel, new FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        wheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(AbstractWheel w, int oldValue, int newValue) { events.add(oldValue + ">" + newValue); }
        });
        wheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(AbstractWheel w) { events.add("start"); }
            public void onScrollingFinished(AbstractWheel w) { events.add("stop " + w.getCurrentItem()); }
        });
        wheel.addClickingListener(new OnWheelClickedListener() {
            public void onItemClicked(AbstractWheel w, int itemIndex) { events.add("click " + itemIndex); }
        });
        // Runs the pending layout so getHeight and getItemDimension return real sizes in the
        // tests.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each event has x 50 and the same down time and event time; only the action and y change
     * between calls.
     */
    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50, y, 0));
    }

    @Test
    public void draggingUpTwoItemsTurnsTheWheelToTheThirdItem() {
        int item = wheel.getItemDimension();
        assertEquals(5 * item, wheel.getHeight());
        // The drag starts at the vertical middle, which is the row of the current item.
        float y = wheel.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, y);
        // Ten moves of 0.21 items each add up to 2.1 items upward; moving up advances the index,
        // so the list records 0>1 and then 1>2.
        for (int step = 1; step <= 10; step++) {
            touch(MotionEvent.ACTION_MOVE, y - step * item * 0.21f);
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The release comes at the same 2.1-item offset. After a second of looper time, the test
        // expects the wheel to rest on item 2, the whole item nearest to 2.1, followed by a single
        // "stop 2".
        touch(MotionEvent.ACTION_UP, y - 2.1f * item);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, wheel.getCurrentItem());
        assertEquals(List.of("start", "0>1", "1>2", "stop 2"), events);
    }

    @Test
    public void theWheelStopsAtItsEndsUnlessCyclic() {
        // 7 lies outside 0..5 on a non-cyclic wheel, so the item stays 0 and nothing is recorded;
        // the only events listed later are "0>5" and "5>0".
        wheel.setCurrentItem(7);
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCurrentItem(5);
        // A negative scroll moves toward higher indices; three items past the last one still leave
        // a non-cyclic wheel at 5.
        wheel.doScroll(-3 * wheel.getItemDimension());
        assertEquals(5, wheel.getCurrentItem());
        wheel.setCyclic(true);
        // Once the wheel is cyclic, one item past 5 wraps to 0 and is reported as "5>0".
        wheel.doScroll(-wheel.getItemDimension());
        assertEquals(0, wheel.getCurrentItem());
        assertEquals(List.of("0>5", "5>0"), events);
    }

    @Test
    public void aTapBelowTheMiddleReportsTheItemThere() {
        int item = wheel.getItemDimension();
        // A down and an up at the same point one item below the middle, with no move between them,
        // count as a tap on the item below the current one, index 1.
        touch(MotionEvent.ACTION_DOWN, wheel.getHeight() / 2f + item);
        touch(MotionEvent.ACTION_UP, wheel.getHeight() / 2f + item);
        assertEquals(List.of("click 1"), events);
    }

    @Test
    public void theCurrentIndexIsPaintedInTheSelectedColourAndBold() {
        // Two distinct colours let each state be told apart by its exact value.
        adapter.setSelectedColor(0xff000001);
        adapter.setUnSelectedColor(0xff000002);
        adapter.setUseBoldText(true);
        adapter.setCurrentIndex(1);
        // Both are built with no view to reuse and no parent, so each call returns a new TextView
        // styled by the current index.
        TextView current = (TextView) adapter.getItem(1, null, null);
        TextView other = (TextView) adapter.getItem(2, null, null);
        assertEquals(0xff000001, current.getCurrentTextColor());
        assertEquals(Typeface.BOLD, current.getTypeface().getStyle());
        assertEquals(0xff000002, other.getCurrentTextColor());
        assertEquals("广州", other.getText().toString());
    }
}
