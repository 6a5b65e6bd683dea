package com.wellebex.netbus.v1.response.main;

/**
 * @ClassName: AdvertiseInfoRes
 * @Description: 启动广告返回对象（广告位 bannerType 的一张轮播图）
 */
public class AdvertiseInfoRes extends BannerInfoRes {
}
