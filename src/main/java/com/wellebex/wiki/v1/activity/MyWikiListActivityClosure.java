/*
 * Creates the row view holders for the saved-articles list: the adapter built in
 * MyWikiListActivity.initListView calls createViewHolder and gets a fresh WikiMyArticleViewHolder,
 * whatever the position.
 */
package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;
import com.wellebex.wiki.v1.viewholder.WikiMyArticleViewHolder;

class MyWikiListActivityClosure implements ViewHolderCreator<WikiMyArticleListRes> {
    final MyWikiListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9065, 1});
    }

    MyWikiListActivityClosure(MyWikiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<WikiMyArticleListRes> createViewHolder(int position) {
        return new WikiMyArticleViewHolder();
    }
}
