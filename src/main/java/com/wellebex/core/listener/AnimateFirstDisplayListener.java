/*
 * Universal Image Loader listener that fades an image in the first time its URI is shown, keeping
 * the URIs already shown in a class-wide list.
 */
package com.wellebex.core.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

	static {
		fixHelper.fixfunc(new int[]{272, 1});
	}

	private static final int FADE_IN_DURATION = 500;

	/**
	 * Static and wrapped by Collections.synchronizedList, so all instances share one list and
	 * single calls lock it; iteration still needs the list's own lock.
	 */
	static List<String> displayedImages = Collections
			.synchronizedList(new LinkedList<String>());

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		if (loadedImage != null && !displayedImages.contains(imageUri)) {
			FadeInBitmapDisplayer.animate((ImageView) view, FADE_IN_DURATION);
			displayedImages.add(imageUri);
		}
	}
}
