/*
 * Dialog button callback that finishes the alert activity when the positive button is pressed; the
 * activity's finish then dismisses the dialog.
 */
package com.wellebex.queue.v1.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * @see 叫号提醒弹出框监听事件
 */
class QueueAlertActivityClosure extends MaterialDialog.ButtonCallback {
	
    final QueueAlertActivity queueAlertActivity;

    // 构造
	QueueAlertActivityClosure(QueueAlertActivity queueAlertActivity) {
		this.queueAlertActivity = queueAlertActivity;
	}

	@Override
	public void onPositive(MaterialDialog dialog) {
		queueAlertActivity.finish();
	}
}
