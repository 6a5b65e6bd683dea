/*
 * Second registration screen. It checks the password pair and then registers with the phone and
 * code that the first step stored in UserRegisterUtil. A loading dialog covers the request.
 * Success saves the phone as the login name and tells the host through IUserRegisterListener to
 * move on; failure shows the server's message.
 */
package com.wellebex.user.v1.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.util.ToastUtil;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.user.v1.listener.IUserRegisterListener;

import java.util.List;

/**
 * 注册第二步：设置密码并注册，之后到登录页（登录名为注册的手机号）
 */
public class RegisterStep2Fragment extends WellebexBaseFragment {

    @InjectView
    private EditText userRegisterEtPsw;
    @InjectView
    private EditText userRegisterEtPswAgain;
    @InjectView
    private View userRegisterBtnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.user_register_step2;
    }

    @Override
    protected void initLayout() {
        userRegisterBtnSubmit.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                // The passwords are not trimmed, so leading and trailing spaces count.
                register(userRegisterEtPsw.getText().toString(), userRegisterEtPswAgain.getText().toString());
            }
        });
    }

    private void register(String psw, String pswAgain) {
        // Only the first field is checked for empty; an empty second field then fails the equality
        // check.
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showToast(mParent, R.string.user_tv_psw_tips);
            return;
        }
        if (!psw.equals(pswAgain)) {
            ToastUtil.showToast(mParent, R.string.user_register_psw_differ);
            return;
        }
        // Captured as final for the callback, so the saved login name is the phone that was sent
        // with the request.
        final String phone = UserRegisterUtil.getInstance().getPhoneNo();
        mParent.showLoadingDialog();
        UserRequestManager.userRegisterRes(mParent, phone, UserRegisterUtil.getInstance().getVerifyCode(), psw, new IHttpRequestListener<Boolean>() {
            @Override
            public void onSuccess(Boolean res, List<Boolean> list, String message) {
                // Both callbacks dismiss the loading dialog opened before the request.
                mParent.dismissLoadingDialog();
                UserContext.setUserLoginName(phone);
                ToastUtil.showToast(mParent, R.string.user_register_success);
                ((IUserRegisterListener) mParent).onDoRegisterEvent(null);
            }

            @Override
            public void onFail(String code, String message) {
                mParent.dismissLoadingDialog();
                ToastUtil.showToast(mParent, message);
            }
        });
    }
}
