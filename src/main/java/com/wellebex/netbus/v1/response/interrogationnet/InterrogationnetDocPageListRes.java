package com.wellebex.netbus.v1.response.interrogationnet;

/**
 * @ClassName: InterrogationnetDocPageListRes
 * @Description: 在线问诊医生分页
 */
public class InterrogationnetDocPageListRes {
}
