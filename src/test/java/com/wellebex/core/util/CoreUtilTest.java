/*
 * Small checks on core helpers: intent routing by class name, the Handler_Time date wrapper, the
 * HSJSONObject parser, the debug-only Logger, the first-load image fade listener, the JS bridge
 * default handler and StringUtils blank checks. Each test calls the helper directly on the
 * Robolectric application. Results are read from return values, from shadows of the application
 * and of the log, or from the view's animation.
 */
package com.wellebex.core.util;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.wellebex.MainActivity;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;
import com.wellebex.core.jsbridge.WellebexDefaultHandler;
import com.wellebex.core.listener.AnimateFirstDisplayListener;
import com.wellebex.core.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilTest {

    @Test
    public void routesStartTheirActivityWithTheParameters() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putLong("patId", 3L);
        // The target is given as a class name string, and the Bundle's entries must reach the
        // started intent as extras.
        IntentUtils.startActivity(app, MainActivity.class.getName(), bundle);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3L, started.getLongExtra("patId", 0));
        // Starting an activity from an application context requires FLAG_ACTIVITY_NEW_TASK, so the
        // helper must set it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        HashMap<String, String> params = new HashMap<>();
        params.put("payCost", "10.00");
        // The map overload puts each entry into the intent as a string extra.
        IntentUtils.startActivity(app, MainActivity.class.getName(), params);
        assertEquals("10.00", shadowOf(app).getNextStartedActivity().getStringExtra("payCost"));
    }

    @Test
    public void timeParsesServerDatesAndFormatsLabels() throws Exception {
        // Parses dashed year-month-day text. Adding one day to the last day of a year through the
        // exposed Calendar must roll over into the next year.
        Handler_Time time = Handler_Time.getInstance("2026-12-31");
        time.getCalendar().add(Calendar.DATE, 1);
        assertEquals("2027-01-01", time.getYYYYMMDD());
        // Month and day come back zero-padded, and the weekday as a Chinese label.
        assertEquals("01-01 周五", time.getMonthStr() + "-" + time.getDayStr() + " " + time.getDayOfWeekStr());
        assertEquals("1月1日", time.getMMDDLabel());

        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.MARCH, 9, 7, 5);
        // Epoch milliseconds given as text are accepted too; hour 7 and minute 5 come back
        // zero-padded as 07 and 05.
        Handler_Time ms = Handler_Time.getInstance(String.valueOf(c.getTimeInMillis()));
        assertEquals("07:05", ms.getHourStr() + ":" + ms.getMinuteStr());
        // The compact form without dashes parses to the same date, which comes back with dashes.
        assertEquals("20260309", Handler_Time.getInstance("20260309").getYYYYMMDD().replace("-", ""));
        try {
            // Text that is not a date must raise ParseException rather than yield a default;
            // reaching the next line fails the test.
            Handler_Time.getInstance("明天");
            throw new AssertionError("parsed");
        } catch (java.text.ParseException expected) {
            // not a date
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void jsonTextBecomesNestedMapsOrNull() {
        // Values keep their JSON types: a quoted number stays a String, an array becomes a List of
        // Integer and String, a nested object becomes a Map, and a JSON null is kept as a present
        // key with a null value.
        Map<String, Object> map = HSJSONObject.parseObject("{\"i\":\"12\",\"n\":\"1\",\"d\":{\"p\":[1,\"a\"]},\"w\":null}");
        assertEquals("12", map.get("i"));
        assertEquals(List.of(1, "a"), ((Map<String, Object>) map.get("d")).get("p"));
        assertTrue(map.containsKey("w") && map.get("w") == null);
        // Malformed or null input returns null instead of throwing.
        assertNull(HSJSONObject.parseObject("not json"));
        assertNull(HSJSONObject.parseObject(null));
    }

    @Test
    public void loggerWritesTheCallerUnderItsTagOnlyInDebug() {
        Logger logger = new Logger();
        logger.setDebug(true);
        // In debug mode the line is written under Logger.tag and starts with the calling class and
        // method. It ends with " - " followed by the message.
        logger.e("出错");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(Logger.tag).get(0);
        assertTrue(item.msg, item.msg.contains("CoreUtilTest.loggerWritesTheCallerUnderItsTagOnlyInDebug") && item.msg.endsWith(" - 出错"));
        logger.setDebug(false);
        // With debug off nothing is written, so the tag still has exactly one entry.
        logger.e("静默");
        assertEquals(1, ShadowLog.getLogsForTag(Logger.tag).size());
    }

    @Test
    public void firstDisplayOfAnImageFadesItInOnce() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The first completed load for this address starts an animation on the view.
        new AnimateFirstDisplayListener().onLoadingComplete("http://img/1.png", view, bitmap);
        assertTrue(view.getAnimation() != null);
        view.clearAnimation();
        // A second listener instance given the same address does not animate, so the record of
        // shown addresses is shared across instances rather than kept per listener.
        new AnimateFirstDisplayListener().onLoadingComplete("http://img/1.png", view, bitmap);
        assertNull(view.getAnimation());
    }

    @Test
    public void bridgeMessagesWithoutAHandlerGetTheDefaultAnswer() {
        final String[] answer = new String[1];
        // An empty JSON object gets DEFAULT_RESPONSE, delivered before handler returns. The
        // one-element array lets the anonymous callback store a value that the test can read.
        new WellebexDefaultHandler().handler("{}", new WellebexCallBackFunction() {
            @Override
            public void onCallBack(String data) {
                answer[0] = data;
            }
        });
        assertEquals(WellebexDefaultHandler.DEFAULT_RESPONSE, answer[0]);
    }

    @Test
    public void blankMeansNullEmptyOrSpaces() {
        // Null and whitespace-only text, tabs included, count as blank; text with content between
        // spaces does not.
        assertTrue(StringUtils.isBlank(null) && StringUtils.isBlank(" \t") && StringUtils.isNotBlank(" a "));
    }
}
