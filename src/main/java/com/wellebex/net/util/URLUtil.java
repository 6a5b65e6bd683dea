/*
 * Parses a string into a java.net.URL, returning null instead of throwing when the address is
 * malformed.
 */
package com.wellebex.net.util;

import java.net.MalformedURLException;
import java.net.URL;

public class URLUtil {

    /**
     * @return 地址格式错误时为 null
     */
    public static URL getUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
