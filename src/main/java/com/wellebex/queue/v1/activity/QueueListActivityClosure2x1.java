/*
 * Retry handler for the list's fail view: on an effective click it switches the activity back to
 * the success view and reloads the queue list.
 */
package com.wellebex.queue.v1.activity;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 自定义的有效点击监听类。
 */
class QueueListActivityClosure2x1 extends OnClickEffectiveListener {
    final QueueListActivityClosure2 queueListRequestListener;

    // 构造
	QueueListActivityClosure2x1(QueueListActivityClosure2 queueListRequestListener) {
		this.queueListRequestListener = queueListRequestListener;
	}

	@Override
	public void onClickEffective(View view) {
		QueueListActivity activity = queueListRequestListener.queueListActivity;
		// The content view is shown before the request, so the fail view is gone while loading.
		QueueListActivity.access$1000(activity, QueueListActivity.access$900());
		QueueListActivity.access$1100(activity, true);
	}
}
