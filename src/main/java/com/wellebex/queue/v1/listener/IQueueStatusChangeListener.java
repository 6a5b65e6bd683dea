package com.wellebex.queue.v1.listener;

/**
 * 候诊队列的提醒变更：列表行的按钮调用
 */
public interface IQueueStatusChangeListener {

    /**
     * 设置叫号提醒
     *
     * @param queId         队列标识
     * @param name          就诊人姓名
     * @param beforeTeamNum 前面还有几位
     */
    void addQueue(String queId, String name, int beforeTeamNum);

    /**
     * 取消叫号提醒
     *
     * @param queId 队列标识
     * @param name  就诊人姓名
     */
    void delQueue(String queId, String name);
}
