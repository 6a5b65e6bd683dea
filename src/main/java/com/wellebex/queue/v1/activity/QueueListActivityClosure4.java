/*
 * Handles the response to deleting a queue alert setting. The progress view is hidden on failure
 * and on success, and success also reloads the list so the removed setting no longer shows.
 */
package com.wellebex.queue.v1.activity;

import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * 请求监听封装
 *
 */
class QueueListActivityClosure4 implements IHttpRequestListener<Boolean> {
	
	final QueueListActivity queueListActivity;
	
	// 构造
	QueueListActivityClosure4(QueueListActivity queueListActivity) {
		this.queueListActivity = queueListActivity;
	}
	
	/* (non-Javadoc)
	* <p>Title: onFail</p>
	* <p>Description: </p>
	* @param code
	* @param message
	* @see com.wellebex.net.listener.IHttpRequestListener#onFail(java.lang.String, java.lang.String)
	*/
	
	@Override
	public void onFail(String code, String message) {
		// Failure only hides the progress view; the list keeps its current rows.
		QueueListActivity.access$800(this.queueListActivity);
	}
	
	@Override
	public void onSuccess(Boolean result, List<Boolean> list, String message) {
		QueueListActivity.access$800(this.queueListActivity);
		QueueListActivity.access$1100(this.queueListActivity, true);
	}
}
