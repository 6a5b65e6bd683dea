/*
 * Stand-in for the UMeng share SDK's platform settings (outside code that can't be had): it keeps the
 * keys that UMengInitializer gives for each platform. The share board itself (ShareContentManager)
 * hands the content to Android's own share sheet, so no platform SDK uses them.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    /** platform -> {id, secret} */
    public static final Map<String, String[]> configs = new HashMap<String, String[]>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("qq", new String[]{appId, appKey});
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
        configs.put("sina", new String[]{appKey, appSecret});
    }
}
