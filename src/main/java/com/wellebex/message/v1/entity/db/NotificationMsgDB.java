/*
 * Database entity for one stored message, read and written by MessageDaoImpl. The @Id on id makes
 * the message id the primary key. userId ties the message to a user, and read is switched on by
 * updateMsgStatus.
 */
package com.wellebex.message.v1.entity.db;

import com.wellebex.core.db.annotation.Id;

/**
 * 保存的消息：id 为消息 id（同一消息只存一次），contactId 为联系人（资讯/系统消息），
 * 资讯的 detail 为新闻项的 JSON 数组 [{t,i,w}]，系统消息的 detail 为标题、content 为正文
 */
public class NotificationMsgDB {
    /**
     * Primary key. saveNotificationMsg skips a message whose id is already stored, calling equals
     * on each stored id, so stored ids must be non-null.
     */
    @Id
    private String id;
    /**
     * A message with a null userId is left out whenever the contact list is asked for a specific
     * user.
     */
    private String userId;
    private int contactId;
    private String contactName;
    /**
     * Milliseconds: the DAO passes it to new Date for the day filter and sorts newest first on it.
     */
    private long timestamp;
    /**
     * False until updateMsgStatus sets it; each unread row adds one to its contact's unread count.
     */
    private boolean read;
    private String content;
    private String detail;
    /**
     * Copied into the contact's mm field when this is the contact's newest message.
     */
    private String extKey;
    private String extValue;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public int getContactId() { return contactId; }
    public void setContactId(int contactId) { this.contactId = contactId; }
    public String getContactName() { return contactName; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public boolean getRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }
    public String getExtKey() { return extKey; }
    public void setExtKey(String extKey) { this.extKey = extKey; }
    public String getExtValue() { return extValue; }
    public void setExtValue(String extValue) { this.extValue = extValue; }
}
