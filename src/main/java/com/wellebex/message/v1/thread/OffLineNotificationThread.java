/*
 * Handler that, once it receives any message, polls the server for offline messages in an endless
 * loop, sleeping two minutes between requests on the handler's own thread. A poll is skipped while
 * no access token is set. Otherwise it posts to a fixed REST bus endpoint, and the results go to
 * OffLineNotificationListener.
 */
package com.wellebex.message.v1.thread;

import android.os.Handler;
import android.os.Message;

import com.wellebex.core.app.Ioc;
import com.wellebex.message.v1.constants.NotificationConstant;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;

import java.util.HashMap;

/**
 * 客户端离线消息加载线程
 *
 */
public class OffLineNotificationThread extends Handler {

	/**
	 * 1000 * 60 * 2 = 120000 ms, i.e. two minutes.
	 */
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

	/** 取服务器为登录用户保存的消息（离开期间的消息） */
	public void loadUserOffLineMsg() {
		if (BaseRequestManager.getAccessToken() == null || BaseRequestManager.getAccessToken().isEmpty()) {
			return;
		}
		String serverUrl = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60300", "100");
		CloudUtil.ajaxPost(serverUrl, BaseRequestManager.getRestRequestHeader(true), Ioc.getIoc().getApplication(),
				new CommonCallBack(new OffLineNotificationListener(this)), HashMap.class, BaseRequestManager.getBaseSecurityConfig());
	}

}
