/*
 * Tests the self-pay flow against the test server. It covers the pending bill list and its paging,
 * a bill's fee detail, paying by card balance to the success page, a pay attempt that leaves the
 * bill open, and the pickup code drawn as a QR image. detail() opens one bill for patient 501 at
 * 601 and waits for its fees. payScreen() presses pay there and waits for the pay centre's start
 * button to enable. pendingTotal() asks the server how many bills remain open, so a payment shows
 * as the count falling from 11 to 10.
 */
package com.wellebex.selfpay;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.request.SelfpayRequestManager;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingListRes;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.selfpay.v1.activity.SelfpayPayActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPaySuccessActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPendingDetailActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPendingListActivity;
import com.wellebex.selfpay.v1.activity.SelfpayQrCodeActivity;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.json.JSONArray;

import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelfpayTest extends ServerTest {

    @Before
    public void login() throws Exception {
        // the last click of an earlier test is kept (static) and would swallow this test's first one
        for (Class<?> listener : new Class<?>[]{OnClickEffectiveListener.class, OnItemClickEffectiveListener.class}) {
            Field last = listener.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        Servers.login(app, "13800000001", "abc123");
    }

    /**
     * setup() runs the activity through creation and resume, so its screen and first requests have
     * started when it returns.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private SelfpayPendingDetailActivity detail(String visitNo) throws Exception {
        Intent intent = new Intent(app, SelfpayPendingDetailActivity.class).putExtra("patId", 501L)
                .putExtra("pcId", 601L).putExtra("accessVisitNo", visitNo);
        SelfpayPendingDetailActivity detail = start(SelfpayPendingDetailActivity.class, intent);
        ListView items = detail.findViewById(R.id.selfpay_pending_detail_list_view);
        // The fee rows arrive from the server after the screen opens, so the test waits for at
        // least one.
        Servers.await(() -> items.getCount() > 0);
        return detail;
    }

    /** The detail's pay button opens the pay centre with the bill's fees; its channels come. */
    private SelfpayPayActivity payScreen(SelfpayPendingDetailActivity detail) throws Exception {
        detail.findViewById(R.id.selfpay_btn_pay).performClick();
        // The start is awaited, not read at once, because it does not happen within performClick.
        Servers.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelfpayPayActivity.class.getName(), intent.getComponent().getClassName());
        SelfpayPayActivity pay = start(SelfpayPayActivity.class, intent);
        Servers.await(() -> pay.findViewById(R.id.selfpay_btn_start_pay).isEnabled());
        return pay;
    }

    private long pendingTotal() throws Exception {
        Servers.Answer<SelfpayPendingListRes> list = new Servers.Answer<>();
        SelfpayRequestManager.getSelfpayPendingListRes(app, 0, 0, 1, 10, list);
        // Only the total is read, not the rows of the page.
        return list.get().result.getTotal();
    }

    @Test
    public void billsAreListedPagedAndOpenTheirDetail() throws Exception {
        SelfpayPendingListActivity activity = start(SelfpayPendingListActivity.class, new Intent());
        RefreshAndMoreListView list = activity.findViewById(R.id.selfpay_pending_list_view);
        // The wrapped adapter also counts header and footer views, hence the subtraction to get
        // the 10 bills of the first page.
        Servers.await(() -> list.getAdapter().getCount() >= 10);
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Reporting the last row as visible makes the list load its next page, which adds the
        // eleventh bill.
        list.onScroll(list, 0, list.getCount(), list.getCount());
        Servers.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 11);
        // The first data row sits after the headers. It opens the detail with its visit number and
        // 601.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("V20261218001", intent.getStringExtra("accessVisitNo"));
        assertEquals(601L, intent.getLongExtra("pcId", 0));
    }

    @Test
    public void detailShowsTheFeesAndTheirTotal() throws Exception {
        SelfpayPendingDetailActivity detail = detail("V20261218001");
        // Three fee rows whose total shows as 35.50.
        assertEquals(3, ((ListView) detail.findViewById(R.id.selfpay_pending_detail_list_view)).getCount());
        assertEquals("¥35.50", ((TextView) detail.findViewById(R.id.selfpay_tv_total_cost)).getText().toString());
    }

    @Test
    public void cardBalancePaysTheBillToTheSuccessPage() throws Exception {
        SelfpayPendingDetailActivity detail = detail("V20261218001");
        SelfpayPayActivity pay = payScreen(detail);
        Intent args = pay.getIntent();
        // The pay centre receives the bill's fee ids as a JSON array string.
        assertEquals(new JSONArray("[7001,7002]").toString(), args.getStringExtra(PayContants.BUNDLE_DATA_FEE_LIST));
        // what the card-balance screen does with the pay centre's task
        PayTaskInfo task = new PayTaskInfo();
        task.setPayChannel(PayChannel.Medcard);
        task.setBizType(args.getIntExtra(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, 0));
        task.setPatId(501);
        task.setPcId(601);
        // Fee, type and ids come from the pay centre's own intent, so the payment matches what the
        // detail sent.
        task.setTotalFee(args.getDoubleExtra(PayContants.BUNDLE_DATA_TOTAL_FEE, 0));
        task.setCostIds(new JSONArray(args.getStringExtra(PayContants.BUNDLE_DATA_FEE_LIST)));
        // Passes the pay page as both constructor arguments. A successful payment starts the
        // success page from it.
        new PayFactory(pay, pay).processPayTask(task);
        Servers.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        SelfpayPaySuccessActivity success = start(SelfpayPaySuccessActivity.class, shadowOf(pay).getNextStartedActivity());
        assertEquals("¥35.50", ((TextView) success.findViewById(R.id.selfpay_tv_pay_fee)).getText().toString());
        assertEquals("就诊卡", ((TextView) success.findViewById(R.id.selfpay_tv_pay_style)).getText().toString());
        // The paid bill drops out of the open list, leaving 10 of the 11.
        assertEquals(10, pendingTotal());
        assertTrue(detail.isFinishing()); // the paid bill's detail closes
    }

    @Test
    public void standInChannelLeavesTheBillUnpaid() throws Exception {
        SelfpayPayActivity pay = payScreen(detail("V20261218001"));
        // Pressing start directly, without the card-balance task, must end in a toast with no page
        // started.
        pay.findViewById(R.id.selfpay_btn_start_pay).performClick();
        Servers.await(() -> ShadowToast.getLatestToast() != null || shadowOf(pay).peekNextStartedActivity() != null);
        // The first wait catches whichever comes first. The second requires a toast with the
        // screen still open.
        Servers.await(() -> !pay.isFinishing() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, shadowOf(pay).peekNextStartedActivity());
        assertEquals(11, pendingTotal());
        Servers.Answer<SelfpayPendingDetailRes> bill = new Servers.Answer<>();
        SelfpayRequestManager.getSelfpayPendingDetailRes(app, 501, 601, "V20261218001", 1, null, bill);
        // The bill still totals 35.5 on the server.
        assertEquals(35.5, bill.get().result.getTotalCost(), 0);
    }

    @Test
    public void pickupCodeIsDrawnAsAQrCode() throws Exception {
        // Only the pickup code extra is supplied, and the success page's menu item opens the QR
        // screen with it.
        SelfpayPaySuccessActivity success = start(SelfpayPaySuccessActivity.class,
                new Intent(app, SelfpayPaySuccessActivity.class).putExtra("takePsw", "TK7001"));
        Toolbar toolbar = success.findViewById(R.id.wellebex_tool_bar);
        toolbar.getMenu().performIdentifierAction(R.id.wellebex_selfpay_menu_take_code, 0);
        SelfpayQrCodeActivity qr = start(SelfpayQrCodeActivity.class, shadowOf(success).getNextStartedActivity());
        ImageView image = qr.findViewById(R.id.qr_code_iv_image);
        Servers.await(() -> image.getDrawable() != null);
        // A QR image is square, so equal intrinsic width and height show a code was drawn.
        assertEquals(image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
    }
}
