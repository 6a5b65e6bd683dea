package com.wellebex.net.factory;

import android.content.Context;

/**
 * HTTP DNS 解析（按 IP 直连、以 Host 头带域名）。应用未配置 HTTP DNS 服务，始终关闭
 */
public class WellebexDNSParseFactory {

    public static boolean isDNSParseOn(Context context) {
        return false;
    }
}
