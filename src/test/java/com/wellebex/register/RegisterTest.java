/*
 * Tests registration orders against the test server. It covers the status and buttons that
 * OrderStatusConfig lays out, paying from the card within the countdown, a web payment that stays
 * unconfirmed, the countdown running out, and cancelling then deleting. Each test starts logged in
 * with the static click time cleared. order() fetches an order's detail and lets OrderStatusConfig
 * fill four plain TextViews hosted in a bare activity, and shown() reads them back as one string.
 * payPage() goes from unpaid order 801 to the pay page with a countdown the test chooses.
 */
package com.wellebex.register;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.R;
import com.wellebex.cardrecharge.v1.activity.RechargeCardPayActivity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;
import com.wellebex.pay.PayFragmentTest;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.register.v1.activity.RegPaySuccessActivity;
import com.wellebex.register.v1.activity.RegSuccessPayActivity;
import com.wellebex.register.v1.config.OrderStatusConfig;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends ServerTest {

    /**
     * Bare activity that owns the views order() builds. The cancel and delete confirmations act on
     * it, and a delete is expected to finish it.
     */
    private PayFragmentTest.Host host;
    /**
     * Slots 0 to 2 are the buttons in the order passed to setViews, and slot 3 is the status text.
     * shown() relies on that layout.
     */
    private final TextView[] views = new TextView[4];
    private OrderStatusConfig config;
    private RegisterDetailRes shown;

    @Before
    public void login() throws Exception {
        // lastClickTime is static, so a click from an earlier test would still count as recent and
        // swallow this test's first click. Setting it to 0 clears that.
        Field last = OnClickEffectiveListener.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Servers.login(app, "13800000001", "abc123");
    }

    private RegisterDetailRes detail(long regId) throws Exception {
        Servers.Answer<RegisterDetailRes> answer = new Servers.Answer<>();
        RegisterRequestManager.getRegisterDetailRes(app, regId, answer);
        // Blocks until the server answers, then returns the parsed detail the screens would
        // receive.
        return answer.get().result;
    }

    /** An order's status and buttons, as a registration list or detail shows them. */
    private void order(long regId) throws Exception {
        host = Robolectric.buildActivity(PayFragmentTest.Host.class).setup().get();
        for (int i = 0; i < views.length; i++) {
            views[i] = new TextView(host);
        }
        // Fetched fresh on each call, so config and shown always describe the same order.
        shown = detail(regId);
        config = new OrderStatusConfig(shown);
        config.setContext(host);
        // The fourth argument is a throwaway View that shown() never reads.
        config.setViews(views[0], views[1], views[2], new View(host), views[3]);
        config.doOperation();
    }

    private String shown() {
        StringBuilder out = new StringBuilder(views[3].getText());
        for (int i = 0; i < 3; i++) {
            // Only visible buttons are added, each after a bar, giving "status|first|second". A
            // hidden button adds nothing, so 802 yields the status and one button.
            out.append(views[i].getVisibility() == View.VISIBLE ? "|" + views[i].getText() : "");
        }
        return out.toString();
    }

    private void confirm() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private RegSuccessPayActivity payPage(long countDown) throws Exception {
        order(801);
        // Slot 0 is the pay button, which on an unpaid order starts the pay page.
        views[0].performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // the time left that the order showed, which counts down from the server's start for a seeded one
        assertEquals(shown.getPayCountDown().longValue(), intent.getLongExtra("countDown", 0));
        // The seeded order's time left lies in (0, 900] seconds, at most fifteen minutes, and
        // shrinks the longer the server has run.
        assertTrue(shown.getPayCountDown() > 0 && shown.getPayCountDown() <= 900);
        // The countdown extra is replaced so each test controls the timer whatever time the server
        // started. For example, 900 shows 15:00, and 2 times out within a few seconds.
        return Robolectric.buildActivity(RegSuccessPayActivity.class, intent.putExtra("countDown", countDown)).setup().get();
    }

    @Test
    public void orderButtonsFollowTheStatus() throws Exception {
        order(801);
        assertTrue(config.isUnPay());
        // 801 is unpaid and shows pay and cancel, 802 is booked and can only be cancelled, and 803
        // is cancelled and can only be deleted.
        assertEquals("待支付|去支付|取消预约", shown());
        order(802);
        assertEquals("预约成功|取消预约", shown());
        order(803);
        assertEquals("已取消|删除", shown());
    }

    @Test
    public void registrationIsPaidFromTheCardWithinItsCountdown() throws Exception {
        RegSuccessPayActivity pay = payPage(900);
        TextView countDown = pay.findViewById(R.id.reg_tv_pay_count_down);
        assertEquals("剩余支付时间 15:00", countDown.getText().toString());
        Servers.await(() -> pay.findViewById(R.id.reg_btn_pay).isEnabled());
        // Advancing the main looper by 61 s from 900 leaves 839 s, which the label shows as 13:59.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("剩余支付时间 13:59", countDown.getText().toString());
        LinearLayout channels = pay.findViewById(R.id.pay_channel_dynamic_layout);
        ((OnClickEffectiveListener) shadowOf(channels.getChildAt(3)).getOnClickListener()).onClickEffective(channels.getChildAt(3));
        pay.findViewById(R.id.reg_btn_pay).performClick();
        Intent cardPay = shadowOf(pay).getNextStartedActivity();
        assertEquals(RechargeCardPayActivity.class.getName(), cardPay.getComponent().getClassName());
        RechargeCardPayActivity card = Robolectric.buildActivity(RechargeCardPayActivity.class, cardPay).setup().get();
        // After five more seconds of looper time, the card screen must still be open with a timer
        // reading 14:5x.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5)); // the user takes a few seconds
        assertFalse(card.isFinishing());
        assertTrue(((TextView) card.findViewById(R.id.card_pay_tv_count_down)).getText().toString().startsWith("14:5"));
        Servers.await(() -> card.findViewById(R.id.card_pay_btn_pay).isEnabled());
        card.findViewById(R.id.card_pay_btn_pay).performClick();
        Servers.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(RegPaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The server now reports pay status 2 for 801, while the unconfirmed web payment below
        // leaves it at 0.
        assertEquals(2, (int) detail(801).getPayStatus());
    }

    @Test
    public void aWebPaymentIsCheckedThreeTimesThenLeftUnpaid() throws Exception {
        RegSuccessPayActivity pay = payPage(900);
        PayTaskInfo task = new PayTaskInfo();
        task.setPayChannel(PayChannel.YunRongBank);
        task.setBizType(1);
        task.setBizId(801L);
        task.setPcId(601);
        task.setTotalFee(15.0);
        // Runs the task as the pay centre would for this channel, passing the pay page as both
        // constructor arguments.
        new PayFactory(pay, pay).processPayTask(task);
        // each unpaid answer is asked again 3 s later, three times in all
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("支付结果待确认，请稍后在挂号记录中查看", ShadowToast.getTextOfLatestToast());
        // The unconfirmed payment leaves the server's pay status at 0.
        assertEquals(0, (int) detail(801).getPayStatus());
    }

    @Test
    public void timeoutDisablesPaying() throws Exception {
        // With a 2 s countdown, advancing 3 s of looper time once the button is enabled runs it
        // out.
        RegSuccessPayActivity pay = payPage(2);
        Servers.await(() -> pay.findViewById(R.id.reg_btn_pay).isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("支付已超时", ((TextView) pay.findViewById(R.id.reg_tv_pay_count_down)).getText().toString());
        assertFalse(pay.findViewById(R.id.reg_btn_pay).isEnabled());
    }

    @Test
    public void cancelThenDeleteAfterTheirConfirms() throws Exception {
        order(802);
        // Slot 1 is cancel on a booked order, and its confirm dialog must be accepted before
        // anything changes.
        views[1].performClick();
        confirm();
        // After the cancel, the same views are redrawn as a cancelled order, so slot 2 now holds
        // delete.
        Servers.await(() -> shown().equals("已取消|删除"));
        // Lets a second of looper time pass before the next click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        views[2].performClick();
        confirm();
        // Deleting finishes the host activity. Afterwards the server answers for 802 with a
        // message in place of a result.
        Servers.await(host::isFinishing);
        Servers.Answer<RegisterDetailRes> gone = new Servers.Answer<>();
        RegisterRequestManager.getRegisterDetailRes(app, 802, gone);
        assertEquals("挂号记录不存在", gone.get().message);
    }
}
