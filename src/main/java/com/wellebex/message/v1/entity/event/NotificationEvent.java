/*
 * EventBus event carrying one int type; NOTIFICATION_MSG_UPDATE, value 1, is the only type defined
 * here.
 */
package com.wellebex.message.v1.entity.event;

/**
 * 消息事件（EventBus）
 */
public class NotificationEvent {
    /** 消息已更新：列表刷新 */
    public static final int NOTIFICATION_MSG_UPDATE = 1;

    private final int eventType;

    public NotificationEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
