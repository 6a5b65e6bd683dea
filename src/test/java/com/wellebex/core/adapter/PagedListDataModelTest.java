/*
 * Drives the paged list model through a real RefreshAndMoreListView inside the launcher activity.
 * The test class is itself the PagedListDataHandler, so every page request is recorded as
 * page/size plus refresh or more. The first test feeds pages back through loadMoreData and checks
 * when the next page is requested, that paging stops once the total is reached and that a later
 * refresh replaces the rows. The second test pulls the list down with synthetic touch events and
 * checks that the hidden header appears and that releasing it reloads from page one.
 */
package com.wellebex.core.adapter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.base.view.RefreshAndMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PagedListDataModelTest implements PagedListDataModel.PagedListDataHandler {

    private final List<String> requests = new ArrayList<>();
    private RefreshAndMoreListView listView;
    private PagedListDataModel<String> model;

    @Override
    public void loadData(int page, int pageSize, boolean isRefresh) {
        // Records each request as text such as "2/10 more", so a test can compare the whole
        // request sequence with one list equality.
        requests.add(page + "/" + pageSize + (isRefresh ? " refresh" : " more"));
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listView = new RefreshAndMoreListView(activity, null);
        PagedListViewDataAdapter<String> adapter = new PagedListViewDataAdapter<>(new ViewHolderCreator<String>() {
            @Override
            public ViewHolderBase<String> createViewHolder(int position) {
                return new ViewHolderBase<String>() {
                    @Override
                    public View createView(LayoutInflater inflater) {
                        return new TextView(inflater.getContext());
                    }

                    @Override
                    public void showData(int position, String item, View view) {
                        ((TextView) view).setText(item);
                    }
                };
            }
        });
        // The model is wired to both the adapter and the list view before the adapter is attached.
        // Idling the main looper afterwards lets layout and posted work finish before any test
        // touches the list.
        model = new PagedListDataModel<>(adapter, this, listView);
        listView.setAdapter(adapter);
        activity.setContentView(listView);
        shadowOf(getMainLooper()).idle();
    }

    private static List<String> rows(int from, int count) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            rows.add("科室" + i);
        }
        return rows;
    }

    @Test
    public void loadsPageOneThenPageTwoAndStopsAtTheTotal() {
        // Starting a refresh asks the handler for page one with a page size of 10 straight away;
        // the assertion runs before any looper idling.
        listView.refreshBegin();
        assertEquals(List.of("1/10 refresh"), requests);
        // A full first page of 10 rows out of a total of 15 leaves 5 still to fetch, so once the
        // looper runs the model requests page 2.
        model.loadMoreData(true, rows(0, 10), 15);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("1/10 refresh", "2/10 more"), requests);

        // Page 2 brings the shown count to 10 + 5 = 15, which equals the total.
        model.loadMoreData(false, rows(10, 5), 15);
        shadowOf(getMainLooper()).idle();
        // Position 16 is the footer, after the header and the 15 rows; reaching it would request
        // page 3 if paging had not stopped, so the request count must stay at 2.
        listView.smoothScrollToPosition(16);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, requests.size());
        assertEquals(15, model.getShowedItems().size());
        assertEquals("科室11", model.getViewItem(11));
        // The list view's position 0 is the pull header, so its position 1 is the model's row 0,
        // while getViewItem indexes the model's rows without that offset.
        assertEquals("科室0", listView.getItemAtPosition(1));
        // Once the total is reached, the footer shows the "no more" text.
        assertEquals("没有更多了", ((TextView) listView.findViewById(R.id.base_refresh_footer_text)).getText().toString());

        listView.refreshBegin();
        // A refresh result resets paging: the three new rows replace all fifteen instead of being
        // appended, and the new total of 3 is already met.
        model.loadMoreData(true, rows(100, 3), 3);
        assertEquals(List.of("科室100", "科室101", "科室102"), model.getShowedItems());
    }

    @Test
    public void theHeaderIsHiddenUntilTheListIsPulledDownWhichReloadsFromPageOne() {
        // The header row is the parent of its text view; its height of 0 means it is collapsed
        // until pulled.
        View header = (View) listView.findViewById(R.id.base_refresh_header_text).getParent();
        assertEquals(0, header.getHeight());
        long now = SystemClock.uptimeMillis();
        listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // After a down at y=10, moves from y=30 to y=390 in 13 steps of 30. This pulls far enough
        // for the header to switch to its release-to-refresh text.
        for (int y = 30; y <= 400; y += 30) {
            listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        assertEquals("松开刷新", ((TextView) listView.findViewById(R.id.base_refresh_header_text)).getText().toString());
        listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
        // Releasing past the threshold sends exactly one page-one refresh request; the header's
        // height is only checked after the looper has run layout.
        assertEquals(List.of("1/10 refresh"), requests);
        shadowOf(getMainLooper()).idle();
        assertTrue(header.getHeight() > 0);
    }
}
