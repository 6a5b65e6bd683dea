/*
 * Checks MenuRequestManager's side-menu requests against the test server: about text, feedback
 * submission, hotline list, help text and the upgrade check. Each test uses the same pattern:
 * build an Answer, pass it to a static request, then read its fields after get() returns.
 */
package com.wellebex.netbus.v1.request;

import android.app.Application;

import com.wellebex.netbus.v1.response.menu.AboutMsgRes;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.menu.HelpMsgRes;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuRequestManagerTest extends ServerTest {

    @Test
    public void aboutText() throws Exception {
        Answer<AboutMsgRes> about = new Answer<>();
        MenuRequestManager.getAboutMsgRes(app, about);
        assertTrue(about.get().result.getCateValue().startsWith("城东人民医院"));
    }

    @Test
    public void feedbackIsKeptAndAnsweredTrue() throws Exception {
        Answer<Boolean> sent = new Answer<>();
        // A successful submission sets result to TRUE and leaves code null; in these tests,
        // refusals instead set code and message.
        MenuRequestManager.submitFeedbackInfo(app, "挂号页面加载慢", "13800000000", sent);
        assertEquals(Boolean.TRUE, sent.get().result);
        assertNull(sent.code);
    }

    @Test
    public void hotlinesFillTheList() throws Exception {
        Answer<CallPhoneMsgRes> phones = new Answer<>();
        // Hotlines arrive as a list, and each entry's cateValue holds the phone number; the second
        // entry is the one checked.
        MenuRequestManager.getCallPhoneListRes(app, phones);
        assertEquals(2, phones.get().list.size());
        assertEquals("0571-86000002", phones.list.get(1).getCateValue());
    }

    @Test
    public void helpText() throws Exception {
        Answer<HelpMsgRes> help = new Answer<>();
        MenuRequestManager.getHelpMsgRes(app, help);
        assertTrue(help.get().result.getCateValue().contains("就诊卡"));
    }

    @Test
    public void upgradeOffersTheNewestVersionOfTheAppsType() throws Exception {
        Answer<UpgradeMsgRes> old = new Answer<>();
        // A client on "1.1" is offered "1.2", and isUpNum 1 marks that an upgrade exists.
        MenuRequestManager.getUpgardeInfoRes(app, "1.1", null, false, old);
        assertEquals("1.2", old.get().result.getCurUpVersion());
        assertEquals(1, old.result.getIsUpNum());

        Answer<UpgradeMsgRes> newest = new Answer<>();
        // "1.10" gets no offer even though it sorts before "1.2" as text, so versions are compared
        // part by part as numbers: 10 is greater than 2.
        MenuRequestManager.getUpgardeInfoRes(app, "1.10", null, false, newest);
        assertEquals(0, newest.get().result.getIsUpNum());
        assertEquals(0, new UpgradeMsgRes().getIsUpNum()); // an answer without isUp: no upgrade
    }
}
