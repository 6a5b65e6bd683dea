/*
 * Drives the patient screens in Robolectric against the server that ServerTest provides, logged in
 * before each test: the picker, the detail and card screens, the id and phone edits, and the date
 * and relation dialogs. Helpers start activities with extras, click past the click-interval guard,
 * confirm the latest MaterialDialog or turn the first wheel of a wheel dialog. Many tests then
 * read the server's state back through PatientRequestManager, so they check what was stored and
 * not only what a screen shows. The tests take patient 501 as the default patient with cards 601
 * and 602, and 502 as a child whose guardian is 501.
 */
package com.wellebex.patient.v1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.R;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.config.db.SysEnumDB;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.activity.PatientCardAddActivity;
import com.wellebex.patient.v1.activity.PatientCardDetailActivity;
import com.wellebex.patient.v1.activity.PatientDetailActivity;
import com.wellebex.patient.v1.activity.PatientFaceActivity;
import com.wellebex.patient.v1.activity.PatientIdCardModifyActivity;
import com.wellebex.patient.v1.activity.PatientPhoneModifyActivity;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.dao.PatientSelectDao;
import com.wellebex.patient.v1.dialog.PatientDateDialog;
import com.wellebex.patient.v1.dialog.PatientRelationDialog;
import com.wellebex.patient.v1.fragment.PatientSelectFragment;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.testing.Servers.Answer;
import com.wellebex.ui.switchbtn.ToggleButton;
import com.wellebex.ui.wheel.AbstractWheel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PatientTest extends ServerTest {

    /**
     * Every test runs as the same logged-in user, so the screens and the request helpers below
     * share one session.
     */
    @Before
    public void login() throws Exception {
        Servers.login(app, "13800000001", "abc123");
    }

    private <A extends Activity> A start(Class<A> type, Bundle extras) {
        // setup() takes the activity through create, start and resume to visible, so its views
        // exist when this returns.
        return Robolectric.buildActivity(type, new Intent(app, type).putExtras(extras)).setup().get();
    }

    /**
     * Puts a minimal PatientListRes, holding only the id and the default flag ("1" for the default
     * patient, "0" otherwise), under the key the detail screen reads. The other fields the tests
     * check are not set here, so they must come from the screen's own loading.
     */
    private static Bundle patient(long patId, String defaultFlag) {
        PatientListRes patient = new PatientListRes();
        patient.setPatId(patId);
        patient.setDefaultPatFlag(defaultFlag);
        Bundle extras = new Bundle();
        extras.putParcelable(PatientContants.BUNDLE_DATA_PAT_DETAIL, patient);
        return extras;
    }

    private static String text(Activity activity, int id) {
        // The cast throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view 500 ms after any other click: the clock starts anew in each test, the last click time doesn't. */
    private static void click(View view) {
        // Running a throwaway listener's onClick records the current time as the last click,
        // whatever an earlier test left there, so the wait below starts from a known moment.
        new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
            }
        }.onClick(view);
        // Advancing the main looper by the minimum interval also runs any posted work that falls
        // due in that span, and puts the real click outside the guard window.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(OnClickEffectiveListener.MIN_CLICK_INTERVAL));
        view.performClick();
    }

    /** Confirms the dialog that is showing. */
    private static void confirm() {
        // Idling first lets a dialog whose show() was posted reach the screen; the cast assumes
        // the latest dialog is a MaterialDialog.
        shadowOf(getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Turns the first wheel of the multi-wheel dialog that is showing to the item and confirms. */
    private static void pickInWheel(int item) {
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AbstractWheel) ((ViewGroup) dialog.findViewById(R.id.multi_wheel_layout)).getChildAt(0)).setCurrentItem(item);
        // The helper click is used here so the OK button passes the click-interval guard just like
        // the views on the screen.
        click(dialog.findViewById(R.id.multi_wheel_ok));
    }

    /**
     * Asks the server for a patient's cards and waits in Answer.get for the reply, so a test can
     * check what the server stored.
     */
    private List<PatientCardListRes> cards(long patId) throws InterruptedException {
        Answer<PatientCardListRes> cards = new Answer<>();
        PatientRequestManager.getPatientCardList(app, patId, cards);
        return cards.get().list;
    }

    /**
     * The list of the logged-in user's patients as the server holds it; the tests read element 0
     * as the patient they changed.
     */
    private List<PatientListRes> patients() throws InterruptedException {
        Answer<PatientListRes> patients = new Answer<>();
        PatientRequestManager.getPatientList(app, patients);
        return patients.get().list;
    }

    @Test
    public void pickerKeepsTheChosenPatientAndHandsItBack() throws Exception {
        PatientFaceActivity face = Robolectric.buildActivity(PatientFaceActivity.class).setup().get();
        ListView list = face.findViewById(R.id.pat_lv_select);
        // The list fills in asynchronously, so the test waits for both patients before it reads
        // the button or clicks a row.
        Servers.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("设为默认就诊人", text(face, R.id.pat_btn_select_confirm));
        // Position 1 is the second patient, 502, as the result below shows.
        list.performItemClick(null, 1, 1);
        click(face.findViewById(R.id.pat_btn_select_confirm));
        assertTrue(face.isFinishing());
        Intent result = shadowOf(face).getResultIntent();
        // The result carries the chosen id and name, and the last assertion checks the choice was
        // also saved locally as the default patient.
        assertEquals(502, result.getLongExtra(PatientFaceActivity.PARAM_PATIENT_ID, 0));
        assertEquals("王小宝", result.getStringExtra(PatientFaceActivity.PARAM_PATIENT_NAME));
        assertEquals(502, new PatientSelectDao(app).selectDefaultPatient().getId());
    }

    @Test
    public void pickerForARechargeChoosesACardInTheWheel() throws Exception {
        PatientFaceActivity face = Robolectric.buildActivity(PatientFaceActivity.class).setup().get();
        PatientSelectFragment picker = new PatientSelectFragment();
        Bundle args = new Bundle();
        // The recharge type in the arguments puts the picker into the mode that shows a card
        // selector.
        args.putInt(IntentConstant.CARD_PATIENT_FRAGMENT_TYPE, IntentConstant.CARD_TYPE_FRAGMENT_RECHARGE);
        picker.setArguments(args);
        face.getSupportFragmentManager().beginTransaction().replace(R.id.patient_face_fragment, picker).commit();
        // Runs the replace now instead of on a later looper pass, so the fragment's views exist
        // before the wait.
        face.getSupportFragmentManager().executePendingTransactions();
        Servers.await(() -> text(face, R.id.pat_tv_select_card).equals("就诊卡 A10000001")); // the default card
        click(face.findViewById(R.id.pat_tv_select_card));
        shadowOf(getMainLooper()).idle();
        View wheel = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.multi_wheel_layout)).getChildAt(0);
        // The bitmap is as large as the wheel; createBitmap throws for a zero width or height, so
        // the wheel must already be laid out by the dialog's show.
        Canvas canvas = new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        wheel.draw(canvas); // a redraw reuses the item views
        // Index 1 is the card after the default one, the insurance card, whose number the selector
        // then shows.
        pickInWheel(1);
        assertEquals("医保卡 330102198503120011", text(face, R.id.pat_tv_select_card));
    }

    @Test
    public void detailShowsThePatientAndSwitchesTheDefault() throws Exception {
        PatientDetailActivity detail = start(PatientDetailActivity.class, patient(501, "1"));
        ViewGroup cards = detail.findViewById(R.id.pat_card_list_lllist);
        Servers.await(() -> cards.getChildCount() == 3); // two cards and the add row
        assertEquals("王先生", text(detail, R.id.pat_tv_detail_name));
        assertEquals("本人", text(detail, R.id.pat_tv_detail_relation));
        assertEquals("330102198503120011", text(detail, R.id.pat_tv_detail_id_num));
        ToggleButton toggle = detail.findViewById(R.id.pat_swb_detail_default);
        // The default patient's toggle starts on; the click opens a confirm dialog, and after it
        // is confirmed the test waits for the toggle to turn off.
        assertTrue(toggle.isToggleOn());
        click(toggle);
        confirm();
        Servers.await(() -> !toggle.isToggleOn());
        // The server must hold "0" as the default flag, so the change was sent and not only shown.
        assertEquals("0", patients().get(0).getDefaultPatFlag());
    }

    @Test
    public void cardsOfTheDetailTakeTheDefaultAndUnbind() throws Exception {
        PatientDetailActivity detail = start(PatientDetailActivity.class, patient(501, "1"));
        ViewGroup cards = detail.findViewById(R.id.pat_card_list_lllist);
        Servers.await(() -> cards.getChildCount() == 3);
        // Row 1 is the second card; after its default label is clicked and confirmed, the label
        // turns to the cancel-default text and the first card on the server loses its flag.
        click(cards.getChildAt(1).findViewById(R.id.pat_tv_card_item_default));
        confirm();
        Servers.await(() -> "取消默认".equals(((TextView) cards.getChildAt(1).findViewById(R.id.pat_tv_card_item_default)).getText().toString()));
        assertEquals("0", cards(501).get(0).getDefaultFlag());
        // A long click on the first card asks to unbind it; once confirmed, the list keeps one
        // card and the add row, and 602 is left as the server's first card.
        cards.getChildAt(0).performLongClick();
        confirm();
        Servers.await(() -> cards.getChildCount() == 2);
        assertEquals(602, cards(501).get(0).getPcId());
        click(cards.getChildAt(1)); // the add row
        // getNextStartedActivity returns null when nothing was started, so the lines below would
        // then throw instead of failing an assertion.
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatientCardAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("王先生", add.getStringExtra(PatientContants.BUNDLE_DATA_PAT_NAME));
    }

    @Test
    public void deletingAChildPatientClosesItsDetail() throws Exception {
        PatientDetailActivity detail = start(PatientDetailActivity.class, patient(502, "0"));
        // Patient 502 has a guardian, so the child section is shown once the detail loads.
        Servers.await(() -> text(detail, R.id.pat_tv_detail_guardian_name).equals("王先生"));
        assertTrue(detail.findViewById(R.id.pat_ll_detail_child).isShown());
        Toolbar toolbar = detail.findViewById(R.id.wellebex_tool_bar);
        // The delete item of the toolbar menu opens a confirm dialog; after confirming, the screen
        // finishes and the server keeps one patient.
        toolbar.getMenu().performIdentifierAction(R.id.patient_menu_delete, 0);
        confirm();
        Servers.await(detail::isFinishing);
        assertEquals(1, patients().size());
    }

    @Test
    public void idNumberIsChangedUnlessEmpty() throws Exception {
        Bundle extras = new Bundle();
        extras.putLong(PatientContants.BUNDLE_DATA_PAT_ID, 501);
        extras.putString(PatientContants.BUNDLE_DATA_PAT_IDCARD, "330102198503120011");
        PatientIdCardModifyActivity modify = start(PatientIdCardModifyActivity.class, extras);
        // The field with this id shows the id number passed in the extras.
        assertEquals("330102198503120011", text(modify, R.id.pat_tv_modify_phone));
        Toolbar toolbar = modify.findViewById(R.id.wellebex_tool_bar);
        ((TextView) modify.findViewById(R.id.pat_tv_modify_phone)).setText(" ");
        toolbar.getMenu().performIdentifierAction(R.id.patient_menu_save, 0);
        // Idling runs anything the save posted, so a finish would already show by the next line.
        shadowOf(getMainLooper()).idle();
        assertFalse(modify.isFinishing());
        ((TextView) modify.findViewById(R.id.pat_tv_modify_phone)).setText("33010219850312001X");
        toolbar.getMenu().performIdentifierAction(R.id.patient_menu_save, 0);
        Servers.await(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        Answer<PatientDetailRes> now = new Answer<>();
        PatientRequestManager.getPatientDetail(app, 501, now);
        assertEquals("33010219850312001X", now.get().result.getIdCardNo());
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewPhone() throws Exception {
        Bundle extras = new Bundle();
        extras.putLong(PatientContants.BUNDLE_DATA_PAT_ID, 501);
        PatientPhoneModifyActivity modify = start(PatientPhoneModifyActivity.class, extras);
        ((TextView) modify.findViewById(R.id.pat_et_phone_new)).setText("13900000009");
        // Asking for a code sends it to the new number; the server keeps the last code per phone,
        // and the test types that code back in.
        click(modify.findViewById(R.id.pat_btn_phone_code));
        Servers.await(() -> server.lastCode("13900000009") != null);
        Toolbar toolbar = modify.findViewById(R.id.wellebex_tool_bar);
        ((TextView) modify.findViewById(R.id.pat_et_phone_code)).setText(server.lastCode("13900000009"));
        toolbar.getMenu().performIdentifierAction(R.id.patient_menu_save, 0);
        Servers.await(modify::isFinishing);
        Answer<PatientDetailRes> now = new Answer<>();
        PatientRequestManager.getPatientDetail(app, 501, now);
        assertEquals("13900000009", now.get().result.getPhoneNo());
    }

    @Test
    public void cardIsAddedFromTheNumbersAtTheHospitalOnceTheProtocolIsAgreed() throws Exception {
        Bundle extras = new Bundle();
        extras.putLong(PatientContants.BUNDLE_DATA_PAT_ID, 501);
        extras.putString(PatientContants.BUNDLE_DATA_PAT_NAME, "王先生");
        extras.putString(PatientContants.BUNDLE_DATA_PAT_IDCARD, "330102198503120011");
        PatientCardAddActivity add = start(PatientCardAddActivity.class, extras);
        // The card type selector is loaded asynchronously; asking for numbers before it has its
        // first type would be too early.
        Servers.await(() -> text(add, R.id.pat_spn_add_card_type).equals("就诊卡"));
        // This asks the hospital for the patient's card numbers and shows the unbound ones in a
        // wheel dialog.
        click(add.findViewById(R.id.pat_tv_card_add_get_acount));
        Servers.await(() -> ShadowDialog.getLatestDialog() != null);
        pickInWheel(0); // A10000001 is bound already: the only one left
        assertEquals("A10000011", text(add, R.id.pat_tv_add_card_no));
        click(add.findViewById(R.id.pat_rcb_add_card)); // the protocol is not agreed yet
        shadowOf(getMainLooper()).idle();
        assertFalse(add.isFinishing());
        // The protocol label opens the protocol in a dialog; confirming it counts as agreeing, and
        // only after that the same button adds the card.
        click(add.findViewById(R.id.pat_tv_add_card_setted_label));
        confirm();
        click(add.findViewById(R.id.pat_rcb_add_card));
        Servers.await(add::isFinishing);
        // The new card comes third on the server, after the two cards 501 already had.
        assertEquals("A10000011", cards(501).get(2).getPatCardNo());
    }

    @Test
    public void aCardNumberTheHospitalDoesNotKnowIsRefused() throws Exception {
        Answer<PatientCardAddRes> added = new Answer<>();
        // The add request goes straight to the server without a screen; a card number the hospital
        // does not know is refused with a message and adds nothing.
        PatientRequestManager.addPatientCard(app, 501, "王先生", "330102198503120011", "13800000001", 1, "A99", added);
        assertEquals("卡号不存在", added.get().message);
        assertEquals(2, cards(501).size());
    }

    @Test
    public void cardDetailJoinsTheInsuranceAndUnbinds() throws Exception {
        Bundle extras = new Bundle();
        extras.putLong(PatientContants.BUNDLE_DATA_PAT_ID, 501);
        extras.putLong(PatientContants.BUNDLE_DATA_PC_ID, 601);
        PatientCardDetailActivity card = start(PatientCardDetailActivity.class, extras);
        Servers.await(() -> text(card, R.id.pat_tv_card_item_no).equals("A10000001"));
        assertEquals("未加入医保", text(card, R.id.pat_tv_card_item_insurence));
        click(card.findViewById(R.id.pat_rcb_detail_insurence));
        confirm();
        Servers.await(() -> text(card, R.id.pat_tv_card_item_insurence).startsWith("已加入医保"));
        click(card.findViewById(R.id.pat_rcb_detail_release));
        confirm();
        Servers.await(card::isFinishing);
        assertEquals(1, cards(501).size());
    }

    /**
     * Writes the value into a new Parcel, rewinds to position 0 and reads it back through the
     * creator, which is how a Parcelable crosses an Intent; without the rewind the read would
     * start at the end of the written data.
     */
    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void aPatientAndItsCardKeepTheirFieldsThroughAParcel() throws Exception {
        assertEquals(Integer.valueOf(1), parcelled(patients().get(0), PatientListRes.CREATOR).getSex());
        PatientCardListRes card = cards(501).get(0);
        // A status set locally and a null card type are parcelled along with the fields the server
        // sent, to check that a missing value comes back as null and not as a default.
        card.setPeStatus(1);
        card.setPatCardType(null); // a card whose type the server left out
        PatientCardListRes back = parcelled(card, PatientCardListRes.CREATOR);
        assertEquals(null, back.getPatCardType());
        assertEquals(Integer.valueOf(1), back.getPeStatus());
        assertEquals(Integer.valueOf(1), back.getReStatus());
        assertEquals("A10000001", back.getPatCardNo());
    }

    @Test
    public void dateAndRelationDialogsReturnTheirChoice() {
        // The listener appends each answer to this list, so both dialogs are checked by comparing
        // one list.
        List<String> got = new ArrayList<>();
        IPatientChildAddListener listener = new IPatientChildAddListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                got.addAll(Arrays.asList(year, month, day));
            }

            @Override
            public void onRelationSelected(SysEnumDB relation, String hasIdNum) {
                got.addAll(Arrays.asList(relation.getEnumValue(), hasIdNum));
            }
        };
        Activity activity = Robolectric.buildActivity(PatientFaceActivity.class).setup().get();
        PatientDateDialog date = new PatientDateDialog(activity, listener);
        date.show();
        ((AbstractWheel) date.findViewById(R.id.pat_dialog_w_v_three)).setCurrentItem(30);
        ((AbstractWheel) date.findViewById(R.id.pat_dialog_w_v_one)).setCurrentItem(2020 - 1900);
        ((AbstractWheel) date.findViewById(R.id.pat_dialog_w_v_two)).setCurrentItem(1); // February of a leap year
        click(date.findViewById(R.id.pat_dialog_o_k));
        assertEquals(Arrays.asList("2020", "02", "29"), got);

        got.clear();
        PatientRelationDialog relation = new PatientRelationDialog(activity,
                Arrays.asList(new SysEnumDB("RELATION", "1", "本人"), new SysEnumDB("RELATION", "3", "子女")), listener);
        relation.show();
        AbstractWheel hasId = relation.findViewById(R.id.pat_dialog_w_v_two);
        // Before any relation is changed, the first one is selected and the has-id wheel offers a
        // single item.
        assertEquals(1, hasId.getItemsCount());
        ((AbstractWheel) relation.findViewById(R.id.pat_dialog_w_v_one)).setCurrentItem(1);
        hasId.setCurrentItem(1); // a child may have no id number
        click(relation.findViewById(R.id.pat_dialog_o_k));
        // The listener gets the enum value of the chosen relation, not its code, and the has-id
        // answer as its text.
        assertEquals(Arrays.asList("子女", "无身份证"), got);
    }
}
