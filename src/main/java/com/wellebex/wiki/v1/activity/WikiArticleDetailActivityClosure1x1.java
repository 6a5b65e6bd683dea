package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.wiki.v1.dialog.WikiArticleFontSetDialog;

/**
 * 修改文章字体.
 */
class WikiArticleDetailActivityClosure1x1 implements WikiArticleFontSetDialog.ArticleFontSizeChageListener {
    final OnClickEffectiveListener clickListener;

    static {
        fixHelper.fixfunc(new int[]{2496, 1});
    }

    WikiArticleDetailActivityClosure1x1(OnClickEffectiveListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public native void onFontSizeChage(int fontSize);
}
