/*
 * Fills the message home list with one row per contact. loadData ignores its paging arguments and
 * reads all contacts in the background through NotificationManager, keyed by the push user name.
 * onReadData then loads the whole list at once. Tapping a row asks the hosting MessageActivity to
 * show that contact's messages.
 */
package com.wellebex.message.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.base.reader.IReaderRunnable;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.v1.activity.MessageActivity;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
import com.wellebex.message.v1.fragment.base.MessageBaseFragment;
import com.wellebex.message.v1.manager.NotificationManager;
import com.wellebex.message.v1.viewholder.NotificationContactViewHolder;
import com.wellebex.push.manager.XmppManager;

import java.util.List;

/**
 * 消息首页：各联系人（资讯、系统消息）的未读条数与最新消息，点击进入该联系人的消息
 */
public class MessageContactFragment extends MessageBaseFragment {

	@Override
	public void loadData(int page, int count, boolean refresh) {
		reader.readAsyncIfNecessary(new IReaderRunnable<List<NotificationContactItemDB>>() {
			@Override
			public List<NotificationContactItemDB> runData() {
				XmppManager push = XmppManager.getInstance();
				// When there is no XmppManager instance, null is passed as the user name.
				return new NotificationManager().getNotificationContacts(push == null ? null : push.getUsername());
			}
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void onReadData(Object data) {
		List list = (List) data;
		// The full list is passed along with its own size as the count, so the whole result goes
		// in as one page.
		pageListDataModel.loadMoreData(true, list, list.size());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public ViewHolderBase getNotificationViewHolder() {
		return new NotificationContactViewHolder();
	}

	@Override
	public AdapterView.OnItemClickListener getOnItemClickListener() {
		// The click casts the host to MessageActivity, so this fragment must be hosted there.
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Items that are not contact rows are ignored.
				Object item = parent.getItemAtPosition(position);
				if (item instanceof NotificationContactItemDB) {
					((MessageActivity) getActivity()).showMessages(((NotificationContactItemDB) item).getContactId());
				}
			}
		};
	}
}
