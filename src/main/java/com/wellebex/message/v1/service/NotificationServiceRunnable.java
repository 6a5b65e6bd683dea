/*
 * Runnable holding a NotificationService; when run, it only logs the current thread's name, and
 * only in debug mode.
 */
package com.wellebex.message.v1.service;

import com.wellebex.core.util.HSLogger;
import com.wellebex.message.v1.constants.NotificationConstant;

/**
 * 消息通知服务Runnable的实现类
 *
 */
class NotificationServiceRunnable implements Runnable{
	final NotificationService service;
	
	NotificationServiceRunnable(NotificationService service){
		this.service = service;
	}
	
	@Override
	public void run() {
		if (NotificationConstant.DEBUG_MODE) {
			HSLogger.i(NotificationConstant.DEBUG_TAG, "Thread:"
					+ Thread.currentThread().getName() + " execute.");
		}
	}

}
