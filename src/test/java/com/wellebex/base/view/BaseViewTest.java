/*
 * Tests two custom widgets inside a fresh MainActivity. RefreshListView's autoRefresh starts
 * refreshing and calls the listener, and the refresh ends when the list's adapter reports a change
 * or when pullRefreshFail is called. CustomSpinnper shows the text of its chosen item, keeps that
 * item's key, and opens a dialog for choosing another item.
 */
package com.wellebex.base.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wellebex.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseViewTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // Each test gets a new activity to use as context and as the holder of its content view.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void autoRefreshCallsBackAndEndsWhenTheListDataChanges() {
        // The null AttributeSet matches the constructor that layout inflation uses.
        RefreshListView refresh = new RefreshListView(activity, null);
        ListView list = new ListView(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        refresh.addView(list);
        // Setting the widget as content attaches it to a window, so its list's changes are
        // observed.
        activity.setContentView(refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                events.add("refresh");
            }
        });
        // autoRefresh starts the refresh and calls the listener synchronously, before any idle.
        refresh.autoRefresh();
        assertTrue(refresh.isRefreshing());
        assertEquals(List.of("refresh"), events);
        // Adding to the adapter notifies its observers, and the refresh ends once the main looper
        // runs.
        adapter.add("3号诊室 张三");
        shadowOf(getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());

        refresh.autoRefresh();
        // A failed pull ends the refresh with no change to the list.
        refresh.pullRefreshFail();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aChosenSpinnerItemIsShownReportedAndItsKeyKept() {
        CustomSpinnper spinner = new CustomSpinnper(activity, null);
        activity.setContentView(spinner);
        List<CustomSpinnperItem> items = List.of(new CustomSpinnperItem("11", "内科"), new CustomSpinnperItem("12", "外科"));
        // No item has key 0, so the first item is shown and its key is kept.
        spinner.setDataSetAdapter(items, 0L, null, new CustomSpinnper.OnItemSeletedListener() {
            @Override
            public void onItemSeleted(AdapterView<?> parent, View view, int position, long id) {
                events.add("selected " + position);
            }
        });
        assertEquals("内科", spinner.getText().toString());
        assertEquals("11", spinner.getSelectedKey());

        spinner.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The spinner opens a list dialog; clicking position 1 reports 1, shows that item's text
        // and key, and dismisses the dialog.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(List.of("selected 1"), events);
        assertEquals("外科", spinner.getText().toString());
        assertEquals("12", spinner.getSelectedKey());
        assertFalse(dialog.isShowing());

        // Passing key 12 selects the matching item directly, and a null listener is accepted.
        spinner.setDataSetAdapter(items, 12L, null, null);
        assertEquals("外科", spinner.getText().toString());
    }
}
