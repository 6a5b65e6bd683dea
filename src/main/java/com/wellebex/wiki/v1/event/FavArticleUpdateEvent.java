package com.wellebex.wiki.v1.event;

/**
 * 文章被收藏或取消收藏（EventBus），我的学习列表随之刷新
 */
public class FavArticleUpdateEvent {
}
