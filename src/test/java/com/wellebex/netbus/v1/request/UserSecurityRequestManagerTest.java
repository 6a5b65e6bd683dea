/*
 * Tests UserSecurityRequestManager's security questions, the switch that enables recovery by
 * answer, and the password check, all for a user logged in by setUp. The helpers wrap one request
 * and its wait each: questionsSet reads the server's flag, setQuestions sets questions 1, 2 and a
 * chosen third with fixed answers, and check answers question 2 for the phone. The switch test
 * depends on its order of steps, since the server refuses to enable the switch before questions
 * exist.
 */
package com.wellebex.netbus.v1.request;

import android.app.Application;

import com.wellebex.netbus.v1.response.user.SecurityQuestionRes;
import com.wellebex.netbus.v1.response.user.SecurityQuestionSwitchRes;
import com.wellebex.netbus.v1.response.user.UserResultRes;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserSecurityRequestManagerTest extends ServerTest {

    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        Servers.login(app, PHONE, "abc123");
    }

    private boolean questionsSet() throws InterruptedException {
        Answer<UserResultRes> set = new Answer<>();
        UserSecurityRequestManager.isSecretQuestionSettedRes(app, set);
        return set.get().result.isFlag();
    }

    /**
     * Questions "1" and "2" are fixed, so passing "2" as the third question produces a duplicate.
     */
    private Answer<Boolean> setQuestions(String third) throws InterruptedException {
        Answer<Boolean> set = new Answer<>();
        UserSecurityRequestManager.setSecretQuestionRes(app, "1", "2", third, "张兰", "杭州", "城东小学", set);
        return set.get();
    }

    private Answer<Boolean> check(String answer) throws InterruptedException {
        Answer<Boolean> checked = new Answer<>();
        // Question "2" is answered by phone number, so this check does not depend on the stored
        // token.
        UserSecurityRequestManager.checkForPswQueRes(app, PHONE, "2", answer, checked);
        return checked.get();
    }

    @Test
    public void secretQuestionsAreChosenFromTheListAndKept() throws Exception {
        Answer<SecurityQuestionRes> all = new Answer<>();
        UserSecurityRequestManager.getAllSecretQuestionsRes(app, all);
        // The server offers 4 questions, and a new user has none set.
        assertEquals(4, all.get().list.size());
        assertFalse(questionsSet());

        // The duplicate question is refused with a request for three different questions.
        assertEquals("请选择三个不同的问题并填写答案", setQuestions("2").message);
        assertEquals(Boolean.TRUE, setQuestions("3").result);
        assertTrue(questionsSet());
        Answer<SecurityQuestionRes> mine = new Answer<>();
        UserSecurityRequestManager.getUserSecretQuestionsRes(app, mine);
        assertEquals(3, mine.get().list.size());
        // The user's own list holds the three chosen questions in order, so index 1 is question 2,
        // the one that check answers.
        assertEquals("您的出生地是？", mine.list.get(1).getQuestion());
    }

    @Test
    public void theSwitchLetsAnAnswerStandInForTheForgottenPassword() throws Exception {
        Answer<Boolean> early = new Answer<>();
        UserSecurityRequestManager.setSecretQuestionSwitchRes(app, 1, early);
        // The switch cannot be turned on until questions exist.
        assertEquals("请先设置安全问题", early.get().message);
        setQuestions("3");
        // Even a correct answer is refused while the switch is off.
        assertEquals("未开启安全问题找回密码", check("杭州").message);

        Answer<Boolean> switched = new Answer<>();
        UserSecurityRequestManager.setSecretQuestionSwitchRes(app, 1, switched);
        switched.get();
        Answer<SecurityQuestionSwitchRes> on = new Answer<>();
        UserSecurityRequestManager.isSecretQuestionSwitchRes(app, on);
        // Status 1 means the switch is on; from then on the right answer is accepted and a wrong
        // one is rejected.
        assertEquals(1, on.get().result.getStatus());
        assertEquals(Boolean.TRUE, check("杭州").result);
        assertEquals("答案错误", check("上海").message);
    }

    @Test
    public void theUsersPasswordIsChecked() throws Exception {
        Answer<Boolean> right = new Answer<>();
        UserSecurityRequestManager.checkUserPswRes(app, "abc123", right);
        assertEquals(Boolean.TRUE, right.get().result);
        Answer<Boolean> wrong = new Answer<>();
        // A password one character short of the real one is refused with a password-error message.
        UserSecurityRequestManager.checkUserPswRes(app, "abc12", wrong);
        assertEquals("密码错误", wrong.get().message);
    }
}
