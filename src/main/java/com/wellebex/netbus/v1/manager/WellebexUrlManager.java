/*
 * Builds request URLs by taking a template from WellebexServerManager and filling its format
 * specifiers, in order, with the caller's codes through String.format. The template must hold as
 * many specifiers as the chosen overload passes: extra arguments are ignored and missing ones
 * throw. With the template "%s/%s", getRestBusUrl("m", "s") gives "m/s", while the three-argument
 * overload gives "h/m" and drops subCode. An unset server or path yields an empty template and so
 * an empty URL.
 */
package com.wellebex.netbus.v1.manager;

public class WellebexUrlManager {

    //云端账户组件地址
    public static String getUdbAuthUrl(String subCode) {
        return String.format(WellebexServerManager.getWellebexUdbAuthUrl(), subCode);
    }

    //云端账户组件地址
    public static String getUdbBusUrl(String moduleCode, String subCode) {
        return String.format(WellebexServerManager.getWellebexUdbBusUrl(), moduleCode, subCode);
    }

    //院端Rest服务地址
    public static String getRestBusUrl(String hosId, String moduleCode, String subCode) {
        return String.format(WellebexServerManager.getWellebexRestBusUrl(), hosId, moduleCode, subCode);
    }

    //院端Rest服务地址
    public static String getRestBusUrl(String moduleCode, String subCode) {
        return String.format(WellebexServerManager.getWellebexRestBusUrl(), moduleCode, subCode);
    }

    //支付服务
    public static String getPayBusUrl(String hosId, String moduleCode, String subCode) {
        return String.format(WellebexServerManager.getWellebexPayBusUrl(), hosId, moduleCode, subCode);
    }

    //院区Rest公共服务地址
    public static String getPublicRestBusUrl(String restUrl, String hosId, String moduleCode, String subCode) {
        // The path comes from the caller rather than the config. An unset public server is "", so
        // the URL is just restUrl formatted, and a null restUrl gives an empty string. A literal %
        // in any configured address would be read as a format specifier.
        String url = WellebexServerManager.getFormattedUrl(WellebexServerManager.getWellebexPublicRestServer(), restUrl);
        return String.format(url, hosId, moduleCode, subCode);
    }

    //院区Rest公共服务地址
    public static String getPublicRestBusUrl(String hosId, String moduleCode, String subCode) {
        return String.format(WellebexServerManager.getWellebexPublicRestBusUrl(), hosId, moduleCode, subCode);
    }

    //院区Rest公共服务地址
    public static String getPublicRestBusUrl(String moduleCode, String subCode) {
        return String.format(WellebexServerManager.getWellebexPublicRestBusUrl(), moduleCode, subCode);
    }

    //院端Rest转诊服务地址
    public static String getReferralRestBusUrl(String moduleCode, String subCode) {
        return String.format(WellebexServerManager.getWellebexReferralRestBusUrl(), moduleCode, subCode);
    }

    //院端Rest费用服务地址
    public static String getFeeRestBusUrl(String hosId, String moduleCode, String subCode) {
        return String.format(WellebexServerManager.getWellebexFeeRestBusUrl(), hosId, moduleCode, subCode);
    }

}
