/*
 * Builds banner pages as ImageViews filled through ImageLoader. With two or more items the page
 * count is Integer.MAX_VALUE and page p shows item p modulo the list size; with zero or one item
 * the count equals the size. The pager is captured in startUpdate. Auto scroll is a main-thread
 * Runnable that moves the pager one page forward and reposts itself every 3000 ms until
 * stopAutoScroll removes it.
 */
package com.wellebex.ui.loopviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.main.v1.entity.db.BannerItemDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 无限轮播 banner 的 adapter：两条以上时页数无限，第 position 页显示第 position % 条数 条 banner，
 * 翻过最后一条又是第一条；startAutoScroll 后每 AUTO_SCROLL_INTERVAL 毫秒翻到下一页，stopAutoScroll 停止
 */
public class InfiniteLoopViewPagerAdapter extends PagerAdapter {

    /**
     * Interval in milliseconds.
     */
    static final long AUTO_SCROLL_INTERVAL = 3000;

    private final Context context;

    /**
     * Never null, because a null list is replaced by an empty one.
     */
    private final List<BannerItemDB> bannerItemList;

    /**
     * Bound to the main looper, so the step runs on the UI thread whichever thread calls
     * startAutoScroll.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // Skips paging while the pager is unknown or there is nothing to loop, but still
            // reposts, so the loop keeps running until it is stopped.
            if (pager != null && getCount() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
            handler.postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    /**
     * Set by startUpdate, so it stays null until the pager first updates its pages.
     */
    private ViewPager pager;

    public InfiniteLoopViewPagerAdapter(Context context, List<BannerItemDB> bannerItemList) {
        this.context = context;
        this.bannerItemList = bannerItemList == null ? new ArrayList<BannerItemDB>() : bannerItemList;
    }

    @Override
    public int getCount() {
        // Example: 3 items give Integer.MAX_VALUE pages, and 1 item gives 1 page.
        return bannerItemList.size() > 1 ? Integer.MAX_VALUE : bannerItemList.size();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        pager = (ViewPager) container;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 items, page 7 shows item 1.
        BannerItemDB item = bannerItemList.get(position % bannerItemList.size());
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setContentDescription(item.getTitle());
        ImageLoader.getInstance().displayImage(item.getCover(), imageView);
        // The view itself is returned as the page key, so isViewFromObject can match by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void startAutoScroll() {
        // Removing first means repeated calls leave a single pending step instead of speeding up
        // paging.
        handler.removeCallbacks(scrollStep);
        handler.postDelayed(scrollStep, AUTO_SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scrollStep);
    }
}
