/*
 * Holds the image and title views of one news item row inside a news message. createView inflates
 * the row, caches both views and stores itself as the view's tag so a recycled row can reuse this
 * holder. showData then fills the views. createView must run first, because both fields are null
 * until then.
 */
package com.wellebex.message.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.wellebex.message.R;

/**
 * 新闻类消息中的一条新闻：图片与标题
 */
class NotificationSubContentItemViewHolder {

	private ImageView notifiSubItemImg;
	private TextView notifiSubItemTitle;

	View createView(LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.wellebex_message_sub_content_item, null);
		notifiSubItemImg = (ImageView) view.findViewById(R.id.notifi_sub_item_img);
		notifiSubItemTitle = (TextView) view.findViewById(R.id.notifi_sub_item_title);
		view.setTag(this);
		return view;
	}

	void showData(int position, View layout, String title, String imgUrl, DisplayImageOptions option, ImageLoadingListener imageLoadingListener) {
		notifiSubItemTitle.setText(title);
		// A null or empty image URL hides the image with GONE, so it takes no space. Otherwise the
		// image is made visible and loaded by the shared ImageLoader with the given options and
		// listener.
		if (imgUrl == null || imgUrl.isEmpty()) {
			notifiSubItemImg.setVisibility(View.GONE);
		} else {
			notifiSubItemImg.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(imgUrl, notifiSubItemImg, option, imageLoadingListener);
		}
	}
}
