/*
 * Click handler for the date header of a news row: it reads the date string stored as the view's
 * tag and passes it to the holder's onReadAll callback.
 */
package com.wellebex.message.v1.viewholder;

import android.view.View;

class NewsMsgFirstClickListener implements View.OnClickListener{

	final NotificationNewsMsgViewHolder viewHolder;

	NewsMsgFirstClickListener(NotificationNewsMsgViewHolder viewHolder){
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View v) {
		String date = (String)v.getTag();
		NotificationNewsMsgViewHolder.OnMessageItemClickListener messageItemClickListener = NotificationNewsMsgViewHolder.getMessageItemClickListener(viewHolder);
		messageItemClickListener.onReadAll(date);
	}

}
