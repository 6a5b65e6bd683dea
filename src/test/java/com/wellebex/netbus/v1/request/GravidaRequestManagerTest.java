/*
 * Logs in a second test account before each test and then drives GravidaRequestManager against the
 * test server. One test reads the home exam list and one exam's detail. The other walks the
 * due-date flow: the set check, refusal of a bad date, setting the date from the last menses,
 * setting a reminder date and switch, and reading back the derived pregnancy info.
 */
package com.wellebex.netbus.v1.request;

import android.app.Application;

import com.wellebex.netbus.v1.request.GravidaRequestManager.GravidaDateTypeEnums;
import com.wellebex.netbus.v1.response.gravida.GravidaHomeRes;
import com.wellebex.netbus.v1.response.gravida.GravidaInfoRes;
import com.wellebex.netbus.v1.response.gravida.GravidaSetRes;
import com.wellebex.netbus.v1.response.gravida.GravidaWeekRes;
import com.wellebex.server.HospitalServer;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.testing.Servers.Answer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GravidaRequestManagerTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts logged in as this account with no due date
        // set.
        Servers.login(app, "13800000002", "xyz789");
    }

    /**
     * Reads the server's flag for whether this account already has a due date.
     */
    private boolean dueDateSet() throws InterruptedException {
        Answer<GravidaSetRes> set = new Answer<>();
        GravidaRequestManager.getGravidaIsSetEDD(app, set);
        return set.get().result.isHasSetExpectDate();
    }

    /**
     * Returns the whole Answer so a caller can read either the refusal message or the result.
     */
    private Answer<Boolean> setDueDate(String date, GravidaDateTypeEnums type) throws InterruptedException {
        Answer<Boolean> set = new Answer<>();
        GravidaRequestManager.setGravidaEDD(app, date, type, set);
        return set.get();
    }

    @Test
    public void homeListAndExamDetail() throws Exception {
        Answer<GravidaHomeRes> home = new Answer<>();
        GravidaRequestManager.getGravidaHomeListRes(app, home);
        // Later steps index into this list (1 for the NT exam, 3 for the exam whose detail is
        // fetched), so its order matters.
        assertEquals(5, home.get().list.size());
        assertEquals("NT 检查", home.list.get(1).getTitle());
        assertEquals(11, home.list.get(1).getStartWeek());

        Answer<GravidaWeekRes> exam = new Answer<>();
        GravidaRequestManager.getGravidaExamDetail(app, home.list.get(3).getPeId(), exam);
        assertEquals("口服葡萄糖耐量试验", exam.get().result.getExamineItem());
    }

    @Test
    public void theDueDateGivesTheWeekTheDaysLeftAndTheNextExam() throws Exception {
        // A fresh account has no due date, and the info request then fails with the prompt to set
        // one first.
        assertFalse(dueDateSet());
        Answer<GravidaInfoRes> none = new Answer<>();
        GravidaRequestManager.getGravidaInfo(app, none);
        assertEquals("请先设置预产期", none.get().message);
        LocalDate menses = LocalDate.now().minusDays(100);
        // A last-menses date 400 days back (100 + 300) is refused as an invalid due date.
        assertEquals("预产期不正确", setDueDate(menses.minusDays(300).toString(), GravidaDateTypeEnums.DATE_TYPE_LAST_MENSES).message);

        // Last menses 100 days ago: 100 = 14 × 7 + 2 gives week 14 day 2, the due date is menses +
        // 280 days, and 280 − 100 = 180 days remain.
        setDueDate(menses.toString(), GravidaDateTypeEnums.DATE_TYPE_LAST_MENSES);
        assertTrue(dueDateSet());
        Answer<Boolean> date = new Answer<>();
        GravidaRequestManager.setGravidaExamAlertDate(app, "2031-01-02", date);
        assertEquals(Boolean.TRUE, date.get().result);
        // Reuses date for a fresh Answer; get() is called only to wait for the switch reply.
        GravidaRequestManager.setGravidaAlertOnOff(app, 1, date = new Answer<>());
        date.get();
        Answer<GravidaInfoRes> info = new Answer<>();
        GravidaRequestManager.getGravidaInfo(app, info);
        GravidaInfoRes res = info.get().result;
        assertEquals(menses.plusDays(280).toString(), res.getExpectDate());
        assertEquals("孕14周2天", res.getCurrentWeek());
        assertEquals(Integer.valueOf(180), res.getBirthNum());
        // The current-week index picks, from the returned exam list, the next exam for week 14.
        assertEquals("唐氏筛查", res.getList().get(res.getCurrentWeekIndex()).getTitle());
        assertEquals("2031-01-02", res.getRemindDate());
        assertEquals(Integer.valueOf(1), res.getIsRemind());
    }
}
