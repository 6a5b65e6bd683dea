/*
 * Builds request descriptions for card-account calls without sending them. Both public methods
 * pass a sub code, card id and response class to entity, which returns an anonymous
 * IRequestEntity; PublicWellebexHttpRequester.request can send the result.
 */
package com.wellebex.netbus.v1.request;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.entity.IRequestEntity;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;
import com.wellebex.netbus.v1.response.recharge.RechargePageListRes;

import org.json.JSONObject;

/**
 * 就诊卡账户(模块 60330)的请求参数
 */
public class RechargeParamsUtil {

    private static final String BUS_60330 = "60330";

    private static final String SUB_CODE_100 = "100";

    private static final String SUB_CODE_101 = "101";

    /**
     * 就诊卡账户余额
     */
    public static IRequestEntity rechargeBalance(long pcId) {
        return entity(SUB_CODE_100, pcId, RechargeBalanceRes.class);
    }

    /**
     * 就诊卡充值记录
     */
    public static IRequestEntity accountlistLoadData(long pcId) {
        return entity(SUB_CODE_101, pcId, RechargePageListRes.class);
    }

    /**
     * URL and body are fixed when the entity is created, so the hospital id in effect then is used
     * even if the entity is sent later.
     */
    private static IRequestEntity entity(String subCode, long pcId, final Class<?> responseClass) {
        final String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60330, subCode);
        final BaseJSONObject params = new BaseJSONObject();
        params.put("pcId", pcId);
        // Each getter returns the same captured objects, so repeated getParams calls hand back one
        // body instance.
        return new IRequestEntity() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public JSONObject getParams() {
                return params;
            }

            @Override
            public Class<?> getResponseClass() {
                return responseClass;
            }
        };
    }
}
