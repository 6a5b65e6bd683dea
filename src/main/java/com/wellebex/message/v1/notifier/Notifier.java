package com.wellebex.message.v1.notifier;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.wellebex.message.R;

import java.util.Random;

/**
 * 消息通知器，主要用于推送消息
 *
 */
public class Notifier {

	private Context context;
	private NotificationManager notificationManager;

	private static Random random = new Random(System.currentTimeMillis());

	public Notifier(Context context) {
		this.context = context;
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void notify(String ticker, String title, String content,
			boolean ring) {
		Notification notification = new Notification();
		notification.icon = R.drawable.himi_globe;
		if (ring) {
			notification.defaults = Notification.DEFAULT_ALL;
		} else {
			notification.defaults = Notification.DEFAULT_LIGHTS;
		}

		Intent intent = new Intent();
		intent.setAction("com.wellebex.message.notification");
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				Math.abs(random.nextInt()), intent, 0);
		notification.setLatestEventInfo(context, title, content, pendingIntent);
		notificationManager.notify(Math.abs(random.nextInt()), notification);
	}
}
