/*
 * Drives the chat input widget inside MainActivity under Robolectric: typing and sending text, the
 * press-to-talk panel with its timed hints, and the function pages and phrase list. Each test acts
 * on the widget's views and checks visibility, hint texts and the strings its
 * OnChatOperationListener appended to events. The main looper's clock is advanced with idle so
 * timed steps run and click gaps pass.
 */
package com.wellebex.ui.chatwidget;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.ui.chatwidget.entity.ChatFunctionRes;
import com.wellebex.ui.chatwidget.listener.OnChatOperationListener;
import com.wellebex.ui.chatwidget.listener.OnClickEffectiveListener;
import com.wellebex.ui.chatwidget.listener.OnItemClickEffectiveListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatInputWidgetTest {

    private final List<String> events = new ArrayList<>();
    private ChatInputWidget widget;

    @Before
    public void setUp() throws Exception {
        // lastClickTime is a static field of both listeners and outlives a test, while the
        // Robolectric clock restarts; setting it to 0 keeps a click from being dropped as too soon
        // after one from an earlier test.
        for (Class<?> listener : new Class<?>[]{OnClickEffectiveListener.class, OnItemClickEffectiveListener.class}) {
            Field last = listener.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        widget = new ChatInputWidget(activity);
        widget.onFinishInflate(); // as when a layout holds the widget
        activity.setContentView(widget);
        widget.setOnOperationListener(new OnChatOperationListener() {
            public void onChatFunctionSelect(View v, ChatFunctionRes res) { events.add("function " + res.getFunctionName()); }
            public void onChatSendMessage(String msg) { events.add("send " + msg); }
            public void onChatRequestAudio() { events.add("record"); }
            public void onChatPhraseSelect(boolean phrase, String content) { events.add("phrase " + content); }
            public void onChatAudioEnd(long duration) { events.add("end " + duration); }
        });
        shadowOf(getMainLooper()).idle();
    }

    private void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void typedTextIsSentAndTheBoxEmptied() {
        View send = widget.findViewById(R.id.chat_send_btn);
        // The send button shows only while the box holds text; the more button is shown in its
        // place otherwise.
        assertEquals(View.GONE, send.getVisibility());
        widget.getEditText().setText("头疼三天了");
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.chat_more_btn).getVisibility());

        send.performClick();
        assertEquals(List.of("send 头疼三天了"), events);
        assertEquals("", widget.getEditText().getText().toString());
        assertEquals(View.GONE, send.getVisibility());

        widget.getEditText().setText("谢谢");
        // No time has passed since the last send, so this click is dropped and events keeps one
        // entry.
        send.performClick();
        assertEquals(1, events.size());
        // Advancing by the core listener's interval is expected to be enough for the next click to
        // count.
        idle(com.wellebex.core.listener.OnClickEffectiveListener.MIN_CLICK_INTERVAL);
        send.performClick();
        assertEquals(List.of("send 头疼三天了", "send 谢谢"), events);
    }

    @Test
    public void pressToTalkCountsDownAndSlidingUpCancels() {
        widget.findViewById(R.id.chat_audio_or_keyboard_btn).performClick();
        idle(500);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.chat_more_layout).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.chat_audio_layout).getVisibility());
        assertTrue(widget.isChatInputWidgetUsing());

        View mic = widget.findViewById(R.id.chat_audio_image);
        TextView hint = (TextView) widget.findViewById(R.id.chat_audio_text);
        // Trace: a 3000 ms hold reports end 3000; a hold moved far up to y -10000 shows the cancel
        // hint and reports end 0; a hold never released is stopped once 52000 + 9000 ms pass 60000
        // and reports end 60000. Each press first reports record.
        touch(mic, MotionEvent.ACTION_DOWN, 10000);
        idle(3000);
        touch(mic, MotionEvent.ACTION_UP, 10000);
        touch(mic, MotionEvent.ACTION_DOWN, 10000);
        idle(1000);
        touch(mic, MotionEvent.ACTION_MOVE, -10000);
        assertEquals("松开手指，取消发送", hint.getText().toString());
        touch(mic, MotionEvent.ACTION_UP, -10000);
        assertEquals("按住 说话", hint.getText().toString());

        touch(mic, MotionEvent.ACTION_DOWN, 10000);
        idle(52000);
        // After 52 s the hint counts the 8 s left before the 60 s limit.
        assertEquals("还可以说 8 秒", hint.getText().toString());
        idle(9000);
        assertEquals(Arrays.asList("record", "end 3000", "record", "end 0", "record", "end 60000"), events);
    }

    /**
     * Down time equals event time and x is fixed at 10; only y varies, so -10000 lies far above
     * the mic.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void aFunctionOnTheSecondPageAndAPhraseReportTheirEntries() {
        List<ChatFunctionRes> functions = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            functions.add(new ChatFunctionRes(i, "功能" + i, R.drawable.wellebex_chat_more));
        }
        widget.setFunctionData(widget.getContext(), functions);
        widget.findViewById(R.id.chat_more_btn).performClick();
        idle(500);
        ViewPager pager = (ViewPager) widget.findViewById(R.id.chat_fuction_viewpager);
        // 10 functions give 2 pages; since position 1 on the second page is the tenth entry, a
        // page holds 8.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        idle(500);
        LinearLayout dots = (LinearLayout) widget.findViewById(R.id.chat_viewpager_indicator);
        assertEquals(2, dots.getChildCount());
        GridView secondPage = (GridView) pager.getChildAt(1);
        // The second page holds entries 8 and 9, so position 1 reports the last one.
        secondPage.performItemClick(null, 1, 1);
        assertEquals(List.of("function 功能9"), events);

        idle(500);
        widget.setPhraseData(List.of("您好", "谢谢医生"));
        // Fills the scroll view with one child per phrase just set, so child 1 is the second
        // phrase.
        widget.getPhraseRequest();
        idle(500);
        LinearLayout phrases = (LinearLayout) ((android.widget.ScrollView) widget.findViewById(R.id.chat_phrase_scroll_view)).getChildAt(0);
        phrases.getChildAt(1).performClick();
        assertEquals(List.of("function 功能9", "phrase 谢谢医生"), events);
    }
}
