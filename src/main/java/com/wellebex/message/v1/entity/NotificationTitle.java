/*
 * Plain holder with getters and setters for a push title; notification is a primitive boolean, so
 * it reads false until set.
 */
package com.wellebex.message.v1.entity;

/**
 * 推送消息标题：id、标题、是否弹出通知
 */
public class NotificationTitle {
    private String id;
    private String title;
    private boolean notification;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isNotification() { return notification; }
    public void setNotification(boolean notification) { this.notification = notification; }
}
