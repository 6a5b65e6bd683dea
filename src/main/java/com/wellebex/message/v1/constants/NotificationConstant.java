/*
 * Shared constants for the message module: a debug switch and tag, the broadcast and service
 * actions with their extra key, keys for message fields, and contact ids.
 */
package com.wellebex.message.v1.constants;

/**
 * 消息常量：调试开关、广播与服务的 action、消息列表各项的键
 */
public class NotificationConstant {

    /**
     * A compile-time false, so any block guarded by if (DEBUG_MODE) compiles to nothing.
     */
    public static final boolean DEBUG_MODE = false;
    public static final String DEBUG_TAG = "Notification";

    /** 推送客户端收到消息的广播（NotificationReceiver） */
    public static final String MESSAGE_NOTIFICATION_RECEIVER = "com.wellebex.message.RECEIVE";
    /** 消息通知服务（NotificationService） */
    public static final String MESSAGE_NOTIFICATION_SERVICE_AIDL = "com.wellebex.message.NotificationService";
    /** 广播与服务意图中的消息（推送消息的 JSON） */
    public static final String EXTRA_MESSAGE = "message";

    /**
     * Keys for a message's fields; all but date match NotificationMsgDB field names.
     */
    public static final String ID = "id";
    public static final String TIMESTAMP = "timestamp";
    public static final String DATE = "date";
    public static final String READ = "read";
    public static final String CONTENT = "content";
    public static final String EXT_KEY = "extKey";
    public static final String EXT_VALUE = "extValue";
    public static final String CONTACT_ID = "contactId";
    public static final String CONTACT_NAME = "contactName";
    public static final String DETAIL = "detail";

    /** 联系人：资讯（新闻类消息）与系统消息 */
    public static final int CONTACT_NEWS = 0;
    /**
     * These values are what contactId holds in stored messages and what MessageDaoImpl filters on.
     */
    public static final int CONTACT_SYSTEM = 1;
}
