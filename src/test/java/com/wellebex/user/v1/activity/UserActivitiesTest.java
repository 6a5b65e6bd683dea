/*
 * Robolectric tests on top of ServerTest, which supplies app and a test server, drive the user
 * screens: login, registration, forgotten password, settings, sex choice and the home menu. They
 * type into fields, click with one-second gaps so the effective-click listeners accept each click,
 * and wait for server replies with Servers.await and Answer. Results are read from toasts, started
 * intents, the access token kept by BaseRequestManager and UserContext. Several tests log in with
 * Servers.login, or store a token with Servers.keep, before opening a screen, so that the screen
 * starts from that session state.
 */
package com.wellebex.user.v1.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.MyApp;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.UserSecurityRequestManager;
import com.wellebex.netbus.v1.request.UserSettingRequestManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;
import com.wellebex.push.manager.XmppManager;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.testing.Servers.Answer;
import com.wellebex.ui.switchbtn.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserActivitiesTest extends ServerTest {

    /**
     * The account the test server accepts with the password abc123; the login and setting tests
     * reuse it.
     */
    private static final String PHONE = "13800000001";

    private Activity activity;
    /**
     * Each listener call is appended in order, so "in out " means a login followed by a logout.
     */
    private final StringBuilder events = new StringBuilder();
    private final IUserStatusListener listener = new IUserStatusListener() {
        @Override
        public void onUserLogin() {
            events.append("in ");
        }

        @Override
        public void onUserLogout() {
            events.append("out ");
        }
    };

    /** The clicks of earlier tests are forgotten (the shared last-click time, the clock starts again). */
    @Before
    public void forgetClicks() throws Exception {
        // The field is static (it is set on null), so a value left by an earlier test could make
        // the first click here fall too close to it and be ignored.
        java.lang.reflect.Field last = OnClickEffectiveListener.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * The started activity replaces the field, and type and click act on it.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T started = Robolectric.buildActivity(type, intent).setup().get();
        activity = started;
        return started;
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A click that the effective listeners take: a second later than the one before. */
    private void click(int id) {
        // The clock moves a second before the click so the gap since the last click is long
        // enough; idle afterwards runs whatever the click posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String nextStarted() {
        // The application's shadow records starts made from any activity or context; the result is
        // null when nothing was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private String token() {
        return BaseRequestManager.getAccessToken();
    }

    @Test
    public void aFreshAppRegistersItsDeviceThenLogsInAndKeepsTheTokenAndLogoutClearsIt() throws Exception {
        // The device code is empty before the first login; afterwards it starts with "T", which
        // shows that the login flow also registered the device.
        assertEquals("", BaseRequestManager.getUnicode());
        ((MyApp) app).addUserStatus(listener);
        start(UserLoginActivity.class, null);
        type(R.id.user_tv_name, PHONE);
        type(R.id.user_tv_psw, "abc123");
        click(R.id.user_btn_login);
        // A finishing login screen is the sign of success; await keeps checking until the
        // condition holds.
        Servers.await(activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A kept token has 36 characters; this length is the check used for a real login
        // throughout the class.
        assertEquals(36, token().length());
        assertTrue(BaseRequestManager.getUnicode().startsWith("T"));
        assertEquals("in ", events.toString());
        assertEquals(PHONE, UserContext.getInstance().getLoginName());

        // Logging out through UserContext clears the kept token to "" and calls onUserLogout on
        // the listener added above.
        UserContext.setLogin(false);
        assertEquals("", token());
        assertEquals("in out ", events.toString());
        ((MyApp) app).removeUserStatus(listener);
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldDoesNotLogIn() throws Exception {
        start(UserLoginActivity.class, null);
        // With both fields empty, the phone is checked first, so its toast comes before the
        // password one.
        click(R.id.user_btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.user_tv_name, PHONE);
        click(R.id.user_btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // A wrong password gets the server's error toast, leaves the screen open and keeps no
        // token.
        type(R.id.user_tv_psw, "abc124");
        click(R.id.user_btn_login);
        Servers.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void theLoginScreenOpensRegisterAndForgotPassword() {
        start(UserLoginActivity.class, null);
        click(R.id.user_btn_reg);
        assertEquals(UserRegisterActivity.class.getName(), nextStarted());
        click(R.id.user_btn_for);
        assertEquals(UserForgetPswActivity.class.getName(), nextStarted());
    }

    @Test
    public void registrationWithACodeEndsOnTheLoginScreenWhereTheNewPasswordWorks() throws Exception {
        String phone = "13900000009";
        start(UserRegisterActivity.class, null);
        click(R.id.user_register_tv_protocol);
        // The protocol page is opened with a URL on the test server under /page/protocol.
        assertEquals(server.url() + "/page/protocol", shadowOf(app).getNextStartedActivity().getStringExtra("protocolUrl"));
        type(R.id.user_register_et_phone, phone);
        click(R.id.user_register_btn_sms);
        // The test server keeps the last code sent to each phone; the test reads it back in place
        // of an SMS.
        Servers.await(() -> server.lastCode(phone) != null);
        type(R.id.user_register_et_code, server.lastCode(phone));
        click(R.id.user_register_btn_next);

        type(R.id.user_register_et_psw, "new123");
        // The two passwords differ, so the submit is rejected on screen with a toast.
        type(R.id.user_register_et_psw_again, "new124");
        click(R.id.user_register_btn_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.user_register_et_psw_again, "new123");
        click(R.id.user_register_btn_submit);
        Servers.await(() -> "注册成功，请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
        assertEquals(phone, UserContext.getInstance().getLoginName());
        // A direct login with the new password proves that the account now exists on the server.
        assertEquals(36, Servers.login(app, phone, "new123").getAccess_token().length());
    }

    @Test
    public void forgotPasswordAnswersAQuestionThenLogsInWithACode() throws Exception {
        Servers.login(app, PHONE, "abc123");
        Answer<Boolean> set = new Answer<>();
        // The account gets three questions with their answers and then has the questions switched
        // on. The token is then cleared, so the screen opens as for a logged-out user.
        UserSecurityRequestManager.setSecretQuestionRes(app, "1", "2", "3", "张兰", "杭州", "城东小学", set);
        set.get();
        Answer<Boolean> on = new Answer<>();
        UserSecurityRequestManager.setSecretQuestionSwitchRes(app, 1, on);
        on.get();
        Servers.keep(app, BaseRequestManager.KEY_ACCESS_TOKEN, "");

        start(UserForgetPswActivity.class, null);
        Spinner questions = (Spinner) activity.findViewById(R.id.user_forget_sp_question);
        // The question spinner is filled from the server; the test waits until it holds four
        // entries.
        Servers.await(() -> questions.getCount() == 4);
        questions.setSelection(1);
        type(R.id.user_forget_et_phone, PHONE);
        type(R.id.user_forget_et_answer, "上海");
        // A wrong answer gives the "答案错误" toast and sends no code; the next request, with "杭州",
        // makes the server send one.
        click(R.id.user_forget_btn_code);
        Servers.await(() -> "答案错误".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.user_forget_et_answer, "杭州");
        click(R.id.user_forget_btn_code);
        Servers.await(() -> server.lastCode(PHONE) != null);
        type(R.id.user_forget_et_code, server.lastCode(PHONE));
        // Logging in with the SMS code finishes the screen and keeps a token.
        click(R.id.user_forget_btn_login);
        Servers.await(activity::isFinishing);
        assertEquals(36, token().length());
    }

    @Test
    public void theSwitchSavesThePushSetting() throws Exception {
        Servers.login(app, PHONE, "abc123");
        start(UserSettingActivity.class, null);
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.user_setting_tb_switch);
        // The switch first shows the stored setting as on; the click turns it off and saves that
        // choice to the server.
        Servers.await(toggle::isToggleOn);
        click(R.id.user_setting_tb_switch);
        Servers.await(() -> !toggle.isToggleOn());
        Answer<UserPushSetRes> saved = new Answer<>();
        UserSettingRequestManager.getUserSettingRes(app, false, saved);
        // A fresh read from the server returns app_visible_down 0, which is the saved off state.
        assertEquals(0, saved.get().result.getApp_visible_down());
    }

    @Test
    public void theSettingsOpenWithATokenKeptAndNoUserInfo() throws Exception {
        XmppManager.stop(); // as on a fresh start: no push of an earlier test
        Servers.login(app, PHONE, "abc123"); // the token, and no user info
        start(UserSettingActivity.class, null);
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.user_setting_tb_switch);
        Servers.await(toggle::isToggleOn);
    }

    @Test
    public void theHomePagesMenuOpensTheSettings() {
        start(MainActivity.class, null);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.wellebex_tool_bar);
        assertEquals("设置", toolbar.getMenu().findItem(R.id.wellebex_main_menu_setting).getTitle());
        toolbar.getMenu().performIdentifierAction(R.id.wellebex_main_menu_setting, 0);
        assertEquals(UserSettingActivity.class.getName(), nextStarted());
    }

    @Test
    public void aStaleSessionOnTheSettingsOpensTheLoginScreen() throws Exception {
        // With an expired token kept, the settings screen gets a rejected session, shows the toast
        // and opens the login screen.
        Servers.keep(app, BaseRequestManager.KEY_ACCESS_TOKEN, "expired");
        start(UserSettingActivity.class, null);
        Servers.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void theChosenSexIsReturned() {
        // The screen opens with sex 0; tapping female returns sex 1 with RESULT_OK and finishes.
        start(UserInfoSexSelectActivity.class, new Intent(app, UserInfoSexSelectActivity.class).putExtra("title", "性别").putExtra("sex", 0));
        click(R.id.user_tv_female);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("sex", -1));
        assertTrue(activity.isFinishing());
    }
}
