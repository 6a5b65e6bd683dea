/*
 * Runnable posted by initWikiArticleList once the adapter is set. It moves the pager, without
 * animation, to the tab that getBoardIndex picks, which is the board's category or else the first
 * tab.
 */
package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;

class WikiArticleListActivityWikiArticleListAdapterClosure implements Runnable {
    final WikiArticleListActivity.WikiArticleListAdapter adapter;
    final WikiArticleListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3949, 1});
    }

    WikiArticleListActivityWikiArticleListAdapterClosure(WikiArticleListActivity.WikiArticleListAdapter adapter,
                                                         WikiArticleListActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * 显示第一页文章所属的分类
     */
    @Override
    public void run() {
        WikiArticleListActivity.access$1600(activity).setCurrentItem(activity.getBoardIndex(), false);
    }
}
