/*
 * Universal Image Loader listener whose completion callback is native and which keeps a class-wide
 * list of image URIs.
 */
package com.wellebex.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

	static {
		fixHelper.fixfunc(new int[]{272, 1});
	}

	/**
	 * Static and wrapped by Collections.synchronizedList, so all instances share one list and
	 * single calls lock it; iteration still needs the list's own lock.
	 */
	static List<String> displayedImages = Collections
			.synchronizedList(new LinkedList<String>());

	@Override
	public native void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage);
}
