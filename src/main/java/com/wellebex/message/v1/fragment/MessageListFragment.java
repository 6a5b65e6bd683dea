/*
 * Shows the messages of one contact, chosen by the contact id passed in the fragment arguments.
 * The news contact gets a news-style row holder that takes this fragment as its click listener,
 * and every other contact gets a system-message holder. Tapping a row marks as read all of that
 * contact's messages from the same calendar day, then posts an update event so subscribers know
 * the stored messages changed. The contact id has to be read from the arguments before the base
 * class builds its layout.
 */
package com.wellebex.message.v1.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.v1.constants.NotificationConstant;
import com.wellebex.message.v1.fragment.base.MessageBaseFragment;
import com.wellebex.message.v1.manager.NotificationManager;
import com.wellebex.message.v1.viewholder.NotificationNewsMsgViewHolder;
import com.wellebex.message.v1.viewholder.NotificationSysMsgViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 一个联系人的消息：资讯为新闻类消息，其余为系统消息；点开的消息（当日的消息）标为已读
 */
public class MessageListFragment extends MessageBaseFragment implements NotificationNewsMsgViewHolder.OnMessageItemClickListener {

	/**
	 * Keeps the contact id in the arguments bundle so it survives when the fragment is recreated;
	 * initLayout reads it back.
	 */
	public static MessageListFragment newInstance(int contactId) {
		MessageListFragment fragment = new MessageListFragment();
		Bundle args = new Bundle();
		args.putInt(NotificationConstant.CONTACT_ID, contactId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initLayout() {
		// Read before calling super.initLayout so that contactId is already set during the base
		// class setup.
		contactId = getArguments().getInt(NotificationConstant.CONTACT_ID);
		super.initLayout();
	}

	@Override
	public ViewHolderBase<Map<String, Object>> getNotificationViewHolder() {
		// Only the news contact uses the news holder. Any other contact id falls through to the
		// system-message holder.
		if (contactId == NotificationConstant.CONTACT_NEWS) {
			return new NotificationNewsMsgViewHolder(null, null, this);
		}
		return new NotificationSysMsgViewHolder(new WebViewClient());
	}

	@Override
	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows that are not maps are ignored. For a map row, the DATE value is cast to
				// String and must hold milliseconds, or Long.parseLong in onReadAll throws.
				Object item = parent.getItemAtPosition(position);
				if (item instanceof Map) {
					onReadAll((String) ((Map<?, ?>) item).get(NotificationConstant.DATE));
				}
			}
		};
	}

	/** 将 date（毫秒）当日的消息标为已读 */
	@Override
	public void onReadAll(String date) {
		// The day comes from the device's default time zone; the locale changes no digits here.
		// Example: a date of "0" formats to "19700101" both in UTC and at UTC+8.
		String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(Long.parseLong(date)));
		// Marks this contact's messages of that day as read before the event is posted, so
		// subscribers that reload see the new status.
		new NotificationManager().updateMsgStatus(contactId, day);
		EventBus.getDefault().post(new com.wellebex.message.v1.entity.event.NotificationEvent(
				com.wellebex.message.v1.entity.event.NotificationEvent.NOTIFICATION_MSG_UPDATE));
	}
}
