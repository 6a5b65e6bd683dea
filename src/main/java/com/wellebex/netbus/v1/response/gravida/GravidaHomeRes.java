package com.wellebex.netbus.v1.response.gravida;

/**
 * @ClassName: GravidaHomeRes
 * @Description: 孕期首页
 */
public class GravidaHomeRes {
}
