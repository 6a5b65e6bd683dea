/*
 * Exercises MainRequestManager's home-screen requests against the test server that ServerTest
 * provides through the inherited app and server fields. The requests cover advertisement, banners,
 * navigation menu, enum maps, system config, area config and both global searches. Each test
 * builds an Answer, passes it as the callback to a static request method, then calls get(). get()
 * waits for the answer and returns that same Answer, so the following lines read result, list,
 * code or message from it directly. Two tests send a second request carrying the md5 value from
 * the first answer, so those calls depend on their order.
 */
package com.wellebex.netbus.v1.request;

import android.app.Application;

import com.wellebex.netbus.v1.response.main.AdvertiseInfoRes;
import com.wellebex.netbus.v1.response.main.AreaConfigRes;
import com.wellebex.netbus.v1.response.main.BannerInfoRes;
import com.wellebex.netbus.v1.response.main.GlobalSearchRes;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;
import com.wellebex.netbus.v1.response.main.SysConfigPageRes;
import com.wellebex.netbus.v1.response.main.SysConfigRes;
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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainRequestManagerTest extends ServerTest {

    @Test
    public void advertiseIsTheFirstBannerOfItsType() throws Exception {
        Answer<AdvertiseInfoRes> ad = new Answer<>();
        // The advertisement arrives as one object in result, not in list; archive id 3 identifies
        // which banner the server chose.
        MainRequestManager.getAdvertiseRes(app, null, ad);
        assertEquals("欢迎使用掌上医院", ad.get().result.getTitle());
        assertEquals(3, ad.result.getArchiveId());
    }

    @Test
    public void bannersOfATypeFillTheList() throws Exception {
        Answer<BannerInfoRes> banners = new Answer<>();
        // Banners come back only in list while result stays null, so callers of this request must
        // read list; index 1 is the second banner, with link type 1.
        MainRequestManager.getBannerRes(app, null, banners);
        assertEquals(2, banners.get().list.size());
        assertEquals("预约挂号 免排队", banners.list.get(1).getTitle());
        assertEquals(Integer.valueOf(1), banners.list.get(1).getLinkType());
        assertNull(banners.result);
    }

    @Test
    public void naviMenuOfAModule() throws Exception {
        Answer<NaviMenuRes> menu = new Answer<>();
        // The module is passed as the string "4", and that module has exactly one menu entry.
        MainRequestManager.getNaviMenuRes(app, "4", menu);
        assertEquals(1, menu.get().list.size());
        assertEquals("wiki", menu.list.get(0).getAppCode());
    }

    @Test
    public void sysEnumIsAMap() throws Exception {
        Answer<Map<String, String>> relation = new Answer<>();
        // The enum answer is a map from code strings to labels: the Relation type holds 5 codes,
        // and code "1" maps to the label for oneself.
        MainRequestManager.getSysEnumRes(app, MainRequestManager.SysEnumType.Relation, relation);
        assertEquals("本人", relation.get().result.get("1"));
        assertEquals(5, relation.result.size());
    }

    @Test
    public void sysConfigOfAParameter() throws Exception {
        Answer<SysConfigRes> config = new Answer<>();
        // The config value comes back as the string "7", not a number, together with the hospital
        // id it belongs to.
        MainRequestManager.getSysConfigRes(app, "app", "reg_days", 1, config);
        assertEquals("7", config.get().result.getValue());
        assertEquals("1001", config.result.getHosId());
    }

    @Test
    public void sysConfigV2SendsTheSettingsOnlyWhenTheirMd5Changed() throws Exception {
        Answer<SysConfigPageRes> first = new Answer<>();
        // With no md5 key sent, the server returns the full page: 2 settings in result's list, and
        // the same 2 copied into the Answer's own list.
        MainRequestManager.getSysConfigV2Res(app, "app", null, null, null, first);
        assertEquals(2, first.get().result.getList().size());
        assertEquals(2, first.list.size());

        Answer<SysConfigPageRes> again = new Answer<>();
        // Sending back the key from the first answer yields the same key and an empty list, which
        // signals that nothing changed and nothing needs replacing.
        MainRequestManager.getSysConfigV2Res(app, "app", null, null, first.result.getMd5Key(), again);
        assertEquals(first.result.getMd5Key(), again.get().result.getMd5Key());
        assertTrue(again.result.getList().isEmpty());
    }

    @Test
    public void areaConfigGivesTheFileAddressUntilTheMd5IsKnown() throws Exception {
        Answer<AreaConfigRes> first = new Answer<>();
        // Without an md5 the answer points to the area file, served under the test server's own
        // URL.
        MainRequestManager.getAreaConfigRes(app, null, first);
        assertEquals(server.url() + "/area", first.get().result.getUrl());

        Answer<AreaConfigRes> known = new Answer<>();
        // Once the md5 is known, both code and result are null, so an empty answer here means the
        // stored area data is current.
        MainRequestManager.getAreaConfigRes(app, first.result.getMd5(), known);
        assertNull(known.get().code);
        assertNull(known.result);
    }

    @Test
    public void globalSearchFindsDoctorsAndSectionsPaged() throws Exception {
        Answer<GlobalSearchRes> search = new Answer<>();
        // Keyword search with page 1 and page size 1: two doctors match, so total is 2 while the
        // list holds only the first one.
        MainRequestManager.getGlobalSearchResultRes(app, "心", 1, 1, null, search);
        GlobalSearchRes res = search.get().result;
        assertEquals(2, res.getDoctor().getTotal());
        assertEquals(1, res.getDoctor().getList().size());
        assertEquals("王建国", res.getDoctor().getList().get(0).getDocName());
        assertEquals("心血管内科", res.getDoctor().getList().get(0).getSectName());
        assertEquals(1, res.getSection().getTotal());
    }

    @Test
    public void globalSearchV2OfOneTypeFindsDepartments() throws Exception {
        Answer<GlobalSearchV2Res> search = new Answer<>();
        // Restricting V2 search to the Dept type fills only the department block; the doctor block
        // stays null. Total is 3, which fits within the page size of 10.
        MainRequestManager.getGlobalSearchV2ResultRes(app, "科", 1, 10, MainRequestManager.GlobalSearchType.Dept, search);
        GlobalSearchV2Res res = search.get().result;
        assertEquals(3, res.getDept().getTotal());
        assertEquals("内科", res.getDept().getList().get(0).getDeptName());
        assertNull(res.getDoctor());
    }
}
