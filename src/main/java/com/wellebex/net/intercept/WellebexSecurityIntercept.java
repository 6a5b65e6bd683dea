/*
 * Singleton hook that runs before an encrypted request. needOperation always returns false, and
 * operation sends the request straight through CloudUtil.ajax with the given security factory, so
 * no key exchange or other step happens first.
 */
package com.wellebex.net.intercept;

import android.content.Context;

import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.util.CloudUtil;

import org.json.JSONObject;

/**
 * 加密请求发送前的准备（如交换密钥）。密钥都是应用的设置，没有要准备的
 */
public class WellebexSecurityIntercept {

    private static final WellebexSecurityIntercept INSTANCE = new WellebexSecurityIntercept();

    public static WellebexSecurityIntercept getInstace() {
        return INSTANCE;
    }

    public boolean needOperation(DataSecurityFactory securityFactory) {
        return false;
    }

    /**
     * 做完准备后发送请求
     */
    public void operation(String url, JSONObject param, RequestEntity requestEntity, Context context,
                          IHttpResponseListener callBack, DataSecurityFactory securityFactory) {
        CloudUtil.ajax(url, param, requestEntity, context, callBack, securityFactory);
    }
}
