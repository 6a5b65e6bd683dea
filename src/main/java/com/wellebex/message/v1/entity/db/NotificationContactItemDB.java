/*
 * One row of the contact list, filled by MessageDaoImpl from a contact's newest message; it
 * carries no persistence annotations of its own.
 */
package com.wellebex.message.v1.entity.db;

/**
 * 消息联系人：名称、未读条数、最新一条的时间与摘要
 */
public class NotificationContactItemDB {
    private int contactId;
    private String contactName;
    /**
     * Unread count, starting at 0 and raised by one for each unread message.
     */
    private int unCount;
    /**
     * A boxed Long, unlike the message's long, so it stays null until set.
     */
    private Long timestamp;
    /**
     * Set from the newest message's extKey.
     */
    private String mm;

    public int getContactId() { return contactId; }
    public void setContactId(int contactId) { this.contactId = contactId; }
    public String getContactName() { return contactName; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public int getUnCount() { return unCount; }
    public void setUnCount(int unCount) { this.unCount = unCount; }
    public Long getTimestamp() { return timestamp; }
    public void setTimestamp(Long timestamp) { this.timestamp = timestamp; }
    public String getMm() { return mm; }
    public void setMm(String mm) { this.mm = mm; }
}
