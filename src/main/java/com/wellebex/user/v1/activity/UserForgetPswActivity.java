/*
 * Recovers access through a security question and a login with an SMS code. At start it loads all
 * questions into the spinner and keeps the response objects in questions at matching positions.
 * The code button checks the chosen answer and, on success, requests an SMS code; the login button
 * exchanges phone and code for tokens. getUserInfo then stores the access token and fetches user
 * info; on success it saves the full session and closes the page, and any failure dismisses the
 * dialog and shows a toast.
 */
package com.wellebex.user.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.util.ToastUtil;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.netbus.v1.request.UserSecurityRequestManager;
import com.wellebex.netbus.v1.response.user.SecurityQuestionRes;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;
import com.wellebex.netbus.v1.response.user.UserInfoRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码：回答一个安全问题后，以短信验证码登录
 */
public class UserForgetPswActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private EditText userForgetEtPhone;
    @InjectView
    private Spinner userForgetSpQuestion;
    @InjectView
    private EditText userForgetEtAnswer;
    @InjectView
    private View userForgetBtnCode;
    @InjectView
    private EditText userForgetEtCode;
    @InjectView
    private View userForgetBtnLogin;

    /**
     * Kept in the same order as the spinner entries, so a spinner position indexes this list
     * directly.
     */
    private final List<SecurityQuestionRes> questions = new ArrayList<SecurityQuestionRes>();

    private final OnClickEffectiveListener clickListener = new OnClickEffectiveListener() {
        @Override
        public void onClickEffective(View v) {
            // Any other view, which here is only the login button, starts the code login.
            if (v.getId() == R.id.user_forget_btn_code) {
                checkAnswer();
            } else {
                showLoadingDialog();
                // The loading dialog stays up through getUserInfo's request, since this success
                // callback does not dismiss it.
                UserRequestManager.getVerificationAccessTokenRes(mContext, phone(), userForgetEtCode.getText().toString().trim(), new Listener<UserAccessTokenRes>() {
                    @Override
                    public void onSuccess(UserAccessTokenRes res, List<UserAccessTokenRes> list, String message) {
                        getUserInfo(res);
                    }
                });
            }
        }
    };

    /** 失败时关闭加载对话框，提示服务器的信息 */
    private abstract class Listener<T> implements IHttpRequestListener<T> {
        @Override
        public void onFail(String code, String message) {
            // Subclasses supply only onSuccess; a failure at any step of each chain ends here and
            // closes the dialog that step opened.
            dismissLoadingDialog();
            ToastUtil.showToast(mContext, message);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_forget_psw;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.user_forget_title);
        wellebexToolBar.setNavigationIcon(R.mipmap.wellebex_cordova_back);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userForgetBtnCode.setOnClickListener(clickListener);
        userForgetBtnLogin.setOnClickListener(clickListener);
        // Loaded once in initLayout; the list is appended to, not cleared.
        UserSecurityRequestManager.getAllSecretQuestionsRes(this, new Listener<SecurityQuestionRes>() {
            @Override
            public void onSuccess(SecurityQuestionRes res, List<SecurityQuestionRes> list, String message) {
                List<String> texts = new ArrayList<String>();
                for (SecurityQuestionRes question : list) {
                    questions.add(question);
                    texts.add(question.getQuestion());
                }
                // The spinner adapter is replaced with the question texts, whose positions match
                // questions.
                userForgetSpQuestion.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, texts));
            }
        });
    }

    private String phone() {
        return userForgetEtPhone.getText().toString().trim();
    }

    /** 答对安全问题后发送短信验证码 */
    private void checkAnswer() {
        int selected = userForgetSpQuestion.getSelectedItemPosition();
        // With nothing selected, for example before the questions load, it returns before any
        // dialog opens.
        if (selected < 0) {
            return;
        }
        showLoadingDialog();
        // The answer is sent untrimmed, unlike the phone and the code.
        UserSecurityRequestManager.checkForPswQueRes(this, phone(), questions.get(selected).getQuestionId(), userForgetEtAnswer.getText().toString(), new Listener<Boolean>() {
            @Override
            public void onSuccess(Boolean res, List<Boolean> list, String message) {
                // The SMS request runs only after the answer check succeeds; the dialog from
                // checkAnswer stays up until this inner request ends.
                UserRequestManager.sendSmsCodeForLogin(mContext, phone(), new Listener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean res, List<Boolean> list, String message) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(mContext, R.string.user_register_code_sent);
                    }
                });
            }
        });
    }

    /** 用验证码登录得到的 token 取用户信息，登录 */
    private void getUserInfo(final UserAccessTokenRes token) {
        // Saved before the request, so the access token is already stored while user info is
        // fetched; failure clears it again.
        UserContext.getInstance().setUserAccessToken(token.getAccess_token());
        UserRequestManager.getUserInfoRes(this, new Listener<UserInfoRes>() {
            @Override
            public void onFail(String code, String message) {
                // Clears the token before the shared failure handling, so a failed fetch leaves no
                // stored access token.
                UserContext.getInstance().setUserAccessToken(null);
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(UserInfoRes res, List<UserInfoRes> list, String message) {
                dismissLoadingDialog();
                // Order matters: the flag, refresh token and user info are stored before
                // initJpush, which needs the user info and access token, and before
                // syncRefreshActivityData, which reads the flag.
                UserContext.setUserLoginName(phone());
                UserContext.setLogin(true);
                UserContext.getInstance().setUserRefreshToken(token.getRefresh_token());
                UserContext.setUserLogin(res);
                UserContext.getInstance().initJpush();
                UserContext.getInstance().syncRefreshActivityData(mContext, ActivityListRefreshBean.TYPE_AUTO);
                ToastUtil.showToast(mContext, R.string.user_login_sucess);
                // The page closes only after a complete login.
                finish();
            }
        });
    }
}
