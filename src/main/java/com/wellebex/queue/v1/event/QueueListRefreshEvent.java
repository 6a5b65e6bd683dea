package com.wellebex.queue.v1.event;

/**
 * 候诊队列有变（叫号提醒到来）：打开着的候诊队列页面重新加载
 */
public class QueueListRefreshEvent {
}
