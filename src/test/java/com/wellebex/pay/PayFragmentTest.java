package com.wellebex.pay;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alipay.sdk.app.PayTask;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.pay.fragment.PayFragment;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.pay.request.PayRequestManager;
import com.wellebex.pay.response.PayOrderStatusRes;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class PayFragmentTest extends ServerTest {

    /** A screen that hosts the pay centre, as the register and recharge screens do. */
    public static class Host extends WellebexBaseActivity implements IPayResponseListener, IPayChannelListener {
        PayChannel channel;
        boolean failed;
        Boolean paid;
        PayResultData result;

        @Override
        protected int getLayoutId() {
            return R.layout.wellebex_main_activity;
        }

        @Override
        protected void initLayout() {
        }

        public void onPayResult(boolean isSuccess, PayResultData data) {
            paid = isSuccess;
            result = data;
        }

        public void onPayWebViewClient(PayResultData data) {
        }

        public void onPayChannelSelected(PayChannel payChannel, double amount) {
            channel = payChannel;
        }

        public void onPayChannelSuccess() {
        }

        public void onPayChannelFail() {
            failed = true;
        }
    }

    /** Test code alone makes the Alipay stand-in answer paid. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        protected String pay(String orderInfo, boolean isShowPayLoading) {
            return "resultStatus={9000};memo={};result={}";
        }
    }

    private Host host;
    private PayFragment pay;

    private LinearLayout channels() {
        return (LinearLayout) host.findViewById(R.id.pay_channel_dynamic_layout);
    }

    private void payCentre(int bizType) throws Exception {
        Servers.login(app, "13800000001", "abc123");
        host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle args = new Bundle();
        args.putInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, bizType);
        args.putDouble(PayContants.BUNDLE_DATA_TOTAL_FEE, 12.5);
        args.putLong(PayContants.BUNDLE_DATA_PAT_ID, 501);
        args.putLong(PayContants.BUNDLE_DATA_PC_ID, 601);
        pay = new PayFragment();
        pay.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(R.id.wellebex_main_container, pay).commit();
        Servers.await(() -> host.channel != null);
    }

    private PayResultData payWith(PayChannel channel, double fee) throws Exception {
        host.paid = null;
        PayTaskInfo task = new PayTaskInfo();
        task.setPayChannel(channel);
        task.setBizType(1);
        task.setPatId(501);
        task.setPcId(601);
        task.setTotalFee(fee);
        PayFactory factory = new PayFactory(host, host);
        factory.init();
        factory.processPayTask(task);
        Servers.await(() -> host.paid != null);
        factory.destroy();
        return host.result;
    }

    @Test
    public void channelsAreShownAndOneIsChosen() throws Exception {
        payCentre(1);
        assertEquals(4, channels().getChildCount());
        assertEquals(PayChannel.AliPay, host.channel);
        channels().getChildAt(1).performClick();
        assertEquals(PayChannel.WeChat, host.channel);
    }

    @Test
    public void aRechargeCantBePaidFromTheCard() throws Exception {
        payCentre(4);
        assertEquals(3, channels().getChildCount());
    }

    @Test
    public void failViewRetriesTheChannels() throws Exception {
        server.stop();
        host = Robolectric.buildActivity(Host.class).setup().get();
        pay = new PayFragment();
        pay.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(R.id.wellebex_main_container, pay).commit();
        Servers.await(() -> host.failed);
        server = Servers.start(app);
        ViewGroup body = (ViewGroup) pay.getView().findViewById(R.id.base_fragment_content);
        body.getChildAt(body.getChildCount() - 1).performClick();
        Servers.await(() -> channels().getChildCount() == 4);
    }

    @Test
    public void alipayStandInLeavesTheOrderUnpaid() throws Exception {
        payCentre(1);
        pay.startPayTask();
        assertFalse(channels().getChildAt(0).isEnabled()); // locked while paying
        Servers.await(() -> host.paid != null);
        assertFalse(host.paid);
        assertNotEquals(0, host.result.getOrderId());
        Servers.Answer<PayOrderStatusRes> status = new Servers.Answer<>();
        PayRequestManager.getOrderPayStatusRes(app, 1001L, host.result.getOrderId(), status);
        assertEquals(0, (int) status.get().result.getTradeStatus());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void alipaySetPaidByTheTestPays() throws Exception {
        payCentre(1);
        pay.startPayTask();
        Servers.await(() -> host.paid != null);
        assertTrue(host.paid);
        assertEquals("支付宝", host.result.getPayChannelName());
    }

    @Test
    public void cardBalancePaysUntilItIsShort() throws Exception {
        payCentre(1);
        assertTrue(payWith(PayChannel.Medcard, 12).getOrderId() != 0);
        assertTrue(host.paid);
        // 200 - 12 left: 190 is more than the balance now
        assertEquals("就诊卡余额不足", payWith(PayChannel.Medcard, 190).getMsg());
        assertFalse(host.paid);
    }
}
