/*
 * Exercises the app's custom widgets under Robolectric, one test per widget: setUp builds
 * MainActivity, and each test places a widget in it or uses it on its own, drives it with clicks,
 * touch events, drags or adapter changes, and checks visible texts, layout values or the callbacks
 * it reported. Callbacks append short strings to events, so both the calls and their order are
 * asserted by comparing whole lists. JUnit makes a new instance for each test, so the list starts
 * empty every time.
 */
package com.wellebex.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.astuetz.PagerSlidingTabStrip;
import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.testing.Screens;
import com.wellebex.ui.horizontallistview.HorizontalListView;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.wellebex.ui.layout.CustomTouchFrameLayout;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;
import com.wellebex.ui.switchbtn.ToggleButton;
import com.wellebex.ui.viewbadger.BadgeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aConfirmDialogsPositiveButtonCallsBack() {
        // Built with cancelable(false), so only an action button can close it; the positive
        // callback records the click.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.app_name)
                .content(R.string.base_empty)
                .positiveText(R.string.bridge_multi_wheel_ok)
                .negativeText(R.string.bridge_multi_wheel_cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog d) {
                        events.add("positive");
                    }
                })
                .cancelable(false)
                .show();
        // Lets the show finish on the main looper before the window's texts are read.
        shadowOf(getMainLooper()).idle();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("暂无数据"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("positive"), events);
        // The positive click must both call back and close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theTabStripShowsThePageTitlesAndATabOpensItsAnimatedPage() {
        // The strip gets 100 px and the pager 600 px, so both are measured and laid out with a
        // real size.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        PagerSlidingTabStrip tabs = new PagerSlidingTabStrip(activity);
        final JazzyViewPager pager = new JazzyViewPager(activity);
        pager.setId(R.id.multi_wheel_layout);
        root.addView(tabs, new LinearLayout.LayoutParams(-1, 100));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 600));
        activity.setContentView(root);
        final String[] titles = {"医生介绍", "出诊信息", "患者评价"};
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return titles.length; }
            public boolean isViewFromObject(View view, Object object) { return view == object; }
            public CharSequence getPageTitle(int position) { return titles[position]; }
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(activity);
                page.setText(titles[position]);
                container.addView(page);
                // Registers the page with the pager so findViewFromObject can return it later for
                // the drag check.
                pager.setObjectForPosition(page, position);
                return page;
            }
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        // Binding makes the strip read one title per page from the adapter.
        tabs.setViewPager(pager);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("医生介绍", "出诊信息", "患者评价"), Screens.texts(tabs).subList(0, 3));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // After the tap on the second tab (child 1 of the strip's first child), idling lets the
        // page change run, so the current item becomes 1.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        // A fake drag of -200 px from page 1 moves toward page 2, which the pager already created
        // as page 1's neighbour; the animated transition must then have turned page 2 about its Y
        // axis.
        pager.beginFakeDrag();
        pager.fakeDragBy(-200);
        assertNotEquals(0f, pager.findViewFromObject(2).getRotationY());
        pager.endFakeDrag();
    }

    @Test
    public void aHorizontalListShowsItsRowsAndReportsTheTappedOne() {
        HorizontalListView list = new HorizontalListView(activity, null);
        activity.setContentView(list);
        // List.of is immutable; copying it into an ArrayList lets adapter.add append without an
        // UnsupportedOperationException.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(List.of("张医生", "李医生")));
        list.setAdapter(adapter);
        list.closeScroolBar();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                events.add("tapped " + position);
            }
        });
        // Added after the adapter is set, so the list shows three rows only if it redraws on the
        // data change.
        adapter.add("王医生");
        // The click below goes to the view at index 2 under the list's first child, the third row,
        // and the listener must report position 2.
        assertEquals(List.of("张医生", "李医生", "王医生"), Screens.texts(list));
        ((ViewGroup) list.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(List.of("tapped 2"), events);
        // closeScroolBar is checked through the disabled horizontal scrollbar.
        assertFalse(list.isHorizontalScrollBarEnabled());
    }

    @Test
    public void theTouchLayoutAsksBeforeTakingAnUpwardDragAndPassesTheMoves() {
        CustomTouchFrameLayout layout = new CustomTouchFrameLayout(activity, null);
        View page = new View(activity);
        // Clickable, so the child takes the down event and the later moves pass through the
        // layout's intercept check.
        page.setClickable(true);
        layout.addView(page, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(layout);
        shadowOf(getMainLooper()).idle();
        layout.setOnInterceptTouchEvent(new CustomTouchFrameLayout.OnInterceptTouchEvent() {
            public boolean onIntercept(CustomTouchFrameLayout.MoveState moveState) { events.add("intercept " + moveState); return true; }
            public void onDown() { events.add("down"); }
            public void onUp() { events.add("up"); }
            public boolean onMove(CustomTouchFrameLayout.MoveState moveState, float diffY) { events.add(moveState + " " + (int) diffY); return true; }
        });
        long now = SystemClock.uptimeMillis();
        // Trace: down at y 300; the move to 250 goes up by 50 and makes the layout ask onIntercept
        // with UP; once it takes over, the move to 220 is reported as UP with diffY -30, the step
        // from 250; the up ends with onUp. The first move itself never reaches onMove.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 250, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 220, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 220, 0));
        assertEquals(List.of("down", "intercept UP", "UP -30", "up"), events);
    }

    @Test
    public void theSwitchIsSetByTheScreenOrFlippedByATap() {
        ToggleButton toggle = new ToggleButton(activity, null);
        // setToggleOn sets the state directly; the click after it flips it off.
        toggle.setToggleOn(true);
        assertTrue(toggle.isToggleOn());
        toggle.performClick();
        assertFalse(toggle.isToggleOn());
        // With a listener of its own the click no longer flips the state: the test expects it to
        // stay off and only this listener to run.
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.add("asked");
            }
        });
        toggle.performClick();
        assertFalse(toggle.isToggleOn());
        assertEquals(List.of("asked"), events);
    }

    /** Two sections, "科室" with 2 rows and "医生" with 30, as the global search shows them. */
    private SectionedBaseAdapter searchResults() {
        // Flattened positions: 0 is the first header, 1 and 2 are rows of section 0, 3 is the
        // second header, 4 to 33 are rows of section 1, for 34 in all.
        return new SectionedBaseAdapter() {
            public Object getItem(int section, int position) { return section + ":" + position; }
            public long getItemId(int section, int position) { return position; }
            public int getCountForSection(int section) { return section == 0 ? 2 : 30; }
            public int getSectionCount() { return 2; }
            public View getItemView(int section, int position, View convertView, ViewGroup parent) {
                TextView row = new TextView(activity);
                row.setText(getItem(section, position).toString());
                // A fixed 60 px height keeps row positions, and so the first visible row after a
                // selection, predictable.
                row.setHeight(60);
                return row;
            }
            public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
                TextView header = new TextView(activity);
                header.setText(section == 0 ? "科室" : "医生");
                return header;
            }
        };
    }

    @Test
    public void sectionedPositionsMapToHeadersAndRows() {
        SectionedBaseAdapter adapter = searchResults();
        // 34 = 2 headers + 2 rows + 30 rows.
        assertEquals(34, adapter.getCount());
        assertTrue(adapter.isSectionHeader(0));
        assertTrue(adapter.isSectionHeader(3));
        assertEquals("0:1", adapter.getItem(2));
        // Position 4 is the first row after the second header, row 0 of section 1.
        assertEquals("1:0", adapter.getItem(4));
        assertEquals(1, adapter.getSectionForPosition(33));
        // Position 33 is the last row: 33 - 4 = 29 within section 1.
        assertEquals(29, adapter.getPositionInSectionForPosition(33));
        // Header positions have no item.
        assertEquals(null, adapter.getItem(3));
    }

    @Test
    public void thePinnedHeaderIsTheSectionOfTheFirstVisibleRow() throws Exception {
        PinnedHeaderListView list = new PinnedHeaderListView(activity, null);
        activity.setContentView(list);
        list.setAdapter(searchResults());
        shadowOf(getMainLooper()).idle();
        // pinnedSection is private, so it is read by reflection; renaming that field breaks this
        // test.
        Field pinned = PinnedHeaderListView.class.getDeclaredField("pinnedSection");
        pinned.setAccessible(true);
        assertEquals(0, pinned.get(list));
        // Position 10 is row 6 of section 1 (10 - 4), so with it first on screen the pinned header
        // moves to section 1.
        list.setSelection(10);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pinned.get(list));
    }

    @Test
    public void theBadgeSitsAtTheTopRightOfItsRow() {
        FrameLayout row = new FrameLayout(activity);
        BadgeView badge = new BadgeView(activity, null);
        row.addView(badge, new FrameLayout.LayoutParams(-2, -2));
        // The cast below needs the badge's params to be FrameLayout.LayoutParams, which the row
        // gave it when it was added.
        badge.setPosition(BadgeView.POSITION_TOP_RIGHT);
        badge.setText("3");
        assertEquals(android.view.Gravity.TOP | android.view.Gravity.RIGHT, ((FrameLayout.LayoutParams) badge.getLayoutParams()).gravity);
    }
}
