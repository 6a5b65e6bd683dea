/*
 * Checks that a second saveNaviInfo call replaces the stored navigation items rather than adding
 * to them. It also takes the app code of the first grid item from the bundled navigation config
 * and checks that NaviActionConfig maps it to a relative page path with the flag true and to
 * nothing with the flag false, that it is not flagged as needing power, and that an unknown code
 * maps to nothing.
 */
package com.wellebex.main.v1.config;

import com.wellebex.main.v1.entity.db.NaviItemDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class NaviConfigTest {

    /**
     * Sets only the app code, because the save, load and lookup steps checked here compare nothing
     * else.
     */
    private static NaviItemDB navi(String appCode) {
        NaviItemDB item = new NaviItemDB();
        item.setAppCode(appCode);
        return item;
    }

    @Test
    public void savedNaviItemsReplaceTheKeptOnes() {
        // Two saves in a row: if the second one appended, the load would return three items
        // instead of the one asserted.
        NaviConfig.saveNaviInfo(Arrays.asList(navi("office"), navi("queue")));
        NaviConfig.saveNaviInfo(Arrays.asList(navi("guide")));
        List<NaviItemDB> kept = NaviConfig.loadNaviInfo();
        assertEquals(1, kept.size());
        assertEquals("guide", kept.get(0).getAppCode());
    }

    @Test
    public void codeOfAGridItemLooksUpItsScreenAndItsWebPage() {
        String code = NaviConfig.getNaviConfig(RuntimeEnvironment.getApplication()).get(0).getAppCode();
        NaviActionConfig actions = NaviActionConfig.getInstance();
        // With the flag true the lookup gives a relative path; with it false it gives null.
        // "office" has no mapping at all.
        assertEquals("/page/hosintro", actions.getNaviAction(code, true));
        assertNull(actions.getNaviAction(code, false));
        assertFalse(actions.isNaviNeedPower(code));
        assertNull(actions.getNaviAction("office", true));
    }
}
