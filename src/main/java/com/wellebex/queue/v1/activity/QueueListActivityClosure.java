/*
 * ViewHolderCreator for the queue list adapter: every row gets a new QueueManageViewHolder.
 */
package com.wellebex.queue.v1.activity;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.queue.v1.viewholder.QueueManageViewHolder;

/**
 * 
 * @see ListView ViewHolder 封装
 */
class QueueListActivityClosure implements ViewHolderCreator<QueueListRes> {
	
    final QueueListActivity queueListActivity;

    // 构造
	QueueListActivityClosure(QueueListActivity queueListActivity) {
		this.queueListActivity = queueListActivity;
	}

	@Override
	public ViewHolderBase<QueueListRes> createViewHolder(int position) {
		// position is ignored, so all rows use the same holder type.
		return new QueueManageViewHolder();
	}
}
