/*
 * Tests UserRequestManager's account flows against the test server: device check, password, SMS,
 * voice and auto-login, token refresh, logout, profile and phone changes. Servers.login,
 * Servers.registerDevice and Servers.keep prepare the stored values that later requests read, such
 * as the device id and access token. server.lastCode reads the newest verification code that the
 * test server issued for a phone. userInfo doubles as a probe for whether the stored token is
 * still accepted.
 */
package com.wellebex.netbus.v1.request;

import android.app.Application;

import com.wellebex.netbus.v1.enums.UserInfoSexEnum;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.wellebex.netbus.v1.response.user.UserLoginCountRes;
import com.wellebex.netbus.v1.response.user.UserPhotoRes;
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

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserRequestManagerTest extends ServerTest {

    /**
     * The fixture account's credentials, which the helpers and most tests use.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "abc123";

    /**
     * Uses whatever access token is currently stored, so its outcome shows that token's state.
     */
    private Answer<UserInfoRes> userInfo() throws InterruptedException {
        Answer<UserInfoRes> info = new Answer<>();
        UserRequestManager.getUserInfoRes(app, info);
        return info.get();
    }

    /**
     * Returns the tokens from a code login without storing them; the caller keeps them itself if
     * it needs them.
     */
    private Answer<UserAccessTokenRes> codeLogin(String code) throws InterruptedException {
        Answer<UserAccessTokenRes> token = new Answer<>();
        UserRequestManager.getVerificationAccessTokenRes(app, PHONE, code, token);
        return token.get();
    }

    @Test
    public void aDeviceTheServerDoesNotKnowIsRefused() throws Exception {
        // Storing "T0" under the device key means the server does not recognise this device, so
        // even a correct password is refused.
        Servers.keep(app, BaseRequestManager.KEY_UNICODE, "T0");
        Answer<UserAccessTokenRes> token = new Answer<>();
        UserRequestManager.getPasswordAccessTokenRes(app, PHONE, PASSWORD, token);
        assertEquals("设备未注册", token.get().message);
    }

    @Test
    public void passwordLoginThenUserInfoWithTheToken() throws Exception {
        // Servers.login leaves the new access token stored, which is why userInfo succeeds
        // directly afterwards.
        Servers.login(app, PHONE, PASSWORD);
        UserInfoRes info = userInfo().result;
        assertEquals(PHONE, info.getPhoneNo());
        assertEquals("王先生", info.getNickname());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        // The device is registered first; otherwise the device check would fail before the
        // password is checked.
        Servers.registerDevice(app);
        Answer<UserAccessTokenRes> token = new Answer<>();
        UserRequestManager.getPasswordAccessTokenRes(app, PHONE, "abc124", token);
        // A wrong password is refused with code "0", unlike the "401" used for token failures.
        assertEquals("0", token.get().code);
        assertEquals("用户名或密码错误", token.message);
    }

    @Test
    public void smsCodeLogin() throws Exception {
        Servers.registerDevice(app);
        Answer<Boolean> sent = new Answer<>();
        UserRequestManager.sendSmsCodeForLogin(app, PHONE, sent);
        assertEquals(Boolean.TRUE, sent.get().result);
        // The test stores the code-login access token itself before calling userInfo.
        Servers.keep(app, BaseRequestManager.KEY_ACCESS_TOKEN, codeLogin(server.lastCode(PHONE)).result.getAccess_token());
        assertEquals(PHONE, userInfo().result.getPhoneNo());
    }

    @Test
    public void aWrongOrStaleCodeIsRefused() throws Exception {
        Servers.registerDevice(app);
        UserRequestManager.sendSmsCodeForLogin(app, PHONE, new Answer<>());
        // The SMS request was given a throwaway Answer that nobody waits on, so the test polls
        // until the server has issued a code.
        Servers.await(() -> server.lastCode(PHONE) != null);
        String sms = server.lastCode(PHONE);
        Answer<Boolean> voice = new Answer<>();
        UserRequestManager.sendVoiceCodeForLogin(app, PHONE, voice);
        voice.get();

        // Issuing the voice code invalidates the earlier SMS code.
        assertEquals("验证码错误或已失效", codeLogin(sms).message);
        String code = server.lastCode(PHONE);
        // The voice code logs in once with a null code, and reusing the same code is then refused.
        assertNull(codeLogin(code).code);
        assertEquals("验证码错误或已失效", codeLogin(code).message);
    }

    @Test
    public void refreshGivesNewTokensAndEndsTheOldOnes() throws Exception {
        UserAccessTokenRes old = Servers.login(app, PHONE, PASSWORD);
        Answer<UserAccessTokenRes> refreshed = new Answer<>();
        UserRequestManager.getRefreshAccessTokenRes(app, old.getRefresh_token(), refreshed);
        // Refreshing issues a new access token and ends the old one, which is still stored, so
        // userInfo gets 401.
        assertNotEquals(old.getAccess_token(), refreshed.get().result.getAccess_token());
        assertEquals("401", userInfo().code);

        Servers.keep(app, BaseRequestManager.KEY_ACCESS_TOKEN, refreshed.result.getAccess_token());
        assertEquals(PHONE, userInfo().result.getPhoneNo());
        Answer<UserAccessTokenRes> again = new Answer<>();
        // The old refresh token has been used up, so a second refresh with it also gets 401.
        UserRequestManager.getRefreshAccessTokenRes(app, old.getRefresh_token(), again);
        assertEquals("401", again.get().code);
    }

    @Test
    public void logoutEndsTheToken() throws Exception {
        // With no login at all, the message asks the user to log in, while after logout it says
        // the login has expired; both cases share code 401.
        assertEquals("401", userInfo().code);
        assertEquals("请先登录", userInfo().message);

        Servers.login(app, PHONE, PASSWORD);
        Answer<Boolean> out = new Answer<>();
        UserRequestManager.userLogout(app, out);
        assertEquals(Boolean.TRUE, out.get().result);
        assertEquals("401", userInfo().code);
        assertEquals("登录已失效，请重新登录", userInfo().message);
    }

    @Test
    public void anAutoLoginTokenServesOnceAndLoginsAreCounted() throws Exception {
        String autoLogin = Servers.login(app, PHONE, PASSWORD).getAutoLogin_token();
        Answer<UserAccessTokenRes> auto = new Answer<>();
        // The first auto login succeeds with a null code, and the same token is refused with "0"
        // the second time.
        UserRequestManager.getAutoLoginAccessTokenRes(app, PHONE, autoLogin, auto);
        assertNull(auto.get().code);
        Answer<UserAccessTokenRes> again = new Answer<>();
        UserRequestManager.getAutoLoginAccessTokenRes(app, PHONE, autoLogin, again);
        assertEquals("0", again.get().code);

        Answer<UserLoginCountRes> count = new Answer<>();
        UserRequestManager.getLoginCountRes(app, PHONE, count);
        // The count is 2: the password login plus the one successful auto login; the refused
        // attempt is not counted.
        assertEquals(2, count.get().result.getLoginCount());
    }

    @Test
    public void profileUpdate() throws Exception {
        Servers.login(app, PHONE, PASSWORD);
        Answer<Boolean> updated = new Answer<>();
        // FEMALE is stored as sex 1 and the 0 as isMarry 0, as the later assertions show.
        UserRequestManager.updateUserInfoRes(app, 0, UserInfoSexEnum.FEMALE, "小王", null, "城东医院", PHONE, updated);
        assertEquals(Boolean.TRUE, updated.get().result);
        Answer<Boolean> mail = new Answer<>();
        UserRequestManager.bindingMailRes(app, "wang@example.com", mail);
        assertEquals(Boolean.TRUE, mail.get().result);
        // The temp file holds only the start of a PNG signature, enough for an upload with a .png
        // body.
        File head = File.createTempFile("head", ".png");
        Files.write(head.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Answer<UserPhotoRes> photo = new Answer<>();
        UserRequestManager.updateUserHeadRes(app, head, photo);
        // The returned photo address lies under the test server's /photo/ path, and user info
        // later reports the same address.
        assertTrue(photo.get().result.getHeadPhoto().startsWith(server.url() + "/photo/"));

        UserInfoRes info = userInfo().result;
        assertEquals(Integer.valueOf(1), info.getSex());
        assertEquals(Integer.valueOf(0), info.getIsMarry());
        assertEquals("小王", info.getNickname());
        // The address was not changed by this update, so it keeps its stored value.
        assertEquals("城东路 8 号", info.getAddress());
        assertEquals("城东医院", info.getWorkUnit());
        assertEquals("wang@example.com", info.getEmail());
        assertEquals(photo.result.getHeadPhoto(), info.getHeadPhoto());
    }

    @Test
    public void phoneChange() throws Exception {
        Servers.login(app, PHONE, PASSWORD);
        Answer<Boolean> old = new Answer<>();
        // Changing the phone first needs a code sent to the current number and checked.
        UserRequestManager.getSmsForChangePhoneRes(app, PHONE, old);
        old.get();
        Answer<Boolean> checked = new Answer<>();
        UserRequestManager.checkSmsCodeForChangePhoneRes(app, PHONE, server.lastCode(PHONE), checked);
        assertEquals(Boolean.TRUE, checked.get().result);

        String phone = "13900000009";
        Answer<Boolean> taken = new Answer<>();
        // A number that already belongs to another account is refused before any code is sent.
        UserRequestManager.getVoiceCodeForChangePhoneRes(app, "13800000002", taken);
        assertEquals("该手机号已注册", taken.get().message);
        UserRequestManager.getVoiceCodeForChangePhoneRes(app, phone, new Answer<>());
        // The voice request for the new number is not waited on, so the test polls for its code.
        Servers.await(() -> server.lastCode(phone) != null);
        Answer<Boolean> changed = new Answer<>();
        // The update needs the new number's code plus the account password; afterwards user info
        // reports the new number.
        UserRequestManager.updateUserPhoneRes(app, phone, server.lastCode(phone), PASSWORD, changed);
        assertEquals(Boolean.TRUE, changed.get().result);
        assertEquals(phone, userInfo().result.getPhoneNo());
    }
}
