/*
 * Logs in a first test account before each test and then drives InterrogationnetRequestManager
 * against the test server. It covers paging and filtering the doctors who offer a consultation
 * service, listing one id's services, ordering a consultation for a patient, listing and reading
 * that order, liking it once and finishing it. It also covers the refusals for an unknown patient
 * and for a service not opened. Most calls collect into a Servers.Answer; detail() uses an
 * IHttpRequestTimeListener instead, so it also captures the server time.
 */
package com.wellebex.netbus.v1.request;

import android.app.Application;

import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.interrogationnet.DocConsBizRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetClickLikeRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetConsRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetDocListRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetDocPageListRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetRegListRes;
import com.wellebex.netbus.v1.response.interrogationnet.InterrogationnetRegRes;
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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterrogationnetRequestManagerTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // Every order and listing below is made as this account.
        Servers.login(app, "13800000001", "abc123");
    }

    /**
     * A null level, type or section leaves that filter off. Pages start at 1 with size rows each.
     */
    private InterrogationnetDocPageListRes doctors(Long mediLevel, String consType, Long sectId, int page, int size) throws Exception {
        Answer<InterrogationnetDocPageListRes> doctors = new Answer<>();
        InterrogationnetRequestManager.getInterrogationnetDoclistRes(app, mediLevel, consType, sectId, page, size, doctors);
        return doctors.get().result;
    }

    /**
     * Doctor id 101 and the complaint text are fixed, so only the patient and service vary. The
     * Answer is returned so refusals can be read.
     */
    private Answer<InterrogationnetConsRes> order(long patId, String dcbId) throws Exception {
        Answer<InterrogationnetConsRes> order = new Answer<>();
        InterrogationnetRequestManager.createConsBizTypeOrderRes(app, patId, dcbId, 101L, "胸闷一周", order);
        return order.get();
    }

    /** The detail, through the listener that also gets the server's time. */
    private InterrogationnetRegRes detail(long consId) throws Exception {
        // One-element arrays let the anonymous listener hand values back, since captured locals
        // must be effectively final.
        InterrogationnetRegRes[] got = new InterrogationnetRegRes[1];
        String[] time = new String[1];
        InterrogationnetRequestManager.getConsultationByIdRes(app, consId, new IHttpRequestTimeListener<InterrogationnetRegRes>() {
            @Override
            public void onSuccess(InterrogationnetRegRes result, List<InterrogationnetRegRes> list, String message, String serverTime, String url) {
                got[0] = result;
                time[0] = serverTime;
            }

            @Override
            public void onFail(String code, String message) {
                // A failure reply becomes an AssertionError carrying the server's message, and the
                // result slot is never set.
                throw new AssertionError(message);
            }
        });
        // Only the result slot is awaited; the time is checked afterwards because onSuccess sets
        // both together.
        Servers.await(() -> got[0] != null);
        assertNotNull(time[0]);
        return got[0];
    }

    @Test
    public void doctorsWithAnOpenServiceAreFilteredAndPaged() throws Exception {
        // Three doctors in total at two per page: page 1 holds two rows, the first with two
        // services, and page 2 starts with the third doctor.
        InterrogationnetDocPageListRes all = doctors(null, null, null, 1, 2);
        assertEquals(3, all.getTotal());
        assertEquals(2, all.getList().size());
        assertEquals("王建国", all.getList().get(0).getDocName());
        assertEquals(2, all.getList().get(0).getConsBizs().size());
        assertEquals("赵小红", doctors(null, null, null, 2, 2).getList().get(0).getDocName());

        // With consType "2" the first doctor returned is an expert in the cardiology section.
        InterrogationnetDocListRes phone = doctors(null, "2", null, 1, 10).getList().get(0);
        assertEquals("心血管内科", phone.getSectName());
        assertEquals(1, phone.getIsExpert());
        // Level 3 and section 12 together leave exactly one doctor.
        assertEquals(1, doctors(3L, null, 12L, 1, 10).getTotal());

        Answer<DocConsBizRes> services = new Answer<>();
        // Services for id 101, the same id the order helper passes; the second one is the phone
        // consultation.
        InterrogationnetRequestManager.getConsBizTypeListRes(app, 101L, services);
        assertEquals("电话问诊", services.get().list.get(1).getConsTypeName());
    }

    @Test
    public void aConsultationIsOrderedListedLikedAndFinished() throws Exception {
        // Patient 502 with service 1 creates the consultation whose id every later step uses.
        long consId = order(502, "1").result.getConsId();
        Answer<InterrogationnetRegListRes> list = new Answer<>();
        // Listing for patient 502 under id 101 finds just this one order.
        InterrogationnetRequestManager.getConsultationListRes(app, 502L, "101", 1L, 10L, list);
        assertEquals(1, list.get().result.getTotal());
        assertEquals("王小宝", list.result.getList().get(0).getPatName());

        InterrogationnetRegRes detail = detail(consId);
        assertEquals("图文问诊", detail.getConsTypeName());
        assertEquals(30.0, detail.getConsPrice(), 0);
        // Right after ordering, the pay countdown is still above 890.
        assertTrue(detail.getPayCountDown() > 890);
        Answer<InterrogationnetClickLikeRes> like = new Answer<>();
        InterrogationnetRequestManager.supportOrCancleConsultation(app, consId, 1, like);
        assertTrue(like.get().result.isSuccess());
        Answer<InterrogationnetClickLikeRes> twice = new Answer<>();
        // A second like with the same flag 1 is refused, and the like count seen in the section 11
        // listing stays at 1.
        InterrogationnetRequestManager.supportOrCancleConsultation(app, consId, 1, twice);
        assertFalse(twice.get().result.isSuccess());
        assertEquals(1, doctors(null, null, 11L, 1, 10).getList().get(0).getLikeNum());

        Answer<Boolean> finished = new Answer<>();
        // Finishing succeeds, and a fresh detail read then shows the status name 已完成.
        InterrogationnetRequestManager.setTreatmentFinishedRes(app, consId, finished);
        assertEquals(Boolean.TRUE, finished.get().result);
        assertEquals("已完成", detail(consId).getConsStatusName());
    }

    @Test
    public void anOrderNeedsTheUsersPatientAndAnOpenService() throws Exception {
        // Patient 503 is refused as not existing, and service 3 for patient 501 is refused as not
        // opened.
        assertEquals("就诊人不存在", order(503, "1").message);
        assertEquals("该问诊服务未开通", order(501, "3").message);
    }
}
