/*
 * Click handler for a news sub-item: it reads the timestamp and callback that
 * NotificationNewsMsgViewHolder stored as keyed tags on the view, and reports the timestamp as a
 * string through onReadAll.
 */
package com.wellebex.message.v1.viewholder;

import android.view.View;

import com.wellebex.message.R;

class NewsMsgSecondClickListener implements View.OnClickListener{

	final NotificationNewsMsgViewHolder viewHolder;

	NewsMsgSecondClickListener(NotificationNewsMsgViewHolder viewHolder){
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View v) {
		Long timestamp = (Long)v.getTag(R.id.RELATED_TAG_0);
		NotificationNewsMsgViewHolder.OnMessageItemClickListener clickListener = (NotificationNewsMsgViewHolder.OnMessageItemClickListener)v.getTag(R.id.RELATED_TAG_2);

		clickListener.onReadAll(String.valueOf(timestamp));
	}

}
