/*
 * Retry click on the article list fail view. It reaches the activity through the request listener
 * that created it and sends the whole category and first-page request again.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiArticleListActivityClosure1x1 extends OnClickEffectiveListener {
    final WikiArticleListActivityClosure requestListener;

    static {
        fixHelper.fixfunc(new int[]{9393, 1});
    }

    WikiArticleListActivityClosure1x1(WikiArticleListActivityClosure requestListener) {
        super();
        this.requestListener = requestListener;
    }

    @Override
    public void onClickEffective(View view) {
        WikiArticleListActivity.access$1000(requestListener.activity);
    }
}
