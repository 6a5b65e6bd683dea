/*
 * Walks the card recharge flows end to end against the test server after logging in as a test
 * account. It covers the home grid through the patient picker to the recharge screen, and
 * recharges that stay unpaid or are paid through a shadowed channel. It also covers the amount
 * input filter, the account and records pages, and paying a bill from the pay centre with the card
 * balance, including the prompt shown when the balance is too low. Screens are built one at a
 * time: the intent each one starts is read from its shadow and used to build the next. The field
 * activity holds the screen under test, and view, click and text look it up there.
 */
package com.wellebex.cardrecharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.cardrecharge.v1.activity.RechargeActivity;
import com.wellebex.cardrecharge.v1.activity.RechargeCardPayActivity;
import com.wellebex.cardrecharge.v1.activity.RechargeListActivity;
import com.wellebex.cardrecharge.v1.activity.RechargePayActivity;
import com.wellebex.cardrecharge.v1.activity.RechargePatientActivity;
import com.wellebex.cardrecharge.v1.activity.RechargePaySucessActivity;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.MainActivity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.netbus.v1.request.PublicWellebexHttpRequester;
import com.wellebex.netbus.v1.request.RechargeParamsUtil;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;
import com.wellebex.netbus.v1.response.recharge.RechargeListRes;
import com.wellebex.netbus.v1.response.recharge.RechargePageListRes;
import com.wellebex.pay.PayFragmentTest;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.fragment.PayFragment;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardRechargeTest extends ServerTest {

    private Activity activity;

    /**
     * The unchecked cast lets each caller choose the view type; a wrong type fails where the
     * caller uses it.
     */
    private <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    /** A tap that counts (the app's effective listeners ignore a second tap within half a second of the last). */
    private void click(int id) {
        View button = view(id);
        ((OnClickEffectiveListener) shadowOf(button).getOnClickListener()).onClickEffective(button);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private <A extends Activity> A start(Class<A> type, Bundle extras) throws Exception {
        return start(type, extras, "13800000001", "abc123");
    }

    private <A extends Activity> A start(Class<A> type, Bundle extras, String phone, String password) throws Exception {
        // Logging in before the screen is built means the screen starts with this account already
        // logged in.
        Servers.login(app, phone, password);
        // The intent targets the class and carries the extras, so the screen reads them from
        // getIntent.
        activity = Robolectric.buildActivity(type, new Intent(app, type).putExtras(extras)).setup().get();
        return (A) activity;
    }

    private static Bundle card(long patId, long pcId) {
        Bundle extras = new Bundle();
        extras.putLong(IntentConstant.CARD_INTENT_PARAMS_PAT_ID, patId);
        extras.putLong(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, pcId);
        // The card number is built from the card id; for example, 601 gives "100000601".
        extras.putString(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM, "100000" + pcId);
        return extras;
    }

    /** The position of the grid's card recharge, or -1. */
    private static int recharge(GridView grid) {
        for (int i = 0; i < grid.getCount(); i++) {
            // Grid items are NaviItemDB entries, and the recharge entry is recognised by its app
            // code.
            if ("cardrecharge".equals(((NaviItemDB) grid.getItemAtPosition(i)).getAppCode())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void launcherGridOpensThePickerWhichOpensTheRechargeOfTheChosenCard() throws Exception {
        Servers.login(app, "13800000001", "abc123");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = view(R.id.main_navi_grid);
        // The grid fills from the server, so this waits until the recharge entry is present.
        Servers.await(() -> recharge(grid) >= 0);
        int position = recharge(grid);
        ((OnItemClickEffectiveListener) grid.getOnItemClickListener()).onItemClickEffective(grid, null, position, position);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargePatientActivity.class.getName(), picker.getComponent().getClassName());

        activity = Robolectric.buildActivity(RechargePatientActivity.class, picker).setup().get();
        // The picker shows the account's card as sent by the server, so the wait needs both the
        // view and that card number.
        Servers.await(() -> view(R.id.pat_tv_select_card) != null && text(R.id.pat_tv_select_card).contains("A10000001"));
        click(R.id.pat_btn_select_confirm);
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("A10000001", recharge.getStringExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM));
        // The recharge screen receives the card id 601 and its number from the picker.
        assertEquals(601, recharge.getLongExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, 0));
    }

    /** The recharge screen with its channels loaded and 100 entered. */
    private void recharge() throws Exception {
        start(RechargePayActivity.class, card(501, 601));
        // Three channel rows mean the channels have loaded; 100 is then entered and pay is tapped.
        Servers.await(() -> this.<LinearLayout>view(R.id.pay_channel_dynamic_layout).getChildCount() == 3);
        this.<EditText>view(R.id.cardtreament_edit_input).setText("100");
        click(R.id.pay_btn_pay);
    }

    private <T> T answer(com.wellebex.net.entity.IRequestEntity entity) throws Exception {
        Servers.Answer<T> answer = new Servers.Answer<>();
        // Sends any request entity through the shared requester and returns the result field of
        // its answer.
        PublicWellebexHttpRequester.request(entity, answer);
        return answer.get().result;
    }

    @Test
    public void rechargeThroughAStandInChannelEndsUnpaid() throws Exception {
        recharge();
        // Waits for the first channel row to be enabled again, then checks that no further screen
        // was started.
        Servers.await(() -> this.<LinearLayout>view(R.id.pay_channel_dynamic_layout).getChildAt(0).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The first record in the list is the new 100 recharge, still unpaid, and the balance
        // stays at 200.
        RechargeListRes record = this.<RechargePageListRes>answer(RechargeParamsUtil.accountlistLoadData(601)).getList().get(0);
        assertEquals(100.0, record.getRechargeAmount(), 0);
        assertEquals("未支付", record.getTradeStatusStr());
        assertEquals(200.0, this.<RechargeBalanceRes>answer(RechargeParamsUtil.rechargeBalance(601)).getBalance(), 0);
    }

    @Test
    @Config(shadows = PayFragmentTest.PaidAlipay.class)
    public void rechargePaidByTheChannelShowsTheResult() throws Exception {
        recharge();
        // The recharge screen finishes after starting the result screen, so the started intent is
        // read only once it is finishing.
        Servers.await(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargePaySucessActivity.class.getName(), result.getComponent().getClassName());
        // The amount comes out with two decimals and the currency unit.
        assertEquals("100.00元", result.getStringExtra("payCost"));
        assertEquals("支付宝", result.getStringExtra("payWay"));
    }

    @Test
    public void amountFilterRefusesMoreThan5000AndThreeDecimals() throws Exception {
        start(RechargePayActivity.class, card(501, 601));
        EditText amount = view(R.id.cardtreament_edit_input);
        // Text over 5000 is refused entirely and leaves the field empty.
        amount.setText("5000.01");
        assertEquals("", amount.getText().toString());
        amount.setText("12.345");
        assertEquals("", amount.getText().toString());
        amount.setText("12.34");
        // A second decimal point is refused, and the field keeps its earlier value.
        amount.append(".");
        assertEquals("12.34", amount.getText().toString());
        assertFalse(view(R.id.pay_btn_pay).isEnabled() && amount.length() == 0);
    }

    @Test
    public void accountPageShowsTheBalanceAndOpensRechargeAndRecords() throws Exception {
        start(RechargeActivity.class, card(501, 601));
        // The balance comes from the server, so this waits for it before checking the name and
        // account type.
        Servers.await(() -> text(R.id.rec_tv_detail_balance).equals("200.00元"));
        assertEquals("王先生", text(R.id.rec_tv_detail_name));
        assertEquals("预交金账户", text(R.id.rec_tv_detail_accout_type));
        view(R.id.rec_btn_recharge).performClick();
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge button passes the current balance of 200 and the card number on to the
        // recharge screen.
        assertEquals(200.0, recharge.getDoubleExtra(IntentConstant.CARD_INTENT_PARAMS_BALANCE, 0), 0);
        assertEquals("A10000001", recharge.getStringExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_NUM));
    }

    @Test
    public void recordsAreListed() throws Exception {
        start(RechargeListActivity.class, card(501, 601));
        ListView list = view(R.id.my_rec_lv_list);
        Servers.await(() -> list.getAdapter() != null);
        // The server lists two records, and the first has an amount of 150.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(150.0, ((RechargeListRes) list.getAdapter().getItem(0)).getRechargeAmount(), 0);
    }

    private static Bundle bill(long pcId) {
        Bundle extras = new Bundle();
        // The patient id is derived from the card id: 601 gives 501 and 603 gives 503.
        extras.putLong(PayContants.BUNDLE_DATA_PAT_ID, 500 + pcId % 100);
        extras.putLong(PayContants.BUNDLE_DATA_PC_ID, pcId);
        extras.putInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, 1);
        extras.putDouble(PayContants.BUNDLE_DATA_TOTAL_FEE, 12.5);
        return extras;
    }

    @Test
    public void cardChosenInThePayCentrePaysThereAndReportsBack() throws Exception {
        Servers.login(app, "13800000001", "abc123");
        PayFragmentTest.Host host = Robolectric.buildActivity(PayFragmentTest.Host.class).setup().get();
        PayFragment pay = new PayFragment();
        pay.setArguments(bill(601));
        host.getSupportFragmentManager().beginTransaction().add(com.wellebex.R.id.wellebex_main_container, pay).commit();
        // The fragment lives in the host, so view lookups go through the host.
        activity = host;
        Servers.await(() -> host.channel != null);
        // Index 3, the fourth channel row, is the one this test picks as card payment.
        View card = this.<LinearLayout>view(R.id.pay_channel_dynamic_layout).getChildAt(3);
        ((OnClickEffectiveListener) shadowOf(card).getOnClickListener()).onClickEffective(card);
        // Starting the pay task opens the card pay screen, whose intent is read from the host.
        pay.startPayTask();
        Intent cardPay = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(RechargeCardPayActivity.class, cardPay).setup().get();
        Servers.await(() -> text(R.id.card_pay_tv_balance).equals("200.00元"));
        click(R.id.card_pay_btn_pay);
        Servers.await(() -> host.paid != null);
        assertTrue(host.paid);
        // After paying the 12.5 bill from a balance of 200, the balance reads 200 − 12.5 = 187.5.
        assertEquals(187.5, this.<RechargeBalanceRes>answer(RechargeParamsUtil.rechargeBalance(601)).getBalance(), 0);
    }

    @Test
    public void balanceTooLowOffersTheRecharge() throws Exception {
        // Uses the second account and card 603, whose balance is too low for the bill.
        start(RechargeCardPayActivity.class, bill(603), "13800000002", "xyz789");
        // The low-balance prompt appears after the balance loads, and pay is disabled while the
        // recharge hint is shown.
        Servers.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertFalse(view(R.id.card_pay_btn_pay).isEnabled());
        assertEquals(View.VISIBLE, view(R.id.card_recharge_tv).getVisibility());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting the prompt opens the recharge screen for card 603.
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(603, recharge.getLongExtra(IntentConstant.CARD_INTENT_PARAMS_PAT_CARD_ID, 0));
        // The screen's own recharge button stays shown after the prompt is accepted.
        assertTrue(activity.findViewById(R.id.card_pay_btn_recharge).isShown());
    }
}
