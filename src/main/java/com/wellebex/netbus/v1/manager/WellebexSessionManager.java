package com.wellebex.netbus.v1.manager;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.manager.SessionManager;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

/**
 * session 过期下
 * 用于统一业务处理异常
 */
public class WellebexSessionManager extends SessionManager {

    private static String TAG = WellebexSessionManager.class.getSimpleName();

    static {
        fixHelper.fixfunc(new int[]{7808, 7809, 7810, 7811, 7812});
    }

    @Override
    public native int needOperation(ResponseEntity responseEntity);

    @Override
    public native boolean operation(ResponseEntity responseEntity, IHttpResponseListener responseListener, RequestEntity requestEntity, DataSecurityFactory dataSecurityFactory, int count);

    private native void openVerifyActivity(Context context, String failedPhoneNo, String dbResult);

    private native void openLoginActivity(Context context);

    private native void showCustomToast(ResponseEntity responseEntity);

}
