/*
 * Receives the level picked in WikiArticleFontSetDialog. It stores the level in the activity's
 * dimenSuit, which is saved with the instance state and used as the dialog's next starting level,
 * then applies it to the article through WikiArticleDetailConfig.
 */
package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.wiki.v1.dialog.WikiArticleFontSetDialog;

/**
 * 修改文章字体.
 */
class WikiArticleDetailActivityClosure1x1 implements WikiArticleFontSetDialog.ArticleFontSizeChageListener {
    final OnClickEffectiveListener clickListener;
    final WikiArticleDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2496, 1});
    }

    WikiArticleDetailActivityClosure1x1(OnClickEffectiveListener clickListener, WikiArticleDetailActivity activity) {
        this.clickListener = clickListener;
        this.activity = activity;
    }

    @Override
    public void onFontSizeChage(int fontSize) {
        WikiArticleDetailActivity.access$502(activity, fontSize);
        WikiArticleDetailActivity.access$600(activity).setFontSize(fontSize);
    }
}
