/*
 * Parses the JSON string stored under detail in a message map and copies its short keys into
 * entity objects.
 */
package com.wellebex.message.v1.parser;

import com.wellebex.core.util.HSJSONObject;
import com.wellebex.message.v1.entity.BroadcastMsg;
import com.wellebex.message.v1.entity.NotificationTitle;

import java.util.Map;

/**
 * 广播消息解析器
 *
 */
public class BroadcastParser{

	/**
	 * Always returns an object; if the map is empty or detail does not parse, every field stays
	 * unset.
	 */
	public BroadcastMsg parseNotificationMessage(Map<String, Object> data){
		BroadcastMsg msg = new BroadcastMsg();
		if (data != null && data.size() > 0) {
			Object detail = data.get("detail");
			Map<String, Object> map = HSJSONObject.parseObject((String) detail);
			if (map != null) {
				msg.setTitle((String) map.get("t"));
				msg.setContent((String) map.get("c"));
				msg.setImgURL((String) map.get("i"));
				msg.setWebURL((String) map.get("w"));
				// A missing p gives 0; an Integer or Long value both become a long.
				msg.setTimestamp(map.get("p") == null ? 0 : ((Number) map.get("p")).longValue());
			}
		}
		return msg;
	}

	/**
	 * Unlike parseNotificationMessage, this returns null when there is no data or detail does not
	 * parse.
	 */
	public NotificationTitle parseNotificationTitle(Map<String, Object> data){
		String title = "";
		String id = "";
		String isNotification = "";
		NotificationTitle titleEntity = new NotificationTitle();
		if (data != null && data.size() > 0) {
			Object detail = data.get("detail");
			Map<String, Object> map = HSJSONObject.parseObject((String) detail);
			if (map != null) {
				title = (String) map.get("t");
				id = (String) map.get("i");
				isNotification = (String) map.get("n");
				titleEntity.setTitle(title);
				titleEntity.setId(id);
				// Only the exact string 1 sets the flag; a missing n or any other value clears it.
				if ("1".equals(isNotification))
					titleEntity.setNotification(true);
				else
					titleEntity.setNotification(false);
				return titleEntity;
			}
		}
		return null;
	}

}
