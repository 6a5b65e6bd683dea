/*
 * Holds the two lists for a banner, local image resource ids and banner items; both are set once
 * in the constructor and returned as given, possibly null.
 */
package com.wellebex.ui.loopviewpager;

import com.wellebex.main.v1.entity.db.BannerItemDB;

import java.util.List;

/**
 * 轮播 banner 的数据：本地图片资源 id 与 banner 条目
 */
public class LoopPagerObject {

    private final List<Integer> imageResIds;

    private final List<BannerItemDB> bannerItemList;

    public LoopPagerObject(List<Integer> imageResIds, List<BannerItemDB> bannerItemList) {
        this.imageResIds = imageResIds;
        this.bannerItemList = bannerItemList;
    }

    public List<Integer> getImageResIds() {
        return imageResIds;
    }

    public List<BannerItemDB> getBannerItemList() {
        return bannerItemList;
    }
}
