/*
 * Pager adapter for the home banners, built on InfiniteLoopViewPagerAdapter, which builds each
 * page. This class adds a click listener to every page and maps the page position back to a
 * banner. The real count is the number of covers. bannerItemList must hold at least covers.length
 * items, because positions are reduced modulo that length before the list is indexed.
 */
package com.wellebex.main.v1.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.ui.loopviewpager.InfiniteLoopViewPagerAdapter;

import java.util.List;

/**
 * 首页 banner 的无限轮播 adapter：第 position 页显示第 position % getRealCount() 条 banner 的图片，
 * 点击回调那一条；从 getHeadViewPagerItem 那页开始，向左向右都能翻
 */
public class BannerPagerAdatper extends InfiniteLoopViewPagerAdapter {

    private final String[] covers;

    private final List<BannerItemDB> bannerItemList;

    /**
     * Optional; clicks do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(BannerItemDB item);
    }

    public BannerPagerAdatper(Context context, String[] covers, List<BannerItemDB> bannerItemList) {
        super(context, bannerItemList);
        this.covers = covers;
        this.bannerItemList = bannerItemList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page comes from the superclass; a fresh click listener is attached each time a page
        // is instantiated.
        View page = (View) super.instantiateItem(container, position);
        page.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View view) {
                if (onItemClickListener != null) {
                    // With 3 banners, page 7 maps to banner 7 % 3 = 1.
                    onItemClickListener.OnItemClick(bannerItemList.get(position % getRealCount()));
                }
            }
        });
        return page;
    }

    /**
     * banner 的条数
     */
    public int getRealCount() {
        return covers.length;
    }

    /**
     * 开始的那页：页数无限时是中间一页，显示第一条 banner
     */
    public int getHeadViewPagerItem() {
        // Rounds half of Integer.MAX_VALUE down to a multiple of the real count, so the start page
        // shows banner 0 with room to swipe both ways; e.g. with 4 banners, 1073741823 / 4 * 4 =
        // 1073741820. When getCount() is 1 or less, the start page is 0.
        return getCount() > 1 ? Integer.MAX_VALUE / 2 / getRealCount() * getRealCount() : 0;
    }
}
