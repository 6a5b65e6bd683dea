/*
 * Forwards each broadcast it receives to the message service. It copies all extras into a new
 * intent carrying the service action, limits that intent to this app's package and starts the
 * service.
 */
package com.wellebex.message.v1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellebex.message.v1.constants.NotificationConstant;

/**
 * 消息推送广播接收器
 *
 */
public class NotificationReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent){
		Intent in = new Intent(NotificationConstant.MESSAGE_NOTIFICATION_SERVICE_AIDL);
		in.setPackage(context.getPackageName());
		in.putExtras(intent);
		context.startService(in);
	}

}
