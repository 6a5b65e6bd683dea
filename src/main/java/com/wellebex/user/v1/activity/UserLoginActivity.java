/*
 * Signs a user in with a name and password, then loads the user profile before marking the session
 * as logged in. userLogin validates both fields, shows a loading dialog and requests an access
 * token. UserLoginActivityClosure2 receives the token, stores the typed login name and continues
 * with getUserInfo. getUserInfo puts the access token into UserContext, and IUserInfoCallBack
 * either clears that token on failure or commits the tokens, profile and login flag on success and
 * then closes the screen. Each callback in this chain dismisses the loading dialog when it ends
 * the flow.
 */
package com.wellebex.user.v1.activity;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.wellebex.MyApp;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.util.ToastUtil;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

public class UserLoginActivity extends WellebexBaseActivity implements IUserStatusListener {
    /** user user_tv_name **/

    @InjectView
    private CustomEditText userTvName;

    @InjectView
    private CustomEditText userTvPsw;

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private View userBtnReg;

    @InjectView
    private View userIvNotice;

    @InjectView
    private View userBtnLogin;
    
    @InjectView
    private View userBtnFor;

    /**
     * Route URI opened after this screen finishes; a null value means no follow-up navigation.
     */
    private String forwardAction = null;

    /** button click events */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        @Override
        public void onClickEffective(View v) {
            // The register and forgot-password buttons only open routes through MRouter; only the
            // login button runs code in this class.
            switch (v.getId()) {
                case R.id.user_btn_reg:
                    MRouter.getInstance().build(Uri.parse(MRouterConfig.ROUTER_USER_REGISTER)).navigation();
                    break;
                case R.id.user_btn_login:
                    userLogin();
                    break;
                case R.id.user_btn_for:
                    MRouter.getInstance().build(Uri.parse(MRouterConfig.ROUTER_USER_FORGET_PSW_ACTIVITY)).navigation();
                    break;
                default:
                    break;
            }
        }
    };

    /** accessors used by the listener classes */
    static void access$000(UserLoginActivity activity) {
        activity.userLogin();
    }

    static CustomEditText access$100(UserLoginActivity activity) {
        return activity.userTvPsw;
    }

    /**
     * Read by UserLoginActivityClosure2 to store the typed login name once a token arrives.
     */
    static CustomEditText access$200(UserLoginActivity activity) {
        return activity.userTvName;
    }

    /**
     * Lets UserLoginActivityClosure2 continue the login chain after it receives both tokens.
     */
    static void access$300(UserLoginActivity activity, String accessToken, String refreshToken) {
        activity.getUserInfo(accessToken, refreshToken);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.netbus_activity_login;
    }

    @Override
    protected void initLayout() {
        /**set title to default presentTitle*/
        wellebexToolBar.setTitle(R.string.user_login);
        wellebexToolBar.setNavigationIcon(R.mipmap.wellebex_cordova_back);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initUserNameEdit();

        userBtnReg.setOnClickListener(viewOnClickListener);
        userBtnLogin.setOnClickListener(viewOnClickListener);
        userBtnFor.setOnClickListener(viewOnClickListener);
        UserRouterUtil.configureRouterParam(UserLoginActivity.this);
        ((MyApp) MyApp.getInstance()).addUserStatus(UserLoginActivity.this);
    }

    @Override
    public void finish() {
        super.finish();

        // super.finish runs first, so the routed screen opens while this one is already closing.
        // With a null forwardAction, finish only closes.
        if (forwardAction != null) {
            MRouter.getInstance().build(Uri.parse(forwardAction)).navigation();
        }
    }

    @Override
    protected void onDestroy() {
        ((MyApp) MyApp.getInstance()).removeUserStatus(UserLoginActivity.this);
        super.onDestroy();
    }

    /**
     * Prefills the name field with the last stored login name. A null or empty stored name leaves
     * the field as the layout set it.
     */
    private void initUserNameEdit() {
        String oldUserName = UserContext.getInstance().getLoginName();
        if (!TextUtils.isEmpty(oldUserName)) {
            userTvName.setText(oldUserName);
        }
    }

    /**
     * 登录
     */
    private void userLogin() {
        final String userName = userTvName.getText().toString();
        final String psw = userTvPsw.getText().toString();

        // The loading dialog appears only after the check passes, so rejected input never leaves a
        // dialog open.
        if (isInputCorrect(userName, psw)) {
            showLoadingDialog();
            UserRequestManager.getPasswordAccessTokenRes(this, userName, psw, new UserLoginActivityClosure2(this));
        }

    }

    /*
     * 登录输入判断
     */
    private boolean isInputCorrect(String userName, String psw) {
        // The name is checked before the password. For example, when both fields are empty only
        // the name tip is shown.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToast(UserLoginActivity.this, R.string.user_tv_name_tips);
            return false;
        }

        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showToast(UserLoginActivity.this, R.string.user_tv_psw_tips);
            return false;
        }
        return true;
    }

    /**
     * If the profile request fails, IUserInfoCallBack.onFail resets this token to null, so a
     * failed profile fetch leaves no access token stored.
     */
    private void getUserInfo(final String accessToken, final String refreshToken) {
        // 用户信息的请求带上这个 token
        UserContext.getInstance().setUserAccessToken(accessToken);
        UserRequestManager.getUserInfoRes(this, new IUserInfoCallBack(accessToken, refreshToken));
    }

    /**
     * Holds the tokens from the token response until the profile call returns, so they are
     * committed only after the profile loads.
     */
    private class IUserInfoCallBack implements IHttpRequestListener<UserInfoRes> {

        private String accessToken;
        private String refreshToken;

        private IUserInfoCallBack(final String accessToken, final String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        @Override
        public void onFail(String messageCode, String message) {
            dismissLoadingDialog();
            // Undoes the token set in getUserInfo before the error message is shown.
            UserContext.getInstance().setUserAccessToken(null);
            ToastUtil.showToast(UserLoginActivity.this, message);
        }

        @Override
        public void onSuccess(UserInfoRes res, List<UserInfoRes> list, String message) {
            dismissLoadingDialog();
            //删除本地密码
            UserContext.removePwd();

            // Order: set the login flag, store both tokens, save the profile, start push setup,
            // and sync activity data with TYPE_AUTO. finish comes last, so any forwardAction route
            // opens only after all session state is stored.
            UserContext.setLogin(true);
            UserContext.getInstance().setUserAccessToken(accessToken);
            UserContext.getInstance().setUserRefreshToken(refreshToken);
            UserContext.setUserLogin(res);
            UserContext.getInstance().initJpush();

            UserContext.getInstance().syncRefreshActivityData(UserLoginActivity.this, ActivityListRefreshBean.TYPE_AUTO);

            ToastUtil.showToast(UserLoginActivity.this, R.string.user_login_sucess);
            UserLoginActivity.this.finish();
        }
    }

    @Override
    public void onUserLogin() {

    }

    @Override
    public void onUserLogout() {

    }
}
