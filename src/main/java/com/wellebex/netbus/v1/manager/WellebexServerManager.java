package com.wellebex.netbus.v1.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;
import com.wellebex.abs.manager.ServerManager;

public class WellebexServerManager extends ServerManager {

    static {
        fixHelper.fixfunc(new int[]{10035, 10036, 10037});
    }

    public static String getServerConfig(Context context, String xmlKey) {
        String url = null;
        try {
            SharedPreferences sharedPreferences = getServerSharedPreferences(context);
            url = sharedPreferences.getString(xmlKey, null);
        } catch (Exception e) {
            //do nothing
        }
        return url;
    }

    public static boolean isDebugServer(Context context) {
        boolean isDebug = false;
        try {
            SharedPreferences sharedPreferences = getServerSharedPreferences(context);
            isDebug = sharedPreferences.getBoolean("wellebexServerDebug", false);
        } catch (Exception e) {
            //do nothing
        }
        return isDebug;
    }

    private static SharedPreferences getServerSharedPreferences(Context context) throws Exception {
        return context.getSharedPreferences("wellebexServer", 0);
    }

    private native void parserServerConfig(Context context) throws Exception;

    private native void loadServerConfig(Context context) throws Exception;

    @Override
    public native void initServer(Context context);

    private static String wellebexHosId;//医院id
    private static long wellebexAreaId;
    private static String wellebexRestServer;//院端rest服务地址

    private static String wellebexRestReferralUrl;//院端Rest服务地址，转诊功能
    private static String wellebexRestUrl;//院端Rest服务地址

    /**
     * 公共服务
     */
    private static String wellebexPublicRestServer;//公共服务地址

    /**
     * 转诊服务
     */
    private static String wellebexReferralRestServer;//院端Rest转诊服务地址

    /**
     * 费用服务
     */
    private static String wellebexFeeRestServer;//院端Rest费用服务地址

    private static String wellebexUdbAuthUrl;//云端账户组件地址
    private static String wellebexUdbUrl;//云端账户组件地址

    /**
     * udb server
     */
    private static String wellebexUdbAuthServer;//云端账户组件地址
    private static String wellebexUdbServer;//云端账户组件地址

    private static String wellebexPayUrl;//云端支付组件地址
    private static String wellebexPayServer;//云端支付组件地址

    private static String wellebexPushServer;//推送服务

    public static String getFormattedUrl(String domain, String urlPath) {

        if (domain != null && urlPath != null) {

            StringBuffer sb = new StringBuffer(domain);
            sb.append(urlPath);

            return sb.toString();

        }

        return "";

    }

    public static String getWellebexHosId() {
        return (wellebexHosId != null ? wellebexHosId : "");
    }

    public static Long getWellebexHosDigital() {
        Long result = null;
        try {
            result = Long.parseLong(wellebexHosId);
        } catch (Exception e) {
            //do nothing
        }
        return result;
    }

    public static void setWellebexHosId(String wellebexHosId) {
        WellebexServerManager.wellebexHosId = wellebexHosId;
    }

    public static long getWellebexAreaId() {
        return wellebexAreaId;
    }

    public static String getWellebexRestServer() {
        return (wellebexRestServer != null ? wellebexRestServer : "");
    }

    public static String getWellebexPublicRestServer() {
        return (wellebexPublicRestServer != null ? wellebexPublicRestServer : "");
    }

    public static String getWellebexReferralRestServer() {
        return (wellebexReferralRestServer != null ? wellebexReferralRestServer : "");
    }

    public static String getWellebexFeeRestServer() {
        return (wellebexFeeRestServer != null ? wellebexFeeRestServer : "");
    }

    public static String getWellebexUdbAuthServer() {
        return (wellebexUdbAuthServer != null ? wellebexUdbAuthServer : "");
    }

    public static String getWellebexUdbServer() {
        return (wellebexUdbServer != null ? wellebexUdbServer : "");
    }

    public static String getWellebexPayServer() {
        return (wellebexPayServer != null ? wellebexPayServer : "");
    }

    public static String getWellebexPushServer() {
        return (wellebexPushServer != null ? wellebexPushServer : "");
    }

    public static String getWellebexUdbAuthUrl() {
        return getFormattedUrl(wellebexUdbAuthServer, wellebexUdbAuthUrl);
    }

    public static String getWellebexUdbBusUrl() {
        return getFormattedUrl(wellebexUdbServer, wellebexUdbUrl);
    }

    public static String getWellebexRestBusUrl() {
        return getFormattedUrl(wellebexRestServer, wellebexRestUrl);
    }

    public static String getWellebexPublicRestBusUrl() {
        return getFormattedUrl(wellebexPublicRestServer, wellebexRestUrl);
    }

    public static String getWellebexReferralRestBusUrl() {
        return getFormattedUrl(wellebexReferralRestServer, wellebexRestReferralUrl);
    }

    public static String getWellebexFeeRestBusUrl() {
        return getFormattedUrl(wellebexFeeRestServer, wellebexRestUrl);
    }

    public static String getWellebexPayBusUrl() {
        return getFormattedUrl(wellebexPayServer, wellebexPayUrl);
    }

}
