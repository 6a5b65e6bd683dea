/*
 * Feeds push payloads through NotificationService, started with an intent extra, and then checks
 * what MessageActivity and NotificationManager show. Messages are grouped by contact with unread
 * counts, a contact's messages open on a tap, and a tapped message counts as read. A payload
 * without a time is still stored, the toolbar's message entry leads to the login screen, and
 * NotificationTimeUtil produces the time labels. The row helpers skip the ListView header and
 * footer, so indices start at the first real message or contact.
 */
package com.wellebex.message;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.wellebex.MainActivity;
import com.wellebex.message.v1.activity.MessageActivity;
import com.wellebex.message.v1.constants.NotificationConstant;
import com.wellebex.message.v1.manager.NotificationManager;
import com.wellebex.message.v1.service.NotificationService;
import com.wellebex.message.v1.util.NotificationTimeUtil;
import com.wellebex.testing.Screens;
import com.wellebex.testing.Servers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The message centre over the messages that the notification service kept. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Milliseconds in a day, used to date messages one, two or three days back.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * The detail object is nested in the outer payload as a JSON string, not as an object. The
     * body is HTML built from the title. A null time drops the "p" key, because JSONObject.put
     * removes a key whose value is null.
     */
    private static void receive(int contactId, String contactName, String id, String title, Long time) throws Exception {
        JSONObject detail = new JSONObject().put("i", id).put("t", title).put("c", "<p>" + title + "</p>").put("n", "0").put("p", time);
        String push = new JSONObject().put("contactId", contactId).put("contactName", contactName)
                .put("detail", detail.toString()).toString();
        // Each call builds, creates and runs one start command (flags 0, start id 1), so each call
        // delivers exactly one push.
        Robolectric.buildService(NotificationService.class,
                new Intent().putExtra(NotificationConstant.EXTRA_MESSAGE, push)).create().startCommand(0, 1);
    }

    private static ListView list(MessageActivity activity) {
        return (ListView) activity.findViewById(R.id.message_list_view);
    }

    /** The rows shown (the list's header and footer aside). */
    private static int rows(MessageActivity activity) {
        ListView list = list(activity);
        // Example: 4 adapter entries with one header and one footer give 2 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Clicks the row (the list's header aside). */
    private static Object click(ListView list, int row) {
        // Example: with one header, row 0 is list position 1. The item is read before the click so
        // the caller gets what was tapped.
        int position = row + list.getHeaderViewsCount();
        Object item = list.getItemAtPosition(position);
        list.performItemClick(list.getChildAt(position), position, position);
        return item;
    }

    @Test
    public void listByContactAndDateAndAReadMessageMarkedRead() throws Exception {
        long now = System.currentTimeMillis();
        // s2 arrives twice with the same id, and the system contact still shows 2 unread (s1 and
        // s2), so the repeat is not counted again.
        receive(1, "系统消息", "s1", "缴费成功", now - 2 * DAY);
        receive(1, "系统消息", "s2", "就诊提醒", now);
        receive(1, "系统消息", "s2", "就诊提醒", now);
        receive(0, "资讯", "n1", "流感疫苗开始接种", now - DAY);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Two contact rows, one for contact 1 and one for contact 0.
        Servers.await(() -> rows(activity) == 2);
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // The expected texts are both contact names, the newer system message's title and the
        // unread counts 2 and 1.
        assertTrue(texts.toString(), texts.containsAll(List.of("系统消息", "就诊提醒", "2", "资讯", "1")));

        ListView contacts = list(activity);
        // Tapping the first contact opens its messages; the main looper is idled before waiting
        // for the two message rows.
        click(contacts, 0);
        shadowOf(getMainLooper()).idle();
        Servers.await(() -> rows(activity) == 2);
        ListView messages = list(activity);
        // The first message row is the newest one, s2. Rows are maps keyed by NotificationConstant
        // fields.
        assertEquals("s2", ((Map<?, ?>) click(messages, 0)).get(NotificationConstant.ID));
        // today's message is read, the one of two days ago not
        assertEquals(1, new NotificationManager().getNotificationContacts(null).get(0).getUnCount());
    }

    @Test
    public void aMessageWithoutItsTimeIsKept() throws Exception {
        receive(1, "系统消息", "s3", "检查报告已出", null); // no "p"
        // Only one message was sent, so the unread count of 1 shows it was stored despite the
        // missing time.
        assertEquals(1, new NotificationManager().getNotificationContacts(null).get(0).getUnCount());
    }

    @Test
    public void launcherMenuOpensTheMessageCentreWhichAsksForALogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar bar = (Toolbar) main.findViewById(com.wellebex.R.id.wellebex_tool_bar);
        // Fires the message menu item as if it were tapped; the next started activity must be
        // MessageActivity.
        bar.getMenu().performIdentifierAction(com.wellebex.R.id.wellebex_main_menu_message, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        // The same intent builds MessageActivity. Nobody logged in during this test, and the
        // activity starts the login activity.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timeLabels() {
        // Today at 09:05 local time. Seconds and milliseconds stay as read from the clock, which
        // does not change the hh:mm label.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 5);
        long t = today.getTimeInMillis();
        // Same day gives only hh:mm, one day back adds the 昨天 prefix, and three days back ends
        // with the time after a date part. Text that is not a number gives an empty label.
        assertEquals("09:05", NotificationTimeUtil.getFormattedDate(String.valueOf(t)));
        assertEquals("昨天 09:05", NotificationTimeUtil.getFormattedDate(String.valueOf(t - DAY)));
        assertTrue(NotificationTimeUtil.getFormattedDate(String.valueOf(t - 3 * DAY)).endsWith(" 09:05"));
        assertEquals("", NotificationTimeUtil.getFormattedDate("not a time"));
    }
}
