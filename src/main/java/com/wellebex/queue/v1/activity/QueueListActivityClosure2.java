package com.wellebex.queue.v1.activity;

import android.view.View;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.queue.QueueListRes;

import java.util.List;

/**
 * 请求监听封装
 *
 */
class QueueListActivityClosure2 implements IHttpRequestListener<QueueListRes> {
	
	final QueueListActivity queueListActivity;
	
	// 构造
	QueueListActivityClosure2(QueueListActivity queueListActivity) {
		this.queueListActivity = queueListActivity;
	}
	
	/* (non-Javadoc)
	* <p>Title: onFail</p>
	* <p>Description: </p>
	* @param paramString1
	* @param paramString2
	* @see com.wellebex.net.listener.IHttpRequestListener#onFail(java.lang.String, java.lang.String)
	*/
	
	@Override
	public void onFail(String paramString1, String paramString2) {
		View failView = QueueListActivity.access$1300(this.queueListActivity, QueueListActivity.access$1200());
		if (failView != null) {
			failView.setOnClickListener(new QueueListActivityClosure2x1(this));
		}
		QueueListActivity.access$600(this.queueListActivity).pullRefreshFail();
	}
	
	@Override
	public void onSuccess(QueueListRes result, List<QueueListRes> paramList, String paramString) {	
		QueueListActivity.access$500(this.queueListActivity).notifyDataSetChanged();
	}
}
