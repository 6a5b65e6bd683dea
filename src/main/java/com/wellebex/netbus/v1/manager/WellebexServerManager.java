/*
 * Loads server addresses and path templates into private static fields that every caller shares
 * through static getters. initServer reads the raw XML resource hsinject and assigns each
 * top-level element's trimmed text, by reflection, to the field of the same name. Then, only when
 * the debug flag in the wellebexServer preferences is true, preferences keyed by field name
 * override those values. Until then the String getters return an empty string and the area id is
 * 0.
 */
package com.wellebex.netbus.v1.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import com.ali.fixHelper;
import com.wellebex.abs.manager.ServerManager;
import com.wellebex.core.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class WellebexServerManager extends ServerManager {

    static {
        fixHelper.fixfunc(new int[]{10035, 10036, 10037});
    }

    /**
     * Returns the string stored under xmlKey, or null when the key is absent, holds another type,
     * or anything throws, such as a null context.
     */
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

    /**
     * A missing flag, a non-boolean value or a failing read all give false, so overrides apply
     * only after the flag was explicitly stored as true.
     */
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
        return context.getSharedPreferences("wellebexServer", Context.MODE_PRIVATE);
    }

    /**
     * 读取参数配置文件 raw/hsinject：根元素下每个元素的名字是一个服务器字段（如 wellebexRestServer），内容是它的值
     */
    private void parserServerConfig(Context context) throws Exception {
        InputStream in = context.getResources().openRawResource(R.raw.hsinject);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Depth 2 means direct children of the root; deeper elements and other events are
            // skipped. An element wellebexRestServer under the root with text " abc " sets that
            // field to "abc". An element name with no matching field throws NoSuchFieldException
            // and ends the read.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    // nextText leaves the parser on the element's end tag, so the loop resumes
                    // after it; an element holding child elements instead of plain text makes it
                    // throw.
                    setServerField(parser.getName(), parser.nextText());
                }
            }
        } finally {
            in.close();
        }
    }

    /**
     * 调试服务器：SharedPreferences wellebexServer 中与字段同名的设置覆盖配置文件
     */
    private void loadServerConfig(Context context) throws Exception {
        // Every declared field is looked up as a preference key, but only static wellebex-prefixed
        // fields with a stored value are overwritten, and a stored empty string does override. A
        // non-numeric wellebexAreaId throws and leaves the fields not yet reached at their file
        // values.
        for (Field field : WellebexServerManager.class.getDeclaredFields()) {
            String value = getServerConfig(context, field.getName());
            if (Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("wellebex") && value != null) {
                setServerField(field.getName(), value);
            }
        }
    }

    /**
     * A long field receives Long.parseLong of the trimmed text and any other field gets the
     * trimmed String, so "  42 " sets wellebexAreaId to 42. The field must exist and be static,
     * and no setAccessible call is needed because this class declares it.
     */
    private static void setServerField(String name, String value) throws Exception {
        Field field = WellebexServerManager.class.getDeclaredField(name);
        field.set(null, field.getType() == long.class ? Long.parseLong(value.trim()) : value.trim());
    }

    @Override
    public void initServer(Context context) {
        // The file is read before the overrides so that the preferences win; an exception in the
        // file read skips the overrides as well.
        try {
            parserServerConfig(context);
            if (isDebugServer(context)) {
                loadServerConfig(context);
            }
        } catch (Exception e) {
            //保留已读到的设置
        }
    }

    /**
     * Field names double as XML element names and preference keys through reflection, so renaming
     * a field silently stops it from being configured.
     */
    private static String wellebexHosId;//医院id
    private static long wellebexAreaId;
    private static String wellebexRestServer;//院端rest服务地址

    private static String wellebexRestReferralUrl;//院端Rest服务地址，转诊功能
    /**
     * This path template is appended to the rest, public and fee servers alike.
     */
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

    /**
     * Plain concatenation with no separator handling: "abc/" and "x/%s" give "abc/x/%s", while
     * "abc" and "x" give "abcx". An empty string is returned when either part is null.
     */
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

    /**
     * Yields null when the hospital id is unset or not numeric, so "12" gives 12 and "h12" gives
     * null.
     */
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

    /**
     * Unlike the server getters, these getters return an empty string when either the server or
     * its path template is unset.
     */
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
