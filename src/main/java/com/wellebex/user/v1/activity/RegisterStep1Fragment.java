/*
 * First registration screen. The phone field feeds both code requests and the next step, and one
 * shared click listener dispatches by view id among the SMS, voice, protocol and next buttons.
 * Next checks the phone and then the code, stores both in UserRegisterUtil and asks the host,
 * which must implement IUserRegisterListener, to move on. Code request results only produce
 * toasts.
 */
package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.util.ToastUtil;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.user.v1.listener.IUserRegisterListener;

import java.util.List;

/**
 * 注册第一步：手机号与短信或语音验证码，可查看注册协议
 */
public class RegisterStep1Fragment extends WellebexBaseFragment {

    @InjectView
    private EditText userRegisterEtPhone;
    @InjectView
    private EditText userRegisterEtCode;
    @InjectView
    private View userRegisterBtnSms;
    @InjectView
    private View userRegisterBtnVoice;
    @InjectView
    private View userRegisterTvProtocol;
    @InjectView
    private View userRegisterBtnNext;

    /**
     * Shared by the SMS and voice requests; success shows a fixed sent message, and failure shows
     * the server's message.
     */
    private final IHttpRequestListener<Boolean> codeListener = new IHttpRequestListener<Boolean>() {
        @Override
        public void onSuccess(Boolean res, List<Boolean> list, String message) {
            ToastUtil.showToast(mParent, R.string.user_register_code_sent);
        }

        @Override
        public void onFail(String code, String message) {
            ToastUtil.showToast(mParent, message);
        }
    };

    private final OnClickEffectiveListener clickListener = new OnClickEffectiveListener() {
        @Override
        public void onClickEffective(View v) {
            // The phone is read and trimmed on every click, the protocol link included, before the
            // dispatch.
            String phone = userRegisterEtPhone.getText().toString().trim();
            switch (v.getId()) {
                case R.id.user_register_btn_sms:
                    // No empty check on the phone here, unlike in next.
                    UserRequestManager.sendSmsCodeForLogin(mParent, phone, codeListener);
                    break;
                case R.id.user_register_btn_voice:
                    UserRequestManager.sendVoiceCodeForLogin(mParent, phone, codeListener);
                    break;
                case R.id.user_register_tv_protocol:
                    // The protocol page URL is the REST server base followed by a path string
                    // resource, passed as the protocolUrl extra.
                    startActivity(new Intent(mParent, UserRegisterProtocolActivity.class).putExtra("protocolUrl",
                            WellebexServerManager.getWellebexRestServer() + getString(R.string.user_register_protocol_path)));
                    break;
                // The default branch covers the next button, the only other view given this
                // listener in initLayout.
                default:
                    next(phone, userRegisterEtCode.getText().toString().trim());
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.user_register_step1;
    }

    @Override
    protected void initLayout() {
        // Each of these four views gets the one shared listener; no other view reaches the switch.
        for (View view : new View[]{userRegisterBtnSms, userRegisterBtnVoice, userRegisterTvProtocol, userRegisterBtnNext}) {
            view.setOnClickListener(clickListener);
        }
    }

    private void next(String phone, String code) {
        // The phone is checked before the code, so only the first missing field is reported.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mParent, R.string.user_tv_name_tips);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mParent, R.string.user_register_code_tips);
        } else {
            // Stored before the host moves on, because the second step reads the phone and code
            // back from UserRegisterUtil.
            UserRegisterUtil.getInstance().setPhoneAndCode(phone, code);
            ((IUserRegisterListener) mParent).onDoRegisterEvent(null);
        }
    }
}
