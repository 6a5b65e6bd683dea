/*
 * Drives the card-application flow end to end under Robolectric against the server that ServerTest
 * starts for each test: log in, pick a patient, fill the form through its dialogs, confirm, and
 * land on the success page. Robolectric only records started activities, so each screen is built
 * by hand from the Intent the previous one started. Server answers arrive asynchronously, so every
 * step waits with Servers.await before reading views. The second test opens the area dialog from
 * two forms in turn to check that areas loaded for the first are shown again.
 */
package com.wellebex.transact.v1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.transact.v1.activity.PatientCardTransactMainActivity;
import com.wellebex.transact.v1.activity.PatientCardTransactPatActivity;
import com.wellebex.transact.v1.activity.PatientCardTransactSucActivity;
import com.wellebex.transact.v1.dialog.TransactAreaDialog;
import com.wellebex.transact.v1.dialog.TransactCardDialog;
import com.wellebex.ui.wheel.AbstractWheel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransactTest extends ServerTest {

    /** Clicks the view 500 ms after any other click: the clock starts anew in each test, the last click time doesn't. */
    private static void click(View view) {
        // A throwaway listener's onClick stamps the last click time with the current clock; idling
        // for the minimum interval then puts the real click far enough after that stamp to count,
        // whatever time an earlier test left behind.
        new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
            }
        }.onClick(view);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(OnClickEffectiveListener.MIN_CLICK_INTERVAL));
        view.performClick();
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void applyingForACardEndsOnTheSuccessPageWithItsNumber() throws Exception {
        Servers.login(app, "13800000001", "abc123");
        PatientCardTransactPatActivity pick = Robolectric.buildActivity(PatientCardTransactPatActivity.class).setup().get();
        ListView patients = pick.findViewById(R.id.pat_lv_select);
        // The list is filled from the server's answer after the activity starts; this account has
        // two patients, and the confirmed one must carry id 501.
        Servers.await(() -> patients.getAdapter() != null && patients.getAdapter().getCount() == 2);
        click(pick.findViewById(R.id.pat_btn_select_confirm));
        // Robolectric records the start instead of launching it, so the form is built from this
        // Intent next; null here means confirm started nothing.
        Intent form = shadowOf(pick).getNextStartedActivity();
        assertEquals(501, form.getLongExtra(PatientContants.BUNDLE_DATA_PAT_ID, 0));

        PatientCardTransactMainActivity main = Robolectric.buildActivity(PatientCardTransactMainActivity.class, form).setup().get();
        // The id-card number comes from the server after setup, so the test waits for it before
        // any click.
        Servers.await(() -> text(main, R.id.pat_card_transact_tv_id_card).equals("330102198503120011"));
        click(main.findViewById(R.id.pat_card_transact_btn_submit)); // no card type yet: nothing to confirm
        assertNull(ShadowDialog.getLatestDialog());

        click(main.findViewById(R.id.pat_card_transact_btn_card));
        Servers.await(() -> ShadowDialog.getLatestDialog() instanceof TransactCardDialog);
        Dialog cards = ShadowDialog.getLatestDialog();
        // Only one card type is on the wheel, so OK takes it without scrolling.
        assertEquals(1, ((AbstractWheel) cards.findViewById(R.id.transact_wheel_card)).getItemsCount()); // 医保卡 is not issued
        cards.findViewById(R.id.transact_card_ok).performClick();
        assertEquals("就诊卡", text(main, R.id.pat_card_transact_tv_card));

        click(main.findViewById(R.id.pat_card_transact_btn_addr));
        Servers.await(() -> ShadowDialog.getLatestDialog() instanceof TransactAreaDialog);
        // Region index 1 is chosen before OK; the expected address joins province, city and
        // district with single spaces.
        Dialog areas = ShadowDialog.getLatestDialog();
        ((AbstractWheel) areas.findViewById(R.id.transact_wheel_region)).setCurrentItem(1);
        areas.findViewById(R.id.transact_area_ok).performClick();
        assertEquals("浙江省 杭州市 西湖区", text(main, R.id.pat_card_transact_tv_addr));

        click(main.findViewById(R.id.pat_card_transact_btn_submit));
        // Runs what the submit posted to the main looper, so the confirmation dialog exists before
        // its positive button is clicked.
        shadowOf(getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The submit goes to the server and the form finishes only after its answer, so this waits
        // rather than checking at once.
        Servers.await(main::isFinishing);
        Intent done = shadowOf(main).getNextStartedActivity();

        PatientCardTransactSucActivity suc = Robolectric.buildActivity(PatientCardTransactSucActivity.class, done).setup().get();
        assertEquals("王先生", text(suc, R.id.pat_card_transact_suc_tv_name));
        assertEquals("就诊卡", text(suc, R.id.pat_card_transact_suc_tv_card_name));
        // The card number is issued by the server; only its leading letter is fixed enough to
        // check.
        assertTrue(text(suc, R.id.pat_card_transact_suc_tv_card_num).startsWith("N"));
        ((Toolbar) suc.findViewById(R.id.wellebex_tool_bar)).getMenu().performIdentifierAction(R.id.transact_menu_done, 0);
        // Picking the toolbar's done item above must finish the success page.
        assertTrue(suc.isFinishing());
    }

    @Test
    public void theAreaDialogKeepsTheAreasOnlyUntilTheServerChangesThem() throws Exception {
        Servers.login(app, "13800000001", "abc123");
        // Built directly rather than through the patient picker; the id goes in as a long extra,
        // the type the picker's Intent carries.
        Intent form = new Intent(app, PatientCardTransactMainActivity.class).putExtra(PatientContants.BUNDLE_DATA_PAT_ID, 501L);
        PatientCardTransactMainActivity main = Robolectric.buildActivity(PatientCardTransactMainActivity.class, form).setup().get();
        click(main.findViewById(R.id.pat_card_transact_btn_addr));
        Servers.await(() -> ShadowDialog.getLatestDialog() instanceof TransactAreaDialog);
        ShadowDialog.getLatestDialog().dismiss();
        main.finish();

        // a second form asks with the kept md5: the server answers nothing new and the kept areas serve
        PatientCardTransactMainActivity again = Robolectric.buildActivity(PatientCardTransactMainActivity.class, form).setup().get();
        // Clears the first form's dialog, so the wait below can only be met by a dialog the second
        // form opens.
        ShadowDialog.reset();
        click(again.findViewById(R.id.pat_card_transact_btn_addr));
        Servers.await(() -> ShadowDialog.getLatestDialog() instanceof TransactAreaDialog);
        AbstractWheel cities = ShadowDialog.getLatestDialog().findViewById(R.id.transact_wheel_city);
        assertEquals(1, cities.getItemsCount());
        // The form stays open after the server answers with nothing new.
        assertFalse(again.isFinishing());
    }
}
