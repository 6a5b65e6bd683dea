/*
 * Sends any request described by an IRequestEntity, taking its URL, JSON body and response class
 * from the entity and using the application context held by DataManager, so callers need no
 * Context. Entities such as those built by RechargeParamsUtil can be sent this way.
 */
package com.wellebex.netbus.v1.request;

import com.wellebex.core.app.DataManager;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.entity.IRequestEntity;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;

/**
 * 发出 {@link IRequestEntity} 描述的请求(带登录信息), 回复交给 listener
 */
public class PublicWellebexHttpRequester extends BaseRequestManager {

    /**
     * T is not checked against entity.getResponseClass(), so the listener's type must match that
     * class.
     */
    public static <T> void request(IRequestEntity entity, IHttpRequestListener<T> listener) {
        CloudUtil.ajaxPost(entity.getUrl(), entity.getParams(), getRestRequestHeader(true),
                DataManager.getInstance().getApplicationContext(),
                new CommonCallBack(listener),
                entity.getResponseClass(),
                getBaseSecurityConfig());
    }
}
