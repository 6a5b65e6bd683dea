/*
 * Retry click for a failed article load. It reaches the activity through the request listener that
 * created it and calls getWikiArticleDetail, whose reply goes to a new Closure2.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class WikiArticleDetailActivityClosure2x1 extends OnClickEffectiveListener {
    final WikiArticleDetailActivityClosure2 requestListener;

    static {
        fixHelper.fixfunc(new int[]{2153, 1});
    }

    WikiArticleDetailActivityClosure2x1(WikiArticleDetailActivityClosure2 requestListener) {
        super();
        this.requestListener = requestListener;
    }

    @Override
    public void onClickEffective(View view) {
        WikiArticleDetailActivity.access$1500(requestListener.activity);
    }
}
