package com.wellebex.netbus.v1.response.queue;

/**
 * @ClassName: QueRecordVo
 * @Description: 排队记录
 */
public class QueRecordVo {
}
