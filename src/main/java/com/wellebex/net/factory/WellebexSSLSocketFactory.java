/*
 * Returns the platform's default SSL socket factory, so HTTPS connections check servers against
 * the certificates the system trusts.
 */
package com.wellebex.net.factory;

import android.content.Context;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTPS 连接用的 SSLSocketFactory：系统信任的证书
 */
public class WellebexSSLSocketFactory {

    public static SSLSocketFactory getWellebexSSLSocketFactory(Context context) {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
