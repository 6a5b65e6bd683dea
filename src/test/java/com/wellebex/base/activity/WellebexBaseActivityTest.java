/*
 * Tests the base activity through MainActivity and through a subclass that records its hooks. It
 * covers field injection of views, switching between the empty, fail and content status views,
 * when initBundle runs relative to layout setup, and the loading dialog together with its cancel
 * path. RecordingActivity overrides initBundle and dialogCancelEvent to capture what the base
 * class passes in and at what moment. The last test starts its own HospitalServer and stops it in
 * finally, so the server does not outlive the test.
 */
package com.wellebex.base.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.MenuRequestManager;
import com.wellebex.netbus.v1.response.menu.HelpMsgRes;
import com.wellebex.server.HospitalServer;
import com.wellebex.testing.Servers;
import com.wellebex.testing.Servers.Answer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WellebexBaseActivityTest {

    /** Records what initBundle received, the toolbar title then (set by initLayout), and a cancel. */
    public static class RecordingActivity extends MainActivity {
        Bundle received;
        /**
         * Starts as non-null text, so a null afterwards proves initBundle really read a toolbar
         * that had no title yet.
         */
        CharSequence titleAtBundle = "unset";
        boolean cancelled;

        @Override
        protected void initBundle(Bundle bundle) {
            received = bundle;
            // A null title here means initBundle ran before the toolbar title was set.
            titleAtBundle = ((Toolbar) findViewById(R.id.wellebex_tool_bar)).getTitle();
        }

        @Override
        protected void dialogCancelEvent(Context context) {
            cancelled = true;
        }
    }

    @Test
    public void injectedViewsAreBoundAndStatusViewsSwitch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The field is private, so it is read by reflection to show that injection bound it to the
        // same view findViewById returns.
        Field toolbar = MainActivity.class.getDeclaredField("wellebexToolBar");
        toolbar.setAccessible(true);
        assertSame(activity.findViewById(R.id.wellebex_tool_bar), toolbar.get(activity));
        assertTrue(toolbar.get(activity) instanceof Toolbar);

        // setViewByStatus returns the view it makes visible and hides the one shown before it.
        View empty = activity.setViewByStatus(WellebexBaseActivity.EMPTY_VIEW);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.base_tv_empty)).getText().toString());
        View fail = activity.setViewByStatus(WellebexBaseActivity.FAIL_VIEW);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, fail.getVisibility());
        View content = activity.setViewByStatus(WellebexBaseActivity.SUCCESS_VIEW);
        assertEquals(View.GONE, fail.getVisibility());
        // The content status view is the direct parent of the main container.
        assertSame(activity.findViewById(R.id.wellebex_main_container).getParent(), content);
    }

    @Test
    public void initBundleGetsTheExtrasThenTheSavedStateBeforeInitLayout() {
        Intent intent = new Intent().putExtra("patId", 7L);
        ActivityController<RecordingActivity> controller = Robolectric.buildActivity(RecordingActivity.class, intent).setup();
        // On first creation, the intent extra patId 7 reaches initBundle.
        assertEquals(7L, controller.get().received.getLong("patId"));
        assertNull(controller.get().titleAtBundle);

        // recreate() destroys the activity and builds a new instance; get() then returns the new
        // one, which again sees patId 7.
        controller.recreate();
        assertEquals(7L, controller.get().received.getLong("patId"));
    }

    @Test
    public void loadingDialogShowsAndCancelReachesTheHook() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        activity.showLoadingDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中…", ((TextView) dialog.findViewById(R.id.wellebex_tv_hint)).getText().toString());
        // Dismissing hides the same dialog instance that was shown.
        activity.dismissLoadingDialog();
        assertFalse(dialog.isShowing());

        activity.showLoadingDialog();
        // cancel() posts its callback to the main looper, so the hook runs only after the idle
        // below.
        dialog.cancel();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.cancelled);
    }

    @Test
    public void cancellingTheLoadingDialogCancelsTheScreensRequests() throws Exception {
        HospitalServer server = Servers.start(RuntimeEnvironment.getApplication());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // One answer is tied to the activity and one to the application context, so only the
            // first belongs to the screen.
            Answer<HelpMsgRes> mine = new Answer<>();
            Answer<HelpMsgRes> other = new Answer<>();
            activity.showLoadingDialog();
            // the dialog hands its cancel to the main looper; the answer that comes after it is dropped
            ShadowDialog.getLatestDialog().cancel();
            MenuRequestManager.getHelpMsgRes(activity, mine);
            // The application-scoped request is not cancelled with the screen, and its completion
            // shows that the server has answered.
            MenuRequestManager.getHelpMsgRes(RuntimeEnvironment.getApplication(), other);
            other.get();
            // The sleep and the idle give the screen's own answer time to arrive and be delivered;
            // it must still be undone afterwards.
            Thread.sleep(200);
            shadowOf(getMainLooper()).idle();
            assertFalse(mine.done);
        } finally {
            server.stop();
        }
    }
}
