/*
 * Keeps pushed messages in the app database and answers queries over them in memory. Each query
 * starts from all, which loads every stored message and sorts it newest first, then filters by
 * contact and optional day, or by user for the contact list. Writes that read before saving hold
 * one static lock, so among callers of this class two saves of one id cannot both pass the
 * duplicate check.
 */
package com.wellebex.message.v1.dao;

import com.wellebex.core.app.Ioc;
import com.wellebex.core.db.sqlite.DbUtils;
import com.wellebex.core.db.sqlite.Selector;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 消息的本地存储（应用数据库，Ioc.getDb()）。date 为 yyyyMMdd，null 为不限日期；列表按时间由新到旧
 */
public class MessageDaoImpl {

    /**
     * Static, so it serialises writes across all instances of this DAO.
     */
    private static final Object LOCK = new Object();

    /**
     * Looked up from Ioc on each call rather than held in a field.
     */
    private DbUtils db() {
        return Ioc.getIoc().getDb();
    }

    /** 保存一条消息；已保存过（同一 id）则不再保存，返回 false */
    public boolean saveNotificationMsg(NotificationMsgDB msg) {
        synchronized (LOCK) {
            // Scans every stored message, so each save costs a full table load and sort.
            for (NotificationMsgDB item : all()) {
                if (item.getId().equals(msg.getId())) {
                    return false;
                }
            }
            db().saveAll(Collections.singletonList(msg));
            return true;
        }
    }

    /**
     * Counts every matching message, read or unread, for the contact and the day.
     */
    public int getNotificationMsgCount(int contactId, String yyyymmdd) {
        return find(contactId, yyyymmdd).size();
    }

    /** 将联系人（某日）的消息标为已读 */
    public void updateMsgStatus(int contactId, String yyyymmdd) {
        synchronized (LOCK) {
            // Loads the matching rows, sets read to true and writes all of them back, including
            // rows that were already read.
            List<NotificationMsgDB> list = find(contactId, yyyymmdd);
            for (NotificationMsgDB item : list) {
                item.setRead(true);
            }
            db().saveAll(list);
        }
    }

    /**
     * Pages through the newest-first list. startIndex is clamped to 0..size and the end to size;
     * e.g. with 10 messages, start 8 and count 5 return indexes 8 and 9, and start 12 returns an
     * empty list. The sublist is copied into a new list.
     */
    public List<NotificationMsgDB> getNotificationMsg(int contactId, String date, int startIndex, int count) {
        List<NotificationMsgDB> list = find(contactId, date);
        int from = Math.min(Math.max(startIndex, 0), list.size());
        return new ArrayList<NotificationMsgDB>(list.subList(from, Math.min(from + count, list.size())));
    }

    /** 用户的联系人：每个联系人的未读条数与最新一条消息 */
    public List<NotificationContactItemDB> getNotificationContactList(String userId) {
        // LinkedHashMap keeps contacts in first-seen order, which, over a newest-first list,
        // orders them by their latest message.
        Map<Integer, NotificationContactItemDB> contacts = new LinkedHashMap<Integer, NotificationContactItemDB>();
        for (NotificationMsgDB item : all()) {
            // A null userId keeps every user's messages.
            if (userId != null && !userId.equals(item.getUserId())) {
                continue;
            }
            NotificationContactItemDB contact = contacts.get(item.getContactId());
            // The first message seen for a contact is its newest, so the contact's name, time and
            // extKey summary come from that message.
            if (contact == null) {
                contact = new NotificationContactItemDB();
                contact.setContactId(item.getContactId());
                contact.setContactName(item.getContactName());
                contact.setTimestamp(item.getTimestamp());
                contact.setMm(item.getExtKey());
                contacts.put(item.getContactId(), contact);
            }
            // Unread counting covers every message of the contact, not just the first.
            if (!item.getRead()) {
                contact.setUnCount(contact.getUnCount() + 1);
            }
        }
        return new ArrayList<NotificationContactItemDB>(contacts.values());
    }

    private List<NotificationMsgDB> find(int contactId, String yyyymmdd) {
        // A new formatter per call. It formats in the device's default time zone, so one timestamp
        // can fall on different days on devices set to different zones.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        List<NotificationMsgDB> result = new ArrayList<NotificationMsgDB>();
        for (NotificationMsgDB item : all()) {
            if (item.getContactId() == contactId
                    && (yyyymmdd == null || yyyymmdd.equals(day.format(new Date(item.getTimestamp()))))) {
                result.add(item);
            }
        }
        return result;
    }

    private List<NotificationMsgDB> all() {
        List<NotificationMsgDB> list = db().findAll(Selector.from(NotificationMsgDB.class));
        Collections.sort(list, new Comparator<NotificationMsgDB>() {
            @Override
            public int compare(NotificationMsgDB a, NotificationMsgDB b) {
                // Comparing b to a gives descending timestamps, and Long.compare avoids the
                // overflow that subtraction could cause.
                return Long.compare(b.getTimestamp(), a.getTimestamp());
            }
        });
        return list;
    }
}
