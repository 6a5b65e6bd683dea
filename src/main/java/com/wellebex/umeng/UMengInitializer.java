/*
 * Reads WeChat, QQ and Sina Weibo app credentials from string resources and registers each
 * id/secret pair with PlatformConfig through the static initialize method.
 */
package com.wellebex.umeng;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.utils.Log;

public class UMengInitializer {

	public static void initialize(Context context){
		Log.LOG = false;
        String wxAppId = getShareKeyInfo(context, R.string.wellebex_socialize_weixin_appid);
        String wxAppSecret = getShareKeyInfo(context, R.string.wellebex_socialize_weixin_appsecret);
        // A missing or unreadable resource reaches this setter as an empty string rather than
        // stopping initialization.
        PlatformConfig.setWeixin(wxAppId, wxAppSecret);
        String qqAppId = getShareKeyInfo(context, R.string.wellebex_socialize_qq_appid);
        String qqAppKey = getShareKeyInfo(context, R.string.wellebex_socialize_qq_appkey);
        PlatformConfig.setQQZone(qqAppId, qqAppKey);
        String weiboKey=getShareKeyInfo(context, R.string.wellebex_socialize_weibo_appid);
        String weiboSecrect=getShareKeyInfo(context, R.string.wellebex_socialize_weibo_appkey);
        PlatformConfig.setSinaWeibo(weiboKey, weiboSecrect);
	}
	/**
	 * Any exception from the lookup yields "" instead, so callers always get a non-null string.
	 */
	private static String getShareKeyInfo(Context context, int resID) {
		String result = null;
		try {
			result = (context.getResources().getString(resID));
		} catch (Exception e) {
		}
		// Covers both a caught exception and a resource that resolves to null.
		if (result == null)
			result = "";
		return result;
	}
}
