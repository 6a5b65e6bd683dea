/*
 * Row view for the contact list. createView inflates the layout and caches its child views in
 * fields, and showData fills those fields from one NotificationContactItemDB, so showData relies
 * on createView having run on the same holder. Each row shows an icon chosen by contact id, an
 * unread badge, the name, a formatted time and a one-line preview of the message.
 */
package com.wellebex.message.v1.viewholder;

import android.graphics.PorterDuff.Mode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.R;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
import com.wellebex.message.v1.util.NotificationTimeUtil;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.wellebex.ui.viewbadger.BadgeView;

/**
 * 消息首页ViewHolder
 * 
 */
public class NotificationContactViewHolder extends ViewHolderBase {

	private TextView notifiContactViewName;
	private TextView notifiContactViewContent;
	private TextView notifiContactViewDate;
	private BadgeView notifiContactViewNum;
	private RoundedImageView notifiContactViewLogo;

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View convertView = layoutInflater.inflate(R.layout.wellebex_message_contact_item, null);

		notifiContactViewLogo = (RoundedImageView) convertView.findViewById(R.id.notifi_user_view_logo);
		// The rounding settings and a white DST_OVER filter give the logo a white backing behind
		// its transparent pixels.
		notifiContactViewLogo.setCornerRadius(25);
		notifiContactViewLogo.setRectAdius(50);
		notifiContactViewLogo.setColorFilter(0xffffffff, Mode.DST_OVER);
		notifiContactViewNum = (BadgeView) convertView.findViewById(R.id.notifi_user_view_num);
		notifiContactViewNum.setPosition(BadgeView.POSITION_TOP_RIGHT);

		notifiContactViewName = (TextView) convertView.findViewById(R.id.notifi_user_view_name);
		notifiContactViewContent = (TextView) convertView.findViewById(R.id.notifi_user_view_content);
		notifiContactViewDate = (TextView) convertView.findViewById(R.id.notifi_user_view_date);

		return convertView;
	}

	@Override
	public void showData(int position, Object itemData, View convertView) {
		showData(position, (NotificationContactItemDB) itemData, convertView);
	}
	
	public void showData(int position, NotificationContactItemDB item, View convertView) {
		//消息类型采用id区分,hardcode
		notifiContactViewLogo.setImageResource(item.getContactId()==0?R.drawable.himi_ico:R.drawable.notification_system_icon);
		// Appending an empty string turns the count into text; setText with a bare int would be
		// read as a resource id.
		notifiContactViewNum.setText(item.getUnCount() + "");
		notifiContactViewName.setText(item.getContactName());
		// The timestamp goes through the same today, yesterday or full-date formatting used for
		// system messages.
		notifiContactViewDate.setText(NotificationTimeUtil.getFormattedDate(item.getTimestamp().toString()));

		if (item.getMm() == null) {
			notifiContactViewContent.setText("");
		} else {
			String mm = item.getMm();
			// Newlines become spaces so the preview stays on one line; a break between two words
			// turns into a single space.
			if (mm.indexOf("\n") != -1) 
				mm = mm.replace("\n", " ");
			notifiContactViewContent.setText(mm);
		}
	}

}
