/*
 * Receives the queue-list response for QueueListActivity. On failure it shows the fail view, makes
 * it tap-to-retry and ends the pull refresh as failed. On success it shows the content view,
 * stamps the update time, switches to the empty view for an empty list, loads the rows into the
 * adapter and opens an alert for each queue that has a notify record.
 */
package com.wellebex.queue.v1.activity;

import android.view.View;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.queue.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
	* @param code
	* @param message
	* @see com.wellebex.net.listener.IHttpRequestListener#onFail(java.lang.String, java.lang.String)
	*/
	
	@Override
	public void onFail(String code, String message) {
		// The fail view may be null, in which case no retry listener is attached.
		View failView = QueueListActivity.access$1300(this.queueListActivity, QueueListActivity.access$1200());
		if (failView != null) {
			failView.setOnClickListener(new QueueListActivityClosure2x1(this));
		}
		QueueListActivity.access$600(this.queueListActivity).pullRefreshFail();
	}
	
	@Override
	public void onSuccess(QueueListRes result, List<QueueListRes> list, String message) {	
		QueueListActivity.access$100(this.queueListActivity, QueueListActivity.access$000());
		// Local time at minute precision, formatted with a fixed pattern and the China locale.
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
		QueueListActivity.access$200(this.queueListActivity).setText(this.queueListActivity.getString(R.string.queue_list_update_time, now));
		if (list.isEmpty()) {
			// The empty view replaces the success view set above, yet the adapter is still
			// refreshed with the empty list below.
			QueueListActivity.access$400(this.queueListActivity, QueueListActivity.access$300());
		}
		QueueListActivity.access$500(this.queueListActivity).refreshDataList(list);
		// Each queue with a notify record starts its own QueueAlertActivity, so several records
		// produce several alerts.
		for (QueueListRes queue : list) {
			if (queue.getNotifyRecord() != null) {
				QueueAlertActivity.alert(this.queueListActivity, queue);
			}
		}
	}
}
