/*
 * Row view for system messages. The title comes from the detail field, the time from the DATE
 * string, and the HTML content renders in a WebView with JavaScript enabled and the caller's
 * WebViewClient. A more indicator appears only for longer content and carries the whole item map
 * as its tag.
 */
package com.wellebex.message.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.message.R;
import com.wellebex.message.v1.constants.NotificationConstant;
import com.wellebex.message.v1.util.NotificationTimeUtil;

import java.util.Map;

public class NotificationSysMsgViewHolder extends ViewHolderBase {

	private TextView notifiMsgViewTitle;
	private TextView notifiMsgViewDay;
	private TextView notifiMsgViewDate;
	private WebView notifiMsgViewContent;
	private View notifiMsgViewMore;
	
	private WebViewClient webViewClient;

	

	/**
	 * The client is applied in createView, so it has to be given here, before any view is built.
	 */
	public NotificationSysMsgViewHolder(WebViewClient webViewClient){
		this.webViewClient = webViewClient;
	}
	
	@Override
	public View createView(LayoutInflater layoutInflater) {
		View convertView = layoutInflater.inflate(R.layout.wellebex_message_item, null);
		notifiMsgViewTitle = (TextView) convertView.findViewById(R.id.notifi_msg_view_title);
		notifiMsgViewDay = (TextView) convertView.findViewById(R.id.notifi_msg_view_day);
		notifiMsgViewDate = (TextView) convertView.findViewById(R.id.notifi_msg_view_date);
		notifiMsgViewContent = (WebView) convertView.findViewById(R.id.notifi_msg_view_content);
		notifiMsgViewMore = convertView.findViewById(R.id.notifi_msg_view_more);
		
		notifiMsgViewContent.getSettings().setJavaScriptEnabled(true);
		notifiMsgViewContent.setWebViewClient(webViewClient);
		
		return convertView;
	}

	@Override
	public void showData(int position, Object itemData, View convertView){
		showData(position, (Map<String, Object>) itemData, convertView);
	}

	public void showData(int position, Map<String, Object> item, View convertView){
		String content = (String) item.get(NotificationConstant.CONTENT);
		notifiMsgViewTitle.setText((String)item.get(NotificationConstant.DETAIL));
		notifiMsgViewDate.setText(NotificationTimeUtil.getFormattedDate((String)item.get(NotificationConstant.DATE)));
		// The charset in the MIME type tells the WebView how to read non-ASCII text in the
		// content.
		notifiMsgViewContent.loadData(content, "text/html; charset=UTF-8",null);
		// Example: content of 49 characters hides the indicator, 50 or more shows it; HTML markup
		// counts toward the length.
		if (content.length() < 50) {
			notifiMsgViewMore.setVisibility(View.GONE);
		} else {
			notifiMsgViewMore.setVisibility(View.VISIBLE);
			// The whole item map is stored as the tag for whatever handles clicks on this view.
			notifiMsgViewMore.setTag(item);
		}
	}

}
