/*
 * Row view for news-style messages, where a message's detail field holds a JSON array of items,
 * each shown as a sub-view inside a container. Sub-views are recycled: the container keeps every
 * child it has created, showData hides them all, then reuses or appends one per array entry and
 * makes it visible. Each sub-view carries keyed tags for the callback, timestamp, link, title and
 * image. NewsMsgSecondClickListener reads the first two; the date header on the first row passes
 * its date tag to NewsMsgFirstClickListener.
 */
package com.wellebex.message.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.R;
import com.wellebex.message.v1.constants.NotificationConstant;
import com.wellebex.message.v1.util.NotificationTimeUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;

public class NotificationNewsMsgViewHolder extends ViewHolderBase {

	private TextView notifiMsgViewDate;
	private LinearLayout notifiMsgContainer;
	private LayoutInflater layoutInflater;
	/**
	 * Shared with the click listeners through getMessageItemClickListener and the RELATED_TAG_2
	 * tag.
	 */
	private OnMessageItemClickListener messageItemClickListener; 

	private DisplayImageOptions option;
	private ImageLoadingListener imageLoadingListener;

	// 供同包的点击监听器读取回调
	static OnMessageItemClickListener getMessageItemClickListener(NotificationNewsMsgViewHolder holder) {
		return holder.messageItemClickListener;
	}

	public NotificationNewsMsgViewHolder(DisplayImageOptions option, ImageLoadingListener imageLoadingListener, OnMessageItemClickListener messageItemClickListener) {
		this.option = option;
		this.imageLoadingListener = imageLoadingListener;
		this.messageItemClickListener = messageItemClickListener;
	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		// Kept because showData inflates more sub-views later.
		this.layoutInflater = layoutInflater;
		View convertView = layoutInflater.inflate(R.layout.wellebex_message_system_itme, null);
		notifiMsgContainer = (LinearLayout) convertView.findViewById(R.id.notifi_msg_container);
		notifiMsgViewDate = (TextView) convertView.findViewById(R.id.notifi_msg_view_date);
		return convertView;
	}

	@Override
	public void showData(int position, Object itemData, View convertView) {
		showData(position, (Map<String, Object>) itemData, convertView);
	}

	public void showData(final int position, final Map<String, Object> item, View convertView) {
		//设置新闻类消息的日期(只在第一项显示)
		if(position == 0){
			// Only position 0 shows the date header, and only that row gets the header click
			// listener.
			notifiMsgViewDate.setText(NotificationTimeUtil.getFormattedDay((String)item.get(NotificationConstant.DATE)));
			notifiMsgViewDate.setVisibility(View.VISIBLE);
			notifiMsgViewDate.setTag((String)item.get(NotificationConstant.DATE));

			notifiMsgViewDate.setOnClickListener(new NewsMsgFirstClickListener(this));
		}else{
			//其他项不显示
			notifiMsgViewDate.setVisibility(View.GONE);
		}
		
		//先隐藏已有的子项
		for(int m = 0; m < notifiMsgContainer.getChildCount(); m++){
			notifiMsgContainer.getChildAt(m).setVisibility(View.GONE);
		}

		//这几个字段不一定返回，需要判空
		String detail = (String) item.get(NotificationConstant.DETAIL);		
		if(detail == null){
			return;
		}
		
		// An empty array returns after all children are hidden, leaving the row with only its
		// header.
		JSONArray contentsArray = JSONArray.parseArray(detail);
		if(contentsArray == null || contentsArray.size() == 0){
			return;
		}
		for (int i = 0; i < contentsArray.size(); i++) {

			JSONObject newsItem = contentsArray.getJSONObject(i);
			NotificationSubContentItemViewHolder subItemHolder;
			View subItemLayout;
			// Example: with 2 children left from an earlier bind and 3 entries now, indices 0 and
			// 1 reuse children and index 2 inflates and appends a new one; with 1 entry, children
			// 1 and 2 stay hidden.
			if(i >= notifiMsgContainer.getChildCount()){
				subItemHolder = new NotificationSubContentItemViewHolder();
				subItemLayout = subItemHolder.createView(layoutInflater);
				notifiMsgContainer.addView(subItemLayout);
			}else{
				subItemLayout = notifiMsgContainer.getChildAt(i);
				// A reused child gives back its holder through its plain tag, which is separate
				// from the keyed tags set below.
				subItemHolder = (NotificationSubContentItemViewHolder)subItemLayout.getTag();
			}

			String url = newsItem.getString("i");
			String title = newsItem.getString("t");
			// The timestamp comes from the parent message, not the item: the literal key timestamp
			// is parsed from text when present; otherwise the value under
			// NotificationConstant.TIMESTAMP is cast to long.
			long timestamp = item.get("timestamp")!=null?Long.parseLong(item.get("timestamp").toString()):(long)item.get(NotificationConstant.TIMESTAMP);
			subItemLayout.setVisibility(View.VISIBLE);
			subItemHolder.showData(position, subItemLayout, title, url, option, imageLoadingListener );
			// The listener reads the keyed tags set just below when the click happens, so setting
			// them after it is enough.
			subItemLayout.setOnClickListener(new NewsMsgSecondClickListener(this));
			subItemLayout.setTag(R.id.RELATED_TAG_2, messageItemClickListener);
			subItemLayout.setTag(R.id.RELATED_TAG_0, timestamp);
			subItemLayout.setTag(R.id.RELATED_TAG_1, newsItem.getString("w"));
			subItemLayout.setTag(R.id.RELATED_TAG_3, newsItem.getString("t"));
			subItemLayout.setTag(R.id.RELATED_TAG_4, newsItem.getString("i"));
		}
	}

	/**
	 * Receives a date or timestamp string from either click listener.
	 */
	public interface OnMessageItemClickListener {
		void onReadAll(String date);
	}

}
