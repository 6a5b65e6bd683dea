/*
 * Renders a saved-article row by delegating to a WikiArticleViewHolder and then filling its info
 * line.
 */
package com.wellebex.wiki.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;

/**
 * 我的学习的一行：文章列表的一行，加上所属栏目与收藏时间
 */
public class WikiMyArticleViewHolder extends ViewHolderBase<WikiMyArticleListRes> {

    /**
     * Composition instead of inheritance: the wrapped holder owns the views, and this one reuses
     * them.
     */
    private final WikiArticleViewHolder row = new WikiArticleViewHolder();

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return row.createView(layoutInflater);
    }

    @Override
    public void showData(int position, WikiMyArticleListRes itemData, View view) {
        row.show(itemData.getPicThumb(), itemData.getTitle(), itemData.getSummary());
        // Joins board name and time with two spaces. The wrapped showData is never called, so info
        // is not hidden here.
        row.info.setText(itemData.getTopBoardName() + "  " + itemData.getCreateTime());
    }
}
