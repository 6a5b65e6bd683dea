package com.wellebex.message.v1.thread;

import android.os.Handler;
import android.os.Message;

import com.wellebex.message.v1.constants.NotificationConstant;

/**
 * 客户端离线消息加载线程
 *
 */
public class OffLineNotificationThread extends Handler {

	private static final int OFFLINE_SLEEP_INTERVAL = 1000*60*2;

	@Override
	public void handleMessage(Message msg) {
		while (true) {
			loadUserOffLineMsg();
			try {
				Thread.sleep(OFFLINE_SLEEP_INTERVAL);
			} catch (InterruptedException e) {
				if (NotificationConstant.DEBUG_MODE) {
					e.printStackTrace();
				}
			}
		}
	}

	public void loadUserOffLineMsg() {
	}

}
