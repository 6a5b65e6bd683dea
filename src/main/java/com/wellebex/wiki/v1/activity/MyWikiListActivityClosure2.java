/*
 * Handles a tap on a saved-articles row. It looks up the tapped item in the activity's
 * PagedListDataModel and starts WikiArticleDetailActivity, passing the item's id, title and board
 * type as extras. These are the same keys the detail page writes to and reads from its saved
 * state.
 */
package com.wellebex.wiki.v1.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;

/**
 * listView item点击事件.
 *
 */
class MyWikiListActivityClosure2 extends OnItemClickEffectiveListener {
    final MyWikiListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9060, 1});
    }

    MyWikiListActivityClosure2(MyWikiListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // The click position is shifted down by one before the lookup, so position 1 selects data
        // item 0.
        WikiMyArticleListRes item = (WikiMyArticleListRes) MyWikiListActivity.access$000(activity).getViewItem(position - 1);
        activity.startActivity(new Intent(activity, WikiArticleDetailActivity.class)
                .putExtra(WikiArticleDetailActivity.EXTRA_ARTICLE_ID, item.getKnlId())
                .putExtra(WikiArticleDetailActivity.EXTRA_ARTICLE_NAME, item.getTitle())
                .putExtra(WikiArticleDetailActivity.EXTRA_BOARD_ID, item.getBoardType()));
    }
}
