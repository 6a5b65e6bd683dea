package com.wellebex.netbus.v1.response.wiki;

/**
 * @ClassName: WikiMoudleDetailRes
 * @Description: 百科模块
 */
public class WikiMoudleDetailRes {
}
