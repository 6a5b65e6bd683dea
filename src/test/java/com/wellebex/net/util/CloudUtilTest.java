/*
 * Exercises the request path of CloudUtil and the request managers against the ServerTest server.
 * Each callback is collected in a Servers.Answer, whose get() returns it once the reply is in and
 * whose code, message and result fields record that reply. The cases are a failure reply from the
 * server, a stored expired token leading to 401 and the login screen, no active network, an
 * address without a scheme, a stopped server reported like no network, and HttpClient returning a
 * raw page as a string.
 */
package com.wellebex.net.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.http.HttpClient;
import com.wellebex.netbus.v1.request.MenuRequestManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.menu.HelpMsgRes;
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
import static org.robolectric.Shadows.shadowOf;

/** The rules of the request path: failures, the session kind, no network, bad URLs, raw pages. */
@RunWith(RobolectricTestRunner.class)
public class CloudUtilTest extends ServerTest {

    @Test
    public void aFailureReplyReachesOnFailWithItsKindAndMessage() throws Exception {
        Answer<Boolean> sent = new Answer<>();
        // Feedback that is a single space is refused with code 0 and the server's message; the
        // result stays null on failure.
        MenuRequestManager.submitFeedbackInfo(app, " ", "13800000000", sent);
        assertEquals("0", sent.get().code);
        assertEquals("请填写反馈内容", sent.message);
        assertNull(sent.result);
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogInAgain() throws Exception {
        // commit writes synchronously, so the token is in the store before the request reads it.
        app.getSharedPreferences(BaseRequestManager.USER_STORE, Context.MODE_PRIVATE).edit()
                .putString(BaseRequestManager.KEY_ACCESS_TOKEN, "expired").commit();
        Answer<HelpMsgRes> help = new Answer<>();
        MenuRequestManager.getHelpMsgRes(app, help);
        assertEquals("401", help.get().code);
        assertEquals("登录已失效，请重新登录", help.message);
        // Besides failing with 401, the request path starts the login activity from the
        // application.
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noNetworkFailsWithTheAppsMessage() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadow now reports no active network, so the request fails with code -1
        // and the app's network message.
        shadowOf(cm).setActiveNetworkInfo(null);
        Answer<HelpMsgRes> help = new Answer<>();
        MenuRequestManager.getHelpMsgRes(app, help);
        assertEquals("-1", help.get().code);
        assertEquals("网络不给力，请检查网络设置", help.message);
    }

    @Test
    public void aBadUrlFailsWithTheAppsMessage() throws Exception {
        Answer<HelpMsgRes> help = new Answer<>();
        CloudUtil.ajaxPost("127.0.0.1/rest", app, new CommonCallBack(help), HelpMsgRes.class);
        assertEquals("-1", help.get().code);
        assertEquals("请求地址错误", help.message);
    }

    @Test
    public void noServerAtTheAddressFailsAsNoNetwork() throws Exception {
        // With nothing listening, the failed connection is reported with the same -1 and the same
        // text as no network.
        server.stop();
        Answer<HelpMsgRes> help = new Answer<>();
        MenuRequestManager.getHelpMsgRes(app, help);
        assertEquals("-1", help.get().code);
        assertEquals("网络不给力，请检查网络设置", help.message);
    }

    @Test
    public void httpClientFetchesAPageAsAString() throws Exception {
        Answer<String> page = new Answer<>();
        // The method is given as lowercase "get". The body arrives as a raw string, and the
        // message field carries the requested URL.
        HttpClient.sendRequest("get", server.url() + "/area", null, page, null);
        assertTrue(page.get().result.contains("杭州市"));
        assertEquals(server.url() + "/area", page.message);
    }
}
