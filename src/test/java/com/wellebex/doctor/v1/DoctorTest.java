/*
 * Runs the doctor screens end to end on the ServerTest base class, which supplies app.
 * Servers.login signs a user in, and Servers.await polls until a condition on the screen holds.
 * The tests open the detail page for a docId, read its header and intro, switch to the schedule
 * tab, book a slot from its dialog, follow and unfollow from the toolbar, filter clinics by area,
 * share, and reach the page from the launcher. The page field and the open and tap helpers are
 * shared by the tests. Because data arrives asynchronously, every assertion on loaded content is
 * preceded by an await.
 */
package com.wellebex.doctor.v1;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.doctor.v1.activity.DocDetailActivity;
import com.wellebex.doctor.v1.activity.MyDocListActivity;
import com.wellebex.doctor.v1.entity.HosClinicDateEntity;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;
import com.wellebex.register.v1.activity.RegSuccessPayActivity;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DoctorTest extends ServerTest {

    /**
     * The detail activity that followTitle and tap act on; one test swaps in a second instance and
     * then restores the first.
     */
    private DocDetailActivity page;

    /**
     * Launches the detail page with docId as a long extra. It waits until the resume text is
     * non-empty, so callers can read loaded fields at once.
     */
    private void open(long docId) throws InterruptedException {
        page = Robolectric.buildActivity(DocDetailActivity.class,
                new Intent(app, DocDetailActivity.class).putExtra("docId", docId)).setup().get();
        Servers.await(() -> page.findViewById(R.id.doc_intro_resume_view) != null
                && ((TextView) page.findViewById(R.id.doc_intro_resume_view)).length() > 0);
    }

    private String followTitle() {
        // Reads the follow item's title from the toolbar menu; the tests treat this title as the
        // follow state.
        return ((Toolbar) page.findViewById(R.id.doc_tool_bar)).getMenu().findItem(R.id.doc_menu_follow).getTitle().toString();
    }

    private void tap(int menuItem) {
        // Runs pending main-looper work and moves the clock one second on, then fires the menu
        // item by id as the toolbar would.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((Toolbar) page.findViewById(R.id.doc_tool_bar)).getMenu().performIdentifierAction(menuItem, 0);
    }

    @Test
    public void doctorPageShowsItsHeaderAndIntroThenASlotChosenIsBookedForPayment() throws Exception {
        // Signs in first because the booking flow below ends on the payment page.
        Servers.login(app, "13800000001", "abc123");
        open(101);
        assertEquals("王建国", ((TextView) page.findViewById(R.id.doc_base_name_view)).getText().toString());
        assertEquals("心血管内科", ((TextView) page.findViewById(R.id.doc_base_off_view)).getText().toString());
        assertEquals("高血压、心力衰竭", ((TextView) page.findViewById(R.id.doc_intro_good_at_view)).getText().toString());

        // The tab strip's parent holds the ViewPager as its second child; moving it to page 1
        // brings up the schedule list.
        ViewGroup tabs = (ViewGroup) page.findViewById(R.id.doc_extra_tab_indicator).getParent();
        ((ViewPager) tabs.getChildAt(1)).setCurrentItem(1);
        // The list is only read once it has loaded two schedule rows.
        Servers.await(() -> page.findViewById(R.id.doc_sch_lv) != null && ((ListView) page.findViewById(R.id.doc_sch_lv)).getCount() == 2);
        ListView schedules = (ListView) page.findViewById(R.id.doc_sch_lv);
        ((OnItemClickEffectiveListener) schedules.getOnItemClickListener()).onItemClickEffective(schedules, null, 0, 0);
        Servers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog slots = ShadowDialog.getLatestDialog();
        // Ordering from the slot dialog books the slot and opens the payment page, passing the
        // registration id, cost and number as extras.
        slots.findViewById(R.id.doc_dialog_btn_order).performClick();
        Servers.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(RegSuccessPayActivity.class.getName(), pay.getComponent().getClassName());
        // Only a lower bound is checked, because the registration id comes from the booking.
        assertTrue(pay.getLongExtra("regId", 0) > 1000);
        assertEquals(20.0, pay.getDoubleExtra("cost", 0), 0);
        assertEquals("A10000001", pay.getStringExtra("pcNum"));
        // Ordering the same slot again must be refused with a toast saying it is already taken and
        // another should be chosen.
        slots.findViewById(R.id.doc_dialog_btn_order).performClick();
        Servers.await(() -> "该号源已被预约，请选择其他号源".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void followNeedsALoginThenFollowsAndUnfollowsAndMyDoctorsListsTheFollowed() throws Exception {
        // No user is signed in yet, so following must open the login activity instead.
        open(104);
        tap(R.id.doc_menu_follow);
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Servers.login(app, "13800000001", "abc123");
        tap(R.id.doc_menu_follow);
        // After signing in, following turns the title to the followed label, and the focus count
        // reads 1.
        Servers.await(() -> "已关注".equals(followTitle()));
        assertEquals("关注 1", ((TextView) page.findViewById(R.id.doc_base_tv_focus_num)).getText().toString());

        // The list of followed doctors must now contain exactly this one doctor.
        MyDocListActivity mine = Robolectric.buildActivity(MyDocListActivity.class).setup().get();
        ListView list = (ListView) mine.findViewById(R.id.my_doc_lv_list);
        Servers.await(() -> list.getCount() == 3); // the pull header, one doctor, the footer
        assertEquals("陈静", ((HosMyDocListRes) list.getItemAtPosition(1)).getName());
        DocDetailActivity first = page;
        // A fresh detail page for the same doctor must come up already in the followed state.
        page = Robolectric.buildActivity(DocDetailActivity.class, new Intent(app, DocDetailActivity.class).putExtra("docId", 104L)).setup().get();
        Thread.sleep(1000); // her page again: the details and the follow status both come before it takes either
        Servers.await(() -> "已关注".equals(followTitle()) && page.findViewById(R.id.doc_base_tv_focus_num) != null);
        assertEquals("关注 1", ((TextView) page.findViewById(R.id.doc_base_tv_focus_num)).getText().toString());
        // Restores the first page so the unfollow below acts on it.
        page = first;

        tap(R.id.doc_menu_follow);
        // Unfollowing restores the plain title, and the count drops back to 0.
        Servers.await(() -> "关注".equals(followTitle()));
        assertEquals("关注 0", ((TextView) page.findViewById(R.id.doc_base_tv_focus_num)).getText().toString());
    }

    @Test
    public void anAreaWithoutClinicsShowsTheEmptyStateBelowTheFiltersWhichStayUsable() throws Exception {
        open(101);
        ViewGroup tabs = (ViewGroup) page.findViewById(R.id.doc_extra_tab_indicator).getParent();
        ((ViewPager) tabs.getChildAt(1)).setCurrentItem(1);
        Servers.await(() -> page.findViewById(R.id.doc_sch_lv) != null && ((ListView) page.findViewById(R.id.doc_sch_lv)).getCount() == 2);
        View area = page.findViewById(R.id.doc_clinic_spn_area);
        // Opens the area picker; item 2 is an area with no clinics for this doctor, so the shared
        // empty view must appear.
        area.performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2); // 西院区
        Servers.await(() -> page.findViewById(com.wellebex.base.R.id.base_tv_empty) != null
                && page.findViewById(com.wellebex.base.R.id.base_tv_empty).isShown());
        // Runs layout before the positions are compared.
        shadowOf(getMainLooper()).idle();
        View empty = (View) page.findViewById(com.wellebex.base.R.id.base_tv_empty).getParent();
        // The empty view's container must start at or below the bottom of the filter bar, which
        // keeps the filters visible and usable.
        assertTrue(empty.getTop() >= page.findViewById(R.id.doc_clinic_spn_container).getBottom());

        area.performClick();
        // Going back to the first entry must hide the empty view and show the schedule list again.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // 全部院区
        Servers.await(() -> !empty.isShown());
        assertTrue(page.findViewById(R.id.doc_sch_lv).isShown());
    }

    @Test
    public void shareOpensTheShareSheetWithTheDoctor() throws Exception {
        open(101);
        // The share item must raise a dialog with the share targets.
        tap(R.id.doc_menu_share);
        Servers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Picking the SMS entry starts a chooser whose wrapped intent carries the hospital and
        // doctor name as subject.
        ShadowDialog.getLatestDialog().findViewById(com.wellebex.umeng.R.id.wellebex_socialize_sms).performClick();
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("城东人民医院 王建国", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aRecommendedDoctorOnTheHomePageOpensTheDoctorPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The recommended doctors sit in the first child of the home list view, and three are
        // expected once loaded.
        ViewGroup doctors = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_doc_lv_info)).getChildAt(0);
        Servers.await(() -> doctors.getChildCount() == 3);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first card must open the detail page with docId 101 as a long extra.
        doctors.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DocDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101L, intent.getLongExtra("docId", 0));
    }

    @Test
    public void theLaunchersMenuOpensMyDoctors() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Toolbar) main.findViewById(R.id.wellebex_tool_bar)).getMenu().performIdentifierAction(R.id.wellebex_doctor_menu_my_doc, 0);
        assertEquals(MyDocListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clinicDatesAreTheDaysAfterTheServersDate() {
        HosClinicDateRes res = new HosClinicDateRes();
        // With count 3, parseData yields the three days after now. The first entry is the next day
        // and the third is two days after that, here across a year boundary.
        res.setNow("2026-12-30");
        res.setCount(3);
        List<HosClinicDateEntity> dates = HosClinicDateEntity.parseData(res);
        assertEquals(3, dates.size());
        assertEquals("2026-12-31", dates.get(0).getValue());
        assertEquals("2027-01-02", dates.get(2).getValue());
        // An unparseable date yields an empty list instead of an exception.
        res.setNow("tomorrow");
        assertTrue(HosClinicDateEntity.parseData(res).isEmpty());
    }
}
