/*
 * Builds an IntentFilter for broadcasts that mark the user leaving or returning: system dialogs
 * closing, two package-specific actions, and screen on and off. The constructor only builds the
 * filter; startWatch registers the receiver and stopWatch removes it.
 * OnHomePressedListener defines callbacks for home press, long press, first entry to main, lock
 * and unlock.
 */
package com.wellebex.core.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ali.fixHelper;

public class OnHomeListener {

	/**
	 * The %s is replaced by the package name, so package a.b gives a.b.BACK.HOME and
	 * a.b.FIRST.MAIN.
	 */
	public static final String ACTION_BACK_HOME = "%s.BACK.HOME";
	public static final String ACTION_FIRST_HOME = "%s.FIRST.MAIN";
	private IntentFilter mFilter;
	private OnHomePressedListener mListener;
	/**
	 * Created by startWatch, dropped by stopWatch.
	 */
	private InnerRecevier mRecevier;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{370, 371, 372});
	}

	public OnHomeListener(Context context) {
		mContext = context;
		mFilter = new IntentFilter();
		// 监听系统对话框关闭（Home键、最近任务键）
		mFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// With a null context getPackageName throws here and is swallowed, leaving a filter with
		// only the system and screen actions.
		try {
			mFilter.addAction(String.format(ACTION_BACK_HOME,
					context.getPackageName()));
			mFilter.addAction(String.format(ACTION_FIRST_HOME,
					context.getPackageName()));
		} catch (Exception e) {
		}
		// 监听系统解锁屏
		mFilter.addAction(Intent.ACTION_SCREEN_ON);
		mFilter.addAction(Intent.ACTION_SCREEN_OFF);
	}

	public void setOnHomePressedListener(OnHomePressedListener listener) {
		mListener = listener;
	}

	public void startWatch() {
		if (mRecevier == null) {
			mRecevier = new InnerRecevier();
			mContext.registerReceiver(mRecevier, mFilter);
		}
	}

	public void stopWatch() {
		if (mRecevier != null) {
			mContext.unregisterReceiver(mRecevier);
			mRecevier = null;
		}
	}

	/**
	 * 广播接收者
	 */
	private class InnerRecevier extends BroadcastReceiver {
		/**
		 * Key and values used with system-dialog-close broadcasts, where the reason extra
		 * separates the recent-apps key from the home key.
		 */
		final String SYSTEM_DIALOG_REASON_KEY = "reason";
		final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
		final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

		static {
			fixHelper.fixfunc(new int[]{6143, 1});
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (mListener == null) {
				return;
			}
			String action = intent.getAction();
			if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
				String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
				if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
					mListener.onHomePressed();
				} else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
					mListener.onHomeLongPressed();
				}
			} else if (String.format(ACTION_BACK_HOME, context.getPackageName()).equals(action)) {
				mListener.onHomePressed();
			} else if (String.format(ACTION_FIRST_HOME, context.getPackageName()).equals(action)) {
				mListener.onFirstEnterMain();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				mListener.onLocked();
			} else if (Intent.ACTION_SCREEN_ON.equals(action)) {
				mListener.onUnLocked();
			}
		}
	}

	/**
	 * 对外暴露的接口
	 */
	public static interface OnHomePressedListener {
		public void onHomePressed();// 点击home

		public void onHomeLongPressed();// 长按home

		public void onFirstEnterMain();// 拉起程序回到主页面

		public void onLocked();// 屏幕锁屏

		public void onUnLocked();// 解锁屏幕
	}

}
