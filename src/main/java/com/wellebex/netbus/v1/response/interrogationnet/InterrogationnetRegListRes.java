package com.wellebex.netbus.v1.response.interrogationnet;

/**
 * @ClassName: InterrogationnetRegListRes
 * @Description: 在线问诊记录分页
 */
public class InterrogationnetRegListRes {
}
