/*
 * HTTP callback for the offline message request. Each returned row is parsed into a title entity
 * and a broadcast message, and both are stored with the raw row through NotificationService.keep.
 * A null row list returns with nothing stored, and failures are ignored.
 */
package com.wellebex.message.v1.thread;

import com.wellebex.core.app.Ioc;
import com.wellebex.message.v1.entity.BroadcastMsg;
import com.wellebex.message.v1.entity.NotificationTitle;
import com.wellebex.message.v1.parser.OffLineNotificationParser;
import com.wellebex.message.v1.service.NotificationService;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class OffLineNotificationListener implements IHttpRequestListener {
	final OffLineNotificationThread thread;
	OffLineNotificationListener(OffLineNotificationThread thread){
		this.thread = thread;
	}
	
	public void onSuccess(Map<String, Object> atom, List<Map<String, Object>> result, String message) {
		if (result == null) {
			return;
		}
		OffLineNotificationParser parser = new OffLineNotificationParser();
		for (Map<String, Object> row : result) {
			BaseJSONObject head = parser.parseNotificationTitle(row);
			BaseJSONObject body = parser.parseNotificationMessage(row);
			NotificationTitle title = new NotificationTitle();
			title.setId(parser.parseNotificationId(row));
			title.setTitle(head.optString("t"));
			// The flag is set only when n is exactly the string 1.
			title.setNotification("1".equals(head.optString("n")));
			BroadcastMsg msg = new BroadcastMsg();
			msg.setTitle(body.optString("t"));
			msg.setContent(body.optString("c"));
			// Null is passed as the fallback, so an absent link is passed on as null.
			msg.setWebURL(body.optString("w", null));
			msg.setTimestamp(body.optLong("p"));
			NotificationService.keep(Ioc.getIoc().getApplication(), row, title, msg);
		}
	}

	@Override
	public void onFail(String errorCode, String message) {
	}

	/**
	 * Generic entry point: it casts the payload to a map and the page info to the list of rows,
	 * then delegates.
	 */
	@Override
	public void onSuccess(Object data, List pageinfo, String message) {
		onSuccess((Map<String, Object>) data, (List<Map<String, Object>>) pageinfo, message);
	}
}
