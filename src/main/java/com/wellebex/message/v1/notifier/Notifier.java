/*
 * Posts a system notification whose tap opens an activity for a fixed action inside this app's
 * package. On Android O and later it first creates the message channel, which may be repeated for
 * an existing id, and builds the notification on it. A random request code and a random
 * notification id are drawn on each call, so successive calls post separate entries.
 */
package com.wellebex.message.v1.notifier;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.wellebex.message.R;

import java.util.Random;

/**
 * 消息通知器，主要用于推送消息
 *
 */
public class Notifier {

	private Context context;
	private NotificationManager notificationManager;

	private static final String CHANNEL = "wellebex_message";

	/**
	 * Seeded from the clock and shared by all instances.
	 */
	private static Random random = new Random(System.currentTimeMillis());

	public Notifier(Context context) {
		this.context = context;
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void notify(String ticker, String title, String content,
			boolean ring) {
		Intent intent = new Intent();
		intent.setAction("com.wellebex.message.notification");
		intent.setPackage(context.getPackageName());
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				Math.abs(random.nextInt()), intent, PendingIntent.FLAG_IMMUTABLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL,
					context.getString(R.string.wellebex_message_channel), NotificationManager.IMPORTANCE_DEFAULT));
		}
		Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(context, CHANNEL)
				: new Notification.Builder(context);
		// When ring is false only the light default applies, so there is no sound or vibration;
		// auto-cancel removes the entry once it is tapped.
		Notification notification = builder
				.setSmallIcon(R.drawable.himi_globe)
				.setTicker(ticker)
				.setContentTitle(title)
				.setContentText(content)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.setDefaults(ring ? Notification.DEFAULT_ALL : Notification.DEFAULT_LIGHTS)
				.build();
		notificationManager.notify(Math.abs(random.nextInt()), notification);
	}
}
