/*
 * List screen for one contact's notification messages. It connects a paged adapter and data model
 * to the list view, and it restarts loading whenever a message-update event arrives. Loading
 * happens in two steps. First, loadData saves the refresh flag and queues a background read that
 * fetches one page of rows and turns each row into a map. Then onReadData passes that list,
 * together with the contact's total message count, to the paging model. Subclasses supply the row
 * view holder and the item click handler.
 */
package com.wellebex.message.v1.fragment.base;

import android.widget.AdapterView;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.reader.IReaderRunnable;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.R;
import com.wellebex.message.v1.constants.NotificationConstant;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;
import com.wellebex.message.v1.entity.event.NotificationEvent;
import com.wellebex.message.v1.manager.NotificationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public abstract class MessageBaseFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {

	/**
	 * Contact whose messages are listed; both the page query and the total count are filtered by
	 * it.
	 */
	protected int contactId;

	@InjectView
	protected RefreshAndMoreListView messageListView;

	protected PagedListViewDataAdapter<Map<String, Object>> mAdapter;
	protected PagedListDataModel<Map<String, Object>> pageListDataModel;
	private boolean loadingRefresh;

	@Override
	protected int getLayoutId() {
		return R.layout.wellebex_message_common_list_layout;
	}
	
	@Override
	protected void initLayout() {
		// EventBus rejects registering the same subscriber twice, so registration is checked
		// first; onDestroy unregisters.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		mAdapter = new PagedListViewDataAdapter<Map<String, Object>>(getActivity(), new NotificationViewHolderCreator(this));
		// The model is built on both the list view and the adapter, and the handler set next makes
		// it call back into loadData.
		pageListDataModel = new PagedListDataModel<Map<String, Object>>(messageListView, mAdapter);
		pageListDataModel.setDataHandler(this);
		messageListView.setAdapter(mAdapter);
		messageListView.setOnItemClickListener(getOnItemClickListener());
		messageListView.setDataModel(pageListDataModel);
		// Starts the first load as soon as the list is wired.
		messageListView.refreshBegin();
	}

	@Override
	public void loadData(final int startIndex, final int count, final boolean refresh) {
		// Stored because the result is handled later in onReadData, which passes the flag on to
		// the paging model.
		loadingRefresh = refresh;
		reader.readAsyncIfNecessary(new IReaderRunnable<List<Map<String, Object>>>() {

			@Override
			public List<Map<String, Object>> runData() {
				NotificationManager manager = new NotificationManager();
				// startIndex is used as a 1-based page number: with count 20, page 1 reads from
				// offset 0 and page 3 from offset 40.
				List<NotificationMsgDB> msgList = manager.getNotificationMsg(contactId, null, (startIndex - 1) * count, count);
				return parseNotificationMsg(msgList);
			}
		});
	}


	/** 读到的一页消息交给分页模型 */
	@SuppressWarnings("unchecked")
	@Override
	public void onReadData(Object data) {
		// Each page is delivered together with a fresh total for the same contact and null date.
		pageListDataModel.loadMoreData(loadingRefresh, (List<Map<String, Object>>) data,
				new NotificationManager().getNotificationMsgCount(contactId, null));
	}

	/**
	 * Copies each row into a map keyed by NotificationConstant names; null input gives an empty
	 * list, not null.
	 */
	protected List<Map<String, Object>> parseNotificationMsg(List<NotificationMsgDB> data) {
		final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		if (data == null) {
			return result;
		}

		for (NotificationMsgDB item : data) {

			Map<String, Object> map = new HashMap<String, Object>();

			map.put(NotificationConstant.ID, item.getId());
			map.put(NotificationConstant.TIMESTAMP, item.getTimestamp());
			// DATE holds the same millisecond timestamp as a string, which the view holders parse
			// through NotificationTimeUtil.
			map.put(NotificationConstant.DATE, String.valueOf(item.getTimestamp()));
			map.put(NotificationConstant.READ, item.getRead());
			map.put(NotificationConstant.CONTENT, item.getContent());
			map.put(NotificationConstant.EXT_KEY, item.getExtKey());
			map.put(NotificationConstant.EXT_VALUE, item.getExtValue());
			map.put(NotificationConstant.CONTACT_ID, item.getContactId());
			map.put(NotificationConstant.DETAIL, item.getDetail());

			result.add(map);
		}

		return result;
	}

	public void onEventMainThread(NotificationEvent event){
		// Events of any other type are ignored.
		if(event.getEventType() == NotificationEvent.NOTIFICATION_MSG_UPDATE){
			messageListView.refreshBegin();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Called by NotificationViewHolderCreator each time the adapter needs a new row view holder.
	 */
	public abstract ViewHolderBase<Map<String,Object>> getNotificationViewHolder();
	public abstract AdapterView.OnItemClickListener getOnItemClickListener();

}
