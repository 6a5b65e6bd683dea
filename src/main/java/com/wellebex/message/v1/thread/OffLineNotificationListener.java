package com.wellebex.message.v1.thread;

import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class OffLineNotificationListener implements IHttpRequestListener {
	final OffLineNotificationThread thread;
	OffLineNotificationListener(OffLineNotificationThread thread){
		this.thread = thread;
	}
	
	public void onSuccess(Map<String, Object> atom, List<Map<String, Object>> result, String message) {
	}

	@Override
	public void onFail(String errorCode, String message) {
	}

	@Override
	public void onSuccess(Object data, List pageinfo, String message) {
		onSuccess((Map<String, Object>) data, (List<Map<String, Object>>) pageinfo, message);
	}
}
