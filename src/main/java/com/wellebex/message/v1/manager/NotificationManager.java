/*
 * Facade over MessageDaoImpl for notification data. Each method creates a new DAO and forwards its
 * arguments unchanged, for the message count, marking messages read, paged message lists and the
 * contact list.
 */
package com.wellebex.message.v1.manager;

import com.wellebex.message.v1.dao.MessageDaoImpl;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;

import java.util.List;

public class NotificationManager {

	/**
	 * 获取消息数量
	 * 
	 * @param contactId
	 * @param currentYYYYMMDD
	 */
	public int getNotificationMsgCount(int contactId, String currentYYYYMMDD) {
		MessageDaoImpl dao = new MessageDaoImpl();
		return dao.getNotificationMsgCount(contactId, currentYYYYMMDD);
	}

	/**
	 * 更新消息为已读状态
	 * 
	 * @param contactId
	 * @param currentYYYYMMDD
	 */
	public void updateMsgStatus(int contactId, String currentYYYYMMDD) {
		MessageDaoImpl dao = new MessageDaoImpl();
		dao.updateMsgStatus(contactId, currentYYYYMMDD);
	}

	/**
	 * 查询消息列表
	 * 
	 * @param contactId
	 * @param date
	 * @param startIndex
	 * @param count
	 */
	public List<NotificationMsgDB> getNotificationMsg(int contactId, String date, int startIndex, int count) {
		// startIndex here is a row offset, not a page number; MessageBaseFragment converts its
		// page index before calling.
		MessageDaoImpl dao = new MessageDaoImpl();
		return dao.getNotificationMsg(contactId, date, startIndex, count);
	}
	
	/**
	 * 查询联系人列表
	 * 
	 * @param userId
	 */
	public List<NotificationContactItemDB> getNotificationContacts(String userId){
		MessageDaoImpl dao = new MessageDaoImpl();
		return dao.getNotificationContactList(userId);
	}

}
